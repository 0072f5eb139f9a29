/*
 * Gives typed references to the three views of layout activity_260317_list_image_loader, rooted in
 * a LinearLayout. inflate turns the layout into views and calls bind, which looks up ad_flow, rv
 * and title_bar by id in that order. It builds the binding only if none is missing.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class Activity260317ListImageLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private Activity260317ListImageLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are dropped.
   */
  @NonNull
  public static Activity260317ListImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding to parent happens after inflation, not inside it, and only when attachToParent is true;
   * a null parent then throws at addView.
   */
  @NonNull
  public static Activity260317ListImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_260317_list_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity260317ListImageLoaderBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; if rv is absent, the break leaves it on rv and title_bar is
    // never searched.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      // The search covers rootView's descendants only.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new Activity260317ListImageLoaderBinding((LinearLayout) rootView, adFlow, rv,
          titleBar);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
