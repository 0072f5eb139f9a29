/*
 * Binds layout item_rj_1120_edit_image, a FrameLayout root holding ImageViews at iv and iv_delete.
 * inflate builds the tree and hands it to bind, which resolves both IDs and throws on the first
 * absent one, so a returned binding always carries both views.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRj1120EditImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  private ItemRj1120EditImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj1120EditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent sizes the root; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj1120EditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; with attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_rj_1120_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj1120EditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv is looked up before iv_delete, so a layout missing both reports iv in the exception
      // message.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemRj1120EditImageBinding((FrameLayout) rootView, iv, ivDelete);
    }
    // getResourceName turns the failed ID into the form package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
