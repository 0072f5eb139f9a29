/*
 * Gives typed access to seven views of the layout activity_rj_1110_read under a LinearLayout root.
 * Each inflate overload inflates the layout, adds it to a parent only on request, and delegates to
 * bind. bind searches the tree for each required id in the order the fields are declared. It
 * constructs the binding when all seven are present, or throws naming the first missing one. The
 * resulting object only carries final view references and getRoot.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.lib_dialog_common.utils.NonScrollableRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 阅读内容
 *
 */
public final class ActivityRj1110ReadBinding implements ViewBinding {
  /**
   * Root received by bind and cast to LinearLayout; a root of another view type fails with a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * Typed as ShapeableImageView, so bind expects the view with id iv_cover to be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final NonScrollableRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views that are all non-null.
   */
  private ActivityRj1110ReadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ShapeableImageView ivCover, @NonNull NonScrollableRecyclerView rv,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvContent, @NonNull ShapeTextView tvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivCover = ivCover;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1110ReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1110ReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root even when a parent
    // is given. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_rj_1110_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1110ReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup, so when a null breaks out, id still names that view. If
    // tv_content is missing, the four earlier lookups succeed, id is R.id.tv_content, and tv_edit
    // and tv_title are never looked up.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityRj1110ReadBinding((LinearLayout) rootView, adFlow, ivCover, rv, titleBar,
          tvContent, tvEdit, tvTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
