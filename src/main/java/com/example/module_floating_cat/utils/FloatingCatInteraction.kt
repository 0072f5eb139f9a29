/*
 * Plays a short click reaction on the floating cat: it starts a sound through FloatingCatSound,
 * steps an ImageView through a frame list on the main dispatcher, and then shows the idle
 * drawable. The single animJob field is shared by every caller, so a call made while an animation
 * is active is dropped before any sound plays.
 */
package com.example.module_floating_cat.utils

import android.content.Context
import android.widget.ImageView
import com.example.module_floating_cat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 悬浮小猫的摸头 / 喂食帧动画 + 音效 + 恢复待机。
 *
 * - 若已有一段交互动画在播,忽略本次点击,避免帧乱跳
 */
object FloatingCatInteraction {

    val IDLE_RES: Int = R.drawable.icon_daiji_001

    val PET_FRAMES: IntArray = intArrayOf(
        R.drawable.icon_lumao_001,
        R.drawable.icon_lumao_002,
        R.drawable.icon_lumao_003
    )

    val FEED_FRAMES: IntArray = intArrayOf(
        R.drawable.icon_touwei_001,
        R.drawable.icon_touwei_002
    )

    /** 最近一次启动的交互动画 Job,null 或已结束表示空闲 */
    private var animJob: Job? = null

    fun playFrames(
        context: Context,
        imageView: ImageView,
        scope: CoroutineScope,
        frames: IntArray,
        soundAssetPath: String,
        idleRes: Int = IDLE_RES,
        durationMs: Long = 3000L
    ) {
        if (animJob?.isActive == true) return
        if (frames.isEmpty()) return

        FloatingCatSound.play(context, soundAssetPath)

        animJob = scope.launch(Dispatchers.Main) {
            // Each frame gets an equal share of durationMs by integer division. For example, 3000
            // ms over the three PET_FRAMES gives 1000 ms each, and over the two FEED_FRAMES gives
            // 1500 ms each.
            val frameInterval = durationMs / frames.size
            for (res in frames) {
                imageView.setImageResource(res)
                delay(frameInterval)
            }
            imageView.setImageResource(idleRes)
        }
    }
}
