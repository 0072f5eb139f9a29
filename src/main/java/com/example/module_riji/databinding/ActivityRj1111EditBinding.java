/*
 * Inflates the activity_rj_1111_edit layout and keeps typed references to its LinearLayout root
 * and six required child views. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and reaches the private constructor only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1111EditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvBiaoTi;

  @NonNull
  public final EditText etvNeiRong;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvRiQi;

  private ActivityRj1111EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull EditText etvBiaoTi, @NonNull EditText etvNeiRong, @NonNull ImageView ivCover,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvRiQi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBiaoTi = etvBiaoTi;
    this.etvNeiRong = etvNeiRong;
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.tvRiQi = tvRiQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1111EditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1111EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and, if asked, added by hand below. A non-null parent
    // still supplies layout params for the root. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_rj_1111_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1111EditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order listed. If both etv_biaoTi and tv_riQi are absent, id still holds
    // etv_biaoTi at the break, because the search stops at the first miss.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_biaoTi;
      EditText etvBiaoTi = ViewBindings.findChildViewById(rootView, id);
      if (etvBiaoTi == null) {
        break missingId;
      }

      id = R.id.etv_neiRong;
      EditText etvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (etvNeiRong == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_riQi;
      TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQi == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what makes every public
      // field safe to treat as @NonNull.
      return new ActivityRj1111EditBinding((LinearLayout) rootView, adFlow, etvBiaoTi, etvNeiRong,
          ivCover, titleBar, tvRiQi);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
