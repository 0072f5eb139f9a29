/*
 * Adds a new diary entry or edits the one in entity, checking the title and content before saving
 * through the view model. The date is shown and picked as text in the pattern yyyy年M月d日 and parsed
 * back into a timestamp on save, so the date text view holds the chosen date. callback reports the
 * next mode: None for back and List after a successful save.
 */
package com.example.module_riji

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.FragmentRj1020DiaryEditBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel

class RJ1020DiaryEditFragment :
    BaseFragment<RiJiViewModel, FragmentRj1020DiaryEditBinding>(
        FragmentRj1020DiaryEditBinding::inflate,
        RiJiViewModel::class.java
    ) {

    var callback: ((RJ1020DiaryMode) -> Unit)? = null
    /**
     * Null means a new entry; set it before the view is created, since initMain reads it once.
     */
    var entity: RiJiEntity? = null

    override fun initView() {
        setTopView(binding.lMain)
        initInformationFlowAd(binding.adFlow)
        initEvent()
        initMain()
    }

    private fun initMain() {
        entity?.let {
            binding.tvDate.text = DateTimeUtils.toDateTime(it.date, "yyyy年M月d日")
            binding.etvTitle.setText(it.title)
            binding.etvContent.setText(it.content)
            binding.tvTitle.text = "编辑日记"
        } ?: let {
            // A new entry starts with today's date and empty fields.
            binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月d日")
            binding.tvTitle.text = "添加日记"
        }
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            callback?.invoke(RJ1020DiaryMode.None)
        }
        binding.lDate.setOnClickListener {
            DialogCommonUtils.dialogDatePicker(
                binding.tvDate.text.toString(),
                "yyyy年M月d日"
            ) {
                // A null picker result leaves the shown date as it was.
                it?.let {
                    binding.tvDate.text = it
                }
            }
        }
        binding.tvEdit.setOnClickListener {
            val title = binding.etvTitle.text.toString()
            // Only emptiness is checked, so whitespace passes; the title is checked first, so with
            // both fields empty only the title prompt shows.
            if (title.isEmpty()) {
                showToast("请输入标题")
                return@setOnClickListener
            }
            val content = binding.etvContent.text.toString()
            if (content.isEmpty()) {
                showToast("请输入内容")
                return@setOnClickListener
            }
            // The timestamp comes from the shown text, so it carries only what the pattern keeps:
            // year, month and day.
            val date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年M月d日")
            entity?.run {
                this.title = title
                this.content = content
                // A changed date is stored through add, an unchanged one through update
                if (date != this.date) {
                    this.date = date
                    model.add(this)
                } else {
                    model.update(this)
                }
            } ?: let {
                // A new entry is built with an empty list as its fourth argument.
                model.add(RiJiEntity(date, title, content, emptyList()))
            }
            showToast("保存成功")
            // The list mode is requested only after a save; a failed check returns earlier and
            // keeps this screen.
            callback?.invoke(RJ1020DiaryMode.List)
        }
    }
}
