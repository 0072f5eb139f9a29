/*
 * Binds the dialog_rc_0205_ji_hua_edit layout, whose root is a ShapeLinearLayout, to six typed
 * child views: one AppCompatEditText, two ShapeTextView fields and three SuperTextView fields.
 * Both inflate overloads hand the inflated root to bind. bind resolves the children in declaration
 * order and throws on the first one missing, so a returned instance holds no null view.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_richeng.R;

public final class DialogRc0205JiHuaEditBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete ShapeLinearLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final SuperTextView tvCount;

  @NonNull
  public final SuperTextView tvDate;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final SuperTextView tvTime;

  private DialogRc0205JiHuaEditBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etv, @NonNull ShapeTextView tvCancel,
      @NonNull SuperTextView tvCount, @NonNull SuperTextView tvDate, @NonNull ShapeTextView tvOk,
      @NonNull SuperTextView tvTime) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRc0205JiHuaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRc0205JiHuaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.dialog_rc_0205_ji_hua_edit, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRc0205JiHuaEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with tv_count missing, etv and tv_cancel are found first, then the break leaves id
    // at R.id.tv_count for the message.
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

      id = R.id.tv_count;
      SuperTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      SuperTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SuperTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must really be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogRc0205JiHuaEditBinding((ShapeLinearLayout) rootView, etv, tvCancel, tvCount,
          tvDate, tvOk, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
