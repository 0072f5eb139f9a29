/*
 * Binds the dialog_rj_0909_tip layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up tv_cancel and tv_ok and wraps them, with the ConstraintLayout root,
 * in one immutable holder. Both inflate paths end in bind, so a tree missing either id fails the
 * same way whether it was inflated here or elsewhere.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;

public final class DialogRj0909TipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  private DialogRj0909TipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRj0909TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRj0909TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is then done by hand, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_rj_0909_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRj0909TipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      return new DialogRj0909TipBinding((ConstraintLayout) rootView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_cancel is found but tv_ok is not, id still holds R.id.tv_ok at the break, so
    // the message names tv_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
