/*
 * Maps the item_rj_0928_list_item layout, a FrameLayout root with two ImageViews, a nested
 * LinearLayout and a TextView, onto typed fields. inflate builds the tree and passes its root to
 * bind. bind resolves iv, iv_edit, l_main and tv in that order and fails on the first that is
 * missing. Callers then reach each child through its field.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRj0928ListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as LinearLayout, so a view of another class carrying l_main makes the assignment in
   * bind throw ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final TextView tv;

  private ItemRj0928ListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivEdit, @NonNull LinearLayout lMain, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivEdit = ivEdit;
    this.lMain = lMain;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj0928ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes generate no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj0928ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root for bind; attaching happens only through the
    // explicit addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_rj_0928_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj0928ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is iv, iv_edit, l_main, tv; id is set before each, so if iv_edit and tv are
    // both missing, the exception names iv_edit.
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

      id = R.id.l_main;
      LinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must also be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemRj0928ListItemBinding((FrameLayout) rootView, iv, ivEdit, lMain, tv);
    }
    // The missing child's full resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
