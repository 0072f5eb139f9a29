/*
 * Inflates activity_rj_1127_edit and binds its ConstraintLayout root to five required child views.
 * These are an ad_flow FrameLayout, an EditText, a NonScrollableRecyclerView, a TitleBar2 and a
 * TextView. inflate always ends in bind. bind looks up the ids in order and constructs the binding
 * only if all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.utils.NonScrollableRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1127EditBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, not the LinearLayout used by the other bindings. bind
   * casts to this type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvNeiRong;

  /**
   * Held as NonScrollableRecyclerView, so the layout must declare rv with that class for the
   * lookup's cast to pass.
   */
  @NonNull
  public final NonScrollableRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvRiQi;

  private ActivityRj1127EditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvNeiRong,
      @NonNull NonScrollableRecyclerView rv, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvNeiRong = etvNeiRong;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1127EditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1127EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. The addView below does any attaching and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_rj_1127_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1127EditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Five lookups in a fixed order. For example, with rv and tv_riQi both missing, the break
    // occurs at rv and the message names rv.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
      EditText etvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (etvNeiRong == null) {
        break missingId;
      }

      id = R.id.rv;
      NonScrollableRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a wrong root type shows
      // up as a ClassCastException.
      return new ActivityRj1127EditBinding((ConstraintLayout) rootView, adFlow, etvNeiRong, rv,
          titleBar, tvRiQi);
    }
    // Converts the failing int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
