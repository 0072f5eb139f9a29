/*
 * Binds layout item_ri_ji_0715_calendar, rooted at a LinearLayout, to six required child views:
 * four ImageView fields and two TextView fields. inflate builds the view and calls bind. bind
 * checks the ids one after another and throws for the first missing one; otherwise it constructs
 * the object. Callers read the views through the public final fields.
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

public final class ItemRiJi0715CalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv0, iv1 and iv2 are separate required views, and bind fails if any of the three is absent
   * from the layout.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRiJi0715CalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivDelete, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiJi0715CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiJi0715CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container while attach stays
    // false. The item is not added to parent unless attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_ri_ji_0715_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiJi0715CalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv0 is missing, the block breaks at once with id equal to R.id.iv0, and no later view
      // is searched.
      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemRiJi0715CalendarBinding((LinearLayout) rootView, iv0, iv1, iv2, ivDelete, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
