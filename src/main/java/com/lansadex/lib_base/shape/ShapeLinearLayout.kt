/*
 * A LinearLayout that loads its shape attributes when constructed and hands background, clipping,
 * stroke and shadow drawing to a ShapeHelper.
 */
package com.lansadex.lib_base.shape

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val shapeHelper = ShapeHelper()

    init {
        val data = ShapeAttrHelper.load(context, attrs)
        shapeHelper.init(this, data)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeHelper.onSizeChanged(w, h)
    }

    /**
     * drawBefore must run before the children and drawOver after them, because drawOver restores
     * the clip and layer that drawBefore saved.
     */
    override fun dispatchDraw(canvas: Canvas) {
        shapeHelper.drawBefore(canvas)
        super.dispatchDraw(canvas)
        shapeHelper.drawOver(canvas)
    }
}
