/*
 * Inflates activity_rj_1120_list and binds its LinearLayout root, an ad_flow FrameLayout, a
 * RecyclerView and two title views, plus an add ShapeTextView. inflate always delegates to bind,
 * which checks the five ids in order. bind builds the binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1120ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the sibling bindings, titleBar here is a ConstraintLayout, and the TitleBar2 is held in
   * titleBarMain. Code that expects a TitleBar2 under titleBar will not compile against this
   * class.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TitleBar2 titleBarMain;

  @NonNull
  public final ShapeTextView tvAdd;

  private ActivityRj1120ListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull RecyclerView rv, @NonNull ConstraintLayout titleBar, @NonNull TitleBar2 titleBarMain,
      @NonNull ShapeTextView tvAdd) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
    this.titleBarMain = titleBarMain;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1120ListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1120ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rj_1120_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1120ListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Both title_bar and title_bar_main must be present; either one missing stops the search and
    // is reported by its own id.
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

      id = R.id.title_bar;
      // The cast follows the declared type, so a title_bar that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NPE.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_main;
      TitleBar2 titleBarMain = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMain == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityRj1120ListBinding((LinearLayout) rootView, adFlow, rv, titleBar,
          titleBarMain, tvAdd);
    }
    // The resource name of id, the first missing view, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
