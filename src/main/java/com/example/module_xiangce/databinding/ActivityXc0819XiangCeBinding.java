/*
 * Binds activity_xc_0819_xiang_ce, whose LinearLayout root holds a FrameLayout at ad_flow, a
 * RecyclerView at rv and a TitleBar2 at title_bar. inflate creates the tree and bind finds the
 * three IDs in alphabetical order, building the binding only when all are present and otherwise
 * throwing with the first absent ID.
 */
package com.example.module_xiangce.databinding;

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
import com.example.module_xiangce.R;

/**
 * Views of activity_xc_0819_xiang_ce: the images of one album.
 */
public final class ActivityXc0819XiangCeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Arguments are positional in the same alphabetical order bind uses, so adding a view means
   * changing both places together.
   */
  private ActivityXc0819XiangCeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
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
  public static ActivityXc0819XiangCeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXc0819XiangCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; inflating unattached still lets parent
    // supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_xc_0819_xiang_ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXc0819XiangCeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout missing both ad_flow and title_bar reports ad_flow, since lookups stop at the
      // first failure.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the view at rv is not a RecyclerView, this assignment throws ClassCastException instead
      // of the missing-view error.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityXc0819XiangCeBinding((LinearLayout) rootView, adFlow, rv, titleBar);
    }
    // The exception text carries the resource name of the failed ID, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
