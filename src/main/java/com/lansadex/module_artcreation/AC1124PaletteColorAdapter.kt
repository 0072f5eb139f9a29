/*
 * Shows a palette in a RecyclerView where row 0 is a fixed header and each later row is one swatch
 * from colors, so a data index is always the adapter position minus 1. One field,
 * selectedDataIndex, holds the highlighted swatch, and -1 means the header. setColors,
 * selectDataIndex, clearSelectionForHeader and swatch clicks all change it and refresh only the
 * rows affected. A swatch click selects the swatch here, then reports the index and color through
 * onPickColor. A header click only calls onHeaderClick.
 */
package com.lansadex.module_artcreation

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.module_artcreation.databinding.ItemAc1124ColorBinding

/**
 * 绘图页调色盘：第一项为「当前画笔色」HeaderVH（数据索引 -1），之后为 [colors]。
 */
class AC1124PaletteColorAdapter(
    private val onPickColor: (index: Int, color: Int) -> Unit,
    private val onHeaderClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 当前选中项在 [colors] 中的下标；-1 表示选中当前画笔大圆 */
    private var selectedDataIndex: Int = 0

    private val colors = mutableListOf<Int>()

    fun getSelectedDataIndex(): Int = selectedDataIndex

    fun setColors(list: List<Int>) {
        colors.clear()
        colors.addAll(list)
        // This keeps the selection inside the new list. If 5 was selected and 3 colors arrive, it
        // becomes 2. An empty list gives 0. A header selection of -1 is kept, because -1 is never
        // ≥ size.
        if (selectedDataIndex >= colors.size) {
            selectedDataIndex = (colors.size - 1).coerceAtLeast(0)
        }
        notifyDataSetChanged()
    }

    fun selectDataIndex(index: Int, notify: Boolean = true) {
        val old = selectedDataIndex
        // The index is clamped to -1..size-1. With 4 colors, 10 becomes 3 and -5 becomes -1. With
        // no colors the upper bound is also -1, so the header ends up selected.
        selectedDataIndex = index.coerceIn(-1, (colors.size - 1).coerceAtLeast(-1))
        if (notify && colors.isNotEmpty()) {
            // Only swatch rows, at data index + 1, are refreshed. The header row is never
            // notified.
            if (old >= 0) notifyItemChanged(adapterPosForDataIndex(old))
            if (selectedDataIndex >= 0) notifyItemChanged(adapterPosForDataIndex(selectedDataIndex))
        }
    }

    fun clearSelectionForHeader() {
        val old = selectedDataIndex
        selectedDataIndex = -1
        if (old >= 0 && colors.isNotEmpty()) {
            notifyItemChanged(adapterPosForDataIndex(old))
        }
    }

    /**
     * There is always at least 1 row, because the header is shown even when there are no colors.
     */
    override fun getItemCount(): Int = if (colors.isNotEmpty()) 1 + colors.size else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            val v: View = inflater.inflate(R.layout.item_ac_1124_color_head, parent, false)
            HeaderVH(v)
        } else {
            ColorVH(ItemAc1124ColorBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> {
                // This click leaves selectedDataIndex unchanged. clearSelectionForHeader is the
                // method that moves the selection to -1.
                holder.itemView.setOnClickListener { onHeaderClick() }
            }

            is ColorVH -> {
                val dataIndex = dataIndexFromAdapterPos(position)
                val c = colors[dataIndex]
                holder.binding.itemColor.setImageDrawable(ColorDrawable(c))
                val isSelected = selectedDataIndex >= 0 && dataIndex == selectedDataIndex
                holder.binding.itemSelect.showOrHide(isSelected)
                // The listener keeps dataIndex, position and c from bind time. It changes the
                // selection before notifying, so the rebind draws the new highlight, and it
                // reports the pick last.
                holder.itemView.setOnClickListener {
                    val wasEditing = selectedDataIndex
                    selectedDataIndex = dataIndex
                    if (wasEditing >= 0 && wasEditing != dataIndex) {
                        notifyItemChanged(adapterPosForDataIndex(wasEditing))
                    }
                    notifyItemChanged(position)
                    onPickColor(dataIndex, c)
                }
            }
        }
    }

    private fun adapterPosForDataIndex(dataIndex: Int): Int = dataIndex + 1

    private fun dataIndexFromAdapterPos(adapterPos: Int): Int = adapterPos - 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_COLOR
    }

    class ColorVH(val binding: ItemAc1124ColorBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderVH(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_COLOR = 1
    }
}
