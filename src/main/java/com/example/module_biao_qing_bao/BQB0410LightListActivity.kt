/*
 * Shows a grid of single images and opens the detail route for the tapped image. Intent extras are
 * read first because "type" picks the data and "span" sets both the grid column count and a value
 * forwarded to the detail page. AppConfigInfo.RESOURCE_MODE chooses the source. Mode 0 flattens
 * every entity's image list from the view model query, and a click sends just that image. Any
 * other mode reads asset groups and, on click, looks up the group holding the image so the detail
 * page gets the whole list and a start index. Both paths shuffle with seed 13, and "title" is
 * forwarded only when the "infoTitle" extra exists.
 */
package com.example.module_biao_qing_bao

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_route.ModuleRoute
import com.example.module_biao_qing_bao.databinding.ActivityBqb0926ListBinding
import com.example.module_biao_qing_bao.databinding.ItemBqb0926DefaultBinding
import com.example.module_biao_qing_bao.model.BQBViewModel
import java.util.Random

/**
 * 灯箱-列表
 */
@Route(path = ModuleRoute.BIAO_QING_BAO_LIGHT_LIST_260410)
class BQB0410LightListActivity :
    BaseActivity<BQBViewModel, ActivityBqb0926ListBinding>(
        ActivityBqb0926ListBinding::inflate, BQBViewModel::class.java
    ) {

    /** 类型 */
    private var type: String = ""

    /** 标题 */
    private var infoTitle: String? = null

    /** 跨列 */
    private var span = 4

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Must run before either adapter setup, which reads type, span and infoTitle.
        initIntent()

        // Only 0 selects the network path; every other value uses local assets.
        if (AppConfigInfo.RESOURCE_MODE == 0) {
            initNetRvAdapter()
        } else {
            initLocalRvAdapter()
        }
    }

    private fun initIntent() {
        type = intent.getStringExtra("type") ?: ""
        infoTitle = intent.getStringExtra("infoTitle")
        // A missing "span" extra gives a 4-column grid.
        span = intent.getIntExtra("span", 4)

        // The title bar keeps its default text unless a "title" extra is present.
        intent.getStringExtra("title")?.also {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initNetRvAdapter() {
        val adapter = object : BindingRvAdapter<String, ItemBqb0926DefaultBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemBqb0926DefaultBinding>, item: String) {
                holder.binding.iv.load(item)
            }

            // 通过反射调用 inflate 创建条目绑定
            override fun getItemBinding(parent: ViewGroup): ItemBqb0926DefaultBinding {
                val method = ItemBqb0926DefaultBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBqb0926DefaultBinding
            }
        }

        adapter.setOnClickListener {
            // also returns infoTitle itself, so the elvis branch runs only when infoTitle is null,
            // and the "title" key is then left out instead of sent as null.
            infoTitle?.also { title ->
                ModuleRoute.start(
                    "/biao_qing_bao/route/info_0926",
                    intKeys = listOf("span" to span),
                    stringKeys = listOf("light" to it, "title" to title)
                )
            } ?: ModuleRoute.start(
                "/biao_qing_bao/route/info_0926",
                intKeys = listOf("span" to span),
                stringKeys = listOf("light" to it)
            )
        }

        binding.rv.layoutManager = GridLayoutManager(this, span)
        binding.rv.adapter = adapter

        // Images from all entities are merged into one list, for example entities with 3 and 2
        // images give 5 tiles. The fixed seed gives the same order every time the input order is
        // unchanged.
        model.getBQBCustom(type) {
            val data = mutableListOf<String>()
            for (i in it) data.addAll(i.image)
            adapter.setNewData(data.shuffled(Random(13)))
        }
    }

    private fun initLocalRvAdapter() {
        val adapter = object : BindingRvAdapter<String, ItemBqb0926DefaultBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemBqb0926DefaultBinding>, item: String) {
                holder.binding.iv.load(item)
            }

            // 通过反射调用 inflate 创建条目绑定
            override fun getItemBinding(parent: ViewGroup): ItemBqb0926DefaultBinding {
                val method = ItemBqb0926DefaultBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBqb0926DefaultBinding
            }
        }

        // The tapped image string is used to fetch the asset group it belongs to before routing.
        adapter.setOnClickListener { current ->
            model.getAssetsBQBLight(this, current) {
                // A null or empty lookup result becomes a one-item list holding the tapped image,
                // so the detail page always gets at least one image.
                val images = it?.ifEmpty { null } ?: listOf(current)

                // indexOf returns -1 when the tapped image is missing from the group, and
                // coerceAtLeast(0) turns that into 0. For example, a fallback list [current] gives
                // index 0.
                infoTitle?.also { title ->
                    ModuleRoute.start(
                        "/biao_qing_bao/route/info_0926",
                        intKeys = listOf("index" to images.indexOf(current).coerceAtLeast(0), "span" to span),
                        stringKeys = listOf("title" to title), serializableKeys = listOf("images" to ArrayList(images))
                    )
                } ?: ModuleRoute.start(
                    "/biao_qing_bao/route/info_0926",
                    intKeys = listOf("index" to images.indexOf(current).coerceAtLeast(0), "span" to span),
                    stringKeys = null, serializableKeys = listOf("images" to ArrayList(images))
                )
            }
        }

        binding.rv.layoutManager = GridLayoutManager(this, span)
        binding.rv.adapter = adapter

        // The asset callback returns grouped lists, which are flattened into one image list and
        // shuffled with the same seed as the network path.
        model.getAssetsBQBCustom(this, type) {
            adapter.setNewData(it.flatten().shuffled(Random(13)))
        }
    }
}
