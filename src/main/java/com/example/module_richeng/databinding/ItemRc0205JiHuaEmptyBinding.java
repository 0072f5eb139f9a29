/*
 * Wraps the item_rc_0205_ji_hua_empty layout and exposes no child views, only its ConstraintLayout
 * root through getRoot; both inflate overloads end in bind, which checks and casts that root.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_richeng.R;

public final class ItemRc0205JiHuaEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRc0205JiHuaEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRc0205JiHuaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRc0205JiHuaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_rc_0205_ji_hua_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRc0205JiHuaEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a non-null root of
    // another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRc0205JiHuaEmptyBinding((ConstraintLayout) rootView);
  }
}
