/*
 * Maps the item_rj_0909_bei_wang_lu_item layout, a LinearLayout root with an ImageView, two
 * TextViews and a plain View, onto typed fields. Inflation and binding are split: inflate builds
 * the view tree, and bind resolves the four children in a fixed order. bind fails on the first
 * child it cannot find, naming that child's resource. After that, callers read ivMenu, tvDate,
 * tvTitle and vLine directly.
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

public final class ItemRj0909BeiWangLuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the v_line ID satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vLine;

  private ItemRj0909BeiWangLuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj0909BeiWangLuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes produce no LayoutParams;
    // the three-argument form avoids this when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj0909BeiWangLuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the layout's root, not the parent, comes back for binding;
    // addView then attaches it only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rj_0909_bei_wang_lu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj0909BeiWangLuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_menu, tv_date, tv_title, v_line, and each writes id first; if
    // only tv_title and v_line are missing, the exception names tv_title.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All four children were found; the cast still throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemRj0909BeiWangLuItemBinding((LinearLayout) rootView, ivMenu, tvDate, tvTitle, vLine);
    }
    // The resource name of the last ID tried becomes the exception message, so it names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
