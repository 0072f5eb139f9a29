/*
 * Inflates item_0326_mao_gou_fan_yi and holds its root with two LinearLayouts and two TextViews,
 * all required. bind looks each up by ID among the root's descendants in field order, and
 * constructs the binding only once all four are found; otherwise it throws NullPointerException
 * naming the first missing ID.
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
 * Wraps item_0326_mao_gou_fan_yi, whose root is a LinearLayout.
 */
public final class Item0326MaoGouFanYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lHuman;

  /**
   * Bound from R.id.l_pat; a view with that ID of another type fails the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout lPat;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHuman;

  private Item0326MaoGouFanYiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lHuman, @NonNull LinearLayout lPat, @NonNull TextView tv, @NonNull TextView tvHuman) {
    this.rootView = rootView;
    this.lHuman = lHuman;
    this.lPat = lPat;
    this.tv = tv;
    this.tvHuman = tvHuman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0326MaoGouFanYiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0326MaoGouFanYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_0326_mao_gou_fan_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0326MaoGouFanYiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: with tv absent, l_human and l_pat are found, the message names
    // tv, and tv_human is skipped.
    missingId: {
      id = R.id.l_human;
      LinearLayout lHuman = ViewBindings.findChildViewById(rootView, id);
      if (lHuman == null) {
        break missingId;
      }

      id = R.id.l_pat;
      LinearLayout lPat = ViewBindings.findChildViewById(rootView, id);
      if (lPat == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_human;
      TextView tvHuman = ViewBindings.findChildViewById(rootView, id);
      if (tvHuman == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new Item0326MaoGouFanYiBinding((LinearLayout) rootView, lHuman, lPat, tv, tvHuman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
