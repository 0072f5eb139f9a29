/*
 * Shows a titled list of image items, each of which opens a drawing canvas route when clicked.
 * initView sets up the top bar and the ad view, applies an optional title from the launching
 * intent, then builds the adapter and feeds it the image list. Each bind fills in the image, shows
 * a tag from the sixth row on, and adds a random small image and a random count.
 */
package com.example.module_shouHuiLieBiao

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.ModuleRoute
import com.example.module_shouHuiLieBiao.databinding.ActivityShlbListBinding
import com.example.module_shouHuiLieBiao.databinding.ItemShlbListBinding

import kotlin.random.Random

@Route(path = ModuleRoute.ART_CREATION_LIN_MO_LIST_260425)
class CMSHListActivity :
    BaseActivity<BaseViewModel, ActivityShlbListBinding>(ActivityShlbListBinding::inflate) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initIntent()
        initRvAdapter()
    }

    private fun initIntent() {
        // Without a title extra, the title bar keeps whatever title it already has.
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<Int, ItemShlbListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemShlbListBinding>, item: Int) {
                holder.binding.itemImage.setImageResource(item)
                // Items after the fifth one show the tag
                holder.binding.itemTag.visibility =
                    if (holder.bindingAdapterPosition > 4) View.VISIBLE else View.GONE
                // The small image and the count are drawn again on every bind, so scrolling a row
                // away and back can show different values. Because nextInt excludes its upper
                // bound, the count runs from 100 to 300.
                holder.binding.itemTouxiang.setImageResource(CMSHImageRes.touXiang.random())
                holder.binding.itemNumber.text = "${Random.nextInt(100, 301)}人在画"
            }

            override fun getItemBinding(parent: ViewGroup): ItemShlbListBinding {
                return ItemShlbListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // The clicked value is sent to the canvas route under the integer key resId.
        adapter.setOnClickListener {
            ModuleRoute.start("/art_creation/route/canvas_1124", intKeys = listOf("resId" to it))
        }


        binding.rv.adapter = adapter
        // The data is set after the adapter is attached, so the list fills straight from the image
        // list.
        adapter.setNewData(CMSHImageRes.linMoImages)
    }

}
