package com.lansadex.lib_base.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [source] (path, uri, url, resource id, bitmap...) into the image view through Glide. */
fun ImageView.load(source: Any?) {
    Glide.with(this).load(source).into(this)
}

fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Sets the margins (pixels) that are given; a null side keeps its margin. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}
