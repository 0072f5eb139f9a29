/*
 * Binds item_rc_0205_ji_hua_section, a LinearLayout root that holds a SlideRecyclerView and a
 * TextView. The inflate methods pass the inflated root to bind, which finds rv and then tvTitle.
 * bind throws, naming the id, on the first view that is missing, and otherwise returns an instance
 * whose two fields are non-null.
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

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.example.module_richeng.R;

public final class ItemRc0205JiHuaSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SlideRecyclerView, so the view under R.id.rv in this layout must be of that class.
   * The fragment binding looks up the same id as a plain RecyclerView, but each lookup runs only
   * within its own root.
   */
  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private ItemRc0205JiHuaSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRc0205JiHuaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRc0205JiHuaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-specific layout params, and the returned
    // view stays the layout root for bind.
    View root = inflater.inflate(R.layout.item_rc_0205_ji_hua_section, parent, false);
    // parent must be non-null here, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRc0205JiHuaSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv;
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id is R.id.tvTitle, a different resource from the R.id.tv_title used by the dialog
      // and fragment bindings; the layout must use exactly this name or bind throws.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRc0205JiHuaSectionBinding((LinearLayout) rootView, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
