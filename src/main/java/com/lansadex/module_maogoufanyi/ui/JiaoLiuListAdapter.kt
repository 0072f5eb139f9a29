/*
 * Shows a flat list that mixes group header rows with sound rows. setNewData swaps in the whole
 * list and rebinds every row. Each row's view type and holder come from whether the item is a
 * Header or a Sound. Sound rows ask the isPlaying callback whether to show the playing state, and
 * pass their position and item to onSoundClick when tapped.
 */
package com.lansadex.module_maogoufanyi.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.module_maogoufanyi.databinding.Item0706ChongWuJiaoLiuBinding
import com.lansadex.module_maogoufanyi.databinding.Item0706ChongWuJiaoLiuHeaderBinding
import com.lansadex.module_maogoufanyi.model.JiaoLiuListItem

class JiaoLiuListAdapter(
    private val isPlaying: (Int) -> Boolean,
    private val onSoundClick: (adapterPos: Int, sound: JiaoLiuListItem.Sound) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the only copy of the rows the adapter reads; it changes only through setNewData.
     */
    private val items = mutableListOf<JiaoLiuListItem>()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SOUND = 1
    }

    /**
     * Replaces all rows at once and redraws the whole list, so callers pass the full list each
     * time.
     */
    fun setNewData(data: List<JiaoLiuListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The when covers both item subtypes, so each row maps to one of the two view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is JiaoLiuListItem.Header -> TYPE_HEADER
            is JiaoLiuListItem.Sound -> TYPE_SOUND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(Item0706ChongWuJiaoLiuHeaderBinding.inflate(inf, parent, false))
        } else {
            SoundHolder(Item0706ChongWuJiaoLiuBinding.inflate(inf, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val dataItem = items[position]) {
            is JiaoLiuListItem.Header -> {
                (holder as HeaderHolder).binding.tvGroup.text = dataItem.title
            }
            is JiaoLiuListItem.Sound -> {
                val h = holder as SoundHolder
                h.binding.tv.text = dataItem.item.name
                // The icon's selected state comes from isPlaying at bind time, so a change in
                // playback needs a rebind before the icon updates.
                h.binding.ivState.isSelected = isPlaying(position)
                h.binding.root.setOnClickListener {
                    it as LinearLayout
                    onSoundClick(position, dataItem)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    private class HeaderHolder(val binding: Item0706ChongWuJiaoLiuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class SoundHolder(val binding: Item0706ChongWuJiaoLiuBinding) :
        RecyclerView.ViewHolder(binding.root)
}
