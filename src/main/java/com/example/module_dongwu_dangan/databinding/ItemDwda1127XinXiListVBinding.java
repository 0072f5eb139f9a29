/*
 * Wraps one inflated list-item layout and exposes its five child views as typed fields. inflate
 * builds the tree from item_dwda_1127_xin_xi_list_v and then calls bind. bind looks up each child
 * by id in turn and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_dongwu_dangan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDwda1127XinXiListVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask0;

  @NonNull
  public final View vMask1;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every view
   * was found.
   */
  private ItemDwda1127XinXiListVBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View vMask0, @NonNull View vMask1) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vMask0 = vMask0;
    this.vMask1 = vMask1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda1127XinXiListVBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda1127XinXiListVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_dwda_1127_xin_xi_list_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda1127XinXiListVBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the view that failed. For example, with
    // iv, tv_desc and tv_title present but v_mask0 absent, the thrown message names v_mask0.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask0;
      View vMask0 = ViewBindings.findChildViewById(rootView, id);
      if (vMask0 == null) {
        break missingId;
      }

      id = R.id.v_mask1;
      View vMask1 = ViewBindings.findChildViewById(rootView, id);
      if (vMask1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDwda1127XinXiListVBinding((ConstraintLayout) rootView, iv, tvDesc, tvTitle,
          vMask0, vMask1);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
