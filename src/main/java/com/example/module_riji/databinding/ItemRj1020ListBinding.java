/*
 * Maps the item_rj_1020_list layout, a LinearLayout root with an ImageView and three TextViews,
 * onto typed fields. inflate builds the tree and passes its root to bind. bind resolves iv_menu,
 * tv_date, tv_desc and tv_title in that order and stops at the first missing one, throwing with
 * its resource name. Callers then read the four children through the fields.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRj1020ListBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemRj1020ListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj1020ListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj1020ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind; the explicit addView attaches it
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_rj_1020_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj1020ListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_menu, tv_date, tv_desc, tv_title, with id set before each; if tv_desc and
    // tv_title are both missing, the message names tv_desc.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout still
      // throws ClassCastException.
      return new ItemRj1020ListBinding((LinearLayout) rootView, ivMenu, tvDate, tvDesc, tvTitle);
    }
    // Names the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
