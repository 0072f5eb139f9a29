/*
 * Wraps a screen layout whose ConstraintLayout root holds fourteen required views, among them two
 * RecyclerViews, a NestedScrollView and two PressedTextViews. inflate builds the tree from
 * fragment_mm20_0715_le_yuan and hands its root to bind, which looks the views up in field order
 * and stops at the first one absent. A binding is built only after all fourteen lookups succeed,
 * so each field can be used without a null check.
 */
package com.example.page_mm20_0715_leYuan.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_mm20_0715_leYuan.R;
import com.lansadex.module_maogoufanyi.widget.PressedTextView;

/**
 * Required views of fragment_mm20_0715_le_yuan. bind throws rather than building with a null field.
 */
public final class FragmentMm200715LeYuanBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose top element is of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivHuihua01;

  @NonNull
  public final ImageView ivHuihua02;

  @NonNull
  public final ImageView ivHuihua03;

  @NonNull
  public final ImageView ivXuanFu;

  @NonNull
  public final LinearLayout lBiaoqing;

  @NonNull
  public final LinearLayout lXingge;

  @NonNull
  public final LinearLayout lXuanFu;

  @NonNull
  public final RecyclerView rvCatSounds;

  @NonNull
  public final RecyclerView rvMaoYu;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvHuihuaMore;

  /**
   * Assigned from a lookup typed PressedTextView, so the view with id tv_record_mao must be that
   * class or a subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final PressedTextView tvRecordMao;

  @NonNull
  public final PressedTextView tvRecordRen;

  /**
   * Private, so bind is the only path to an instance and every argument has been null-checked
   * first.
   */
  private FragmentMm200715LeYuanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView ivHuihua01, @NonNull ImageView ivHuihua02, @NonNull ImageView ivHuihua03, @NonNull ImageView ivXuanFu, @NonNull LinearLayout lBiaoqing, @NonNull LinearLayout lXingge, @NonNull LinearLayout lXuanFu, @NonNull RecyclerView rvCatSounds, @NonNull RecyclerView rvMaoYu, @NonNull NestedScrollView sv, @NonNull TextView tvHuihuaMore, @NonNull PressedTextView tvRecordMao, @NonNull PressedTextView tvRecordRen) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivHuihua01 = ivHuihua01;
    this.ivHuihua02 = ivHuihua02;
    this.ivHuihua03 = ivHuihua03;
    this.ivXuanFu = ivXuanFu;
    this.lBiaoqing = lBiaoqing;
    this.lXingge = lXingge;
    this.lXuanFu = lXuanFu;
    this.rvCatSounds = rvCatSounds;
    this.rvMaoYu = rvMaoYu;
    this.sv = sv;
    this.tvHuihuaMore = tvHuihuaMore;
    this.tvRecordMao = tvRecordMao;
    this.tvRecordRen = tvRecordRen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMm200715LeYuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its layout_ attributes until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMm200715LeYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view as the layout's own root,
    // which bind needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mm20_0715_le_yuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMm200715LeYuanBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so its value at the moment of a break still names the
    // absent view.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root itself never matches,
      // and a root that is not a ViewGroup finds nothing.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_huihua_01;
      ImageView ivHuihua01 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuihua01 == null) {
        break missingId;
      }

      id = R.id.iv_huihua_02;
      ImageView ivHuihua02 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuihua02 == null) {
        break missingId;
      }

      id = R.id.iv_huihua_03;
      ImageView ivHuihua03 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuihua03 == null) {
        break missingId;
      }

      id = R.id.iv_xuan_fu;
      ImageView ivXuanFu = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanFu == null) {
        break missingId;
      }

      id = R.id.l_biaoqing;
      LinearLayout lBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (lBiaoqing == null) {
        break missingId;
      }

      id = R.id.l_xingge;
      LinearLayout lXingge = ViewBindings.findChildViewById(rootView, id);
      if (lXingge == null) {
        break missingId;
      }

      id = R.id.l_xuan_fu;
      LinearLayout lXuanFu = ViewBindings.findChildViewById(rootView, id);
      if (lXuanFu == null) {
        break missingId;
      }

      id = R.id.rv_cat_sounds;
      RecyclerView rvCatSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvCatSounds == null) {
        break missingId;
      }

      id = R.id.rv_mao_yu;
      RecyclerView rvMaoYu = ViewBindings.findChildViewById(rootView, id);
      if (rvMaoYu == null) {
        break missingId;
      }

      id = R.id.sv;
      // R.id.sv is searched for within this root's subtree only, so a view with the same id
      // elsewhere on screen is not picked up.
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_huihua_more;
      TextView tvHuihuaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHuihuaMore == null) {
        break missingId;
      }

      id = R.id.tv_record_mao;
      PressedTextView tvRecordMao = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMao == null) {
        break missingId;
      }

      id = R.id.tv_record_ren;
      PressedTextView tvRecordRen = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRen == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null.
      return new FragmentMm200715LeYuanBinding((ConstraintLayout) rootView, adFlow, ivHuihua01, ivHuihua02, ivHuihua03, ivXuanFu, lBiaoqing, lXingge, lXuanFu, rvCatSounds, rvMaoYu, sv, tvHuihuaMore, tvRecordMao, tvRecordRen);
    }
    // getResourceName gives the full package:id/name form; for example, if only tv_record_ren is
    // absent, the message ends with id/tv_record_ren.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
