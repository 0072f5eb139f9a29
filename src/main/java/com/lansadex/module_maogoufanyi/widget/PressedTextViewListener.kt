/*
 * Single-method callback receiving the new pressed state of a PressedTextView.
 */
package com.lansadex.module_maogoufanyi.widget

fun interface PressedTextViewListener {
    fun stateChange(isPressed: Boolean)
}
