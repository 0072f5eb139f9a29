/*
 * Shows a centered card with a pet's photo, name, breed, birthday, owner and note, and wires its
 * buttons to delete, edit or close. Delete dismisses the card first, then asks for confirmation,
 * and only a confirmed answer calls the view model's delete. Edit opens the edit route carrying
 * the entity and then dismisses the card.
 */
package com.example.module_dongwu_dangan.utils

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.DialogDwda1127XinXiInfoBinding
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 宠物信息展示对话框工具类
 */
object DWDAXinXiDialogUtils {
    /**
     * 显示宠物信息对话框
     *
     * @param entity 待展示的宠物信息
     * @param model 当前页面使用的 ViewModel，用于删除等操作的回调
     */
    fun showInfoDialog(
        entity: DWDA1127XinXiEntity,
        model: DWDA1127XinXiViewModel
    ) {
        // Views are bound inside onBind, so each listener captures this dialog instance and the
        // given entity.
        val builder = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dwda_1127_xin_xi_info) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogDwda1127XinXiInfoBinding.bind(v)
                binding.iv.setImageBitmap(MediaUtils.getImageFromFile(entity.zhaoPian))
                binding.tvTitle.text = entity.ming
                binding.tvDesc.text = "品种：${entity.pinZhong}"
                binding.tvBirthday.text = DateTimeUtils.toDateTime(entity.date, "生日：yyyy年MM月dd日")
                binding.tvMaster.text = "主人：${entity.zhuRen}"
                binding.tvBeiZhu.text = entity.beiZhu.ifEmpty { "暂无" }
                binding.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    // The confirmation result arrives as a boolean, and a false answer leaves the
                    // entity untouched.
                    DialogCommonUtils.dialogTip { select ->
                        if (select) {
                            model.delete(entity)
                        }
                    }
                }
                binding.tvEdit.setOnClickListener {
                    // The entity travels to the edit screen as a serializable extra under the key
                    // entity.
                    ModuleRoute.start(
                        "/dong_wu_dang_an/route/xin_xi_edit_251127",
                        serializableKeys = listOf("entity" to entity)
                    )
                    dialog.dismiss()
                }
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
        })
        builder.setMaskColor(Color.parseColor("#77000000"))
        // With cancel turned off, the card relies on its close, edit and delete buttons to dismiss
        // it.
        builder.setCancelable(false)
        builder.setAlign(CustomDialog.ALIGN.CENTER)
    }
}
