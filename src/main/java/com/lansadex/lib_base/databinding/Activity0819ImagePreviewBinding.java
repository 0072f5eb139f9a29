/*
 * Gives typed access to the views of layout activity_0819_image_preview. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up seven child views by id and
 * hands them to the private constructor; bind also works on a root inflated elsewhere. Binding
 * stops at the first id not found, so every instance holds non-null references to all seven views.
 */
package com.lansadex.lib_base.databinding;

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

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.ScalableImageView;
import com.lansadex.lib_base.widget.TitleBar2;

public final class Activity0819ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ScalableImageView iv;

  @NonNull
  public final LinearLayout lEvent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View vEvent;

  private Activity0819ImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ScalableImageView iv, @NonNull LinearLayout lEvent,
      @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar, @NonNull TextView tvError,
      @NonNull View vEvent) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
    this.lEvent = lEvent;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.vEvent = vEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no LayoutParams from a container.
   */
  @NonNull
  public static Activity0819ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's LayoutParams, and adding is done as a separate
   * step. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static Activity0819ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_0819_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity0819ImagePreviewBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so after a break it names the missing view. For
    // example, if ad_flow is found but iv is not, the message reports iv and the later five
    // lookups are skipped.
    int id;
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv;
      ScalableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_event;
      LinearLayout lEvent = ViewBindings.findChildViewById(rootView, id);
      if (lEvent == null) {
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

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.v_event;
      View vEvent = ViewBindings.findChildViewById(rootView, id);
      if (vEvent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new Activity0819ImagePreviewBinding((ConstraintLayout) rootView, adFlow, iv, lEvent,
          rv, titleBar, tvError, vEvent);
    }
    // getResourceName returns the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
