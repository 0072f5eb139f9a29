/*
 * Holds typed references to the views of the activity_xc_0926_detail_list layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up eleven
 * child views by id in a fixed order and constructs the holder only when every lookup returns a
 * view. If any lookup fails, bind throws a NullPointerException naming the resource of the first
 * missing id. The root must be a LinearLayout, and getRoot hands that same view back to the
 * caller.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_xiangce.R;

public final class ActivityXc0926DetailListBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it, and the eleven child views below were found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lBottomEvent;

  @NonNull
  public final ConstraintLayout lEmpty;

  @NonNull
  public final ConstraintLayout lTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAllOrNot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so the only instances are those bind creates after checking each view, which keeps
   * every field non-null.
   */
  private ActivityXc0926DetailListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout lBottomEvent,
      @NonNull ConstraintLayout lEmpty, @NonNull ConstraintLayout lTitleBar,
      @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAllOrNot, @NonNull TextView tvDelete, @NonNull TextView tvDone,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lBottomEvent = lBottomEvent;
    this.lEmpty = lEmpty;
    this.lTitleBar = lTitleBar;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAllOrNot = tvAllOrNot;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXc0926DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root comes back detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXc0926DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; attaching is done separately below so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_xc_0926_detail_list, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree that was inflated elsewhere, as long as it contains all eleven ids.
   */
  @NonNull
  public static ActivityXc0926DetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that failed,
    // skipping the constructor call.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_bottomEvent;
      LinearLayout lBottomEvent = ViewBindings.findChildViewById(rootView, id);
      if (lBottomEvent == null) {
        break missingId;
      }

      id = R.id.l_empty;
      ConstraintLayout lEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lEmpty == null) {
        break missingId;
      }

      id = R.id.l_title_bar;
      ConstraintLayout lTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lTitleBar == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_allOrNot;
      TextView tvAllOrNot = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrNot == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityXc0926DetailListBinding((LinearLayout) rootView, adFlow, lBottomEvent,
          lEmpty, lTitleBar, rv, titleBar, tvAdd, tvAllOrNot, tvDelete, tvDone, tvEdit);
    }
    // For example, if ad_flow is found but l_bottomEvent is not, id holds R.id.l_bottomEvent and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
