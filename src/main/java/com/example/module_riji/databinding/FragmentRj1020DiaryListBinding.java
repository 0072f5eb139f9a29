/*
 * Gives typed access to the views of layout fragment_rj_1020_diary_list, among them a RecyclerView
 * field rv. inflate produces the view tree and always finishes in bind. bind finds the five
 * required children under the root and builds the object only when all exist; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class FragmentRj1020DiaryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lMain;

  /**
   * Must be a RecyclerView in the layout. Its adapter and layout manager are not set here, so
   * callers have to attach them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  private FragmentRj1020DiaryListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView ivBack, @NonNull LinearLayout lMain, @NonNull RecyclerView rv, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivBack = ivBack;
    this.lMain = lMain;
    this.rv = rv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRj1020DiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRj1020DiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rj_1020_diary_list, parent, false);
    // parent is only used for layout params unless attachToParent is true, in which case it must
    // be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRj1020DiaryListBinding bind(@NonNull View rootView) {
    // Keeps the most recent id tried; the code after the labeled block relies on it to report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.l_main;
      LinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      // Example: if rv is missing but ad_flow, iv_back and l_main exist, the block breaks here
      // with id equal to R.id.rv, and tv_edit is never checked.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new FragmentRj1020DiaryListBinding((ConstraintLayout) rootView, adFlow, ivBack, lMain, rv, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
