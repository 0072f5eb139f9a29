/*
 * Shows a list of sticker sets and opens the info route when one is tapped. initView reads the
 * intent extras first, then builds one of two adapters depending on the resource mode. Each
 * adapter uses its item's first image URL as the thumbnail and is attached to the RecyclerView
 * before the view model fills it through a callback. The tap handlers forward the span, the tapped
 * data and the optional title to the same info route.
 */
package com.example.module_biao_qing_bao

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_route.ModuleRoute
import com.example.module_biao_qing_bao.databinding.ActivityBqb0926ListBinding
import com.example.module_biao_qing_bao.databinding.ItemBqb0926DefaultBinding
import com.example.module_biao_qing_bao.model.BQBEntity
import com.example.module_biao_qing_bao.model.BQBViewModel

@Route(path = ModuleRoute.BIAO_QING_BAO_LIST)
class BQB0926ListActivity : BaseActivity<BQBViewModel, ActivityBqb0926ListBinding>(
    ActivityBqb0926ListBinding::inflate,
    BQBViewModel::class.java
) {

    /**
     * Passed to the view model to choose which set to load; it stays empty when the "type" extra
     * is missing.
     */
    private var type: String = ""
    private var infoTitle: String? = null
    /**
     * Column count forwarded to the info screen; the default 4 matches the fallback in initIntent.
     */
    private var span: Int = 4

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Must run before either adapter is built, because the loads read type and the click
        // handlers read span and infoTitle.
        initIntent()
        // Mode 0 loads the stickers from the network, anything else from bundled assets
        if (AppConfigInfo.RESOURCE_MODE == 0) {
            initNetRvAdapter()
        } else {
            initLocalRvAdapter()
        }
    }

    private fun initIntent() {
        type = intent.getStringExtra("type") ?: ""
        infoTitle = intent.getStringExtra("infoTitle")
        span = intent.getIntExtra("span", 4)
        // Without a "title" extra, the title bar keeps whatever title it already had.
        intent.getStringExtra("title")?.let { binding.titleBar.setTitle(it) }
    }

    private fun initNetRvAdapter() {
        val bingRvAdapter = object : BindingRvAdapter<BQBEntity, ItemBqb0926DefaultBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemBqb0926DefaultBinding>, item: BQBEntity) {
                // Only the first image is shown; first() throws if the entity's image collection
                // is empty.
                holder.binding.iv.load(item.image.first())
            }

            override fun getItemBinding(parent: ViewGroup): ItemBqb0926DefaultBinding =
                ItemBqb0926DefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }.apply {
            setOnClickListener { entity ->
                ModuleRoute.start(
                    "/biao_qing_bao/route/info_0926",
                    intKeys = listOf("span" to span),
                    serializableKeys = listOf("entity" to entity),
                    stringKeys = infoTitle?.let { listOf("title" to it) }
                )
            }
        }
        binding.rv.adapter = bingRvAdapter
        // The callback replaces the adapter's data with the loaded entities.
        model.getBQBCustom(type) { bingRvAdapter.setNewData(it) }
    }

    private fun initLocalRvAdapter() {
        val bingRvAdapter = object : BindingRvAdapter<List<String>, ItemBqb0926DefaultBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemBqb0926DefaultBinding>, item: List<String>) {
                // Each item is a list of URLs, and its first URL is the thumbnail; first() throws
                // on an empty list.
                holder.binding.iv.load(item.first())
            }

            override fun getItemBinding(parent: ViewGroup): ItemBqb0926DefaultBinding =
                ItemBqb0926DefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }.apply {
            setOnClickListener { urls ->
                ModuleRoute.start(
                    "/biao_qing_bao/route/info_0926",
                    intKeys = listOf("span" to span),
                    serializableKeys = listOf("images" to ArrayList(urls)),
                    stringKeys = infoTitle?.let { listOf("title" to it) }
                )
            }
        }
        binding.rv.adapter = bingRvAdapter
        // Unlike the network load, this call also receives the activity along with type.
        model.getAssetsBQBCustom(this, type) {
            bingRvAdapter.setNewData(it)
        }
    }
}
