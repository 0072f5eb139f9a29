/*
 * Binds the item_dwda_0430_bing_li_list layout, whose root is a FrameLayout, to five required
 * children: ivMenu and four TextViews, tvBingZheng, tvMiaoShu, tvRiQi and tvYiYuan. inflate
 * creates the tree and delegates to bind. bind resolves each child in a fixed order and throws
 * NullPointerException naming the first missing one. getRoot returns the FrameLayout itself, typed
 * as such.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_dongwu_dangan.R;

public final class ItemDwda0430BingLiListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvBingZheng;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvRiQi;

  @NonNull
  public final TextView tvYiYuan;

  private ItemDwda0430BingLiListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvBingZheng, @NonNull TextView tvMiaoShu, @NonNull TextView tvRiQi,
      @NonNull TextView tvYiYuan) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvBingZheng = tvBingZheng;
    this.tvMiaoShu = tvMiaoShu;
    this.tvRiQi = tvRiQi;
    this.tvYiYuan = tvYiYuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda0430BingLiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda0430BingLiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching disabled gives the root layout params sized for that parent
    // but leaves insertion to the caller. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_dwda_0430_bing_li_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda0430BingLiListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the message names that view. For example,
    // with tv_miaoShu absent, ivMenu and tvBingZheng are found, the third check breaks, and the
    // message ends in id/tv_miaoShu.
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_bingZheng;
      TextView tvBingZheng = ViewBindings.findChildViewById(rootView, id);
      if (tvBingZheng == null) {
        break missingId;
      }

      id = R.id.tv_miaoShu;
      TextView tvMiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      id = R.id.tv_yiYuan;
      TextView tvYiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYiYuan == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new ItemDwda0430BingLiListBinding((FrameLayout) rootView, ivMenu, tvBingZheng,
          tvMiaoShu, tvRiQi, tvYiYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
