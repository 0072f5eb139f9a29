/*
 * Adds or edits a single dated entry through the view model. The caller sets entity and callback
 * before initView runs. The date label is the only holder of the chosen date: it is filled from
 * the entity or from the current time, overwritten by the picker, and parsed back on save. Saving
 * first asks the model for the entries on that day, then saves only if the day is free or already
 * belongs to this entry. It reports back through callback with Calendar after a save or None on
 * back.
 */
package com.example.module_riji

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.FragmentRj1020CalendarEditBinding
import com.example.module_riji.model.RJ1020Entity
import com.example.module_riji.model.RJ1020ViewModel

class RJ1020CalendarEditFragment : BaseFragment<RJ1020ViewModel, FragmentRj1020CalendarEditBinding>(
    FragmentRj1020CalendarEditBinding::inflate,
    RJ1020ViewModel::class.java
) {

    /**
     * Invoked with None on back and with Calendar only after a successful save; while null, those
     * clicks do their local work and go nowhere.
     */
    var callback: ((RJ1020CalendarMode) -> Unit)? = null
    /**
     * Read once in initMain, so it must be assigned before initView; null means add mode, and a
     * non-null value supplies the id reused on save.
     */
    var entity: RJ1020Entity? = null

    override fun initView() {
        setTopView(binding.lMain)
        initInformationFlowAd(binding.adFlow)
        initEvent()
        initMain()
    }

    private fun initMain() {
        val entity = this.entity
        if (entity != null) {
            // The same pattern is used to parse this label back at save time, so the two patterns
            // must stay identical or the parse breaks.
            binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年M月d日")
            binding.etvContent.setText(entity.content)
            binding.tvTitle.text = "编辑"
        } else {
            binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月d日")
            binding.tvTitle.text = "添加"
        }
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            callback?.invoke(RJ1020CalendarMode.None)
        }

        // The picker starts from the label's current text, and a null result leaves the label as
        // it was.
        binding.lDate.setOnClickListener {
            DialogCommonUtils.dialogDatePicker(
                oldValue = binding.tvDate.text.toString(),
                format = "yyyy年M月d日",
                callback = {
                    if (it != null) {
                        binding.tvDate.text = it
                    }
                }
            )
        }

        binding.tvEdit.setOnClickListener {
            val content = binding.etvContent.text.toString()
            // Only empty text is rejected; whitespace-only content passes because the check is
            // isEmpty, not isBlank.
            if (content.isEmpty()) {
                showToast("请输入内容")
            } else {
                // The timestamp comes from the label rather than the entity, so a date picked in
                // the dialog replaces the entity's old date.
                val date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年M月d日")
                val year = DateTimeUtils.toYear(date)
                val month = DateTimeUtils.toMonth(date)
                val day = DateTimeUtils.toDay(date)

                // Compact key with a four-digit year and two-digit month and day, stored as
                // fastDate alongside the split fields.
                val key = DateTimeUtils.toDateTime(date, "yyyyMMdd")

                // A new entry has a null id. No entry on the chosen date gives a null id; an equal
                // id means the date of the entry being edited did not change.
                val id = this.entity?.id
                // The check, the save, the toast and the navigation all wait for this lookup's
                // result.
                model.getData(year, month, day) {
                    // Another entry already occupying the chosen date blocks the save
                    if (it.firstOrNull()?.id == null || it.firstOrNull()?.id == id) {
                        model.save(
                            RJ1020Entity(
                                id = id,
                                date = date,
                                fastDate = key,
                                year = year,
                                month = month,
                                day = day,
                                content = content
                            )
                        )
                        showToast("保存成功")
                        // Navigation happens right after save is called, without waiting for any
                        // result from it.
                        callback?.invoke(RJ1020CalendarMode.Calendar)
                    } else {
                        showToast("选中的日期已存在内容，请修改日期后重试")
                    }
                }
            }
        }
    }

}
