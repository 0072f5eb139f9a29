/*
 * A RecyclerView that ignores touches while isScrollable is false, so it neither scrolls nor
 * steals gestures from its children.
 */
package com.example.lib_dialog_common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView : RecyclerView {
    /**
     * Starts false, so a new view does not scroll until this is set to true.
     */
    var isScrollable = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollable) {
            // Returning false leaves the touch unconsumed, so it goes back up to the parent.
            return false // 禁止滑动
        }
        return super.onTouchEvent(ev) // 否则正常处理滑动
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollable) {
            return false // 禁止滑动时，不拦截任何事件
        }
        return super.onInterceptTouchEvent(ev) // 否则正常拦截事件
    }
}
