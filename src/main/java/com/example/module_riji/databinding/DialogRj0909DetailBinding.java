/*
 * Binds four child views of layout dialog_rj_0909_detail to typed final fields under a
 * LinearLayout root: an ImageView, a TextView and two ShapeTextViews. Both inflate methods end in
 * bind. bind searches iv_cancel, tv, tv_delete and tv_edit in that order and throws
 * NullPointerException naming the first that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;

public final class DialogRj0909DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogRj0909DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tv, @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tv = tv;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRj0909DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRj0909DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_rj_0909_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRj0909DetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the lookup that failed. Example: with tv_delete absent, iv_cancel
    // and tv were found, the message names tv_delete, and tv_edit is not searched.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRj0909DetailBinding((LinearLayout) rootView, ivCancel, tv, tvDelete,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
