/*
 * Binds the item_bqb_0226_tab layout, a ConstraintLayout holding one required TextView, to a typed
 * holder. inflate builds the tree and bind resolves the tv descendant. A binding is returned only
 * when tv is present; otherwise bind throws with that id's resource name.
 */
package com.example.module_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_biao_qing_bao.R;

public final class ItemBqb0226TabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemBqb0226TabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBqb0226TabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBqb0226TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so an attached result depends on the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bqb_0226_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBqb0226TabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      // The result is cast to TextView on assignment, so a tv id on another view class throws
      // ClassCastException.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ItemBqb0226TabBinding((ConstraintLayout) rootView, tv);
    }
    // Since tv is the only lookup, this message can only name the tv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
