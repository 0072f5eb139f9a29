/*
 * Wraps one inflated item layout whose root is a LinearLayout and exposes its four child views as
 * final fields, one of them a ShapeTextView from an outside library. inflate builds the layout and
 * hands it to bind. bind checks each expected id in turn and either returns the binding or throws
 * a NullPointerException naming the missing id.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_richeng.R;

/**
 * Views of item_rc_1127_list: a swipe row whose tv_delete shows when slid open.
 */
public final class ItemRc1127ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so a constructed binding never holds a null view.
   */
  private ItemRc1127ListBinding(@NonNull LinearLayout rootView, @NonNull TextView tv, @NonNull TextView tvDate, @NonNull ShapeTextView tvDelete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRc1127ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRc1127ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; the root is attached separately
    // below, and bind runs on it either way.
    View root = inflater.inflate(R.layout.item_rc_1127_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRc1127ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // The found view is assigned as a ShapeTextView, so the layout's tv_delete must be that
      // class or a subclass, or this assignment throws ClassCastException.
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRc1127ListBinding((LinearLayout) rootView, tv, tvDate, tvDelete, tvTime);
    }
    // getResourceName gives the full package:type/entry form, so the message is the fixed text
    // followed by that name, for example one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
