/*
 * Binds layout item_0819_image_preview, whose LinearLayout root holds one required
 * ShapeableImageView with id iv; inflate creates the view and bind looks up iv, throwing if it is
 * absent.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class Item0819ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  private Item0819ImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static Item0819ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; the root is added after inflation.
   */
  @NonNull
  public static Item0819ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_0819_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0819ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports iv.
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast fails unless the root is a LinearLayout.
      return new Item0819ImagePreviewBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
