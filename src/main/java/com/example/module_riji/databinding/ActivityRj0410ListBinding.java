/*
 * Wraps the activity_rj_0410_list layout, which holds an ad container, a calendar pair from the
 * com.haibin.calendarview library, a RecyclerView, a TitleBar2 and a date TextView under a
 * ConstraintLayout root. inflate creates the tree from the layout and passes its root to bind.
 * bind resolves the six children by ID and returns them as non-null public fields. If any ID is
 * absent, no binding is made and an exception names that ID.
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

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityRj0410ListBinding implements ViewBinding {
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
  public final TextView tvDate;

  private ActivityRj0410ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj0410ListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not fitted to any container. The
    // caller sets the returned root as content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj0410ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Adding the root to the parent is
    // the separate step below, and it runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rj_0410_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj0410ListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the constructor and goes straight to the error
    // path, with id still set to the view that was not found. If calendarView is missing, for
    // example, rv, title_bar and tv_date are never searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // findChildViewById is generic, so a view with this ID but a different class throws
      // ClassCastException on this assignment rather than returning null.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityRj0410ListBinding((ConstraintLayout) rootView, adFlow, calendarLayout,
          calendarView, rv, titleBar, tvDate);
    }
    // Builds the error text from the resource name of the ID that failed, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
