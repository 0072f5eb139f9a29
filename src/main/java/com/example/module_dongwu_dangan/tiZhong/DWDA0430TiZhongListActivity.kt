/*
 * Shows the list of weight records, optionally limited to one entry whose xinXiId comes from the
 * intent, and routes to the edit screen for adding or opening a record. Pet names load into
 * petNameMap on start and on every resume, and each load calls refreshListDisplay to rebind rows
 * with the new names. refreshListDisplay is only set once initRvAdapter has run, so initView must
 * build the adapter before the first name refresh. Row data arrives through the view model's data
 * flow, and deleting a row goes through a confirm dialog.
 */
package com.example.module_dongwu_dangan.tiZhong

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430TiZhongListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430TiZhongListBinding
import com.example.module_dongwu_dangan.model.DWDA0430TiZhongEntity
import com.example.module_dongwu_dangan.model.DWDA0430TiZhongViewModel
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.example.module_dongwu_dangan.utils.DWDATiZhongDisplayUtils
import com.example.module_dongwu_dangan.utils.DWDATiZhongKeywordUtils

@Route(path = "/dong_wu_dang_an/route/ti_zhong_list_260430")
class DWDA0430TiZhongListActivity : BaseActivity<DWDA0430TiZhongViewModel, ActivityDwda0430TiZhongListBinding>(
    ActivityDwda0430TiZhongListBinding::inflate,
    DWDA0430TiZhongViewModel::class.java
) {
    private val dateFormat = "yyyy年MM月dd日"
    /**
     * Null when the extra is missing or not positive, so the edit route and the data flow then get
     * no id filter.
     */
    private var xinXiId: Int? = null
    private var petNameMap: Map<Int, String> = emptyMap()
    /**
     * Stays null until initRvAdapter runs, so a name load that finishes earlier only updates
     * petNameMap.
     */
    private var refreshListDisplay: (() -> Unit)? = null
    private val xinXiModel: DWDA1127XinXiViewModel by lazy {
        ViewModelProvider(this).get(DWDA1127XinXiViewModel::class.java)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Must run before initRvAdapter, because getDataFlow reads xinXiId there.
        initIntent()
        initRvAdapter()
        initEvent()
        refreshPetNames()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the name map each time the screen returns to the front, so rows show the latest
        // names.
        refreshPetNames()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let { binding.titleBar.setTitle(it) }
        // The keyword is stored in a shared object, and the empty view text reads it when drawn.
        intent.getStringExtra("keyword")?.let { DWDATiZhongKeywordUtils.value = it }
        // With the default of -1 or any value of 0 or less, the result is null.
        xinXiId = intent.getIntExtra("xinXiId", -1).takeIf { it > 0 }
    }

    private fun refreshPetNames() {
        xinXiModel.loadPetNameMap { names ->
            petNameMap = names.mapValues { it.value.orEmpty() }
            refreshListDisplay?.invoke()
        }
    }

    private fun initEvent() {
        binding.titleBar.setRightClick {
            ModuleRoute.start(
                "/dong_wu_dang_an/route/ti_zhong_edit_260430",
                intKeys = xinXiId?.let { id -> listOf("xinXiId" to id) }
            )
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<DWDA0430TiZhongEntity, ItemDwda0430TiZhongListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemDwda0430TiZhongListBinding>, item: DWDA0430TiZhongEntity) {
                holder.binding.tvMingChen.text = DWDATiZhongDisplayUtils.resolveMingChen(item, petNameMap)
                // A blank weight is shown as "0", not as empty text.
                holder.binding.tvTiZhong.text = item.tiZhong.ifEmpty { "0" }
                holder.binding.tvRiQi.text = DateTimeUtils.toDateTime(item.date, dateFormat)
                holder.binding.tvDelete.setOnClickListener {
                    // The record is passed to model.delete only when the user confirms.
                    DialogCommonUtils.dialogTip { isConfirm ->
                        if (isConfirm) model.delete(item)
                    }
                }
            }

            // Item binding is created through the generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // Reflection finds the static inflate(LayoutInflater, ViewGroup, boolean) method
                // on the binding class.
                val method = ItemDwda0430TiZhongListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // attachToParent is false, because the list attaches the item view itself.
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemDwda0430TiZhongListBinding
            }
        }
        // Every row is rebound, because any row's name may change when the map does.
        refreshListDisplay = { adapter.notifyDataSetChanged() }
        // Opening a row sends that record as the serializable entity together with the optional
        // xinXiId.
        adapter.setOnClickListener {
            ModuleRoute.start(
                "/dong_wu_dang_an/route/ti_zhong_edit_260430",
                intKeys = xinXiId?.let { id -> listOf("xinXiId" to id) },
                serializableKeys = listOf("entity" to it)
            )
        }
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.item_dwda_0430_list_empty)
        adapter.bindEmpty {
            ItemDwda0430ListEmptyBinding.bind(it).tv.text =
                "亲～还未添加${DWDATiZhongKeywordUtils.value}信息哦～"
        }
        // Each emission first calls closeMenu on the list, then replaces the adapter's whole data
        // set.
        model.getDataFlow(xinXiId) {
            binding.rv.closeMenu()
            adapter.setNewData(it)
        }
    }
}
