/*
 * Binds a two-text block layout, a LinearLayout root with a title text view and a content text
 * view, to typed final fields. inflate builds the block and delegates to bind. bind looks up
 * tv_content and then tv_title under the given root, and constructs the binding only after both
 * are found.
 */
package com.example.module_resource_mao_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_resource_mao_baike.R;

public final class ItemMbbk0706DetailBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Content comes before title in the arguments, matching the order in which bind finds them.
     */
    private ItemMbbk0706DetailBlockBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMbbk0706DetailBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached block; the caller decides where to add getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMbbk0706DetailBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning parent instead of the block root, which bind
        // must cast to LinearLayout.
        View root = inflater.inflate(R.layout.item_mbbk_0706_detail_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMbbk0706DetailBlockBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // If tv_content is missing, tv_title is never looked up and the message names tv_content.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be the LinearLayout, not a parent that contains it, or this
            // cast throws a ClassCastException.
            return new ItemMbbk0706DetailBlockBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
