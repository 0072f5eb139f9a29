/*
 * Binds a LinearLayout root and its one TextView from a single layout, making the TextView a
 * public final field and the root available through getRoot. Every instance comes from bind, which
 * inflate also calls after creating the views from the layout resource.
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

public final class ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityTzcpnc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSefkkk;

  private ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityTzcpnc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSefkkk) {
    this.rootView = rootView;
    this.tvTextSefkkk = tvTextSefkkk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityTzcpnc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityTzcpnc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params without attaching it,
    // and the branch below attaches it only on request.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zzndtb1_activity_tzcpnc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityTzcpnc2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for the failure case: the break lands on the
    // getResourceName call, with id still holding the id that was searched for.
    missingId: {
      id = R.id.tv_text_sefkkk;
      TextView tvTextSefkkk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSefkkk == null) {
        break missingId;
      }

      return new ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityTzcpnc2Binding((LinearLayout) rootView,
          tvTextSefkkk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
