/*
 * Binds the seven required children of the activity_dwda_0430_yun_dong_edit layout to final fields
 * under a ConstraintLayout root: one EditText, one ShapeLinearLayout, three TextViews, a TitleBar2
 * and a FrameLayout. Both inflate overloads end in bind, which can also wrap an already inflated
 * tree. bind resolves every id in turn and calls the private constructor only when none is
 * missing, so callers never see a partly bound instance.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0430YunDongEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvMingChen;

  @NonNull
  public final ShapeLinearLayout lMingChen;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvJieShu;

  @NonNull
  public final TextView tvKaiShi;

  @NonNull
  public final TextView tvRiQi;

  /**
   * Private so that only bind, after its seven checks, can create an instance.
   */
  private ActivityDwda0430YunDongEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvMingChen,
      @NonNull ShapeLinearLayout lMingChen, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvJieShu, @NonNull TextView tvKaiShi, @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvMingChen = etvMingChen;
    this.lMingChen = lMingChen;
    this.titleBar = titleBar;
    this.tvJieShu = tvJieShu;
    this.tvKaiShi = tvKaiShi;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430YunDongEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root that no container owns yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430YunDongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, when asked for, is done by addView below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dwda_0430_yun_dong_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430YunDongEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first absent id ends the search: with etv_mingChen missing, l_mingChen and the three
    // TextViews are never checked.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_mingChen;
      EditText etvMingChen = ViewBindings.findChildViewById(rootView, id);
      if (etvMingChen == null) {
        break missingId;
      }

      id = R.id.l_mingChen;
      ShapeLinearLayout lMingChen = ViewBindings.findChildViewById(rootView, id);
      if (lMingChen == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jieShu;
      TextView tvJieShu = ViewBindings.findChildViewById(rootView, id);
      if (tvJieShu == null) {
        break missingId;
      }

      id = R.id.tv_kaiShi;
      TextView tvKaiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiShi == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      // All seven views exist at this point; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityDwda0430YunDongEditBinding((ConstraintLayout) rootView, adFlow,
          etvMingChen, lMingChen, titleBar, tvJieShu, tvKaiShi, tvRiQi);
    }
    // Turns the numeric id into its resource name, so a missing tv_kaiShi yields a message ending
    // in id/tv_kaiShi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
