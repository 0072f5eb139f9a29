/*
 * Shows the diary entries from the view model as a list and passes every user choice upward
 * through callback instead of navigating itself. The back and edit buttons send None or Edit with
 * no entry, a row tap sends Read with that row's entry, and each row's menu either sends Edit with
 * the entry or deletes it after a confirm dialog. The adapter is refilled whenever the model's
 * data flow emits.
 */
package com.example.module_riji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.FragmentRj1020DiaryListBinding
import com.example.module_riji.databinding.ItemRj1020ListBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel

class RJ1020DiaryListFragment :
    BaseFragment<RiJiViewModel, FragmentRj1020DiaryListBinding>(
        FragmentRj1020DiaryListBinding::inflate,
        RiJiViewModel::class.java
    ) {
    /**
     * Set by the owning fragment before use; while it is null, every click is silently dropped.
     */
    var callback: ((RJ1020DiaryMode, RiJiEntity?) -> Unit)? = null

    override fun initView() {
        setTopView(binding.lMain)
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            callback?.invoke(RJ1020DiaryMode.None, null)
        }
        binding.tvEdit.setOnClickListener {
            // A null entry here tells the owner there is no existing entry to edit, unlike the row
            // menu, which passes its item.
            callback?.invoke(RJ1020DiaryMode.Edit, null)
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<RiJiEntity, ItemRj1020ListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRj1020ListBinding>, item: RiJiEntity) {
                val binding = holder.binding
                binding.tvTitle.text = item.title
                binding.tvDesc.text = item.content
                // Only the day is shown; any time-of-day part of item.date is left out by this
                // pattern.
                binding.tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy年M月d日")
                binding.ivMenu.setOnClickListener {
                    DialogCommonUtils.showMenuDialog {
                        // The chosen label is matched by exact text, so any label that matches
                        // neither branch does nothing.
                        when (it) {
                            "编辑" -> {
                                callback?.invoke(RJ1020DiaryMode.Edit, item)
                            }

                            "删除" -> {
                                DialogCommonUtils.dialogTip("提示", "删除后不可恢复，是否删除？", "取消", "删除") {
                                    // Deletes only when the dialog reports true; the list then
                                    // changes only if the model's flow emits again.
                                    if (it) {
                                        model.delete(item)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemRj1020ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }

        adapter.setOnClickListener {
            callback?.invoke(RJ1020DiaryMode.Read, it)
        }

        // Shown in place of rows when the data is empty.
        adapter.setEmptyView(R.layout.item_rj_1020_list_empty)

        binding.rv.adapter = adapter

        // Subscribed after the adapter is attached, so the first emission already has a list to
        // fill.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }
}
