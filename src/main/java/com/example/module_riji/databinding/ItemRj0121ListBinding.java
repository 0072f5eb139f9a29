/*
 * Binds layout item_rj_0121_list, a LinearLayout root with a nested RecyclerView rv and four
 * TextView fields. inflate builds the view tree and calls bind. bind checks the five ids in field
 * order and throws naming the first that is absent; otherwise it builds the object. The nested rv
 * is only looked up here, and nothing in this file sets its adapter.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRj0121ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemRj0121ListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj0121ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj0121ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root. When attachToParent is true the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rj_0121_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj0121ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // rv is searched first, so a layout missing both rv and tv_title reports only rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      // Reached only after all five lookups return non-null views; the root must be a LinearLayout
      // for the cast.
      return new ItemRj0121ListBinding((LinearLayout) rootView, rv, tvDate, tvDelete, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
