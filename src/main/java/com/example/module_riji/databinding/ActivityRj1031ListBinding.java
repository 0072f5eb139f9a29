/*
 * Gives typed access to the four views of the layout activity_rj_1031_list: a FrameLayout, a
 * RecyclerView, a title bar and an add button. inflate builds the view tree and passes it to bind.
 * bind finds each view by id and, only if all are present, returns a binding whose root is the
 * tree cast to ConstraintLayout. If any id is missing, binding stops with an exception carrying
 * that id's resource name.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

/**
 * 列表页面
 *
 */
public final class ActivityRj1031ListBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it for use as the screen's content view or for adding to
   * a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvAdd;

  /**
   * Private; bind supplies only views it has confirmed are non-null.
   */
  private ActivityRj1031ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar,
      @NonNull ShapeTextView tvAdd) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1031ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1031ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always this layout's own top view. A
    // non-null parent only shapes its layout params, and attaching happens in the if below.
    View root = inflater.inflate(R.layout.activity_rj_1031_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1031ListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found. If rv is missing, id is R.id.rv and the lookups for title_bar and tv_add never run.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Only reached once all four lookups have returned non-null.
      return new ActivityRj1031ListBinding((ConstraintLayout) rootView, adFlow, rv, titleBar,
          tvAdd);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
