/*
 * Binds the fragment_ac_1124_list_pager layout, whose ConstraintLayout root must contain a
 * RecyclerView with id rv. The inflate methods inflate the layout and pass the root to bind, which
 * looks up rv and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.lansadex.module_artcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_artcreation.R;

public final class FragmentAc1124ListPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view held, found by the id rv among the root's descendants.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentAc1124ListPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAc1124ListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentAc1124ListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_1124_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAc1124ListPagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means rv was not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with any other top view type throws
      // ClassCastException.
      return new FragmentAc1124ListPagerBinding((ConstraintLayout) rootView, rv);
    }
    // The message carries the full resource name of rv, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
