/*
 * Binds the dialog_dc_0918_time_picker layout. Two WheelView fields, wheelHour and wheelMinute,
 * sit beside text views, two layout containers and a plain View, all held as final fields once
 * bind has found them. Both inflate overloads route to bind. bind looks up nine child views in
 * order and either returns a complete instance or throws, naming the first missing id. getRoot
 * returns the LinearLayout that bind received, cast to that type.
 */
package com.example.module_richeng.databinding;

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
import com.example.module_richeng.R;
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

  @NonNull
  public final TextView tvMaoHao;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under v_indicator is accepted; bind fails here only
   * when the id is absent.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private and filled only by bind after all nine lookups have returned non-null views.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false yields layout params for parent while still returning the
    // layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.dialog_dc_0918_time_picker, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918TimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Trace: if only wheel_minute is missing, the first eight lookups succeed, id ends as
    // R.id.wheel_minute, and the exception below names that id.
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

      // ClassCastException results if the root handed to bind is not a LinearLayout.
      return new DialogDc0918TimePickerBinding((LinearLayout) rootView, lEventBg, lWheelBg,
          tvCancel, tvMaoHao, tvOk, tvTitle, vIndicator, wheelHour, wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
