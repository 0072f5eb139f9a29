/*
 * Binds item_rc_0410_list, a LinearLayout root with three TextView fields and one ShapeTextView,
 * tvDelete. Both inflate overloads end in bind. bind resolves tv, tv_date, tv_delete and tv_time
 * in that order and throws, naming the first absent id. Otherwise it returns an instance whose
 * fields all point into the given root.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_richeng.R;

public final class ItemRc0410ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the bare id R.id.tv, which differs from the tv_-prefixed ids of the other
   * three fields.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvTime;

  private ItemRc0410ListBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull ShapeTextView tvDelete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRc0410ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRc0410ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_rc_0410_list, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRc0410ListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if tv_delete is missing, tv and tv_date are found, the break leaves id as
    // R.id.tv_delete, and the message ends with that id's resource name.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new ItemRc0410ListBinding((LinearLayout) rootView, tv, tvDate, tvDelete, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
