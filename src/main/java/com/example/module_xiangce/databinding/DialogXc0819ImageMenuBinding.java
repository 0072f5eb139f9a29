/*
 * Holds typed references to the views of the dialog_xc_0819_image_menu layout: one ImageView and
 * two TextViews inside a ConstraintLayout root. inflate produces the view tree and passes its root
 * to bind, which looks up iv_close, tv_delete and tv_setFirst in order. bind builds the holder
 * only if all three are found. Otherwise it throws a NullPointerException whose message carries
 * the first missing id's resource name.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_xiangce.R;

public final class DialogXc0819ImageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetFirst;

  /**
   * bind is the sole caller, and it rejects null lookups first, so these fields are never null.
   */
  private DialogXc0819ImageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvDelete, @NonNull TextView tvSetFirst) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvSetFirst = tvSetFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXc0819ImageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXc0819ImageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_xc_0819_image_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXc0819ImageMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // On failure, id still names the lookup that failed, e.g. R.id.tv_setFirst when only that view
    // is absent, and control reaches the throw below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_setFirst;
      TextView tvSetFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFirst == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogXc0819ImageMenuBinding((ConstraintLayout) rootView, ivClose, tvDelete,
          tvSetFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
