/*
 * Exercises BindingRvAdapter and BindingRvSelectAdapter inside a real RecyclerView hosted by a
 * Robolectric activity. Each adapter is an anonymous subclass whose rows are RowBinding wrappers
 * around a bare TextView. list() attaches the adapter, and relayout() forces a measure and layout
 * so that child views exist before the test counts or taps them. Together the tests cover the
 * empty view, click callbacks with item and position, removal, the header offset and single
 * selection.
 */
package com.lansadex.lib_base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.app.Activity
import android.os.Looper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingAdapterTest : AppTest() {

    /**
     * Minimal ViewBinding whose root is the TextView itself, so onBind can cast root back to
     * TextView.
     */
    class RowBinding(private val tv: TextView) : ViewBinding {
        override fun getRoot(): View = tv
    }

    /**
     * Builds a fresh activity on each call and places the list in a 400x800 slot, then lays it out
     * once before returning it.
     */
    private fun list(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(rv, 400, 800) })
        rv.adapter = adapter
        relayout(rv)
        return rv
    }

    /**
     * Idling the main looper first lets posted adapter updates land. The explicit measure and
     * layout at the same 400x800 size then makes the RecyclerView create or rebind its children,
     * so childCount reflects the current data.
     */
    private fun relayout(rv: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 400, 800)
    }

    @Test
    fun adapterShowsEmptyViewThenRowsAndPassesClickedItem() {
        val adapter = object : BindingRvAdapter<String, RowBinding>() {
            override fun onBind(holder: BaseBindingHolder<RowBinding>, item: String) {
                (holder.binding.root as TextView).text = item
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding = RowBinding(TextView(parent.context))
        }
        // With no data the adapter shows this one layout, which is why there is a single child
        // before setNewData.
        adapter.setEmptyView(android.R.layout.simple_list_item_1)
        val clicked = mutableListOf<String>()
        adapter.setOnClickListener(OnItemClickListener<String> { clicked += it })
        val rv = list(adapter)
        assertEquals(1, rv.childCount)

        adapter.setNewData(listOf("a", "b"))
        relayout(rv)
        assertEquals(2, rv.childCount)
        // Child 1 is the second row, so the item listener receives b.
        rv.getChildAt(1).performClick()
        assertEquals(listOf("b"), clicked)

        // "a" is removed above "b", which is not bound again: a tap gives b's position now
        val positions = mutableListOf<Int>()
        adapter.setOnClickListener2 { _, position -> positions += position }
        // With no item animator the removed row does not linger as a child during relayout, so
        // child 0 is b afterwards.
        rv.itemAnimator = null
        adapter.removeData(0)
        relayout(rv)
        rv.getChildAt(0).performClick()
        assertEquals(listOf("b", "b"), clicked)
        // The same tap fires both listeners: the item listener adds b again, and the position
        // listener records 0, the row's current position rather than the 1 it was bound at.
        assertEquals(listOf(0), positions)
    }

    @Test
    fun selectAdapterSelectsTappedRowBehindItsHeader() {
        var headerClicks = 0
        val adapter = object : BindingRvSelectAdapter<Int, RowBinding>() {
            override fun onBind(holder: BaseBindingHolder<RowBinding>, item: Int) {
                // bindingAdapterPosition counts the header, so isSelected is asked with adapter
                // positions, not data indices.
                holder.binding.root.isSelected = isSelected(holder.bindingAdapterPosition)
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding = RowBinding(TextView(parent.context))
        }
        adapter.setHeadView(android.R.layout.simple_list_item_1)
        adapter.setHeaderClickListener { headerClicks++ }
        adapter.setNewData(listOf(10, 20, 30))
        val rv = list(adapter)
        // One header plus three rows gives four children.
        assertEquals(4, rv.childCount)
        assertNull(adapter.selectedItem)

        rv.getChildAt(2).performClick()
        relayout(rv)
        // Child 2 is the second data row behind the header, so the selection pairs adapter
        // position 2 with item 20. The relayout rebinds the row so that isSelected shows on it.
        assertEquals(2 to 20, adapter.selectedItem)
        assertTrue(rv.getChildAt(2).isSelected)
        // Child 0 is the header; tapping it reaches the header listener and changes no selection.
        rv.getChildAt(0).performClick()
        assertEquals(1, headerClicks)
        adapter.clearSelections()
        assertNull(adapter.selectedItem)
    }
}
