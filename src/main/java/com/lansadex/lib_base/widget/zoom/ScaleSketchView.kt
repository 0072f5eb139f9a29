package com.lansadex.lib_base.widget.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * A sketch pad: one finger draws lines on its path view, two fingers move and zoom that view.
 */
class ScaleSketchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paths = mutableListOf<Path>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val pathView = object : View(context) {
        override fun onDraw(canvas: Canvas) {
            paths.forEach { canvas.drawPath(it, paint) }
        }
    }
    private var lastSpan = 0f
    private var lastMidX = 0f
    private var lastMidY = 0f
    private var strokeActive = false

    init {
        addView(pathView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getPathView(): View = pathView

    fun isCanvasTransformNonDefault(): Boolean =
        pathView.scaleX != 1f || pathView.scaleY != 1f || pathView.translationX != 0f || pathView.translationY != 0f

    fun resetCanvasTransform() {
        pathView.scaleX = 1f
        pathView.scaleY = 1f
        pathView.translationX = 0f
        pathView.translationY = 0f
    }

    fun clear() {
        paths.clear()
        pathView.invalidate()
    }

    /** The drawing cut to its bounds (written to [cropRect], path-view coordinates); null when nothing is drawn. */
    fun exportDrawingsCropped(cropRect: Rect): Bitmap? {
        if (paths.isEmpty()) return null
        val bounds = RectF()
        val all = Path().apply { paths.forEach { addPath(it) } }
        all.computeBounds(bounds, true)
        val half = paint.strokeWidth / 2
        bounds.inset(-half, -half)
        bounds.roundOut(cropRect)
        if (!cropRect.intersect(0, 0, pathView.width.coerceAtLeast(1), pathView.height.coerceAtLeast(1))) return null
        if (cropRect.isEmpty) return null
        val bitmap = Bitmap.createBitmap(cropRect.width(), cropRect.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
        paths.forEach { canvas.drawPath(it, paint) }
        return bitmap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount >= 2) {
            strokeActive = false
            val dx = event.getX(1) - event.getX(0)
            val dy = event.getY(1) - event.getY(0)
            val span = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
            val midX = (event.getX(0) + event.getX(1)) / 2
            val midY = (event.getY(0) + event.getY(1)) / 2
            if (event.actionMasked == MotionEvent.ACTION_MOVE && lastSpan > 0f) {
                val scale = (pathView.scaleX * span / lastSpan).coerceIn(0.5f, 4f)
                pathView.scaleX = scale
                pathView.scaleY = scale
                pathView.translationX += midX - lastMidX
                pathView.translationY += midY - lastMidY
            }
            lastSpan = span
            lastMidX = midX
            lastMidY = midY
            return true
        }
        lastSpan = 0f
        // Finger position in the path view's own (untransformed) coordinates.
        val p = floatArrayOf(event.x, event.y)
        pathView.matrix.let { m -> android.graphics.Matrix().also { m.invert(it) }.mapPoints(p) }
        val x = p[0] - pathView.left
        val y = p[1] - pathView.top
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                paths.add(Path().apply { moveTo(x, y) })
                strokeActive = true
            }
            MotionEvent.ACTION_MOVE -> if (strokeActive) paths.lastOrNull()?.lineTo(x, y)
        }
        pathView.invalidate()
        return true
    }
}
