/*
 * Provides typed fields for six views of the layout activity_rj_1110_edit, with a LinearLayout as
 * the root. A caller inflates through either inflate overload, which may attach the tree to a
 * parent and then calls bind, or calls bind on an existing tree. bind finds each view by id and
 * builds the binding only when all six exist. Otherwise it throws with the name of the first
 * missing id.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.utils.NonScrollableRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

/**
 * 编辑内容
 *
 */
public final class ActivityRj1110EditBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout there; a root of another type fails with a
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvBiaoTi;

  @NonNull
  public final EditText etvNeiRong;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NonScrollableRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Private; only bind creates instances, and only from views that passed their null checks.
   */
  private ActivityRj1110EditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvBiaoTi, @NonNull EditText etvNeiRong,
      @NonNull ImageView ivCover, @NonNull NonScrollableRecyclerView rv,
      @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBiaoTi = etvBiaoTi;
    this.etvNeiRong = etvNeiRong;
    this.ivCover = ivCover;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1110EditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which suits a layout set as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1110EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root. A given parent only
    // contributes layout params, and the if below performs the attach, so true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_rj_1110_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1110EditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the view being sought, so any break leaves id at that view.
    // If etv_neiRong is missing, id is R.id.etv_neiRong and the iv_cover, rv and title_bar lookups
    // are skipped.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_biaoTi;
      EditText etvBiaoTi = ViewBindings.findChildViewById(rootView, id);
      if (etvBiaoTi == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
      EditText etvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (etvNeiRong == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // Only reached after all six views were found.
      return new ActivityRj1110EditBinding((LinearLayout) rootView, adFlow, etvBiaoTi, etvNeiRong,
          ivCover, rv, titleBar);
    }
    // Resolves the failing numeric id to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
