/*
 * Wraps a screen layout whose ConstraintLayout root holds eight required views: a FrameLayout,
 * five ImageViews, a RecyclerView and a NestedScrollView. inflate builds the tree from
 * fragment_mm20_0715_shou_ye and hands the root to bind. bind searches the root's descendants for
 * each id in field order and stops at the first one absent, so an instance exists only when all
 * eight were found.
 */
package com.example.page_mm20_0715_shouYe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_mm20_0715_shouYe.R;

/**
 * Required views of fragment_mm20_0715_shou_ye. bind throws rather than building with a null field.
 */
public final class FragmentMm200715ShouYeBinding implements ViewBinding {
  /**
   * bind casts the argument to ConstraintLayout, so a different root class throws
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivChengzhangriji;

  @NonNull
  public final ImageView ivJiankangtaizhang;

  @NonNull
  public final ImageView ivMiaomidangan;

  @NonNull
  public final ImageView ivYangmaozhangdan;

  @NonNull
  public final ImageView ivZhouqinaozhong;

  /**
   * Must be a RecyclerView or a subclass; any other class with id rv_xiangce makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvXiangce;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentMm200715ShouYeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView ivChengzhangriji, @NonNull ImageView ivJiankangtaizhang, @NonNull ImageView ivMiaomidangan, @NonNull ImageView ivYangmaozhangdan, @NonNull ImageView ivZhouqinaozhong, @NonNull RecyclerView rvXiangce, @NonNull NestedScrollView sv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivChengzhangriji = ivChengzhangriji;
    this.ivJiankangtaizhang = ivJiankangtaizhang;
    this.ivMiaomidangan = ivMiaomidangan;
    this.ivYangmaozhangdan = ivYangmaozhangdan;
    this.ivZhouqinaozhong = ivZhouqinaozhong;
    this.rvXiangce = rvXiangce;
    this.sv = sv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMm200715ShouYeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give it no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMm200715ShouYeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mm20_0715_shou_ye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMm200715ShouYeBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so a break leaves it naming the absent view.
    int id;
    missingId: {
      // Lookups run in field order and search below the root only, never matching the root itself.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_chengzhangriji;
      ImageView ivChengzhangriji = ViewBindings.findChildViewById(rootView, id);
      if (ivChengzhangriji == null) {
        break missingId;
      }

      id = R.id.iv_jiankangtaizhang;
      ImageView ivJiankangtaizhang = ViewBindings.findChildViewById(rootView, id);
      if (ivJiankangtaizhang == null) {
        break missingId;
      }

      id = R.id.iv_miaomidangan;
      ImageView ivMiaomidangan = ViewBindings.findChildViewById(rootView, id);
      if (ivMiaomidangan == null) {
        break missingId;
      }

      id = R.id.iv_yangmaozhangdan;
      ImageView ivYangmaozhangdan = ViewBindings.findChildViewById(rootView, id);
      if (ivYangmaozhangdan == null) {
        break missingId;
      }

      id = R.id.iv_zhouqinaozhong;
      ImageView ivZhouqinaozhong = ViewBindings.findChildViewById(rootView, id);
      if (ivZhouqinaozhong == null) {
        break missingId;
      }

      id = R.id.rv_xiangce;
      RecyclerView rvXiangce = ViewBindings.findChildViewById(rootView, id);
      if (rvXiangce == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentMm200715ShouYeBinding((ConstraintLayout) rootView, adFlow, ivChengzhangriji, ivJiankangtaizhang, ivMiaomidangan, ivYangmaozhangdan, ivZhouqinaozhong, rvXiangce, sv);
    }
    // Example: if only sv is absent, the seven earlier lookups pass, id is R.id.sv and the message
    // ends with id/sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
