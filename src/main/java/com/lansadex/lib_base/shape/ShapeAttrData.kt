/*
 * Mutable holder for shape drawing attributes, grouped as solid fill, corners, stroke, gradient
 * and shadow. Each corner and each shadow side has its own field. Each group except corners has a
 * boolean flag beside it. Defaults include a gradient centred at 0.5, 0.5 in white and a grey
 * shadow.
 */
package com.lansadex.lib_base.shape

import android.graphics.Color

class ShapeAttrData {

    // 固体色
    var hasSolidColor = false

    var solidColor = 0

    // 圆角
    var cornersRadius = 0f

    var cornersTopLeftRadius = 0f

    var cornersTopRightRadius = 0f

    var cornersBottomLeftRadius = 0f

    var cornersBottomRightRadius = 0f

    // 描边
    var strokeWidth = 0f

    var strokeColor = 0

    var strokeDashWidth = 0f

    var strokeDashGap = 0f

    var hasStroke = false

    // 渐变
    var gradientAngle = 0

    var gradientCenterX = 0.5f

    var gradientCenterY = 0.5f

    var gradientGradientRadius = 0f

    var gradientStartColor = Color.WHITE
    var gradientCenterColor = Color.WHITE
    var gradientEndColor = Color.WHITE

    var gradientType = 0

    var hasGradient = false

    var gradientHeight = 0f

    var gradientHeightPercent = 0f

    var gradientWidth = 0f

    var gradientWidthPercent = 0f

    var gradientGravity = 0

    // 阴影
    var showShadow = false

    /**
     * Opaque grey. The shadow's alpha is held separately in shadowColorAlpha, which defaults to
     * 0.2.
     */
    var shadowColor = 0xFF888888.toInt()

    var shadowColorAlpha = 0.2f

    var shadowLeftWidth = 0f

    var shadowTopWidth = 0f

    var shadowRightWidth = 0f

    var shadowBottomWidth = 0f

    var shadowCornersRadius = 0f

    var shadowCornersTopLeftRadius = 0f

    var shadowCornersTopRightRadius = 0f

    var shadowCornersBottomLeftRadius = 0f

    var shadowCornersBottomRightRadius = 0f
}
