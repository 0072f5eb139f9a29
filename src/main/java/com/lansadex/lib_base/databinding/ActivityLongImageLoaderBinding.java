/*
 * Gives typed access to the views of activity_long_image_loader. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and keeps it with the LinearLayout
 * root. A caller reads lMain and titleBar from the result and shows getRoot.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;

/**
 * Required views of activity_long_image_loader. bind throws rather than building with a null field.
 */
public final class ActivityLongImageLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView lMain;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityLongImageLoaderBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView lMain, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.lMain = lMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root (true would return parent),
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_long_image_loader, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the absent view, so the single throw
    // below reports the first one missing; lMain is checked before titleBar.
    missingId: {
      id = R.id.l_main;
      FragmentContainerView lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups found their view; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityLongImageLoaderBinding((LinearLayout) rootView, lMain, titleBar);
    }
    // Turns the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
