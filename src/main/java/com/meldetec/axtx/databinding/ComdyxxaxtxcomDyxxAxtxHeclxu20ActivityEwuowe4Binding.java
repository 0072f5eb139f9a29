/*
 * Wraps one inflated LinearLayout and the single TextView it must contain, letting callers use a
 * typed field instead of looking the view up by id. The one-argument inflate delegates to the
 * three-argument one, which delegates to bind. bind is the only place the child is resolved and
 * the binding object created.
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

public final class ComdyxxaxtxcomDyxxAxtxHeclxu20ActivityEwuowe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTkgtcr;

  private ComdyxxaxtxcomDyxxAxtxHeclxu20ActivityEwuowe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTkgtcr) {
    this.rootView = rootView;
    this.tvTextTkgtcr = tvTextTkgtcr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxHeclxu20ActivityEwuowe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxHeclxu20ActivityEwuowe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is always the inflated layout root;
    // when the caller asks, it is added to the parent on the next line.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_heclxu20_activity_ewuowe4, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxHeclxu20ActivityEwuowe4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_tkgtcr;
      TextView tvTextTkgtcr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTkgtcr == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ComdyxxaxtxcomDyxxAxtxHeclxu20ActivityEwuowe4Binding((LinearLayout) rootView,
          tvTextTkgtcr);
    }
    // Builds a readable message from the id of the TextView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
