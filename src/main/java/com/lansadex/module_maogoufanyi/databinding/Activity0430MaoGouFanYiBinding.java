/*
 * Inflates activity_0430_mao_gou_fan_yi and holds its root with eight required children: a
 * FrameLayout, an ImageView, two LinearLayouts, a TitleBar2 and three TextViews. inflate passes
 * the new root to bind, which searches for each child by ID among the root's descendants in field
 * order, and builds the binding only when all are found. The first absent ID stops the search and
 * is reported in a NullPointerException.
 */
package com.lansadex.module_maogoufanyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_maogoufanyi.R;

/**
 * Wraps activity_0430_mao_gou_fan_yi, whose root is a LinearLayout.
 */
public final class Activity0430MaoGouFanYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivResultHuman;

  /**
   * If the view with this ID is not a LinearLayout, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout lResultHuman;

  @NonNull
  public final LinearLayout lResultPet;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvResultPet;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  private Activity0430MaoGouFanYiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView ivResultHuman, @NonNull LinearLayout lResultHuman, @NonNull LinearLayout lResultPet, @NonNull TitleBar2 titleBar, @NonNull TextView tvResultPet, @NonNull TextView tvState, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivResultHuman = ivResultHuman;
    this.lResultHuman = lResultHuman;
    this.lResultPet = lResultPet;
    this.titleBar = titleBar;
    this.tvResultPet = tvResultPet;
    this.tvState = tvState;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity0430MaoGouFanYiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity0430MaoGouFanYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only when asked; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_0430_mao_gou_fan_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity0430MaoGouFanYiBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up, so after a break id names the failed view; e.g. with
    // tv_state absent the first six are found, the exception names tv_state and tv_tip is never
    // searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_result_human;
      ImageView ivResultHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivResultHuman == null) {
        break missingId;
      }

      id = R.id.l_result_human;
      LinearLayout lResultHuman = ViewBindings.findChildViewById(rootView, id);
      if (lResultHuman == null) {
        break missingId;
      }

      id = R.id.l_result_pet;
      LinearLayout lResultPet = ViewBindings.findChildViewById(rootView, id);
      if (lResultPet == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_result_pet;
      TextView tvResultPet = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPet == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casts rootView, so passing a view of another type to bind throws ClassCastException.
      return new Activity0430MaoGouFanYiBinding((LinearLayout) rootView, adFlow, ivResultHuman, lResultHuman, lResultPet, titleBar, tvResultPet, tvState, tvTip);
    }
    // Gives the full package:id/name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
