/*
 * Gives typed, non-null references to the root LinearLayout and seven child views of the floating
 * cat layout. An instance comes from inflate, which inflates R.layout.layout_floating_cat and
 * passes the root to bind, or from calling bind on a view inflated elsewhere. bind looks up every
 * child by ID before calling the private constructor, so an object exists only once all seven
 * views are found; otherwise it throws NullPointerException naming the first missing ID. All
 * fields are final and set once.
 */
package com.example.module_floating_cat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_floating_cat.R;

public final class LayoutFloatingCatBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the given view, so a root that is
   * not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final FrameLayout layoutCat;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView tvCloseFloating;

  @NonNull
  public final TextView tvFeedFish;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvPetCat;

  private LayoutFloatingCatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCat,
      @NonNull FrameLayout layoutCat, @NonNull LinearLayout layoutSetting,
      @NonNull TextView tvCloseFloating, @NonNull TextView tvFeedFish, @NonNull TextView tvPackUp,
      @NonNull TextView tvPetCat) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.layoutCat = layoutCat;
    this.layoutSetting = layoutSetting;
    this.tvCloseFloating = tvCloseFloating;
    this.tvFeedFish = tvFeedFish;
    this.tvPackUp = tvPackUp;
    this.tvPetCat = tvPetCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so inflate returns the layout root rather than
    // the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_floating_cat, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingCatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // if only tvPackUp were absent, the block passes five checks and breaks at the sixth with id
      // equal to R.id.tvPackUp.
      id = R.id.ivCat;
      ImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.layoutCat;
      FrameLayout layoutCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCat == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.tvCloseFloating;
      TextView tvCloseFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseFloating == null) {
        break missingId;
      }

      id = R.id.tvFeedFish;
      TextView tvFeedFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedFish == null) {
        break missingId;
      }

      id = R.id.tvPackUp;
      TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tvPetCat;
      TextView tvPetCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCat == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new LayoutFloatingCatBinding((LinearLayout) rootView, ivCat, layoutCat, layoutSetting,
          tvCloseFloating, tvFeedFish, tvPackUp, tvPetCat);
    }
    // Runs only after a break out of the labeled block, turning the numeric ID left in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
