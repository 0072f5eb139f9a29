/*
 * Binds the item_ac_1124_color layout, a ConstraintLayout holding two ShapeableImageView children,
 * itemColor and itemSelect. Callers inflate it through inflate or wrap an existing view through
 * bind, which checks item_color before item_select and throws a NullPointerException naming the
 * first one absent.
 */
package com.lansadex.module_artcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_artcreation.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAc1124ColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by item_color. The same id name appears in ItemAc1124ColorHeadBinding, but each binding
   * resolves it only within its own inflated tree.
   */
  @NonNull
  public final ShapeableImageView itemColor;

  /**
   * Shares the ShapeableImageView type with itemColor, so the layout must declare both as that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView itemSelect;

  private ItemAc1124ColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemSelect) {
    this.rootView = rootView;
    this.itemColor = itemColor;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAc1124ColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams and attaches only if asked; a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemAc1124ColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ac_1124_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAc1124ColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are missing the error names item_color.
      id = R.id.item_color;
      ShapeableImageView itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      id = R.id.item_select;
      ShapeableImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemAc1124ColorBinding((ConstraintLayout) rootView, itemColor, itemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
