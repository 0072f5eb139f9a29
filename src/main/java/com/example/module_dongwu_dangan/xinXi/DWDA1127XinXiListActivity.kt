/*
 * Lists the saved records with name, breed and photo, and is the entry point to adding and viewing
 * them. The intent's title sets the title bar, and its keyword is stored in DWDAXinXiKeywordUtils
 * for the edit screen and dialogs to read. The title bar's right button opens the edit route
 * without an entity, so the edit screen starts a new record. Tapping a row opens an info dialog
 * that gets the same view model, and each list from getDataFlow replaces the adapter's data.
 */
package com.example.module_dongwu_dangan.xinXi

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.lib_base.utils.MediaUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda1127XinXiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda1127XinXiListVBinding
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.example.module_dongwu_dangan.utils.DWDAXinXiDialogUtils
import com.example.module_dongwu_dangan.utils.DWDAXinXiKeywordUtils

@Route(path = "/dong_wu_dang_an/route/xin_xi_list_251127")
class DWDA1127XinXiListActivity :
    BaseActivity<DWDA1127XinXiViewModel, ActivityDwda1127XinXiListBinding>(
        ActivityDwda1127XinXiListBinding::inflate,
        DWDA1127XinXiViewModel::class.java
    ) {
    override fun initView() {
        with(binding) {
            setTopView(titleBar)

            initInformationFlowAd(adFlow)
            initIntent()
            initRvAdapter()
            initEvent()
        }
    }

    private fun initIntent() {
        with(binding) {
            intent.getStringExtra("title")?.let {
                titleBar.setTitle(it)
            }

            intent.getStringExtra("keyword")?.let {
                // The edit route started below gets no keyword extra and relies on this stored
                // value.
                DWDAXinXiKeywordUtils.value = it
            }
        }
    }

    private fun initEvent() {
        binding.titleBar.setRightClick {
            ModuleRoute.start(
                "/dong_wu_dang_an/route/xin_xi_edit_251127"
            )
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<DWDA1127XinXiEntity, ItemDwda1127XinXiListVBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemDwda1127XinXiListVBinding>,
                item: DWDA1127XinXiEntity
            ) {
                with(holder.binding) {
                    tvTitle.text = item.ming
                    tvDesc.text = item.pinZhong
                    // The photo is read from the file named by zhaoPian, the name the edit screen
                    // writes when it saves.
                    iv.setImageBitmap(MediaUtils.getImageFromFile(item.zhaoPian))
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemDwda1127XinXiListVBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }.apply {
            binding.rv.adapter = this
            // This layout is shown while the list is empty.
            setEmptyView(R.layout.item_dwda_1127_xin_xi_list_empty)

            setOnClickListener {
                DWDAXinXiDialogUtils.showInfoDialog(it, model)
            }
        }

        model.getDataFlow {
            // Each emitted list replaces the adapter's current data as a whole.
            adapter.setNewData(it)
        }
    }
}
