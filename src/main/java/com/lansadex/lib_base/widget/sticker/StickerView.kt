package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** A layer of stickers over its children: a sticker is dragged with one finger. Later stickers lie on top. */
class StickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stickerList = mutableListOf<Sticker>()
    val stickers: List<Sticker> get() = stickerList
    private var dragged: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f

    init {
        setWillNotDraw(false)
    }

    /** Adds [sticker] on top; [center] moves it to the middle of the view first. */
    fun addSticker(sticker: Sticker, center: Boolean = true) {
        if (center) {
            sticker.setMatrix(Matrix().apply {
                postTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
            })
        }
        stickerList.add(sticker)
        invalidate()
    }

    fun remove(sticker: Sticker) {
        stickerList.remove(sticker)
        invalidate()
    }

    /** Moves the sticker at [from] to layer [to] (0 = bottom). */
    fun sendToLayer(from: Int, to: Int) {
        if (from !in stickerList.indices || to !in stickerList.indices) return
        stickerList.add(to, stickerList.removeAt(from))
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        stickerList.forEach { it.draw(canvas) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ev.actionMasked == MotionEvent.ACTION_DOWN && stickerList.any { it.contains(ev.x, ev.y) }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = stickerList.lastOrNull { it.contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                return dragged != null
            }
            MotionEvent.ACTION_MOVE -> dragged?.let {
                it.matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged = null
        }
        return dragged != null
    }
}
