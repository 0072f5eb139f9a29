/*
 * Wraps the activity_rj_0928_edit layout, whose root is a ShapeLinearLayout rather than a
 * ConstraintLayout. It holds eight required children: an ad container, two EditTexts, an ImageView
 * with its own ShapeLinearLayout, a RecyclerView, a TitleBar2 and an add button. inflate builds
 * the tree and calls bind. bind looks up each child by ID and returns a binding with all fields
 * filled, or throws naming the first ID it cannot find.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj0928EditBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvRiJi;

  @NonNull
  public final EditText etvTianQi;

  @NonNull
  public final ImageView ivXinQing;

  @NonNull
  public final ShapeLinearLayout lXinQing;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvAdd;

  private ActivityRj0928EditBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvRiJi, @NonNull EditText etvTianQi,
      @NonNull ImageView ivXinQing, @NonNull ShapeLinearLayout lXinQing,
      @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar, @NonNull ShapeTextView tvAdd) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvRiJi = etvRiJi;
    this.etvTianQi = etvTianQi;
    this.ivXinQing = ivXinQing;
    this.lXinQing = lXinQing;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj0928EditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj0928EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the layout's own root, which bind then
    // casts to ShapeLinearLayout. When a parent is given, it is attached to the root only in the
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rj_0928_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj0928EditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched. A null lookup breaks out with that ID kept for the
    // message. If iv_xinQing is missing, ad_flow and both EditTexts were found, and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_riJi;
      EditText etvRiJi = ViewBindings.findChildViewById(rootView, id);
      if (etvRiJi == null) {
        break missingId;
      }

      id = R.id.etv_tianQi;
      EditText etvTianQi = ViewBindings.findChildViewById(rootView, id);
      if (etvTianQi == null) {
        break missingId;
      }

      id = R.id.iv_xinQing;
      ImageView ivXinQing = ViewBindings.findChildViewById(rootView, id);
      if (ivXinQing == null) {
        break missingId;
      }

      id = R.id.l_xinQing;
      ShapeLinearLayout lXinQing = ViewBindings.findChildViewById(rootView, id);
      if (lXinQing == null) {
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

      // Reached only when all eight lookups succeed. A root that is not a ShapeLinearLayout throws
      // ClassCastException here.
      return new ActivityRj0928EditBinding((ShapeLinearLayout) rootView, adFlow, etvRiJi, etvTianQi,
          ivXinQing, lXinQing, rv, titleBar, tvAdd);
    }
    // Reports the missing view by its resource name, which getResourceName derives from the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
