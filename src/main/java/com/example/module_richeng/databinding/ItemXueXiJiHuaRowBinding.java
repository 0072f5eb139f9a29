/*
 * Gives typed access to the four TextViews of one row layout rooted in a LinearLayout. The usual
 * path is inflate, which builds the view tree and calls bind; bind may also be called on a tree
 * inflated elsewhere. bind searches the ids in a fixed order and stops at the first absent one,
 * throwing with its resource name. Otherwise it returns an instance whose fields all point into
 * that tree.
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

import com.example.module_richeng.R;

/**
 * Views of item_xue_xi_ji_hua_row: a swipe row of one plan with its state.
 */
public final class ItemXueXiJiHuaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is filled from bind's lookups; the constructor does no checks of its own.
   */
  private ItemXueXiJiHuaRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view passed to bind, so this root and the fields describe one tree.
    return rootView;
  }

  @NonNull
  public static ItemXueXiJiHuaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXueXiJiHuaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.item_xue_xi_ji_hua_row, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXueXiJiHuaRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message: with both tv_state and tv_title absent, the exception
      // names tv_state because it is checked first.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemXueXiJiHuaRowBinding((LinearLayout) rootView, tvDate, tvDelete, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
