/*
 * Binds the activity_rc_1022_edit layout, whose root is a LinearLayout, to ten typed view fields,
 * among them two EditText fields, a NestedScrollView and a ShapeTextView. Callers either go
 * through inflate, which ends in bind, or call bind on a root they inflated themselves. bind looks
 * each view up by id and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it builds one instance whose fields all refer into that same tree.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc1022EditBinding implements ViewBinding {
  /**
   * Set only from bind, where the root is cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvBiaoTi;

  @NonNull
  public final EditText etvNeiRong;

  @NonNull
  public final NestedScrollView svEvent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvJieShuShiJian;

  @NonNull
  public final TextView tvRiQi;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvShiJian;

  @NonNull
  public final TextView tvTiXing;

  /**
   * Private; bind is the only caller and passes each view after its null check.
   */
  private ActivityRc1022EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull EditText etvBiaoTi, @NonNull EditText etvNeiRong, @NonNull NestedScrollView svEvent,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvJieShuShiJian, @NonNull TextView tvRiQi,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvShiJian, @NonNull TextView tvTiXing) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBiaoTi = etvBiaoTi;
    this.etvNeiRong = etvNeiRong;
    this.svEvent = svEvent;
    this.titleBar = titleBar;
    this.tvJieShuShiJian = tvJieShuShiJian;
    this.tvRiQi = tvRiQi;
    this.tvSave = tvSave;
    this.tvShiJian = tvShiJian;
    this.tvTiXing = tvTiXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRc1022EditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build LayoutParams from and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc1022EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rc_1022_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc1022EditBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding its resource id.
    int id;
    // Lookups run in this order and stop at the first miss: with both sv_event and tv_save absent,
    // id is left as sv_event and tv_save is never searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_biaoTi;
      EditText etvBiaoTi = ViewBindings.findChildViewById(rootView, id);
      if (etvBiaoTi == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
      EditText etvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (etvNeiRong == null) {
        break missingId;
      }

      id = R.id.sv_event;
      NestedScrollView svEvent = ViewBindings.findChildViewById(rootView, id);
      if (svEvent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jieShuShiJian;
      TextView tvJieShuShiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieShuShiJian == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shiJian;
      TextView tvShiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJian == null) {
        break missingId;
      }

      id = R.id.tv_tiXing;
      TextView tvTiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXing == null) {
        break missingId;
      }

      // Reached only after all ten views were found; casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityRc1022EditBinding((LinearLayout) rootView, adFlow, etvBiaoTi, etvNeiRong,
          svEvent, titleBar, tvJieShuShiJian, tvRiQi, tvSave, tvShiJian, tvTiXing);
    }
    // getResourceName gives the id's full package:id/entry name, so the message names the view as
    // the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
