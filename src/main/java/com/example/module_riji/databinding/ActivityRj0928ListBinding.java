/*
 * Wraps the activity_rj_0928_list layout: a ShapeLinearLayout root with four required children,
 * ad_flow, rv, title_bar and tv_add. inflate creates the tree from the layout and passes its root
 * to bind. bind resolves each child by ID in that order and returns them as non-null fields, or
 * throws naming the first missing ID.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj0928ListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvAdd;

  private ActivityRj0928ListBinding(@NonNull ShapeLinearLayout rootView,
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
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj0928ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no container and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj0928ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and bound. Attaching to the parent
    // happens below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_rj_0928_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj0928ListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order, each storing its ID first. If title_bar is absent, ad_flow
    // and rv have been found, tv_add is skipped, and the message names title_bar.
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

      // The cast requires the root to be a ShapeLinearLayout; a different root class throws
      // ClassCastException.
      return new ActivityRj0928ListBinding((ShapeLinearLayout) rootView, adFlow, rv, titleBar,
          tvAdd);
    }
    // Only reached after a break. Turns the stored ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
