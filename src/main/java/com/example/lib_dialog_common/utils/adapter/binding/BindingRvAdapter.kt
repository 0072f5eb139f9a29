/*
 * Shows a list of bound items and can show a single placeholder row when the data is empty and an
 * empty layout has been set. Item type, item count and span size all test the same rule: empty
 * data plus a non-null emptyView means one TYPE_EMPTY row. Each bind installs a click handler that
 * calls an extra per-item event and then up to two optional listeners. For a GridLayoutManager,
 * attaching the adapter installs a span lookup that reads the span settings at lookup time, so
 * setters called later still take effect.
 */
package com.example.lib_dialog_common.utils.adapter.binding

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.example.lib_dialog_common.utils.adapter.BaseViewHolder
import com.example.lib_dialog_common.utils.adapter.listener.OnClickListener
import com.example.lib_dialog_common.utils.adapter.listener.OnItemClickListener
import com.example.lib_dialog_common.utils.adapter.listener.OnItemClickListener2

@Suppress("UNCHECKED_CAST")
abstract class BindingRvAdapter<DATA, VB : ViewBinding> :
    BaseBindingRvAdapter<DATA, VB>() {

    private var onClickListener: OnItemClickListener<DATA>? = null
    private var onClickListener2: OnItemClickListener2<DATA>? = null
    /**
     * Layout id of the placeholder row; while it is null, empty data shows no rows.
     */
    private var emptyView: Int? = null
    /**
     * Span of the placeholder row; while it is null, the row fills the grid's whole span count.
     */
    private var emptySpanSize: Int? = null
    /**
     * Per-position span for data rows; while it is null, every data row takes 1 span.
     */
    private var spanSize: ((position: Int) -> Int)? = null
    private var bindEmpty: ((View) -> Unit)? = null
    private var onEmptyClickListener: OnClickListener? = null

    /** Rows that a subclass shows above the data, so that data item i sits at i + headCount. */
    protected open val headCount: Int = 0


    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty() && emptyView != null) TYPE_EMPTY else TYPE_ITEM
    }


    @Suppress("unchecked_cast")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_EMPTY) {
            // emptyView is non-null here, because TYPE_EMPTY is returned only while it is set.
            BaseViewHolder(getView(parent, emptyView!!))
        } else {
            BaseBindingHolder<VB>(getItemBinding(parent) as VB)
        }
    }

    override fun getItemCount(): Int {
        return if (data.isEmpty() && emptyView != null) {
            // TYPE_ITEM equals 1, so the empty state reports exactly one row.
            return TYPE_ITEM
        } else data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_EMPTY -> onBindEmpty(holder)
            TYPE_ITEM -> {
                // position indexes data directly, so headCount is not subtracted here.
                val item = data[position]
                // Replaced on every bind. It captures the item as of this bind and reads the
                // position at click time. The extra event runs before both listeners.
                holder.itemView.setOnClickListener {
                    val adapterPosition = holder.bindingAdapterPosition
                    // NO_POSITION means the holder is no longer bound to an adapter position, so
                    // the click is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // For example, with headCount 2 and adapter position 5, the listeners get data
                    // position 3.
                    val currentPosition = adapterPosition - headCount
                    setExtraOnClickEvent(item, currentPosition)
                    onClickListener?.onClick(item)
                    onClickListener2?.onClick(item, currentPosition)
                }
                onBind(holder as BaseBindingHolder<VB>, item)
                // The binding hook runs second and is the only hook that receives the position.
                onBind(holder.binding, item, position)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // RecyclerView 与 Adapter绑定时触发
        val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached.
        if (manager is GridLayoutManager) {
            val spanCount = manager.spanCount
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, with spanCount 3 and no emptySpanSize, the placeholder spans
                    // all 3 columns.
                    if (this@BindingRvAdapter.getItemViewType(position) == TYPE_EMPTY) {
                        return emptySpanSize ?: spanCount
                    }
                    return spanSize?.invoke(position) ?: 1
                }
            }
        }
    }

    fun setSpanSize(spanSize: (position: Int) -> Int) {
        this.spanSize = spanSize
    }

    fun setEmptySpanSize(size: Int) {
        emptySpanSize = size
    }

    fun bindEmpty(bindEmpty: (View) -> Unit) {
        this.bindEmpty = bindEmpty
    }

    /**
     * A custom empty binder replaces the default click wiring, so onEmptyClickListener is not
     * called while bindEmpty is set.
     */
    open fun onBindEmpty(holder: BaseViewHolder) {
        when (bindEmpty) {
            null -> holder.itemView.setOnClickListener { onEmptyClickListener?.onClick() }
            else -> bindEmpty?.invoke(
                holder.itemView
            )
        }
    }

    /**
     * Nothing is refreshed here; the placeholder appears on the next item-count and view-type
     * query.
     */
    fun setEmptyView(@LayoutRes id: Int) {
        emptyView = id
    }

    fun setEmptyClickListener(onEmptyClickListener: OnClickListener) {
        this.onEmptyClickListener = onEmptyClickListener
    }

    fun setOnClickListener(onClickListener: OnItemClickListener<DATA>) {
        this.onClickListener = onClickListener
    }

    fun setOnClickListener2(onClickListener: OnItemClickListener2<DATA>) {
        this.onClickListener2 = onClickListener
    }

    companion object {
        private const val TYPE_EMPTY = 0
        /**
         * Also used as the row count of the empty state.
         */
        private const val TYPE_ITEM = 1
    }
}
