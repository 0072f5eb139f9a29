/*
 * Binds the dialog_rj_0928_xin_qing layout. inflate creates the tree and hands its root to bind,
 * which resolves lEventBg, rv, tvCancel and tvOk by id and builds one holder whose fields stay
 * fixed for its lifetime. A tree missing any of the four ids makes bind throw rather than return a
 * partial holder.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;

public final class DialogRj0928XinQingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * tvCancel and tvOk share the ShapeTextView type, so their order here must match the call in
   * bind, or the two fields end up holding each other's view.
   */
  private DialogRj0928XinQingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lEventBg, @NonNull RecyclerView rv, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.lEventBg = lEventBg;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRj0928XinQingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRj0928XinQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rj_0928_xin_qing, parent, false);
    // Attaching happens before bind runs, so when a required id is missing, the exception is
    // thrown with the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRj0928XinQingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.l_event_bg;
      LinearLayout lEventBg = ViewBindings.findChildViewById(rootView, id);
      if (lEventBg == null) {
        break missingId;
      }

      id = R.id.rv;
      // Declared as the plain RecyclerView type, so any RecyclerView subclass placed under rv in
      // the layout passes this lookup.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      return new DialogRj0928XinQingBinding((ConstraintLayout) rootView, lEventBg, rv, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
