/*
 * Binds the activity layout's root ConstraintLayout to its two required children, a fragment
 * container and a title bar, which are looked up by ID. Both inflate overloads build the view tree
 * and pass its root to bind. bind either returns a binding holding all three views or throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.example.page_mmxl1_1127_chengzhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.page_mmxl1_1127_chengzhang.R;

public final class ActivityMmxl11127ChengZhangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView lMain;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityMmxl11127ChengZhangBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView lMain, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.lMain = lMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmxl11127ChengZhangBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmxl11127ChengZhangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the root here, so the root cannot be added twice; when
    // attachToParent is true, the explicit addView below attaches it, and parent must then be
    // non-null.
    android.view.View root = inflater.inflate(R.layout.activity_mmxl1_1127_cheng_zhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmxl11127ChengZhangBinding bind(@NonNull android.view.View rootView) {
    // id always holds the last ID tried, so the failure message names that view. Lookups run
    // l_main first, then title_bar, so if both are missing only l_main is reported.
    int id;
    missingId: {
      id = R.id.l_main;
      FragmentContainerView lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMmxl11127ChengZhangBinding((ConstraintLayout) rootView, lMain,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
