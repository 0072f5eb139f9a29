/*
 * dp and sp to pixels through TypedValue.applyDimension. For an Int receiver Int.dp is chosen, so
 * 10.dp is a truncated Int, while 10f.dp stays a Float. The properties use system display metrics,
 * whereas dp2px uses those of the given context.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to pixels, rounded down. */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

/** dp to pixels. */
val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    )

/** sp to pixels. */
val Number.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * Truncates toward zero: at density 2.75, 3 dp is 8.25, giving 8 px.
 */
fun dp2px(context: Context, dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
).toInt()

/** Width of the screen in pixels. */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
