/*
 * Binds the fragment_bqb_0226_list_pager layout, a ConstraintLayout root with one required
 * RecyclerView, to a typed holder. inflate creates the tree and passes its root to bind. bind
 * returns a binding only when the rv descendant is found; otherwise it throws an exception naming
 * that id.
 */
package com.example.module_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_biao_qing_bao.R;

public final class FragmentBqb0226ListPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentBqb0226ListPagerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBqb0226ListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBqb0226ListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterward if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bqb_0226_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBqb0226ListPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      // The assignment casts the found view to RecyclerView, so an rv id on another view class
      // throws ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBqb0226ListPagerBinding((ConstraintLayout) rootView, rv);
    }
    // Only one id is checked, so a failure here always reports the rv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
