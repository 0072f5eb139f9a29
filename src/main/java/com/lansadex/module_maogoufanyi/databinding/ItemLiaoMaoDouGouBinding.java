/*
 * Inflates item_liao_mao_dou_gou and holds its FrameLayout root with two required children, an
 * ImageView and a TextView. bind finds them by ID among the root's descendants, iv_bg first, and
 * builds the binding only when both exist; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.lansadex.module_maogoufanyi.databinding;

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

import com.lansadex.module_maogoufanyi.R;

/**
 * Wraps item_liao_mao_dou_gou, whose root is a FrameLayout.
 */
public final class ItemLiaoMaoDouGouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  private ItemLiaoMaoDouGouBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiaoMaoDouGouBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiaoMaoDouGouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is added after inflation.
    View root = inflater.inflate(R.layout.item_liao_mao_dou_gou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiaoMaoDouGouBinding bind(@NonNull View rootView) {
    int id;
    // With iv_bg present and tv_title absent, id holds R.id.tv_title at the break and the message
    // names it.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new ItemLiaoMaoDouGouBinding((FrameLayout) rootView, ivBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
