/*
 * Sets how a background image is sized within the background image column.
 */
package com.lansadex.lib_base.app

enum class BackgroundImageScaleMode {
    WRAP_HEIGHT,
    MATCH_HEIGHT
}
