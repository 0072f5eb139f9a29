/*
 * Lets lib_base code name lib_dialog_common's item click listener for DATA.
 */
package com.lansadex.lib_base.adapter.listener

typealias OnItemClickListener<DATA> = com.example.lib_dialog_common.utils.adapter.listener.OnItemClickListener<DATA>
