/*
 * Binds the views of the dialog_dc_0918_time_picker layout to typed final fields, centred on two
 * WheelView wheels for hour and minute. Both inflate methods inflate the layout and end in bind,
 * which can also be called directly on an inflated view. bind checks nine child ids in a fixed
 * order and builds the instance only when every one is found. Otherwise it throws naming the first
 * missing id. All fields are final and set once, so the binding holds no state beyond these view
 * references.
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

import com.allen.library.shape.ShapeTextView;
import com.example.lib_dialog_common.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogDc0918TimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final ConstraintLayout lWheelBg;

  @NonNull
  public final TextView tvCancel;

  /**
   * Looked up under id tv_maoHao; unlike the other ids, this one mixes case, and the field name
   * follows it.
   */
  @NonNull
  public final TextView tvMaoHao;

  /**
   * ShapeTextView rather than plain TextView, so tv_ok in the layout must be that widget class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  /**
   * Hour and minute share the generic WheelView type and are looked up last, hour before minute.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  private DialogDc0918TimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lEventBg, @NonNull ConstraintLayout lWheelBg,
      @NonNull TextView tvCancel, @NonNull TextView tvMaoHao, @NonNull ShapeTextView tvOk,
      @NonNull TextView tvTitle, @NonNull View vIndicator, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.lEventBg = lEventBg;
    this.lWheelBg = lWheelBg;
    this.tvCancel = tvCancel;
    this.tvMaoHao = tvMaoHao;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDc0918TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_dc_0918_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918TimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so if v_indicator is missing, id equals R.id.v_indicator at
    // the break and neither wheel is looked up.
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

      id = R.id.tv_maoHao;
      TextView tvMaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoHao == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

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

      // All nine views were found by this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogDc0918TimePickerBinding((LinearLayout) rootView, lEventBg, lWheelBg,
          tvCancel, tvMaoHao, tvOk, tvTitle, vIndicator, wheelHour, wheelMinute);
    }
    // Reached only via a break; getResourceName turns the id into its full resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
