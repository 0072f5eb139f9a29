/*
 * Holds the six required children of a row rooted in a LinearLayout: a ShapeableImageView iv,
 * three ShapeTextViews (tvDelete, tvJueYuWei, tvJueYuYi) and two TextViews (tvDesc, tvName). Both
 * inflate overloads end in bind. The private constructor runs only after every child is found, so
 * the public fields are never null. The root is kept privately and exposed through getRoot.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDwda0430XinXiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvJueYuWei;

  @NonNull
  public final ShapeTextView tvJueYuYi;

  @NonNull
  public final TextView tvName;

  private ItemDwda0430XinXiListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull ShapeTextView tvDelete, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvJueYuWei, @NonNull ShapeTextView tvJueYuYi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvJueYuWei = tvJueYuWei;
    this.tvJueYuYi = tvJueYuYi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda0430XinXiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda0430XinXiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dwda_0430_xin_xi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda0430XinXiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides only which ID is reported when several are absent. The
      // first one not found, starting from iv, stops the search.
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jueYu_wei;
      // Both tv_jueYu_wei and tv_jueYu_yi must be ShapeTextViews, because the lookup result is
      // assigned to that type.
      ShapeTextView tvJueYuWei = ViewBindings.findChildViewById(rootView, id);
      if (tvJueYuWei == null) {
        break missingId;
      }

      id = R.id.tv_jueYu_yi;
      ShapeTextView tvJueYuYi = ViewBindings.findChildViewById(rootView, id);
      if (tvJueYuYi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemDwda0430XinXiListBinding((LinearLayout) rootView, iv, tvDelete, tvDesc,
          tvJueYuWei, tvJueYuYi, tvName);
    }
    // For example, if iv and tv_delete exist but tv_desc does not, id equals R.id.tv_desc and the
    // message ends with package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
