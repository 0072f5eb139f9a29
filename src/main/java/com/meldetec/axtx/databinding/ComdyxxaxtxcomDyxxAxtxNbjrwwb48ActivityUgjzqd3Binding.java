/*
 * Holds a layout's LinearLayout root and its one required TextView, tvTextFpetxh, found by id.
 * Both inflate overloads build the view tree and pass it to bind, which can also wrap a view
 * inflated elsewhere. bind is the only caller of the private constructor, so a binding never holds
 * a null TextView.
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

public final class ComdyxxaxtxcomDyxxAxtxNbjrwwb48ActivityUgjzqd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFpetxh;

  private ComdyxxaxtxcomDyxxAxtxNbjrwwb48ActivityUgjzqd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFpetxh) {
    this.rootView = rootView;
    this.tvTextFpetxh = tvTextFpetxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxNbjrwwb48ActivityUgjzqd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxNbjrwwb48ActivityUgjzqd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. The view is
    // attached below only on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_nbjrwwb48_activity_ugjzqd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxNbjrwwb48ActivityUgjzqd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fpetxh;
      TextView tvTextFpetxh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFpetxh == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ComdyxxaxtxcomDyxxAxtxNbjrwwb48ActivityUgjzqd3Binding((LinearLayout) rootView,
          tvTextFpetxh);
    }
    // Reached only when the child lookup returned null. The id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
