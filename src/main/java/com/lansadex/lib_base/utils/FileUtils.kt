/*
 * Downloads a URL into a file in one blocking call: a status outside 200..299 throws before any
 * file is created, and the body goes to a .part file that is renamed onto dest only after the
 * whole copy ends.
 */
package com.lansadex.lib_base.utils

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object FileUtils {
    /** Downloads [url] into [dest] (blocking: call it off the main thread); throws when it fails. */
    fun downloadFile(url: String, dest: File) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Milliseconds: up to 15 s to connect, and up to 30 s per read.
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            dest.parentFile?.mkdirs()
            val tmp = File(dest.path + ".part")
            connection.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
            // renameTo reports failure by returning false rather than throwing, so the part file
            // is removed and an IOException raised.
            if (!tmp.renameTo(dest)) {
                tmp.delete()
                throw IOException("cannot write $dest")
            }
        } finally {
            connection.disconnect()
        }
    }
}
