/*
 * Reads the ShapeLayout styleable attributes of a view into a new ShapeAttrData, which the shape
 * layouts pass to ShapeHelper.init. With no attribute set it returns the data with its own
 * defaults. Otherwise it fills the corner, stroke, dash, gradient and shadow values from one
 * TypedArray and recycles that array in a finally block. Three flags are derived rather than read:
 * hasSolidColor from whether the solid color attribute exists, hasStroke from the stroke width,
 * and hasGradient from the start and end colors.
 */
package com.lansadex.lib_base.shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import com.lansadex.lib_base.R

/**
 * 加载属性
 */
object ShapeAttrHelper {
    /**
     * Each call builds a separate ShapeAttrData, so views never share state through it.
     */
    fun load(context: Context, attrs: AttributeSet?): ShapeAttrData {
        val shapeAttrData = ShapeAttrData()

        // A null attribute set occurs when the view is built in code, so every field keeps its
        // ShapeAttrData default and no flag is derived.
        if (attrs == null) {
            return shapeAttrData
        }
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeLayout)
        try {
            // Checking hasValue lets hasSolidColor tell an unset color from an explicit one, even
            // one equal to the default.
            if (ta.hasValue(R.styleable.ShapeLayout_scShapeSolidColor)) {
                shapeAttrData.hasSolidColor = true
                shapeAttrData.solidColor = ta.getColor(
                    R.styleable.ShapeLayout_scShapeSolidColor,
                    shapeAttrData.solidColor
                )
            }

            // getDimension returns pixels, and 0 when the attribute is absent; the same holds for
            // the stroke, dash, gradient size and shadow values below.
            shapeAttrData.cornersRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShapeCornersRadius, 0f)
            shapeAttrData.cornersTopLeftRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShapeCornersTopLeftRadius, 0f)
            shapeAttrData.cornersTopRightRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShapeCornersTopRightRadius, 0f)
            shapeAttrData.cornersBottomLeftRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShapeCornersBottomLeftRadius, 0f)
            shapeAttrData.cornersBottomRightRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShapeCornersBottomRightRadius, 0f)

            shapeAttrData.strokeWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShapeStrokeWidth, 0f)
            // The block runs when a stroke color is given or the width is positive, but hasStroke
            // is true only for a positive width. A color with width 0 gives hasStroke false while
            // strokeColor is still stored. A width of 2px with no color gives hasStroke true and
            // keeps the default strokeColor.
            if (ta.hasValue(R.styleable.ShapeLayout_scShapeStrokeColor)
                || shapeAttrData.strokeWidth > 0f
            ) {
                // 宽度大于 0 时才显示描边
                shapeAttrData.hasStroke = shapeAttrData.strokeWidth > 0f
                shapeAttrData.strokeColor =
                    ta.getColor(
                        R.styleable.ShapeLayout_scShapeStrokeColor,
                        shapeAttrData.strokeColor
                    )
            }

            shapeAttrData.strokeDashWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShapeStrokeDashWidth, 0f)
            shapeAttrData.strokeDashGap =
                ta.getDimension(R.styleable.ShapeLayout_scShapeStrokeDashGap, 0f)

            shapeAttrData.gradientAngle =
                ta.getInt(R.styleable.ShapeLayout_scShapeGradientAngle, 0)
            shapeAttrData.gradientCenterX =
                ta.getFloat(R.styleable.ShapeLayout_scShapeGradientCenterX, 0.5f)
            shapeAttrData.gradientCenterY =
                ta.getFloat(R.styleable.ShapeLayout_scShapeGradientCenterY, 0.5f)
            shapeAttrData.gradientGradientRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShapeGradientGradientRadius, 0f)
            shapeAttrData.gradientStartColor =
                ta.getColor(R.styleable.ShapeLayout_scShapeGradientStartColor, Color.WHITE)
            shapeAttrData.gradientCenterColor =
                ta.getColor(R.styleable.ShapeLayout_scShapeGradientCenterColor, Color.WHITE)
            shapeAttrData.gradientEndColor =
                ta.getColor(R.styleable.ShapeLayout_scShapeGradientEndColor, Color.WHITE)
            shapeAttrData.gradientType = ta.getInt(R.styleable.ShapeLayout_scShapeGradientType, 0)
            // Only the start and end colors, compared with white, decide hasGradient. White start
            // with red end gives true. A red center between white ends gives false, and explicitly
            // white ends also count as no gradient.
            shapeAttrData.hasGradient =
                shapeAttrData.gradientStartColor != Color.WHITE || shapeAttrData.gradientEndColor != Color.WHITE

            shapeAttrData.gradientHeight =
                ta.getDimension(R.styleable.ShapeLayout_scShapeGradientHeight, 0f)
            shapeAttrData.gradientHeightPercent =
                ta.getFloat(R.styleable.ShapeLayout_scShapeGradientHeightPercent, 0.0f)
            shapeAttrData.gradientWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShapeGradientWidth, 0f)
            shapeAttrData.gradientWidthPercent =
                ta.getFloat(R.styleable.ShapeLayout_scShapeGradientWidthPercent, 0.0f)
            shapeAttrData.gradientGravity =
                ta.getInt(R.styleable.ShapeLayout_scShapeGradientGravity, 0)

            // Shadow values are read whether or not showShadow is true; alpha falls back to 0.2.
            shapeAttrData.showShadow =
                ta.getBoolean(R.styleable.ShapeLayout_scShowShadow, false)
            shapeAttrData.shadowColor =
                ta.getColor(R.styleable.ShapeLayout_scShadowColor, shapeAttrData.shadowColor)
            shapeAttrData.shadowColorAlpha =
                ta.getFloat(R.styleable.ShapeLayout_scShadowColorAlpha, 0.2f)
            shapeAttrData.shadowLeftWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShadowLeftWidth, 0f)
            shapeAttrData.shadowTopWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShadowTopWidth, 0f)
            shapeAttrData.shadowRightWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShadowRightWidth, 0f)
            shapeAttrData.shadowBottomWidth =
                ta.getDimension(R.styleable.ShapeLayout_scShadowBottomWidth, 0f)
            shapeAttrData.shadowCornersRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShadowCornersRadius, 0f)
            shapeAttrData.shadowCornersTopLeftRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShadowCornersTopLeftRadius, 0f)
            shapeAttrData.shadowCornersTopRightRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShadowCornersTopRightRadius, 0f)
            shapeAttrData.shadowCornersBottomLeftRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShadowCornersBottomLeftRadius, 0f)
            shapeAttrData.shadowCornersBottomRightRadius =
                ta.getDimension(R.styleable.ShapeLayout_scShadowCornersBottomRightRadius, 0f)
        } finally {
            // Recycling in finally releases the TypedArray even if a getter throws.
            ta.recycle()
        }

        return shapeAttrData
    }
}
