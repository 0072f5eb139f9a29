/*
 * Two-valued style choice, CUSTOM or FOLLOW, with no behaviour attached here.
 */
package com.lansadex.lib_base.app

enum class StyleMode {
    CUSTOM, FOLLOW
}
