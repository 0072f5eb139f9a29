package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Picks images with the system picker. The screen that calls [start] forwards its
 * onActivityResult to [onActivityResult], which hands the picked uris to the callback.
 */
object AlbumPicker {
    private const val REQUEST_CODE = 0x0A1B
    private var callback: ((List<Uri>) -> Unit)? = null

    /**
     * Opens the picker from [activity] (or from [fragment] when given); [isMultiple] allows more
     * than one image. [callback] gets the picked uris (nothing when the user backs out).
     */
    fun start(
        activity: Activity,
        fragment: Fragment? = null,
        isMultiple: Boolean = true,
        callback: (List<Uri>) -> Unit
    ) {
        this.callback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE)
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        val cb = callback ?: return
        callback = null
        if (resultCode != Activity.RESULT_OK || data == null) return
        val uris = mutableListOf<Uri>()
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            data.data?.let { uris.add(it) }
        }
        if (uris.isNotEmpty()) cb(uris)
    }

    /** The images behind [uris], in order; null where one cannot be read. */
    fun mapToBitmap(uris: List<Uri>, context: Context): List<Bitmap?> = uris.map { uri ->
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
    }

    /** Copies the content behind [uri] into [dest]. */
    fun copyToFile(uri: Uri, dest: File, context: Context) {
        dest.parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)!!.use { input ->
            dest.outputStream().use { input.copyTo(it) }
        }
    }
}
