package com.lansadex.lib_base.adapter.binding

/**
 * The binding holder is the one in lib_dialog_common: `holder.binding` is typed by VB.
 */
typealias BaseBindingHolder<VB> = com.example.lib_dialog_common.utils.adapter.binding.BaseBindingHolder<VB>
