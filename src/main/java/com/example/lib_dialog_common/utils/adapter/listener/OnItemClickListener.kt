/*
 * Callback that receives the clicked data item.
 */
package com.example.lib_dialog_common.utils.adapter.listener

fun interface OnItemClickListener<DATA> {
    fun onClick(item: DATA)
}
