/*
 * Holds typed references to the fragment layout's root ConstraintLayout and to six required
 * children: two FrameLayouts, a shapeable banner image, a RecyclerView, a shape text view and a
 * subtitle TextView. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up each child by ID in a fixed order. It either returns a binding with every
 * reference set or throws a NullPointerException naming the first missing ID. Callers take getRoot
 * as the fragment's view and reach the children through the public fields.
 */
package com.example.page_mmxl1_1127_chengzhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.page_mmxl1_1127_chengzhang.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMmxl11127ChengZhangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentMmxl11127ChengZhangBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull FrameLayout bannerContainer,
      @NonNull ShapeableImageView ivBanner, @NonNull RecyclerView rv,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.bannerContainer = bannerContainer;
    this.ivBanner = ivBanner;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmxl11127ChengZhangBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached to nothing and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmxl11127ChengZhangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so it is never added
    // twice; attachToParent true with a null parent fails at addView.
    android.view.View root = inflater.inflate(R.layout.fragment_mmxl1_1127_cheng_zhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmxl11127ChengZhangBinding bind(@NonNull android.view.View rootView) {
    // Lookups run ad_flow, banner_container, iv_banner, rv, tv_add, tv_subtitle, and the first
    // null leaves the block. If rv and tv_add are both missing, id still equals R.id.rv, so only
    // rv is named.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentMmxl11127ChengZhangBinding((ConstraintLayout) rootView, adFlow,
          bannerContainer, ivBanner, rv, tvAdd, tvSubtitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
