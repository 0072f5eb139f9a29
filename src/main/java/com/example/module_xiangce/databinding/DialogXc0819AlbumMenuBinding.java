/*
 * Holds typed references to one ImageView and three TextViews of the dialog_xc_0819_album_menu
 * layout. inflate builds the layout and passes its root to bind, which finds iv_close, tv_add,
 * tv_delete and tv_rename in that order and returns a holder only when all four exist. A missing
 * view makes bind throw a NullPointerException naming the first absent id, and the root must be a
 * ConstraintLayout.
 */
package com.example.module_xiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_xiangce.R;

public final class DialogXc0819AlbumMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  /**
   * Only bind calls this constructor, after a null check on each view, so all four public fields
   * are non-null.
   */
  private DialogXc0819AlbumMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXc0819AlbumMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXc0819AlbumMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself; attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xc_0819_album_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXc0819AlbumMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A failed lookup leaves id at the missing view's id and jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogXc0819AlbumMenuBinding((ConstraintLayout) rootView, ivClose, tvAdd, tvDelete,
          tvRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
