/*
 * Shows one diary note passed in the intent as a Serializable "entity" extra, or starts a new note
 * dated today when no usable extra is present. initView sets up the title bar and ad, wires the
 * click handlers, then loads the note, and changeStateToEditable switches between viewing and
 * editing. The save button's visibility also serves as the edit-mode flag for the date picker.
 * Saving and deleting go through the view model and then close the screen.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1014EditBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel

@Route(path = "/ri_ji/route/edit_1014")
class RJ1014EditActivity : BaseActivity<RiJiViewModel, ActivityRj1014EditBinding>(
    ActivityRj1014EditBinding::inflate,
    RiJiViewModel::class.java,
) {

    /**
     * Null means a new note is being added; it is set once in initMain and read by the save and
     * delete handlers.
     */
    var entity: RiJiEntity? = null

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initEvent()
        initMain()
    }

    @Suppress("DEPRECATION")
    private fun initMain() {
        // From API 33 the typed overload is used; older versions use a safe cast, so an extra of
        // another type gives null and the screen opens in add mode.
        entity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "entity",
                RiJiEntity::class.java
            ) else {
                val serializableExtra = intent.getSerializableExtra("entity")
                serializableExtra as? RiJiEntity
            }
        if (entity != null) {
            // The date is shown with the same pattern that the save handler later parses, so the
            // label text can be turned back into a timestamp.
            binding.tvDate.text = DateTimeUtils.toDateTime(entity!!.date, "yyyy年M月d日")
            binding.etv.setText(entity!!.content)

            changeStateToEditable(false)
        } else {
            // No mode switch is made here, so apart from hiding lRead the add screen keeps the
            // layout's default visibility.
            binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月d日")
            binding.titleBar.setTitle("添加笔记")
            binding.lRead.visibility = View.GONE
        }
    }

    private fun changeStateToEditable(isEditable: Boolean) {
        if (isEditable) {
            binding.tvDateDesc.text = "选择日期："
            binding.titleBar.setTitle("编辑笔记")
            binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.rj_1014_icon_more_3,
                0
            )
            binding.tvSave.visibility = View.VISIBLE
            binding.lRead.visibility = View.GONE
            binding.etv.isFocusableInTouchMode = true
        } else {
            binding.tvDateDesc.text = "日期："
            binding.titleBar.setTitle("查看笔记")
            binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvSave.visibility = View.GONE
            binding.lRead.visibility = View.VISIBLE
            binding.etv.clearFocus()
            KeyboardUtils.hideSoftInput(this)
            binding.etv.isFocusableInTouchMode = false
        }
    }

    private fun initEvent() {
        binding.lDate.setOnClickListener {
            // tvSave is GONE only in view mode, so the date picker opens only while editing.
            if (binding.tvSave.visibility == View.GONE) {
                return@setOnClickListener
            }

            DialogCommonUtils.dialogDatePicker(
                binding.tvDate.text.toString(),
                "yyyy年M月d日"
            ) {
                // A null result leaves the shown date unchanged.
                if (it != null) {
                    binding.tvDate.text = it
                }
            }
        }

        binding.tvDelete.setOnClickListener {
            DialogCommonUtils.dialogTip(
                "提示",
                "删除后不可恢复，是否删除？",
                "取消",
                "删除"
            ) {
                if (it) {
                    // For a new note entity is null, so confirming only closes the screen.
                    entity?.let {
                        model.delete(it)
                    }
                    finish()
                    showToast("删除成功")
                }
            }
        }

        binding.tvEdit.setOnClickListener {
            changeStateToEditable(true)
        }

        binding.tvSave.setOnClickListener {
            val content = binding.etv.text.toString()

            if (content.isEmpty()) {
                showToast("请输入日记内容")
            } else {
                val date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年M月d日")
                if (entity != null) {
                    entity!!.content = content
                    // If the chosen date differs from the stored one, the entity is passed to add;
                    // otherwise it goes to update.
                    if (date != entity!!.date) {
                        entity!!.date = date
                        model.add(entity!!)
                    } else {
                        model.update(entity!!)
                    }
                } else {
                    model.add(RiJiEntity(date, "", content, emptyList()))
                }
                showToast("保存成功")
                finish()
            }
        }
    }
}
