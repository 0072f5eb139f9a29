/*
 * Binds the six required views of the activity_bqb_0926_preview layout to typed fields under a
 * ConstraintLayout root. inflate produces the tree and passes its root to bind. bind looks up the
 * views in the order ad_flow, iv, l_event, rv, title_bar2, v_event, and stops at the first absent
 * one. Only a complete set reaches the private constructor, so a returned binding never holds
 * null. vEvent is typed as plain View, so any view class with that id is accepted, while the other
 * five lookups are checked against their declared classes.
 */
package com.example.module_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_biao_qing_bao.R;

public final class ActivityBqb0926PreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lEvent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar2;

  /**
   * Declared as View, so this field gives no subclass methods; a caller needs a cast to use them.
   */
  @NonNull
  public final View vEvent;

  private ActivityBqb0926PreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView iv, @NonNull LinearLayout lEvent,
      @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar2, @NonNull View vEvent) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
    this.lEvent = lEvent;
    this.rv = rv;
    this.titleBar2 = titleBar2;
    this.vEvent = vEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBqb0926PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBqb0926PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The optional addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bqb_0926_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBqb0926PreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The assignment casts to LinearLayout, so a view with id l_event of another class throws
      // ClassCastException instead of breaking out.
      id = R.id.l_event;
      LinearLayout lEvent = ViewBindings.findChildViewById(rootView, id);
      if (lEvent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar2;
      TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.v_event;
      // Any view class passes here, so this lookup only fails when no descendant has the id.
      View vEvent = ViewBindings.findChildViewById(rootView, id);
      if (vEvent == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException at this cast.
      return new ActivityBqb0926PreviewBinding((ConstraintLayout) rootView, adFlow, iv, lEvent, rv,
          titleBar2, vEvent);
    }
    // For example, if l_event and v_event are both absent, bind breaks out at l_event, and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
