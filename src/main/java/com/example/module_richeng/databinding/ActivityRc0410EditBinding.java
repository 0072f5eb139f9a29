/*
 * Holds typed references to the views of the activity_rc_0410_edit layout, so callers reach them
 * without their own lookups. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind searches that root for eight views by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds one instance whose
 * fields and getRoot all refer into that same tree.
 */
package com.example.module_richeng.databinding;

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
import com.example.module_richeng.R;

public final class ActivityRc0410EditBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot, which returns it with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvShiXiang;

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
   * Private, so bind is the only way to get an instance, and it passes each view only after
   * checking that it is non-null.
   */
  private ActivityRc0410EditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvShiXiang, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvJieShuShiJian, @NonNull TextView tvRiQi, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvShiJian, @NonNull TextView tvTiXing) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvShiXiang = etvShiXiang;
    this.titleBar = titleBar;
    this.tvJieShuShiJian = tvJieShuShiJian;
    this.tvRiQi = tvRiQi;
    this.tvSave = tvSave;
    this.tvShiJian = tvShiJian;
    this.tvTiXing = tvTiXing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRc0410EditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc0410EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams; the addView
    // below does the attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rc_0410_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc0410EditBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding its resource id.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if both etv_shiXiang and
    // tv_save were absent, only etv_shiXiang would be reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_shiXiang;
      EditText etvShiXiang = ViewBindings.findChildViewById(rootView, id);
      if (etvShiXiang == null) {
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

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityRc0410EditBinding((ConstraintLayout) rootView, adFlow, etvShiXiang,
          titleBar, tvJieShuShiJian, tvRiQi, tvSave, tvShiJian, tvTiXing);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
