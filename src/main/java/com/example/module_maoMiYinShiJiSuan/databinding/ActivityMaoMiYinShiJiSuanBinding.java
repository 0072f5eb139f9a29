/*
 * Gives typed, non-null references to the ConstraintLayout root and twenty views of the
 * activity_mao_mi_yin_shi_ji_suan layout: three EditText inputs, a TitleBar2, a FrameLayout, three
 * LinearLayouts and twelve TextViews including btnCalc. inflate inflates the layout and hands its
 * root to bind; bind can also be called directly on a view inflated elsewhere. bind resolves all
 * twenty IDs in field order before calling the private constructor, so an instance exists only
 * when every view was found, and otherwise it throws NullPointerException naming the first missing
 * ID. The binding holds references only; it reads no text and sets no listeners.
 */
package com.example.module_maoMiYinShiJiSuan.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_maoMiYinShiJiSuan.R;

public final class ActivityMaoMiYinShiJiSuanBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the given view, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView btnCalc;

  /**
   * The three EditText fields, etFoodKcal, etSnackKcal and etWeight, are the only editable views
   * held; bind checks only that they exist, not what they contain.
   */
  @NonNull
  public final EditText etFoodKcal;

  @NonNull
  public final EditText etSnackKcal;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout layoutMainFood;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutWaterDetail;

  /**
   * TitleBar2 is a custom view from com.lansadex.lib_base.widget; bind finds it by R.id.title_bar
   * like the platform views, and because the typed result comes from the generic lookup, a view of
   * another type under that ID fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDailyGrams;

  @NonNull
  public final TextView tvDer;

  @NonNull
  public final TextView tvMainKcal;

  @NonNull
  public final TextView tvRer;

  @NonNull
  public final TextView tvSnack;

  @NonNull
  public final TextView tvSnackWarn;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvWaterDrink;

  @NonNull
  public final TextView tvWaterFromFood;

  @NonNull
  public final TextView tvWaterTip;

  @NonNull
  public final TextView tvWaterTotal;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged in the field of
   * the same name.
   */
  private ActivityMaoMiYinShiJiSuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TextView btnCalc, @NonNull EditText etFoodKcal,
      @NonNull EditText etSnackKcal, @NonNull EditText etWeight,
      @NonNull LinearLayout layoutMainFood, @NonNull LinearLayout layoutResult,
      @NonNull LinearLayout layoutWaterDetail, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvDailyGrams, @NonNull TextView tvDer, @NonNull TextView tvMainKcal,
      @NonNull TextView tvRer, @NonNull TextView tvSnack, @NonNull TextView tvSnackWarn,
      @NonNull TextView tvStage, @NonNull TextView tvWaterDrink, @NonNull TextView tvWaterFromFood,
      @NonNull TextView tvWaterTip, @NonNull TextView tvWaterTotal) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnCalc = btnCalc;
    this.etFoodKcal = etFoodKcal;
    this.etSnackKcal = etSnackKcal;
    this.etWeight = etWeight;
    this.layoutMainFood = layoutMainFood;
    this.layoutResult = layoutResult;
    this.layoutWaterDetail = layoutWaterDetail;
    this.titleBar = titleBar;
    this.tvDailyGrams = tvDailyGrams;
    this.tvDer = tvDer;
    this.tvMainKcal = tvMainKcal;
    this.tvRer = tvRer;
    this.tvSnack = tvSnack;
    this.tvSnackWarn = tvSnackWarn;
    this.tvStage = tvStage;
    this.tvWaterDrink = tvWaterDrink;
    this.tvWaterFromFood = tvWaterFromFood;
    this.tvWaterTip = tvWaterTip;
    this.tvWaterTotal = tvWaterTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaoMiYinShiJiSuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaoMiYinShiJiSuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent so inflate returns the layout root, not
    // parent; the root is attached below when asked.
    View root = inflater.inflate(R.layout.activity_mao_mi_yin_shi_ji_suan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaoMiYinShiJiSuanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Snake-case resource IDs map to camelCase fields, e.g. R.id.et_food_kcal to etFoodKcal; id
      // is assigned before each lookup so that after a break it names the view that was not found.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.btn_calc;
      TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.et_food_kcal;
      EditText etFoodKcal = ViewBindings.findChildViewById(rootView, id);
      if (etFoodKcal == null) {
        break missingId;
      }

      id = R.id.et_snack_kcal;
      EditText etSnackKcal = ViewBindings.findChildViewById(rootView, id);
      if (etSnackKcal == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.layout_main_food;
      LinearLayout layoutMainFood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFood == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_water_detail;
      LinearLayout layoutWaterDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterDetail == null) {
        break missingId;
      }

      // If the first eight lookups succeed but no view has R.id.title_bar, the block breaks here
      // and the exception message carries the full resource name of title_bar.
      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_daily_grams;
      TextView tvDailyGrams = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGrams == null) {
        break missingId;
      }

      id = R.id.tv_der;
      TextView tvDer = ViewBindings.findChildViewById(rootView, id);
      if (tvDer == null) {
        break missingId;
      }

      id = R.id.tv_main_kcal;
      TextView tvMainKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvMainKcal == null) {
        break missingId;
      }

      id = R.id.tv_rer;
      TextView tvRer = ViewBindings.findChildViewById(rootView, id);
      if (tvRer == null) {
        break missingId;
      }

      id = R.id.tv_snack;
      TextView tvSnack = ViewBindings.findChildViewById(rootView, id);
      if (tvSnack == null) {
        break missingId;
      }

      id = R.id.tv_snack_warn;
      TextView tvSnackWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackWarn == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_water_drink;
      TextView tvWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDrink == null) {
        break missingId;
      }

      id = R.id.tv_water_from_food;
      TextView tvWaterFromFood = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterFromFood == null) {
        break missingId;
      }

      id = R.id.tv_water_tip;
      TextView tvWaterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTip == null) {
        break missingId;
      }

      id = R.id.tv_water_total;
      TextView tvWaterTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTotal == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ActivityMaoMiYinShiJiSuanBinding((ConstraintLayout) rootView, adFlow, btnCalc,
          etFoodKcal, etSnackKcal, etWeight, layoutMainFood, layoutResult, layoutWaterDetail,
          titleBar, tvDailyGrams, tvDer, tvMainKcal, tvRer, tvSnack, tvSnackWarn, tvStage,
          tvWaterDrink, tvWaterFromFood, tvWaterTip, tvWaterTotal);
    }
    // getResourceName converts the numeric ID left in id into its package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
