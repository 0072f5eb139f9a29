// Stand-in for the shape support of SuperTextView's library (com.allen.library), which no registry
// here serves: rounded solid/gradient/stroke backgrounds and an elevation shadow, from the layout
// attributes declared in res/values/allen_library_attrs.xml (styleable AllenShape).
package com.allen.library.shape

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.allen.library.R

/** The shadow of a shape view (showShadow="true"); its corner radius follows [setShadowAllRadius]. */
class ShadowHelper(private val view: View, private var radius: Float) {
    init {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
        if (view.elevation == 0f) view.elevation = 4 * view.resources.displayMetrics.density
    }

    /** Rounds the shadow and the background's corners by [radius] pixels. */
    fun setShadowAllRadius(radius: Float): ShadowHelper {
        this.radius = radius
        (view.background as? GradientDrawable)?.cornerRadius = radius
        view.invalidateOutline()
        return this
    }
}

internal object ShapeAttrs {
    /** Sets the background the attributes describe (if any); gives the shadow helper when asked for. */
    fun apply(view: View, attrs: AttributeSet?): ShadowHelper? {
        if (attrs == null) return null
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.AllenShape)
        try {
            val radius = a.getDimension(R.styleable.AllenShape_shapeCornersRadius, 0f)
            val hasShape = (0 until a.indexCount).map { a.getIndex(it) }
                .any { it != R.styleable.AllenShape_showShadow }
            if (hasShape) {
                val drawable = GradientDrawable()
                if (a.hasValue(R.styleable.AllenShape_shapeGradientStartColor)) {
                    drawable.colors = intArrayOf(
                        a.getColor(R.styleable.AllenShape_shapeGradientStartColor, 0),
                        a.getColor(R.styleable.AllenShape_shapeGradientEndColor, 0)
                    )
                    drawable.orientation = when (a.getInt(R.styleable.AllenShape_shapeGradientAngle, 0) % 360) {
                        90 -> GradientDrawable.Orientation.BOTTOM_TOP
                        180 -> GradientDrawable.Orientation.RIGHT_LEFT
                        270 -> GradientDrawable.Orientation.TOP_BOTTOM
                        else -> GradientDrawable.Orientation.LEFT_RIGHT
                    }
                } else {
                    drawable.setColor(a.getColor(R.styleable.AllenShape_shapeSolidColor, 0))
                }
                val tl = a.getDimension(R.styleable.AllenShape_shapeCornersTopLeftRadius, radius)
                val tr = a.getDimension(R.styleable.AllenShape_shapeCornersTopRightRadius, radius)
                val bl = a.getDimension(R.styleable.AllenShape_shapeCornersBottomLeftRadius, radius)
                val br = a.getDimension(R.styleable.AllenShape_shapeCornersBottomRightRadius, radius)
                drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
                val strokeWidth = a.getDimensionPixelSize(R.styleable.AllenShape_shapeStrokeWidth, 0)
                if (strokeWidth > 0) {
                    drawable.setStroke(strokeWidth, a.getColor(R.styleable.AllenShape_shapeStrokeColor, 0))
                }
                view.background = drawable
            }
            return if (a.getBoolean(R.styleable.AllenShape_showShadow, false)) ShadowHelper(view, radius) else null
        } finally {
            a.recycle()
        }
    }
}
