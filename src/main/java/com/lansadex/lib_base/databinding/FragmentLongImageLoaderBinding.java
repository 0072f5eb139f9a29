/*
 * Typed access to the views of fragment_long_image_loader: inflate creates the tree without
 * attaching it, then bind finds adFlow and iv under the root and keeps them with it. A fragment
 * returns getRoot from onCreateView and reads the two views from this object.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;

/**
 * Required views of fragment_long_image_loader. bind throws rather than building with a null field.
 */
public final class FragmentLongImageLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView iv;

  private FragmentLongImageLoaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView below is what attaches it, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_long_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongImageLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was not
    // found; adFlow is looked up first.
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

      // Only reached with both views present; a root that is not a LinearLayout makes the cast
      // throw.
      return new FragmentLongImageLoaderBinding((LinearLayout) rootView, adFlow, iv);
    }
    // The message carries the resource name, in package:type/entry form, of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
