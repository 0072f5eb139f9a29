/*
 * Shows the entries supplied by RJ1110ViewModel as a list. Each row has up to four thumbnails read
 * from app storage, the entry's content text and a formatted date. initView sets up the ad slot
 * first, then the adapter, then the add button. Tapping the add button, tapping a row or choosing
 * the edit menu item all open the same edit route, with the row's entity attached when there is
 * one. The delete menu item asks for confirmation before it calls model.delete.
 */
package com.example.page_mmxl1_1127_chengzhang

import android.graphics.BitmapFactory
import android.view.View
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ItemRj1127ListBinding
import com.example.module_riji.model.RJ1110Entity
import com.example.module_riji.model.RJ1110ViewModel
import com.example.page_mmxl1_1127_chengzhang.databinding.FragmentMmxl11127ChengZhangBinding
import java.io.File

class MMXL11127ChengZhangFragment :
    BaseFragment<RJ1110ViewModel, FragmentMmxl11127ChengZhangBinding>(
        FragmentMmxl11127ChengZhangBinding::inflate, RJ1110ViewModel::class.java
    ) {

    override fun initView() {
        initInformationFlowAd(binding.adFlow)


        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            ModuleRoute.start("/ri_ji/route/edit_1127")
        }
    }

    private fun initRvAdapter() {
        // Read once here so the bind lambda can reuse it for every row; images are read from
        // filesDir/<entity.file>/<image name>.
        val filesDir = requireContext().filesDir
        val adapter = AdapterUtils.createBindingAdapter<RJ1110Entity,ItemRj1127ListBinding> { holder, entity -> holder.binding.apply {
            // With no images, iv0 is hidden with GONE. iv1 to iv3 use INVISIBLE, so they keep
            // their space: with two images, iv0 and iv1 show, while iv2 and iv3 stay blank but
            // still take up room.
            iv0.visibility = if (entity.images.isEmpty()) View.GONE else View.VISIBLE
            iv1.visibility = if (entity.images.size < 2) View.INVISIBLE else View.VISIBLE
            iv2.visibility = if (entity.images.size < 3) View.INVISIBLE else View.VISIBLE
            iv3.visibility = if (entity.images.size < 4) View.INVISIBLE else View.VISIBLE
            // The loop stops at four, so a fifth or later image is never decoded; with one image,
            // only the 0 branch runs.
            for (i in 0 until kotlin.math.min(4, entity.images.size)) {
                when (i) {
                    0 -> {
                        // BitmapFactory.decodeFile returns null for a missing or undecodable file,
                        // so the view is left showing no image.
                        val bitmap = BitmapFactory.decodeFile(
                            File(
                                filesDir,
                                "${entity.file}/${entity.images[i]}"
                            ).path
                        )
                        iv0.setImageBitmap(bitmap)
                    }

                    1 ->    {
                        val bitmap = BitmapFactory.decodeFile(
                            File(
                                filesDir,
                                "${entity.file}/${entity.images[i]}"
                            ).path
                        )
                        iv1.setImageBitmap(bitmap)
                    }
                    2 -> {
                        val bitmap = BitmapFactory.decodeFile(
                            File(
                                filesDir,
                                "${entity.file}/${entity.images[i]}"
                            ).path
                        )
                        iv2.setImageBitmap(bitmap)
                    }
                    3 -> {
                        val bitmap = BitmapFactory.decodeFile(
                            File(
                                filesDir,
                                "${entity.file}/${entity.images[i]}"
                            ).path
                        )
                        iv3.setImageBitmap(bitmap)
                    }
                }
            }

            tvTitle.text = entity.content

            // entity.date is formatted with a year-month-day pattern that uses Chinese unit
            // characters.
            tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年MM月dd日")

            ivDelete.setOnClickListener {
                // Menu position 0 reopens the editor with this entity; position 1 deletes the
                // entry after a confirmation.
                DialogCommonUtils.dialogMenu { position ->
                    when (position) {
                        0 -> {
                            ModuleRoute.start("/ri_ji/route/edit_1127", serializableKeys = listOf("entity" to entity))
                        }
                        1 -> {
                            // model.delete runs only when the confirmation callback passes true;
                            // any other result leaves the entry as it is.
                            DialogCommonUtils.dialogTip(
                                "提示",
                                "删除后不可恢复，是否删除？",
                                "取消",
                                "删除"
                            ) { y ->
                                if (y) {
                                    //删除
                                        model.delete(entity)
                                }
                            }
                        }
                    }
                }
            }
        } }
        // This layout comes from the module_riji resources, not from this page's own R.
        adapter.setEmptyView(com.example.module_riji.R.layout.item_rj_1127_list_empty)
        adapter.setOnClickListener {
            ModuleRoute.start("/ri_ji/route/edit_1127", serializableKeys = listOf("entity" to it))
        }
        binding.rv.adapter = adapter
        // Each value that getDataFlow delivers replaces the whole list through setNewData, so the
        // rows match the latest value delivered.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }
}
