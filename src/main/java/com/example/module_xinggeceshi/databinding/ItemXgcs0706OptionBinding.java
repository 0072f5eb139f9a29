/*
 * Binds item_xgcs_0706_option, a LinearLayout root with one TextView child: inflate creates the
 * view and bind checks that tv_option exists before building the binding.
 */
package com.example.module_xinggeceshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_xinggeceshi.R;

public final class ItemXgcs0706OptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  private ItemXgcs0706OptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXgcs0706OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXgcs0706OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root rather than the parent;
    // attachment, when asked for, follows.
    View root = inflater.inflate(R.layout.item_xgcs_0706_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXgcs0706OptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Sole required child; when it is missing, id still names it and the throw below reports it.
      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemXgcs0706OptionBinding((LinearLayout) rootView, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
