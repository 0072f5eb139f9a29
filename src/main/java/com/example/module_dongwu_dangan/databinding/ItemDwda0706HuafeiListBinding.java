/*
 * Holds the four required children of a row rooted in a LinearLayout: the ShapeTextView tvDelete
 * and the TextViews tvJianJie, tvJinE and tvRiQi. Either inflate overload inflates the row and
 * passes it to bind. bind checks each child in turn and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ItemDwda0706HuafeiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvJianJie;

  @NonNull
  public final TextView tvJinE;

  @NonNull
  public final TextView tvRiQi;

  private ItemDwda0706HuafeiListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvJianJie, @NonNull TextView tvJinE,
      @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvJianJie = tvJianJie;
    this.tvJinE = tvJinE;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda0706HuafeiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda0706HuafeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params. addView
    // then attaches it only on request, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dwda_0706_huafei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda0706HuafeiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tv_delete is checked first, so a row lacking both tv_delete and tv_jinE reports tv_delete.
      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_jianJie;
      TextView tvJianJie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianJie == null) {
        break missingId;
      }

      id = R.id.tv_jinE;
      TextView tvJinE = ViewBindings.findChildViewById(rootView, id);
      if (tvJinE == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ItemDwda0706HuafeiListBinding((LinearLayout) rootView, tvDelete, tvJianJie, tvJinE,
          tvRiQi);
    }
    // id is the last value assigned before the break, i.e. the child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
