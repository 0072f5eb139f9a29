/*
 * Binds the views of the activity_bqb_0926_info layout to typed fields, with a LinearLayout as
 * root. Either inflate overload builds the tree and passes its root to bind. bind checks five
 * required descendants in a fixed order: ad_flow, iv_cur, l_download, rv, title_bar. It builds the
 * binding only if all five are present. Some field types, such as ShapeConstraintLayout,
 * NonScrollableRecyclerView and TitleBar2, come from other libraries, and each lookup must match
 * that exact class.
 */
package com.example.module_biao_qing_bao.databinding;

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

import com.allen.library.shape.ShapeConstraintLayout;
import com.example.lib_dialog_common.utils.NonScrollableRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_biao_qing_bao.R;

public final class ActivityBqb0926InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivCur;

  @NonNull
  public final ShapeConstraintLayout lDownload;

  @NonNull
  public final NonScrollableRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityBqb0926InfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ImageView ivCur, @NonNull ShapeConstraintLayout lDownload,
      @NonNull NonScrollableRecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivCur = ivCur;
    this.lDownload = lDownload;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBqb0926InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBqb0926InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and adding the view afterward means bind always runs on the same inflated
    // root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_bqb_0926_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBqb0926InfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported. If both iv_cur and rv are absent, the
      // exception names iv_cur, because bind leaves the block at the first missing view.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_cur;
      ImageView ivCur = ViewBindings.findChildViewById(rootView, id);
      if (ivCur == null) {
        break missingId;
      }

      id = R.id.l_download;
      ShapeConstraintLayout lDownload = ViewBindings.findChildViewById(rootView, id);
      if (lDownload == null) {
        break missingId;
      }

      id = R.id.rv;
      NonScrollableRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityBqb0926InfoBinding((LinearLayout) rootView, adFlow, ivCur, lDownload, rv,
          titleBar);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
