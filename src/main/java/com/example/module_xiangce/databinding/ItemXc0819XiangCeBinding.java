/*
 * Holds typed references to the two ImageViews, iv and iv_edit, of the item_xc_0819_xiang_ce
 * layout under a ConstraintLayout root. inflate creates the views and passes the root to bind,
 * which looks up both ids in order. bind builds the holder only if each is found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ItemXc0819XiangCeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Private and called only from bind after both lookups succeed, so iv and ivEdit are non-null.
   */
  private ItemXc0819XiangCeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXc0819XiangCeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXc0819XiangCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_xc_0819_xiang_ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXc0819XiangCeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // If iv is missing, id is R.id.iv and iv_edit is never searched; if only iv_edit is missing,
    // id is R.id.iv_edit.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemXc0819XiangCeBinding((ConstraintLayout) rootView, iv, ivEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
