/*
 * Maps the four child views of the activity_dwda_0430_ti_zhong_list layout to final fields. Its
 * structure matches the other list binding, except that rv is a SlideRecyclerView from the shared
 * base library rather than a plain RecyclerView. Either inflate overload inflates the layout and
 * hands its root to bind. bind requires every id to resolve, and otherwise throws with the name of
 * the first one missing.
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

public final class ActivityDwda0430TiZhongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as SlideRecyclerView, so the found view must be that class or a subclass. This class
   * does not set the adapter or layout manager.
   */
  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityDwda0430TiZhongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout linearLayout,
      @NonNull SlideRecyclerView rv, @NonNull TitleBar2 titleBar) {
    // Only reached from bind, after every lookup has succeeded, so each assignment stores a
    // non-null view.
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
  public static ActivityDwda0430TiZhongListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout itself and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0430TiZhongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent, which is the view
    // bind needs. Attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_dwda_0430_ti_zhong_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0430TiZhongListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor, and id keeps the value of the
    // lookup that failed.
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
      // The target type is inferred from the declaration, so a view with id rv of another type
      // fails with ClassCastException rather than returning null.
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast to ConstraintLayout throws if the layout
      // root has a different type.
      return new ActivityDwda0430TiZhongListBinding((ConstraintLayout) rootView, adFlow,
          linearLayout, rv, titleBar);
    }
    // For example, if title_bar were the only missing id, this would produce its full resource
    // name, because the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
