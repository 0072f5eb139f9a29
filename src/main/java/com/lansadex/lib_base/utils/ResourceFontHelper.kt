/*
 * Lists the font files in the assets fonts directory and pairs each with a user-facing name. That
 * name comes from the display-name map, or else is the file name without its extension. All
 * listing and lookup helpers load typefaces through one shared cache keyed by asset path, so an
 * asset is reused after its first successful load. Fonts that fail to load are silently left out.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Typeface

object ResourceFontHelper {
    private const val FONTS_DIR = "fonts"

    // Asset file name -> name shown to the user
    val DISPLAY_NAMES = mapOf(
        "zihun_biantaoti.ttf" to "字魂扁桃体",
        "douyin_meihaoti.otf" to "抖音美好体",
        "lianxiang_xiaoxinheiti.ttf" to "联想小新黑体",
        "alimama_daoliti.ttf" to "阿里妈妈刀隶体",
        "alimama_fangyuanti.ttf" to "阿里妈妈方圆体",
        "feibo_zhengdianti.otf" to "飞波正点体",
        "honglei_zhuoshu_jianti.otf" to "鸿雷拙书简体",
        "shancheng_bangbangti.ttf" to "山城棒棒体",
        "quanxiaosu.ttf" to "全小素",
        "pinfan_hututi.otf" to "频凡糊涂体"
    )

    // Loaded typefaces keyed by asset path
    private val cache = mutableMapOf<String, Typeface>()

    data class FontOption(val displayName: String, val fileName: String, val typeface: Typeface)

    /**
     * Keeps only .ttf and .otf files, case-insensitively, sorted by file name; a missing or empty
     * directory gives an empty list.
     */
    fun options(context: Context): List<FontOption> {
        val files = context.assets.list(FONTS_DIR)
            ?.filter { it.endsWith(".ttf", true) || it.endsWith(".otf", true) }
            ?.sorted()
            .orEmpty()

        return files.mapNotNull { file ->
            runCatching {
                FontOption(
                    displayName = displayName(file),
                    fileName = file,
                    typeface = load(context, file)
                )
            }.getOrNull()
        }
    }

    /**
     * Builds and loads every option on each call, then takes the first in sorted file order, e.g.
     * "alimama_daoliti.ttf" before "zihun_biantaoti.ttf"; null when none loads.
     */
    fun defaultTypeface(context: Context): Typeface? {
        return options(context).firstOrNull()?.typeface
    }

    /**
     * Reverse lookup scans the map by value; an unknown name gives null.
     */
    fun typefaceByDisplayName(context: Context, displayName: String): Typeface? {
        val file = DISPLAY_NAMES.entries.firstOrNull { it.value == displayName }?.key ?: return null
        return runCatching { load(context, file) }.getOrNull()
    }

    /**
     * Keeps the input order; names missing from the map or failing to load are dropped, and
     * duplicates are repeated.
     */
    fun optionsForDisplayNames(context: Context, displayNames: List<String>): List<FontOption> {
        return displayNames.mapNotNull { name ->
            val file = DISPLAY_NAMES.entries.firstOrNull { it.value == name }?.key ?: return@mapNotNull null
            runCatching {
                FontOption(displayName = name, fileName = file, typeface = load(context, file))
            }.getOrNull()
        }
    }

    /**
     * An unmapped "a.b.ttf" becomes "a.b".
     */
    fun displayName(fileName: String): String {
        return DISPLAY_NAMES[fileName] ?: fileName.substringBeforeLast('.')
    }

    private fun load(context: Context, fileName: String): Typeface {
        val path = "$FONTS_DIR/$fileName"
        // A failed load throws out of getOrPut, so nothing is cached and the caller's runCatching
        // drops that font.
        return cache.getOrPut(path) {
            Typeface.createFromAsset(context.assets, path)
        }
    }
}
