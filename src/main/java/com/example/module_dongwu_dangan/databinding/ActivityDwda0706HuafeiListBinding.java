/*
 * Binds the five required children of the activity_dwda_0706_huafei_list layout to final fields
 * below a ConstraintLayout root: a FrameLayout, a SlideRecyclerView, a TitleBar2 and two
 * TextViews. inflate builds the tree and hands it to bind. bind confirms each child exists,
 * throwing on the first that does not, before the private constructor stores them all. getRoot
 * returns the same root object that bind received.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0706HuafeiListBinding implements ViewBinding {
  /**
   * Private; only getRoot exposes it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYearMonth;

  private ActivityDwda0706HuafeiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull SlideRecyclerView rv, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvTotal, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvTotal = tvTotal;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0706HuafeiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the resulting root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0706HuafeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dwda_0706_huafei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0706HuafeiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order ad_flow, rv, title_bar, tv_total, tv_yearMonth; a missing tv_total
    // stops the search before tv_yearMonth.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_yearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // All five children exist here; a root of another type throws ClassCastException at this
      // cast.
      return new ActivityDwda0706HuafeiListBinding((ConstraintLayout) rootView, adFlow, rv,
          titleBar, tvTotal, tvYearMonth);
    }
    // The id left by the break is turned into its resource name, so a missing tv_yearMonth gives a
    // message ending in id/tv_yearMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
