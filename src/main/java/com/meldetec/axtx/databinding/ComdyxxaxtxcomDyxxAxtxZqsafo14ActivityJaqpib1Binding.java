/*
 * Gives typed access to one inflated layout: a LinearLayout root and a single required TextView
 * inside it. Both inflate overloads build the view tree and pass it to bind, which finds the
 * TextView by id and is the only caller of the private constructor.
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

public final class ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityJaqpib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUetjuh;

  private ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityJaqpib1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextUetjuh = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityJaqpib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityJaqpib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so it still supplies layout params, and addView
    // attaches afterwards, so root stays the inflated view instead of the parent.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zqsafo14_activity_jaqpib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityJaqpib1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set,
    // so the error can name the resource it could not find.
    missingId: {
      id = R.id.tv_text_uetjuh;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityJaqpib1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
