/*
 * Binds the views of the dialog_dc_0918_picker layout, which has a single WheelView plus title,
 * cancel and ok labels, to typed final fields. Both inflate methods inflate the layout and pass
 * the root to bind, and bind can also wrap a view inflated elsewhere. bind checks seven child ids
 * in a fixed order and builds the instance only when each one is found. Otherwise it throws naming
 * the first missing id.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogDc0918PickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final ConstraintLayout lWheelBg;

  @NonNull
  public final TextView tvCancel;

  /**
   * A plain TextView here, so any TextView subclass with id tv_ok in the layout binds.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  /**
   * The one wheel in this layout, looked up last by bind.
   */
  @NonNull
  public final WheelView wheel;

  private DialogDc0918PickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lEventBg, @NonNull ConstraintLayout lWheelBg,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View vIndicator, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.lEventBg = lEventBg;
    this.lWheelBg = lWheelBg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDc0918PickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_dc_0918_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918PickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup; if tv_ok and wheel were both missing, the block is left
    // at tv_ok and the message names tv_ok.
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

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even if all seven children
      // were found.
      return new DialogDc0918PickerBinding((LinearLayout) rootView, lEventBg, lWheelBg, tvCancel,
          tvOk, tvTitle, vIndicator, wheel);
    }
    // Reached only through a break; getResourceName gives the missing view's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
