/*
 * Wraps the activity_rj_0909_edit layout: a ConstraintLayout root with ad_flow, etv, l_date,
 * title_bar, tv_date and tv_save as required children. The inflate overloads produce the tree and
 * delegate to bind. bind checks the six IDs in order and returns a fully filled binding or throws
 * for the first ID not found. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj0909EditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final ShapeLinearLayout lDate;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSave;

  private ActivityRj0909EditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etv,
      @NonNull ShapeLinearLayout lDate, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.lDate = lDate;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj0909EditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): nothing gets layout parameters from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj0909EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToParent is passed as false. When a parent
    // is given, the root is attached separately afterwards, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_rj_0909_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj0909EditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and then searches. A null result breaks out with that ID kept. If
    // etv is absent, the message names etv and the later four lookups are skipped.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_date;
      ShapeLinearLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // The last lookup; reaching the line after it means all six views exist.
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityRj0909EditBinding((ConstraintLayout) rootView, adFlow, etv, lDate, titleBar,
          tvDate, tvSave);
    }
    // getResourceName maps the failing numeric ID to its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
