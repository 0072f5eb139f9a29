/*
 * Binds the five child views of layout dialog_ri_ji_0715_date_picker to typed final fields under a
 * ShapeConstraintLayout root: two ShapeTextViews and three wheel pickers from
 * com.aigestudio.wheelpicker. inflate builds the tree and passes it to bind. bind checks
 * tv_cancel, tv_ok, wheel_day, wheel_month and wheel_year in that order and throws
 * NullPointerException naming the first one absent.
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
 * DialogRj0909DatePickerBinding declares the same fields and ids over a different layout, so the
 * two are separate, non-interchangeable types.
 */
public final class DialogRiJi0715DatePickerBinding implements ViewBinding {
  /**
   * getRoot returns this as ShapeConstraintLayout, not just View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * wheelDay, wheelMonth and wheelYear are bound as separate widgets; nothing in this class links
   * their values.
   */
  @NonNull
  public final WheelDayPicker wheelDay;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelYearPicker wheelYear;

  /**
   * Only bind calls this, once every view was found.
   */
  private DialogRiJi0715DatePickerBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static DialogRiJi0715DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiJi0715DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ri_ji_0715_date_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiJi0715DatePickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. Example: with wheel_month absent, the exception
    // names wheel_month and wheel_year is never searched.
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

      // The root must be a ShapeConstraintLayout or this cast throws ClassCastException.
      return new DialogRiJi0715DatePickerBinding((ShapeConstraintLayout) rootView, tvCancel, tvOk,
          wheelDay, wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
