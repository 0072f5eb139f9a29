/*
 * Maps the item_rj_0928_xin_qing layout, a FrameLayout root with an ImageView and a plain View,
 * onto iv and lSelected. inflate creates the tree and delegates to bind. bind looks up iv, then
 * l_selected, and throws naming whichever is absent first. Callers use the fields to reach both
 * children directly.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRj0928XinQingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as plain View, so any view class with the l_selected ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lSelected;

  private ItemRj0928XinQingBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull View lSelected) {
    this.rootView = rootView;
    this.iv = iv;
    this.lSelected = lSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj0928XinQingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj0928XinQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false gives bind the FrameLayout root; addView attaches only on request
    // and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_rj_0928_xin_qing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj0928XinQingBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its search, so a break leaves id on the missing child; iv is
    // reported when both are absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_selected;
      View lSelected = ViewBindings.findChildViewById(rootView, id);
      if (lSelected == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type.
      return new ItemRj0928XinQingBinding((FrameLayout) rootView, iv, lSelected);
    }
    // The failing child's full resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
