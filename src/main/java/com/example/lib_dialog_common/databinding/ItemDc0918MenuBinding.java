/*
 * Inflates or binds the item_dc_0918_menu row. Unlike the dialog bindings, bind looks up no child
 * ids. The root is the only view and is stored twice, so getRoot() and itemTV return the same
 * object.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.lib_dialog_common.R;

/**
 * Holds the item_dc_0918_menu row, whose root is the itemTV text view itself.
 */
public final class ItemDc0918MenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTV;

  private ItemDc0918MenuBinding(@NonNull TextView rootView, @NonNull TextView itemTV) {
    this.rootView = rootView;
    this.itemTV = itemTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDc0918MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDc0918MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dc_0918_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDc0918MenuBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row's root must be a TextView, otherwise this cast throws ClassCastException.
    TextView itemTV = (TextView) rootView;

    return new ItemDc0918MenuBinding((TextView) rootView, itemTV);
  }
}
