/*
 * Shows entries grouped into dated sections, where each section row holds its own nested
 * RecyclerView of entries. The view model's data flow feeds the list of groups to the outer
 * adapter. Each bound section builds an inner adapter for that group's entries. Tapping an entry
 * opens the read route, and its menu either opens the edit route with the entity or, after
 * confirmation, asks the model to delete it. The add button opens the edit route with no entity.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1031ListBinding
import com.example.module_riji.databinding.ItemRj1031BeiWangLuItemBinding
import com.example.module_riji.databinding.ItemRj1031BeiWangLuSectionBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909GroupData
import com.example.module_riji.model.RJ0909ViewModel

@Route(path = "/ri_ji/route/list_1031")
class RJ1031ListActivity : BaseActivity<RJ0909ViewModel, ActivityRj1031ListBinding>(
    ActivityRj1031ListBinding::inflate,
    RJ0909ViewModel::class.java
) {
    /**
     * Assigned in initRvAdapter, which initView calls before the flow callback can touch it.
     */
    private lateinit var adapter: BindingRvAdapter<RJ0909GroupData, ItemRj1031BeiWangLuSectionBinding>

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            // Unlike the menu's edit choice, no "entity" key is passed here.
            ModuleRoute.start("/ri_ji/route/edit_1031")
        }
    }

    private fun initRvAdapter() {
        adapter = object :
            BindingRvAdapter<RJ0909GroupData, ItemRj1031BeiWangLuSectionBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRj1031BeiWangLuSectionBinding>, item: RJ0909GroupData) {
                val data = item
                // A fresh inner adapter with fresh listeners is built on every section bind, so a
                // recycled row never keeps another section's adapter.
                val adapter = object :
                    BindingRvAdapter<RJ0909Entity, ItemRj1031BeiWangLuItemBinding>() {
                    override fun onBind(holder: BaseBindingHolder<ItemRj1031BeiWangLuItemBinding>, item: RJ0909Entity) {
                        val entity = item
                        holder.binding.tvTitle.text = entity.text
                        holder.binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, "M月d日")
                        // The divider is hidden only for a section's first entry: position 0 hides
                        // it, while positions 1 and above show it.
                        holder.binding.vLine.isVisible = holder.bindingAdapterPosition != 0
                        holder.binding.ivMenu.setOnClickListener {
                            DialogCommonUtils.showMenuDialog {
                                // The callback receives the chosen label, and only these two
                                // labels act; any other value does nothing.
                                if (it == "编辑") {
                                    ModuleRoute.start("/ri_ji/route/edit_1031", serializableKeys = listOf("entity" to entity))
                                } else if (it == "删除") {
                                    // The entity is deleted only when the dialog reports true for
                                    // its flag.
                                    DialogCommonUtils.dialogTip("提示", "删除后不可恢复，是否删除？", "取消", "删除") { b ->
                                        if (b) {
                                            model.delete(entity)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun getItemBinding(parent: ViewGroup): ItemRj1031BeiWangLuItemBinding {
                        return ItemRj1031BeiWangLuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    }
                }
                holder.binding.rv.adapter = adapter
                adapter.setNewData(data.list)
                // A tap on the whole entry row, as opposed to its menu icon, opens the read route
                // with that entry.
                adapter.setOnClickListener {
                    ModuleRoute.start("/ri_ji/route/read_1031", serializableKeys = listOf("entity" to it))
                }
                // The section header shows sortDate unchanged, while entry dates are formatted as
                // month and day.
                holder.binding.tvDate.text = data.sortDate
            }

            override fun getItemBinding(parent: ViewGroup): ItemRj1031BeiWangLuSectionBinding {
                return ItemRj1031BeiWangLuSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setEmptyView(R.layout.item_rj_1031_bei_wang_lu_empty)
        binding.rv.adapter = adapter
        //请求数据列表
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }
}
