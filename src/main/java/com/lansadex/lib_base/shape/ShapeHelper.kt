/*
 * Draws a rounded background behind and around a host view's children, with optional solid fill,
 * gradient, stroke and shadow. The host calls init once, onSizeChanged whenever its size changes,
 * and drawBefore and drawOver around its child drawing. updateAttr swaps in new attributes later.
 * rebuild turns the attributes and size into cached rects, radii, paths and paints, so the draw
 * methods mostly just read those fields; the gradient shader is still created on each draw. With
 * shadows on, the content is drawn into an offscreen layer. drawOver trims that layer at the
 * corners and composites it, then paints the shadow rings into the margin around it.
 */
package com.lansadex.lib_base.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.view.View

/**
 * Shape 绘制核心辅助类。
 *
 * - View 只持有本类实例；
 * - 所有与绘制相关的尺寸、Path、画笔全部在此管理；
 * - View 不需要任何内部缓存，只需在 onSizeChanged/draw 调用对应接口。
 *
 * 要点：
 * - gradientPath 复用，只改 gradientRect，不重新 alloc Path
 * - setPadding 时内容区 padding 叠加阴影宽度
 */
class ShapeHelper {

    // 原始属性
    var attr = ShapeAttrData()
        /**
         * Replaced only by init and updateAttr; after a change, rebuild must run before drawing,
         * which updateAttr does once a size is known.
         */
        private set

    // 尺寸与阴影边距
    private var width = 0
    private var height = 0
    /**
     * Per-side shadow widths in effect; all zero when showShadow is off, so contentRect then fills
     * the whole view.
     */
    private var shadowLeft = 0f
    private var shadowTop = 0f
    private var shadowRight = 0f
    private var shadowBottom = 0f
    /**
     * Largest of the four insets; it sets how many 1px shadow rings are built and scales their
     * alpha.
     */
    private var shadowMaxWidth = 0f

    // ── 计算缓存字段（rebuild 时填入，draw* 时只读，杜绝每次 draw 重复对象分配） ──

    /** 内容区矩形（去除阴影偏移后的区域） */
    private var contentRect = RectF()

    /** 内容区圆角（左上→右上→右下→左下，成对复制） */
    private var contentRadii = FloatArray(8)

    /** 内容区 Path（solid 填充 + clip 限制范围用） */
    private var contentPath = Path()

    /** 阴影层圆角（rebuild 时赋值，draw 只读） */
    private var shadowRadii = FloatArray(8)

    /** 渐变矩形（gradientGravity 决定大小，初始 = contentRect） */
    private var gradientRect = RectF()

    /** 渐变 Path，只改 gradientRect 即可，不需要 new Path */
    private var gradientPath = Path()

    /** 描边矩形（内缩 half-stroke，即描边中线） */
    private var strokeRect = RectF()

    /** 描边 Path */
    private val strokePath = Path()

    /** 描边画笔（支持虚线效果） */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    // ── 填充 / 剪裁 ──
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * DST_OUT removes destination pixels wherever this paint draws, and the paint's default opaque
     * colour clears them fully; only its coverage matters.
     */
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    // ── 阴影 ──
    private var shadowColor = Color.GRAY
    private var shadowColorAlpha = 0.2f
    /**
     * Each shadow ring is a 1px stroke, matching the 1px step between rings in rebuildShadow;
     * fixBorder is half of it.
     */
    private val shadowStrokeWidth = 1.0f
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * Outer view rectangle minus the inner rounded content rectangle; drawShadow clips to it so
     * rings only show in the margin.
     */
    private val shadowAreaPath = Path()
    /**
     * Parallel lists: ring path i is drawn with the alpha at index i of shadowColorAlphaList.
     */
    private val shadowColorPathList = mutableListOf<Path>()
    private val shadowColorAlphaList = mutableListOf<Int>()
    /**
     * Filled corner wedges that drawOver erases from the offscreen layer with clipPaint.
     */
    private val cornersPathList = mutableListOf<Path>()

    // ── 四角圆弧的辅助矩形 ──
    private val contentCornersArcRectF = RectF()

    // ── 边框坐标补丁 ──
    private var fixBorder = 0f

    // ── setPadding 相关 ──
    private var userPaddingLeft = 0
    private var userPaddingTop = 0
    private var userPaddingRight = 0
    private var userPaddingBottom = 0
    /**
     * Guards captureUserPadding so the shadow-inflated padding set by applyContentPadding is never
     * recorded as the user's own.
     */
    private var paddingCaptured = false
    private var targetView: View? = null

    // ────────────────────────────────────────────────────────────────────────────
    //  生命周期接口
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * 初始化，在 View 构造函数中调用。
     * @param targetView 承载绘制的 View
     * @param attr 已从 XML 加载好的属性
     */
    fun init(targetView: View, attr: ShapeAttrData) {
        this.targetView = targetView
        this.attr = attr
        if (attr.showShadow) {
            // The software layer is set only here, from the attributes passed to init; later
            // updateAttr calls do not change the layer type.
            targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Padding must be captured before applyContentPadding overwrites it.
        captureUserPadding(targetView)
        applyContentPadding()
        // Clears the will-not-draw flag that view groups set by default, so the view's draw pass
        // is not skipped.
        targetView.setWillNotDraw(false)
    }

    /** 记录 View 在 XML 中声明的原始 padding（只记录一次）。 */
    private fun captureUserPadding(view: View) {
        if (paddingCaptured) return
        userPaddingLeft = view.paddingLeft
        userPaddingTop = view.paddingTop
        userPaddingRight = view.paddingRight
        userPaddingBottom = view.paddingBottom
        paddingCaptured = true
    }

    /**
     * 内容区 = 用户设置的 padding + 阴影偏移。
     * 让子 view 默认落在内容矩形内部。
     */
    private fun applyContentPadding() {
        // Without a host view, before init has run, padding is left alone.
        val view = targetView ?: return
        if (attr.showShadow) {
            // Always starts from the captured user padding, so repeated calls never stack shadow
            // widths; widths are truncated, e.g. 6.7 becomes 6.
            view.setPadding(
                userPaddingLeft + attr.shadowLeftWidth.toInt(),
                userPaddingTop + attr.shadowTopWidth.toInt(),
                userPaddingRight + attr.shadowRightWidth.toInt(),
                userPaddingBottom + attr.shadowBottomWidth.toInt(),
            )
        } else {
            view.setPadding(
                userPaddingLeft, userPaddingTop,
                userPaddingRight, userPaddingBottom,
            )
        }
    }

    /**
     * 尺寸变化时由 View.onSizeChanged 调用，触发一次完整重建。
     */
    fun onSizeChanged(w: Int, h: Int) {
        width = w
        height = h
        // Half a shadow stroke: ring strokes are centred on their path, so insetting by 0.5 keeps
        // the outermost 1px ring inside the view.
        fixBorder = shadowStrokeWidth / 2f
        rebuild()
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  核心重建逻辑（修改属性后可直接调用）
    // ────────────────────────────────────────────────────────────────────────────

    fun rebuild() {
        // Insets come first because resolveRadii and contentRect read them; contentRect and
        // contentRadii must be ready before the gradient and stroke steps derive their shapes from
        // them.
        resolveShadowInsets()
        resolveRadii()
        // 初始 contentRect
        contentRect.set(
            shadowLeft, shadowTop,
            width - shadowRight, height - shadowBottom,
        )
        // 初始 contentPath
        contentPath.reset()
        contentPath.addRoundRect(contentRect, contentRadii, Path.Direction.CW)

        // gradientRect / gradientPath（rect 复用，只改坐标）
        rebuildGradientArea()

        // 描边
        rebuildStroke()

        // 阴影 / clip / 剪裁区
        if (attr.showShadow) {
            // Shadow caches are left as they were when shadows are off; drawOver reads them only
            // under showShadow.
            rebuildShadow()
        }
    }

    // ── 阴影边距 ──
    private fun resolveShadowInsets() {
        if (attr.showShadow) {
            shadowLeft = attr.shadowLeftWidth
            shadowTop = attr.shadowTopWidth
            shadowRight = attr.shadowRightWidth
            shadowBottom = attr.shadowBottomWidth
        } else {
            shadowLeft = 0f
            shadowTop = 0f
            shadowRight = 0f
            shadowBottom = 0f
        }
        shadowMaxWidth = listOf(shadowLeft, shadowTop, shadowRight, shadowBottom).maxOrNull() ?: 0f
        shadowColor = attr.shadowColor
        shadowColorAlpha = attr.shadowColorAlpha
        // 若设置了 shadowColor 且带 Alpha，取其 Alpha 作为透明度；
        // 调用方不需要额外想 shadowColorAlpha，直接通过颜色的 A 通道控制深浅
        val shadowColorAlphaF = Color.alpha(shadowColor)
        // A shadow colour with a non-opaque alpha overrides shadowColorAlpha, e.g. alpha 0x80
        // gives 128/255 ≈ 0.5; a fully opaque colour keeps the configured shadowColorAlpha.
        if (shadowColorAlphaF != 255) {
            shadowColorAlpha = shadowColorAlphaF / 255f
        }
    }

    // ── 圆角解析（内容区 cornersRadius 优先，阴影层 shadowCornersRadius 优先） ──
    private fun resolveRadii() {
        // 圆角受内容矩形高度限制
        val contentH = height - shadowTop - shadowBottom
        // Radii are capped at half the content height only, e.g. height 100 with 10px top and
        // bottom shadows gives contentH 80 and a cap of 40, so a cornersRadius of 60 becomes 40;
        // width is not considered, and with no positive height the radius is uncapped.
        val max = if (contentH > 0f) contentH / 2f else 0f

        // 内容区圆角（cornersRadius 优先）
        val cRadius = if (attr.cornersRadius > 0f) attr.cornersRadius
        else if (attr.shadowCornersRadius > 0f) attr.shadowCornersRadius else 0f
        // A uniform radius wins over per-corner values. Content prefers cornersRadius and falls
        // back to shadowCornersRadius, while the shadow lookup below prefers them the other way
        // round, so the two outlines can differ when both are set.
        if (cRadius > 0f) {
            val r = if (max > 0f) minOf(cRadius, max) else cRadius
            contentRadii = floatArrayOf(r, r, r, r, r, r, r, r)
        } else {
            // Per corner, the content radius comes first, then its shadow counterpart; a corner
            // with neither stays square (0).
            val tl = firstPositive(attr.cornersTopLeftRadius, attr.shadowCornersTopLeftRadius)
            val tr = firstPositive(attr.cornersTopRightRadius, attr.shadowCornersTopRightRadius)
            val br = firstPositive(attr.cornersBottomRightRadius, attr.shadowCornersBottomRightRadius)
            val bl = firstPositive(attr.cornersBottomLeftRadius, attr.shadowCornersBottomLeftRadius)
            val rTL = if (max > 0f) minOf(tl, max) else tl
            val rTR = if (max > 0f) minOf(tr, max) else tr
            val rBR = if (max > 0f) minOf(br, max) else br
            val rBL = if (max > 0f) minOf(bl, max) else bl
            // Each corner fills an x/y pair in the order Path.addRoundRect expects: top-left,
            // top-right, bottom-right, bottom-left.
            contentRadii = floatArrayOf(rTL, rTL, rTR, rTR, rBR, rBR, rBL, rBL)
        }

        // 阴影层圆角
        // shadowCornersRadius 优先；未设置时回退到 cornersRadius。
        val sRadius = if (attr.shadowCornersRadius > 0f) attr.shadowCornersRadius
        else if (attr.cornersRadius > 0f) attr.cornersRadius else 0f
        if (sRadius > 0f) {
            val r = if (max > 0f) minOf(sRadius, max) else sRadius
            shadowRadii = floatArrayOf(r,r, r,r, r,r, r,r)
        } else {
            // Per-corner shadow radii fall back finally to the content radius just resolved, so
            // contentRadii must be filled first.
            val tl = firstPositive(attr.shadowCornersTopLeftRadius, attr.cornersTopLeftRadius, contentRadii[0])
            val tr = firstPositive(attr.shadowCornersTopRightRadius, attr.cornersTopRightRadius, contentRadii[2])
            val br = firstPositive(attr.shadowCornersBottomRightRadius, attr.cornersBottomRightRadius, contentRadii[4])
            val bl = firstPositive(attr.shadowCornersBottomLeftRadius, attr.cornersBottomLeftRadius, contentRadii[6])
            val rTL = if (max > 0f) minOf(tl, max) else tl
            val rTR = if (max > 0f) minOf(tr, max) else tr
            val rBR = if (max > 0f) minOf(br, max) else br
            val rBL = if (max > 0f) minOf(bl, max) else bl
            shadowRadii = floatArrayOf(rTL,rTL, rTR,rTR, rBR,rBR, rBL,rBL)
        }
    }

    /**
     * Returns the first strictly positive value, or 0 when there is none, so zero or negative
     * settings count as unset.
     */
    private fun firstPositive(vararg values: Float): Float {
        for (v in values) if (v > 0f) return v
        return 0f
    }

    // ── 渐变区域 ──
    private fun rebuildGradientArea() {
        // Reset to the full content area first so each gravity case only has to move one edge;
        // without a gradient the path is not rebuilt, and drawBefore does not draw it.
        gradientRect.set(contentRect)

        if (!attr.hasGradient) return

        // gradientRadii 默认复制 contentRadii，使用完整圆角
        val gradientRadii = contentRadii.copyOf()

        val contentH = contentRect.height()
        val contentW = contentRect.width()

        // Gravity 1 anchors the band to the bottom, 2 to the left, 3 to the right, and anything
        // else to the top. A fixed size wins over a percentage, and both are bounded by the
        // content size. For example, with top gravity, contentH 80 and percent 0.25, h = 20: the
        // rect spans from top to top + 20 and its bottom corners become square.
        when (attr.gradientGravity) {
            1 -> {
                val h = if (attr.gradientHeight > 0f) minOf(attr.gradientHeight, contentH)
                else if (attr.gradientHeightPercent > 0f) contentH * attr.gradientHeightPercent.coerceIn(0f, 1f)
                else contentH
                // Only a partial band loses the corners on its cut edge; a full-size band keeps
                // all content radii.
                if (h < contentH) {
                    gradientRect.top = contentRect.bottom - h
                    // 去掉顶部两个圆角（只渲染下半部分）
                    gradientRadii[0] = 0f; gradientRadii[1] = 0f
                    gradientRadii[2] = 0f; gradientRadii[3] = 0f
                }
            }
            2 -> {
                val w = if (attr.gradientWidth > 0f) minOf(attr.gradientWidth, contentW)
                else if (attr.gradientWidthPercent > 0f) contentW * attr.gradientWidthPercent.coerceIn(0f, 1f)
                else contentW
                if (w < contentW) {
                    gradientRect.right = contentRect.left + w
                    // Left band: the right-hand corners (top-right and bottom-right) are squared.
                    gradientRadii[2] = 0f; gradientRadii[3] = 0f
                    gradientRadii[4] = 0f; gradientRadii[5] = 0f
                }
            }
            3 -> {
                val w = if (attr.gradientWidth > 0f) minOf(attr.gradientWidth, contentW)
                else if (attr.gradientWidthPercent > 0f) contentW * attr.gradientWidthPercent.coerceIn(0f, 1f)
                else contentW
                if (w < contentW) {
                    gradientRect.left = contentRect.right - w
                    // Right band: the left-hand corners (top-left and bottom-left) are squared.
                    gradientRadii[0] = 0f; gradientRadii[1] = 0f
                    gradientRadii[6] = 0f; gradientRadii[7] = 0f
                }
            }
            else -> {
                val h = if (attr.gradientHeight > 0f) minOf(attr.gradientHeight, contentH)
                else if (attr.gradientHeightPercent > 0f) contentH * attr.gradientHeightPercent.coerceIn(0f, 1f)
                else contentH
                if (h < contentH) {
                    gradientRect.bottom = contentRect.top + h
                    // 去掉底部两个圆角（只渲染上半部分）
                    gradientRadii[4] = 0f; gradientRadii[5] = 0f
                    gradientRadii[6] = 0f; gradientRadii[7] = 0f
                }
            }
        }

        gradientPath.reset()
        gradientPath.addRoundRect(gradientRect, gradientRadii, Path.Direction.CW)
    }

    // ── 描边 ──
    private fun rebuildStroke() {
        // Skipped when there is no positive stroke; strokePath then keeps its old contents, but
        // drawOver applies the same test before drawing it.
        if (!attr.hasStroke || attr.strokeWidth <= 0f) return
        val w = attr.strokeWidth
        // 矩形内缩 half-stroke，使描边完整落在内容区内
        val halfStroke = w / 2f
        // Strokes are centred on the path, so insetting by half the width keeps the stroke inside
        // contentRect. For example, width 4 on a rect from 10 to 90 gives a path from 12 to 88,
        // painted over 10–14 and 86–90, and a radius of 20 shrinks to 18.
        strokeRect.set(
            contentRect.left + halfStroke,
            contentRect.top + halfStroke,
            contentRect.right - halfStroke,
            contentRect.bottom - halfStroke,
        )

        // 圆角同步内缩 half-stroke
        val strokeRadii = FloatArray(8) { (contentRadii[it] - halfStroke).coerceAtLeast(0f) }

        strokePath.reset()
        strokePath.addRoundRect(strokeRect, strokeRadii, Path.Direction.CW)

        strokePaint.strokeWidth = w
        strokePaint.color = attr.strokeColor
        // A positive dash width alternates dashes of strokeDashWidth with gaps of strokeDashGap;
        // otherwise any earlier dash effect is cleared.
        strokePaint.pathEffect = if (attr.strokeDashWidth > 0f) {
            DashPathEffect(floatArrayOf(attr.strokeDashWidth, attr.strokeDashGap), 0f)
        } else null
    }

    // ── 阴影 / 剪裁 ──
    private fun rebuildShadow() {

        // 四角圆角外侧区域：从视图角点连到圆弧，绘制时用 DST_OUT 擦除内容层在圆角外的部分
        cornersPathList.clear()
        // The corner wedges use the shadow radii, not the content radii, so the layer is trimmed
        // to the shadow's rounded outline.
        val shadowTL = shadowRadii[0]   // 左上角圆角
        val shadowTR = shadowRadii[2]   // 右上角圆角
        val shadowBR = shadowRadii[4]   // 右下角圆角
        val shadowBL = shadowRadii[6]   // 左下角圆角

        // 左上角
        if (shadowTL > 0f) {
            val path = Path()
            path.moveTo(shadowLeft, shadowTop)
            contentCornersArcRectF.set(
                shadowLeft, shadowTop,
                shadowLeft + shadowTL * 2, shadowTop + shadowTL * 2,
            )
            // arcTo without forceMoveTo joins the corner point to the arc start with a line.
            // Sweeping -90° back to the edge, plus the implicit close when filled, leaves the
            // wedge between the square corner and the arc.
            path.arcTo(contentCornersArcRectF, 270f, -90f)
            cornersPathList.add(path)
        }
        // 左下角
        if (shadowBL > 0f) {
            val path = Path()
            path.moveTo(shadowLeft, height - shadowBottom)
            contentCornersArcRectF.set(
                shadowLeft, height - shadowBottom - shadowBL * 2,
                shadowLeft + shadowBL * 2, height - shadowBottom,
            )
            path.arcTo(contentCornersArcRectF, 180f, -90f)
            cornersPathList.add(path)
        }
        // 右上角
        if (shadowTR > 0f) {
            val path = Path()
            path.moveTo(width - shadowRight, shadowTop)
            contentCornersArcRectF.set(
                width - shadowRight - shadowTR * 2, shadowTop,
                width - shadowRight, shadowTop + shadowTR * 2,
            )
            path.arcTo(contentCornersArcRectF, 0f, -90f)
            cornersPathList.add(path)
        }
        // 右下角
        if (shadowBR > 0f) {
            val path = Path()
            path.moveTo(width - shadowRight, height - shadowBottom)
            contentCornersArcRectF.set(
                width - shadowRight - shadowBR * 2, height - shadowBottom - shadowBR * 2,
                width - shadowRight, height - shadowBottom,
            )
            path.arcTo(contentCornersArcRectF, 90f, -90f)
            cornersPathList.add(path)
        }

        // 阴影区域 Path
        // shadowAreaPath = 外层整块画布矩形 + 反向的内层圆角矩形（形成中间的洞）
        shadowAreaPath.reset()

        // 外层矩形
        shadowAreaPath.addRect(
            RectF(fixBorder, fixBorder, width - fixBorder, height - fixBorder),
            Path.Direction.CW
        )
        // 内层圆角矩形（内容区，反向添加形成洞）
        shadowAreaPath.addRoundRect(
            RectF(
                shadowLeft + fixBorder, shadowTop + fixBorder,
                width - shadowRight - fixBorder, height - shadowBottom - fixBorder,
            ),
            shadowRadii,
            Path.Direction.CCW,
        )

        // 由外向内逐像素递进、透明度递增的阴影圆角矩形
        shadowColorPathList.clear()
        shadowColorAlphaList.clear()
        val maxW = shadowMaxWidth.toInt()
        // A shadowMaxWidth under 1px gives no rings, because the ring count is truncated to an
        // int.
        if (maxW > 0) {
            // Rings run from the innermost inset (s = maxW) out to the view edge (s = 0), each
            // inset equally on all four sides; clipping to shadowAreaPath hides the parts over the
            // content.
            for (s in maxW downTo 0) {
                val shadowPath = Path()
                val strokeRectRadius = RectF(
                    s + fixBorder, s + fixBorder,
                    width - s - fixBorder, height - s - fixBorder,
                )
                shadowPath.addRoundRect(strokeRectRadius, shadowRadii, Path.Direction.CW)
                shadowColorPathList.add(shadowPath)
                // Alpha fades linearly towards the outside: with shadowMaxWidth 10 and alpha 0.2,
                // s = 10 gives 51, s = 5 gives 25 and the edge ring s = 0 gives 0.
                val alphaV = (shadowColorAlpha * 255f * s / shadowMaxWidth).toInt()
                shadowColorAlphaList.add(alphaV)
            }
        }
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  绘制接口
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * (阴影时) saveLayer → solid → gradient → save → clipPath，
     * 然后返回。调用方随后绘制子 view，再调用 drawOver。
     */
    fun drawBefore(canvas: Canvas) {
        // Returns before any save when unsized. drawOver makes the same check, so saves and
        // restores stay paired as long as both are called together on the same canvas.
        if (width <= 0 || height <= 0) return

        // 阴影：saveLayer 隔离出离屏图层
        if (attr.showShadow) {
            // Everything up to drawOver's second restore lands in this layer, so the DST_OUT
            // corner erase clears only the shape and the children, not what lies beneath the view.
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        }

        if (attr.hasSolidColor) {
            // 纯色填充，渐变叠加在其上
            fillPaint.shader = null
            fillPaint.color = attr.solidColor
            canvas.drawPath(contentPath, fillPaint)
            if (attr.hasGradient) drawGradient(canvas)
        } else if (attr.hasGradient) {
            drawGradient(canvas)
        }

        // save → clipPath 裁剪，子 view 不超出圆角外
        canvas.save()
        // drawOver's first restore pops this save; children drawn in between are clipped to the
        // rounded content.
        canvas.clipPath(contentPath)
    }

    private fun drawGradient(canvas: Canvas) {
        val shader = createGradientShader() ?: return
        fillPaint.shader = shader
        // Paint alpha multiplies the shader output, so opaque white leaves the gradient colours
        // unchanged. The shader is removed afterwards so a later solid fill is not shaded.
        fillPaint.color = Color.WHITE   // 使用 shader 时 Paint 设为不透明白色
        canvas.drawPath(gradientPath, fillPaint)
        fillPaint.shader = null
    }

    private fun createGradientShader(): Shader? {
        // -1 marks an unset colour, which becomes transparent; the centre stop is included only
        // when set, giving three colours instead of two.
        val start  = if (attr.gradientStartColor  != -1) attr.gradientStartColor  else Color.TRANSPARENT
        val center = if (attr.gradientCenterColor != -1) attr.gradientCenterColor else Color.TRANSPARENT
        val end    = if (attr.gradientEndColor    != -1) attr.gradientEndColor    else Color.TRANSPARENT

        val colors = if (attr.gradientCenterColor != -1)
            intArrayOf(start, center, end)
        else
            intArrayOf(start, end)

        val r = gradientRect
        return when (attr.gradientType) {
            1 /* radial */ -> {
                // The centre is given as fractions of gradientRect, e.g. 0.5 and 0.5 put it in the
                // middle.
                val cx = r.left + r.width() * attr.gradientCenterX
                val cy = r.top  + r.height() * attr.gradientCenterY
                // Without an explicit radius, half the shorter side is used; it is forced to at
                // least 1 because RadialGradient rejects non-positive radii.
                val radius = if (attr.gradientGradientRadius > 0f) attr.gradientGradientRadius
                else minOf(r.width(), r.height()) / 2f
                RadialGradient(cx, cy, radius.coerceAtLeast(1f), colors, null, Shader.TileMode.CLAMP)
            }
            2 /* sweep */ -> {
                val cx = r.left + r.width()  * attr.gradientCenterX
                val cy = r.top  + r.height() * attr.gradientCenterY
                SweepGradient(cx, cy, colors, null)
            }
            else /* linear */ -> {
                val p = linearEndpoints(attr.gradientAngle, r)
                LinearGradient(p[0], p[1], p[2], p[3], colors, null, Shader.TileMode.CLAMP)
            }
        }
    }

    /**
     * 根据角度返回线性渐变的起点和终点 [x0, y0, x1, y1]。
     * 未列出的角度按 0°（从左到右）处理。
     */
    private fun linearEndpoints(angle: Int, r: RectF): FloatArray = when (angle) {
        // Angles count counter-clockwise from pointing right. With y growing downwards on screen,
        // 90 runs from bottom to top and 270 from top to bottom.
        45  -> floatArrayOf(r.left,  r.bottom, r.right, r.top)        // ↗
        90  -> floatArrayOf(r.left,  r.bottom, r.left,  r.top)        // ↑
        135 -> floatArrayOf(r.right, r.bottom, r.left,  r.top)        // ↖
        180 -> floatArrayOf(r.right, r.top,    r.left,  r.top)        // ←
        225 -> floatArrayOf(r.right, r.top,    r.left,  r.bottom)     // ↙
        270 -> floatArrayOf(r.left,  r.top,    r.left,  r.bottom)     // ↓
        315 -> floatArrayOf(r.left,  r.top,    r.right, r.bottom)     // ↘
        else -> floatArrayOf(r.left, r.top,    r.right, r.top)        // 0° →
    }

    /**
     * 在子 view 绘制后调用：
     * 1. 绘制描边
     * 2. restore() → 释放 clipPath
     * 3. (阴影) 用 DST_OUT 擦除四角圆角外的区域
     * 4. restore() → 合并离屏图层，再绘制阴影
     */
    fun drawOver(canvas: Canvas) {
        if (width <= 0 || height <= 0) return

        // The stroke is drawn while the content clip is still active, on top of the children.
        if (attr.hasStroke && attr.strokeWidth > 0f) {
            canvas.drawPath(strokePath, strokePaint)
        }

        // Pops the save made at the end of drawBefore.
        canvas.restore()  // 释放 clipPath

        if (attr.showShadow) {
            // 擦除四角圆角外的内容
            for (path in cornersPathList) {
                // Still inside the offscreen layer, so this clears the fill, gradient, stroke and
                // children outside the shadow-corner arcs.
                canvas.drawPath(path, clipPaint)
            }
            // Composites the layer onto the canvas; the shadow then draws directly on the canvas
            // around it.
            canvas.restore()

            drawShadow(canvas)
        }
    }

    private fun drawShadow(canvas: Canvas) {
        canvas.save()
        // Limits the rings to the margin between the view edge and the content's rounded outline.
        canvas.clipPath(shadowAreaPath)
        shadowPaint.color = shadowColor
        shadowPaint.strokeWidth = shadowStrokeWidth
        for (i in shadowColorPathList.indices) {
            // Set after the colour because setting color also replaces the alpha; the colour's own
            // alpha is thus overridden for each ring.
            shadowPaint.alpha = shadowColorAlphaList[i]
            canvas.drawPath(shadowColorPathList[i], shadowPaint)
        }
        canvas.restore()
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  属性变更接口
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * 更新属性后请求重绘。
     */
    fun updateAttr(newAttr: ShapeAttrData) {
        // Assigned before applyContentPadding and rebuild, which both read it; padding is rebuilt
        // from the captured user padding, so shadow width changes move the child area.
        attr = newAttr
        applyContentPadding()
        if (width > 0 && height > 0) {
            rebuild()
            targetView?.invalidate()
        }
        // 尚未测量时，之后的 onSizeChanged 会触发 rebuild
    }
}
