/*
 * Wraps a row layout rooted in a ConstraintLayout with no bound children. The inflate overloads
 * inflate it, attaching to the parent only on request, and pass it to bind. bind rejects null and
 * casts the root, so getRoot is the only access the object gives.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_dongwu_dangan.R;

public final class ItemDwda1127XinXiListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDwda1127XinXiListEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwda1127XinXiListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwda1127XinXiListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dwda_1127_xin_xi_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwda1127XinXiListEmptyBinding bind(@NonNull View rootView) {
    // Unlike the bindings with children, no ID lookup can fail here, so null is the only input
    // checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDwda1127XinXiListEmptyBinding((ConstraintLayout) rootView);
  }
}
