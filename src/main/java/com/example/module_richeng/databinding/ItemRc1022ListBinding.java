/*
 * Holds the five child views of one item layout as typed fields, so row code reaches them without
 * repeated lookups. A binding comes from inflate, which builds the layout and passes the root to
 * bind, or from bind alone on a root built elsewhere. bind looks up each id and either returns a
 * filled instance or throws naming the first absent id.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_richeng.R;

/**
 * Views of item_rc_1022_list: one plan with its time, note and reminder.
 */
public final class ItemRc1022ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind and has all five views present.
   */
  private ItemRc1022ListBinding(@NonNull ConstraintLayout rootView, @NonNull View ivDelete, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvEvent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEvent = tvEvent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRc1022ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRc1022ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, while attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_rc_1022_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRc1022ListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed; for example, if tv_date is absent the search stops there and the message carries
    // that id's resource name.
    missingId: {
      id = R.id.iv_delete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRc1022ListBinding((ConstraintLayout) rootView, ivDelete, tvDate, tvDesc, tvEvent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
