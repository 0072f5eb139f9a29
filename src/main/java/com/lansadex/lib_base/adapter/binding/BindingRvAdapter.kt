package com.lansadex.lib_base.adapter.binding

/**
 * The binding adapter is the one in lib_dialog_common (same class, one implementation).
 */
typealias BindingRvAdapter<DATA, VB> = com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter<DATA, VB>
