/*
 * Typed access to the single required view of item_260317_list_image_loader: inflate creates the
 * row without attaching it and bind finds iv under the root. An adapter can inflate one row per
 * item and load an image into iv.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;

/**
 * Required views of item_260317_list_image_loader. bind throws rather than building with a null field.
 */
public final class Item260317ListImageLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  private Item260317ListImageLoaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item260317ListImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item260317ListImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_260317_list_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item260317ListImageLoaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block still routes a missing iv to the shared throw below.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout and throws otherwise.
      return new Item260317ListImageLoaderBinding((LinearLayout) rootView, iv);
    }
    // The resource name is looked up only on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
