/*
 * Adapts a list of text and colour pairs into menu rows. Each row shows the first value as its
 * label, coloured by the second. Size and height come from the constructor and apply to every row.
 */
package com.example.lib_dialog_common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.example.lib_dialog_common.databinding.ItemDc0918MenuBinding
import com.example.lib_dialog_common.utils.adapter.binding.BaseBindingHolder
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter

/**
 * Each item is a label paired with a colour string.
 */
class MenuAdapter(
    private val menuTextSize: Float,
    private val menuHeight: Int
) : BindingRvAdapter<Pair<String, String>, ItemDc0918MenuBinding>() {

    override fun onBind(holder: BaseBindingHolder<ItemDc0918MenuBinding>, item: Pair<String, String>) {
        holder.binding.itemTV.text = item.first
        holder.binding.itemTV.textSize = menuTextSize
        // Overwrites the height of the row's existing layout params in place.
        holder.binding.itemTV.layoutParams.height = with(DialogCommonUtils) { menuHeight.dp }
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so
        // item.second must be a value such as "#FF0000".
        holder.binding.itemTV.setTextColor(Color.parseColor(item.second))
    }

    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        val context: Context = parent.context
        // Inflates the item binding through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val method = ItemDc0918MenuBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static. Passing false leaves attaching the row
        // to the RecyclerView.
        return method.invoke(null, LayoutInflater.from(context), parent, false) as ItemDc0918MenuBinding
    }

}
