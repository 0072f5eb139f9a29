/*
 * A ConstraintLayout that loads shape attributes once at construction and hands them to its
 * ShapeHelper, then forwards size changes and child drawing to that helper.
 */
package com.lansadex.lib_base.shape

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A constraint layout which draw the shape background.
 */
class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val shapeHelper = ShapeHelper()

    init {
        val shapeAttrData = ShapeAttrHelper.load(context, attrs)
        shapeHelper.init(this, shapeAttrData)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeHelper.onSizeChanged(w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn between drawBefore and drawOver, so whatever drawBefore paints lies
        // beneath them and whatever drawOver paints lies on top.
        shapeHelper.drawBefore(canvas)
        super.dispatchDraw(canvas)
        shapeHelper.drawOver(canvas)
    }
}
