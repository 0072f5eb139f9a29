/*
 * Wraps a list row whose ConstraintLayout root holds six required views: an ImageView, two
 * LinearLayouts, a nested ConstraintLayout and two TextViews. inflate creates the row from
 * item_mm20_0715_xiang_ce, adds it to a parent only on request, and passes the row root to bind.
 * bind looks up each id in field order and throws for the first one absent.
 */
package com.example.page_mm20_0715_shouYe.databinding;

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

import com.example.page_mm20_0715_shouYe.R;

/**
 * Required views of item_mm20_0715_xiang_ce. bind throws rather than building with a null field.
 */
public final class ItemMm200715XiangCeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout lAdd;

  /**
   * Typed ConstraintLayout, not LinearLayout like lAdd and lEdit; a view of another class under
   * l_default makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lDefault;

  @NonNull
  public final LinearLayout lEdit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemMm200715XiangCeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover, @NonNull LinearLayout lAdd, @NonNull ConstraintLayout lDefault, @NonNull LinearLayout lEdit, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lAdd = lAdd;
    this.lDefault = lDefault;
    this.lEdit = lEdit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMm200715XiangCeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMm200715XiangCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating so bind always receives the row root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mm20_0715_xiang_ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMm200715XiangCeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view being sought, which the message after the block names.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.l_add;
      LinearLayout lAdd = ViewBindings.findChildViewById(rootView, id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.l_default;
      ConstraintLayout lDefault = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only once all six lookups returned non-null; the root cast then requires a
      // ConstraintLayout.
      return new ItemMm200715XiangCeBinding((ConstraintLayout) rootView, ivCover, lAdd, lDefault, lEdit, tvDesc, tvTitle);
    }
    // Example: with tv_desc absent, lookups stop before tv_title and the message ends with
    // id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
