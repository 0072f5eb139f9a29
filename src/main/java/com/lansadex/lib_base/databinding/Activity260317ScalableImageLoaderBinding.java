/*
 * Gives typed access to ad_flow, the ScalableImageView iv and title_bar in layout
 * activity_260317_scalable_image_loader, with a ConstraintLayout root. inflate produces the tree
 * and calls bind, which looks the three ids up in order. It throws on the first one absent instead
 * of returning a partial binding.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.ScalableImageView;
import com.lansadex.lib_base.widget.TitleBar2;

public final class Activity260317ScalableImageLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ScalableImageView iv;

  @NonNull
  public final TitleBar2 titleBar;

  private Activity260317ScalableImageLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ScalableImageView iv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no LayoutParams.
   */
  @NonNull
  public static Activity260317ScalableImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. The root is attached afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static Activity260317ScalableImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_260317_scalable_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity260317ScalableImageLoaderBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the break reports it; with iv missing, title_bar is not
    // searched and the message names iv.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv;
      ScalableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new Activity260317ScalableImageLoaderBinding((ConstraintLayout) rootView, adFlow, iv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
