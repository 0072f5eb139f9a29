/*
 * Binds five views of layout activity_260317_long_text_loader under a LinearLayout root: ad_flow,
 * iv, l_iv_bg, title_bar and tv. Each inflate overload passes the inflated root to bind, which
 * resolves the views in that order. It calls the private constructor only when all were found, so
 * every field of an instance is non-null.
 */
package com.lansadex.lib_base.databinding;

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

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class Activity260317LongTextLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeConstraintLayout lIvBg;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tv;

  private Activity260317LongTextLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView iv, @NonNull ShapeConstraintLayout lIvBg,
      @NonNull TitleBar2 titleBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
    this.lIvBg = lIvBg;
    this.titleBar = titleBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no LayoutParams are generated from the root's layout_ attributes.
   */
  @NonNull
  public static Activity260317LongTextLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added through parent.addView
   * after inflation.
   */
  @NonNull
  public static Activity260317LongTextLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_260317_long_text_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity260317LongTextLoaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the exception names the first missing view. If iv and l_iv_bg
    // are both absent, only iv is reported because the break comes first.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_iv_bg;
      // The found view must be a ShapeConstraintLayout, since findChildViewById's generic result
      // is cast at this assignment.
      ShapeConstraintLayout lIvBg = ViewBindings.findChildViewById(rootView, id);
      if (lIvBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new Activity260317LongTextLoaderBinding((LinearLayout) rootView, adFlow, iv, lIvBg,
          titleBar, tv);
    }
    // getResourceName gives package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
