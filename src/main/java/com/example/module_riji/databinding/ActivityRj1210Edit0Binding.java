/*
 * Binds the seven child views of layout activity_rj_1210_edit0 to typed final fields; among them
 * are an AppCompatEditText and a plain EditText. Both inflate methods end in bind, which also
 * works on a tree inflated elsewhere. bind checks the ids in the order ad_flow, etv_content,
 * etv_title, l_date, title_bar, tv_date, tv_save. It returns a binding only when none is missing.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

public final class ActivityRj1210Edit0Binding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etvContent;

  /**
   * Typed as the framework EditText, unlike etvContent, so only EditText methods are available
   * here without a cast.
   */
  @NonNull
  public final EditText etvTitle;

  @NonNull
  public final ShapeLinearLayout lDate;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityRj1210Edit0Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etvContent,
      @NonNull EditText etvTitle, @NonNull ShapeLinearLayout lDate, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvDate, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvContent = etvContent;
    this.etvTitle = etvTitle;
    this.lDate = lDate;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRj1210Edit0Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1210Edit0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the third argument stays false whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.activity_rj_1210_edit0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1210Edit0Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Labeled block used as an early exit: a break skips the return and falls through to the
    // exception, with id set to the failed lookup. Example: a tree lacking etv_title leaves id at
    // R.id.etv_title after ad_flow and etv_content were found.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_content;
      AppCompatEditText etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.etv_title;
      EditText etvTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvTitle == null) {
        break missingId;
      }

      id = R.id.l_date;
      ShapeLinearLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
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

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the tree has a different root
      // class.
      return new ActivityRj1210Edit0Binding((ConstraintLayout) rootView, adFlow, etvContent,
          etvTitle, lDate, titleBar, tvDate, tvSave);
    }
    // Resolves the int id back to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
