/*
 * Gives typed access to the views of the activity_ac_1124_canvas layout. Both inflate methods
 * inflate that layout and hand its root to bind. bind looks up 29 required child views by id, one
 * after another, and calls the private constructor only if every lookup succeeds. The resulting
 * object keeps the root and each view in final fields, so callers reach views through fields
 * instead of repeated id lookups. If the layout lacks any of these ids, bind throws and names the
 * first missing id, so no instance ever holds a null view.
 */
package com.lansadex.module_artcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_artcreation.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, reached directly or through either inflate method, because the
 * constructor is private.
 */
@SuppressWarnings("unchecked")
public final class ActivityAc1124CanvasBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to ConstraintLayout; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from the lookup of the matching id in bind, for example adFlow
   * from R.id.ad_flow. No field is ever null, because bind throws before construction when a
   * lookup fails.
   */
  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final FrameLayout canvasLayout;

  @NonNull
  public final ShapeLinearLayout colorLayout;

  /**
   * Flow is a ConstraintLayout helper, but it is still looked up by id and must be present like
   * any other view here.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final ShapeableImageView ivLinMo;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ShapeConstraintLayout lLinMo;

  @NonNull
  public final ShapeLinearLayout lLingGan;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final ShapeConstraintLayout sizeLayout;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ConstraintLayout toolsLayout;

  @NonNull
  public final ShapeTextView tvAddLayer;

  @NonNull
  public final TextView tvHuaBi;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvLingGanSeDiao;

  @NonNull
  public final TextView tvLingGanShiJieGuan;

  @NonNull
  public final TextView tvLingGanZhuTiWu;

  @NonNull
  public final TextView tvQingKong;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvXiangPi;

  @NonNull
  public final TextView tvYanSe;

  /**
   * Typed only as View, so any kind of view carrying the v_lanJie id satisfies bind; callers
   * needing a narrower type must cast.
   */
  @NonNull
  public final View vLanJie;

  /**
   * The arguments must stay in the same order as the call in bind. Many parameters share a type,
   * such as eleven TextViews and two RecyclerViews, so swapping two of them would still compile
   * but wire the wrong views to the fields.
   */
  private ActivityAc1124CanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull FrameLayout canvasLayout,
      @NonNull ShapeLinearLayout colorLayout, @NonNull Flow flow, @NonNull ImageView ivExtra,
      @NonNull ShapeableImageView ivLinMo, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
      @NonNull ShapeConstraintLayout lLinMo, @NonNull ShapeLinearLayout lLingGan,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvLayer,
      @NonNull ShapeConstraintLayout sizeLayout, @NonNull SeekBar sizeSeekBar,
      @NonNull TitleBar2 titleBar, @NonNull ConstraintLayout toolsLayout,
      @NonNull ShapeTextView tvAddLayer, @NonNull TextView tvHuaBi, @NonNull TextView tvLayer,
      @NonNull TextView tvLingGanSeDiao, @NonNull TextView tvLingGanShiJieGuan,
      @NonNull TextView tvLingGanZhuTiWu, @NonNull TextView tvQingKong, @NonNull TextView tvSave,
      @NonNull TextView tvSize, @NonNull TextView tvSizeTitle, @NonNull TextView tvXiangPi,
      @NonNull TextView tvYanSe, @NonNull View vLanJie) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.canvasLayout = canvasLayout;
    this.colorLayout = colorLayout;
    this.flow = flow;
    this.ivExtra = ivExtra;
    this.ivLinMo = ivLinMo;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.lLinMo = lLinMo;
    this.lLingGan = lLingGan;
    this.rvColor = rvColor;
    this.rvLayer = rvLayer;
    this.sizeLayout = sizeLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.titleBar = titleBar;
    this.toolsLayout = toolsLayout;
    this.tvAddLayer = tvAddLayer;
    this.tvHuaBi = tvHuaBi;
    this.tvLayer = tvLayer;
    this.tvLingGanSeDiao = tvLingGanSeDiao;
    this.tvLingGanShiJieGuan = tvLingGanShiJieGuan;
    this.tvLingGanZhuTiWu = tvLingGanZhuTiWu;
    this.tvQingKong = tvQingKong;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvXiangPi = tvXiangPi;
    this.tvYanSe = tvYanSe;
    this.vLanJie = vLanJie;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to resolve the root's layout_ attributes
   * against, and the root is returned detached.
   */
  @NonNull
  public static ActivityAc1124CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout root rather than
   * the parent, while a non-null parent still supplies layout params. When attachToParent is true
   * the root is added afterwards. Either way, bind receives the layout root itself.
   */
  @NonNull
  public static ActivityAc1124CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ac_1124_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its subtree holds every expected id. The
   * root itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityAc1124CanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the failed lookup.
    // Because the checks run in a fixed order, a layout missing both ad_flow and tv_save reports
    // ad_flow.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById returns null instead of throwing when the id is not found, and the null
      // check turns that into a break.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.canvas_layout;
      FrameLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.color_layout;
      ShapeLinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.iv_linMo;
      ShapeableImageView ivLinMo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinMo == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.l_linMo;
      ShapeConstraintLayout lLinMo = ViewBindings.findChildViewById(rootView, id);
      if (lLinMo == null) {
        break missingId;
      }

      id = R.id.l_lingGan;
      ShapeLinearLayout lLingGan = ViewBindings.findChildViewById(rootView, id);
      if (lLingGan == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_layer;
      RecyclerView rvLayer = ViewBindings.findChildViewById(rootView, id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.size_layout;
      ShapeConstraintLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_seek_bar;
      SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      ConstraintLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_layer;
      ShapeTextView tvAddLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLayer == null) {
        break missingId;
      }

      id = R.id.tv_huaBi;
      TextView tvHuaBi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaBi == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_lingGan_seDiao;
      TextView tvLingGanSeDiao = ViewBindings.findChildViewById(rootView, id);
      if (tvLingGanSeDiao == null) {
        break missingId;
      }

      id = R.id.tv_lingGan_shiJieGuan;
      TextView tvLingGanShiJieGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLingGanShiJieGuan == null) {
        break missingId;
      }

      id = R.id.tv_lingGan_zhuTiWu;
      TextView tvLingGanZhuTiWu = ViewBindings.findChildViewById(rootView, id);
      if (tvLingGanZhuTiWu == null) {
        break missingId;
      }

      id = R.id.tv_qingKong;
      TextView tvQingKong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKong == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiangPi;
      TextView tvXiangPi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangPi == null) {
        break missingId;
      }

      id = R.id.tv_yanSe;
      TextView tvYanSe = ViewBindings.findChildViewById(rootView, id);
      if (tvYanSe == null) {
        break missingId;
      }

      // The last of the 29 checks. Passing it means every local below is non-null.
      id = R.id.v_lanJie;
      View vLanJie = ViewBindings.findChildViewById(rootView, id);
      if (vLanJie == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is a non-null view of the
      // declared type.
      return new ActivityAc1124CanvasBinding((ConstraintLayout) rootView, adFlow, canvasLayout,
          colorLayout, flow, ivExtra, ivLinMo, ivRedo, ivUndo, lLinMo, lLingGan, rvColor, rvLayer,
          sizeLayout, sizeSeekBar, titleBar, toolsLayout, tvAddLayer, tvHuaBi, tvLayer,
          tvLingGanSeDiao, tvLingGanShiJieGuan, tvLingGanZhuTiWu, tvQingKong, tvSave, tvSize,
          tvSizeTitle, tvXiangPi, tvYanSe, vLanJie);
    }
    // getResourceName gives the full package:type/entry name of the id, such as one ending in
    // id/ad_flow, so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match is reported as a NullPointerException carrying that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
