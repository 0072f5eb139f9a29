package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lansadex.lib_base.app.BaseApplication
import java.io.File

/**
 * Images kept by name in the app's files folder, and saving an image to the gallery.
 */
object MediaUtils {
    private fun file(name: String) = File(BaseApplication.application!!.filesDir, name)

    /** The image stored under [name], or null when there is none. */
    fun getImageFromFile(name: String): Bitmap? {
        if (name.isEmpty()) return null
        val f = file(name)
        return if (f.isFile) BitmapFactory.decodeFile(f.path) else null
    }

    /** Stores [bitmap] (PNG) under [name], replacing what was stored there. */
    fun saveImageToFile(bitmap: Bitmap, name: String) {
        val f = file(name)
        f.parentFile?.mkdirs()
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun removeImageWithFile(name: String) {
        if (name.isNotEmpty()) file(name).delete()
    }

    /**
     * Saves [bitmap] to the gallery (Pictures) as a PNG; [callback] gets true and the new item's
     * uri, or false and the error.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, callback: (Boolean, Any?) -> Unit) {
        val name = "IMG_${System.currentTimeMillis()}.png"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        runCatching {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: error("no gallery item")
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri
        }.onSuccess { callback(true, it) }.onFailure { callback(false, it) }
    }
}
