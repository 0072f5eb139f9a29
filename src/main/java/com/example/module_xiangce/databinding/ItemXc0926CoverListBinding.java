/*
 * Holds typed references to the seven child views of the item_xc_0926_cover_list layout under a
 * ConstraintLayout root, including ShapeLinearLayout and ShapeConstraintLayout containers and a
 * plain View. inflate builds the view tree and passes its root to bind, which looks up iv_cover,
 * l_add, l_default, l_edit, tv_desc, tv_title and v_detail in that order. The holder is built only
 * when all seven are found. The first missing one makes bind throw a NullPointerException naming
 * that id's resource.
 */
package com.example.module_xiangce.databinding;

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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.example.module_xiangce.R;

public final class ItemXc0926CoverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeLinearLayout lAdd;

  @NonNull
  public final ShapeConstraintLayout lDefault;

  @NonNull
  public final LinearLayout lEdit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vDetail;

  /**
   * Only bind invokes this, after each of the seven lookups returned a view, so no field is null.
   */
  private ItemXc0926CoverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ShapeLinearLayout lAdd,
      @NonNull ShapeConstraintLayout lDefault, @NonNull LinearLayout lEdit,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View vDetail) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lAdd = lAdd;
    this.lDefault = lDefault;
    this.lEdit = lEdit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vDetail = vDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXc0926CoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXc0926CoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; a requested attach
    // then goes through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_xc_0926_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXc0926CoverListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The first null lookup exits this block with id pointing at it, e.g. R.id.l_edit when
    // l_default is found but l_edit is not, and skips the constructor.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.l_add;
      ShapeLinearLayout lAdd = ViewBindings.findChildViewById(rootView, id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.l_default;
      ShapeConstraintLayout lDefault = ViewBindings.findChildViewById(rootView, id);
      if (lDefault == null) {
        break missingId;
      }

      id = R.id.l_edit;
      LinearLayout lEdit = ViewBindings.findChildViewById(rootView, id);
      if (lEdit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_detail;
      View vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemXc0926CoverListBinding((ConstraintLayout) rootView, ivCover, lAdd, lDefault,
          lEdit, tvDesc, tvTitle, vDetail);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
