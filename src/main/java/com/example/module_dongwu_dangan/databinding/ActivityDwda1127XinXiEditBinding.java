/*
 * Binds the activity_dwda_1127_xin_xi_edit layout to its root ConstraintLayout and fourteen
 * required children: four EditTexts, a ShapeableImageView, a LinearLayout, a TitleBar2, six
 * TextViews and adFlow. inflate builds the view tree and then calls bind. bind resolves each child
 * by id in declaration order and throws NullPointerException naming the first one it cannot find.
 * Because the constructor is private and only bind calls it, every field of a returned instance
 * refers to a live view inside getRoot().
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityDwda1127XinXiEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvBeiZhu;

  @NonNull
  public final EditText etvMinChen;

  @NonNull
  public final EditText etvPinZhong;

  @NonNull
  public final EditText etvZhuRen;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final LinearLayout lIvBg;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDesc0;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvRiQi;

  /**
   * Stores the views exactly as bind found them. Field order matches the lookup order in bind, and
   * the argument order of the single call in bind.
   */
  private ActivityDwda1127XinXiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvBeiZhu, @NonNull EditText etvMinChen,
      @NonNull EditText etvPinZhong, @NonNull EditText etvZhuRen,
      @NonNull ShapeableImageView iv, @NonNull LinearLayout lIvBg, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvDesc0, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBeiZhu = etvBeiZhu;
    this.etvMinChen = etvMinChen;
    this.etvPinZhong = etvPinZhong;
    this.etvZhuRen = etvZhuRen;
    this.iv = iv;
    this.lIvBg = lIvBg;
    this.titleBar = titleBar;
    this.tvDesc0 = tvDesc0;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a container. The caller
   * sets them when it attaches the view, or the hosting activity uses the root directly.
   */
  @NonNull
  public static ActivityDwda1127XinXiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda1127XinXiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params, and attaching happens below on request.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_dwda_1127_xin_xi_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda1127XinXiEditBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the id still held after a break is that of the failing view.
    // Failures mask later ones: if both etv_zhuRen and tv_riQi are missing, only etv_zhuRen is
    // reported, because its check comes first.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_beiZhu;
      EditText etvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (etvBeiZhu == null) {
        break missingId;
      }

      id = R.id.etv_minChen;
      EditText etvMinChen = ViewBindings.findChildViewById(rootView, id);
      if (etvMinChen == null) {
        break missingId;
      }

      id = R.id.etv_pinZhong;
      EditText etvPinZhong = ViewBindings.findChildViewById(rootView, id);
      if (etvPinZhong == null) {
        break missingId;
      }

      id = R.id.etv_zhuRen;
      EditText etvZhuRen = ViewBindings.findChildViewById(rootView, id);
      if (etvZhuRen == null) {
        break missingId;
      }

      id = R.id.iv;
      // findChildViewById is generic, so assigning to ShapeableImageView adds a type check. A
      // plain ImageView with id iv would throw ClassCastException here instead of breaking out.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_iv_bg;
      LinearLayout lIvBg = ViewBindings.findChildViewById(rootView, id);
      if (lIvBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc0;
      TextView tvDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityDwda1127XinXiEditBinding((ConstraintLayout) rootView, adFlow, etvBeiZhu,
          etvMinChen, etvPinZhong, etvZhuRen, iv, lIvBg, titleBar, tvDesc0, tvDesc1, tvDesc2,
          tvDesc3, tvDesc4, tvRiQi);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example one
    // ending in id/tv_desc3, so the message identifies the view by its layout name rather than by
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
