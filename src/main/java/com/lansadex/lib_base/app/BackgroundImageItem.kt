/*
 * Pairs a drawable resource id with how it fills its band, WRAP_HEIGHT by default.
 */
package com.lansadex.lib_base.app

data class BackgroundImageItem(
    val resId: Int,
    val scaleMode: BackgroundImageScaleMode = BackgroundImageScaleMode.WRAP_HEIGHT
)
