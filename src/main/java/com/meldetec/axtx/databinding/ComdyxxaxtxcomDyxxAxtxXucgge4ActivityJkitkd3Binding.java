/*
 * Provides a final object over one inflated layout, exposing its LinearLayout root and one
 * required TextView. Either inflate overload inflates the layout and hands the root to bind;
 * callers with an already inflated root may call bind directly. bind returns an instance only when
 * the TextView was found, and throws a NullPointerException with the resource name otherwise.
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

public final class ComdyxxaxtxcomDyxxAxtxXucgge4ActivityJkitkd3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextXsobqh;

    private ComdyxxaxtxcomDyxxAxtxXucgge4ActivityJkitkd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextXsobqh) {
        this.rootView = rootView;
        this.tvTextXsobqh = tvTextXsobqh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComdyxxaxtxcomDyxxAxtxXucgge4ActivityJkitkd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result has no parent until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComdyxxaxtxcomDyxxAxtxXucgge4ActivityJkitkd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comdyxxaxtxcom_dyxx_axtx_xucgge4_activity_jkitkd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComdyxxaxtxcomDyxxAxtxXucgge4ActivityJkitkd3Binding bind(
            @NonNull View rootView) {
        // A missing required view is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.tv_text_xsobqh;
            TextView tvTextXsobqh = ViewBindings.findChildViewById(rootView, id);
            if (tvTextXsobqh == null) {
                // Exits the labeled block so the constructor below is skipped and the exception is
                // built from the id that was not found.
                break missingId;
            }

            // The root must be a LinearLayout, since it is cast here; another root type throws
            // ClassCastException.
            return new ComdyxxaxtxcomDyxxAxtxXucgge4ActivityJkitkd3Binding((LinearLayout) rootView,
                    tvTextXsobqh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
