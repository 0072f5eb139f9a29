/*
 * Maps the item_rj_1110_edit layout, a FrameLayout root holding two ImageViews, onto ivCover and
 * ivDelete. inflate builds the tree and passes the root to bind. bind looks up iv_cover, then
 * iv_delete, and throws naming the first missing one. The returned object gives direct access to
 * both images.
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

public final class ItemRj1110EditBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  private ItemRj1110EditBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj1110EditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes generate no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj1110EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root for bind; addView attaches on request and
    // throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_rj_1110_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj1110EditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under search, so a break leaves the missing one; iv_cover is reported when
    // both are absent.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemRj1110EditBinding((FrameLayout) rootView, ivCover, ivDelete);
    }
    // Uses the full resource name of the missing child as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
