/*
 * Lists RJ1111Entity records, each row showing a cover image from the app's files directory, a
 * title, the content and a date. initView sets up the title bar, an ad feed view and the adapter,
 * then the right-button handler that opens the editor with no extras. Lists from the view model's
 * data flow go into the adapter, and rows pass their entity under the "entity" key to the same
 * editor route. Deletion goes through a menu and then a confirmation dialog before model.delete
 * runs.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1111ListBinding
import com.example.module_riji.databinding.ItemRj1111ListBinding
import com.example.module_riji.model.RJ1111Entity
import com.example.module_riji.model.RJ1111ViewModel
import java.io.File

@Route(path = "/ri_ji/route/list_1111")
class RJ1111ListActivity : BaseActivity<RJ1111ViewModel, ActivityRj1111ListBinding>(ActivityRj1111ListBinding::inflate, RJ1111ViewModel::class.java) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.titleBar.setRightClick {
            ModuleRoute.start("/ri_ji/route/edit_1111")
        }
    }

    private fun initRvAdapter() {
        // Captured once so that onBind resolves each item.cover as a file name relative to this
        // activity's private files directory.
        val filesDir = filesDir
        val rvAdapter = object : BindingRvAdapter<RJ1111Entity, ItemRj1111ListBinding>() {
            override fun getItemBinding(parent: ViewGroup): ItemRj1111ListBinding =
                ItemRj1111ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBind(holder: BaseBindingHolder<ItemRj1111ListBinding>, item: RJ1111Entity) {
                // decodeFile yields null for a missing or unreadable file, which clears the image
                // rather than leaving a recycled row's old picture.
                val bitmap = BitmapFactory.decodeFile(File(filesDir, item.cover).path)
                holder.binding.iv.setImageBitmap(bitmap)
                holder.binding.tvTitle.text = item.title
                holder.binding.tvDesc.text = item.content
                // The pattern has no zero padding, so day 5 of month 3 ends in "/3/5".
                holder.binding.tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy/M/d")
                holder.binding.vMenu.setOnClickListener {
                    // The chosen menu title is matched against these exact literals, and any other
                    // title does nothing.
                    DialogCommonUtils.showMenuDialog { title ->
                        if (title == "编辑") {
                            ModuleRoute.start("/ri_ji/route/edit_1111", serializableKeys = listOf("entity" to item))
                        } else if (title == "删除") {
                            DialogCommonUtils.dialogTip(
                                title = "提示",
                                content = "删除后不可恢复，是否删除？",
                                leftText = "取消",
                                rightText = "删除"
                            ) {
                                // The entity is deleted only when the dialog callback reports
                                // true.
                                if (it) {
                                    model.delete(item)
                                }
                            }
                        }
                    }
                }
            }
        }
        rvAdapter.setEmptyView(R.layout.item_rj_1111_list_empty)
        // Tapping a row opens the same editor with that entity, just like the menu's edit entry.
        rvAdapter.setOnClickListener {
            ModuleRoute.start("/ri_ji/route/edit_1111", serializableKeys = listOf("entity" to it))
        }
        binding.rv.adapter = rvAdapter
        // Each delivered list replaces the adapter's whole contents.
        model.getDataFlow {
            rvAdapter.setNewData(it)
        }
    }
}
