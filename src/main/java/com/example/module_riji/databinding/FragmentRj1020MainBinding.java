/*
 * Binds layout fragment_rj_1020_main, which exposes only its FrameLayout root and no child fields.
 * Both inflate paths end in bind, and bind does nothing beyond a null check and a cast.
 */
package com.example.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.module_riji.R;

public final class FragmentRj1020MainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRj1020MainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRj1020MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRj1020MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rj_1020_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRj1020MainBinding bind(@NonNull View rootView) {
    // The explicit check is kept despite @NonNull, since the annotation alone does not stop a null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentRj1020MainBinding((FrameLayout) rootView);
  }
}
