/*
 * Stand-in for MediaRecorderUtils of the vendor base library com.fenghuajueli.libbasecoreui, which no
 * registry here serves: the members MaoGouFanYi0430Activity calls, recording the microphone to an AAC file
 * with Android's MediaRecorder.
 */
package com.fenghuajueli.libbasecoreui.utils

import android.media.MediaRecorder

object MediaRecorderUtils {
    private var recorder: MediaRecorder? = null

    /** Drops any recorder left from an earlier recording. */
    fun reset() {
        recorder?.release()
        recorder = null
    }

    /** Prepares a recording into [path]. */
    fun setup(path: String) {
        reset()
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
        }
    }

    fun start() {
        recorder?.start()
    }

    /** Ends the recording and frees the recorder; a recording too short to hold data ends without a file. */
    fun stop() {
        recorder?.let { runCatching { it.stop() } }
        reset()
    }
}
