/*
 * Binds the views of the activity_bqb_0226_list layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up four required descendants by id and, only when
 * all four are found, calls the private constructor. A binding object is therefore never created
 * with a null field, and a missing view ends bind with an exception.
 */
package com.example.module_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_biao_qing_bao.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBqb0226ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBqb0226ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TabLayout tab, @NonNull TitleBar2 titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adFlow = adFlow;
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
  public static ActivityBqb0226ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBqb0226ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params and is never attached by it;
    // attachToParent then decides whether to add the root. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bqb_0226_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBqb0226ListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_flow;
      // The assignment casts the result to FrameLayout, so a view with this id but a different
      // class throws ClassCastException rather than breaking out.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBqb0226ListBinding((ConstraintLayout) rootView, adFlow, tab, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
