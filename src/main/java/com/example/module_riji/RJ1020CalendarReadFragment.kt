/*
 * Shows one stored calendar entry's date and content and offers back, edit and delete. Each choice
 * is reported through callback so the host can switch screens. entity must be assigned before the
 * view is initialised, since initMain reads it and an unassigned lateinit throws.
 */
package com.example.module_riji

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.FragmentRj1020CalendarReadBinding
import com.example.module_riji.model.RJ1020Entity
import com.example.module_riji.model.RJ1020ViewModel

class RJ1020CalendarReadFragment :
    BaseFragment<RJ1020ViewModel, FragmentRj1020CalendarReadBinding>(
        FragmentRj1020CalendarReadBinding::inflate,
        RJ1020ViewModel::class.java
    ) {

    var callback: ((RJ1020CalendarMode, RJ1020Entity?) -> Unit)? = null
    lateinit var entity: RJ1020Entity

    override fun initView() {
        setTopView(binding.lMain)
        initInformationFlowAd(binding.adFlow)
        initEvent()
        initMain()
    }

    private fun initMain() {
        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年M月d日")
        binding.tvContent.text = entity.content
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            // Going back requests the None mode, the empty screen, with no entity.
            callback?.invoke(RJ1020CalendarMode.None, null)
        }
        binding.tvEdit.setOnClickListener {
            // The same entity is handed on so the edit screen starts from its current values.
            callback?.invoke(RJ1020CalendarMode.Edit, entity)
        }
        binding.tvDelete.setOnClickListener {
            DialogCommonUtils.dialogTip(
                "提示",
                "删除后不可恢复，是否删除？",
                "取消",
                "删除"
            ) {
                // When the dialog result is true, the entry is deleted and the calendar is
                // requested; otherwise nothing changes and this screen stays.
                if (it) {
                    model.delete(entity)
                    callback?.invoke(RJ1020CalendarMode.Calendar, null)
                }
            }
        }
    }
}
