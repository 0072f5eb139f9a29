/*
 * Binds layout item_ri_ji_0715_calendar_empty, a LinearLayout root with one required TextView,
 * tvAdd. bind looks that view up and either builds the object or throws naming its id.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_riji.R;

public final class ItemRiJi0715CalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  private ItemRiJi0715CalendarEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiJi0715CalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiJi0715CalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, the root is added to parent here, and parent
    // then must not be null.
    View root = inflater.inflate(R.layout.item_ri_ji_0715_calendar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiJi0715CalendarEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always means tv_add was the missing view.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemRiJi0715CalendarEmptyBinding((LinearLayout) rootView, tvAdd);
    }
    // getResourceName gives the package:id/tv_add form of the id. An id not in these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
