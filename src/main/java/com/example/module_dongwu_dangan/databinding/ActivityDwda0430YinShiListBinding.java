/*
 * Binds the four required children of the activity_dwda_0430_yin_shi_list layout to final fields
 * beneath a ConstraintLayout root: a FrameLayout, a LinearLayout, a SlideRecyclerView and a
 * TitleBar2. inflate creates the tree and passes it to bind, which confirms every child exists
 * before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0430YinShiListBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out and returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityDwda0430YinShiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout linearLayout,
      @NonNull SlideRecyclerView rv, @NonNull TitleBar2 titleBar) {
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
  public static ActivityDwda0430YinShiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430YinShiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled here rather than by the inflater, so with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dwda_0430_yin_shi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430YinShiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run ad_flow, linearLayout, rv, title_bar; if linearLayout is absent, rv and title_bar
    // are never looked up.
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
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all four views were found; a root of any type other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new ActivityDwda0430YinShiListBinding((ConstraintLayout) rootView, adFlow, linearLayout,
          rv, titleBar);
    }
    // The message carries the resource name rather than the raw integer, for example one ending in
    // id/rv when rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
