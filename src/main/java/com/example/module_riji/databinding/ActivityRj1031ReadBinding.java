/*
 * Maps the layout activity_rj_1031_read onto typed fields for six views under a ConstraintLayout
 * root. The inflate overloads inflate the layout, add it to the parent only when asked, and then
 * call bind. bind looks up each view by id in declaration order and constructs the binding only
 * after every view is found. Otherwise it throws naming the first absent id. No state is kept
 * beyond the final view references.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

/**
 * 阅读内容
 *
 */
public final class ActivityRj1031ReadBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to ConstraintLayout; a different root type fails
   * with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  /**
   * Private; bind is the single caller and passes only views that were non-null.
   */
  private ActivityRj1031ReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TitleBar2 titleBar, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1031ReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the overload below with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1031ReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root, not the parent. Any
    // attaching is then done explicitly, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_rj_1031_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1031ReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so breaking out on a null leaves id at the missing view.
    // For example, if tv is absent after ad_flow and title_bar are found, id is R.id.tv. Later
    // views are then not checked.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new ActivityRj1031ReadBinding((ConstraintLayout) rootView, adFlow, titleBar, tv,
          tvDate, tvDelete, tvEdit);
    }
    // Converts the numeric id into its resource name so the thrown message identifies the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
