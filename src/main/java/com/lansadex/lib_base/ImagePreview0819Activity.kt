/*
 * Shows a list of bitmaps full screen, with a thumbnail strip and an overlay layer (lEvent) that
 * fades out on its own. The static start call stores the list and index in companion state, and
 * the new activity reads them in initView. initView builds the strip, wires touch events,
 * schedules the hide and then shows the current image. Tapping a thumbnail changes curIdx and
 * restarts the 3-second hide timer, tapping the image shows the overlay, and tapping the overlay
 * hides it at once.
 */
package com.lansadex.lib_base

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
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
import com.lansadex.lib_base.databinding.Activity0819ImagePreviewBinding
import com.lansadex.lib_base.databinding.Item0819ImagePreviewBinding
import com.lansadex.lib_base.recycler.goActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreview0819Activity
    : BaseActivity<BaseViewModel, Activity0819ImagePreviewBinding>(Activity0819ImagePreviewBinding::inflate) {

    companion object {
        /**
         * Kept in the companion object so it is available to the next instance created; each
         * bitmap is paired with 0, and only the first element is read here.
         */
        private var data = emptyList<Pair<Bitmap?, Int>>()
        private var curIdx = 0

        /**
         * Call this before the activity starts, since it replaces any earlier list and index; with
         * a null context the data is still stored but nothing is launched.
         */
        fun start(context: Context?, data: List<Bitmap?>, curIdx: Int) {
            ImagePreview0819Activity.data = data.map { Pair(it, 0) }
            this.curIdx = curIdx
            context?.goActivity(ImagePreview0819Activity::class.java)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    // One shared instance, so every removeCallbacks call cancels the pending auto-hide.
    private val runnable = Runnable { animate(true) }

    override fun initView() {
        changeBarState { copy(isTopExpended = true) }
        setTopView(binding.titleBar)

        initRvAdapter()
        initEvent()
        autoHideEvent()
        setPreviewImage()
    }

    private fun initEvent() {
        binding.vEvent.setOnClickListener { animate(true) }
        binding.vEvent.setOnTouchListener { _, event ->
            // A multi-finger gesture hides the overlay and hands input over to the image
            if (event.pointerCount > 1) {
                binding.lEvent.visibility = View.GONE
                binding.vEvent.clearFocus()
                binding.vEvent.isClickable = false
                binding.vEvent.isFocusable = false
                binding.iv.requestFocus()
                binding.iv.callOnClick()
            }
            // Returning false lets the click listener and the view's normal touch handling still
            // run.
            false
        }

        binding.iv.setOnClickListener { animate(false) }

        binding.rv.setOnTouchListener { _, _ ->
            autoHideEvent()
            false
        }
    }

    private fun autoHideEvent() {
        // Removing first leaves only one pending 3000 ms timer, so each touch on the strip pushes
        // the hide back instead of stacking hides.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 3000)
    }

    private fun animate(hideAnim: Boolean) {
        if (hideAnim) {
            handler.removeCallbacks(runnable)
            val objAnim = ObjectAnimator.ofFloat(binding.lEvent, "alpha", 1.0f, 0.0f).apply { duration = 250 }
            objAnim.start()
            // Setting GONE only after the 250 ms fade ends keeps the overlay visible while it
            // fades.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(250)
                withContext(Dispatchers.Main) {
                    binding.lEvent.visibility = View.GONE
                }
            }
        } else {
            autoHideEvent()
            binding.lEvent.visibility = View.VISIBLE
            val objAnim = ObjectAnimator.ofFloat(binding.lEvent, "alpha", 0.0f, 1.0f).apply { duration = 250 }
            objAnim.start()
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<Pair<Bitmap?, Int>, Item0819ImagePreviewBinding>() {
            override fun onBind(holder: BaseBindingHolder<Item0819ImagePreviewBinding>, item: Pair<Bitmap?, Int>) {
                holder.binding.iv.setImageBitmap(item.first)
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return Item0819ImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // Writing the shared curIdx means a later setPreviewImage call shows this item.
        adapter.setOnClickListener2 { _, position ->
            curIdx = position
            setPreviewImage()
            autoHideEvent()
        }
        binding.rv.adapter = adapter
        adapter.setNewData(data)
    }

    private fun setPreviewImage() {
        // With 3 items and curIdx 3, this gives 2; with an empty list, 0 becomes -1 and the
        // activity finishes.
        if (curIdx >= data.size) curIdx--
        if (curIdx >= 0) {
            val bitmap = data[curIdx].first
            binding.iv.setScalableBitmap(bitmap)
            // A null bitmap shows the error text in place of an image.
            binding.tvError.visibility = if (bitmap == null) View.VISIBLE else View.GONE
        } else finish()
    }

}
