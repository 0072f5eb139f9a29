/*
 * Wraps a LinearLayout root and its one required TextView child from a single layout resource.
 * inflate creates the views and delegates to bind, and bind searches the tree for the child id and
 * either constructs the binding or throws, so a returned binding always holds both views.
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

public final class ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityXrbptd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAkwkmi;

  private ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityXrbptd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextAkwkmi = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityXrbptd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container, so there are no parent layout params and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityXrbptd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zqsafo14_activity_xrbptd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityXrbptd3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup and outlives the block, which lets the code after it report
    // which id failed.
    missingId: {
      id = R.id.tv_text_akwkmi;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Because the root is cast, bind throws ClassCastException if it is passed a view that is
      // not a LinearLayout.
      return new ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityXrbptd3Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
