/*
 * Binds a list-row layout whose root is a LinearLayout, giving typed access to a ShapeTextView
 * badge and two text views for name and habit. It is created either by inflate, which builds the
 * row and passes its root to bind, or by calling bind directly on an already inflated view. Both
 * paths resolve the three children by id and fail fast with a NullPointerException naming the
 * first one that is missing.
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

import com.allen.library.shape.ShapeTextView;
import com.example.module_resource_mao_baike.R;

public final class ItemMbbk0706BreedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvBadge;

    @NonNull
    public final TextView tvHabit;

    @NonNull
    public final TextView tvName;

    /**
     * Fields are set once here and never reassigned, so a binding always refers to the same row
     * views.
     */
    private ItemMbbk0706BreedBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView tvBadge, @NonNull TextView tvHabit, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvBadge = tvBadge;
        this.tvHabit = tvHabit;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMbbk0706BreedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMbbk0706BreedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends layout params; the row is attached below only if
        // attachToParent is true, which also requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mbbk_0706_breed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMbbk0706BreedBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Checks run in the order tv_badge, tv_habit, tv_name, and id keeps the last attempted
        // value, so a row lacking tv_habit reports tv_habit even if tv_name is missing too.
        missingId: {
            id = R.id.tv_badge;
            ShapeTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tv_habit;
            TextView tvHabit = ViewBindings.findChildViewById(rootView, id);
            if (tvHabit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws a ClassCastException when the root view is not a LinearLayout.
            return new ItemMbbk0706BreedBinding((LinearLayout) rootView, tvBadge, tvHabit, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
