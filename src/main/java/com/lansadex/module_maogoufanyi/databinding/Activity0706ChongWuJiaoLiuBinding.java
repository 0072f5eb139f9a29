/*
 * Inflates activity_0706_chong_wu_jiao_liu and holds its root with three required children: a
 * FrameLayout, a RecyclerView and a TitleBar2. bind finds them by ID among the root's descendants
 * in that order, and builds the binding only when all three exist.
 */
package com.lansadex.module_maogoufanyi.databinding;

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
import com.lansadex.module_maogoufanyi.R;

/**
 * Wraps activity_0706_chong_wu_jiao_liu, whose root is a LinearLayout.
 */
public final class Activity0706ChongWuJiaoLiuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private Activity0706ChongWuJiaoLiuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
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
  public static Activity0706ChongWuJiaoLiuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity0706ChongWuJiaoLiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the view is inflated unattached and added
    // afterwards.
    View root = inflater.inflate(R.layout.activity_0706_chong_wu_jiao_liu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity0706ChongWuJiaoLiuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failed view: with rv absent, the
    // message names rv and title_bar is not searched.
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

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new Activity0706ChongWuJiaoLiuBinding((LinearLayout) rootView, adFlow, rv, titleBar);
    }
    // The message names the full resource of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
