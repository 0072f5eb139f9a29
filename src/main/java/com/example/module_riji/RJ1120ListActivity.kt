/*
 * Shows a list of RJ1110Entity records, each with a cover image, title, text and date, and opens
 * the edit route to add, change or view one. initView sets up the title bar, an information-flow
 * ad, the list adapter, the add button and the intent title, in that order. Rows are filled from
 * the list that the view model passes to the getDataFlow callback. Deleting goes through the model
 * after a confirmation dialog.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.BitmapFactory
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1120ListBinding
import com.example.module_riji.databinding.ItemRj1111ListBinding
import com.example.module_riji.model.RJ1110Entity
import com.example.module_riji.model.RJ1110ViewModel
import java.io.File

/**
 * This path registers the screen with ARouter, so other code can open it by this string.
 */
@Route(path = "/ri_ji/route/list_1120")
class RJ1120ListActivity : BaseActivity<RJ1110ViewModel, ActivityRj1120ListBinding>(
    ActivityRj1120ListBinding::inflate,
    RJ1110ViewModel::class.java
) {
    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
        initIntent()
    }

    private fun initIntent() {
        val title = intent.getStringExtra("title")
        // The title extra is optional; without it the title bar keeps its default text.
        if (title != null) {
            binding.titleBarMain.setTitle(title)
        }
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            ModuleRoute.start("/ri_ji/route/edit_1120")
        }
    }

    private fun initRvAdapter() {
        // filesDir is read once here so the row binder can build image paths from it.
        val dir = filesDir

        val adapter = AdapterUtils.createBindingAdapter<RJ1110Entity, ItemRj1111ListBinding> { holder, entity ->
                val viewBinding = holder.binding
                // The cover image is read from the entry's own folder under filesDir; if the entry
                // has no images, or the file is missing or can't be decoded, the image is cleared.
                val bitmap = entity.images.firstOrNull()?.let { BitmapFactory.decodeFile(File(dir, "${entity.file}/$it").path) }
                    viewBinding.iv.setImageBitmap(bitmap)
                    viewBinding.tvTitle.text = entity.title
                    viewBinding.tvDesc.text = entity.content
                    // The pattern gives month and day without zero padding.
                    viewBinding.tvDate.text = DateTimeUtils.toDateTime(entity.date,"yyyy/M/d")
                    viewBinding.vMenu.setOnClickListener {
                        DialogCommonUtils.dialogMenu {
                            // Index 0 opens the editor with this entity and index 1 asks before
                            // deleting; any other index does nothing.
                            when(it){
                                0 -> {
                                    ModuleRoute.start("/ri_ji/route/edit_1120",
                                        serializableKeys = listOf("entity" to entity)
                                    )
                                }
                                1 -> {
                                    DialogCommonUtils.dialogTip(
                                        "提示",
                                        "删除后不可恢复，是否删除？",
                                        "取消",
                                        "删除",
                                    ) {
                                        // The model deletes the entity only when the dialog
                                        // callback reports true.
                                        if (it){
                                            model.delete(entity)
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
            // This layout shows in place of rows when the list is empty.
            adapter.setEmptyView(R.layout.item_rj_1120_list_empty)
            adapter.setOnClickListener {
                ModuleRoute.start("/ri_ji/route/edit_1120", serializableKeys = listOf("entity" to it))
            }

        binding.rv.adapter = adapter

        // The adapter changes only when this callback passes it a new list.
        model.getDataFlow{
            adapter.setNewData(it)
        }
    }
}
