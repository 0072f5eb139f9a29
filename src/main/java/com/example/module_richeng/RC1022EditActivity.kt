/*
 * Edits a single schedule entry. The entry comes from the intent extra "entity", or a new one is
 * built for the coming hour. The screen fields are filled from it, and pickers let the user change
 * the reminder label, the date, the start time and the end time. The entity's start and end
 * timestamps are rebuilt from the date, start and end text views after each picker change, and
 * once more on save. Saving either removes any calendar event and stores the entity, or writes a
 * calendar event and stores the entity inside that callback. Both paths toast and close the
 * screen.
 */
package com.example.module_richeng

import android.os.Build
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc1022EditBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022TimeHelper
import com.example.module_richeng.model.RC1022ViewModel

/**
 * 写计划页（RC1022Edit）的页面，负责根据现有或新创建的计划填充界面，
 * 允许用户调整标题、内容、提醒等条件，并在保存时保存计划与同步系统日历事件，
 * 最后提示保存结果并返回上一页。
 */
class RC1022EditActivity :
    BaseActivity<RC1022ViewModel, ActivityRc1022EditBinding>(
        ActivityRc1022EditBinding::inflate,
        RC1022ViewModel::class.java
    ) {

    companion object {
        /** 日期展示格式 */
        private const val DATE_FORMAT = "yyyy年M月d日"

        /** 时间展示格式 */
        private const val TIME_FORMAT = "HH:mm"

        /**
         * Pairs each reminder label with its minutes before the start, with -1 meaning no
         * reminder. Save finds the minutes by label, and initMain finds the label by minutes. Both
         * labels and minutes must stay unique, because first() throws when nothing matches.
         */
        val timeDesc: List<Pair<String, Int>> = listOf(
            "不提醒" to -1,
            "准时" to 0,
            "开始前5分钟" to 5,
            "开始前10分钟" to 10,
            "开始前15分钟" to 15,
            "开始前20分钟" to 20,
            "开始前25分钟" to 25,
            "开始前30分钟" to 30,
            "开始前45分钟" to 45,
            "开始前1小时" to 60,
            "开始前2小时" to 120,
            "开始前3小时" to 180
        )
    }

    /** 当前编辑的计划 */
    private lateinit var entity: RC1022Entity

    /**
     * 初始化标题栏、信息流广告与基础节点。
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }

    /**
     * 根据传入的Entity填充界面，如果没有则默认创建一个。
     */
    private fun initMain() {
        // On API 33 and above the typed overload is used. Below that, the as? cast turns a missing
        // or wrongly typed extra into null, so both cases fall through to the default entity.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RC1022Entity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? RC1022Entity
        } ?: run {
            val currentTimeMillis = System.currentTimeMillis()
            // A new entity has a null id and null eventId. It starts now and ends 60 * 60 * 1000 =
            // 3,600,000 ms (one hour) later.
            RC1022Entity(null, currentTimeMillis, currentTimeMillis + 60 * 60 * 1000L, "", "", 0, null)
        }
        // A null id marks an entity that has not been stored yet, which picks the "add" title.
        binding.titleBar.setTitle(if (entity.id == null) "添加计划" else "保存计划")
        // Without an eventId the label is the no-reminder text. Otherwise it is the label whose
        // minutes equal inAdvance, and this throws if that value is not in timeDesc.
        binding.tvTiXing.text = if (entity.eventId == null) "不提醒" else timeDesc.first { it.second == entity.inAdvance }.first
        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, DATE_FORMAT)
        binding.tvShiJian.text = DateTimeUtils.toDateTime(entity.date, TIME_FORMAT)
        binding.tvJieShuShiJian.text = DateTimeUtils.toDateTime(entity.endDate, TIME_FORMAT)
        binding.etvBiaoTi.setText(entity.title)
        binding.etvNeiRong.setText(entity.content)
    }

    /**
     * 绑定用户交互：提醒选择、日期/时间选择以及保存。
     */
    private fun initEvent() {
        binding.tvTiXing.setOnClickListener {
            val text = (it as TextView).text.toString()
            // The current label text is passed in as the initial selection. The callback's second
            // value is the chosen label, which is shown directly. The minutes are only resolved
            // from that label at save time.
            DialogCommonUtils.dialogPicker(
                text,
                timeDesc.map { item -> item.first },
                5,
                true,
                "提醒"
            ) { pair ->
                if (pair != null) {
                    binding.tvTiXing.text = pair.second
                }
            }
        }
        binding.tvRiQi.setOnClickListener {
            val text = (it as TextView).text.toString()
            DialogCommonUtils.dialogDatePicker(
                text,
                DATE_FORMAT
            ) { date ->
                if (date != null) {
                    binding.tvRiQi.text = date
                    // A new date moves the start timestamp and, through updateStartDate, the end
                    // timestamp too.
                    updateStartDate()
                }
            }
        }
        binding.tvShiJian.setOnClickListener {
            val text = (it as TextView).text.toString()
            DialogCommonUtils.dialogTimePicker(
                text,
                TIME_FORMAT
            ) { time ->
                if (time != null) {
                    binding.tvShiJian.text = time
                    // A changed start time also refreshes the end, since the end is computed from
                    // the date and start text as well.
                    updateStartDate()
                }
            }
        }
        binding.tvJieShuShiJian.setOnClickListener {
            val text = (it as TextView).text.toString()
            DialogCommonUtils.dialogTimePicker(
                text,
                TIME_FORMAT
            ) { time ->
                if (time != null) {
                    binding.tvJieShuShiJian.text = time
                    // Only the end timestamp depends on this field, so the start is left as it is.
                    updateEndDate()
                }
            }
        }
        // 保存逻辑：不提醒时删除已有日历事件后保存，否则先写入系统日历事件再保存。
        binding.tvSave.setOnClickListener {
            val biaoti = binding.etvBiaoTi.text.toString()
            val neirong = binding.etvNeiRong.text.toString()
            if (biaoti.isEmpty()) {
                showToast("请输入计划标题")
                return@setOnClickListener
            }
            if (neirong.isEmpty()) {
                showToast("请输入计划内容")
                return@setOnClickListener
            }

            // Recomputing here makes endDate match the current text views, even if no picker
            // callback ran.
            updateEndDate()

            entity.title = biaoti
            entity.content = neirong

            val tixingText = binding.tvTiXing.text
            // The visible label alone decides the path. The no-reminder text deletes any existing
            // event id and clears it before storing.
            if (tixingText == "不提醒") {
                entity.eventId?.let {
                    CalendarUtils.deleteEventFromCalendar(this@RC1022EditActivity, it)
                }
                entity.eventId = null
                model.save(entity)
                showToast("保存成功")
                finish()
            } else {
                // The label is mapped back to minutes, then stored on the entity only once the
                // calendar callback delivers an event id.
                val inAdvance = timeDesc.first { it.first == tixingText }.second
                // The existing eventId is passed along. Storing, toasting and finishing happen
                // only when this callback runs, using the id it returns.
                CalendarUtils.addEventToCalendar(this@RC1022EditActivity, biaoti, neirong, entity.date, entity.endDate, inAdvance, eventId = entity.eventId) {
                    entity.eventId = it
                    entity.inAdvance = inAdvance
                    model.save(entity)
                    showToast("保存成功")
                    finish()
                }
            }
        }
    }

    /**
     * 根据选择的日期与时间生成开始时间戳，并同步刷新结束时间。
     */
    private fun updateStartDate() {
        // 日期、时间拼成完整字符串后转换为时间戳。
        entity.date = DateTimeUtils.toTimestamp("${binding.tvRiQi.text} ${binding.tvShiJian.text}", "$DATE_FORMAT $TIME_FORMAT")
        updateEndDate()
    }

    private fun updateEndDate() {
        // The end timestamp comes from the display text of the date, start time and end time, each
        // read in the formats above.
        entity.endDate = RC1022TimeHelper.computeEndTimestamp(
            DATE_FORMAT,
            TIME_FORMAT,
            binding.tvRiQi.text.toString(),
            binding.tvShiJian.text.toString(),
            binding.tvJieShuShiJian.text.toString()
        )
    }
}
