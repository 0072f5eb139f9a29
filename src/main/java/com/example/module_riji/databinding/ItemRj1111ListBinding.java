/*
 * Gives typed access to the views of layout item_rj_1111_list: a LinearLayout root, two ImageViews
 * and three TextViews. Both inflate overloads end in bind, which looks up every child by ID and
 * calls the constructor only after all five are found, so every instance it returns has non-null
 * fields.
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

public final class ItemRj1111ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vMenu;

  private ItemRj1111ListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull ImageView vMenu) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj1111ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root params have no container to resolve against and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj1111ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // addView below does the attaching; attachToParent true therefore needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_rj_1111_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj1111ListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor; id keeps the last ID
    // tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.iv;
      // findChildViewById searches the root's children, not the root itself, and a view of another
      // type at this ID fails the assignment with ClassCastException.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.v_menu;
      ImageView vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRj1111ListBinding((LinearLayout) rootView, iv, tvDate, tvDesc, tvTitle, vMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
