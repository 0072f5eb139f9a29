/*
 * Shows one image from the app's assets at full screen width. initView reads the file named by
 * assetsFilePath on an IO coroutine and turns its bytes into a Bitmap. The bitmap is handed back
 * on the main thread, where loadImage sizes the view to the bitmap's aspect ratio. The bytes are
 * read as Base64 text holding AES/ECB/PKCS5 ciphertext unless defaultKey is empty, in which case
 * they are decoded as a plain image; any failure is printed and shown as a toast.
 */
package com.lansadex.lib_base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.FragmentLongImageLoaderBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LongImageLoaderFragment :
    BaseFragment<BaseViewModel, FragmentLongImageLoaderBinding>(FragmentLongImageLoaderBinding::inflate) {

    /**
     * Read only in initView, so it must be set before initView runs.
     */
    var assetsFilePath = ""

    /**
     * Default AES key, and its emptiness alone decides whether decryptImageFromBytes decrypts. As
     * UTF-8 its length must be 16, 24 or 32 bytes for cipher.init to accept it.
     */
    var defaultKey = "YOUR_16_BYTE_KEY"

    override fun initView() {
        // Screen metrics are captured once here so loadImage can use the display width.
        val displayMetrics = DisplayMetrics().also {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
        }
        System.out.println(assetsFilePath)
        decryptImageFromAssets(assetsFilePath) {
            loadImage(displayMetrics, it)
        }
    }

    private fun loadImage(displayMetrics: DisplayMetrics, bitmap: Bitmap) {
        val layoutParams = binding.iv.layoutParams as LinearLayout.LayoutParams
        // Keeps the bitmap's aspect ratio at screen width. For example, a 1080 px screen and an
        // 800x4000 bitmap give 1080*4000/800 = 5400 px. Multiplying before the integer division
        // keeps precision.
        layoutParams.height = (displayMetrics.widthPixels * bitmap.height / bitmap.width)
        binding.iv.layoutParams = layoutParams
        binding.iv.setImageBitmap(bitmap)
    }

    //加载asset（自定义path，如果加密的话 就有key）
    private fun decryptImageFromAssets(
        assetsFileName: String,
        key: String = defaultKey,
        callback: (Bitmap) -> Unit
    ) {
        // runCatching turns a missing or unreadable file into the toast below.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val inputStream = requireContext().assets.open(assetsFileName)
                val encryptedBytes = inputStream.use { it.readBytes() }
                decryptImageFromBytes(key, encryptedBytes, callback)
            }.onFailure { throwable ->
                println("Error loading file from assets: ${throwable.message}")
                showToast("从assets加载文件失败")
            }
        }
    }

    //加载raw（自定义path，如果加密的话 就有key）
    private fun decryptImageFromRaw(
        mResId: Int,
        key: String = "key",
        callback: (Bitmap) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val inputStream = resources.openRawResource(mResId)
                val encryptedBytes = inputStream.readBytes()
                decryptImageFromBytes(key, encryptedBytes, callback)
            }.onFailure { throwable ->
                println("Error loading file from raw: ${throwable.message}")
                showToast("从raw加载文件失败")
            }
        }
    }

    //解密
    private fun decryptImageFromBytes(
        key: String,
        encryptedBytes: ByteArray,
        callback: (Bitmap) -> Unit
    ) {
        // With no key, the bytes skip Base64 and AES and are decoded straight as an image file.
        if (defaultKey.isEmpty()) {
            val bitmap =
                BitmapFactory.decodeByteArray(encryptedBytes, 0, encryptedBytes.size)
            // The callback touches views, so it runs on the main thread here too.
            lifecycleScope.launch(Dispatchers.Main) { callback(bitmap) }
            return
        }
        // Decryption runs in its own coroutine, so its errors reach this onFailure rather than the
        // caller's.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val decryptedBytes =
                    SecretKeySpec(
                        key.toByteArray(Charsets.UTF_8),
                        "AES"
                    ).let { secretKeySpec ->
                        val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                        // The asset holds Base64 text, which must be decoded to raw ciphertext
                        // before doFinal.
                        cipher.doFinal(Base64.getDecoder().decode(encryptedBytes))
                    }
                BitmapFactory.decodeByteArray(decryptedBytes, 0, decryptedBytes.size)
            }.onSuccess { bitmap ->
                withContext(Dispatchers.Main) {
                    callback(bitmap) // 切换到主线程更新 UI
                }
            }.onFailure { throwable ->
                println("Error during decryption: ${throwable.message}")
                showToast("图片加载失败")
                System.out.println("文件加载错误")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is paired with destroyInformationFlowAd in onDestroy.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
