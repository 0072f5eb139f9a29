/*
 * Binds the item_ac_1124_color_head layout, a ConstraintLayout with one ImageView child with id
 * item_color. Both inflate overloads delegate to bind, which either returns the binding or throws
 * a NullPointerException with the missing id's resource name.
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

public final class ItemAc1124ColorHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView here, while the item_color id in ItemAc1124ColorBinding is a
   * ShapeableImageView; each type matches only its own layout.
   */
  @NonNull
  public final ImageView itemColor;

  private ItemAc1124ColorHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemColor) {
    this.rootView = rootView;
    this.itemColor = itemColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAc1124ColorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes LayoutParams even when not attached; attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemAc1124ColorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ac_1124_color_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAc1124ColorHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break can only come from item_color, the single required child.
    missingId: {
      id = R.id.item_color;
      ImageView itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new ItemAc1124ColorHeadBinding((ConstraintLayout) rootView, itemColor);
    }
    // Converts the id to a readable name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
