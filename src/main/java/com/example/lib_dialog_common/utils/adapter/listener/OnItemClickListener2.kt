/*
 * Callback that receives the clicked item and its data position.
 */
package com.example.lib_dialog_common.utils.adapter.listener

fun interface OnItemClickListener2<DATA> {
    fun onClick(item: DATA, position: Int)
}
