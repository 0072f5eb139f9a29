/*
 * Runs a hold-to-record screen that "translates" in one of two modes chosen by an intent extra.
 * Holding the state button records audio to a cache file, and lifting the finger inside the button
 * submits the recording. Moving away or lifting outside the button cancels it. Stopping always
 * goes through stopRecord, which keeps the recorder running for at least one second and then shows
 * a random cat phrase or fetches a random sound path for the play button. The fields isRecording,
 * stopJob, recordStartTime and the anchor coordinates are shared between the touch handler,
 * stopRecord and onDestroy.
 */
package com.lansadex.module_maogoufanyi.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_maogoufanyi.R
import com.lansadex.module_maogoufanyi.databinding.Activity0430MaoGouFanYiBinding
import com.lansadex.module_maogoufanyi.model.PetTranslatePhrases
import com.lansadex.module_maogoufanyi.model.viewModel.PetViewModel
import com.fenghuajueli.libbasecoreui.utils.MediaRecorderUtils
import java.io.File
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = ModuleRoute.MAO_GOU_FAN_YI_260430)
class MaoGouFanYi0430Activity : BaseActivity<BaseViewModel, Activity0430MaoGouFanYiBinding>(Activity0430MaoGouFanYiBinding::inflate) {

    companion object {
        /**
         * A missing value, or any value other than MODE_HUMAN, selects cat mode.
         */
        const val EXTRA_MODE = "mode"
        private const val MODE_CAT = "猫"
        private const val MODE_HUMAN = "人类"
        private const val TEXT_RECORDING = "录音中…"
    }

    /**
     * Created on first use and only needed in human mode, to look up a random sound path.
     */
    private val petTranslateViewModel by lazy { PetViewModel() }

    /**
     * The prepared listener selects the play button and starts playback, and the completion
     * listener clears it, so isSelected tracks whether audio is playing; the click toggle relies
     * on this.
     */
    private val player = MediaPlayManager().apply {
        setOnPreparedListener { binding.ivResultHuman.isSelected = true; play() }
        setOnCompletionListener { binding.ivResultHuman.isSelected = false }
    }

    /**
     * The system drag threshold in pixels, used both as the margin around the button and as the
     * largest allowed drift from the anchor.
     */
    private val touchSlop: Float by lazy { ViewConfiguration.get(this).scaledTouchSlop.toFloat() }

    /**
     * Raw screen coordinates of the press that started the current recording.
     */
    private var anchorRawX = 0f
    private var anchorRawY = 0f
    /**
     * Stays true until the stop job has actually stopped the recorder, not merely until the finger
     * lifts.
     */
    private var isRecording = false
    private var isRecordCanceled = false
    /**
     * The pending stop; while it is active, further stop requests are ignored.
     */
    private var stopJob: Job? = null
    private var recordStartTime = 0L
    private var isCatMode = true
    /**
     * Null until a human-mode result arrives, and cleared when a new recording starts, so the play
     * button does nothing in between.
     */
    private var humanAudioPath: String? = null
    /**
     * Set in initModeFromIntent; stopRecord restores the state text from it, so it must be set
     * before any touch can reach stopRecord.
     */
    private lateinit var idleStateText: String

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        binding.lResultHuman.visibility = View.GONE
        binding.lResultPet.visibility = View.GONE
        binding.tvResultPet.text = ""

        // Must run before initRecordTouch hands out touches, because stopRecord reads
        // idleStateText and isCatMode.
        initModeFromIntent()
        initRecordTouch()
        initHumanPlayClick()
    }

    private fun initModeFromIntent() {
        intent.getStringExtra("title")?.let { binding.titleBar.setTitle(it) }
        val mode = intent.getStringExtra(EXTRA_MODE) ?: MODE_CAT
        isCatMode = mode != MODE_HUMAN
        idleStateText = if (isCatMode) getString(R.string.mgfy_0430_state_cat) else getString(R.string.mgfy_0430_state_human)
        binding.tvState.text = idleStateText
        binding.tvTip.text = if (isCatMode) getString(R.string.mgfy_0430_tip_cat) else getString(R.string.mgfy_0430_tip_human)
    }

    /**
     * 在按钮内按下开始录音，抬起提交；移出按钮或移动超过 touchSlop 则取消。
     */
    private fun initRecordTouch() {
        // Consuming ACTION_DOWN (returning true) is what lets this view receive the later MOVE/UP
        // events of the same gesture.
        binding.tvState.setOnTouchListener { _, event ->
            val inputX = event.rawX
            val inputY = event.rawY
            val inside = isPointInsideView(inputX, inputY, binding.tvState)

            if (inside) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        PermissionBuilder(Manifest.permission.RECORD_AUDIO)
                            .onGranted {
                                // Because isRecording stays true during the delayed stop, a new
                                // press is ignored until the previous recorder has stopped.
                                if (isRecording) return@onGranted
                                // On the first granted press the handler only stores the flag, and
                                // recording starts from the next press.
                                if (MMKVUtils.get("FirstRecordAudioKey", false)) {
                                    // A random UUID name gives each recording its own cache file.
                                    val recordPath = File(cacheDir, UUID.randomUUID().toString() + ".aac").path
                                    // Stops any earlier result playback and hides the old results
                                    // before the new recording.
                                    player.pause()
                                    binding.ivResultHuman.isSelected = false
                                    humanAudioPath = null
                                    hideResultPanels()
                                    binding.tvState.text = TEXT_RECORDING
                                    MediaRecorderUtils.reset()
                                    MediaRecorderUtils.setup(recordPath)
                                    LoggerUtils.d(recordPath)
                                    MediaRecorderUtils.start()
                                    isRecording = true
                                    isRecordCanceled = false
                                    recordStartTime = System.currentTimeMillis()
                                    anchorRawX = event.rawX
                                    anchorRawY = event.rawY
                                } else {
                                    MMKVUtils.save("FirstRecordAudioKey", true)
                                }
                            }
                            .build(this)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Cancels once the finger is more than touchSlop outside the button or has
                        // drifted more than touchSlop on either axis; for example, with an anchor
                        // x of 300 and a slop of 8, moving to 309 cancels.
                        if (isRecording && (!isPointInsideView(event.rawX, event.rawY, binding.tvState, touchSlop) ||
                                    abs(anchorRawX - event.rawX) > touchSlop ||
                                    abs(anchorRawY - event.rawY) > touchSlop)
                        ) {
                            stopRecord(commit = false)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (isRecording) stopRecord(commit = true)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        if (isRecording) stopRecord(commit = false)
                    }
                }
            } else {
                // Outside the button, lifting cancels rather than commits. Events other than MOVE,
                // UP and CANCEL are left unconsumed.
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        if (isRecording && (!isPointInsideView(event.rawX, event.rawY, binding.tvState, touchSlop) ||
                                    abs(anchorRawX - event.rawX) > touchSlop ||
                                    abs(anchorRawY - event.rawY) > touchSlop)
                        ) {
                            stopRecord(commit = false)
                        }
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        if (isRecording) stopRecord(commit = false)
                    }

                    else -> return@setOnTouchListener false
                }
            }
            true
        }
    }

    private fun initHumanPlayClick() {
        binding.ivResultHuman.setOnClickListener { v ->
            if (!v.isSelected) {
                // No result audio yet, so the tap does nothing.
                val p = humanAudioPath ?: return@setOnClickListener
                // Playback only starts once the prepared listener fires.
                player.setup(this@MaoGouFanYi0430Activity, p, "YOUR_AUDIO_KEY")
            } else {
                player.pause()
                v.isSelected = false
            }
        }
    }

    private fun hideResultPanels() {
        binding.lResultHuman.visibility = View.GONE
        binding.lResultPet.visibility = View.GONE
    }

    private fun stopRecord(commit: Boolean) {
        // Only one stop per recording; a second call while the delayed stop is pending would
        // otherwise stop the recorder twice.
        if (!isRecording || stopJob?.isActive == true) return
        val duration = System.currentTimeMillis() - recordStartTime
        // Released at 300 ms, the stop waits 700 ms; released at 1500 ms, it waits 0.
        val delayMs = (1000 - duration).coerceAtLeast(0L)
        isRecordCanceled = !commit

        // NonCancellable lets the recorder stop and isRecording reset finish even if
        // lifecycleScope is cancelled at destroy.
        stopJob = lifecycleScope.launch(NonCancellable) {
            if (delayMs > 0) delay(delayMs)
            withContext(Dispatchers.IO) { MediaRecorderUtils.stop() }
            isRecording = false
            binding.tvState.text = idleStateText

            // Nothing is shown for a cancelled gesture or after the activity has been destroyed.
            if (isRecordCanceled || isDestroyed) return@launch
            if (System.currentTimeMillis() - recordStartTime < 1000) {
                showToast("时间太短，无法转换内容")
                return@launch
            }

            // Cat mode picks a phrase locally, while human mode asks the view model for a random
            // sound path and shows the play panel in the callback.
            if (isCatMode) {
                binding.tvResultPet.text = PetTranslatePhrases.randomCatSay(resources)
                binding.lResultPet.visibility = View.VISIBLE
                binding.lResultHuman.visibility = View.GONE
            } else {
                petTranslateViewModel.getSoundRandom("猫_260522/行为") {
                    humanAudioPath = it
                    player.pause()
                    // Resets the play button so the next tap loads the new path instead of
                    // pausing.
                    binding.ivResultHuman.isSelected = false
                    binding.lResultHuman.visibility = View.VISIBLE
                    binding.lResultPet.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When a stop job is pending, that job stops the recorder itself, so it is stopped here
        // only if none is running.
        if (isRecording && stopJob?.isActive != true) MediaRecorderUtils.stop()
        player.release()
    }
}

/**
 * The margin grows each side by extraMargin; for example, a view at x 100 with width 200 and
 * margin 8 gives left 92 and right 92 + 200 + 16 = 308. Edges count as inside.
 */
private fun isPointInsideView(x: Float, y: Float, view: View, extraMargin: Float = 0f): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val left = location[0].toFloat() - extraMargin
    val top = location[1].toFloat() - extraMargin
    val right = left + view.width + extraMargin * 2
    val bottom = top + view.height + extraMargin * 2
    return x in left..right && y in top..bottom
}
