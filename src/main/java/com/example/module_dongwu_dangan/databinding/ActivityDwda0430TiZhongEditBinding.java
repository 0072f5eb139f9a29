/*
 * Maps the seven child views of the activity_dwda_0430_ti_zhong_edit layout to final fields. Those
 * views are two EditText fields, each with a ShapeLinearLayout matched by name suffix, plus a
 * frame, a TitleBar2 and a TextView. Both inflate overloads funnel into bind, which checks every
 * id before it constructs anything. The result is that an instance either exists with all seven
 * views present or is never created. No field changes after construction.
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

public final class ActivityDwda0430TiZhongEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * etvMingChen and etvTiZhong are the only editable fields here. tvRiQi, further down, is bound
   * as a plain TextView.
   */
  @NonNull
  public final EditText etvMingChen;

  @NonNull
  public final EditText etvTiZhong;

  @NonNull
  public final ShapeLinearLayout lMingChen;

  @NonNull
  public final ShapeLinearLayout lTiZhong;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvRiQi;

  /**
   * Private so that bind is the single entry point, which guarantees every argument has already
   * been checked for null.
   */
  private ActivityDwda0430TiZhongEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvMingChen, @NonNull EditText etvTiZhong,
      @NonNull ShapeLinearLayout lMingChen, @NonNull ShapeLinearLayout lTiZhong,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvMingChen = etvMingChen;
    this.etvTiZhong = etvTiZhong;
    this.lMingChen = lMingChen;
    this.lTiZhong = lTiZhong;
    this.titleBar = titleBar;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430TiZhongEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430TiZhongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The root itself is what gets
    // returned and passed to bind, and that only works because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_dwda_0430_ti_zhong_edit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430TiZhongEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block by break, carrying the failing id to the error lines
    // below.
    missingId: {
      // The order of lookups decides which id is reported. For example, if both etv_tiZhong and
      // tv_riQi were missing, only etv_tiZhong would be named, because it is checked first.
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

      id = R.id.etv_tiZhong;
      EditText etvTiZhong = ViewBindings.findChildViewById(rootView, id);
      if (etvTiZhong == null) {
        break missingId;
      }

      id = R.id.l_mingChen;
      ShapeLinearLayout lMingChen = ViewBindings.findChildViewById(rootView, id);
      if (lMingChen == null) {
        break missingId;
      }

      id = R.id.l_tiZhong;
      ShapeLinearLayout lTiZhong = ViewBindings.findChildViewById(rootView, id);
      if (lTiZhong == null) {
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

      // Runs only after all seven lookups returned non-null views. A root that is not a
      // ConstraintLayout fails with ClassCastException instead.
      return new ActivityDwda0430TiZhongEditBinding((ConstraintLayout) rootView, adFlow,
          etvMingChen, etvTiZhong, lMingChen, lTiZhong, titleBar, tvRiQi);
    }
    // Converts the numeric id into a readable resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
