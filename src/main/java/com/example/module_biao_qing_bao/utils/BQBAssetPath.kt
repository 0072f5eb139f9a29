package com.example.module_biao_qing_bao.utils

object BQBAssetPath {

    private const val PREFIX = "file:///android_asset"

    /**
     * 构造 asset 表情包路径
     */
    fun build(relativePath: String): String {
        return "$PREFIX/$relativePath"
    }

    fun isAsset(url: String) = url.startsWith(PREFIX)

    fun relativePath(url: String): String? {
        if (!isAsset(url)) return null
        return url.removePrefix("$PREFIX/")
    }

    fun folderOf(url: String): String? {
        val path = relativePath(url) ?: return null
        // Example: ".../android_asset/a/b.gif" gives "a", and a path with no slash comes back
        // whole.
        return path.substringBeforeLast("/")
    }
}
