package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Records the microphone to an AAC file with the system MediaRecorder. [setup] prepares and
 * reports READY; [start] records and reports the elapsed milliseconds every 100 ms; [stop] ends
 * the file.
 */
class MediaRecorderManager {
    enum class RecordingState { READY, RECORDING, STOPPED, ERROR }

    private var recorder: MediaRecorder? = null
    private var timeCallback: ((Long) -> Unit)? = null
    private var stateCallback: ((RecordingState) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private var startTime = 0L
    private val tick = object : Runnable {
        override fun run() {
            timeCallback?.invoke(SystemClock.elapsedRealtime() - startTime)
            handler.postDelayed(this, 100)
        }
    }

    fun setRecordingTimeCallback(callback: (Long) -> Unit) {
        timeCallback = callback
    }

    fun setRecordingStateCallback(callback: (RecordingState) -> Unit) {
        stateCallback = callback
    }

    /** Prepares a recording into the file at [path]. */
    fun setup(path: String) {
        releaseRecorder()
        try {
            @Suppress("DEPRECATION")
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
            }
            stateCallback?.invoke(RecordingState.READY)
        } catch (e: Exception) {
            releaseRecorder()
            stateCallback?.invoke(RecordingState.ERROR)
        }
    }

    fun start() {
        val r = recorder ?: return
        r.start()
        startTime = SystemClock.elapsedRealtime()
        handler.post(tick)
        stateCallback?.invoke(RecordingState.RECORDING)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        val r = recorder ?: return
        try {
            r.stop()
        } finally {
            releaseRecorder()
            stateCallback?.invoke(RecordingState.STOPPED)
        }
    }

    private fun releaseRecorder() {
        recorder?.release()
        recorder = null
    }
}
