/*
 * Builds a GradientDrawable from a DialogCommonParam.Color, with dp-scaled rounded corners when
 * radius is positive.
 */
package com.example.lib_dialog_common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

fun GradientDrawable(color: DialogCommonParam.Color): GradientDrawable {
    return GradientDrawable().apply {
        if (color.radius > 0) {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = with(DialogCommonUtils) { color.radius.toFloat().dp }
        }
        // A single color string gives a solid fill. Several give a gradient that runs in
        // color.orientation.
        if (color.color.size == 1) {
            setColor(Color.parseColor(color.color.first()))
        } else {
            colors = color.color.map { Color.parseColor(it) }.toIntArray()
            orientation = color.orientation
        }
    }
}
