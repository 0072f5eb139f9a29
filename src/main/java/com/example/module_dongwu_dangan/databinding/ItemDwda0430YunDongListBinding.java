/*
 * Holds the four required children of a row rooted in a LinearLayout: the ShapeTextView tvDelete
 * and the TextViews tvMingChen, tvRiQi and tvShiChang. The inflate methods produce the view, and
 * bind resolves the children. The private constructor runs only once every child has been found,
 * so a built object's fields are all non-null.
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

public final class ItemDwda0430YunDongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvMingChen;

  @NonNull
  public final TextView tvRiQi;

  @NonNull
  public final TextView tvShiChang;

  private ItemDwda0430YunDongListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvMingChen, @NonNull TextView tvRiQi,
      @NonNull TextView tvShiChang) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMingChen = tvMingChen;
    this.tvRiQi = tvRiQi;
    this.tvShiChang = tvShiChang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda0430YunDongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda0430YunDongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_dwda_0430_yun_dong_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda0430YunDongListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_mingChen;
      TextView tvMingChen = ViewBindings.findChildViewById(rootView, id);
      if (tvMingChen == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      // This is the last lookup. When only tv_shiChang is absent, the three earlier views are
      // found and then discarded on the break.
      id = R.id.tv_shiChang;
      TextView tvShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChang == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemDwda0430YunDongListBinding((LinearLayout) rootView, tvDelete, tvMingChen,
          tvRiQi, tvShiChang);
    }
    // The exception carries the full resource name of the lookup that failed, e.g.
    // package:id/tv_riQi when tv_riQi is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
