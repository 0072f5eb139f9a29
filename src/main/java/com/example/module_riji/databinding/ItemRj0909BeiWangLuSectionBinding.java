/*
 * Maps the item_rj_0909_bei_wang_lu_section layout, a LinearLayout holding a RecyclerView and a
 * date TextView, onto typed fields. inflate builds the tree and calls bind, which resolves rv and
 * then tv_date. A missing child makes bind throw with that child's resource name. Callers use the
 * returned object to reach both views without repeated lookups.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRj0909BeiWangLuSectionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  private ItemRj0909BeiWangLuSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRj0909BeiWangLuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRj0909BeiWangLuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the manual addView then attaches it, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_rj_0909_bei_wang_lu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRj0909BeiWangLuSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so breaking out leaves the ID that failed; rv is
    // checked before tv_date, so rv is reported when both are absent.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemRj0909BeiWangLuSectionBinding((LinearLayout) rootView, rv, tvDate);
    }
    // The package:type/entry name from getResourceName makes the missing child identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
