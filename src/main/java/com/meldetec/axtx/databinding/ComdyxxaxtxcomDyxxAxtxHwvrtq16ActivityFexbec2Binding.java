/*
 * Exposes one required TextView of a LinearLayout layout through a typed field. Inflation, and an
 * optional attach to a parent, feed into bind. bind performs the single id lookup, then either
 * constructs the binding around the root or throws a NullPointerException that names the missing
 * id.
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

public final class ComdyxxaxtxcomDyxxAxtxHwvrtq16ActivityFexbec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMviszg;

  private ComdyxxaxtxcomDyxxAxtxHwvrtq16ActivityFexbec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMviszg) {
    this.rootView = rootView;
    this.tvTextMviszg = tvTextMviszg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxHwvrtq16ActivityFexbec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxHwvrtq16ActivityFexbec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view returned here is the layout root that bind takes. The parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_hwvrtq16_activity_fexbec2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxHwvrtq16ActivityFexbec2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_mviszg;
      TextView tvTextMviszg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMviszg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ComdyxxaxtxcomDyxxAxtxHwvrtq16ActivityFexbec2Binding((LinearLayout) rootView,
          tvTextMviszg);
    }
    // The message shows the missing view's resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
