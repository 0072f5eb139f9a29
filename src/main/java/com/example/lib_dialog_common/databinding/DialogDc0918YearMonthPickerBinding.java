/*
 * Binds the dialog_dc_0918_year_month_picker layout: a LinearLayout root with five text views, two
 * containers, a plain View, and the WheelYearPicker and WheelMonthPicker widgets from the
 * wheelpicker library. bind resolves all ten children by id before constructing the binding, so
 * every public field is non-null once a binding exists. The two inflate overloads differ only in
 * whether a parent is given, and both end in bind.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.R;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;

public final class DialogDc0918YearMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final ConstraintLayout lWheelBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYue;

  /**
   * vIndicator is typed as plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelYearPicker wheelYear;

  private DialogDc0918YearMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lEventBg, @NonNull ConstraintLayout lWheelBg, @NonNull TextView tvCancel, @NonNull TextView tvNian, @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull TextView tvYue, @NonNull View vIndicator, @NonNull WheelMonthPicker wheelMonth, @NonNull WheelYearPicker wheelYear) {
    this.rootView = rootView;
    this.lEventBg = lEventBg;
    this.lWheelBg = lWheelBg;
    this.tvCancel = tvCancel;
    this.tvNian = tvNian;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvYue = tvYue;
    this.vIndicator = vIndicator;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDc0918YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false. The view joins the parent only through
    // addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dc_0918_year_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918YearMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field declaration order. The labelled block exits at the first null with
    // id naming that view, and the code after the block runs only on that path.
    missingId: {
      id = R.id.l_event_bg;
      LinearLayout lEventBg = ViewBindings.findChildViewById(rootView, id);
      if (lEventBg == null) {
        break missingId;
      }

      id = R.id.l_wheel_bg;
      ConstraintLayout lWheelBg = ViewBindings.findChildViewById(rootView, id);
      if (lWheelBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      // The generic lookup is cast to the declared widget type at this assignment. A view with
      // this id but of another class throws ClassCastException instead of reaching the null check.
      WheelMonthPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new DialogDc0918YearMonthPickerBinding((LinearLayout) rootView, lEventBg, lWheelBg, tvCancel, tvNian, tvOk, tvTitle, tvYue, vIndicator, wheelMonth, wheelYear);
    }
    // Resolves the numeric id to its package:type/name for the message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
