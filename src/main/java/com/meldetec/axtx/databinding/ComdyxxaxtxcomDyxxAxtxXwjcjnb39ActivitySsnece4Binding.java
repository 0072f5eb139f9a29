/*
 * Binds a layout with a LinearLayout root and one required TextView into a holder with typed
 * fields. Each inflate overload ends in bind, which searches the root's children by id and returns
 * the holder, or throws if the TextView is not found.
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

public final class ComdyxxaxtxcomDyxxAxtxXwjcjnb39ActivitySsnece4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHqfvjw;

  private ComdyxxaxtxcomDyxxAxtxXwjcjnb39ActivitySsnece4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextHqfvjw) {
    this.rootView = rootView;
    this.tvTextHqfvjw = tvTextHqfvjw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxXwjcjnb39ActivitySsnece4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxXwjcjnb39ActivitySsnece4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets the parent shape layout parameters while
    // attaching only once. It needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_xwjcjnb39_activity_ssnece4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxXwjcjnb39ActivitySsnece4Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break jumps past the return to the code that reports the missing id,
    // which is still held in id.
    missingId: {
      id = R.id.tv_text_hqfvjw;
      TextView tvTextHqfvjw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHqfvjw == null) {
        break missingId;
      }

      // The given root has to be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ComdyxxaxtxcomDyxxAxtxXwjcjnb39ActivitySsnece4Binding((LinearLayout) rootView, tvTextHqfvjw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
