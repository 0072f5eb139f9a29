/*
 * Represents one inflated layout consisting of a LinearLayout root with one required TextView.
 * Creation goes through inflate, which builds the tree from the layout resource, or straight
 * through bind for a tree built elsewhere; bind checks the child and then calls the private
 * constructor.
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

public final class ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityHnnzqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDzgmpr;

  private ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityHnnzqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextDzgmpr = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityHnnzqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null and false here yields a free-standing root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityHnnzqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_zzndtb1_activity_hnnzqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityHnnzqb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the labeled block but declared outside it, so the error path
      // below can still read it.
      id = R.id.tv_text_dzgmpr;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxaxtxcomDyxxAxtxZzndtb1ActivityHnnzqb1Binding((LinearLayout) rootView,
          textView);
    }
    // Converts the int id into its resource name so the thrown message is readable rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
