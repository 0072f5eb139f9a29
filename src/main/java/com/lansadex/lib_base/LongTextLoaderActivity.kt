/*
 * Shows a long text page with an optional banner image, configured entirely through intent extras
 * that start writes. The companion start packs its arguments into extras. initView sets up the
 * title bar and ad flow view, then initIntent reads the extras back, loads the text from an asset
 * or a plain extra, optionally passes it through decrypt, and applies margins. When a banner
 * resource or asset path is given, the bitmap goes through decryptImageFromBytes, which may finish
 * asynchronously, before setImageViewBitmap sizes the image view. Extra names in start and
 * initIntent must stay identical.
 */
package com.lansadex.lib_base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.Activity260317LongTextLoaderBinding
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.getDp
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.setMargins
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LongTextLoaderActivity :
    BaseActivity<BaseViewModel, Activity260317LongTextLoaderBinding>({
        Activity260317LongTextLoaderBinding.inflate(it)
    }) {

    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)

        initIntent()
    }

    private fun initIntent() {
        binding.titleBar.setTitle(intent.getStringExtra("title"))

        // A key that is empty or missing leaves the text as read. start supplies a non-empty
        // default key, so callers must pass an empty key to show unencrypted text.
        val decryptKey = intent.getStringExtra("decryptKey") ?: ""
        val assetsFilePath = intent.getStringExtra("assetsFilePath") ?: ""
        // The asset file takes priority, and the content extra is read only when no asset path was
        // given. The whole file is read into memory at once.
        var tvText = if (assetsFilePath.isNotEmpty()) {
            BufferedReader(InputStreamReader(assets?.open(assetsFilePath))).use { it.readText() }
        } else {
            intent.getStringExtra("content") ?: ""
        }

        tvText = if (decryptKey.isNotEmpty()) {
            decrypt(tvText, key = decryptKey)
        } else {
            tvText
        }
        binding.tv.text = tvText

        // Missing margin extras default to 0 before the getDp conversion.
        val textMarginTop = intent.getIntExtra("textMarginTop", 0).getDp()
        val textMarginBottom = intent.getIntExtra("textMarginBottom", 0).getDp()
        val textMarginLeft = intent.getIntExtra("textMarginLeft", 0).getDp()
        val textMarginRight = intent.getIntExtra("textMarginRight", 0).getDp()
        binding.tv.setMargins(left = textMarginLeft, top = textMarginTop, right = textMarginRight, bottom = textMarginBottom)

        val bannerResId = intent.getIntExtra("bannerResId", 0)
        val bannerAssetsPath = intent.getStringExtra("bannerAssetsPath")
        // The banner is shown when there is either a positive resource id or a non-empty asset
        // path. Otherwise it is hidden, and the early return skips all banner margin, radius and
        // image work.
        if (bannerResId > 0 || bannerAssetsPath?.isNotEmpty() == true) {
            binding.lIvBg.isVisible = true
        } else {
            binding.lIvBg.isVisible = false
            return
        }

        val bannerMarginTop = intent.getIntExtra("bannerMarginTop", 0).getDp()
        val bannerMarginBottom = intent.getIntExtra("bannerMarginBottom", 0).getDp()
        val bannerMarginLeft = intent.getIntExtra("bannerMarginLeft", 0).getDp()
        val bannerMarginRight = intent.getIntExtra("bannerMarginRight", 0).getDp()
        binding.lIvBg.setMargins(left = bannerMarginLeft, top = bannerMarginTop, right = bannerMarginRight, bottom = bannerMarginBottom)

        val bannerRadius = intent.getFloatExtra("bannerRadius", 0f).getDp()
        binding.lIvBg.shadowHelper?.setShadowAllRadius(bannerRadius)

        val bannerRatio = intent.getStringExtra("bannerRatio")

        // A resource id wins over an asset path when both are set.
        if (bannerResId > 0) {
            this.setImageViewBitmap(
                BitmapFactory.decodeResource(this.resources, bannerResId)!!,
                bannerRatio
            )
        } else if (bannerAssetsPath?.isNotEmpty() == true) {
            // The asset bytes are read fully on the calling thread before any decryption starts.
            val bannerKey = intent.getStringExtra("bannerKey") ?: ""

            this.decryptImageFromBytes(
                bannerKey,
                this.assets.open(bannerAssetsPath).use { it.readBytes() }
            ) {
                this.setImageViewBitmap(it, bannerRatio)
            }
        }
    }

    // An explicit ratio such as 16:9 is used as given. Without one the bitmap's own size is used,
    // so a 1080 by 540 bitmap yields 1080:540 and the view keeps the image's aspect. Assigning
    // layoutParams back makes the view apply the new ratio.
    private fun setImageViewBitmap(bitmap: Bitmap, ratio: String?) {
        val constraintLayoutParams = binding.iv.layoutParams as ConstraintLayout.LayoutParams
        if (ratio != null) {
            constraintLayoutParams.dimensionRatio = ratio
        } else {
            constraintLayoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
        }
        binding.iv.layoutParams = constraintLayoutParams

        binding.iv.setImageBitmap(bitmap)
    }

    // With an empty key, the bytes are decoded as a plain image and the callback runs at once on
    // the calling thread. Otherwise the bytes are treated as Base64 text, decoded, and then
    // AES-decrypted on the IO dispatcher, with the callback run on the main dispatcher. The key's
    // UTF-8 bytes form the AES key, so its length must be a valid AES key size, for example 16
    // ASCII characters for AES-128.
    private fun decryptImageFromBytes(
        key: String,
        encryptedImageBytes: ByteArray,
        callback: (Bitmap) -> Unit
    ) {
        if (key.isEmpty()) {
            callback.invoke(BitmapFactory.decodeByteArray(encryptedImageBytes, 0, encryptedImageBytes.size)!!)
            return
        }

        // lifecycleScope ties the job to the activity, so the job is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec)

                val decryptedImageBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedImageBytes))
                val bitmap = BitmapFactory.decodeByteArray(decryptedImageBytes, 0, decryptedImageBytes.size)
                bitmap
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    callback.invoke(it!!)
                }
            }.onFailure {
                println("Error during decryption: ${it.message}")
                showToast("图片加载失败")
                println("文件加载错误")
            }
        }
    }

    companion object {
        fun start(
            context: Context?,
            title: String,
            assetsFilePath: String? = null, // assets 相对目录，如：doc/辅助授权.txt
            key: String = "o3Xj4jubWJcITF2g",
            textMarginTop: Int? = null, // dp
            textMarginBottom: Int? = null, // dp
            textMarginLeft: Int? = null, // dp
            textMarginRight: Int? = null, // dp
            bannerResId: Int? = null,
            bannerRatio: String? = null, // 如16:9
            bannerRadius: Float? = null, // dp 圆角半径
            bannerMarginTop: Int? = null, // dp
            bannerMarginBottom: Int? = null, // dp
            bannerMarginLeft: Int? = null, // dp
            bannerMarginRight: Int? = null, // dp
            content: String? = null,
            bannerAssetsPath: String? = null, // assets 相对目录
            bannerKey: String = "o3Xj4jubWJcITF2g",
        ) {
            // A null context makes start do nothing. Each extra name here must match the one read
            // in initIntent, and null optional values fall back to the defaults used there.
            context?.goActivity(LongTextLoaderActivity::class.java) {
                putExtra("title", title)
                putExtra("assetsFilePath", assetsFilePath)
                putExtra("decryptKey", key)
                putExtra("textMarginTop", textMarginTop)
                putExtra("textMarginBottom", textMarginBottom)
                putExtra("textMarginLeft", textMarginLeft)
                putExtra("textMarginRight", textMarginRight)
                putExtra("bannerResId", bannerResId)
                putExtra("bannerRatio", bannerRatio)
                putExtra("bannerRadius", bannerRadius)
                putExtra("bannerMarginTop", bannerMarginTop)
                putExtra("bannerMarginBottom", bannerMarginBottom)
                putExtra("bannerMarginLeft", bannerMarginLeft)
                putExtra("bannerMarginRight", bannerMarginRight)
                putExtra("content", content)
                putExtra("bannerAssetsPath", bannerAssetsPath)
                putExtra("bannerKey", bannerKey)
            }
        }
    }
}
