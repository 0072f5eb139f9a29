/*
 * Binds the three views of the dialog_dc_0918_menu layout, a close image, a list and a title, to
 * typed fields. inflate inflates the layout and calls bind, which checks the three ids in order
 * and builds the instance only when all are present. Otherwise it throws naming the first one
 * missing.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.R;
import com.example.lib_dialog_common.utils.NonScrollableRecyclerView;

public final class DialogDc0918MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as NonScrollableRecyclerView, so the rv view in the layout must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final NonScrollableRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private DialogDc0918MenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NonScrollableRecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDc0918MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDc0918MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching happens only below; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_dc_0918_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918MenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With iv_close checked first, a layout lacking both iv_close and tv_title reports iv_close,
    // since the block is left at the first failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      NonScrollableRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogDc0918MenuBinding((LinearLayout) rootView, ivClose, rv, tvTitle);
    }
    // Reached only via a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
