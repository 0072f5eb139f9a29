/*
 * Holds a ViewBinding and its root's context in a view holder whose item view is that binding's
 * root.
 */
package com.example.lib_dialog_common.utils.adapter.binding

import android.content.Context

import androidx.viewbinding.ViewBinding

import com.example.lib_dialog_common.utils.adapter.BaseViewHolder

open class BaseBindingHolder<VB : ViewBinding>(
    val binding: VB,
    val context: Context = binding.root.context
) :
    BaseViewHolder(binding.root)
