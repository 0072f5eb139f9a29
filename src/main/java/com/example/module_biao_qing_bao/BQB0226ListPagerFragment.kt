/*
 * Shows a list of sticker entities as single images and opens the detail route for the one tapped.
 * The "type" and optional "limit" fragment arguments are read first because the view model query
 * in initAdapter depends on them. Each row loads the entity's first image, a click sends the whole
 * entity under "entity", and the query callback replaces the adapter's data.
 */
package com.example.module_biao_qing_bao

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_route.ModuleRoute
import com.example.module_biao_qing_bao.databinding.FragmentBqb0226ListPagerBinding
import com.example.module_biao_qing_bao.databinding.ItemBqb0926DefaultBinding
import com.example.module_biao_qing_bao.model.BQBEntity
import com.example.module_biao_qing_bao.model.BQBViewModel

class BQB0226ListPagerFragment :
    BaseFragment<BQBViewModel, FragmentBqb0226ListPagerBinding>(
        FragmentBqb0226ListPagerBinding::inflate, BQBViewModel::class.java
    ) {

    /** 类型 */
    private var type: String = ""

    /** 最大个数 */
    private var limit: Int? = null

    override fun initView() {
        initArgument()
        initAdapter()
    }

    private fun initArgument() {
        // Falls back to the literal 最新 when there are no arguments or no "type" key.
        type = arguments?.getString("type") ?: "最新"
        // Null when there are no arguments or no limit key, so the query stays unbounded.
        limit = arguments?.takeIf { it.containsKey("limit") }?.getInt("limit")
    }

    private fun initAdapter() {
        val adapter = object : BindingRvAdapter<BQBEntity, ItemBqb0926DefaultBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemBqb0926DefaultBinding>, item: BQBEntity) {
                val binding = holder.binding
                // first() throws on an empty image list, so every entity is expected to carry at
                // least one image.
                binding.iv.load(item.image.first())
            }

            // 通过反射调用 inflate 创建条目绑定
            override fun getItemBinding(parent: ViewGroup): ItemBqb0926DefaultBinding {
                // Kotlin's Boolean::class.java is the primitive boolean class, which matches the
                // static inflate(LayoutInflater, ViewGroup, boolean) signature, and the null
                // receiver works because that method is static.
                val method = ItemBqb0926DefaultBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBqb0926DefaultBinding
            }
        }

        // The clicked BQBEntity goes to the detail page as a serializable extra, not as separate
        // fields.
        adapter.setOnClickListener {
            ModuleRoute.start(
                "/biao_qing_bao/route/info_0926",
                serializableKeys = listOf("entity" to it)
            )
        }

        binding.rv.adapter = adapter

        // The adapter is already attached, so the callback's list replaces what the RecyclerView
        // shows.
        model.getBQBCustom(type, limit) {
            adapter.setNewData(it)
        }
    }
}
