/*
 * Binds the ad_flow container, the rv list and the title bar of layout
 * activity_260317_custom_ad_linear_list under a LinearLayout root. Both inflate overloads end in
 * bind, which fills the private constructor only after all three lookups succeed.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class Activity260317CustomAdLinearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private Activity260317CustomAdLinearListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static Activity260317CustomAdLinearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams but adds the root only when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static Activity260317CustomAdLinearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_260317_custom_ad_linear_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity260317CustomAdLinearListBinding bind(@NonNull View rootView) {
    // Set before every lookup so the break leaves it on the first missing id. With ad_flow and rv
    // present but title_bar absent, the message names title_bar.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Activity260317CustomAdLinearListBinding((LinearLayout) rootView, adFlow, rv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
