/*
 * Binds the ten required children of the activity_dwda_0430_yin_shi_edit layout to final fields
 * under a ConstraintLayout root: three EditText views, three ShapeLinearLayout views, two
 * TextViews, a TitleBar2 and a FrameLayout. inflate builds the tree and delegates to bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves every id before the private
 * constructor runs, so an instance exists only when the whole layout matched. No field is
 * reassigned after construction, so the same view objects stay bound for the life of the instance.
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

public final class ActivityDwda0430YinShiEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvBeiZhu;

  @NonNull
  public final EditText etvFenLiang;

  @NonNull
  public final EditText etvLeiXing;

  @NonNull
  public final ShapeLinearLayout lBeiZhu;

  @NonNull
  public final ShapeLinearLayout lFenLiang;

  @NonNull
  public final ShapeLinearLayout lLeiXing;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvRiQi;

  @NonNull
  public final TextView tvShiJian;

  /**
   * Only bind calls this, after all ten lookups returned non-null, which is what the NonNull marks
   * on the fields rely on.
   */
  private ActivityDwda0430YinShiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvBeiZhu, @NonNull EditText etvFenLiang,
      @NonNull EditText etvLeiXing, @NonNull ShapeLinearLayout lBeiZhu,
      @NonNull ShapeLinearLayout lFenLiang, @NonNull ShapeLinearLayout lLeiXing,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvRiQi, @NonNull TextView tvShiJian) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBeiZhu = etvBeiZhu;
    this.etvFenLiang = etvFenLiang;
    this.etvLeiXing = etvLeiXing;
    this.lBeiZhu = lBeiZhu;
    this.lFenLiang = lFenLiang;
    this.lLeiXing = lLeiXing;
    this.titleBar = titleBar;
    this.tvRiQi = tvRiQi;
    this.tvShiJian = tvShiJian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430YinShiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root is not in any
    // view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430YinShiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When parent is given it only shapes the root's layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_dwda_0430_yin_shi_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430YinShiEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from ad_flow to tv_shiJian in this order, and the first absent one stops the
    // rest. A layout missing both etv_fenLiang and tv_riQi reports only etv_fenLiang.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_beiZhu;
      EditText etvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (etvBeiZhu == null) {
        break missingId;
      }

      id = R.id.etv_fenLiang;
      EditText etvFenLiang = ViewBindings.findChildViewById(rootView, id);
      if (etvFenLiang == null) {
        break missingId;
      }

      id = R.id.etv_leiXing;
      EditText etvLeiXing = ViewBindings.findChildViewById(rootView, id);
      if (etvLeiXing == null) {
        break missingId;
      }

      id = R.id.l_beiZhu;
      ShapeLinearLayout lBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (lBeiZhu == null) {
        break missingId;
      }

      id = R.id.l_fenLiang;
      ShapeLinearLayout lFenLiang = ViewBindings.findChildViewById(rootView, id);
      if (lFenLiang == null) {
        break missingId;
      }

      id = R.id.l_leiXing;
      ShapeLinearLayout lLeiXing = ViewBindings.findChildViewById(rootView, id);
      if (lLeiXing == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      id = R.id.tv_shiJian;
      TextView tvShiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJian == null) {
        break missingId;
      }

      // Reached only after all ten finds succeed; the cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityDwda0430YinShiEditBinding((ConstraintLayout) rootView, adFlow, etvBeiZhu,
          etvFenLiang, etvLeiXing, lBeiZhu, lFenLiang, lLeiXing, titleBar, tvRiQi, tvShiJian);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/tv_shiJian
    // when that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
