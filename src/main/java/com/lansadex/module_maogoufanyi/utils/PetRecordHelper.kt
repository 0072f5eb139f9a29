/*
 * Records one pet voice clip at a time into a cache temp file, and on commit moves it to a new
 * UUID-named file under filesDir/PetRecord. beginRecording only calls setup; the READY state
 * callback starts the recorder, and the time callback keeps recordDuration current. endRecording
 * stops the recorder on IO. It then either deletes the temp file and reports an empty path with
 * zero duration, or copies the file out and reports the new path on Main. release stops any
 * running recording and deletes the temp file.
 */
package com.lansadex.module_maogoufanyi.utils

import android.content.Context
import com.lansadex.lib_base.utils.MediaRecorderManager
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 宠物录音助手, 基于MediaRecorderManager, 管理整条录音流程, 短于最短时长丢弃
 */
class PetRecordHelper(
    private val context: Context,
    private val scope: CoroutineScope
) {
    private val recorder = MediaRecorderManager()
    private val recordDir: File by lazy {
        File(context.filesDir, "PetRecord").also { it.mkdirs() }
    }
    private val tempFile: File by lazy { File(context.cacheDir, "pet_record_temp.aac") }

    var isRecording: Boolean = false
        private set
    var recordDuration: Long = 0L
        private set
    /**
     * Wall-clock start, used only for the minimum-length check; the reported duration comes from
     * the recorder callback instead.
     */
    private var recordStartTime: Long = 0L

    init {
        recorder.setRecordingTimeCallback { duration ->
            recordDuration = duration
        }
        recorder.setRecordingStateCallback { state ->
            if (state == MediaRecorderManager.RecordingState.READY) {
                // 准备完成, 自动开始
                recorder.start()
            }
        }
    }

    fun beginRecording() {
        if (isRecording) return
        tempFile.delete()
        recordDuration = 0L
        recordStartTime = System.currentTimeMillis()
        // 异步准备, 完成后由状态回调触发start
        recorder.setup(tempFile.path)
        isRecording = true
    }

    fun endRecording(
        commit: Boolean,
        minDurationMs: Long = 1000L,
        onResult: (filePath: String, durationMs: Long) -> Unit,
        onTooShort: () -> Unit = {}
    ) {
        if (!isRecording) return
        // Cleared before the coroutine runs, so a second call returns at once instead of stopping
        // the recorder twice.
        isRecording = false
        scope.launch {
            withContext(Dispatchers.IO) {
                runCatching { recorder.stop() }
            }
            val elapsed = System.currentTimeMillis() - recordStartTime
            // Example: with commit true, 600 ms elapsed and minDurationMs 1000, the file is
            // discarded, onTooShort runs, then onResult("", 0). A cancel (commit false) skips
            // onTooShort.
            if (!commit || elapsed < minDurationMs || !tempFile.exists() || tempFile.length() == 0L) {
                tempFile.delete()
                withContext(Dispatchers.Main) {
                    if (commit && elapsed < minDurationMs) onTooShort.invoke()
                    onResult("", 0L)
                }
                return@launch
            }
            val filePath = withContext(Dispatchers.IO) {
                val dst = File(recordDir, "${UUID.randomUUID()}.aac")
                tempFile.copyTo(dst, overwrite = true)
                tempFile.delete()
                dst.path
            }
            withContext(Dispatchers.Main) {
                onResult(filePath, recordDuration)
            }
        }
    }

    fun release() {
        if (isRecording) {
            runCatching { recorder.stop() }
            isRecording = false
        }
        tempFile.delete()
    }
}
