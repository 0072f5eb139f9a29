package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lansadex.lib_base.R

/**
 * A screen's title bar: a back button (finishes the activity unless [setBackClick] says otherwise),
 * the title in the middle and an optional action text on the right.
 */
class TitleBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dp = resources.displayMetrics.density
    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)
    private var backClick: (() -> Unit)? = null

    init {
        minimumHeight = (44 * dp).toInt()
        backView.setImageResource(R.drawable.lib_base_ic_back)
        backView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        backView.contentDescription = "返回"
        backView.setOnClickListener { backClick?.invoke() ?: context.findActivity()?.finish() }
        addView(backView, LayoutParams((44 * dp).toInt(), (44 * dp).toInt(), Gravity.START or Gravity.BOTTOM))

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(Color.parseColor("#222222"))
        titleView.maxLines = 1
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, (44 * dp).toInt(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))

        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.setTextColor(Color.parseColor("#222222"))
        rightView.gravity = Gravity.CENTER
        rightView.setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        rightView.visibility = View.GONE
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, (44 * dp).toInt(), Gravity.END or Gravity.BOTTOM))

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar2)
        a.getString(R.styleable.TitleBar2_tb_rightText)?.let { setRightText(it) }
        a.recycle()
    }

    fun setTitle(title: String?) {
        titleView.text = title ?: ""
    }

    fun setTitleColor(color: String) {
        titleView.setTextColor(Color.parseColor(color))
    }

    fun setBackIcon(@DrawableRes resId: Int) {
        backView.setImageResource(resId)
    }

    fun setBackClick(click: () -> Unit) {
        backClick = click
    }

    fun setRightText(text: String) {
        rightView.text = text
        rightView.visibility = View.VISIBLE
    }

    fun setRightClick(click: () -> Unit) {
        rightView.setOnClickListener { click() }
    }

    fun setRightIsGone(isGone: Boolean) {
        rightView.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    private fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
