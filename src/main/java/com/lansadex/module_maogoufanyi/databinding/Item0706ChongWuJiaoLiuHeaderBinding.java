/*
 * Inflates item_0706_chong_wu_jiao_liu_header and holds its root with one required TextView,
 * tvGroup. bind looks it up by ID among the root's descendants, and throws NullPointerException
 * with its resource name when it is absent.
 */
package com.lansadex.module_maogoufanyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_maogoufanyi.R;

/**
 * Wraps item_0706_chong_wu_jiao_liu_header, whose root is a LinearLayout.
 */
public final class Item0706ChongWuJiaoLiuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  private Item0706ChongWuJiaoLiuHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0706ChongWuJiaoLiuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0706ChongWuJiaoLiuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; adding happens after inflation.
    View root = inflater.inflate(R.layout.item_0706_chong_wu_jiao_liu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0706ChongWuJiaoLiuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new Item0706ChongWuJiaoLiuHeaderBinding((LinearLayout) rootView, tvGroup);
    }
    // Reached only when tv_group is missing; the name comes in full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
