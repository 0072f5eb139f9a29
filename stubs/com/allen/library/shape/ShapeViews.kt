// Stand-ins for com.allen.library.shape views (SuperTextView's library, not served here): the plain
// views with the backgrounds of ShapeAttrs.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val shadowHelper: ShadowHelper? = ShapeAttrs.apply(this, attrs)
}

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val shadowHelper: ShadowHelper? = ShapeAttrs.apply(this, attrs)
}

open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val shadowHelper: ShadowHelper? = ShapeAttrs.apply(this, attrs)
}

open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val shadowHelper: ShadowHelper? = ShapeAttrs.apply(this, attrs)
}
