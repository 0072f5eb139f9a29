/*
 * Binds the three child views of layout dialog_ri_ji_0715_delete_tip to typed final fields under a
 * ShapeLinearLayout root. The inflate methods create the tree and pass it to bind. bind looks up
 * tv_cancel, tv_desc and tv_ok in that order and returns a binding only if all three exist.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;

public final class DialogRiJi0715DeleteTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvOk;

  private DialogRiJi0715DeleteTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvDesc, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiJi0715DeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiJi0715DeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; attaching to parent is
    // handled below.
    View root = inflater.inflate(R.layout.dialog_ri_ji_0715_delete_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiJi0715DeleteTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The break leaves id on the failed lookup. Example: with tv_desc absent, tv_cancel was found
    // and the message names tv_desc.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ShapeLinearLayout.
      return new DialogRiJi0715DeleteTipBinding((ShapeLinearLayout) rootView, tvCancel, tvDesc,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
