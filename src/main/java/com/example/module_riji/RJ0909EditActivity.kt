/*
 * Edits one entry. It reads an optional entity and a title keyword from the intent, then fills the
 * date label and text box from that entity or from today. On save it turns the label back into a
 * timestamp and a month key, and adds or updates the entry through the view model. The date label
 * holds the chosen day: the wheel picker reads it and writes a newly chosen day back in the same
 * format.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_riji.databinding.ActivityRj0909EditBinding
import com.example.module_riji.databinding.DialogRj0909DatePickerBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909ViewModel
import com.example.module_riji.utils.RJ0909Utils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/ri_ji/route/edit_0909")
class RJ0909EditActivity : BaseActivity<RJ0909ViewModel, ActivityRj0909EditBinding>(
    ActivityRj0909EditBinding::inflate,
    RJ0909ViewModel::class.java
) {

    /**
     * Set once in initMain, either from the intent or as a new entry with a null id; the save
     * handler checks that id to choose between add and update.
     */
    private lateinit var entity: RJ0909Entity
    /**
     * The label, the saved timestamp and the picker all share this format, so a string written by
     * one can be parsed by the others.
     */
    private val dateFormat = "yyyy年MM月dd日"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }

    private fun initMain() {
        intent.getStringExtra("title")?.let {
            // The keyword is static state in RJ0909Utils, so a title passed here also changes what
            // later readers of it show.
            if (it != RJ0909Utils.keyword) {
                RJ0909Utils.keyword = it
            }
        }

        // An entity passed in means editing; otherwise a new entry for today is created
        (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            // Newer API levels use the type-checked overload and older ones cast; a missing or
            // wrong-typed extra gives null either way.
            intent.getSerializableExtra("entity", RJ0909Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ0909Entity
        }).run {
            if (this != null) {
                entity = this
                binding.titleBar.setTitle("编辑${RJ0909Utils.keyword}")
            } else {
                // Formatting now with a date-only pattern and parsing it back keeps only the day,
                // so a new entry's timestamp carries no time of day.
                val date = DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormat)
                // take(8) keeps the year-and-month prefix: four year digits, 年, two month digits
                // and 月.
                entity =
                    RJ0909Entity(null, DateTimeUtils.toTimestamp(date, dateFormat), date.take(8), "")
                binding.titleBar.setTitle("添加${RJ0909Utils.keyword}")
            }
        }


        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.etv.setText(entity.text)
    }

    private fun initEvent() {
        binding.lDate.setOnClickListener {
            showDatePicker(dateFormat, binding.tvDate.text.toString()) { binding.tvDate.text = it }
        }

        binding.tvSave.setOnClickListener {
            val text = binding.etv.text.toString()
            // Empty text is refused: focus and keyboard go to the input, and the screen stays open
            // without saving.
            if (text.isEmpty()) {
                binding.etv.requestFocus()
                KeyboardUtils.showSoftInput()
                showToast("请输入内容")
                return@setOnClickListener
            }
            val date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), dateFormat)
            // The month key is rebuilt from the chosen day with an unpadded month, so picking
            // another date also moves the entry to that month.
            val month = DateTimeUtils.toDateTime(date, "yyyy年M月")
            if (entity.id == null) {
                model.add(RJ0909Entity(entity.id, date, month, text))
            } else {
                model.update(RJ0909Entity(entity.id, date, month, text))
            }
            showToast("保存成功")
            finish()
        }
    }

    private fun showDatePicker(
        format: String = "yyyy-MM-dd",
        date: String,
        callBack: (String) -> Unit
    ) {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // An unparsable label falls back to epoch zero, so the wheels still get a starting day.
        val time = sdf.parse(date)?.time ?: 0L
        calendar.timeInMillis = time
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, while the month wheel takes one-based values.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Because the dialog is not cancelable, only Cancel or OK closes it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rj_0909_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                DialogRj0909DatePickerBinding.bind(v).apply {
                    wheelYear.setYearFrame(1970, year + 1000)
                    // The year wheel starts at 1970, so the shown year's position is its offset
                    // from 1970.
                    wheelYear.setSelectedItemPosition(year - 1970, false)
                    wheelMonth.selectedMonth = month
                    wheelDay.setYearAndMonth(year, month)
                    wheelDay.selectedDay = day
                    // Year and month changes are pushed into the day wheel so that its days follow
                    // the chosen month.
                    wheelYear.setOnItemSelectedListener { picker, data, position ->
                        wheelDay.year = (data as Int)
                    }
                    wheelMonth.setOnItemSelectedListener { picker, data, position ->
                        wheelDay.month = (data as Int)
                    }

                    tvCancel.setOnClickListener { dialog.dismiss() }
                    tvOk.setOnClickListener {
                        val str =
                            "${wheelYear.currentYear}-${wheelMonth.currentMonth}-${wheelDay.currentDay}"
                        // The wheel values are unpadded, so they are parsed with yyyy-M-d and then
                        // re-formatted in the caller's format.
                        val dateStr = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
                        val l = dateStr.parse(str)?.time ?: 0L
                        callBack(sdf.format(Date(l)))
                        dialog.dismiss()
                    }
                }

            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
