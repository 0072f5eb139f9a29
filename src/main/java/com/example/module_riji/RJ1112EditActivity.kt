/*
 * Shows one RiJiEntity entry for reading, editing or creating, then writes changes through the
 * view model. initView wires the click handlers before initMain reads the intent extras "keyWord"
 * and "entity". A passed entity opens read-only, and the edit button switches to editable mode.
 * Its absence means a new entry. The visibility of tvSave doubles as the editable flag that the
 * date click handler checks, so changeStateToEditable must keep the two in step.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1112EditBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel

@Route(path = "/ri_ji/route/edit_1112")
class RJ1112EditActivity : BaseActivity<RiJiViewModel, ActivityRj1112EditBinding>
    (ActivityRj1112EditBinding::inflate, RiJiViewModel::class.java) {

    /**
     * Null means create mode; it is set only from the intent in initMain.
     */
    var entity: RiJiEntity? = null

    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)

        initEvent()
        initMain()
    }

    /**
     * Inserted into the titles and into the empty-content toast, falling back to "笔记" when the
     * extra is absent.
     */
    private var keyWord: String = ""
    private fun initMain() {
        keyWord = intent.getStringExtra("keyWord") ?: "笔记"
        // The typed overload exists only on TIRAMISU and later; the older path casts with as?, so
        // an extra of another type leaves entity null and the screen opens in create mode.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RiJiEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? RiJiEntity
        }
        entity?.apply {
            binding.tvDate.text = DateTimeUtils.toDateTime(date, "yyyy年M月d日")
            binding.etv.setText(content)

            // Runs before the next line, so its "查看" title is replaced by "修改" for an existing
            // entry.
            changeStateToEditable(false)

            binding.titleBar.setTitle("修改$keyWord")
        } ?: kotlin.run {
            binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月d日")
            binding.titleBar.setTitle("添加$keyWord")
            binding.lRead.isVisible = false
        }
    }


    /**
     * 是否可以编辑作用主要是控制TopBar的显示隐藏文案等等
     */
    private fun changeStateToEditable(editable: Boolean) {
        // Read-only mode hides tvSave, which makes the date row ignore taps.
        if (!editable) {
            binding.apply {
                tvDateDesc.text = "日期："

                titleBar.setTitle("查看$keyWord")
                tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                tvSave.isVisible = false
                lRead.isVisible = true
                etv.clearFocus()
                KeyboardUtils.hideSoftInput(this@RJ1112EditActivity)
                etv.isFocusableInTouchMode = false
            }
        } else {
            binding.apply {
                tvDateDesc.text = "选择日期："

                titleBar.setTitle("编辑$keyWord")
                tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    com.example.module_riji.R.mipmap.rj_1014_icon_more_3, 0
                )
                tvSave.isVisible = true
                lRead.isVisible = false
                etv.isFocusableInTouchMode = true
            }
        }
    }


    private fun initEvent() {
        binding.apply {
            lDate.setOnClickListener {
                // tvSave hidden means read-only, so the picker is skipped.
                if (tvSave.isGone) return@setOnClickListener

                // The picker receives the shown date in the same pattern; a null result leaves the
                // text unchanged.
                DialogCommonUtils.dialogDatePicker(tvDate.text.toString(), "yyyy年M月d日") { dateTime ->
                    dateTime?.let {
                        tvDate.text = dateTime
                    }
                }

            }
            tvDelete.setOnClickListener {
                DialogCommonUtils.dialogTip("提示", "删除后不可恢复，是否删除？", "取消", "删除") { confirm ->
                    if (confirm) {
                        // In create mode nothing is deleted, but the screen still closes and shows
                        // the success toast.
                        entity?.let {
                            model.delete(it)
                        }

                        finish()
                        showToast("删除成功")
                    }
                }
            }
            tvEdit.setOnClickListener {
                changeStateToEditable(true)
            }
            tvSave.setOnClickListener {
                val content = etv.text.toString()
                if (content.isEmpty()) {
                    showToast("请输入${keyWord}内容")
                    return@setOnClickListener
                }
                // Parsed back from the displayed text, with the same pattern used to display it.
                val date = DateTimeUtils.toTimestamp(tvDate.text.toString(), "yyyy年M月d日")
                entity?.let {
                    it.content = content
                    // A changed date sends the mutated entity to model.add; an unchanged date
                    // sends it to model.update.
                    if (date != it.date) {
                        it.date = date
                        model.add(it)
                    } else {
                        model.update(it)
                    }
                } ?: kotlin.run {
                    model.add(RiJiEntity(date, "", content, emptyList()))
                }
                showToast("保存成功")
                finish()
            }
        }
    }


}
