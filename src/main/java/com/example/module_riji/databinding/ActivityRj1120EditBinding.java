/*
 * Inflates activity_rj_1120_edit and binds its LinearLayout root to nine required child views.
 * These are two text inputs, a RecyclerView inside or beside a NestedScrollView, a
 * ShapeLinearLayout, a date TextView and a ShapeTextView. inflate always delegates to bind, which
 * looks up each id in sequence. bind creates the binding only if every view exists; otherwise it
 * throws a NullPointerException with the first missing id's resource name.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1120EditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * etvBiaoTi is typed as a plain EditText while etvNeiRong is an AppCompatEditText. Each layout
   * entry must be an instance of its declared class, or the lookup's cast throws.
   */
  @NonNull
  public final EditText etvBiaoTi;

  @NonNull
  public final AppCompatEditText etvNeiRong;

  @NonNull
  public final ShapeLinearLayout lBgDate;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as NestedScrollView, so the sv_event entry in the layout must be that class or a subclass
   * of it.
   */
  @NonNull
  public final NestedScrollView svEvent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSave;

  private ActivityRj1120EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull EditText etvBiaoTi, @NonNull AppCompatEditText etvNeiRong,
      @NonNull ShapeLinearLayout lBgDate, @NonNull RecyclerView rv,
      @NonNull NestedScrollView svEvent, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBiaoTi = etvBiaoTi;
    this.etvNeiRong = etvNeiRong;
    this.lBgDate = lBgDate;
    this.rv = rv;
    this.svEvent = svEvent;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1120EditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1120EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView below, so
    // a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_rj_1120_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1120EditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Nine lookups in a fixed order, ending with tv_save. If only tv_save is missing, all eight
    // earlier views are found before the break reports tv_save.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_biaoTi;
      EditText etvBiaoTi = ViewBindings.findChildViewById(rootView, id);
      if (etvBiaoTi == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
      // The generic lookup casts to AppCompatEditText. An etv_neiRong of another EditText class
      // fails here with ClassCastException instead of the missing-view error.
      AppCompatEditText etvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (etvNeiRong == null) {
        break missingId;
      }

      id = R.id.l_bg_date;
      ShapeLinearLayout lBgDate = ViewBindings.findChildViewById(rootView, id);
      if (lBgDate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv_event;
      NestedScrollView svEvent = ViewBindings.findChildViewById(rootView, id);
      if (svEvent == null) {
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
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root is detected only after every child
      // lookup has passed.
      return new ActivityRj1120EditBinding((LinearLayout) rootView, adFlow, etvBiaoTi, etvNeiRong,
          lBgDate, rv, svEvent, titleBar, tvDate, tvSave);
    }
    // Reached only through a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
