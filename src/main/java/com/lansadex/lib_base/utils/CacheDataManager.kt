package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/** The app's cache folders (internal and external): their size as text, and clearing them. */
object CacheDataManager {
    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        formatSize(cacheDirs(context).sumOf { folderSize(it) })
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    /** Below 1 KB in bytes ("0B"), then KB, MB, GB or TB with two decimals. */
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "${size}B"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
