/*
 * Shows the view model's records as a list: each row has a type, an amount, a formatted time and
 * an optional remark, plus a delete action that asks for confirmation first. Tapping a row opens
 * the edit route with that row's entity. The title bar's right action opens the same route with no
 * entity. The intent can set the title and a keyword. The keyword goes into
 * DWDAYinShiKeywordUtils, which the empty-list message reads. Each emission from model.getDataFlow
 * replaces the whole list.
 */
package com.example.module_dongwu_dangan.yinShi

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YinShiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430YinShiListBinding
import com.example.module_dongwu_dangan.model.DWDA0430YinShiEntity
import com.example.module_dongwu_dangan.model.DWDA0430YinShiViewModel
import com.example.module_dongwu_dangan.utils.DWDAYinShiKeywordUtils

@Route(path = "/dong_wu_dang_an/route/yin_shi_list_260430")
class DWDA0430YinShiListActivity :
    BaseActivity<DWDA0430YinShiViewModel, ActivityDwda0430YinShiListBinding>(
        ActivityDwda0430YinShiListBinding::inflate,
        DWDA0430YinShiViewModel::class.java
    ) {

    /**
     * Pattern given to DateTimeUtils.toDateTime for each row's time; the literal characters in it
     * appear in the output.
     */
    private val dateFormat = "yyyy年MM月dd日 HH:mm"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Reads the intent before the adapter is set up, so the keyword is stored before the empty
        // view is configured.
        initIntent()
        initRvAdapter()
        initEvent()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
        // If the extra is missing, the value stored earlier in DWDAYinShiKeywordUtils stays in
        // place.
        intent.getStringExtra("keyword")?.let {
            DWDAYinShiKeywordUtils.value = it
        }
    }

    private fun initEvent() {
        binding.titleBar.setRightClick {
            ModuleRoute.start(
                "/dong_wu_dang_an/route/yin_shi_edit_260430"
            )
        }
    }

    private fun initRvAdapter() {
        val adapter: BindingRvAdapter<DWDA0430YinShiEntity, ItemDwda0430YinShiListBinding> =
            object : BindingRvAdapter<DWDA0430YinShiEntity, ItemDwda0430YinShiListBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<ItemDwda0430YinShiListBinding>,
                    item: DWDA0430YinShiEntity
                ) {
                    val entity = item
                    // Empty strings show placeholders instead of blank text.
                    holder.binding.tvLeiXing.text = entity.leiXing.ifEmpty { "暂无类型" }
                    holder.binding.tvFenLiang.text = entity.fenLiang.ifEmpty { "0" }
                    holder.binding.tvShiJian.text =
                        DateTimeUtils.toDateTime(entity.date, dateFormat)
                    // The remark has a label prefix. The view is hidden when the remark is empty,
                    // so the label never shows alone.
                    holder.binding.tvBeiZhu.text = "备注：" + entity.beiZhu
                    holder.binding.tvBeiZhu.isGone = entity.beiZhu.isEmpty()
                    holder.binding.tvDelete.setOnClickListener {
                        // Deletes only when the dialog reports true. The entity is the one
                        // captured when this row was bound.
                        DialogCommonUtils.dialogTip { confirm ->
                            if (confirm) {
                                model.delete(entity)
                            }
                        }
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ItemDwda0430YinShiListBinding {
                    return ItemDwda0430YinShiListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                }
            }
        // Passes the tapped entity under the key "entity" so the edit screen receives it.
        adapter.setOnClickListener(OnItemClickListener {
            ModuleRoute.start(
                "/dong_wu_dang_an/route/yin_shi_edit_260430",
                serializableKeys = listOf(
                    "entity" to it
                )
            )
        })
        binding.rv.adapter = adapter
        // The empty layout's text is built from the shared keyword each time bindEmpty runs.
        adapter.setEmptyView(R.layout.item_dwda_0430_list_empty)
        adapter.bindEmpty {
            ItemDwda0430ListEmptyBinding
                .bind(it)
                .tv
                .text = "亲～还未添加" + DWDAYinShiKeywordUtils.value + "信息哦～"
        }
        // Each emission replaces all adapter data, so deletions appear once the flow emits again.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }
}
