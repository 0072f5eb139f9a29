/*
 * Gives a diff-based adapter its item views by inflating, through reflection, the ViewBinding
 * class passed as the second type argument. Subclasses bind through the two typed hooks, and the
 * view-based onBind is left empty.
 */
package com.example.lib_dialog_common.utils.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.example.lib_dialog_common.utils.adapter.BaseDiffRvAdapter

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingRvAdapter<DATA, VB : ViewBinding> : BaseDiffRvAdapter<DATA>() {

    // Inflates the item binding through the static inflate method of the VB type argument
    open fun getItemBinding(parent: ViewGroup): ViewBinding {
        // This reads the direct superclass of the runtime class. That class must therefore extend
        // with a concrete binding type as its second argument, because a type variable there is
        // not a Class and the cast throws.
        val itemClass = ((javaClass
            .genericSuperclass as ParameterizedType).actualTypeArguments[1]) as Class<*>
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) with false,
        // because RecyclerView attaches the item view itself.
        return itemClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        ).invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        ) as VB
    }

    /**
     * Hook for code that needs the holder or its context; it runs before the binding-level hook.
     */
    open fun onBind(holder: BaseBindingHolder<VB>, item: DATA) {}
    open fun onBind(binding: VB, item: DATA, position: Int) {}

    /**
     * No layout id is used, because item views come from getItemBinding.
     */
    override fun getLayoutId() = 0

    override fun onBind(itemView: View, item: DATA, position: Int) {
    }
}
