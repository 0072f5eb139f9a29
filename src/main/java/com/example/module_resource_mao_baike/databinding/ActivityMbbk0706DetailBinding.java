/*
 * Wraps the detail-screen layout (a ConstraintLayout root with an ad_flow frame, a coordinator, a
 * RecyclerView, a TitleBar2 and three text views) so callers get typed references instead of
 * repeated findViewById calls. Both inflate overloads end in bind, which resolves every child view
 * by id and builds the instance through the private constructor. bind can also be called directly
 * on a view that was inflated elsewhere. Once built, the object holds only final references, so it
 * stays tied to the one view tree it was bound to.
 */
package com.example.module_resource_mao_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_resource_mao_baike.R;

public final class ActivityMbbk0706DetailBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as the layout's top-level ConstraintLayout; it is private, so
     * callers reach it only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TitleBar2 titleBar2;

    @NonNull
    public final TextView tvHabit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrigin;

    private ActivityMbbk0706DetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull CoordinatorLayout coordinator,
            @NonNull RecyclerView rvDetail, @NonNull TitleBar2 titleBar2,
            @NonNull TextView tvHabit, @NonNull TextView tvName, @NonNull TextView tvOrigin) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.coordinator = coordinator;
        this.rvDetail = rvDetail;
        this.titleBar2 = titleBar2;
        this.tvHabit = tvHabit;
        this.tvName = tvName;
        this.tvOrigin = tvOrigin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMbbk0706DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself, for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMbbk0706DetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here because LayoutInflater would otherwise return the parent rather
        // than the layout root, and bind needs the root itself; parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.activity_mbbk_0706_detail, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMbbk0706DetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is assigned before each lookup, so on break it still holds the id that failed and
        // later views are not looked up; for example, if rv_detail is absent the message ends with
        // its full name, such as <package>:id/rv_detail.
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

            id = R.id.rv_detail;
            RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }

            id = R.id.title_bar2;
            TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
            if (titleBar2 == null) {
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

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if rootView is not a ConstraintLayout, for
            // example when bind is handed a view from another layout.
            return new ActivityMbbk0706DetailBinding((ConstraintLayout) rootView, adFlow,
                    coordinator, rvDetail, titleBar2, tvHabit, tvName, tvOrigin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
