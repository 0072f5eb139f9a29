/*
 * Holds the root and three child views of the item_mm20_0715_cat_sound layout. Both inflate
 * overloads inflate the layout without attaching it and add it to the parent only when asked. They
 * then pass the root to bind, which looks up each child by id and builds the binding only when all
 * three are found. A missing child raises a NullPointerException naming that view's resource name.
 */
package com.example.page_mm20_0715_leYuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.page_mm20_0715_leYuan.R;

public final class ItemMm200715CatSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final ShapeTextView tvSoundBg;

  @NonNull
  public final TextView tvSoundName;

  private ItemMm200715CatSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlayStatus, @NonNull ShapeTextView tvSoundBg,
      @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.tvPlayStatus = tvPlayStatus;
    this.tvSoundBg = tvSoundBg;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMm200715CatSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMm200715CatSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root itself, and the addView below does the attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mm20_0715_cat_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMm200715CatSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A break out of this labeled block therefore
    // leaves id at the first missing view, which the message after the block names.
    missingId: {
      id = R.id.tv_play_status;
      TextView tvPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStatus == null) {
        break missingId;
      }

      id = R.id.tv_sound_bg;
      ShapeTextView tvSoundBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundBg == null) {
        break missingId;
      }

      id = R.id.tv_sound_name;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ConstraintLayout.
      return new ItemMm200715CatSoundBinding((ConstraintLayout) rootView, tvPlayStatus, tvSoundBg,
          tvSoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
