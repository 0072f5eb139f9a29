/*
 * Binds the activity_dwda_0706_xunlian_list layout to its root ConstraintLayout plus adFlow, a
 * SlideRecyclerView named rv, and titleBar. inflate creates the view tree and hands it to bind.
 * bind resolves the three children in a fixed order and throws on the first absent one, so no
 * field of a returned instance is null.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0706XunlianListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityDwda0706XunlianListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull SlideRecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0706XunlianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0706XunlianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from adding the view, while parent still shapes
    // the layout params. The optional addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dwda_0706_xunlian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0706XunlianListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block names the view that
    // failed. For example, if rv is absent, the ad_flow check passes, the rv check breaks, and the
    // message ends in id/rv.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      // The generic lookup is assigned to SlideRecyclerView. A view with id rv of another class
      // fails here with ClassCastException rather than returning null.
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityDwda0706XunlianListBinding((ConstraintLayout) rootView, adFlow, rv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
