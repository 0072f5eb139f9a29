package com.lansadex.lib_base.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableUtils {
    /** A solid [color] background with corners rounded by [radius] dp. */
    fun init(radius: Float, color: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius * Resources.getSystem().displayMetrics.density
    }
}
