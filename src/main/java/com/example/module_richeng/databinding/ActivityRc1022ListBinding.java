/*
 * Binds the activity_rc_1022_list layout to five typed view fields, a plain RecyclerView among
 * them, plus its ConstraintLayout root. Each inflate method inflates that layout and passes it to
 * bind. bind finds the views by id, throws a NullPointerException naming the first absent one, and
 * otherwise returns one instance whose fields all share that tree.
 */
package com.example.module_richeng.databinding;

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
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc1022ListBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once all five views are known to be non-null.
   */
  private ActivityRc1022ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRc1022ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc1022ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams, and addView needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rc_1022_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc1022ListBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding its resource id.
    int id;
    // Checked in this order, ending at the first miss: if title_bar and tv_add were both absent,
    // only title_bar is named.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityRc1022ListBinding((ConstraintLayout) rootView, adFlow, rv, titleBar, tvAdd,
          tvTitle);
    }
    // Turns the id left by the break into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
