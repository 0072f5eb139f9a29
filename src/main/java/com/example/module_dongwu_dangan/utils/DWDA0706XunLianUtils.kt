/*
 * Turns a training entity's stored state into elapsed seconds, a two-segment progress bar layout,
 * status and button labels, and start or complete flags. currentElapsedSeconds adds the live run
 * since the start timestamp to the accumulated total. The other functions take that total together
 * with the plan seconds. isCompleted is the shared threshold behind canStartOrContinue and
 * statusText.
 */
package com.example.module_dongwu_dangan.utils

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.module_dongwu_dangan.model.DWDA0706XunLianEntity
import com.example.module_dongwu_dangan.model.XunLianState

object DWDA0706XunLianUtils {
    /**
     * This is the grace period past the plan during which the bar shows as full without an
     * overtime segment.
     */
    const val OVERTIME_ALLOW_SECONDS = 30L

    /**
     * Holds width fractions for the planned segment and the overtime segment, plus whether the
     * overtime segment is shown.
     */
    data class ProgressUi(
        val progress0Percent: Float,
        val progress1Percent: Float,
        val showProgress1: Boolean
    )

    fun currentElapsedSeconds(entity: DWDA0706XunLianEntity, now: Long = System.currentTimeMillis()): Long {
        /**
         * Only a running entry with a positive start time adds live time. For example, leiJiMiao
         * 100 with a start 25,500 ms ago gives 100 + 25 = 125, because integer division truncates.
         * A negative clock difference clamps to 0.
         */
        val current = if (entity.zhuangTai == XunLianState.RUNNING.code && entity.kaiShiShiJian > 0) {
            ((now - entity.kaiShiShiJian) / 1000L).coerceAtLeast(0L)
        } else {
            0L
        }
        return entity.leiJiMiao + current
    }

    fun buildProgress(actualSeconds: Long, planSeconds: Long): ProgressUi {
        // A non-positive plan gives an empty bar instead of dividing by zero.
        if (planSeconds <= 0L) return ProgressUi(0f, 0f, false)
        // Below the plan the first segment grows linearly. Inside the grace window the bar is just
        // full. Beyond it the segments split by share of actual time: plan 60 and actual 90 give
        // 0.667 and 0.333.
        return when {
            actualSeconds < planSeconds -> ProgressUi(
                progress0Percent = actualSeconds.toFloat() / planSeconds.toFloat(),
                progress1Percent = 0f,
                showProgress1 = false
            )
            // With plan 60, an actual of 60 to 89 seconds lands in this full-bar case.
            actualSeconds < planSeconds + OVERTIME_ALLOW_SECONDS -> ProgressUi(
                progress0Percent = 1f,
                progress1Percent = 0f,
                showProgress1 = false
            )
            else -> ProgressUi(
                progress0Percent = planSeconds.toFloat() / actualSeconds.toFloat(),
                progress1Percent = (actualSeconds - planSeconds).toFloat() / actualSeconds.toFloat(),
                showProgress1 = true
            )
        }
    }

    fun applyProgress(progress0: View, progress1: View, ui: ProgressUi) {
        // Both views must sit in a ConstraintLayout, or the cast throws. Reassigning layoutParams
        // makes the new percent width take effect.
        val lp0 = progress0.layoutParams as ConstraintLayout.LayoutParams
        lp0.matchConstraintPercentWidth = ui.progress0Percent.coerceIn(0f, 1f)
        progress0.layoutParams = lp0

        if (ui.showProgress1) {
            progress1.visibility = View.VISIBLE
            val lp1 = progress1.layoutParams as ConstraintLayout.LayoutParams
            lp1.matchConstraintPercentWidth = ui.progress1Percent.coerceIn(0f, 1f)
            progress1.layoutParams = lp1
        } else {
            // GONE hides the overtime segment so it takes no space.
            progress1.visibility = View.GONE
        }
    }

    fun canStartOrContinue(state: Int, actualSeconds: Long, planSeconds: Long): Boolean {
        // Starting or continuing is allowed only when not running and not yet at plan.
        return state != XunLianState.RUNNING.code && !isCompleted(actualSeconds, planSeconds)
    }

    fun statusText(state: Int, actualSeconds: Long, planSeconds: Long): String {
        return when {
            state == XunLianState.RUNNING.code -> "训练中"
            isCompleted(actualSeconds, planSeconds) -> "已完成"
            // A non-running entry with any elapsed time counts as paused even if its state is not
            // PAUSED.
            state == XunLianState.PAUSED.code || actualSeconds > 0L -> "已暂停"
            else -> "未开始"
        }
    }

    fun startButtonText(actualSeconds: Long, planSeconds: Long): String {
        // The first label is used only for partial progress (0 < actual < plan). Zero elapsed or a
        // finished plan both get the second label.
        return if (actualSeconds > 0L && actualSeconds < planSeconds) "继续计时" else "开始计时"
    }

    fun isCompleted(actualSeconds: Long, planSeconds: Long): Boolean {
        // A non-positive plan never counts as completed.
        return planSeconds > 0L && actualSeconds >= planSeconds
    }
}
