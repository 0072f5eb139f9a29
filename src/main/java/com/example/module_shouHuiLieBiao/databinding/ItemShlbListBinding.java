/*
 * Binds layout item_shlb_list, whose ConstraintLayout root holds ImageViews at item_image and
 * item_touxiang, a plain View at item_tag and a TextView at item_number. inflate builds the tree
 * and passes it to bind, which looks up the four IDs in field order and constructs the binding
 * only when none is missing; otherwise it throws with the first absent ID.
 */
package com.example.module_shouHuiLieBiao.databinding;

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
import com.example.module_shouHuiLieBiao.R;

public final class ItemShlbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * Typed as plain View, so any widget at item_tag binds without a cast failure; callers get only
   * View methods without casting.
   */
  @NonNull
  public final View itemTag;

  @NonNull
  public final ImageView itemTouxiang;

  @NonNull
  public final TextView itemNumber;

  private ItemShlbListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage, @NonNull View itemTag, @NonNull ImageView itemTouxiang, @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTag = itemTag;
    this.itemTouxiang = itemTouxiang;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShlbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent: XML layout params on the root are not resolved and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShlbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_shlb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShlbListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure; with item_tag and item_number both absent, the error
      // names item_tag.
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_tag;
      View itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_touxiang;
      ImageView itemTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (itemTouxiang == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemShlbListBinding((ConstraintLayout) rootView, itemImage, itemTag, itemTouxiang, itemNumber);
    }
    // getResourceName turns the failed ID into a name like package:id/item_number for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
