/*
 * Text view that forwards every pressed-state change, after the base view applies it, to an
 * optional listener.
 */
package com.lansadex.module_maogoufanyi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class PressedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var listener: PressedTextViewListener? = null

    //设置事件监听并监听长点击事件
    fun setLongPressedListener(listener: PressedTextViewListener?) {
        this.listener = listener
        if (listener != null) {
            // A long-clickable view reacts to touches with pressed-state changes; returning true
            // consumes each long press.
            setOnLongClickListener { true }
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        this.listener?.stateChange(pressed)
    }

}
