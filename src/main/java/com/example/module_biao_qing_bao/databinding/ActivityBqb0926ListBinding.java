/*
 * Binds the views of the activity_bqb_0926_list layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the tree and bind resolves three required descendants: an ad
 * FrameLayout, a RecyclerView and a TitleBar2. bind checks them in the order ad_flow, rv,
 * title_bar. It calls the private constructor only when none is null, so every field of a returned
 * binding is set.
 */
package com.example.module_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_biao_qing_bao.R;

public final class ActivityBqb0926ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityBqb0926ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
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
  public static ActivityBqb0926ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBqb0926ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and the view is added here instead; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bqb_0926_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBqb0926ListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      // The found view is cast to RecyclerView on assignment, so an id that points to another view
      // class throws ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityBqb0926ListBinding((ConstraintLayout) rootView, adFlow, rv, titleBar);
    }
    // For example, if only title_bar is absent, id still holds R.id.title_bar, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
