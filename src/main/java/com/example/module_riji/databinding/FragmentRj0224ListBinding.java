/*
 * Binds the fragment_rj_0224_list layout to eleven typed views, among them a CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, a RecyclerView and a FrameLayout under
 * ad_flow. inflate creates the tree and passes its root to bind. bind resolves the ids in
 * declaration order and either returns a holder with all eleven fields set or throws for the first
 * id it cannot find.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_riji.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentRj0224ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final ShapeFrameLayout lTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so any view class under v_anchor in the layout satisfies the lookup.
   */
  @NonNull
  public final View vAnchor;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. ivNext and ivPrevious
   * are both ImageView, so swapping them compiles without complaint.
   */
  private FragmentRj0224ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull LinearLayout lMain, @NonNull ShapeFrameLayout lTop,
      @NonNull RecyclerView rv, @NonNull ShapeTextView tvAdd, @NonNull TextView tvDate,
      @NonNull View vAnchor) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lMain = lMain;
    this.lTop = lTop;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRj0224ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRj0224ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false keeps the return value the
    // layout root, which bind requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_rj_0224_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRj0224ListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // CalendarLayout and CalendarView are looked up separately from the root, so each must carry
      // its own id in the layout; finding one says nothing about the other.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.l_main;
      LinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_top;
      ShapeFrameLayout lTop = ViewBindings.findChildViewById(rootView, id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      // This is the last lookup. If only v_anchor is absent, all ten earlier views were found, yet
      // none is returned and the error names v_anchor.
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // The root cast comes after all children, so a wrong root type surfaces as
      // ClassCastException only when every id resolved.
      return new FragmentRj0224ListBinding((ConstraintLayout) rootView, adFlow, calendarLayout,
          calendarView, ivNext, ivPrevious, lMain, lTop, rv, tvAdd, tvDate, vAnchor);
    }
    // Every id assigned above comes from R.id, so it resolves to a name of the form
    // package:id/entry, such as one ending in id/ad_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
