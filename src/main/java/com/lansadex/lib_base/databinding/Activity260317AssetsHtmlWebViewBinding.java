/*
 * Binds the four views that code needs by id from layout activity_260317_assets_html_web_view,
 * with a LinearLayout as root. inflate creates the view tree and defers to bind, which checks
 * ad_flow, appBar, title_bar2 and web_view in that order. It constructs the binding only when all
 * four exist; otherwise it throws, naming the first absent id.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;
import com.google.android.material.appbar.AppBarLayout;

public final class Activity260317AssetsHtmlWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TitleBar2 titleBar2;

  @NonNull
  public final WebView webView;

  private Activity260317AssetsHtmlWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppBarLayout appBar, @NonNull TitleBar2 titleBar2,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.appBar = appBar;
    this.titleBar2 = titleBar2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_ attributes unapplied.
   */
  @NonNull
  public static Activity260317AssetsHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so the binding can be built before the root is added. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static Activity260317AssetsHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_260317_assets_html_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity260317AssetsHtmlWebViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after a break names it; if only web_view is
    // absent, the message names web_view.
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

      id = R.id.title_bar2;
      TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast fails.
      return new Activity260317AssetsHtmlWebViewBinding((LinearLayout) rootView, adFlow, appBar,
          titleBar2, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
