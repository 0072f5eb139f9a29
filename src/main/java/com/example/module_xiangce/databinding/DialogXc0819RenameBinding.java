/*
 * Holds typed references to the views of the dialog_xc_0819_rename layout: an AppCompatEditText,
 * two ShapeTextView views and a plain TextView under a ConstraintLayout root. inflate turns the
 * layout into views and passes the root to bind, which looks up etv, tv_cancel, tv_edit and tv_ok
 * in that order. Only when all four are found does bind construct the holder. The first missing
 * one makes it throw a NullPointerException naming that id's resource.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_xiangce.R;

public final class DialogXc0819RenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * Reached only through bind after every lookup returned a view, so none of the four fields holds
   * null.
   */
  private DialogXc0819RenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etv, @NonNull ShapeTextView tvCancel, @NonNull TextView tvEdit,
      @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXc0819RenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXc0819RenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent, which bind needs;
    // addView then attaches it, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xc_0819_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXc0819RenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups stop at the first null, so later ids are never searched; id keeps the failed one for
    // the message.
    missingId: {
      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogXc0819RenameBinding((ConstraintLayout) rootView, etv, tvCancel, tvEdit,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
