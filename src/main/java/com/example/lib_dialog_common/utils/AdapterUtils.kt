/*
 * Turns a bind callback and a ViewBinding type into a RecyclerView adapter. VB is reified, so each
 * row's binding is found and inflated through reflection, and callers never write an inflate call
 * themselves.
 */
package com.example.lib_dialog_common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.lib_dialog_common.utils.adapter.binding.BaseBindingHolder
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter

object AdapterUtils {
    /**
     * Rows are inflated through VB's static inflate method. onViewBind receives the row's binding,
     * its item and its position.
     */
    inline fun <DATA, reified VB : ViewBinding> createBindingAdapter(
        crossinline onViewBind: (binding: VB, item: DATA, position: Int) -> Unit)
    : BindingRvAdapter<DATA, VB> {
        return object : BindingRvAdapter<DATA, VB>() {
            override fun onBind(binding: VB, item: DATA, position: Int) {
                onViewBind(binding, item, position)
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // VB's class can be read at runtime only because the inline function reifies it,
                // and the anonymous adapter keeps that class for each row it creates.
                return VB::class.java.inflateViewBind(parent.context, parent)
            }
        }
    }

    inline fun <reified B: ViewBinding> Class<B>.inflateViewBind(context: Context, parent: ViewGroup): B {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with a null
        // receiver. Passing false takes layout params from parent but leaves attaching the row to
        // the RecyclerView.
        return getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java).invoke(null, LayoutInflater.from(context), parent, false) as B
    }
}
