/*
 * Pairs an inflated LinearLayout root with the single TextView it must contain. Inflation always
 * finishes in bind, which searches the root's children by ID and throws instead of returning a
 * holder when the view is absent.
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

public final class ComdyxxaxtxcomDyxxAxtxQgwwgdb29ActivityUivgrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQxfcby;

  private ComdyxxaxtxcomDyxxAxtxQgwwgdb29ActivityUivgrb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQxfcby) {
    this.rootView = rootView;
    this.tvTextQxfcby = tvTextQxfcby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxQgwwgdb29ActivityUivgrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxQgwwgdb29ActivityUivgrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching. The attach is
    // done separately below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_qgwwgdb29_activity_uivgrb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxQgwwgdb29ActivityUivgrb1Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_qxfcby;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout, and any other view type throws
      // ClassCastException.
      return new ComdyxxaxtxcomDyxxAxtxQgwwgdb29ActivityUivgrb1Binding((LinearLayout) rootView,
          textView);
    }
    // A missing view is reported by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
