/*
 * Binds layout dialog_rj_0909_date_picker to typed final fields: a ShapeConstraintLayout root,
 * tv_cancel and tv_ok ShapeTextViews, and day, month and year wheel pickers. Fields, ids and
 * lookup order match DialogRiJi0715DatePickerBinding, but a different layout resource is inflated.
 * bind stops at the first id it cannot find and throws NullPointerException naming it; otherwise
 * all five fields are non-null.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;

/**
 * Final fields and a private constructor keep each instance tied to the one tree passed to bind.
 */
public final class DialogRj0909DatePickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelDayPicker wheelDay;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelYearPicker wheelYear;

  private DialogRj0909DatePickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk,
      @NonNull WheelDayPicker wheelDay, @NonNull WheelMonthPicker wheelMonth,
      @NonNull WheelYearPicker wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRj0909DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRj0909DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource differs from DialogRiJi0715DatePickerBinding.inflate. The false third
    // argument makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_rj_0909_date_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRj0909DatePickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor with id at the failed lookup. Example: if tv_ok is
    // absent, tv_cancel was found, the message names tv_ok, and none of the wheels are searched.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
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

      // ClassCastException here if the tree's root is not a ShapeConstraintLayout.
      return new DialogRj0909DatePickerBinding((ShapeConstraintLayout) rootView, tvCancel, tvOk,
          wheelDay, wheelMonth, wheelYear);
    }
    // getResourceName turns the int id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
