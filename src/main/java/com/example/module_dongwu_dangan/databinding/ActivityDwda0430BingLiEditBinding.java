/*
 * Maps the views of the activity_dwda_0430_bing_li_edit layout to typed final fields, so callers
 * can use them without their own lookups. Callers either use an inflate overload, which inflates
 * the layout and passes its root to bind, or call bind on a root they already inflated. bind
 * resolves all fifteen child ids in a fixed order. It then builds one instance holding every view,
 * or it throws an exception that names the first id it could not find. After construction nothing
 * changes, because every field is final and set once by the private constructor.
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

public final class ActivityDwda0430BingLiEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * Six EditText fields start here. Each one shares its name suffix with a ShapeLinearLayout field
   * further down, and bind needs all twelve of them to be present.
   */
  @NonNull
  public final EditText etvBeiZhu;

  @NonNull
  public final EditText etvBingZheng;

  @NonNull
  public final EditText etvFangAn;

  @NonNull
  public final EditText etvMiaoShu;

  @NonNull
  public final EditText etvShouDuan;

  @NonNull
  public final EditText etvYiYuan;

  @NonNull
  public final ShapeLinearLayout lBeiZhu;

  @NonNull
  public final ShapeLinearLayout lBingZheng;

  @NonNull
  public final ShapeLinearLayout lFangAn;

  @NonNull
  public final ShapeLinearLayout lMiaoShu;

  @NonNull
  public final ShapeLinearLayout lShouDuan;

  @NonNull
  public final ShapeLinearLayout lYiYuan;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Unlike the etv fields, tvRiQi is bound as a plain TextView.
   */
  @NonNull
  public final TextView tvRiQi;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityDwda0430BingLiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvBeiZhu, @NonNull EditText etvBingZheng,
      @NonNull EditText etvFangAn, @NonNull EditText etvMiaoShu, @NonNull EditText etvShouDuan,
      @NonNull EditText etvYiYuan, @NonNull ShapeLinearLayout lBeiZhu,
      @NonNull ShapeLinearLayout lBingZheng, @NonNull ShapeLinearLayout lFangAn,
      @NonNull ShapeLinearLayout lMiaoShu, @NonNull ShapeLinearLayout lShouDuan,
      @NonNull ShapeLinearLayout lYiYuan, @NonNull TitleBar2 titleBar, @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBeiZhu = etvBeiZhu;
    this.etvBingZheng = etvBingZheng;
    this.etvFangAn = etvFangAn;
    this.etvMiaoShu = etvMiaoShu;
    this.etvShouDuan = etvShouDuan;
    this.etvYiYuan = etvYiYuan;
    this.lBeiZhu = lBeiZhu;
    this.lBingZheng = lBingZheng;
    this.lFangAn = lFangAn;
    this.lMiaoShu = lMiaoShu;
    this.lShouDuan = lShouDuan;
    this.lYiYuan = lYiYuan;
    this.titleBar = titleBar;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430BingLiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430BingLiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the layout root itself rather than the parent, and bind needs that root. Attaching is done
    // by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_dwda_0430_bing_li_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430BingLiEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the value that failed.
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing, only the first one in this
      // order is reported.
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

      id = R.id.etv_bingZheng;
      EditText etvBingZheng = ViewBindings.findChildViewById(rootView, id);
      if (etvBingZheng == null) {
        break missingId;
      }

      id = R.id.etv_fangAn;
      EditText etvFangAn = ViewBindings.findChildViewById(rootView, id);
      if (etvFangAn == null) {
        break missingId;
      }

      id = R.id.etv_miaoShu;
      EditText etvMiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (etvMiaoShu == null) {
        break missingId;
      }

      id = R.id.etv_shouDuan;
      EditText etvShouDuan = ViewBindings.findChildViewById(rootView, id);
      if (etvShouDuan == null) {
        break missingId;
      }

      id = R.id.etv_yiYuan;
      EditText etvYiYuan = ViewBindings.findChildViewById(rootView, id);
      if (etvYiYuan == null) {
        break missingId;
      }

      id = R.id.l_beiZhu;
      ShapeLinearLayout lBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (lBeiZhu == null) {
        break missingId;
      }

      id = R.id.l_bingZheng;
      ShapeLinearLayout lBingZheng = ViewBindings.findChildViewById(rootView, id);
      if (lBingZheng == null) {
        break missingId;
      }

      id = R.id.l_fangAn;
      ShapeLinearLayout lFangAn = ViewBindings.findChildViewById(rootView, id);
      if (lFangAn == null) {
        break missingId;
      }

      id = R.id.l_miaoShu;
      ShapeLinearLayout lMiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (lMiaoShu == null) {
        break missingId;
      }

      id = R.id.l_shouDuan;
      ShapeLinearLayout lShouDuan = ViewBindings.findChildViewById(rootView, id);
      if (lShouDuan == null) {
        break missingId;
      }

      id = R.id.l_yiYuan;
      ShapeLinearLayout lYiYuan = ViewBindings.findChildViewById(rootView, id);
      if (lYiYuan == null) {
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

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityDwda0430BingLiEditBinding((ConstraintLayout) rootView, adFlow, etvBeiZhu,
          etvBingZheng, etvFangAn, etvMiaoShu, etvShouDuan, etvYiYuan, lBeiZhu, lBingZheng,
          lFangAn, lMiaoShu, lShouDuan, lYiYuan, titleBar, tvRiQi);
    }
    // getResourceName turns the numeric id into its full resource name, such as a name of the form
    // package:id/tv_riQi, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
