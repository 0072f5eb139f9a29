/*
 * Binds an edit-screen layout whose ConstraintLayout root holds an ad_flow frame, an EditText, a
 * bottom LinearLayout, a TitleBar2, two ShapeTextViews for delete and save, and four further text
 * views. inflate creates the tree and hands its root to bind. bind resolves the ten children by id
 * in a fixed order and passes them all to the private constructor, and the binding exposes them as
 * public final fields. bind fails with a NullPointerException naming the first child not found, so
 * a layout change that drops or renames one of these ids shows up at bind time rather than at
 * first use.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc0121EditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    /**
     * Typed as EditText, unlike the other text fields, so callers can read and change its contents
     * through the EditText API.
     */
    @NonNull
    public final EditText etvShiXiang;

    @NonNull
    public final LinearLayout lBottom;

    @NonNull
    public final TitleBar2 titleBar;

    /**
     * Typed as ShapeTextView rather than TextView, as tvSave is, so that class's methods are
     * reachable without a cast.
     */
    @NonNull
    public final ShapeTextView tvDelete;

    @NonNull
    public final TextView tvJieShuShiJian;

    @NonNull
    public final TextView tvRiQi;

    @NonNull
    public final ShapeTextView tvSave;

    @NonNull
    public final TextView tvShiJian;

    @NonNull
    public final TextView tvTiXing;

    /**
     * Several parameters share the type TextView, so the compiler cannot catch a swapped argument;
     * the call at the end of bind must keep this same order.
     */
    private ActivityRc0121EditBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull EditText etvShiXiang,
            @NonNull LinearLayout lBottom, @NonNull TitleBar2 titleBar,
            @NonNull ShapeTextView tvDelete, @NonNull TextView tvJieShuShiJian,
            @NonNull TextView tvRiQi, @NonNull ShapeTextView tvSave, @NonNull TextView tvShiJian,
            @NonNull TextView tvTiXing) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.etvShiXiang = etvShiXiang;
        this.lBottom = lBottom;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvJieShuShiJian = tvJieShuShiJian;
        this.tvRiQi = tvRiQi;
        this.tvSave = tvSave;
        this.tvShiJian = tvShiJian;
        this.tvTiXing = tvTiXing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRc0121EditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the caller to attach getRoot(), for example as an
        // activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRc0121EditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind needs; parent, if
        // non-null, still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_rc_0121_edit, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRc0121EditBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // The ten lookups run in sequence; for example, a layout without tv_tiXing passes nine
        // lookups and then reports tv_tiXing.
        missingId: {
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.etv_shiXiang;
            EditText etvShiXiang = ViewBindings.findChildViewById(rootView, id);
            if (etvShiXiang == null) {
                break missingId;
            }

            id = R.id.l_bottom;
            LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
            if (lBottom == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_jieShuShiJian;
            TextView tvJieShuShiJian = ViewBindings.findChildViewById(rootView, id);
            if (tvJieShuShiJian == null) {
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

            id = R.id.tv_tiXing;
            TextView tvTiXing = ViewBindings.findChildViewById(rootView, id);
            if (tvTiXing == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws a ClassCastException for any other
            // root type.
            return new ActivityRc0121EditBinding((ConstraintLayout) rootView, adFlow, etvShiXiang,
                    lBottom, titleBar, tvDelete, tvJieShuShiJian, tvRiQi, tvSave, tvShiJian,
                    tvTiXing);
        }
        // getResourceName yields the full package:type/entry form, and it throws
        // Resources.NotFoundException if id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
