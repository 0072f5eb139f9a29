/*
 * Wraps the activity_rj_0909_list layout, the largest binding here, with nine required children
 * under a ConstraintLayout root. Among them are a calendar pair from com.haibin.calendarview, a
 * RecyclerView, an add button (tv_add), two TextViews and a plain View with the v_line ID. inflate
 * creates the tree and passes its root to bind. bind resolves every child by ID in field order.
 * The result has no null fields; otherwise bind throws naming the first ID it could not find.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityRj0909ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvBeiWangLu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vLine;

  private ActivityRj0909ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvBeiWangLu, @NonNull TextView tvDate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvBeiWangLu = tvBeiWangLu;
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj0909ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no container-derived layout parameters and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj0909ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root without attaching it so it can be returned directly. When attachToParent
    // is true, the root is added to the parent below, so the parent must not be null.
    View root = inflater.inflate(R.layout.activity_rj_0909_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj0909ListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups form a chain. The first null breaks out with id still naming the view that
    // failed. For example, if tv_beiWangLu is missing, six views have already been found, tv_date
    // and v_line are never searched, and the exception names tv_beiWangLu.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      id = R.id.tv_add;
      // Because findChildViewById is generic, a view with this ID that is not a ShapeTextView
      // throws ClassCastException on this assignment, not the NullPointerException below.
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_beiWangLu;
      TextView tvBeiWangLu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiWangLu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityRj0909ListBinding((ConstraintLayout) rootView, adFlow, calendarLayout,
          calendarView, rv, titleBar, tvAdd, tvBeiWangLu, tvDate, vLine);
    }
    // Converts the ID of the failed lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
