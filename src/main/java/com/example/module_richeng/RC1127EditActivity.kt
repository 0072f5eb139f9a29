/*
 * Creates or edits one schedule entry and can mirror it as a system calendar event. initIntent
 * takes the entity from the intent, or builds an empty one when none is passed, and fills the
 * views. initEvent wires the pickers, the reminder toggle, delete and save. The picker handlers
 * write their result into the views first, then rebuild entity.date and entity.endDate from that
 * view text, so the displayed text is where the timestamps come from. Save needs a non-empty title
 * and persists either at once (reminder off) or inside the calendar callback (reminder on).
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.view.View
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc1127EditBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022TimeHelper
import com.example.module_richeng.model.RC1022ViewModel

@Route(path = "/ri_cheng/route/edit_1127")
class RC1127EditActivity : BaseActivity<RC1022ViewModel, ActivityRc1127EditBinding>(
    ActivityRc1127EditBinding::inflate,
    RC1022ViewModel::class.java
) {

    /**
     * 正在编辑的实体
     */
    lateinit var entity: RC1022Entity

    /**
     * Both patterns format the views and also parse their text back, so a change to either must
     * still match what the pickers return.
     */
    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // entity is lateinit and is first set in initIntent, so initIntent has to run before any
        // handler can read it.
        initIntent()
        initEvent()
    }

    private fun initIntent() {
        // On API 33 and above the typed overload is used; below it, an unsafe-cast fallback is
        // used. In both cases a missing or mismatched extra gives null and falls into the default
        // below.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RC1022Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RC1022Entity
        } ?: run {
            // A new entry starts now and lasts one hour: with now = 1,000,000 ms, endDate =
            // 1,000,000 + 3,600,000 = 4,600,000.
            val now = System.currentTimeMillis()
            RC1022Entity(
                title = "",
                content = "",
                date = now,
                endDate = now + 1000 * 60 * 60,
                inAdvance = 0,
                eventId = null
            )
        }
        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.tvShiJian.text = DateTimeUtils.toDateTime(entity.date, timeFormat)
        binding.tvJieShuShiJian.text = DateTimeUtils.toDateTime(entity.endDate, timeFormat)
        binding.etvShiXiang.setText(entity.title)
        // An entity with an id counts as existing: its reminder text follows whether eventId is
        // set, and delete is shown. A new entity defaults to reminder on.
        if (entity.id != null) {
            // 编辑事项
            binding.tvTiXing.text = if (entity.eventId != null) "开启" else "关闭"

            binding.titleBar.setTitle("编辑")
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            // 添加事项
            binding.tvTiXing.text = "开启"

            binding.titleBar.setTitle("添加")
            binding.tvDelete.visibility = View.GONE
        }
    }

    private fun initEvent() {
        binding.tvRiQi.setOnClickListener {
            it as TextView
            DialogCommonUtils.dialogDatePicker(it.text.toString(), dateFormat) { value ->
                if (value != null) {
                    it.text = value
                    updateStartDate()
                }
            }
        }

        binding.tvShiJian.setOnClickListener {
            it as TextView
            DialogCommonUtils.dialogTimePicker(it.text.toString(), timeFormat) { value ->
                if (value != null) {
                    it.text = value
                    updateStartDate()
                }
            }
        }

        binding.tvJieShuShiJian.setOnClickListener {
            it as TextView
            DialogCommonUtils.dialogTimePicker(it.text.toString(), timeFormat) { value ->
                if (value != null) {
                    it.text = value
                    updateEndDate()
                }
            }
        }

        binding.tvTiXing.setOnClickListener { view ->
            view as TextView
            // The toggle is kept only as view text; save compares against the same literal "开启".
            if (view.text.toString() == "开启") {
                view.text = "关闭"
            } else {
                view.text = "开启"
            }
        }

        binding.tvDelete.setOnClickListener {
            it as ShapeTextView
            DialogCommonUtils.dialogTip { confirmed ->
                if (confirmed) {
                    // The calendar event is removed only when an eventId exists, before the entity
                    // is deleted.
                    entity.eventId?.let { id -> CalendarUtils.deleteEventFromCalendar(this, id) }
                    model.delete(entity)
                    finish()
                }
            }
        }

        binding.tvSave.setOnClickListener {
            it as ShapeTextView
            val title = binding.etvShiXiang.text.toString()
            if (title.isEmpty()) {
                showToast("请输入事项")
                return@setOnClickListener
            }
            // endDate is recomputed here so it reflects the current text even when no picker
            // changed it.
            updateEndDate()
            entity.title = title
            // With reminder off, any linked calendar event is deleted and eventId is cleared
            // before persisting.
            if (binding.tvTiXing.text.toString() != "开启") {
                entity.eventId?.let { CalendarUtils.deleteEventFromCalendar(this, it) }
                entity.eventId = null
                model.save(entity)
                showToast("保存成功")
                finish()
            } else {
                // The existing eventId is passed along. Saving, the toast and finish happen only
                // inside the callback, which then stores the returned id.
                CalendarUtils.addEventToCalendar(this,
                    title = title,
                    description = "",
                    startTimeMillis = entity.date,
                    endTimeMillis = entity.endDate,
                    10,
                    eventId = entity.eventId
                ) { id ->
                    entity.eventId = id
                    model.save(entity)
                    showToast("保存成功")
                    finish()
                }
            }
        }
    }

    /**
     * 更新开始时间, 日期和开始时间改变时调用
     */
    fun updateStartDate() {
        val dateStr = binding.tvRiQi.text.toString()
        val timeStr = binding.tvShiJian.text.toString()
        val date = "$dateStr $timeStr"
        // The date and time texts are joined with one space to match the combined pattern
        // "$dateFormat $timeFormat".
        entity.date = DateTimeUtils.toTimestamp(date, "$dateFormat $timeFormat")
        // The end timestamp depends on the date and start texts too, so it is rebuilt whenever
        // they change.
        updateEndDate()
    }

    /**
     * 根据日期、开始时间和结束时间计算结束时间戳
     */
    fun updateEndDate() {
        // The result comes from the three view texts rather than from entity.date, so the views
        // must already hold the user's latest choices.
        entity.endDate = RC1022TimeHelper.computeEndTimestamp(
            dateFormat = dateFormat,
            timeFormat = timeFormat,
            riQi = binding.tvRiQi.text.toString(),
            startTime = binding.tvShiJian.text.toString(),
            endTime = binding.tvJieShuShiJian.text.toString()
        )
    }

}
