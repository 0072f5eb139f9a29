/*
 * Holds the five required children of a row rooted in a LinearLayout: the ShapeTextView tvDelete
 * and the TextViews tvBeiZhu, tvFenLiang, tvLeiXing and tvShiJian. The inflate overloads inflate
 * the row and hand it to bind. bind finds each child under the root before the private constructor
 * stores them, so the public fields are non-null once built.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_dongwu_dangan.R;

public final class ItemDwda0430YinShiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvFenLiang;

  @NonNull
  public final TextView tvLeiXing;

  @NonNull
  public final TextView tvShiJian;

  private ItemDwda0430YinShiListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBeiZhu,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvFenLiang, @NonNull TextView tvLeiXing,
      @NonNull TextView tvShiJian) {
    this.rootView = rootView;
    this.tvBeiZhu = tvBeiZhu;
    this.tvDelete = tvDelete;
    this.tvFenLiang = tvFenLiang;
    this.tvLeiXing = tvLeiXing;
    this.tvShiJian = tvShiJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda0430YinShiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda0430YinShiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the root pick up layout params. The explicit
    // addView then attaches the root only when requested.
    View root = inflater.inflate(R.layout.item_dwda_0430_yin_shi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda0430YinShiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so tv_beiZhu is checked first. If it is absent, no other child
      // is searched and its ID is the one reported.
      id = R.id.tv_beiZhu;
      TextView tvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhu == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fenLiang;
      TextView tvFenLiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenLiang == null) {
        break missingId;
      }

      id = R.id.tv_leiXing;
      TextView tvLeiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiXing == null) {
        break missingId;
      }

      id = R.id.tv_shiJian;
      TextView tvShiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJian == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDwda0430YinShiListBinding((LinearLayout) rootView, tvBeiZhu, tvDelete,
          tvFenLiang, tvLeiXing, tvShiJian);
    }
    // getResourceName turns the failed id into its full name. For example, a missing tv_fenLiang
    // after tv_beiZhu and tv_delete were found gives package:id/tv_fenLiang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
