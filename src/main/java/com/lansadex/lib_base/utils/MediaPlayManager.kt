package com.lansadex.lib_base.utils

import android.content.Context
import android.media.MediaPlayer
import java.io.File

/**
 * Plays one sound at a time with the system MediaPlayer, from a file or from an asset.
 * [setup] prepares in the background; the prepared listener usually calls [play].
 */
class MediaPlayManager {
    private var player: MediaPlayer? = null
    private var onPrepared: (() -> Unit)? = null
    private var onCompletion: (() -> Unit)? = null

    fun setOnPreparedListener(listener: () -> Unit) {
        onPrepared = listener
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletion = listener
    }

    /** Prepares the sound file at [path]. */
    fun setup(path: String) {
        release()
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener { onPrepared?.invoke() }
        mp.setOnCompletionListener { onCompletion?.invoke() }
        try {
            mp.setDataSource(path)
            mp.prepareAsync()
        } catch (e: Exception) {
            LoggerUtils.d("MediaPlayManager", path, e.message)
            release()
        }
    }

    /**
     * Prepares the asset [assetPath]. [secretKey] is not used to decode anything (hidden content
     * stays as it is): the asset's bytes are played as stored.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setup(context: Context, assetPath: String, secretKey: String) {
        val file = File(context.cacheDir, "media_play/" + assetPath.replace('/', '_'))
        try {
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                context.assets.open(assetPath).use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        } catch (e: Exception) {
            LoggerUtils.d("MediaPlayManager", assetPath, e.message)
            release()
            return
        }
        setup(file.path)
    }

    fun play() {
        player?.start()
    }

    fun pause() {
        if (isPlaying()) player?.pause()
    }

    fun stop() {
        if (isPlaying()) player?.stop()
    }

    fun release() {
        player?.release()
        player = null
    }

    fun isPlaying(): Boolean = try {
        player?.isPlaying == true
    } catch (e: IllegalStateException) {
        false
    }
}
