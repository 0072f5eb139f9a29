package com.lansadex.lib_base.widget.sticker

/**
 * 贴纸的存储结构，减少了真实图片的持有
 */
data class StickerSnapshot(
    val type: String,
    val width: Float,       // 贴纸显示宽度
    val height: Float,      // 贴纸显示高度
    val centerX: Float,
    val centerY: Float,
    val rotation: Float,
    val scale: Float,       // 视觉缩放倍数
    val matrixValues: String?,
    val text: String? = null,
    val textColor: Int? = null,
    val fontName: String? = null,
    val imagePath: String? = null
)
