/*
 * Binds the item_bqb_0926_default layout, a ConstraintLayout holding one required
 * ShapeableImageView, to a typed holder. inflate builds the view tree and passes its root to bind.
 * bind resolves the iv descendant and returns a binding only when it is present; otherwise it
 * throws an exception naming the iv id.
 */
package com.example.module_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_biao_qing_bao.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBqb0926DefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  private ItemBqb0926DefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBqb0926DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBqb0926DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens afterward, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bqb_0926_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBqb0926DefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // The assignment casts to ShapeableImageView, so a plain ImageView with this id would throw
      // ClassCastException.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBqb0926DefaultBinding((ConstraintLayout) rootView, iv);
    }
    // With a single lookup, any failure reports the iv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
