/*
 * Adds single selection and an optional header row on top of the shared binding adapter.
 * selectPosition holds an adapter position; a data click selects its position plus headCount and
 * redraws the old and new rows. Each position handed to the base class is shifted back by
 * headCount, so the base sees data indices only.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.example.lib_dialog_common.utils.adapter.BaseViewHolder

/**
 * A binding adapter that keeps one selected row (a tap selects it) and may show a header row
 * above the data. Positions are adapter positions: with a header, data item i sits at i + 1.
 */
abstract class BindingRvSelectAdapter<DATA, VB : ViewBinding> : BindingRvAdapter<DATA, VB>() {

    /**
     * -1 means none; otherwise an adapter position, header included.
     */
    private var selectPosition = -1
    private var headView: Int? = null
    private var headerClickListener: (() -> Unit)? = null

    override val headCount: Int
        get() = if (headView != null) 1 else 0

    /** The selected adapter position and its item, or null when nothing is selected. */
    val selectedItem: Pair<Int, DATA>?
        get() {
            // Example: with a header and selectPosition 3, index is 2 and data[2] is returned; a
            // position past the data, such as after items were removed, gives null.
            val index = selectPosition - headCount
            return if (index in data.indices) selectPosition to data[index] else null
        }

    fun isSelected(position: Int): Boolean = position == selectPosition

    /**
     * Redraws both the old and the new row so only one shows as selected; a negative value skips
     * its redraw.
     */
    fun setSelectItem(position: Int) {
        val old = selectPosition
        selectPosition = position
        if (old >= 0) notifyItemChanged(old)
        if (position >= 0) notifyItemChanged(position)
    }

    fun clearSelections() {
        val old = selectPosition
        selectPosition = -1
        if (old >= 0) notifyItemChanged(old)
    }

    fun setHeadView(@LayoutRes id: Int) {
        headView = id
        notifyDataSetChanged()
    }

    fun setHeaderClickListener(listener: () -> Unit) {
        headerClickListener = listener
    }

    override fun setExtraOnClickEvent(item: DATA, position: Int) {
        setSelectItem(position + headCount)
    }

    override fun getItemCount(): Int = super.getItemCount() + headCount

    override fun getItemViewType(position: Int): Int {
        // A data row whose base view type is also 2 would be taken for the header.
        return if (headView != null && position == 0) TYPE_HEAD
        else super.getItemViewType(position - headCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_HEAD) BaseViewHolder(getView(parent, headView!!))
        else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_HEAD) {
            // The header bypasses the base binding and gets only this click handler.
            holder.itemView.setOnClickListener { headerClickListener?.invoke() }
        } else {
            super.onBindViewHolder(holder, position - headCount)
        }
    }

    companion object {
        private const val TYPE_HEAD = 2
    }
}
