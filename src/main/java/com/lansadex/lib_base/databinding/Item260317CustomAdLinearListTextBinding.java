/*
 * Binds layout item_260317_custom_ad_linear_list_text, a LinearLayout root with a TextView tv and
 * a plain View v_line. inflate creates the views and calls bind, which looks up tv then v_line and
 * constructs the binding only when both are found.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;

public final class Item260317CustomAdLinearListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vLine;

  private Item260317CustomAdLinearListTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv, @NonNull View vLine) {
    this.rootView = rootView;
    this.tv = tv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes unapplied.
   */
  @NonNull
  public static Item260317CustomAdLinearListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent after inflation when attachToParent is true, which needs parent to
   * be non-null.
   */
  @NonNull
  public static Item260317CustomAdLinearListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_260317_custom_ad_linear_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item260317CustomAdLinearListTextBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; if tv is missing, the message names tv and v_line is never
    // searched.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else the cast throws.
      return new Item260317CustomAdLinearListTextBinding((LinearLayout) rootView, tv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
