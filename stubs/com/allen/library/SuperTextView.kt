// Stand-in for com.allen.library.SuperTextView (not served here): a settings-style row with a left
// text (and a smaller text under it), a right text and a right icon, set from code or from the
// layout attributes of styleable SuperTextView (res/values/allen_library_attrs.xml).
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val leftBottomView = TextView(context)
    private val rightView = TextView(context)
    private val rightIconView = ImageView(context)
    private var cbClickable = true
    private var switchClickable = true

    /** The right text as shown. */
    val rightString: String
        get() = rightView.text.toString()

    val leftString: String
        get() = leftView.text.toString()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        if (paddingLeft == 0 && paddingRight == 0) {
            setPadding((15 * density).toInt(), paddingTop, (15 * density).toInt(), paddingBottom)
        }
        leftView.setTextColor(0xFF333333.toInt())
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftBottomView.setTextColor(0xFF999999.toInt())
        leftBottomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        rightView.setTextColor(0xFF666666.toInt())
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val left = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(leftView)
            addView(leftBottomView)
        }
        addView(left, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightIconView, LayoutParams((20 * density).toInt(), (20 * density).toInt()).apply {
            leftMargin = (4 * density).toInt()
        })

        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        try {
            setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString))
            setLeftBottomString(a.getString(R.styleable.SuperTextView_sLeftBottomTextString))
            setRightString(a.getString(R.styleable.SuperTextView_sRightTextString))
            setRightIcon(a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0))
            if (a.hasValue(R.styleable.SuperTextView_sLeftTextColor)) {
                leftView.setTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, 0))
            }
            if (a.hasValue(R.styleable.SuperTextView_sRightTextColor)) {
                rightView.setTextColor(a.getColor(R.styleable.SuperTextView_sRightTextColor, 0))
            }
            if (a.hasValue(R.styleable.SuperTextView_sLeftTextSize)) {
                leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SuperTextView_sLeftTextSize, 0f))
            }
            if (a.hasValue(R.styleable.SuperTextView_sRightTextSize)) {
                rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SuperTextView_sRightTextSize, 0f))
            }
        } finally {
            a.recycle()
        }
    }

    fun setLeftString(text: CharSequence?): SuperTextView {
        leftView.text = text
        return this
    }

    /** The smaller text under the left text; hidden while empty. */
    fun setLeftBottomString(text: CharSequence?): SuperTextView {
        leftBottomView.text = text
        leftBottomView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setRightString(text: CharSequence?): SuperTextView {
        rightView.text = text
        return this
    }

    /** The icon at the right end (e.g. an arrow); 0 hides it. */
    fun setRightIcon(resId: Int): SuperTextView {
        if (resId == 0) {
            rightIconView.visibility = View.GONE
        } else {
            rightIconView.setImageResource(resId)
            rightIconView.visibility = View.VISIBLE
        }
        return this
    }

    /** This row shows no check box; the flag is kept for callers that set it. */
    fun setCbClickable(clickable: Boolean): SuperTextView {
        cbClickable = clickable
        return this
    }

    /** This row shows no switch; the flag is kept for callers that set it. */
    fun setSwitchClickable(clickable: Boolean): SuperTextView {
        switchClickable = clickable
        return this
    }
}
