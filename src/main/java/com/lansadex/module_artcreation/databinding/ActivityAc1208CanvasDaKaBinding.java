/*
 * Holds typed references to the views of the activity_ac_1208_canvas_da_ka layout, so callers
 * don't have to look them up by hand. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every required child by id and hands the results to the private constructor, which only stores
 * them. All 24 public view fields are final, and getRoot returns the ConstraintLayout at the top
 * of the tree. If any child id is absent, no binding is created and bind throws instead.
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Because every
 * field is final, one instance stays tied to exactly one inflated view tree for its whole life.
 */
public final class ActivityAc1208CanvasDaKaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ConstraintLayout canvasBg;

  @NonNull
  public final FrameLayout canvasLayout;

  @NonNull
  public final ShapeLinearLayout colorLayout;

  /**
   * Looked up by id like the other children, so the layout must give this helper an id that bind
   * can find under the root.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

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
  public final TextView tvQingKong;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXiangPi;

  @NonNull
  public final TextView tvYanSe;

  /**
   * Typed as a plain View, so any view class carrying the v_lanJie id satisfies bind.
   */
  @NonNull
  public final View vLanJie;

  /**
   * Private, so bind is the only caller; every instance therefore holds non-null references for
   * all 24 views.
   */
  private ActivityAc1208CanvasDaKaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ConstraintLayout canvasBg,
      @NonNull FrameLayout canvasLayout, @NonNull ShapeLinearLayout colorLayout,
      @NonNull Flow flow, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvLayer,
      @NonNull ShapeConstraintLayout sizeLayout, @NonNull SeekBar sizeSeekBar,
      @NonNull TitleBar2 titleBar, @NonNull ConstraintLayout toolsLayout,
      @NonNull ShapeTextView tvAddLayer, @NonNull TextView tvHuaBi, @NonNull TextView tvLayer,
      @NonNull TextView tvQingKong, @NonNull ShapeTextView tvSave, @NonNull TextView tvSize,
      @NonNull TextView tvSizeTitle, @NonNull TextView tvTip, @NonNull TextView tvXiangPi,
      @NonNull TextView tvYanSe, @NonNull View vLanJie) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.canvasBg = canvasBg;
    this.canvasLayout = canvasLayout;
    this.colorLayout = colorLayout;
    this.flow = flow;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.rvColor = rvColor;
    this.rvLayer = rvLayer;
    this.sizeLayout = sizeLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.titleBar = titleBar;
    this.toolsLayout = toolsLayout;
    this.tvAddLayer = tvAddLayer;
    this.tvHuaBi = tvHuaBi;
    this.tvLayer = tvLayer;
    this.tvQingKong = tvQingKong;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTip = tvTip;
    this.tvXiangPi = tvXiangPi;
    this.tvYanSe = tvYanSe;
    this.vLanJie = vLanJie;
  }

  /**
   * Returns the same root that was passed to bind, not a copy, so callers use this to call
   * setContentView or to attach the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no LayoutParams from a parent;
   * callers that need those should use the three-argument form.
   */
  @NonNull
  public static ActivityAc1208CanvasDaKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityAc1208CanvasDaKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but false stops it
    // from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ac_1208_canvas_da_ka, parent, false);
    // When attachToParent is true with a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree bound directly.
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example a view already inflated by a framework. It fails
   * on the first required child it cannot find.
   */
  @NonNull
  public static ActivityAc1208CanvasDaKaBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order. For example, if ad_flow is found but canvas_bg is not, id
      // equals R.id.canvas_bg at the break, so the error names canvas_bg even if later ids are
      // also missing.
      id = R.id.ad_flow;
      // findChildViewById searches the children of rootView rather than rootView itself. It
      // returns null when rootView is not a ViewGroup or no descendant has the id.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.canvas_bg;
      ConstraintLayout canvasBg = ViewBindings.findChildViewById(rootView, id);
      if (canvasBg == null) {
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

      id = R.id.tv_qingKong;
      TextView tvQingKong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKong == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      id = R.id.v_lanJie;
      View vLanJie = ViewBindings.findChildViewById(rootView, id);
      if (vLanJie == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAc1208CanvasDaKaBinding((ConstraintLayout) rootView, adFlow, canvasBg,
          canvasLayout, colorLayout, flow, ivRedo, ivUndo, rvColor, rvLayer, sizeLayout,
          sizeSeekBar, titleBar, toolsLayout, tvAddLayer, tvHuaBi, tvLayer, tvQingKong, tvSave,
          tvSize, tvSizeTitle, tvTip, tvXiangPi, tvYanSe, vLanJie);
    }
    // Turns the failing int id into its readable resource name, in the form package:type/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a null field, so a layout that lacks a
    // required id fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
