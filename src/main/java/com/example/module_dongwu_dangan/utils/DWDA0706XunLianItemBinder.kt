/*
 * Binds one training row. It reads elapsed and planned seconds from the entity and derives
 * running, completed and can-start flags from them. Those flags drive the row's texts, progress
 * bar widths, and the enabled, selected and alpha state of its buttons. Clicks go to the view
 * model as start, pause, or a time-picker result converted to seconds for updatePlanTime. The
 * listeners capture the flags from this bind, so they act on the state as of the last bind.
 */
package com.example.module_dongwu_dangan.utils

import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ItemDwda0706XunLianBinding
import com.example.module_dongwu_dangan.model.DWDA0706XunLianEntity
import com.example.module_dongwu_dangan.model.DWDA0706XunLianViewModel
import com.example.module_dongwu_dangan.model.XunLianState

object DWDA0706XunLianItemBinder {

    fun bind(
        itemBinding: ItemDwda0706XunLianBinding,
        entity: DWDA0706XunLianEntity,
        viewModel: DWDA0706XunLianViewModel
    ) {
        val actualSeconds = DWDA0706XunLianUtils.currentElapsedSeconds(entity)
        // The plan is clamped to at least 1 second, so isCompleted and buildProgress, which treat
        // a non-positive plan as never complete or empty, always get a real plan here.
        val planSeconds = entity.jiHuaMiao.coerceAtLeast(1)
        val isRunning = entity.zhuangTai == XunLianState.RUNNING.code
        val isCompleted = DWDA0706XunLianUtils.isCompleted(actualSeconds, planSeconds)
        val canStartOrContinue = DWDA0706XunLianUtils.canStartOrContinue(
            entity.zhuangTai,
            actualSeconds,
            planSeconds
        )

        // An empty name falls back to a fixed placeholder label.
        itemBinding.tvMingChen.text = entity.mingChen.ifEmpty { "未命名训练" }
        itemBinding.tvShiJi.text = DWDADateUtils.formatDuration(actualSeconds)
        itemBinding.tvJiHua.text = DWDADateUtils.formatDuration(planSeconds)
        itemBinding.tvZhuangTai.text = DWDA0706XunLianUtils.statusText(
            entity.zhuangTai,
            actualSeconds,
            planSeconds
        )
        // The status label is selected while running or once actual reaches plan, e.g. 60 of 60
        // seconds.
        itemBinding.tvZhuangTai.isSelected = isRunning || isCompleted

        val progress = DWDA0706XunLianUtils.buildProgress(actualSeconds, planSeconds)
        DWDA0706XunLianUtils.applyProgress(itemBinding.vProgress0, itemBinding.vProgress1, progress)

        itemBinding.tvStart.text = DWDA0706XunLianUtils.startButtonText(actualSeconds, planSeconds)
        itemBinding.tvStart.isSelected = canStartOrContinue
        itemBinding.tvStart.isEnabled = canStartOrContinue
        // Disabled buttons are dimmed to 0.4 alpha; start is disabled while running or once
        // completed.
        itemBinding.tvStart.alpha = if (canStartOrContinue) 1f else 0.4f

        itemBinding.tvPause.isSelected = isRunning
        itemBinding.tvPause.isEnabled = isRunning
        itemBinding.tvPause.alpha = if (isRunning) 1f else 0.4f

        // The plan time can be edited only while the timer is not running.
        itemBinding.tvEditTime.isSelected = !isRunning
        itemBinding.tvEditTime.isEnabled = !isRunning
        itemBinding.tvEditTime.alpha = if (isRunning) 0.4f else 1f

        itemBinding.tvStart.setOnClickListener {
            // The click rechecks the flag captured at bind time, so it does nothing if the row was
            // bound in a state that disallows it.
            if (canStartOrContinue) viewModel.startTimer(entity)
        }
        itemBinding.tvPause.setOnClickListener {
            if (isRunning) viewModel.pauseTimer(entity)
        }
        itemBinding.tvEditTime.setOnClickListener {
            if (isRunning) return@setOnClickListener
            // The picker opens on the current plan formatted as HH:mm:ss.
            DialogCommonUtils.dialogTimePicker(
                oldValue = DWDADateUtils.formatDuration(planSeconds),
                format = "HH:mm:ss",
                callback = { time ->
                    time?.let {
                        // Unparseable text gives 0 from parseDuration, which is raised to 1
                        // second, so "00:00:00" becomes a 1-second plan.
                        val newPlanSeconds = DWDADateUtils.parseDuration(it).coerceAtLeast(1L)
                        viewModel.updatePlanTime(entity, newPlanSeconds)
                    }
                }
            )
        }
    }
}
