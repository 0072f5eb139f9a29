/*
 * Binds a list-screen layout: a ConstraintLayout root with an ad_flow frame, a SlideRecyclerView
 * named rv and a TitleBar2. inflate produces the view tree and delegates to bind. bind resolves
 * these three views by id and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc0121ListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    /**
     * Typed as SlideRecyclerView, the exact class that bind looks up, so its own methods need no
     * cast.
     */
    @NonNull
    public final SlideRecyclerView rv;

    @NonNull
    public final TitleBar2 titleBar;

    private ActivityRc0121ListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull SlideRecyclerView rv,
            @NonNull TitleBar2 titleBar) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRc0121ListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRc0121ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so this call returns the list layout's root rather than parent;
        // attaching is done separately.
        View root = inflater.inflate(R.layout.activity_rc_0121_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRc0121ListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // rv is checked before title_bar, so a layout missing both reports rv.
        missingId: {
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.rv;
            SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityRc0121ListBinding((ConstraintLayout) rootView, adFlow, rv, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
