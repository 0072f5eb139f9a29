package com.lansadex.lib_base.app

/**
 * How an activity's status bar looks: [isTopExpended] lets the content run under the bar,
 * [color] is the bar's colour, [backColor] the page background, [isLightStatusBar] dark icons on a light bar.
 */
data class BarState(
    val isTopExpended: Boolean = false,
    val color: String = "#00000000",
    val backColor: String? = null,
    val isLightStatusBar: Boolean = true,
)
