/*
 * Inflates activity_0326_mao_gou_fan_yi and holds its root with eight required child views: a
 * FrameLayout, five ImageViews, a RecyclerView and a TitleBar2. Both inflate overloads hand the
 * new root to bind, which finds each child by ID among the root's descendants in field order, and
 * only then calls the private constructor. A single absent ID ends the search with a
 * NullPointerException.
 */
package com.lansadex.module_maogoufanyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_maogoufanyi.R;

/**
 * Wraps activity_0326_mao_gou_fan_yi, whose root is a LinearLayout.
 */
public final class Activity0326MaoGouFanYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, never null once constructed, since bind throws rather than construct
   * with a missing view.
   */
  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivHumanSay;

  @NonNull
  public final ImageView ivPetSay;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private Activity0326MaoGouFanYiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView ivCat, @NonNull ImageView ivDog, @NonNull ImageView ivHumanSay, @NonNull ImageView ivPetSay, @NonNull ImageView ivRecord, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivCat = ivCat;
    this.ivDog = ivDog;
    this.ivHumanSay = ivHumanSay;
    this.ivPetSay = ivPetSay;
    this.ivRecord = ivRecord;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity0326MaoGouFanYiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity0326MaoGouFanYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still gives the root parent-derived layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_0326_mao_gou_fan_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity0326MaoGouFanYiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it names the failed view: with
    // iv_human_say absent, ad_flow, iv_cat and iv_dog are found, the exception names iv_human_say
    // and the last four are skipped.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_cat;
      ImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.iv_dog;
      ImageView ivDog = ViewBindings.findChildViewById(rootView, id);
      if (ivDog == null) {
        break missingId;
      }

      id = R.id.iv_human_say;
      ImageView ivHumanSay = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanSay == null) {
        break missingId;
      }

      id = R.id.iv_pet_say;
      ImageView ivPetSay = ViewBindings.findChildViewById(rootView, id);
      if (ivPetSay == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new Activity0326MaoGouFanYiBinding((LinearLayout) rootView, adFlow, ivCat, ivDog, ivHumanSay, ivPetSay, ivRecord, rv, titleBar);
    }
    // getResourceName gives the full package:id/name form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
