/*
 * Holds a typed reference to the single ShapeableImageView of the item_xc_0819_image_preview
 * layout, whose root must be a LinearLayout. inflate builds the view tree and passes the root to
 * bind. bind looks up iv and throws a NullPointerException naming that id if it is absent.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_xiangce.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemXc0819ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Only bind calls this, after confirming iv was found.
   */
  private ItemXc0819ImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXc0819ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXc0819ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not parent, comes back; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_xc_0819_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXc0819ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.iv;
    ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
    // A missing iv throws here, with getResourceName turning the id into its full resource name
    // for the message.
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemXc0819ImagePreviewBinding((LinearLayout) rootView, iv);
  }
}
