/*
 * Holds typed references to the views of the dialog_xc_0819_tip layout: two ShapeTextView views
 * and one TextView under a ConstraintLayout root. inflate creates the views and hands the root to
 * bind, which looks up tv_cancel, tv_ok and tv_tip in order. bind returns a holder only when all
 * three are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_xiangce.R;

public final class DialogXc0819TipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind creates instances, after checking each view for null, so the three public fields are
   * always set.
   */
  private DialogXc0819TipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXc0819TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXc0819TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's root; a true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_xc_0819_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXc0819TipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A null lookup breaks out with id on the failing view, e.g. R.id.tv_ok when tv_cancel exists
    // but tv_ok does not.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogXc0819TipBinding((ConstraintLayout) rootView, tvCancel, tvOk, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
