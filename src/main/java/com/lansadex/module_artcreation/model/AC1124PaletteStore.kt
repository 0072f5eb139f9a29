/*
 * Stores the palette in private SharedPreferences as a JSON array of ARGB ints. loadPalette falls
 * back to a new copy of the default palette when nothing is stored, when the stored array is
 * empty, or when it cannot be parsed.
 */
package com.lansadex.module_artcreation.model

import android.content.Context
import android.graphics.Color
import org.json.JSONArray

/** 绘图页调色盘，存于 SharedPreferences */
object AC1124PaletteStore {

    private const val PREF = "ac1124_paint_palette"
    private const val KEY_JSON = "colors_json"

    private val defaultHexList = listOf(
        "#000000", "#FFFFFF", "#EBAFFF", "#7269C7", "#91CBFD",
        "#FFD366", "#ACFF66", "#66FFCC", "#669AFF"
    )

    fun defaultPalette(): List<Int> = defaultHexList.map { Color.parseColor(it) }

    fun loadPalette(context: Context): MutableList<Int> {
        val raw = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .getString(KEY_JSON, null) ?: return defaultPalette().toMutableList()
        return try {
            val arr = JSONArray(raw)
            if (arr.length() == 0) {
                defaultPalette().toMutableList()
            } else {
                // If any entry is not a number, getInt throws, and the whole palette falls back to
                // the defaults.
                MutableList(arr.length()) { i -> arr.getInt(i) }
            }
        } catch (_: Exception) {
            defaultPalette().toMutableList()
        }
    }

    /**
     * apply writes in the background. An empty list is saved as [], which loadPalette reads back
     * as the default palette.
     */
    fun savePalette(context: Context, colors: List<Int>) {
        val arr = JSONArray()
        colors.forEach { arr.put(it) }
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_JSON, arr.toString())
            .apply()
    }
}
