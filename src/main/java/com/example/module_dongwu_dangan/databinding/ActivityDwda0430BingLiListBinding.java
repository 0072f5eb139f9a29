/*
 * Maps the four child views of the activity_dwda_0430_bing_li_list layout to final fields of one
 * object: a FrameLayout, a LinearLayout, a RecyclerView and a TitleBar2. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each id in turn, then returns a
 * fully populated instance or throws an exception naming the first missing id.
 */
package com.example.module_dongwu_dangan.databinding;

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

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0430BingLiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rv is a plain RecyclerView here. This class sets neither its adapter nor its layout manager,
   * so the caller must supply both before it shows any rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityDwda0430BingLiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout linearLayout, @NonNull RecyclerView rv,
      @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.linearLayout = linearLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430BingLiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430BingLiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without attaching.
    // Attaching happens by hand only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dwda_0430_bing_li_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430BingLiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding that lookup's id, which skips the
    // constructor.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityDwda0430BingLiListBinding((ConstraintLayout) rootView, adFlow,
          linearLayout, rv, titleBar);
    }
    // For example, if only rv were absent, the message would end with the resource name of
    // R.id.rv, because ad_flow and linearLayout were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
