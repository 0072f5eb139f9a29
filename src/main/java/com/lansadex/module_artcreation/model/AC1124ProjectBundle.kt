package com.lansadex.module_artcreation.model

import com.module.paint.ui.DrawLayerManager

/** 工程内调色盘与当前画笔快照。 */
data class AC1124ProjectBundle(
    val drawState: DrawLayerManager.ProjectState,
    /** 自定义色，ARGB 十六进制字符串 */
    val paletteArgbHex: List<String>?,
    /** -1 表示选中当前画笔（Header） */
    val selectedPaletteIndex: Int?,
)
