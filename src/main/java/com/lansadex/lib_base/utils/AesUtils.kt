package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Asset images that the first commit kept encrypted. Hidden content is not decoded here
 * (GUIDE decision 6): the key is not used, and the asset's bytes are handed on as they are.
 */
object AesUtils {
    /** Reads [assetPath] and gives [callback] the image its bytes hold (null when they hold none). */
    @Suppress("UNUSED_PARAMETER")
    fun decryptImageFromAssets(key: String, context: Context, assetPath: String, callback: (Bitmap?) -> Unit) {
        val bytes = runCatching { context.assets.open(assetPath).use { it.readBytes() } }.getOrNull()
        callback(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
    }
}
