/*
 * Binds the activity_ac_1124_list layout in the same way as the canvas binding. inflate builds the
 * view tree and bind checks six required views in order: ad_flow, l_tab_bg, l_top, tab, title_bar
 * and view_pager. Only when all six are found does it construct the object, which holds them with
 * the root in final fields. A missing id makes bind throw with that id's resource name.
 */
package com.lansadex.module_artcreation.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_artcreation.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public final class ActivityAc1124ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lTabBg;

  @NonNull
  public final LinearLayout lTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance has passed the lookups in bind. The two LinearLayout parameters,
   * lTabBg and lTop, share a type, so their order must match the call at the end of bind.
   */
  private ActivityAc1124ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout lTabBg, @NonNull LinearLayout lTop,
      @NonNull TabLayout tab, @NonNull TitleBar2 titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lTabBg = lTabBg;
    this.lTop = lTop;
    this.tab = tab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1124ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1124ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the layout root, and any requested
    // attachment happens through addView just below.
    View root = inflater.inflate(R.layout.activity_ac_1124_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1124ListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If several ids are missing, only the first in check order is reported; for example, a layout
    // missing both tab and view_pager reports tab.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_tab_bg;
      LinearLayout lTabBg = ViewBindings.findChildViewById(rootView, id);
      if (lTabBg == null) {
        break missingId;
      }

      id = R.id.l_top;
      LinearLayout lTop = ViewBindings.findChildViewById(rootView, id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root passed to bind is of
      // another type.
      return new ActivityAc1124ListBinding((ConstraintLayout) rootView, adFlow, lTabBg, lTop, tab,
          titleBar, viewPager);
    }
    // Produces the full resource name for the message, for example one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
