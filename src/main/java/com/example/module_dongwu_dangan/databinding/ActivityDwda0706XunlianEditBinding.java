/*
 * Binds the activity_dwda_0706_xunlian_edit layout to typed fields: its root ConstraintLayout and
 * four required children, adFlow, etvMingChen, titleBar and tvJiHua. Instances come only from
 * inflate or bind, since the constructor is private. inflate builds the view tree and passes it to
 * bind, which looks up each child by id and throws on the first one that is missing. A returned
 * instance therefore always has every field set.
 */
package com.example.module_dongwu_dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_dongwu_dangan.R;

public final class ActivityDwda0706XunlianEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvMingChen;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvJiHua;

  private ActivityDwda0706XunlianEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull EditText etvMingChen, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvJiHua) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvMingChen = etvMingChen;
    this.titleBar = titleBar;
    this.tvJiHua = tvJiHua;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwda0706XunlianEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwda0706XunlianEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is done separately below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dwda_0706_xunlian_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwda0706XunlianEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the first
    // id not found. For example, a layout lacking etv_mingChen passes the ad_flow check, breaks at
    // the second one, and the message ends in id/etv_mingChen.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_mingChen;
      EditText etvMingChen = ViewBindings.findChildViewById(rootView, id);
      if (etvMingChen == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jiHua;
      TextView tvJiHua = ViewBindings.findChildViewById(rootView, id);
      if (tvJiHua == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityDwda0706XunlianEditBinding((ConstraintLayout) rootView, adFlow, etvMingChen,
          titleBar, tvJiHua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
