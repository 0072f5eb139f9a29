/*
 * Binds the dialog_rj_0928_xiang_qing layout to eleven typed child views plus its ConstraintLayout
 * root. inflate creates the tree from that layout and hands the root to bind. bind looks up each
 * id in a fixed order and stops at the first one that is absent, reporting it by resource name.
 * Otherwise it passes every view to the private constructor, so a returned instance never holds a
 * null field. The fields are public and final, so callers read views directly after one bind call.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.lib_dialog_common.utils.NonScrollableRecyclerView;
import com.example.module_riji.R;

public final class DialogRj0928XiangQingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etvRiJi;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final ShapeLinearLayout lMain;

  @NonNull
  public final NonScrollableRecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTianQi;

  /**
   * Arguments are positional and several share a type (tvDate, tvNext, tvPrevious and tvTianQi are
   * all TextView). Swapping two of them still compiles but binds the wrong view to a field.
   */
  private DialogRj0928XiangQingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etvRiJi, @NonNull ImageView iv, @NonNull ImageView ivCancel,
      @NonNull LinearLayout lEventBg, @NonNull ShapeLinearLayout lMain,
      @NonNull NonScrollableRecyclerView rv, @NonNull TextView tvDate, @NonNull TextView tvNext,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvPrevious, @NonNull TextView tvTianQi) {
    this.rootView = rootView;
    this.etvRiJi = etvRiJi;
    this.iv = iv;
    this.ivCancel = ivCancel;
    this.lEventBg = lEventBg;
    this.lMain = lMain;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
    this.tvPrevious = tvPrevious;
    this.tvTianQi = tvTianQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRj0928XiangQingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params; callers
    // that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRj0928XiangQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rj_0928_xiang_qing, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRj0928XiangQingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etv_riJi;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If the layout puts a different view class under etv_riJi, a ClassCastException is thrown
      // instead of the missing-view error.
      TextView etvRiJi = ViewBindings.findChildViewById(rootView, id);
      if (etvRiJi == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.l_event_bg;
      LinearLayout lEventBg = ViewBindings.findChildViewById(rootView, id);
      if (lEventBg == null) {
        break missingId;
      }

      id = R.id.l_main;
      ShapeLinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.rv;
      NonScrollableRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_tianQi;
      TextView tvTianQi = ViewBindings.findChildViewById(rootView, id);
      if (tvTianQi == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast even when
      // all eleven children were found.
      return new DialogRj0928XiangQingBinding((ConstraintLayout) rootView, etvRiJi, iv, ivCancel,
          lEventBg, lMain, rv, tvDate, tvNext, tvOk, tvPrevious, tvTianQi);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName gives
    // the full package:id/entry name, for example one ending in id/tv_tianQi when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
