/*
 * Shows a form for adding or editing one schedule entry. It reads the entry from the launching
 * intent, or builds a new one that starts now and ends an hour later, and fills the date, start,
 * end, title and reminder views from it. Each picker rewrites its text view, and the entry's
 * timestamps are then recomputed from the displayed text, so the views and the entry stay in step.
 * Saving checks the title, then either writes a calendar event and saves inside its callback, or
 * deletes any existing event and saves directly; both paths close the screen.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.widget.TextView

import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc0410EditBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022TimeHelper
import com.example.module_richeng.model.RC1022ViewModel

@Route(path = "/ri_cheng/route/edit_260410")
class RC0410EditActivity :
    BaseActivity<RC1022ViewModel, ActivityRc0410EditBinding>(
        ActivityRc0410EditBinding::inflate, RC1022ViewModel::class.java
    ) {
    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"
    lateinit var entity: RC1022Entity

    override fun initView() {
        val titleBar = binding.titleBar
        setTopView(titleBar)
        val adContainer = binding.adFlow
        initInformationFlowAd(adContainer)
        // initIntent assigns the lateinit entity, which every listener and both update methods
        // read, so it must run before any of them can fire.
        initIntent()
        initEvent()
    }

    private fun initIntent() {
        // API 33 and later use the typed overload; older versions cast, and a missing or wrongly
        // typed extra gives null, which falls through to the default entry below.
        entity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("entity", RC1022Entity::class.java)
            } else {
                intent.getSerializableExtra("entity") as? RC1022Entity
            } ?: run {
                // A null id marks the entry as new, and a null eventId means no calendar event;
                // the end is start plus 3,600,000 ms.
                val createTime = System.currentTimeMillis()
                RC1022Entity(
                    null,
                    createTime,
                    createTime + 1000L * 60 * 60 * 1,//增加1個小時
                    "",
                    "",
                    0,
                    null
                )
            }
        //日期
        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.tvShiJian.text = DateTimeUtils.toDateTime(entity.date, timeFormat)
        binding.tvJieShuShiJian.text = DateTimeUtils.toDateTime(entity.endDate, timeFormat)
        //事項
        binding.etvShiXiang.setText(entity.title)
        //提醒
        if (entity.id != null) {//編輯
            // An existing entry shows the reminder as on only when it already holds a calendar
            // event id.
            binding.tvTiXing.text = if (entity.eventId == null) "关闭" else "开启"
            binding.titleBar.setTitle("编辑")
        } else {
            binding.tvTiXing.text = "开启"
            binding.titleBar.setTitle("添加")
        }
    }

    private fun initEvent() {
        //日期選擇器
        binding.tvRiQi.setOnClickListener {
            val textView = it as TextView
            val dateText = textView.text.toString()
            DialogCommonUtils.dialogDatePicker(dateText, dateFormat) { date ->
                date?.let {
                    textView.text = it
                    // updateStartDate also recomputes the end, because the end view holds only a
                    // time and depends on the date and start.
                    updateStartDate()//更新日期數據
                }
            }
        }
        //时间选择
        binding.tvShiJian.setOnClickListener {
            val textView = it as TextView
            val timeText = textView.text.toString()
            DialogCommonUtils.dialogTimePicker(timeText, timeFormat) { time ->
                time?.let {
                    textView.text = it
                    updateStartDate()//更新日期數據
                }
            }
        }
        //結束時間選擇
        binding.tvJieShuShiJian.setOnClickListener {
            val textView = it as TextView
            val timeText = textView.text.toString()
            DialogCommonUtils.dialogTimePicker(timeText, timeFormat) { time ->
                time?.let {
                    textView.text = it
                    updateEndDate()//更新結束時間時間數據
                }
            }
        }
        //提醒
        binding.tvTiXing.setOnClickListener {
            val textView = it as TextView
            // The reminder state lives only in this label, and save compares against the same
            // string.
            if (textView.text.toString() == "开启") {
                textView.text = "关闭"
            } else {
                textView.text = "开启"
            }
        }
        //保存
        binding.tvSave.setOnClickListener {
            val sv = it as ShapeTextView
            val name = binding.etvShiXiang.text.toString()
            if (name.isEmpty()) {
                showToast("请输入事项")
                return@setOnClickListener
            }
            //結束時間
            updateEndDate()
            entity.title = name
            // On this path the save and finish run only inside the callback, which replaces the
            // stored event id with the one it supplies.
            if (binding.tvTiXing.text.toString() == "开启") {
                //添加到系統日曆
                CalendarUtils.addEventToCalendar(
                    context = this,
                    title = entity.title,
                    description = "",//沒有備注，寫空
                    startTimeMillis = entity.date,
                    endTimeMillis = entity.endDate,
                    reminderMinutesBefore = 10,//提前10分钟提醒"一次"
                    eventId = entity.eventId,
                ) { eventId ->
                    entity.eventId = eventId
                    //保存數據/修改數據
                    model.save(entity)
                    showToast("保存成功")
                    //結束關閉当前页面
                    finish()
                }
            } else {
                //不提醒
                if (entity.eventId != null) {
                    // The old calendar event is deleted before its id is cleared, so the saved
                    // entry never points at a removed event.
                    CalendarUtils.deleteEventFromCalendar(this, entity.eventId!!)
                }
                //清除事件
                entity.eventId = null
                //保存數據/修改數據
                model.save(entity)
                showToast("保存成功")
                //結束關閉当前页面
                finish()
            }
        }
    }

    /**
     * 更新起始時間數據
     */
    internal fun updateStartDate() {
        val date = binding.tvRiQi.text
        val time = binding.tvShiJian.text
        // Joins the date and time texts with one space so the string matches the combined pattern
        // "yyyy年MM月dd日 HH:mm".
        val dateTime = "${date} $time"
        entity.date = DateTimeUtils.toTimestamp(dateTime, "$dateFormat $timeFormat")
        updateEndDate()
    }

    /**
     * 更新結束時間數據
     */
    internal fun updateEndDate() {
        // The end timestamp is derived from the date, start time and end time texts together, not
        // from the end text alone.
        entity.endDate = RC1022TimeHelper.computeEndTimestamp(
            dateFormat,
            timeFormat,
            binding.tvRiQi.text.toString(),
            binding.tvShiJian.text.toString(),
            binding.tvJieShuShiJian.text.toString()
        )
    }
}
