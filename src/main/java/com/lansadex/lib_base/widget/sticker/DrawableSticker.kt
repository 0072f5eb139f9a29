package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** A sticker showing a drawable at its intrinsic size. */
class DrawableSticker(val drawable: Drawable) : Sticker() {
    override fun getWidth(): Float = drawable.intrinsicWidth.toFloat()

    override fun getHeight(): Float = drawable.intrinsicHeight.toFloat()

    override fun drawContent(canvas: Canvas) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
    }
}
