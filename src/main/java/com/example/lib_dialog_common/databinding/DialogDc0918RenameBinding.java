/*
 * Gives typed access to the five views of the dialog_dc_0918_rename layout under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind looks the
 * children up one by one. It either builds the binding through the private constructor or throws,
 * naming the first id it could not find. All fields are final and set once, so any binding that
 * exists holds a complete set of views.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.R;

public final class DialogDc0918RenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogDc0918RenameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etv, @NonNull LinearLayout lEventBg, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etv = etv;
    this.lEventBg = lEventBg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDc0918RenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918RenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added only by addView below, so parent still
    // supplies the layout params. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dc_0918_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918RenameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. The order checked is etv, l_event_bg, tv_cancel, tv_ok, tv_title.
    missingId: {
      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_event_bg;
      LinearLayout lEventBg = ViewBindings.findChildViewById(rootView, id);
      if (lEventBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDc0918RenameBinding((LinearLayout) rootView, etv, lEventBg, tvCancel, tvOk, tvTitle);
    }
    // getResourceName gives the full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
