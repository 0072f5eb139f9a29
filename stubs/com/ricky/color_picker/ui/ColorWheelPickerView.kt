// Stand-in for the colour-wheel picker library's view (com.ricky.color_picker), which no served package
// provides: a hue/saturation wheel at full brightness. Touching it picks the colour under the finger (hue by
// angle, saturation by distance from the centre); with the scale mirror on, a dot of that colour follows the
// finger.
package com.ricky.color_picker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ricky.color_picker.api.OnColorSelectedListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

class ColorWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mirrorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mirrorStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var hasScaleMirror = false
    private var mirrorRadius = (10 * resources.displayMetrics.density).toInt()
    private var listener: OnColorSelectedListener? = null
    private var touchX = Float.NaN
    private var touchY = Float.NaN

    fun setHasScaleMirror(hasScaleMirror: Boolean) {
        this.hasScaleMirror = hasScaleMirror
        invalidate()
    }

    fun setMirrorRadius(radius: Int) {
        mirrorRadius = radius
        invalidate()
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener?) {
        this.listener = listener
    }

    private val centerX get() = width / 2f
    private val centerY get() = height / 2f
    private val radius get() = min(width, height) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((it * 60f) % 360f, 1f, 1f)) }
        val sweep = SweepGradient(w / 2f, h / 2f, hues, null)
        val radial = RadialGradient(w / 2f, h / 2f, min(w, h) / 2f, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, radius, wheelPaint)
        if (hasScaleMirror && !touchX.isNaN()) {
            mirrorPaint.color = colorAt(touchX, touchY)
            canvas.drawCircle(touchX, touchY, mirrorRadius.toFloat(), mirrorPaint)
            canvas.drawCircle(touchX, touchY, mirrorRadius.toFloat(), mirrorStroke)
        }
    }

    /** The colour of the wheel at a point; points outside the wheel take the colour at its rim. */
    private fun colorAt(x: Float, y: Float): Int {
        val dx = x - centerX
        val dy = y - centerY
        var hue = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        if (hue < 0) hue += 360f
        val saturation = if (radius <= 0f) 0f else min(hypot(dx, dy) / radius, 1f)
        return Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - centerX
        val dy = event.y - centerY
        // Outside the wheel the point is moved onto its rim.
        val distance = hypot(dx, dy)
        val scale = if (distance > radius && distance > 0f) radius / distance else 1f
        touchX = centerX + dx * scale
        touchY = centerY + dy * scale
        val color = colorAt(touchX, touchY)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onColorSelecting(color)
            MotionEvent.ACTION_UP -> {
                listener?.onColorSelecting(color)
                listener?.onColorSelected(color)
            }
        }
        invalidate()
        return true
    }
}
