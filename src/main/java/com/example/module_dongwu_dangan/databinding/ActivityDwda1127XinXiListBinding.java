/*
 * Binds the activity_dwda_1127_xin_xi_list layout to its root ConstraintLayout and four required
 * children: adFlow, linearLayout, a RecyclerView named rv, and titleBar. inflate creates the tree
 * and delegates to bind. bind checks the children in a fixed order and raises NullPointerException
 * naming the first missing one, so callers never receive a partly filled binding.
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

public final class ActivityDwda1127XinXiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityDwda1127XinXiListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDwda1127XinXiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda1127XinXiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The conditional addView below does the
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dwda_1127_xin_xi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda1127XinXiListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can name it. For example,
    // with linearLayout absent, the second check breaks and the message ends in id/linearLayout,
    // even if later views are also absent.
    int id;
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
      // Typed as a plain RecyclerView. A subclass placed under this id still binds, but a
      // non-RecyclerView view throws ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityDwda1127XinXiListBinding((ConstraintLayout) rootView, adFlow,
          linearLayout, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
