/*
 * Inflates activity_rj_1112_edit and binds its LinearLayout root to ten required child views: an
 * EditText, two TextViews and three ShapeTextViews, plus ShapeLinearLayout, LinearLayout,
 * FrameLayout and TitleBar2 containers. inflate always delegates to bind. bind fetches the ids one
 * by one and builds the binding through the private constructor only if none is null. The first
 * missing id is turned into its resource name and thrown as a NullPointerException, so callers
 * either get a complete binding or no binding at all.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1112EditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etv;

  /**
   * Declared as ShapeLinearLayout while lRead is a plain LinearLayout. Code that uses these fields
   * depends on the layout keeping those classes.
   */
  @NonNull
  public final ShapeLinearLayout lDate;

  @NonNull
  public final LinearLayout lRead;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  /**
   * tvDelete, tvEdit and tvSave share the ShapeTextView type, so each must be declared with that
   * class in the layout for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvSave;

  private ActivityRj1112EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull EditText etv, @NonNull ShapeLinearLayout lDate, @NonNull LinearLayout lRead,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvDate, @NonNull TextView tvDateDesc,
      @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.lDate = lDate;
    this.lRead = lRead;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1112EditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1112EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rj_1112_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1112EditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ten lookups in a fixed order. With three views missing, say tv_date, tv_edit and tv_save,
    // the break happens at tv_date and only that id appears in the message.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_date;
      // The generic lookup casts to the declared type, so an l_date view of another class throws
      // ClassCastException here rather than the missing-view NPE.
      ShapeLinearLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.l_read;
      LinearLayout lRead = ViewBindings.findChildViewById(rootView, id);
      if (lRead == null) {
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

      id = R.id.tv_date_desc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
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

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached when all ten references are non-null, matching the @NonNull fields.
      return new ActivityRj1112EditBinding((LinearLayout) rootView, adFlow, etv, lDate, lRead,
          titleBar, tvDate, tvDateDesc, tvDelete, tvEdit, tvSave);
    }
    // The int id is turned into its readable resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
