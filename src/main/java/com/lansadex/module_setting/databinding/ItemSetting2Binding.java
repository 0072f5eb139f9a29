/*
 * Wraps the item_setting2 row, whose root view is itself the SuperTextView, so the binding holds
 * that one view twice, as root and as tv. inflate always ends in bind, which does no child lookup.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.lansadex.module_setting.R;

/**
 * Settings row (item_setting2): the row is the SuperTextView tv itself.
 */
public final class ItemSetting2Binding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tv;

  private ItemSetting2Binding(@NonNull SuperTextView rootView, @NonNull SuperTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand if asked, so bind gets the row's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetting2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the row's root to be a SuperTextView; any other root throws
    // ClassCastException.
    SuperTextView tv = (SuperTextView) rootView;
    return new ItemSetting2Binding((SuperTextView) rootView, tv);
  }
}
