/*
 * Binds the item_ac_1124_list layout to four typed children: two text views with id names
 * item_date and item_title, an ImageView with id item_edit, and a ShapeableImageView with id
 * item_img, all under a ConstraintLayout root. Callers get an instance from inflate, which
 * inflates and then binds, or from bind, for a root they already have. bind checks the ids in the
 * order date, edit, img, title and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lansadex.module_artcreation.databinding;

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

import com.lansadex.module_artcreation.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and set once in the private constructor, so a built binding always holds
 * all four views.
 */
public final class ItemAc1124ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  /**
   * The parameter order matches the lookup order in bind, which is the only caller.
   */
  private ItemAc1124ListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDate,
      @NonNull ImageView itemEdit, @NonNull ShapeableImageView itemImg,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemEdit = itemEdit;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAc1124ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed here only supplies LayoutParams; the explicit addView does the attaching,
   * and throws NullPointerException if parent is null.
   */
  @NonNull
  public static ItemAc1124ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ac_1124_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAc1124ListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id at the failing child. If only item_title is missing,
    // the first three lookups pass and the message names item_title.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemAc1124ListBinding((ConstraintLayout) rootView, itemDate, itemEdit, itemImg,
          itemTitle);
    }
    // Looks up the resource name of the missing id so the exception names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
