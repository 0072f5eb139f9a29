/*
 * Plays one asset sound at a time through a single shared MediaPlayManager. Each play first stops
 * and releases the previous player, builds a new one, and starts it from the prepared callback.
 * The completion callback and any setup exception release the player and clear the field, so the
 * next call starts fresh.
 */
package com.example.module_floating_cat.utils

import android.content.Context
import com.lansadex.lib_base.utils.MediaPlayManager

/**
 * 悬浮小猫音效管理
 *
 * - 固定资源: assets/cat_sound/
 * - 每次播放都重新创建 MediaPlayManager
 */
object FloatingCatSound {

    const val PET_SOUND = "cat_sound/sound_pet.mp3"
    const val FEED_SOUND = "cat_sound/sound_feed.mp3"

    const val AES_KEY = "YOUR_AES_KEY"

    private var player: MediaPlayManager? = null

    fun play(context: Context, assetPath: String) {
        stop()
        try {
            val mp = MediaPlayManager()
            mp.setOnPreparedListener {
                mp.play()
            }
            mp.setOnCompletionListener {
                releasePlayer()
            }

            mp.setup(
                context = context.applicationContext,
                assetPath = assetPath,
                secretKey = AES_KEY
            )
            player = mp
        } catch (e: Exception) {
            releasePlayer()
        }
    }

    fun stop() {
        try {
            player?.stop()
            player?.release()
        } catch (e: Exception) {
            // ignore
        } finally {
            // The finally block clears the field even when stop or release throws, so a failed
            // player is not stopped or released again by later calls.
            player = null
        }
    }

    private fun releasePlayer() {
        try {
            player?.release()
        } catch (e: Exception) {
            // ignore
        } finally {
            player = null
        }
    }
}
