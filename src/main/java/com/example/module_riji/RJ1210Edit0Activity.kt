/*
 * Edits an existing RiJiEntity passed in as an optional "entity" extra, or creates a new one,
 * holding a title, content and a date shown at day precision. initIntent fills the fields from the
 * entity, or shows today's date when there is no entity. The date row opens a picker seeded with
 * the displayed text. Save checks that title and content are not empty and parses the shown date
 * back into a timestamp. It then updates or re-adds the existing entity, or adds a new one with no
 * images, and closes.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1210Edit0Binding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel

@Route(path = "/ri_ji/route/edit0_1210")
class RJ1210Edit0Activity :
    BaseActivity<RiJiViewModel, ActivityRj1210Edit0Binding>(
        ActivityRj1210Edit0Binding::inflate,
        RiJiViewModel::class.java
    ) {

    private var entity: RiJiEntity? = null
    /**
     * The same pattern is used to display the date, seed the picker and parse the date on save, so
     * all three agree; it holds only year, month and day.
     */
    private val dateFormat = "yyyy年MM月dd日"
    override fun initView() {
        setRootStatusBarPadding()
        initInformationFlowAd(binding.adFlow)
        initEvent()
        initIntent()
    }

    private fun initIntent() {
        // Unlike the detail screen, a missing extra is allowed here: null means a new entry.
        entity = if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
            intent.getSerializableExtra("entity",RiJiEntity::class.java)
        }else{
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? RiJiEntity
        }
        entity?.apply {
            binding.tvDate.text = DateTimeUtils.toDateTime(this.date,dateFormat)
            binding.etvTitle.setText(this.title)
            binding.etvContent.setText(this.content)
        } ?: apply {
            binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(),dateFormat)
        }
    }

    private fun initEvent() {
        binding.lDate.setOnClickListener {
            DialogCommonUtils.dialogDatePicker(
                oldValue = binding.tvDate.text.toString(),
                format = dateFormat
            ) {
                // A null result, such as a cancelled picker, leaves the shown date unchanged.
                it?.let { binding.tvDate.text = it }
            }
        }

        binding.tvSave.setOnClickListener {
            val title = binding.etvTitle.text.toString()
            val content = binding.etvContent.text.toString()
            // Title is checked before content, so when both are empty only the title prompt
            // appears.
            if (title.isEmpty()){
                showToast("请输入计划标题")
                return@setOnClickListener
            }
            if (content.isEmpty()){
                showToast("请输入计划内容")
                return@setOnClickListener
            }
            // The saved date is whatever text is shown at this point, so a date chosen in the
            // picker takes effect only here.
            val date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), dateFormat)
            if (entity != null){
                entity!!.title = title
                entity!!.content = content
                // a changed date is saved through add instead of update
                if (date != entity!!.date){
                    entity!!.date = date
                    model.add(entity!!)
                }else{
                    model.update(entity!!)
                }
            }else{
                // A new entry starts with an empty image list.
                model.add(RiJiEntity(date,title,content, emptyList()))
            }
            finish()
            showToast("保存成功")
        }
    }
}
