/*
 * Binds the views of the activity_dwda_0430_xin_xi_list layout to typed final fields, so callers
 * do not need their own findViewById calls. Callers either use inflate, which builds the view tree
 * and passes it to bind, or call bind on a tree they already inflated. bind looks up all four
 * required children before the private constructor runs, so a returned instance never holds a null
 * field.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0430XinXiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityDwda0430XinXiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout linearLayout,
      @NonNull SlideRecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.linearLayout = linearLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0430XinXiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430XinXiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params and
    // attaching happens below; true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dwda_0430_xin_xi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430XinXiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ad_flow, linearLayout, rv, title_bar, and only the first absent
    // view is reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityDwda0430XinXiListBinding((ConstraintLayout) rootView, adFlow, linearLayout,
          rv, titleBar);
    }
    // For example, if title_bar alone is absent, id still holds R.id.title_bar and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
