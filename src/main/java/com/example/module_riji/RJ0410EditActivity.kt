/*
 * Handles adding or editing a single diary entry. initView sets up the title bar and ad first,
 * then initMain, then initEvent. initMain either restores the entry passed as the "entity" extra
 * or builds a new one dated today, then shows its date and text. The date label is the shared
 * state between the parts: the picker writes formatted text into it, and save parses that text
 * back with the same pattern. Save calls add or update on the view model depending on whether the
 * entry has an id, then closes the screen.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_riji.databinding.ActivityRj0410EditBinding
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

/**
 * 日记编辑
 */
@Route(path = "/ri_ji/route/edit_260410")
class RJ0410EditActivity :
    BaseActivity<RJ0909ViewModel, ActivityRj0410EditBinding>(
        ActivityRj0410EditBinding::inflate,
        RJ0909ViewModel::class.java,
    ) {
    /**
     * Display, picker output and save parsing all use this one pattern, so it must stay
     * round-trippable through DateTimeUtils.
     */
    private val dateFormat = "yyyy年MM月dd日"
    /**
     * Assigned in initMain before initEvent registers the listeners that read it.
     */
    private lateinit var entity: RJ0909Entity // 初始化或恢复的日记
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }

    /**
     * 初始化主页
     */
    private fun initMain() {
        intent.getStringExtra("keyword")?.let {
            // The keyword is stored globally in RJ0909Utils and later read to build the screen
            // title.
            if (it != RJ0909Utils.keyword) {
                RJ0909Utils.keyword = it // 设置关键字
            }
        }
        //取得日记信息并恢复
        val serializableEntity = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            // Only above API 33 is the typed overload used; older levels use a safe cast, which
            // yields null on a type mismatch.
            intent.getSerializableExtra("entity", RJ0909Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ0909Entity
        }
        serializableEntity?.let {
            entity = it
            binding.titleBar.setTitle("编辑${RJ0909Utils.keyword}") // 设置标题
        } ?: run {
            // 新建日记
            val dateTime = DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormat)
            // Formatting the current time and parsing it back drops the time of day, so date is
            // the start of today. take(8) keeps the four-digit year, 年, the two-digit month and 月.
            entity = RJ0909Entity(
                date = DateTimeUtils.toTimestamp(dateTime, dateFormat),
                sortDate = dateTime.take(8),
                text = ""
            )
            binding.titleBar.setTitle("添加${RJ0909Utils.keyword}") // 设置标题
        }
        //恢复数据
        binding.tvDate.text = DateTimeUtils.toDateTime(
            entity.date,
            dateFormat
        )
        binding.etv.setText(entity.text)
    }


    /**
     * 初始化事件
     */
    private fun initEvent() {
        binding.lDate.setOnClickListener {
            showDatePicker(dateFormat, binding.tvDate.text.toString()) {
                binding.tvDate.text = it
            }
        }
        binding.tvSave.setOnClickListener {
            val content = binding.etv.text.toString()
            // An empty text blocks saving, but whitespace-only text does not.
            if (content.isNotEmpty()) {
                val timestamp =
                    DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), dateFormat)
                // The month here is not zero-padded, unlike the sortDate built for a new entry.
                val yearMonth  = DateTimeUtils.toDateTime( timestamp,"yyyy年M月")
                // A null id means the entry has never been stored, so it is inserted rather than
                // updated.
                if (entity.id == null) {
                    model.add(entity.copy(date = timestamp, sortDate = yearMonth, text = content))
                } else
                    model.update(entity.copy(date = timestamp, sortDate = yearMonth, text = content))
                showToast("保存成功") // 显示保存成功
                finish() // 关闭编辑窗口
            } else {
                binding.etv.requestFocus()
                KeyboardUtils.showSoftInput()
                showToast("请输入内容")
            }
        }
    }


    /**
     * 显示日期选择对话框
     * @param format 日期格式,默认:"yyyy-MM-dd"
     */
    private fun showDatePicker(
        format: String = "yyyy-MM-dd",
        date: String,
        callBack: (String) -> Unit,
    ) {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        val currentDate = dateFormat.parse(date)
        // If parsing gives null, the calendar falls back to timestamp 0.
        calendar.timeInMillis = currentDate?.time ?: 0L
        val curYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, while the month wheel uses 1 to 12.
        val curMonth = calendar.get(Calendar.MONTH) + 1
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)

        // The dialog is not cancelable, so only the two buttons close it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rj_0909_date_picker) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val binding: DialogRj0909DatePickerBinding = DialogRj0909DatePickerBinding.bind(view)
                //年份范围:1970年至当前年份后1000年
                binding.wheelYear.setYearFrame( 1970,curYear+1000 )
                // Position is an offset from 1970, for example year 2000 gives position 30.
                binding.wheelYear.setSelectedItemPosition(curYear-1970,false)
                binding.wheelMonth.setSelectedMonth( curMonth)
                // The day wheel needs both year and month to know how many days to show, so the
                // listeners below keep it updated.
                binding.wheelDay.setYearAndMonth(curYear, curMonth)
                binding.wheelDay.setSelectedDay(curDay)
                // 监听年和月的变化
                binding.wheelYear.setOnItemSelectedListener { picker, data, position ->
                    binding.wheelDay.setYear(data as Int)
                }
                binding.wheelMonth.setOnItemSelectedListener { picker, data, position ->
                    binding.wheelDay.setMonth(data as Int)
                }

                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    // Wheel values are joined without padding, so a single-letter pattern is used
                    // to parse them. The result is then reformatted with the caller's pattern.
                    val format = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
                    val pickTimestamp = format.parse(
                        "${binding.wheelYear.currentYear}-" +
                                "${binding.wheelMonth.currentMonth}-" +
                                binding.wheelDay.currentDay
                    )?.time ?: 0L

                    val date = dateFormat.format(
                        Date(
                            pickTimestamp
                        )
                    )
                    // The callback receives text in the caller's pattern, ready to put back into
                    // the date label.
                    callBack(date)
                    dialog.dismiss()

                }

            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
