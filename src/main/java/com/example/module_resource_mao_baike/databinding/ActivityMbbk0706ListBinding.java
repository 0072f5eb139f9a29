/*
 * Wraps the list-screen layout behind typed final fields: a ConstraintLayout root holding an
 * ad_flow frame, a coordinator, a RecyclerView named rv and a TitleBar2. inflate creates the view
 * tree and passes its root to bind. bind resolves the four children in a fixed order and hands
 * them to the private constructor, or fails with a NullPointerException naming the first absent
 * id.
 */
package com.example.module_resource_mao_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_resource_mao_baike.R;

public final class ActivityMbbk0706ListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar2 titleBar2;

    /**
     * Only reached from bind, so all four arguments have already been checked for null.
     */
    private ActivityMbbk0706ListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull CoordinatorLayout coordinator,
            @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar2) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.coordinator = coordinator;
        this.rv = rv;
        this.titleBar2 = titleBar2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMbbk0706ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMbbk0706ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; attaching, when
        // asked for, happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_mbbk_0706_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMbbk0706ListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // The lookup order decides which id is reported when several are absent; with both rv and
        // title_bar2 missing, the exception names rv, because the block is left at its first
        // failed check.
        missingId: {
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_bar2;
            TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
            if (titleBar2 == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException before
            // any binding is returned.
            return new ActivityMbbk0706ListBinding((ConstraintLayout) rootView, adFlow,
                    coordinator, rv, titleBar2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
