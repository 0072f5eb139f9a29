/*
 * Binds layout fragment_rj_1020_diary_edit to one object whose fields reference its nine required
 * child views, including two EditText fields and two LinearLayout containers. inflate builds the
 * view tree and hands it to bind. bind resolves each id under the root and either calls the
 * private constructor with all of them or throws. Callers reach the views through the public final
 * fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class FragmentRj1020DiaryEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etvContent;

  @NonNull
  public final EditText etvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lDate;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private FragmentRj1020DiaryEditBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull EditText etvContent, @NonNull EditText etvTitle, @NonNull ImageView ivBack, @NonNull LinearLayout lDate, @NonNull LinearLayout lMain, @NonNull TextView tvDate, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvContent = etvContent;
    this.etvTitle = etvTitle;
    this.ivBack = ivBack;
    this.lDate = lDate;
    this.lMain = lMain;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no container layout params for the root, and the view
   * comes back unattached.
   */
  @NonNull
  public static FragmentRj1020DiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRj1020DiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater create layout params that fit
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_rj_1020_diary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRj1020DiaryEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block, and falling out of it means one id is
    // missing. The label and the String missingId below do not clash, since Java keeps labels
    // apart from variable names.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_content;
      // The lookup's result is cast to the declared local type. A view with this id that is not an
      // EditText fails here with ClassCastException rather than returning null.
      EditText etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.etv_title;
      EditText etvTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.l_date;
      LinearLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.l_main;
      LinearLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast fails if the layout root is
      // not a ConstraintLayout.
      return new FragmentRj1020DiaryEditBinding((ConstraintLayout) rootView, adFlow, etvContent, etvTitle, ivBack, lDate, lMain, tvDate, tvEdit, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name. An id unknown to
    // these resources would raise Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
