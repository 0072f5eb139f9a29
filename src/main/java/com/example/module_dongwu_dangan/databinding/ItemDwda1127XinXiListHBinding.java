/*
 * Wraps one inflated list-item layout and exposes its seven child views as typed fields. inflate
 * builds the view tree from item_dwda_1127_xin_xi_list_h and then calls bind. bind looks up every
 * child by id in a fixed order and builds the binding only when all of them are found. If any view
 * is missing, bind throws a NullPointerException that names its resource.
 */
package com.example.module_dongwu_dangan.databinding;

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
import com.example.module_dongwu_dangan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDwda1127XinXiListHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvDot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask1;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private ItemDwda1127XinXiListHBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull LinearLayout lMain, @NonNull ShapeTextView tvAdd,
      @NonNull TextView tvDesc, @NonNull ShapeTextView tvDot, @NonNull TextView tvTitle,
      @NonNull View vMask1) {
    this.rootView = rootView;
    this.iv = iv;
    this.lMain = lMain;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvDot = tvDot;
    this.tvTitle = tvTitle;
    this.vMask1 = vMask1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda1127XinXiListHBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda1127XinXiListHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_dwda_1127_xin_xi_list_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda1127XinXiListHBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id behind. For example, if iv
    // and l_main are found but tv_add is not, id holds R.id.tv_add when the block exits.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_main;
      LinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ShapeTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask1;
      View vMask1 = ViewBindings.findChildViewById(rootView, id);
      if (vMask1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDwda1127XinXiListHBinding((ConstraintLayout) rootView, iv, lMain, tvAdd,
          tvDesc, tvDot, tvTitle, vMask1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
