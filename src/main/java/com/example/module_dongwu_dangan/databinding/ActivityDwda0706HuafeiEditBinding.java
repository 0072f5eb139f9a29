/*
 * Binds the six required children of the activity_dwda_0706_huafei_edit layout to final fields
 * under a ConstraintLayout root: three EditText views, a TextView, a TitleBar2 and a FrameLayout.
 * inflate creates the tree and passes it to bind. bind verifies each child in turn before the
 * private constructor stores them, so a returned instance holds no null field.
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

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0706HuafeiEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvJianJie;

  @NonNull
  public final EditText etvJinE;

  @NonNull
  public final EditText etvNeiRong;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvRiQi;

  /**
   * Called only from bind, once all six lookups have returned a view.
   */
  private ActivityDwda0706HuafeiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvJianJie, @NonNull EditText etvJinE,
      @NonNull EditText etvNeiRong, @NonNull TitleBar2 titleBar, @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvJianJie = etvJianJie;
    this.etvJinE = etvJinE;
    this.etvNeiRong = etvNeiRong;
    this.titleBar = titleBar;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0706HuafeiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0706HuafeiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.activity_dwda_0706_huafei_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0706HuafeiEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go ad_flow, etv_jianJie, etv_jinE, etv_neiRong, title_bar, tv_riQi; if etv_jinE and
    // tv_riQi are both absent, only etv_jinE is reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_jianJie;
      EditText etvJianJie = ViewBindings.findChildViewById(rootView, id);
      if (etvJianJie == null) {
        break missingId;
      }

      id = R.id.etv_jinE;
      EditText etvJinE = ViewBindings.findChildViewById(rootView, id);
      if (etvJinE == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
      EditText etvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (etvNeiRong == null) {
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

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // with all six children present.
      return new ActivityDwda0706HuafeiEditBinding((ConstraintLayout) rootView, adFlow, etvJianJie,
          etvJinE, etvNeiRong, titleBar, tvRiQi);
    }
    // getResourceName converts the stored id, so the message names the missing view, for example
    // ending in id/tv_riQi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
