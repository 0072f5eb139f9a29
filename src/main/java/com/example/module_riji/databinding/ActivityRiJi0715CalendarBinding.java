/*
 * Binds the calendar screen layout: a root ConstraintLayout holding a FrameLayout, a CalendarView,
 * two ImageViews, a RecyclerView, a TitleBar2 and two TextViews. inflate creates the tree and
 * passes it to bind. bind resolves all eight ids and fails with a NullPointerException naming the
 * first one not found.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;
import com.haibin.calendarview.CalendarView;
import com.lansadex.lib_base.widget.TitleBar2;

public final class ActivityRiJi0715CalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * Typed as com.haibin.calendarview.CalendarView, not the platform android.widget.CalendarView;
   * the import decides which, and the layout's view must match it.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TitleBar2 comes from the shared base library, so the layout's title_bar must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvYearMonth;

  private ActivityRiJi0715CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull CalendarView calendarView, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull RecyclerView recyclerView, @NonNull TitleBar2 titleBar, @NonNull TextView tvAdd, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiJi0715CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params for the root from a container, so
    // root size attributes that depend on one are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiJi0715CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching happens only through addView below, and
    // bind runs either way.
    View root = inflater.inflate(R.layout.activity_ri_ji_0715_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiJi0715CalendarBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block instead of nested ifs: each failed lookup breaks out with id already set,
    // so the single pair of statements after the block builds the message for whichever of the
    // eight views is missing.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_yearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new ActivityRiJi0715CalendarBinding((ConstraintLayout) rootView, adFlow, calendarView, ivNext, ivPrevious, recyclerView, titleBar, tvAdd, tvYearMonth);
    }
    // getResourceName turns the integer id back into its name; it is reached only on failure, so
    // the success path never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
