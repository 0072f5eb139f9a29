/*
 * Wraps a list row whose LinearLayout root holds nine required views: three ConstraintLayouts,
 * three ImageViews, two LinearLayouts and a TextView. inflate creates the row from
 * item_mm20_0715_mao_yu, adds it to a parent only on request, and hands the row root to bind. bind
 * checks the children in field order and either returns a binding with every field non-null or
 * throws for the first absent id.
 */
package com.example.page_mm20_0715_leYuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_mm20_0715_leYuan.R;

/**
 * Required views of item_mm20_0715_mao_yu. bind throws rather than building with a null field.
 */
public final class ItemMm200715MaoYuBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the row's top element must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is typed ConstraintLayout; another view class under cl_cat_record makes bind
   * throw ClassCastException instead of returning.
   */
  @NonNull
  public final ConstraintLayout clCatRecord;

  @NonNull
  public final ConstraintLayout clHumanRecord;

  @NonNull
  public final ConstraintLayout clHumanTranslate;

  @NonNull
  public final ImageView ivCatRecordPlay;

  @NonNull
  public final ImageView ivHumanRecordPlay;

  @NonNull
  public final ImageView ivHumanTranslatePlay;

  @NonNull
  public final LinearLayout lCat;

  @NonNull
  public final LinearLayout lHuman;

  @NonNull
  public final TextView tvCatText;

  /**
   * Called only from bind, after each view has been found.
   */
  private ItemMm200715MaoYuBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCatRecord, @NonNull ConstraintLayout clHumanRecord, @NonNull ConstraintLayout clHumanTranslate, @NonNull ImageView ivCatRecordPlay, @NonNull ImageView ivHumanRecordPlay, @NonNull ImageView ivHumanTranslatePlay, @NonNull LinearLayout lCat, @NonNull LinearLayout lHuman, @NonNull TextView tvCatText) {
    this.rootView = rootView;
    this.clCatRecord = clCatRecord;
    this.clHumanRecord = clHumanRecord;
    this.clHumanTranslate = clHumanTranslate;
    this.ivCatRecordPlay = ivCatRecordPlay;
    this.ivHumanRecordPlay = ivHumanRecordPlay;
    this.ivHumanTranslatePlay = ivHumanTranslatePlay;
    this.lCat = lCat;
    this.lHuman = lHuman;
    this.tvCatText = tvCatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMm200715MaoYuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params; the
    // three-argument form with the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMm200715MaoYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mm20_0715_mao_yu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMm200715MaoYuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it is still correct after a break.
    int id;
    missingId: {
      // Each lookup searches the root's descendants only and yields null when the id is absent.
      id = R.id.cl_cat_record;
      ConstraintLayout clCatRecord = ViewBindings.findChildViewById(rootView, id);
      if (clCatRecord == null) {
        break missingId;
      }

      id = R.id.cl_human_record;
      ConstraintLayout clHumanRecord = ViewBindings.findChildViewById(rootView, id);
      if (clHumanRecord == null) {
        break missingId;
      }

      id = R.id.cl_human_translate;
      ConstraintLayout clHumanTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clHumanTranslate == null) {
        break missingId;
      }

      id = R.id.iv_cat_record_play;
      ImageView ivCatRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCatRecordPlay == null) {
        break missingId;
      }

      id = R.id.iv_human_record_play;
      ImageView ivHumanRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanRecordPlay == null) {
        break missingId;
      }

      id = R.id.iv_human_translate_play;
      ImageView ivHumanTranslatePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanTranslatePlay == null) {
        break missingId;
      }

      id = R.id.l_cat;
      LinearLayout lCat = ViewBindings.findChildViewById(rootView, id);
      if (lCat == null) {
        break missingId;
      }

      id = R.id.l_human;
      LinearLayout lHuman = ViewBindings.findChildViewById(rootView, id);
      if (lHuman == null) {
        break missingId;
      }

      id = R.id.tv_cat_text;
      TextView tvCatText = ViewBindings.findChildViewById(rootView, id);
      if (tvCatText == null) {
        break missingId;
      }

      // Reached only after all nine views were found.
      return new ItemMm200715MaoYuBinding((LinearLayout) rootView, clCatRecord, clHumanRecord, clHumanTranslate, ivCatRecordPlay, ivHumanRecordPlay, ivHumanTranslatePlay, lCat, lHuman, tvCatText);
    }
    // Example: with l_human absent, lookups stop there, id is R.id.l_human and the message ends
    // with id/l_human.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
