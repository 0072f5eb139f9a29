/*
 * Binds an edit layout rooted in a ConstraintLayout, with an EditText, a LinearLayout, a
 * RecyclerView, a TitleBar2, a FrameLayout and two TextViews. inflate builds the tree and hands it
 * to bind, which fetches the seven ids in sequence. On success it returns a binding whose fields
 * all belong to that tree; the first absent id ends the search with a NullPointerException.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class ActivityRiJi0715EditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * Declared as EditText, so the layout's etv must be an EditText or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final EditText etv;

  @NonNull
  public final LinearLayout lBgDate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, after all seven lookups have returned non-null.
   */
  private ActivityRiJi0715EditBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull EditText etv, @NonNull LinearLayout lBgDate, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.lBgDate = lBgDate;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiJi0715EditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiJi0715EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the root joins parent only through addView below.
    View root = inflater.inflate(R.layout.activity_ri_ji_0715_edit, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiJi0715EditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then looks it up; the break keeps that id, so the message after the
    // block always matches the failed lookup.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_bg_date;
      LinearLayout lBgDate = ViewBindings.findChildViewById(rootView, id);
      if (lBgDate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityRiJi0715EditBinding((ConstraintLayout) rootView, adFlow, etv, lBgDate, rv, titleBar, tvDate, tvSave);
    }
    // For a missing tv_save, for instance, this yields a name ending in id/tv_save, appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
