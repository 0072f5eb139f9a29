/*
 * Adds list operations that change data and then notify RecyclerView. Replacing or appending into
 * a non-empty list runs DiffUtil with the overridable equality checks and dispatches only the
 * changes. An empty list, or diff set to false, falls back to notifyDataSetChanged.
 */
package com.example.lib_dialog_common.utils.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

@Suppress("UNCHECKED_CAST")
abstract class BaseDiffRvAdapter<DATA> :
    BaseAdapter<DATA, BaseViewHolder>() {
    /**
     * Both checks default to equals, so an edited item counts as a different item and shows as a
     * removal plus an insertion. Override areItemsTheSame with an id comparison to get change
     * updates instead.
     */
    open fun areItemsTheSame(oldItem: DATA, newItem: DATA): Boolean = oldItem == newItem
    open fun areContentsTheSame(oldItem: DATA, newItem: DATA): Boolean = oldItem == newItem

    /**
     * calculateDiff runs synchronously while data still holds the old items that the callback
     * reads. Only then is data swapped, and the dispatch comes last, so the adapter already
     * reports the new size.
     */
    fun diffData(newData: List<DATA>) {
        // An empty list has nothing to diff against, so a full refresh is used.
        if (data.isEmpty()) {
            data.addAll(newData)
            notifyDataSetChanged()
            return
        }
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return data.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@BaseDiffRvAdapter.areItemsTheSame(data[oldItemPosition], newData[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@BaseDiffRvAdapter.areContentsTheSame(data[oldItemPosition], newData[newItemPosition])
            }
        })
        data.clear()
        data.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setNewData(newData: List<DATA>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun setNewData(vararg newData: DATA) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Removes only the first equal element. For [a, b, a], removing a takes index 0 and leaves [b,
     * a].
     */
    fun removeData(item: DATA) {
        if (data.isNotEmpty()) {
            val removePosition = data.indexOf(item)
            // Item not in the list: nothing to remove
            if (removePosition < 0) return
            data.removeAt(removePosition)
            notifyItemRemoved(removePosition)
        }
    }

    fun removeData(position: Int) {
        if (data.isNotEmpty()) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * A true diff goes through the DiffUtil append path. False appends and redraws every row.
     */
    fun addData(newData: DATA, diff: Boolean) {
        if (diff) {
            addData(newData)
        } else {
            data.add(newData)
            notifyDataSetChanged()
        }
    }

    fun addData(newData: List<DATA>, diff: Boolean) {
        if (diff) {
            addData(newData)
        } else {
            data.addAll(newData)
            notifyDataSetChanged()
        }
    }

    fun addData(newData: DATA) {
        addData(listOf(newData))
    }

    fun addData(index: Int, newData: DATA) {
        addData(index, listOf(newData))
    }

    /**
     * The old list is copied before the insert so the two can be compared. For example, [a, b]
     * with [x] at index 1 becomes [a, x, b], and one insertion at position 1 is reported.
     */
    fun addData(index: Int, newData: List<DATA>) {
        if (data.isEmpty()) {
            data.addAll(index, newData)
            notifyDataSetChanged()
        } else {
            val oldData = data.toList()
            data.addAll(index, newData)
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return oldData.size
                }

                override fun getNewListSize(): Int {
                    return data.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@BaseDiffRvAdapter.areItemsTheSame(oldData[oldItemPosition], data[newItemPosition])
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return this@BaseDiffRvAdapter.areContentsTheSame(oldData[oldItemPosition], data[newItemPosition])
                }
            })
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Appends the same way. With old [a, b] and new [c], only position 2 is reported as inserted.
     */
    fun addData(newData: List<DATA>) {
        if (data.isEmpty()) {
            data.addAll(newData)
            notifyDataSetChanged()
        } else {
            val oldData = data.toList()
            data.addAll(newData)
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return oldData.size
                }

                override fun getNewListSize(): Int {
                    return data.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@BaseDiffRvAdapter.areItemsTheSame(oldData[oldItemPosition], data[newItemPosition])
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return this@BaseDiffRvAdapter.areContentsTheSame(oldData[oldItemPosition], data[newItemPosition])
                }
            })
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * The parent supplies layout params, and attachToRoot is false because RecyclerView attaches
     * rows itself.
     */
    protected fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: DATA, position: Int)

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun setExtraOnClickEvent(item: DATA, position: Int) {}


}
