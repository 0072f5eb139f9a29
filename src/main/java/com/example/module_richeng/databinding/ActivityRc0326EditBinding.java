/*
 * Binds a second edit-screen layout whose ConstraintLayout root contains an ad_flow frame, an
 * EditText named etvContent, a TitleBar2, a ShapeTextView save view and four text views. inflate
 * builds the tree and passes its root to bind. bind finds the eight children in a fixed order and
 * hands them to the private constructor, after which callers reach them through public final
 * fields. Unlike ActivityRc0121EditBinding, it has no delete view or bottom container; its
 * EditText is etv_content, and tv_shiXiang is a plain TextView.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc0326EditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    /**
     * The only editable view in this binding; the other text views are plain TextView.
     */
    @NonNull
    public final EditText etvContent;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final TextView tvRiQi;

    @NonNull
    public final ShapeTextView tvSave;

    @NonNull
    public final TextView tvShiJian;

    @NonNull
    public final TextView tvShiXiang;

    @NonNull
    public final TextView tvTiXing;

    /**
     * The eight views arrive in bind's lookup order, and four of them share the type TextView, so
     * a reordered argument would still compile but bind fields to the wrong views.
     */
    private ActivityRc0326EditBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull EditText etvContent,
            @NonNull TitleBar2 titleBar, @NonNull TextView tvRiQi, @NonNull ShapeTextView tvSave,
            @NonNull TextView tvShiJian, @NonNull TextView tvShiXiang, @NonNull TextView tvTiXing) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.etvContent = etvContent;
        this.titleBar = titleBar;
        this.tvRiQi = tvRiQi;
        this.tvSave = tvSave;
        this.tvShiJian = tvShiJian;
        this.tvShiXiang = tvShiXiang;
        this.tvTiXing = tvTiXing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRc0326EditBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): nothing is attached, so the caller places
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRc0326EditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so that the inflater returns the layout root that bind casts, not the parent.
        View root = inflater.inflate(R.layout.activity_rc_0326_edit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRc0326EditBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before every lookup; for example, if tv_save and tv_tiXing are both
        // absent, the block exits at tv_save and that is the id in the message.
        missingId: {
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.etv_content;
            EditText etvContent = ViewBindings.findChildViewById(rootView, id);
            if (etvContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_riQi;
            TextView tvRiQi = ViewBindings.findChildViewById(rootView, id);
            if (tvRiQi == null) {
                break missingId;
            }

            id = R.id.tv_save;
            ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_shiJian;
            TextView tvShiJian = ViewBindings.findChildViewById(rootView, id);
            if (tvShiJian == null) {
                break missingId;
            }

            id = R.id.tv_shiXiang;
            TextView tvShiXiang = ViewBindings.findChildViewById(rootView, id);
            if (tvShiXiang == null) {
                break missingId;
            }

            id = R.id.tv_tiXing;
            TextView tvTiXing = ViewBindings.findChildViewById(rootView, id);
            if (tvTiXing == null) {
                break missingId;
            }

            // Throws a ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityRc0326EditBinding((ConstraintLayout) rootView, adFlow, etvContent,
                    titleBar, tvRiQi, tvSave, tvShiJian, tvShiXiang, tvTiXing);
        }
        // Resources.getResourceName throws Resources.NotFoundException when id has no resource
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
