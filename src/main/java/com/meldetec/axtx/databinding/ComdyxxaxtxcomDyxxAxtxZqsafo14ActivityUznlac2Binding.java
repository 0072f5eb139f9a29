/*
 * Binds a layout made of a LinearLayout root and one TextView, exposing the TextView as a final
 * public field and the root through getRoot. Instances come only from bind, which is reached
 * directly or after either inflate overload has built the views.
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

public final class ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityUznlac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZzdkwy;

  private ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityUznlac2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextZzdkwy = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityUznlac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityUznlac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zqsafo14_activity_uznlac2, parent, false);
    // When attachToParent is true the new root is added to parent, and the method still returns a
    // binding for the root, not for parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityUznlac2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zzdkwy;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityUznlac2Binding((LinearLayout) rootView,
          textView);
    }
    // Reached only when the lookup failed: getResourceName turns the int id into its readable name
    // so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
