package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** A sticker showing text wrapped in a region of a given width (its own units). */
class TextSticker(private val context: Context) : Sticker() {
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 26 * context.resources.displayMetrics.scaledDensity
    }
    private var regionWidth = minRegionWidthPx(context).toInt()
    private var layout: StaticLayout? = null

    var text: String? = null
        set(value) {
            field = value
            resizeText()
        }

    fun setTypeface(typeface: Typeface?): TextSticker {
        paint.typeface = typeface
        return resizeText()
    }

    fun setTextColor(color: Int): TextSticker {
        paint.color = color
        return this
    }

    fun setTextRegionWidth(width: Int): TextSticker {
        regionWidth = width.coerceAtLeast(1)
        return this
    }

    /** Lays the text out again in the region width. */
    fun resizeText(): TextSticker {
        val t = text ?: ""
        layout = StaticLayout.Builder.obtain(t, 0, t.length, paint, regionWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        return this
    }

    /** The smallest region width, in the sticker's own units at its current scale. */
    fun computeMinLocalRegionWidthPx(): Int =
        (minRegionWidthPx(context) / currentScale.coerceAtLeast(0.01f)).toInt()

    override fun getWidth(): Float = regionWidth.toFloat()

    override fun getHeight(): Float = (layout?.height ?: paint.fontSpacing.toInt()).toFloat()

    override fun drawContent(canvas: Canvas) {
        layout?.draw(canvas)
    }

    companion object {
        /** The smallest text region on screen: 60 dp. */
        @JvmStatic
        fun minRegionWidthPx(context: Context): Float = 60 * context.resources.displayMetrics.density
    }
}
