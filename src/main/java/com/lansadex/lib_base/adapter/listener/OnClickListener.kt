/*
 * Lets lib_base code name lib_dialog_common's OnClickListener directly.
 */
package com.lansadex.lib_base.adapter.listener

typealias OnClickListener = com.example.lib_dialog_common.utils.adapter.listener.OnClickListener
