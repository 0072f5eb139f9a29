/*
 * Holds typed references to the views of the layout activity_rj_1014_edit, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * looks up ten child views by id and builds the instance through the private constructor only when
 * every lookup succeeds. The first id that is not found stops binding with an exception that names
 * it. The object keeps no state beyond these final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_riji.R;

/**
 * 编辑内容
 *
 */
public final class ActivityRj1014EditBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to LinearLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final EditText etv;

  @NonNull
  public final ShapeLinearLayout lDate;

  @NonNull
  public final LinearLayout lRead;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Private, so bind is the only way to get an instance. That guarantees every field was checked
   * to be non-null before it was stored.
   */
  private ActivityRj1014EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull EditText etv, @NonNull ShapeLinearLayout lDate, @NonNull LinearLayout lRead,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvDate, @NonNull TextView tvDateDesc,
      @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.lDate = lDate;
    this.lRead = lRead;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a layout that has no parent yet, such as an activity content view. It delegates
   * with a null parent and does not attach.
   */
  @NonNull
  public static ActivityRj1014EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRj1014EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root view rather than the
    // parent. A non-null parent still supplies layout params for it. Attaching is then done by
    // hand, which means a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rj_1014_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRj1014EditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so a null result that breaks out of the block leaves
    // id naming the view that was missing. For example, with ad_flow and etv found but l_date
    // absent, id is R.id.l_date when the exception is thrown. Checks run in field order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_date;
      ShapeLinearLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.l_read;
      LinearLayout lRead = ViewBindings.findChildViewById(rootView, id);
      if (lRead == null) {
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

      id = R.id.tv_date_desc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityRj1014EditBinding((LinearLayout) rootView, adFlow, etv, lDate, lRead,
          titleBar, tvDate, tvDateDesc, tvDelete, tvEdit, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // label and this local variable can share the name missingId because labels have their own
    // namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
