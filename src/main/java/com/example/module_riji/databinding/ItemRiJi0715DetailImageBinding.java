/*
 * Binds layout item_ri_ji_0715_detail_image, a ConstraintLayout root holding one required
 * ImageView, iv. Both inflate overloads finish in bind, which finds iv by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRiJi0715DetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private ItemRiJi0715DetailImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiJi0715DetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiJi0715DetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ri_ji_0715_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiJi0715DetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The found view is cast to ImageView on assignment, so a non-image view with this id fails
      // with ClassCastException.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout.
      return new ItemRiJi0715DetailImageBinding((ConstraintLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
