/*
 * Shows a large preview of one image from a list of image strings passed in the intent, with a
 * list of thumbnails that switches which image is previewed. An overlay (lEvent) fades out after
 * three seconds without interaction, and tapping the image fades it back in and restarts that
 * countdown. initView calls initIntent before initRvAdapter and setPreviewImage, since both read
 * data and curIdx.
 */
package com.example.module_biao_qing_bao

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.Item0819ImagePreviewBinding
import com.lansadex.lib_base.recycler.load
import com.example.module_biao_qing_bao.databinding.ActivityBqb0926PreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects a "data" string list extra and a "curIdx" int extra.
 */
@Route(path = ModuleRoute.BIAO_QING_BAO_PREVIEW_0926)
class BQB0926PreviewActivity : BaseActivity<BaseViewModel, ActivityBqb0926PreviewBinding>(ActivityBqb0926PreviewBinding::inflate) {
    private var data: List<String> = emptyList()
    private var curIdx: Int = 0

    override fun initView() {
        changeBarState { copy(isLightStatusBar = true) }
        setTopView(binding.titleBar2)

        initInformationFlowAd(binding.adFlow)

        initIntent()

        initRvAdapter()

        initEvent()

        autoHideEvent()

        setPreviewImage()
    }

    private fun initIntent() {
        // A missing extra leaves data empty, which makes setPreviewImage finish the activity.
        data = intent.getStringArrayListExtra("data")?.toList() ?: emptyList()
        curIdx = intent.getIntExtra("curIdx", 0)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by autoHideEvent; when it runs, it fades the overlay out.
     */
    private val runnable: Runnable = Runnable { animate(true) }
    /**
     * Holds the delayed switch to GONE, so showing the overlay again can cancel it before it hides
     * the overlay that was just shown.
     */
    private var hideJob: Job? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvent() = binding.run {
        vEvent.setOnClickListener { animate(true) }
        vEvent.setOnTouchListener { v, event ->
            // Multi-touch: hide the overlay and hand touches over to the image
            if (event.pointerCount > 1) {
                binding.run {
                    lEvent.visibility = View.GONE
                    vEvent.clearFocus()
                    vEvent.isClickable = false
                    vEvent.isFocusable = false
                    iv.requestFocus()
                    iv.callOnClick()
                }
            }
            // Returning false leaves the event unconsumed, so single taps still reach the click
            // listener on vEvent.
            return@setOnTouchListener false
        }
        iv.setOnClickListener { animate(false) }
        // Every touch on the list restarts the hide countdown, and returning false lets scrolling
        // go on.
        rv.setOnTouchListener { v, event -> autoHideEvent().run { false } }
    }

    private fun autoHideEvent() {
        // Removing first keeps at most one pending hide, so each call restarts the full 3000 ms
        // wait.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 3000)
    }

    private fun animate(hide: Boolean) = binding.run {
        if (hide) {
            // The overlay is hidden now, so the pending auto-hide is dropped.
            handler.removeCallbacks(runnable)
            ObjectAnimator.ofFloat(lEvent, "alpha", 1f, 0f).apply { duration = 250 }.start()
            hideJob?.cancel()
            hideJob = lifecycleScope.launch(
                Dispatchers.IO
            ) { delay(250)
                withContext(Dispatchers.Main) { lEvent.visibility = View.GONE }
            }
        } else {
            hideJob?.cancel()
            autoHideEvent()
            // Made visible before the fade-in starts, because a view that is GONE would not show
            // the animation.
            lEvent.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(lEvent, "alpha", 0f, 1f).apply { duration = 250 }.start()
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<String, Item0819ImagePreviewBinding>() {
            override fun onBind(holder: BaseBindingHolder<Item0819ImagePreviewBinding>, item: String) {
                holder.binding.run {
                    iv.load(item)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return Item0819ImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setOnClickListener2 { _, idx ->
            if (idx != curIdx) {
                curIdx = idx
                setPreviewImage()

                autoHideEvent()
            }
        }
        binding.rv.adapter = adapter
        adapter.setNewData(data)
    }

    private fun setPreviewImage() {
        // An index equal to data.size steps back one, for example 3 of 3 becomes 2.
        if (curIdx >= data.size) curIdx--
        if (curIdx >= 0) {
            data[curIdx].run {
                binding.iv.load(this)
            }
        } else {
            // With an empty list, curIdx 0 becomes -1 and the activity closes.
            finish()
        }
    }
}
