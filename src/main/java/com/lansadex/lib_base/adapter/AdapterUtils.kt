package com.lansadex.lib_base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {
    /**
     * A binding adapter whose rows are inflated through VB's static inflate method and bound by
     * [bind] with the row's holder and item.
     */
    inline fun <DATA, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BaseBindingHolder<VB>, item: DATA) -> Unit
    ): BindingRvAdapter<DATA, VB> {
        return object : BindingRvAdapter<DATA, VB>() {
            override fun onBind(holder: BaseBindingHolder<VB>, item: DATA) {
                bind(holder, item)
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return with(com.example.lib_dialog_common.utils.AdapterUtils) {
                    VB::class.java.inflateViewBind(parent.context, parent)
                }
            }
        }
    }

    /** A ViewPager2 adapter showing [fragments] as its pages, in order. */
    fun createViewPagerListAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<Fragment>
    ): FragmentStateAdapter {
        return object : FragmentStateAdapter(fm, lifecycle) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }
}
