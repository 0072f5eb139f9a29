/*
 * Function forms of the dp and sp conversions on the system display metrics; the Int and Float
 * extensions go through getDp(Number).
 */
package com.lansadex.lib_base.recycler

import android.content.res.Resources
import android.util.TypedValue

/** dp to pixels. */
fun getDp(value: Number): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
)

/**
 * Truncates: 8.25 px becomes 8.
 */
fun Int.getDp(): Int = getDp(this as Number).toInt()

fun Float.getDp(): Float = getDp(this as Number)

/** sp to pixels. */
fun getSp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics
)
