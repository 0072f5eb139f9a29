/*
 * Holds the views of one inflated layout, a LinearLayout root with one required TextView child,
 * behind typed fields. Callers use inflate to create the tree or bind to wrap an existing one, and
 * both paths end in bind, which checks the child before building the object.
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

public final class ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityNclkda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLohdyc;

  private ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityNclkda0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextLohdyc = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityNclkda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityNclkda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zqsafo14_activity_nclkda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityNclkda0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lohdyc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with that id exists under the root, so control leaves the
      // block for the error path.
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a tree whose top view is one, and any
      // other type throws ClassCastException here.
      return new ComdyxxaxtxcomDyxxAxtxZqsafo14ActivityNclkda0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
