/*
 * Binds the activity_rc_1127_edit layout, with a ConstraintLayout root, to ten typed view fields.
 * These include a LinearLayout l_bottom and two ShapeTextView fields, tv_delete and tv_save.
 * inflate produces the tree and passes it to bind, and bind can also take a root inflated
 * elsewhere. bind finds each view by id, throws a NullPointerException naming the first one
 * missing, and otherwise returns one instance whose fields all refer into the same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc1127EditBinding implements ViewBinding {
  /**
   * Set only from bind after the cast to ConstraintLayout, and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvShiXiang;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvDelete;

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
   * Private; bind alone calls it, passing views that have each passed a null check.
   */
  private ActivityRc1127EditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvShiXiang, @NonNull LinearLayout lBottom,
      @NonNull TitleBar2 titleBar, @NonNull ShapeTextView tvDelete,
      @NonNull TextView tvJieShuShiJian, @NonNull TextView tvRiQi, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvShiJian, @NonNull TextView tvTiXing) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvShiXiang = etvShiXiang;
    this.lBottom = lBottom;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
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
  public static ActivityRc1127EditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc1127EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below handles it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rc_1127_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc1127EditBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding its resource id.
    int id;
    // The ten lookups stop at the first miss in this order: with l_bottom and tv_delete both
    // absent, id stays at l_bottom and tv_delete is never searched.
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

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRc1127EditBinding((ConstraintLayout) rootView, adFlow, etvShiXiang,
          lBottom, titleBar, tvDelete, tvJieShuShiJian, tvRiQi, tvSave, tvShiJian, tvTiXing);
    }
    // getResourceName maps the id left by the break to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
