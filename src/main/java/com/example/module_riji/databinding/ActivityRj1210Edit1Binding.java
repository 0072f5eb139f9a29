/*
 * Binds eight child views of layout activity_rj_1210_edit1 to typed final fields under a
 * LinearLayout root. inflate builds the tree from that layout and forwards it to bind; bind can
 * also take a tree inflated by other code. Lookups run in declared order from ad_flow to tv_save.
 * The first id not found stops the search and raises a NullPointerException that names it, so a
 * partly filled binding is never returned.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Ids such as rv, sv_event and tv_save are the same R.id constants other bindings here look up,
 * but bind only finds them if this layout itself declares them.
 */
public final class ActivityRj1210Edit1Binding implements ViewBinding {
  /**
   * Unlike the other activity bindings here, the root is a LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etvNeiRong;

  @NonNull
  public final ShapeLinearLayout lBgDate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView svEvent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Reached only from bind, after each argument was checked for null.
   */
  private ActivityRj1210Edit1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etvNeiRong,
      @NonNull ShapeLinearLayout lBgDate, @NonNull RecyclerView rv,
      @NonNull NestedScrollView svEvent, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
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
  public static ActivityRj1210Edit1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1210Edit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root itself rather than parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_rj_1210_edit1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1210Edit1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // On the first null lookup the break leaves id holding that id. Example: if l_bg_date is
    // absent, ad_flow and etv_neiRong were found, id is R.id.l_bg_date, and rv through tv_save are
    // not searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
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

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityRj1210Edit1Binding((LinearLayout) rootView, adFlow, etvNeiRong, lBgDate,
          rv, svEvent, titleBar, tvDate, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
