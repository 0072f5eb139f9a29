/*
 * Binds the dialog_dwda_1127_xin_xi_info layout to its root ConstraintLayout and thirteen required
 * children: two ImageViews, two LinearLayouts, two ShapeTextViews and seven TextViews. inflate
 * builds the tree and passes it to bind. bind finds each child by id in declaration order and
 * throws on the first absent one. The class holds no logic beyond these lookups. Callers fill in
 * and wire the views through the public fields.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_dongwu_dangan.R;

public final class DialogDwda1127XinXiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lBaseInfo;

  @NonNull
  public final LinearLayout lEvent;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvBeiZhuTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance. Each argument has already been checked for
   * null there.
   */
  private DialogDwda1127XinXiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull LinearLayout lBaseInfo, @NonNull LinearLayout lEvent,
      @NonNull TextView tvBeiZhu, @NonNull TextView tvBeiZhuTitle, @NonNull TextView tvBirthday,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvDialogTitle,
      @NonNull ShapeTextView tvEdit, @NonNull TextView tvMaster, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.lBaseInfo = lBaseInfo;
    this.lEvent = lEvent;
    this.tvBeiZhu = tvBeiZhu;
    this.tvBeiZhuTitle = tvBeiZhuTitle;
    this.tvBirthday = tvBirthday;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEdit = tvEdit;
    this.tvMaster = tvMaster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching. The root then has no
   * container-derived layout params until whatever shows it supplies them.
   */
  @NonNull
  public static DialogDwda1127XinXiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDwda1127XinXiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually gives the same tree as
    // letting the inflater attach it. The difference is that this method then returns the inflated
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_dwda_1127_xin_xi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDwda1127XinXiInfoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so a break leaves the failing id in place for
    // the message. For example, a layout without tv_birthday passes the first six checks, breaks
    // at the seventh, and the message ends in id/tv_birthday.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.l_base_info;
      LinearLayout lBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (lBaseInfo == null) {
        break missingId;
      }

      id = R.id.l_event;
      LinearLayout lEvent = ViewBindings.findChildViewById(rootView, id);
      if (lEvent == null) {
        break missingId;
      }

      id = R.id.tv_beiZhu;
      TextView tvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhu == null) {
        break missingId;
      }

      id = R.id.tv_beiZhu_title;
      TextView tvBeiZhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhuTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // ShapeTextView is required here. A plain TextView with id tv_delete causes
      // ClassCastException at this assignment, not the missing-view message.
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned a view. The cast throws if the layout root is
      // not a ConstraintLayout.
      return new DialogDwda1127XinXiInfoBinding((ConstraintLayout) rootView, iv, ivClose,
          lBaseInfo, lEvent, tvBeiZhu, tvBeiZhuTitle, tvBirthday, tvDelete, tvDesc, tvDialogTitle,
          tvEdit, tvMaster, tvTitle);
    }
    // getResourceName converts the int id to its package:type/entry name, so the message names the
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
