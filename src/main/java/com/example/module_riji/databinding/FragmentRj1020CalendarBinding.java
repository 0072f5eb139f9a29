/*
 * Binds the fragment_rj_1020_calendar layout to twelve typed views, including a CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, four ImageViews and three TextViews. Both
 * inflate overloads end in bind, which resolves the ids one at a time in declaration order. It
 * constructs the holder only after all twelve lookups succeed. The result has no behaviour of its
 * own: callers read the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_riji.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentRj1020CalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout lContent;

  /**
   * Also a ConstraintLayout, but a different field from rootView: it is found by the l_main id,
   * while rootView is whatever view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout lMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Four ImageView and three TextView parameters sit side by side, so a reordering here or at the
   * call in bind still compiles; the two lists must stay aligned by name.
   */
  private FragmentRj1020CalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivTitle, @NonNull LinearLayout lContent,
      @NonNull ConstraintLayout lMain, @NonNull TextView tvContent, @NonNull TextView tvEdit,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivTitle = ivTitle;
    this.lContent = lContent;
    this.lMain = lMain;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout. On the inflate path that is the
    // freshly inflated layout root, attached to parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentRj1020CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRj1020CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself; with true it would
    // return parent, and bind would search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_rj_1020_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRj1020CalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.l_content;
      LinearLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.l_main;
      // The generic lookup casts to ConstraintLayout here; a different class under l_main throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_yearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast is the one remaining
      // way this can fail.
      return new FragmentRj1020CalendarBinding((ConstraintLayout) rootView, adFlow, calendarLayout,
          calendarView, ivBack, ivNext, ivPrevious, ivTitle, lContent, lMain, tvContent, tvEdit,
          tvYearMonth);
    }
    // id holds the last id tried. For example, when every id before iv_title was found and
    // iv_title was not, id is R.id.iv_title and the message names iv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
