/*
 * Binds the layout activity_rj_1031_edit to typed fields for six of its views and a
 * ConstraintLayout root. Both inflate overloads inflate the layout, optionally attach it to a
 * parent, then hand the tree to bind. bind checks each required id in a fixed order and either
 * builds the binding or throws on the first id it cannot find. Instances hold only the final
 * references and are created nowhere but in bind.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

/**
 * 编辑内容
 *
 */
public final class ActivityRj1031EditBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; a root of any other type fails with
   * a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final ShapeLinearLayout lDate;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityRj1031EditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etv,
      @NonNull ShapeLinearLayout lDate, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.lDate = lDate;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1031EditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1031EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root even when a parent is
    // given. The parent then only provides layout params, and the manual addView below performs
    // any attaching.
    View root = inflater.inflate(R.layout.activity_rj_1031_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1031EditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in declaration order. Because id is updated before each one, breaking out on
    // a null leaves id holding the missing view's id. If only tv_save were absent, the first five
    // lookups pass and id ends as R.id.tv_save.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_date;
      ShapeLinearLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityRj1031EditBinding((ConstraintLayout) rootView, adFlow, etv, lDate,
          titleBar, tvDate, tvSave);
    }
    // The numeric id is resolved to its resource name so the exception message points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
