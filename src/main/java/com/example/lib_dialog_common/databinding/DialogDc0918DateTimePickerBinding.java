/*
 * Binds the views of the dialog_dc_0918_date_time_picker layout to typed final fields, covering
 * the date wheels and labels of the date-only binding plus hour and minute wheels and two more
 * labels. Both inflate methods inflate the layout and hand the root to bind, which can also be
 * called on a view inflated elsewhere. bind looks up sixteen child ids in a fixed order and passes
 * them to the private constructor only when every one is found. Otherwise it throws naming the
 * first missing id. The instance keeps no other state, so each call yields an independent set of
 * references into one view tree.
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

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeTextView;
import com.example.lib_dialog_common.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogDc0918DateTimePickerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final ConstraintLayout lWheelBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvNian;

  /**
   * Declared as ShapeTextView, so the layout's tv_ok must be that widget type or bind fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final WheelDayPicker wheelDay;

  /**
   * Hour and minute use the generic WheelView type, while day, month and year use dedicated picker
   * widget classes; the layout must match each declared type.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelYearPicker wheelYear;

  /**
   * Only bind calls this, after confirming all sixteen views are non-null, so no field here is
   * ever null.
   */
  private DialogDc0918DateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lEventBg, @NonNull ConstraintLayout lWheelBg,
      @NonNull TextView tvCancel, @NonNull TextView tvFen, @NonNull TextView tvNian,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvRi, @NonNull TextView tvShi,
      @NonNull TextView tvTitle, @NonNull TextView tvYue, @NonNull View vIndicator,
      @NonNull WheelDayPicker wheelDay, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute, @NonNull WheelMonthPicker wheelMonth,
      @NonNull WheelYearPicker wheelYear) {
    this.rootView = rootView;
    this.lEventBg = lEventBg;
    this.lWheelBg = lWheelBg;
    this.tvCancel = tvCancel;
    this.tvFen = tvFen;
    this.tvNian = tvNian;
    this.tvOk = tvOk;
    this.tvRi = tvRi;
    this.tvShi = tvShi;
    this.tvTitle = tvTitle;
    this.tvYue = tvYue;
    this.vIndicator = vIndicator;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDc0918DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only shapes layout params,
    // and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_dc_0918_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Funnels both inflate paths through bind, so a layout lacking a required id fails right after
    // inflation rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static DialogDc0918DateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, and id is overwritten before each one; if say wheel_hour
    // is absent, id equals R.id.wheel_hour at the break and wheel_minute, wheel_month and
    // wheel_year are not checked.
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

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ri;
      TextView tvRi = ViewBindings.findChildViewById(rootView, id);
      if (tvRi == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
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

      id = R.id.wheel_day;
      WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      // Each lookup's result is cast to the declared local type when assigned, so a view with the
      // right id but another class throws ClassCastException here rather than breaking out.
      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelMonthPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when the root is another type,
      // even with every child present.
      return new DialogDc0918DateTimePickerBinding((LinearLayout) rootView, lEventBg, lWheelBg,
          tvCancel, tvFen, tvNian, tvOk, tvRi, tvShi, tvTitle, tvYue, vIndicator, wheelDay,
          wheelHour, wheelMinute, wheelMonth, wheelYear);
    }
    // Reached only via a break, where id names the first missing view; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
