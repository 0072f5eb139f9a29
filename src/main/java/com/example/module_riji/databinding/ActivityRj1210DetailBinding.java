/*
 * Binds the views of layout activity_rj_1210_detail to typed final fields. Callers either inflate
 * the layout, which passes the new tree to bind, or hand an existing tree to bind directly. bind
 * looks up all eight child views by id in a fixed order. It builds the object only when every view
 * is found; the first absent id ends the search with a NullPointerException naming it.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

/**
 * Fields are final and set once, so binding a different view tree needs a new instance.
 */
public final class ActivityRj1210DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView svEvent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityRj1210DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull NestedScrollView svEvent,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.svEvent = svEvent;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1210DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1210DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_rj_1210_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1210DetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the missing id. Example: if rv is
    // absent, ad_flow has already been found, id equals R.id.rv, and sv_event and the later views
    // are never searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv_event;
      NestedScrollView svEvent = ViewBindings.findChildViewById(rootView, id);
      if (svEvent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRj1210DetailBinding((ConstraintLayout) rootView, adFlow, rv, svEvent,
          titleBar, tvContent, tvDate, tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
