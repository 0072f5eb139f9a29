/*
 * Converts colors between ARGB ints and hex strings, and reads a paint color from a JSON object.
 * Bad or missing input falls back to opaque black.
 */
package com.lansadex.module_artcreation.model

import android.graphics.Color
import org.json.JSONObject
import java.util.Locale

object AC1124ColorJson {

    /** 输出 8 位 AARRGGBB 十六进制（不含 #） */
    fun argbToHex(color: Int): String {
        // Masking to an unsigned long stops an alpha of 0x80 or more from printing a minus sign.
        // For example, -1 gives FFFFFFFF.
        val u = color.toLong() and 0xFFFFFFFFL
        return String.format(Locale.US, "%08X", u)
    }

    fun hexToArgb(hex: String): Int {
        val c = hex.trim().removePrefix("#")
        if (c.length != 8 && c.length != 6) return Color.BLACK
        val value = c.toLongOrNull(16) ?: return Color.BLACK
        // Six digits get full alpha, so FF0000 becomes 0xFFFF0000.
        return (if (c.length == 6) value or 0xFF000000L else value and 0xFFFFFFFFL).toInt()
    }

    /**
     * 优先 paintColorArgb；否则读 paintColor，数值按无符号还原 ARGB。
     */
    fun readPaintColor(obj: JSONObject): Int {
        obj.optString("paintColorArgb").trim().takeIf { it.isNotEmpty() }?.let {
            return try {
                hexToArgb(it)
            } catch (_: Exception) {
                Color.BLACK
            }
        }
        val raw = obj.opt("paintColor") ?: return Color.BLACK
        // A number stored unsigned, such as 4294967295, is masked back to the int -1.
        return when (raw) {
            is Number -> (raw.toLong() and 0xFFFFFFFFL).toInt()
            else -> obj.optInt("paintColor", Color.BLACK)
        }
    }
}
