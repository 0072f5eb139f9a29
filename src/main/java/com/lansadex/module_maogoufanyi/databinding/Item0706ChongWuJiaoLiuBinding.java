/*
 * Inflates item_0706_chong_wu_jiao_liu and holds its root with a required ImageView and TextView.
 * bind finds both by ID among the root's descendants, iv_state first, and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.lansadex.module_maogoufanyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_maogoufanyi.R;

/**
 * Wraps item_0706_chong_wu_jiao_liu, whose root is a LinearLayout.
 */
public final class Item0706ChongWuJiaoLiuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tv;

  private Item0706ChongWuJiaoLiuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0706ChongWuJiaoLiuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0706ChongWuJiaoLiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is added only after being inflated
    // unattached.
    View root = inflater.inflate(R.layout.item_0706_chong_wu_jiao_liu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0706ChongWuJiaoLiuBinding bind(@NonNull View rootView) {
    int id;
    // With iv_state absent, id still holds R.id.iv_state at the break, so the message names it and
    // tv is never searched.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new Item0706ChongWuJiaoLiuBinding((LinearLayout) rootView, ivState, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
