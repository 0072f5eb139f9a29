/*
 * Wraps the views of one layout resource: a LinearLayout root and one required TextView, kept in
 * final fields set once by the private constructor. inflate builds the tree and hands it to bind,
 * and bind looks up the TextView by id and throws if it is absent.
 */
package com.meldetec.axtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetec.axtx.R;

public final class ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIyasva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUnsuba;

  private ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIyasva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUnsuba) {
    this.rootView = rootView;
    this.tvTextUnsuba = tvTextUnsuba;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIyasva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIyasva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zzndtb1_activity_iyasva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIyasva0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_unsuba;
      // Looks up the id under rootView, and a null result breaks to the error path instead of
      // building a binding with an empty field.
      TextView tvTextUnsuba = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUnsuba == null) {
        break missingId;
      }

      return new ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityIyasva0Binding((LinearLayout) rootView,
          tvTextUnsuba);
    }
    // The thrown message carries the resource name of the absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
