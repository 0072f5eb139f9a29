/*
 * Lets lib_base code use lib_dialog_common's OnItemClickListener2, typed by DATA.
 */
package com.lansadex.lib_base.adapter.listener

typealias OnItemClickListener2<DATA> = com.example.lib_dialog_common.utils.adapter.listener.OnItemClickListener2<DATA>
