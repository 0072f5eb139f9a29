/*
 * Binds a layout rooted in a LinearLayout, exposing two EditTexts, a RecyclerView, a TitleBar2, a
 * FrameLayout and a TextView. inflate creates the tree, adds it to parent only on request, then
 * calls bind. bind finds all six ids or throws naming the first one missing.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class ActivityRj0121EditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvBiaoTi;

  @NonNull
  public final EditText etvNeiRong;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Arguments arrive in bind's lookup order, which matches the field order here.
   */
  private ActivityRj0121EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull EditText etvBiaoTi, @NonNull EditText etvNeiRong, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvBiaoTi = etvBiaoTi;
    this.etvNeiRong = etvNeiRong;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, unlike the ConstraintLayout root of ActivityRiJi0715EditBinding, so
    // code written against one binding's root type does not carry over to the other.
    return rootView;
  }

  @NonNull
  public static ActivityRj0121EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj0121EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root. With true it would return parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_rj_0121_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj0121EditBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each able to exit early; the constructor below runs only if none returned null.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ActivityRj0121EditBinding((LinearLayout) rootView, adFlow, etvBiaoTi, etvNeiRong, rv, titleBar, tvDate);
    }
    // Only the failing id is resolved to a name, for example one ending in id/etv_neiRong if that
    // EditText were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
