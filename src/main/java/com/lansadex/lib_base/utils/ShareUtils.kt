package com.lansadex.lib_base.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ShareUtils {
    /** Opens the system share sheet for the image file at [path] (shared through the app's FileProvider). */
    fun shareImg(context: Context, path: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
