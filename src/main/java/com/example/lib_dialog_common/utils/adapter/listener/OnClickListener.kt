/*
 * Callback with no arguments, used for clicks on the empty placeholder.
 */
package com.example.lib_dialog_common.utils.adapter.listener

fun interface OnClickListener {
    fun onClick()
}
