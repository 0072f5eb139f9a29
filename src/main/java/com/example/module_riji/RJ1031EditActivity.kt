/*
 * Adds or edits one important-item entry. initMain reads an optional serialized entity from the
 * intent: if one is present the screen edits it, otherwise it builds a new entry for the current
 * day with no id. initEvent's save handler relies on entity having been set by initMain first.
 * Saving parses the date back from the shown text, rebuilds sortDate, and calls add or update
 * depending on whether id is null.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build

import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1031EditBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909ViewModel

/**
 * 重要事项添加编辑
 */
@Route(path = "/ri_ji/route/edit_1031")
class RJ1031EditActivity :
    BaseActivity<RJ0909ViewModel, ActivityRj1031EditBinding>(
        ActivityRj1031EditBinding::inflate,
        RJ0909ViewModel::class.java
    ) {
    private lateinit var entity: RJ0909Entity

    /**
     * One pattern is used for display, picking and parsing, so the shown date text can always be
     * parsed back into a timestamp.
     */
    private val dateFormat = "yyyy年MM月dd日"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }

    private fun initMain() {
        // Above API 33 the typed overload is used. Otherwise a safe cast turns a missing or
        // differently typed extra into null, which selects add mode.
        val entity = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("entity", RJ0909Entity::class.java)
        else
            intent.getSerializableExtra("entity") as? RJ0909Entity

        if (entity != null) {
            this.entity = entity
            binding.titleBar.setTitle("编辑重要事项")
        } else {
            // Formatting and then parsing with dateFormat keeps only what this day-level pattern
            // holds. take(8) keeps the year-and-month prefix in the form yyyy年MM月.
            val dateTime = DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormat)
            this.entity = RJ0909Entity(
                date = DateTimeUtils.toTimestamp(dateTime, dateFormat),
                sortDate = dateTime.take(8),
                text = ""
            )
            binding.titleBar.setTitle("添加重要事项")
        }

        binding.tvDate.text = DateTimeUtils.toDateTime(this.entity.date, dateFormat)
        binding.etv.setText(this.entity.text)
    }

    private fun initEvent() {
        binding.lDate.setOnClickListener {
            DialogCommonUtils.dialogDatePicker(
                binding.tvDate.text.toString(),
                dateFormat,
            ) {
                it?.let {
                    binding.tvDate.text = it
                }
            }
        }
        binding.tvSave.setOnClickListener {
            val text = binding.etv.text.toString()
            if (text.isEmpty()) {
                binding.etv.requestFocus()
                KeyboardUtils.showSoftInput()
                showToast("请输入内容")
                return@setOnClickListener
            }

            val timestamp = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), dateFormat)
            // On save, sortDate uses yyyy年M月, so months below ten have no leading zero.
            val date = DateTimeUtils.toDateTime(timestamp, "yyyy年M月")

            // copy keeps the id, so update targets the stored entry.
            if (entity.id == null) {
                model.add(entity.copy(date = timestamp, sortDate = date, text = text))
            } else {
                model.update(entity.copy(date = timestamp, sortDate = date, text = text))
            }
            showToast("保存成功")
            finish()
        }
    }
}
