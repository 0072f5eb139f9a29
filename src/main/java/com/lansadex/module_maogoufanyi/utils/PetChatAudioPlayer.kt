/*
 * Plays one chat voice clip at a time through a single shared MediaPlayManager, tracked by a
 * caller-chosen key. Toggling the current key pauses or resumes it. Toggling another key pauses
 * the current clip, clears the key and sets up the new source without calling play, so playback
 * begins in the prepared callback. Every toggle, stop, prepare and completion calls the one
 * listener so the UI can re-query isPlaying.
 */
package com.lansadex.module_maogoufanyi.utils

import android.content.Context
import com.lansadex.lib_base.utils.MediaPlayManager

/**
 * 会话单条语音播放封装, toggle播放, 持有单个MediaPlayManager实例切换播放
 */
class PetChatAudioPlayer {

    // 播放器实例
    private val player = MediaPlayManager()
    /**
     * Key of the clip set up last; it is null after stop, release or completion, so isPlaying then
     * returns false for every key.
     */
    private var playingKey: String? = null
    private var onStateChanged: (() -> Unit)? = null

    fun setOnStateChangedListener(listener: (() -> Unit)?) {
        onStateChanged = listener
    }

    // 是否正在播放
    fun isPlaying(key: String): Boolean = playingKey == key && player.isPlaying()

    fun toggleFile(context: Context, key: String, filePath: String) {
        if (playingKey == key) {
            if (player.isPlaying()) player.pause() else player.play()
            onStateChanged?.invoke()
            return
        }
        resetCurrent()
        playingKey = key
        player.setup(filePath)
        onStateChanged?.invoke()
    }

    fun toggleAsset(context: Context, key: String, assetPath: String) {
        if (playingKey == key) {
            if (player.isPlaying()) player.pause() else player.play()
            onStateChanged?.invoke()
            return
        }
        resetCurrent()
        playingKey = key
        player.setup(context, assetPath, ASSET_LICENSE)
        onStateChanged?.invoke()
    }

    fun stop() {
        resetCurrent()
        onStateChanged?.invoke()
    }

    fun release() {
        resetCurrent()
        player.release()
    }

    /**
     * Only pauses, so the same player can take the next setup; release alone frees it.
     */
    private fun resetCurrent() {
        player.pause()
        playingKey = null
    }

    init {
        player.setOnPreparedListener {
            player.play()
            onStateChanged?.invoke()
        }
        player.setOnCompletionListener {
            playingKey = null
            onStateChanged?.invoke()
        }
    }


    companion object {
        private const val ASSET_LICENSE = "YOUR_ASSET_LICENSE_KEY"
    }
}
