/*
 * Provides typed references to one layout's views: the LinearLayout root, returned by getRoot, and
 * one TextView held in a public final field. Both inflate overloads funnel into bind, which does
 * the lookup and is the only place the private constructor is called.
 */
package com.meldetec.axtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetec.axtx.R;

public final class ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityGkzchd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNspyme;

  private ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityGkzchd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNspyme) {
    this.rootView = rootView;
    this.tvTextNspyme = tvTextNspyme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityGkzchd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityGkzchd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new view even when parent is given. Parent is
    // used here only for layout params, and attachment is left to addView below.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zzndtb1_activity_gkzchd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityGkzchd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nspyme;
      TextView tvTextNspyme = ViewBindings.findChildViewById(rootView, id);
      // If the id is not under the root the lookup yields null, and the break sends control to the
      // throw after the block.
      if (tvTextNspyme == null) {
        break missingId;
      }

      return new ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityGkzchd3Binding((LinearLayout) rootView,
          tvTextNspyme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
