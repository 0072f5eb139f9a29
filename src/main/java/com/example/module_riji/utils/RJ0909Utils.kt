/*
 * Builds the list screen for RJ0909 entries and the two dialogs behind each entry. initRvAdapter
 * returns a section adapter, and each section row hosts its own nested adapter of entries. Tapping
 * an entry's menu icon opens the detail dialog. From there, Edit routes to the editor with the
 * entity, and Delete opens a confirmation dialog. Only its OK button runs the caller's delete
 * callback, which is the only way back to the caller, since this object keeps no list state.
 */
package com.example.module_riji.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.module_riji.R
import com.example.module_riji.databinding.DialogRj0909DetailBinding
import com.example.module_riji.databinding.DialogRj0909TipBinding
import com.example.module_riji.databinding.ItemRj0909BeiWangLuItemBinding
import com.example.module_riji.databinding.ItemRj0909BeiWangLuSectionBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909GroupData
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object RJ0909Utils {
    var keyword: String = "备忘录"

    // 初始化 RecyclerView Adapter
    fun initRvAdapter(
        delete: (RJ0909Entity) -> Unit
    ): BindingRvAdapter<RJ0909GroupData, ItemRj0909BeiWangLuSectionBinding> = object :
        BindingRvAdapter<RJ0909GroupData, ItemRj0909BeiWangLuSectionBinding>() {
        // Each bind builds a new inner adapter and loads it with item.list, so a recycled section
        // row fully replaces its previous entries.
        override fun onBind(
            holder: BaseBindingHolder<ItemRj0909BeiWangLuSectionBinding>,
            item: RJ0909GroupData
        ) {
            holder.binding.rv.adapter = object :
                BindingRvAdapter<RJ0909Entity, ItemRj0909BeiWangLuItemBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<ItemRj0909BeiWangLuItemBinding>,
                    item: RJ0909Entity
                ) {
                    holder.binding.tvTitle.text = item.text
                    // Uses the pattern M月d日, so March 5 shows as 3月5日, with no year and no zero
                    // padding.
                    holder.binding.tvDate.text = DateTimeUtils.toDateTime(item.date, "M月d日")
                    // bindingAdapterPosition is relative to the nested adapter, so only the first
                    // entry of each section hides its divider line.
                    holder.binding.vLine.visibility =
                        if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                    holder.binding.ivMenu.setOnClickListener {
                        showDetailDialog(
                            item
                        ) {
                            // The lambda captures this item, so confirming deletes the entry whose
                            // menu was tapped; updating the list afterwards is left to the caller.
                            delete(item)
                        }
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ItemRj0909BeiWangLuItemBinding =
                    ItemRj0909BeiWangLuItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
            }.apply {
                setNewData(item.list)
            }
            // The section header shows sortDate exactly as stored, without formatting.
            holder.binding.tvDate.text = item.sortDate
        }

        override fun getItemBinding(parent: ViewGroup): ItemRj0909BeiWangLuSectionBinding =
            ItemRj0909BeiWangLuSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    }.apply {
        // Registers the layout the adapter uses when it has no sections.
        setEmptyView(R.layout.item_rj_0909_bei_wang_lu_empty)
    }

    // 弹出详细对话框
    private fun showDetailDialog(
        entity: RJ0909Entity,
        delete: () -> Unit
    ) {
        // With setCancelable(false), the dialog cannot be dismissed by tapping outside it; only
        // ivCancel, Delete or Edit close it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rj_0909_detail) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                DialogRj0909DetailBinding.bind(v).apply {
                    tv.text = entity.text
                    ivCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvDelete.setOnClickListener {
                        // Dismissing first keeps only one modal dialog on screen when the
                        // confirmation opens.
                        dialog.dismiss()
                        showDeleteDialog(delete)
                    }
                    tvEdit.setOnClickListener {
                        dialog.dismiss()
                        // Passes the entity as a serializable extra under the key "entity", which
                        // the edit route must read by that name.
                        ModuleRoute.start(
                            "/ri_ji/route/edit_0909", serializableKeys = listOf("entity" to entity)
                        )
                    }
                }
            }

        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)

    }

    // 弹出二次确认删除对话框
    fun showDeleteDialog(delete: () -> Unit) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rj_0909_tip) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                DialogRj0909TipBinding.bind(v).apply {
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvOk.setOnClickListener {
                        // delete runs only from OK, after dismissing; Cancel just closes the
                        // dialog, so a cancelled confirmation removes nothing.
                        dialog.dismiss()
                        delete()
                    }
                }
            }

        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
