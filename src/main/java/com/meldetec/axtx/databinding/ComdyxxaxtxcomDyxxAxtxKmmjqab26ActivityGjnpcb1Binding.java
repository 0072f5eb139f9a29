/*
 * Turns one layout, a LinearLayout root holding a required TextView, into an object with both
 * views as typed fields. Construction is private, so an instance comes only from bind, reached
 * directly or through either inflate overload, and bind throws rather than return a binding with a
 * missing view.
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

public final class ComdyxxaxtxcomDyxxAxtxKmmjqab26ActivityGjnpcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKungbm;

  private ComdyxxaxtxcomDyxxAxtxKmmjqab26ActivityGjnpcb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKungbm) {
    this.rootView = rootView;
    this.tvTextKungbm = tvTextKungbm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxKmmjqab26ActivityGjnpcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxKmmjqab26ActivityGjnpcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but never attached by the
    // inflater; addView below attaches it once, and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_kmmjqab26_activity_gjnpcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxKmmjqab26ActivityGjnpcb1Binding bind(@NonNull View rootView) {
    int id;
    // The lookup sits in a labeled block so that a null result breaks out to the error path while
    // success returns from inside.
    missingId: {
      id = R.id.tv_text_kungbm;
      TextView tvTextKungbm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKungbm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ComdyxxaxtxcomDyxxAxtxKmmjqab26ActivityGjnpcb1Binding((LinearLayout) rootView,
          tvTextKungbm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
