/*
 * Maps the item_rj_0928_edit layout, a FrameLayout root holding two ImageViews, onto typed fields
 * iv and ivDelete. inflate creates the view tree and delegates to bind. bind looks up iv and then
 * iv_delete, and throws naming the first one that is absent. The returned object gives direct
 * access to both images.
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

public final class ItemRj0928EditBinding implements ViewBinding {
  /**
   * Private FrameLayout root, exposed through getRoot with its concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  private ItemRj0928EditBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivDelete) {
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
  public static ItemRj0928EditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root FrameLayout yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj0928EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the FrameLayout root itself; addView attaches only
    // on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_rj_0928_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj0928EditBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view; iv is
    // checked before iv_delete.
    missingId: {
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

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ItemRj0928EditBinding((FrameLayout) rootView, iv, ivDelete);
    }
    // Reports the missing child by its full resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
