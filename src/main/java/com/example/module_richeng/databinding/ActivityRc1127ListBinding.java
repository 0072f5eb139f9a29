/*
 * Binds the activity_rc_1127_list layout to its ConstraintLayout root and three typed fields:
 * ad_flow, rv as a SlideRecyclerView, and title_bar. The inflate methods inflate the layout and
 * pass it to bind. bind throws a NullPointerException naming the first view it cannot find, and
 * otherwise wraps all three in one instance.
 */
package com.example.module_richeng.databinding;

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
import com.example.module_richeng.R;

public final class ActivityRc1127ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityRc1127ListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRc1127ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc1127ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_rc_1127_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc1127ListBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding its resource id.
    int id;
    // Checked in this order, stopping at the first miss: a root lacking ad_flow is reported as
    // ad_flow whatever else is absent.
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

      // Casting a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityRc1127ListBinding((ConstraintLayout) rootView, adFlow, rv, titleBar);
    }
    // Gives the package:id/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
