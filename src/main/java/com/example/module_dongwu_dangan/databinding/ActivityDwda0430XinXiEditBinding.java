/*
 * Maps the eleven child views of the activity_dwda_0430_xin_xi_edit layout to final fields. They
 * include two EditText fields, a ShapeableImageView, a ShapeTextView and two pairs of TextView
 * fields whose names share a prefix. Both inflate overloads pass the inflated root to bind. bind
 * resolves the ids in a fixed order, then returns one fully populated instance or throws naming
 * the first id it could not find. Fields are final, so the instance never changes after
 * construction.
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

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityDwda0430XinXiEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every other field, this is set once by the constructor and is never null after bind
   * succeeds.
   */
  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvMinChen;

  @NonNull
  public final EditText etvPinZhong;

  /**
   * ShapeableImageView comes from the Material Components library. The lookup requires the view
   * with id iv to be that type.
   */
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * tvJueYuWei and tvJueYuYi share a name prefix, as tvXingBieNan and tvXingBieNv do below. This
   * class only binds these four TextView fields and does not link them in any way.
   */
  @NonNull
  public final TextView tvJueYuWei;

  @NonNull
  public final TextView tvJueYuYi;

  @NonNull
  public final TextView tvRiQi;

  /**
   * tvState is a ShapeTextView from the shape library, unlike the plain TextView fields around it.
   */
  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvXingBieNan;

  @NonNull
  public final TextView tvXingBieNv;

  /**
   * Only bind calls this constructor, after all eleven lookups have returned non-null views.
   */
  private ActivityDwda0430XinXiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvMinChen, @NonNull EditText etvPinZhong,
      @NonNull ShapeableImageView iv, @NonNull TitleBar2 titleBar, @NonNull TextView tvJueYuWei,
      @NonNull TextView tvJueYuYi, @NonNull TextView tvRiQi, @NonNull ShapeTextView tvState,
      @NonNull TextView tvXingBieNan, @NonNull TextView tvXingBieNv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvMinChen = etvMinChen;
    this.etvPinZhong = etvPinZhong;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvJueYuWei = tvJueYuWei;
    this.tvJueYuYi = tvJueYuYi;
    this.tvRiQi = tvRiQi;
    this.tvState = tvState;
    this.tvXingBieNan = tvXingBieNan;
    this.tvXingBieNv = tvXingBieNv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430XinXiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430XinXiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params but returns the layout root
    // itself, which bind requires. Attaching is done separately.
    View root = inflater.inflate(R.layout.activity_dwda_0430_xin_xi_edit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430XinXiEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's value, so the
    // constructor is skipped.
    missingId: {
      // Ids are checked in this order, so when several are missing, only the first one in this
      // sequence is reported.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_minChen;
      EditText etvMinChen = ViewBindings.findChildViewById(rootView, id);
      if (etvMinChen == null) {
        break missingId;
      }

      id = R.id.etv_pinZhong;
      EditText etvPinZhong = ViewBindings.findChildViewById(rootView, id);
      if (etvPinZhong == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The lookups from here through tv_xingBie_nv cover the four prefix-paired TextView fields.
      // Each one must be present for bind to succeed.
      id = R.id.tv_jueYu_wei;
      TextView tvJueYuWei = ViewBindings.findChildViewById(rootView, id);
      if (tvJueYuWei == null) {
        break missingId;
      }

      id = R.id.tv_jueYu_yi;
      TextView tvJueYuYi = ViewBindings.findChildViewById(rootView, id);
      if (tvJueYuYi == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_xingBie_nan;
      TextView tvXingBieNan = ViewBindings.findChildViewById(rootView, id);
      if (tvXingBieNan == null) {
        break missingId;
      }

      id = R.id.tv_xingBie_nv;
      TextView tvXingBieNv = ViewBindings.findChildViewById(rootView, id);
      if (tvXingBieNv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new ActivityDwda0430XinXiEditBinding((ConstraintLayout) rootView, adFlow, etvMinChen,
          etvPinZhong, iv, titleBar, tvJueYuWei, tvJueYuYi, tvRiQi, tvState, tvXingBieNan,
          tvXingBieNv);
    }
    // getResourceName converts the failing id into a name of the form package:id/entry, for
    // example the one for tv_state, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
