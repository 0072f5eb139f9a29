/*
 * Binds the item_ac_1124_layer layout: a shaped image plus two icon views, with id names item_menu
 * and item_visible, under a ConstraintLayout root. The inflate methods inflate and then call bind,
 * which resolves item_img, item_menu and item_visible in that order. A missing child stops the
 * lookups and throws a NullPointerException naming it, so no partly filled binding is ever
 * returned.
 */
package com.lansadex.module_artcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_artcreation.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAc1124LayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ShapeableImageView here; the other two children are plain ImageViews.
   */
  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final ImageView itemMenu;

  @NonNull
  public final ImageView itemVisible;

  private ItemAc1124LayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImg, @NonNull ImageView itemMenu,
      @NonNull ImageView itemVisible) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMenu = itemMenu;
    this.itemVisible = itemVisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAc1124LayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemAc1124LayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ac_1124_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAc1124LayerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If item_img and item_menu are found but item_visible is not,
    // the break leaves id at R.id.item_visible.
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_menu;
      ImageView itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_visible;
      ImageView itemVisible = ViewBindings.findChildViewById(rootView, id);
      if (itemVisible == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is still cast to ConstraintLayout without a check.
      return new ItemAc1124LayerBinding((ConstraintLayout) rootView, itemImg, itemMenu,
          itemVisible);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
