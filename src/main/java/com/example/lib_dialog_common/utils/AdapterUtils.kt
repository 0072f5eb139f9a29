package com.example.lib_dialog_common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.lib_dialog_common.utils.adapter.binding.BaseBindingHolder
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter

object AdapterUtils {
    /**
     * Rows are inflated through VB's static inflate method. onViewBind also receives the adapter,
     * so the caller can reach its data.
     */
    inline fun <DATA, reified VB : ViewBinding> createBindingAdapter(
        crossinline onViewBind: (adapter: BindingRvAdapter<DATA, VB>, holder: BaseBindingHolder<VB>, data: DATA) -> Unit)
    : BindingRvAdapter<DATA, VB> {
        return object : BindingRvAdapter<DATA, VB>() {
            override fun onBind(holder: BaseBindingHolder<VB>, item: DATA) {
                onViewBind(this, holder, item)
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return VB::class.java.inflateViewBind(parent.context, parent)
            }
        }
    }

    /**
     * Boolean::class.java is the primitive boolean, matching the generated inflate(LayoutInflater,
     * ViewGroup, boolean). False leaves attaching to RecyclerView. A missing method throws
     * NoSuchMethodException.
     */
    inline fun <reified B: ViewBinding> Class<B>.inflateViewBind(context: Context, parent: ViewGroup): B {
        return getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java).invoke(null, LayoutInflater.from(context), parent, false) as B
    }
}
