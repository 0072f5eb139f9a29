package com.lansadex.module_setting

/** One row of the settings list. */
data class SettingData2(
    val leftString: String,
    val leftBottomString: String?,
    val type: SettingItemType
)

enum class SettingItemType {
    /** Clear the cache: shows the cache size, a tap asks to clear it. */
    QingLiHuanCun
}

/** The rows of the settings page. */
fun getData(): List<SettingData2> = listOf(
    SettingData2("清理缓存", "清除图片与临时文件", SettingItemType.QingLiHuanCun)
)
