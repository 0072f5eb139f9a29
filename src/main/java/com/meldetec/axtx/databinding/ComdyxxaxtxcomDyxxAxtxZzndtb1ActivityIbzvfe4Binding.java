/*
 * Exposes a LinearLayout root and its one TextView from a single layout as typed members. Callers
 * either inflate a fresh tree, optionally added to a parent, or bind an existing root; in both
 * cases bind finds the child by id and refuses to build a binding without it.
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

public final class ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIbzvfe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextObsisv;

  private ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIbzvfe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextObsisv) {
    this.rootView = rootView;
    this.tvTextObsisv = tvTextObsisv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIbzvfe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIbzvfe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zzndtb1_activity_ibzvfe4, parent, false);
    // Attaching by hand after inflating with false means the method returns a binding over the
    // inflated root whatever attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIbzvfe4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_obsisv;
      TextView tvTextObsisv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextObsisv == null) {
        break missingId;
      }

      // This line is reached only with a non-null child, and the root cast requires a LinearLayout
      // at the top of the tree or a ClassCastException is thrown.
      return new ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIbzvfe4Binding((LinearLayout) rootView,
          tvTextObsisv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
