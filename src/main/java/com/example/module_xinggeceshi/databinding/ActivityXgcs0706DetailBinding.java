/*
 * Binds the activity_xgcs_0706_detail layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up thirteen required children by ID and hands them,
 * with the root, to the private constructor. The fields are final and set once, so a binding
 * always reflects the tree it was created from. getRoot returns the top view, which must be a
 * ConstraintLayout because bind casts to it, and if any child is absent bind throws instead of
 * returning a partial binding.
 */
package com.example.module_xinggeceshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_xinggeceshi.R;

/**
 * Instances exist only via inflate or bind, and every public field is non-null once construction
 * succeeds.
 */
public final class ActivityXgcs0706DetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout lQuiz;

  @NonNull
  public final LinearLayout lResult;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TitleBar2 titleBar2;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultTags;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final ShapeTextView tvRetry;

  /**
   * Private: only bind calls it, after each of the thirteen lookups has returned non-null.
   */
  private ActivityXgcs0706DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout lQuiz, @NonNull LinearLayout lResult, @NonNull RecyclerView rvOptions,
      @NonNull TitleBar2 titleBar2, @NonNull TextView tvDimension, @NonNull TextView tvProgress,
      @NonNull TextView tvQuestion, @NonNull TextView tvResultDesc, @NonNull TextView tvResultTags,
      @NonNull TextView tvResultTitle, @NonNull ShapeTextView tvRetry) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.coordinator = coordinator;
    this.lQuiz = lQuiz;
    this.lResult = lResult;
    this.rvOptions = rvOptions;
    this.titleBar2 = titleBar2;
    this.tvDimension = tvDimension;
    this.tvProgress = tvProgress;
    this.tvQuestion = tvQuestion;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTags = tvResultTags;
    this.tvResultTitle = tvResultTitle;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created without a parent and left
   * unattached.
   */
  @NonNull
  public static ActivityXgcs0706DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXgcs0706DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_xgcs_0706_detail, parent, false);
    // If this is true with a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as every ID below is among its descendants and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityXgcs0706DetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each null lookup breaks out to the throw below with id still holding the ID
    // that failed, and finishing all lookups returns from inside.
    missingId: {
      // Lookups run in field order, so when several views are missing the first one in this order
      // is the one reported.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.l_quiz;
      LinearLayout lQuiz = ViewBindings.findChildViewById(rootView, id);
      if (lQuiz == null) {
        break missingId;
      }

      id = R.id.l_result;
      LinearLayout lResult = ViewBindings.findChildViewById(rootView, id);
      if (lResult == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.title_bar2;
      TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.tv_dimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_tags;
      TextView tvResultTags = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTags == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      ShapeTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // A root of another view type fails this cast with ClassCastException even when every child
      // is present.
      return new ActivityXgcs0706DetailBinding((ConstraintLayout) rootView, adFlow, coordinator,
          lQuiz, lResult, rvOptions, titleBar2, tvDimension, tvProgress, tvQuestion, tvResultDesc,
          tvResultTags, tvResultTitle, tvRetry);
    }
    // Turns the failing ID into its resource name; e.g. if only tv_retry is absent, twelve lookups
    // pass and the message names tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
