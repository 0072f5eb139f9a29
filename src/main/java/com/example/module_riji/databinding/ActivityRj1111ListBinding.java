/*
 * Inflates activity_rj_1111_list and binds its LinearLayout root, an ad_flow FrameLayout, a
 * RecyclerView and a TitleBar2. inflate always goes through bind. bind checks the three ids in
 * turn and throws a NullPointerException naming the first one missing, so a built binding never
 * holds a null field.
 */
package com.example.module_riji.databinding;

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

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1111ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityRj1111ListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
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

  @NonNull
  public static ActivityRj1111ListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1111ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater. That call
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_rj_1111_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1111ListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order here decides which id is reported: if rv and title_bar are both missing, the
    // message names rv.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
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

      // The cast of rootView happens only after the children are found, so a wrong root type
      // surfaces as a ClassCastException, not the missing-view error.
      return new ActivityRj1111ListBinding((LinearLayout) rootView, adFlow, rv, titleBar);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
