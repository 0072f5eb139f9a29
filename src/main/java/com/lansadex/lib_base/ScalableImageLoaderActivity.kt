/*
 * Shows an image that is stored encrypted in the app's assets. start puts the title, asset path
 * and key into the launch intent, and initView reads them back. It then passes the path and key to
 * AesUtils.decryptImageFromAssets on the IO dispatcher and posts the bitmap from its callback to
 * the main thread for the scalable image view.
 */
package com.lansadex.lib_base

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.Activity260317ScalableImageLoaderBinding
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.AesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScalableImageLoaderActivity :
    BaseActivity<BaseViewModel, Activity260317ScalableImageLoaderBinding>(
        Activity260317ScalableImageLoaderBinding::inflate
    ) {

    companion object {

        fun start(
            context: Context?,
            title: String,
            assetsFilePath: String,
            key: String = "YOUR_DECRYPT_KEY",
        ) {
            // A null context launches nothing.
            context?.let {
                goActivity(it, ScalableImageLoaderActivity::class.java) {
                    putExtra("title", title)
                    putExtra("assetsFilePath", assetsFilePath)
                    putExtra("decryptKey", key)
                }
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
        // Missing extras become empty strings and are passed to the decryptor unchanged.
        val assetsFilePath = intent.getStringExtra("assetsFilePath") ?: ""
        val key = intent.getStringExtra("decryptKey") ?: ""

        // 在 IO 线程解密资产图片，解密完成后切回主线程展示
        lifecycleScope.launch(Dispatchers.IO) {
            // The callback may run off the main thread, so the view update is relaunched on Main.
            // lifecycleScope cancels both coroutines once the activity is destroyed.
            AesUtils.decryptImageFromAssets(
                key,
                this@ScalableImageLoaderActivity,
                assetsFilePath
            ) { bitmap ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // 使用解密后的 Bitmap
                    binding.iv.setScalableBitmap(bitmap)
                }
            }
        }

    }
}
