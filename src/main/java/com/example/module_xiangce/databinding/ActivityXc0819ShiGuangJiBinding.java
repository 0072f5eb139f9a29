/*
 * Holds the seventeen child views of activity_xc_0819_shi_guang_ji under a LinearLayout root: a
 * FrameLayout at ad_flow, a TitleBar2 at title_bar, and five numbered sets of ImageView (iv_mask0
 * to iv_mask4), ConstraintLayout (l0 to l4) and TextView (tv0 to tv4). Views sharing a digit are
 * bound independently; nothing here ties them together beyond their IDs. bind resolves all
 * seventeen before constructing, so one absent ID fails the whole binding.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_xiangce.R;

/**
 * Views of activity_xc_0819_shi_guang_ji: five albums, each with its cover and title.
 */
public final class ActivityXc0819ShiGuangJiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * The five mask ImageViews are separate fields, not an array; code that walks the sets has to
   * name each index.
   */
  @NonNull
  public final ImageView ivMask0;

  @NonNull
  public final ImageView ivMask1;

  @NonNull
  public final ImageView ivMask2;

  @NonNull
  public final ImageView ivMask3;

  @NonNull
  public final ImageView ivMask4;

  /**
   * l0 to l4 are typed ConstraintLayout, so the views at those IDs must be ConstraintLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout l0;

  @NonNull
  public final ConstraintLayout l1;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * tv0 to tv4 must likewise be TextViews or subclasses at their IDs.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Arguments are positional and come in runs of one type, so swapping two of the same type, such
   * as ivMask1 and ivMask2, would still compile; this order must match the call at the end of
   * bind.
   */
  private ActivityXc0819ShiGuangJiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView ivMask0, @NonNull ImageView ivMask1, @NonNull ImageView ivMask2, @NonNull ImageView ivMask3, @NonNull ImageView ivMask4, @NonNull ConstraintLayout l0, @NonNull ConstraintLayout l1, @NonNull ConstraintLayout l2, @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4, @NonNull TitleBar2 titleBar, @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivMask0 = ivMask0;
    this.ivMask1 = ivMask1;
    this.ivMask2 = ivMask2;
    this.ivMask3 = ivMask3;
    this.ivMask4 = ivMask4;
    this.l0 = l0;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.titleBar = titleBar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXc0819ShiGuangJiBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent resolves the root's layout params; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXc0819ShiGuangJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps parent's layout params on the root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_xc_0819_shi_guang_ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXc0819ShiGuangJiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, ad_flow first and tv4 last; with tv3 and tv4 both
      // absent, the block breaks at tv3 and the exception names tv3.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_mask0;
      ImageView ivMask0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask0 == null) {
        break missingId;
      }

      id = R.id.iv_mask1;
      ImageView ivMask1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask1 == null) {
        break missingId;
      }

      id = R.id.iv_mask2;
      ImageView ivMask2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask2 == null) {
        break missingId;
      }

      id = R.id.iv_mask3;
      ImageView ivMask3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask3 == null) {
        break missingId;
      }

      id = R.id.iv_mask4;
      ImageView ivMask4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask4 == null) {
        break missingId;
      }

      id = R.id.l0;
      ConstraintLayout l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
        break missingId;
      }

      id = R.id.l1;
      ConstraintLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      ConstraintLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      ConstraintLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      // title_bar is checked after all five l IDs, so a layout missing both l2 and title_bar
      // reports l2.
      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the other sixteen views were already type-checked
      // by their assignments.
      return new ActivityXc0819ShiGuangJiBinding((LinearLayout) rootView, adFlow, ivMask0, ivMask1, ivMask2, ivMask3, ivMask4, l0, l1, l2, l3, l4, titleBar, tv0, tv1, tv2, tv3, tv4);
    }
    // id holds the ID that failed, turned into a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
