/*
 * Shows a vertical list of images read from one assets folder, each scaled to the full screen
 * width. The launch intent supplies the title, the folder and an optional AES key. The key is
 * stored before the adapter is built, because each bound row reads it on a background coroutine.
 * Each row reads its asset, optionally Base64-decodes and decrypts it, and decodes it to a bitmap.
 * The result is posted back on the main thread.
 */
package com.lansadex.lib_base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.Activity260317ListImageLoaderBinding
import com.lansadex.lib_base.databinding.Item260317ListImageLoaderBinding
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.screenWidth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

/**分段按屏幕宽度缩放加载图片*/
class ListImageLoaderActivity : BaseActivity<BaseViewModel, Activity260317ListImageLoaderBinding>(
    Activity260317ListImageLoaderBinding::inflate
) {
    /**
     * Computed on first use by loadImage to turn each bitmap's aspect ratio into a row height.
     */
    private val screenWidth by lazy { screenWidth(this) }
    private var decryptKey: String = ""  // 解密密钥（可动态传入）

    companion object {
        /**
         * @param assetsParentPath assets 下图片所在的目录
         */
        fun start(context: Context?, title: String, assetsParentPath: String, key: String = "YOUR_AES_KEY_16B") {
            // A null context starts nothing; the extra keys must match those read in initIntent.
            context?.goActivity(ListImageLoaderActivity::class.java) {
                putExtra("title", title)
                putExtra("assetsPath", assetsParentPath)
                putExtra("decryptKey", key)
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Runs last so the title bar is already set up when its title is applied.
        initIntent()
    }

    private fun initIntent() {
        // A missing extra leaves the key empty, which makes the decrypt step pass the raw asset
        // bytes straight to the bitmap decoder.
        decryptKey = intent.getStringExtra("decryptKey") ?: ""
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        val assetsPath = intent.getStringExtra("assetsPath")
        // Without a folder path, no adapter is attached and the list stays empty.
        assetsPath?.let { initRvAdapter(it) }
    }

    private fun initRvAdapter(assetsPath: String) {

        val adapter = object : BindingRvAdapter<String, Item260317ListImageLoaderBinding>() {
            override fun onBind(holder: BaseBindingHolder<Item260317ListImageLoaderBinding>, t: String) {
                // 异步解密加载图片
                holder.binding.iv.tag = t
                // The tag check drops a late result when a recycled holder has since been bound to
                // a different path.
                decryptImageFromAssets(t) { bitmap ->
                    if (holder.binding.iv.tag == t) holder.binding.iv.loadImage(bitmap)
                }
            }

            // 通过反射调用 inflate 创建条目绑定
            override fun getItemBinding(parent: ViewGroup): Item260317ListImageLoaderBinding {
                // Looks up the static three-argument inflate(LayoutInflater, ViewGroup, boolean);
                // invoke uses a null receiver because the method is static.
                val method = Item260317ListImageLoaderBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                return method.invoke(
                    null, LayoutInflater.from(parent.context), parent, false
                ) as Item260317ListImageLoaderBinding
            }
        }
        binding.rv.adapter = adapter
        // 获取 assets 目录下的图片文件列表
        val files = assets.list(assetsPath)?.map { filePath -> assetsPath + "/" + filePath } ?: emptyList()
        // Each entry is a "folder/name" asset path, which onBind passes to the decrypt step.
        adapter.setNewData(files)

    }


    /**按比例缩放图片*/
    private fun ImageView.loadImage(bitmap: Bitmap?) {
        // Assumes the ImageView sits in a LinearLayout; with a screen width of 1080 and an
        // 800x1200 bitmap, the height is 1080*1200/800 = 1620, and a null bitmap gives height 0.
        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
            this.height = bitmap?.run {
                screenWidth * height / width
            } ?: 0
        }
        setImageBitmap(bitmap)
    }

    /**异步解密图片*/
    private fun decryptImageFromAssets(
        assetsPath: String, callback: (Bitmap?) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception, such as a missing asset, bad Base64 or a wrong key, ends in
            // callback(null), so the row collapses to height 0.
            runCatching {
                // 1. 读取加密文件
                val encryptedData = assets.open(assetsPath).use { it.readBytes() }
                // 2. 执行解密
                val decryptedData = if (decryptKey.isEmpty()) {
                    encryptedData
                } else {
                    // The key's UTF-8 bytes must be 16, 24 or 32 long; any other length makes
                    // cipher.init throw.
                    val secretKey = SecretKeySpec(decryptKey.toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKey)
                    // The asset content is treated as Base64 text and decoded before decryption.
                    cipher.doFinal(java.util.Base64.getDecoder().decode(encryptedData))
                }
                // 3. 转换为 Bitmap
                BitmapFactory.decodeByteArray(decryptedData, 0, decryptedData.size)
            }
                .onSuccess { bitmap ->
                    withContext(Dispatchers.Main) { callback(bitmap) }
                }
                .onFailure { exception ->
                    withContext(Dispatchers.Main) { callback(null) }
                }
        }
    }


}
