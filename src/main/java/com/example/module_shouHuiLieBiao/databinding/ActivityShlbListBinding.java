/*
 * Binds activity_shlb_list, a LinearLayout root with a TitleBar2 at title_bar, a FrameLayout at
 * ad_flow and a RecyclerView at rv. Callers get an instance from inflate, which builds the tree,
 * or from bind on an existing tree; bind checks the three IDs in that order and throws naming the
 * first absent one.
 */
package com.example.module_shouHuiLieBiao.databinding;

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
import com.example.module_shouHuiLieBiao.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class ActivityShlbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  private ActivityShlbListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar2 titleBar, @NonNull FrameLayout adFlow, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.adFlow = adFlow;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShlbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShlbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps parent's layout params on the root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shlb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShlbListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // TitleBar2 is matched by type through this assignment; a view of another class at title_bar
      // throws ClassCastException here rather than the missing-view error.
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      // The same holds for rv: it must be a RecyclerView or a subclass.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ActivityShlbListBinding((LinearLayout) rootView, titleBar, adFlow, rv);
    }
    // id still holds the ID that failed, so the message gives its resource name in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
