/*
 * Holds the eleven required children of a row rooted in a LinearLayout: a ShapeConstraintLayout
 * lProgress, the ShapeTextView tvDelete, seven TextViews and two plain Views, vProgress0 and
 * vProgress1. Both inflate overloads inflate the row and pass it to bind. bind resolves the
 * children in declaration order, and only after all eleven are found does it call the private
 * constructor. A built object therefore exposes no null field, and one absent child makes bind
 * throw instead.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_dongwu_dangan.R;

public final class ItemDwda0706XunLianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeConstraintLayout, so the view with ID l_progress must be that class or a
   * subclass; the assignment from the lookup depends on it.
   */
  @NonNull
  public final ShapeConstraintLayout lProgress;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvJiHua;

  @NonNull
  public final TextView tvMingChen;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvShiJi;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvZhuangTai;

  /**
   * Held only as a plain View, so callers get the base View API for v_progress0 and v_progress1,
   * and any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View vProgress0;

  @NonNull
  public final View vProgress1;

  private ItemDwda0706XunLianBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout lProgress, @NonNull ShapeTextView tvDelete,
      @NonNull TextView tvEditTime, @NonNull TextView tvJiHua, @NonNull TextView tvMingChen,
      @NonNull TextView tvPause, @NonNull TextView tvShiJi, @NonNull TextView tvStart,
      @NonNull TextView tvZhuangTai, @NonNull View vProgress0, @NonNull View vProgress1) {
    this.rootView = rootView;
    this.lProgress = lProgress;
    this.tvDelete = tvDelete;
    this.tvEditTime = tvEditTime;
    this.tvJiHua = tvJiHua;
    this.tvMingChen = tvMingChen;
    this.tvPause = tvPause;
    this.tvShiJi = tvShiJi;
    this.tvStart = tvStart;
    this.tvZhuangTai = tvZhuangTai;
    this.vProgress0 = vProgress0;
    this.vProgress1 = vProgress1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda0706XunLianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda0706XunLianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dwda_0706_xun_lian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda0706XunLianBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Eleven lookups follow, each of which stops the search on the first absence. For example,
      // if l_progress, tv_delete and tv_editTime are found but tv_jiHua is not, the remaining
      // seven are never searched and tv_jiHua is reported.
      id = R.id.l_progress;
      ShapeConstraintLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_editTime;
      TextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_jiHua;
      TextView tvJiHua = ViewBindings.findChildViewById(rootView, id);
      if (tvJiHua == null) {
        break missingId;
      }

      id = R.id.tv_mingChen;
      TextView tvMingChen = ViewBindings.findChildViewById(rootView, id);
      if (tvMingChen == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_shiJi;
      TextView tvShiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJi == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_zhuangTai;
      TextView tvZhuangTai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuangTai == null) {
        break missingId;
      }

      // The two progress views are looked up last. A layout lacking only v_progress1 still runs
      // all ten earlier lookups before failing.
      id = R.id.v_progress0;
      View vProgress0 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress0 == null) {
        break missingId;
      }

      id = R.id.v_progress1;
      View vProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the constructor arguments must keep the
      // same order as its parameters, since several share the type TextView.
      return new ItemDwda0706XunLianBinding((LinearLayout) rootView, lProgress, tvDelete,
          tvEditTime, tvJiHua, tvMingChen, tvPause, tvShiJi, tvStart, tvZhuangTai, vProgress0,
          vProgress1);
    }
    // id names the failed lookup, rendered by getResourceName in package:id/name form, e.g.
    // package:id/v_progress0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
