/*
 * Binds fragment_rc_0205_ji_hua, with a ConstraintLayout root, to six child views: a FrameLayout,
 * a nested ConstraintLayout, a RecyclerView, a NestedScrollView and two TextView fields. Inflation
 * follows the same path as the other bindings in this package: inflate, an optional addView, then
 * bind. bind either fills every field or throws naming the first absent id.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_richeng.R;

public final class FragmentRc0205JiHuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ConstraintLayout lAdd;

  /**
   * Found by id anywhere beneath the root; bind does not check how rv and sv are nested.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentRc0205JiHuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ConstraintLayout lAdd, @NonNull RecyclerView rv,
      @NonNull NestedScrollView sv, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lAdd = lAdd;
    this.rv = rv;
    this.sv = sv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRc0205JiHuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRc0205JiHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view equal to the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_rc_0205_ji_hua, parent, false);
    // Calls addView on parent directly, so parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRc0205JiHuaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if tv_desc is absent, ad_flow, l_add, rv and sv are found first, and the break
    // leaves id as R.id.tv_desc.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_add;
      ConstraintLayout lAdd = ViewBindings.findChildViewById(rootView, id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new FragmentRc0205JiHuaBinding((ConstraintLayout) rootView, adFlow, lAdd, rv, sv,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
