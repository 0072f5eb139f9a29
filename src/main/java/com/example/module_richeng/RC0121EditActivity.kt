/*
 * Edits or creates one schedule entry held in a shared entity field. initIntent loads the entity,
 * or builds a new one, and fills the date, start, end, title and reminder labels. The click
 * handlers in initEvent change those labels and then rebuild the entity's timestamps from the
 * label text. Save or delete also syncs the system calendar event before the entry is written
 * through the view model and the screen closes.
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
import com.example.module_richeng.databinding.ActivityRc0121EditBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022TimeHelper
import com.example.module_richeng.model.RC1022ViewModel

@Route(path = "/ri_cheng/route/edit_0121")
class RC0121EditActivity : BaseActivity<RC1022ViewModel, ActivityRc0121EditBinding>(ActivityRc0121EditBinding::inflate, RC1022ViewModel::class.java) {

    /**
     * Every handler reads this field; initView assigns it in initIntent before initEvent registers
     * the handlers.
     */
    lateinit var entity: RC1022Entity

    /**
     * These patterns also combine with a space in updateStartDate to parse the labels back into a
     * timestamp, so every label must keep exactly these formats.
     */
    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initIntent()
        initEvent()
    }

    private fun initIntent() {
        // Uses the typed extra lookup on API 33 and above and a cast below that; a missing or
        // wrong-typed extra falls through to the run block.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RC1022Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RC1022Entity
        } ?: run {
            val time = System.currentTimeMillis()
            // A new entry starts now and ends 3600000 ms (one hour) later; its null id selects add
            // mode below.
            RC1022Entity(null, time, time + 3600000, "", "", 0, null)
        }

        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.tvShiJian.text = DateTimeUtils.toDateTime(entity.date, timeFormat)
        binding.tvJieShuShiJian.text = DateTimeUtils.toDateTime(entity.endDate, timeFormat)
        binding.etvShiXiang.setText(entity.title)
        if (entity.id != null) {
            // For a stored entry, the reminder label shows whether a calendar event id is linked;
            // new entries default to on.
            binding.tvTiXing.text = if (entity.eventId != null) "开启" else "关闭"
            binding.titleBar.setTitle("编辑")
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            binding.tvTiXing.text = "开启"
            binding.titleBar.setTitle("添加")
            binding.tvDelete.visibility = View.GONE
        }
    }

    private fun initEvent() {
        binding.tvRiQi.setOnClickListener { v ->
            val textView = v as TextView
            DialogCommonUtils.dialogDatePicker(textView.text.toString(), dateFormat) { dt ->
                if (dt != null) {
                    textView.text = dt
                    // Rebuilds entity.date from the date and start labels, which in turn
                    // recomputes endDate.
                    updateStartDate()
                }
            }
        }

        binding.tvShiJian.setOnClickListener { v ->
            val textView = v as TextView
            DialogCommonUtils.dialogTimePicker(textView.text.toString(), timeFormat) { dt ->
                if (dt != null) {
                    textView.text = dt
                    updateStartDate()
                }
            }
        }

        binding.tvJieShuShiJian.setOnClickListener { v ->
            val textView = v as TextView
            DialogCommonUtils.dialogTimePicker(textView.text.toString(), timeFormat) { dt ->
                if (dt != null) {
                    textView.text = dt
                    // Changing the end time only recomputes endDate, since the start is unchanged.
                    updateEndDate()
                }
            }
        }

        binding.tvTiXing.setOnClickListener {
            val tv = it as TextView
            // The reminder state lives only in this label text; save compares it with "开启" to pick
            // the calendar branch.
            if (tv.text.toString() == "开启") {
                tv.text = "关闭"
            } else {
                tv.text = "开启"
            }
        }

        binding.tvDelete.setOnClickListener { v ->
            val tvDelete: ShapeTextView = v as ShapeTextView
            DialogCommonUtils.dialogTip {
                if (it) {
                    // 删除系统日历事件
                    entity.eventId?.also { eventId ->
                        CalendarUtils.deleteEventFromCalendar(this, eventId)
                    }
                    // A linked calendar event is removed before the stored entry, and both happen
                    // only when the dialog reports confirmation.
                    model.delete(entity)
                    finish()
                }
            }
        }

        binding.tvSave.setOnClickListener { v ->
            val tvSave: ShapeTextView = v as ShapeTextView
            val title = binding.etvShiXiang.text.toString()
            if (title.isEmpty()) {
                showToast("请输入事项")
                return@setOnClickListener
            }
            // Recomputes endDate from the current labels, so the saved entity matches the shown
            // times even if no picker fired.
            updateEndDate()
            entity.title = title
            // With the reminder off, any linked event is deleted and eventId cleared, and the
            // entry is saved at once.
            if (binding.tvTiXing.text.toString() != "开启") {
                // 删除系统日历事件
                entity.eventId?.also { eventId ->
                    CalendarUtils.deleteEventFromCalendar(this, eventId)
                }
                entity.eventId = null
                model.save(entity)
                showToast("保存成功")
                finish()
            } else {
                // With the reminder on, the event is added with the entry's start and end, passing
                // any existing eventId; saving and finishing wait for the callback's event id.
                CalendarUtils.addEventToCalendar(
                    this,
                    title,
                    "",
                    entity.date,
                    entity.endDate,
                    10,
                    eventId = entity.eventId
                ) { eventId ->
                    entity.eventId = eventId
                    model.save(entity)
                    showToast("保存成功")
                    finish()
                }
            }
        }
    }

    /**
     * 更新开始时间
     */
    private fun updateStartDate() {
        val date = binding.tvRiQi.text
        val time = binding.tvShiJian.text
        val dateTime = "$date $time"
        // Joins the date and start-time labels with one space so the text matches the combined
        // pattern.
        entity.date = DateTimeUtils.toTimestamp(dateTime, "$dateFormat $timeFormat")
        updateEndDate()
    }

    /**
     * 更新结束时间
     */
    private fun updateEndDate() {
        // The end label holds only a time, so the helper gets all three labels and both patterns
        // to derive the end timestamp.
        entity.endDate = RC1022TimeHelper.computeEndTimestamp(
            dateFormat,
            timeFormat,
            binding.tvRiQi.text.toString(),
            binding.tvShiJian.text.toString(),
            binding.tvJieShuShiJian.text.toString()
        )
    }
}
