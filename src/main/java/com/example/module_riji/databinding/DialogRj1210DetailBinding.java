/*
 * Binds the dialog_rj_1210_detail layout to six typed views and its ConstraintLayout root. Either
 * inflate overload funnels into bind, which resolves ivCancel, lMain, tv, tvDate, tvDelete and
 * tvEdit in that order. It returns a holder only once all six are found; the first absent id ends
 * the search and is reported as a NullPointerException naming that id.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;

public final class DialogRj1210DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapeLinearLayout lMain;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  private DialogRj1210DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ShapeLinearLayout lMain, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.lMain = lMain;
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
  public static DialogRj1210DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the caller must
    // add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRj1210DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rj_1210_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRj1210DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.l_main;
      // Matched as ShapeLinearLayout, so a plain LinearLayout under l_main in the layout fails
      // with ClassCastException rather than being accepted.
      ShapeLinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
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

      // tvDelete and tvEdit are both ShapeTextView, and tv and tvDate are both TextView, so keep
      // this argument order in step with the constructor's parameters.
      return new DialogRj1210DetailBinding((ConstraintLayout) rootView, ivCancel, lMain, tv, tvDate,
          tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
