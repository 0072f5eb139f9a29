/*
 * The FrameLayout counterpart of ShapeConstraintLayout takes the same steps: it loads attributes
 * into ShapeHelper at construction, forwards size changes after super, and draws children between
 * drawBefore and drawOver.
 */
package com.lansadex.lib_base.shape

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame layout which draw the shape background.
 */
class ShapeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val shapeHelper = ShapeHelper()

    init {
        val shapeAttrData = ShapeAttrHelper.load(context, attrs)
        shapeHelper.init(this, shapeAttrData)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The helper gets the new size only after super has handled it.
        shapeHelper.onSizeChanged(w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        shapeHelper.drawBefore(canvas)
        super.dispatchDraw(canvas)
        shapeHelper.drawOver(canvas)
    }
}
