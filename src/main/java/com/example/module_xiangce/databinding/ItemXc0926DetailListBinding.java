/*
 * Wraps one row layout holding two required ImageViews under a ConstraintLayout root. inflate
 * creates the view tree from item_xc_0926_detail_list and passes its root to bind. bind looks up
 * each child by id and returns a binding only when every lookup succeeded; otherwise it throws,
 * naming the first id it could not find.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_xiangce.R;

/**
 * Views of item_xc_0926_detail_list: one photo and its selection mark.
 */
public final class ItemXc0926DetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIsSelected;

  private ItemXc0926DetailListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivIsSelected) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIsSelected = ivIsSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXc0926DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXc0926DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params built from the root's layout_ attributes, while adding the
    // row is left to attachToParent; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_xc_0926_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXc0926DetailListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view being sought, so a missing
    // iv_isSelected ends the message with id/iv_isSelected.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_isSelected;
      ImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      return new ItemXc0926DetailListBinding((ConstraintLayout) rootView, iv, ivIsSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
