/*
 * Binds five views of layout activity_web_view_js_enabled under a ConstraintLayout root: ad_flow,
 * appBar, loadingMaskView, title_bar2 and webView. Both inflate overloads route through bind,
 * which finds them in that order and constructs the binding only when every one is present. The
 * first absent id ends binding with an exception naming it.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.ProgressWebview;
import com.lansadex.lib_base.widget.TitleBar2;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWebViewJsEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View loadingMaskView;

  @NonNull
  public final TitleBar2 titleBar2;

  @NonNull
  public final ProgressWebview webView;

  private ActivityWebViewJsEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppBarLayout appBar, @NonNull View loadingMaskView,
      @NonNull TitleBar2 titleBar2, @NonNull ProgressWebview webView) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.appBar = appBar;
    this.loadingMaskView = loadingMaskView;
    this.titleBar2 = titleBar2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root's layout_ attributes without LayoutParams.
   */
  @NonNull
  public static ActivityWebViewJsEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterwards only when attachToParent is
   * true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityWebViewJsEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_js_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the missing id. With appBar absent, for
    // example, the message names appBar and the last three lookups never run.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingMaskView;
      View loadingMaskView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMaskView == null) {
        break missingId;
      }

      id = R.id.title_bar2;
      TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view found under webView must be a ProgressWebview, or the assignment throws
      // ClassCastException.
      ProgressWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting requires rootView to be a ConstraintLayout.
      return new ActivityWebViewJsEnabledBinding((ConstraintLayout) rootView, adFlow, appBar,
          loadingMaskView, titleBar2, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
