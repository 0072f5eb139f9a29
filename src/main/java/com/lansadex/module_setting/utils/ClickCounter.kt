/*
 * Detects a burst of 20 taps within 5 seconds and then calls the listener once. The first tap
 * posts a 5-second Handler timeout that resets the count. Reaching 20 removes that timeout and,
 * after a 2-second pause, resets the state on the main thread. onClick should run on the main
 * thread, because the counters are shared with main-looper callbacks without locking.
 */
package com.lansadex.module_setting.utils

import android.os.Handler
import android.os.Looper
import com.lansadex.lib_base.adapter.listener.OnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClickCounter {
    private var handler: Handler = Handler(Looper.getMainLooper()) // 初始化 Handler
    private val delayTime: Long = 5000 // 延时时间为 5 秒
    private var isCounting = false // 标志当前是否正在计时
    private var clickCount = 0 // 记录点击次数
    private val maxClicks: Int = 20 // 设置最大的点击次数
    private var listener: OnClickListener? = null

    // 当有点击事件调用
    fun onClick() {
        // The first tap starts the window: startCounting zeroes the count, then the increment
        // below makes it 1.
        if (!isCounting) {
            startCounting()
        }

        clickCount++ // 增加点击次数

        // 如果点击次数达到20次，立即进行下一步操作
        if (clickCount == maxClicks) {
            proceedToNextStep()
        }
    }

    // 开始计时
    private fun startCounting() {
        isCounting = true
        clickCount = 0 // 开始计时时重置点击次数

        countdownRunnable = Runnable {
            // 如果 5 秒内未达到 20 次点击，则取消计时
            if (clickCount < maxClicks) {
                resetCounter()
            }
        }

        // 延时执行 Runnable，5 秒后执行 countdownRunnable
        handler.postDelayed(countdownRunnable!!, delayTime)
    }

    // 定义 countdownRunnable，设置为 private
    private var countdownRunnable: Runnable? = null

    // 重置计时器
    private fun resetCounter() {
        isCounting = false
        clickCount = 0 // 重置点击次数
        println("计时已结束，未达到20次点击，重新开始")
    }

    // 进行下一步操作
    private fun proceedToNextStep() {
        // 实际进行下一步操作的逻辑
        println("达到20次点击，进行下一步！")
        listener?.onClick()
        countdownRunnable?.let { handler.removeCallbacks(it) } // 停止倒计时
        countdownRunnable = null // 清空 countdownRunnable，避免任何延时任务继续执行

        // 保持计时的短暂延迟
        CoroutineScope(Dispatchers.IO).launch {
            Thread.sleep(2000) // 保持计时一段时间后再重置
            withContext(Dispatchers.Main) {
                isCounting = false
                clickCount = 0
                println("计时重置")
            }
        }
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
