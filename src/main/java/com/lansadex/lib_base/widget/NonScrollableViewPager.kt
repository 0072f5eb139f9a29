/*
 * A ViewPager whose swipe paging can be switched off. While isUserInputEnabled is false, touches
 * are neither intercepted nor consumed, so they reach child views; page changes made in code are
 * unaffected.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonScrollableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var isUserInputEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 如果禁用了滑动，不拦截触摸事件
        return isUserInputEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 如果禁用了滑动，拒绝处理触摸事件
        return isUserInputEnabled && super.onTouchEvent(ev)
    }
}
