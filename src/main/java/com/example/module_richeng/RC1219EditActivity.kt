/*
 * Provides the add/edit screen for a calendar reminder and writes the result both to the device
 * calendar through CalendarUtils and to storage through RC1219ViewModel. The screen has three
 * mutually exclusive modes: tvChongFu, tvDanCi and tvZhiDing. The first two use the seven weekday
 * toggles, and tvZhiDing uses one picked date. initIntent fills the views from an optional
 * RC1219Entity extra, and initEvent wires the clicks. The save button asks for calendar
 * permissions, then runs baoCun, which validates the input, deletes any edited entity and creates
 * the calendar event or events. Each created event is saved to the view model once its calendar
 * insert reports back, and the screen closes after that.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarRepeatType0
import com.example.module_meiridaka.widget.CalendarRepeatType1
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc1219EditBinding
import com.example.module_richeng.model.RC1219Entity
import com.example.module_richeng.model.RC1219ViewModel
import java.util.UUID

@Route(path = "/ri_cheng/route/edit_1219")
class RC1219EditActivity :
    BaseActivity<RC1219ViewModel, ActivityRc1219EditBinding>(
        ActivityRc1219EditBinding::inflate,
        RC1219ViewModel::class.java
    ) {
    /**
     * Shown in tvRiQiSelector and passed to the date picker, and also concatenated with timeFormat
     * to parse the final timestamp in baoCun, so the picker output and this pattern must stay
     * identical.
     */
    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"
    /**
     * Stays null when the screen adds a new entry; when set, it is the entry being edited, and
     * baoCun deletes it before saving the replacement.
     */
    private var entity: RC1219Entity? = null
    /**
     * initIntent runs before initEvent so the mode and weekday selection from the extra are in
     * place before any click handler can read them.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initEvent()
    }

    private fun initEvent() {
        binding.tvChongFu.setOnClickListener {
            // A click on the already-selected mode does nothing; leaving tvZhiDing clears its
            // picked date, because the weekday modes never read that text.
            if (!it.isSelected) {
                if (binding.tvZhiDing.isSelected) {
                    binding.tvRiQiSelector.text = ""
                }
                binding.tvChongFu.isSelected = true
                binding.tvDanCi.isSelected = false
                binding.tvZhiDing.isSelected = false
            }
        }
        binding.tvDanCi.setOnClickListener {
            if (!it.isSelected) {
                if (binding.tvZhiDing.isSelected) {
                    binding.tvRiQiSelector.text = ""
                }
                binding.tvChongFu.isSelected = false
                binding.tvDanCi.isSelected = true
                binding.tvZhiDing.isSelected = false
            }
        }
        binding.tvZhouRi.setOnClickListener {
            // Weekday indices run 0 to 6, and baoCun maps 0 to CalendarRepeatType1.SU and 6 to SA,
            // so this order must match model.dateToWeek.
            goSelectZhouJi(0)
        }
        binding.tvZhouYi.setOnClickListener {
            goSelectZhouJi(1)
        }
        binding.tvZhouEr.setOnClickListener {
            goSelectZhouJi(2)
        }
        binding.tvZhouSan.setOnClickListener {
            goSelectZhouJi(3)
        }
        binding.tvZhouSi.setOnClickListener {
            goSelectZhouJi(4)
        }
        binding.tvZhouWu.setOnClickListener {
            goSelectZhouJi(5)
        }
        binding.tvZhouLiu.setOnClickListener {
            goSelectZhouJi(6)
        }
        binding.tvZhiDing.setOnClickListener {
            goSelectZhiDing()
        }
        binding.tvRiQiSelector.setOnClickListener {
            // Tapping the date field opens the same picker as the tvZhiDing button, so picking a
            // date here also switches the mode to tvZhiDing.
            goSelectZhiDing()
        }
        binding.tvShiJianSelector.setOnClickListener {
            val dateStr = binding.tvShiJianSelector.text.toString()
            // The picker is seeded with the current field text, or with the current clock time
            // formatted as HH:mm when the field is empty.
            DialogCommonUtils.dialogTimePicker(dateStr.ifEmpty {
                DateTimeUtils.toDateTime(
                    System.currentTimeMillis(),
                    timeFormat
                )
            }, timeFormat) { data ->
                if (data != null) {
                    // A null result leaves the previous time unchanged.
                    binding.tvShiJianSelector.text = data
                }
            }
        }
        binding.tvQingKong.setOnClickListener {
            // Resets to the same default the add flow uses in initIntent: tvChongFu mode with no
            // weekdays, date, time or text.
            binding.tvChongFu.isSelected = true
            binding.tvDanCi.isSelected = false
            binding.tvZhiDing.isSelected = false
            binding.tvZhouRi.isSelected = false
            binding.tvZhouYi.isSelected = false
            binding.tvZhouEr.isSelected = false
            binding.tvZhouSan.isSelected = false
            binding.tvZhouSi.isSelected = false
            binding.tvZhouWu.isSelected = false
            binding.tvZhouLiu.isSelected = false
            binding.tvRiQiSelector.text = ""
            binding.tvShiJianSelector.text = ""
            binding.etv.setText("")
        }
        binding.tvBaoCun.setOnClickListener {
            // baoCun only runs from the onGranted callback, so the calendar writes inside it
            // always happen after both calendar permissions are granted.
            PermissionBuilder(
                listOf(
                    "android.permission.WRITE_CALENDAR",
                    "android.permission.READ_CALENDAR"
                )
            ).onGranted { baoCun() }.build(this)


        }
    }

    /**
     * Reads all the inputs, and any missing value shows a toast and returns before anything is
     * deleted or written. It then creates the events for the selected mode. In tvDanCi mode it
     * creates one event per selected weekday, all sharing one id. In tvChongFu mode it creates one
     * weekly repeating event. In tvZhiDing mode it creates one event on the picked date.
     */
    private fun baoCun() {
        val now = System.currentTimeMillis()
        val nowWeek = model.dateToWeek(now)
        val jiXvs = mutableSetOf<Int>()
        var zhiDingData = emptyList<Int>()
        // In the weekday modes, dateData is the first date, starting today, that falls on a
        // selected weekday. zhiDingData then lists all seven weekday indices in order starting
        // from that day, so a list index equals the day offset from dateData.
        val dateData = if (!binding.tvZhiDing.isSelected) {
            if (binding.tvZhouRi.isSelected) {
                jiXvs.add(0)
            }
            if (binding.tvZhouYi.isSelected) {
                jiXvs.add(1)
            }
            if (binding.tvZhouEr.isSelected) {
                jiXvs.add(2)
            }
            if (binding.tvZhouSan.isSelected) {
                jiXvs.add(3)
            }
            if (binding.tvZhouSi.isSelected) {
                jiXvs.add(4)
            }
            if (binding.tvZhouWu.isSelected) {
                jiXvs.add(5)
            }
            if (binding.tvZhouLiu.isSelected) {
                jiXvs.add(6)
            }
            // Also covers tvChongFu and tvDanCi with no weekday toggled.
            if (jiXvs.isEmpty()) {
                showToast("请选择日期")
                return
            }
            val date = if (jiXvs.contains(nowWeek)) {
                // Example: today is Wednesday (3) and is selected, so zhiDingData =
                // [3,4,5,6,0,1,2] and dateData is today.
                zhiDingData = (nowWeek..6).toList() + (0..<nowWeek).toList()
                DateTimeUtils.toDateTime(now, dateFormat)
            } else {
                // Advance day by day until the next selected weekday
                var w: Int = nowWeek
                var offset = 0L
                var date = ""
                // Ends within seven steps, because jiXvs is non-empty and holds only indices 0 to
                // 6.
                while (date.isEmpty()) {
                    if (w == 6) {
                        w = 0
                    } else {
                        w++
                    }
                    offset++
                    if (jiXvs.contains(w)) {
                        // Example: today is Wednesday (3) and only Monday (1) and Friday (5) are
                        // selected; the first match is w=5 at offset 2, so dateData is Friday and
                        // zhiDingData = [5,6,0,1,2,3,4].
                        val timeData = now + (offset * 24L * 60L * 60L * 1000L)
                        date = DateTimeUtils.toDateTime(timeData, dateFormat)
                    }
                }
                zhiDingData = (w..6).toList() + (0..<w).toList()
                date
            }
            date
        } else {
            // In tvZhiDing mode the picked text is used as is, and zhiDingData and jiXvs stay
            // empty.
            binding.tvRiQiSelector.text.toString().ifEmpty {
                showToast("请选择日期")
                return
            }
        }
        val time = binding.tvShiJianSelector.text.toString().ifEmpty {
            showToast("请选择时间")
            return
        }
        val contact = binding.etv.text.toString().ifEmpty {
            showToast("请输入领取平台")
            return
        }

        // The old entry is deleted only after every validation above has passed, so an early
        // return leaves it in place.
        entity?.let {
            model.delete(it, this)
        }
        // Combines the date and time strings into one epoch-millisecond start time using the two
        // patterns joined by a space.
        val timerData = DateTimeUtils.toTimestamp("${dateData} ${time}", dateFormat + " " + timeFormat)
        // Parses only the clock text with the HH:mm pattern and stores it as the entity's first
        // value.
        val timerData2 = DateTimeUtils.toTimestamp(time, timeFormat)
        // All events from one tvDanCi save carry this same id, which links them as one group.
        val id = UUID.randomUUID().toString()

        if (binding.tvDanCi.isSelected) {
            var progress = 0
            // Because zhiDingData holds each index 0 to 6 exactly once, the loop adds exactly one
            // time per entry in jiXvs, so all equals the number of callbacks expected.
            val all = jiXvs.size
            val timerList = mutableListOf<Long>()
            // One event per selected weekday, pushed a week ahead if already past
            for ((index, value) in zhiDingData.withIndex()) {
                if (jiXvs.contains(value)) {
                    // Example: with the zhiDingData above and Monday selected, index 3 gives
                    // Friday plus three days, which is Monday at the chosen time.
                    var res = timerData + (index * 24L * 60L * 60L * 1000L)
                    if (res < now) {
                        // A slot already in the past moves forward one week (604800000 ms is 7
                        // days). This happens when today is selected but the chosen time has
                        // passed.
                        res += 604800000L
                    }
                    timerList.add(res)
                }
            }
            // Sorting makes the shared label list the dates chronologically, for example
            // "06月02日/06月05日".
            timerList.sort()
            val text =
                timerList.joinToString(separator = "/") { DateTimeUtils.toDateTime(it, "MM月dd日") }
            timerList.forEach {
                // Each calendar insert completes on its own, and only the last completion calls
                // goBack, so the screen stays open until every event is saved.
                addSingleModel(contact, text, it, timerData2, id) {
                    progress++
                    if (all == progress) {
                        goBack()
                    }
                }
            }
        } else if (binding.tvChongFu.isSelected) {
            val week = mutableListOf<CalendarRepeatType1>()
            val weekDesc = mutableListOf<String>()
            // jiXvs was filled in ascending order and keeps insertion order, so week and weekDesc
            // run from Sunday to Saturday.
            jiXvs.forEach {
                when (it) {
                    0 -> {
                        week.add(CalendarRepeatType1.SU)
                        weekDesc.add("日")
                    }

                    1 -> {
                        week.add(CalendarRepeatType1.MO)
                        weekDesc.add("一")
                    }

                    2 -> {
                        week.add(CalendarRepeatType1.TU)
                        weekDesc.add("二")
                    }

                    3 -> {
                        week.add(CalendarRepeatType1.WE)
                        weekDesc.add("三")
                    }

                    4 -> {
                        week.add(CalendarRepeatType1.TH)
                        weekDesc.add("四")
                    }

                    5 -> {
                        week.add(CalendarRepeatType1.FR)
                        weekDesc.add("五")
                    }

                    6 -> {
                        week.add(CalendarRepeatType1.SA)
                        weekDesc.add("六")
                    }
                }
            }
            // Selecting all seven days uses a single every-day label instead of listing each
            // weekday.
            val repeatLabel =
                if (jiXvs.size == 7) {
                    "每天"
                } else {
                    "每周${weekDesc.joinToString("、")}"
                }
            // A single weekly repeating event starting on the first matching date, with start
            // equal to end and a reminder five minutes before.
            CalendarUtils.addEventToCalendar(
                context = this,
                title = contact,
                description = contact,
                startTimeMillis = timerData,
                endTimeMillis = timerData,
                reminderMinutesBefore = 5,
                repeatType = CalendarRepeatType0.Weekly,
                weekList = week
            ) { googleTime ->
                model.save(
                    RC1219Entity(
                        timerData2,
                        timerData,
                        jiXvs,
                        "",
                        contact,
                        repeatLabel,
                        googleTime
                    )
                )
                // The entity is saved and the screen closed only inside the calendar callback, so
                // a failed insert that never calls back leaves the screen open.
                goBack()
            }
        } else {
            // tvZhiDing mode creates one non-repeating event, labelled with its month and day and
            // saved with an empty weekday set.
            val data = DateTimeUtils.toDateTime(timerData, "MM月dd日")
            CalendarUtils.addEventToCalendar(
                context = this,
                title = contact,
                description = contact,
                startTimeMillis = timerData,
                endTimeMillis = timerData,
                reminderMinutesBefore = 5
            ) { googleTime ->
                model.save(
                    RC1219Entity(
                        timerData2,
                        timerData,
                        mutableSetOf(),
                        "",
                        contact,
                        data,
                        googleTime
                    )
                )
                goBack()
            }
        }


    }

    /**
     * Called only after saving; the toast is shown after finish is requested.
     */
    private fun goBack() {
        finish()
        showToast("保存成功")
    }

    /**
     * Inserts one non-repeating calendar event at timerData, then saves an entity carrying the
     * shared group id and the combined date label, using the value returned by the insert.
     * callback runs after the save so the caller can count completions.
     */
    private fun addSingleModel(
        contact: String,
        text: String,
        timerData: Long,
        timerData2: Long,
        id: String,
        callback: () -> Unit
    ) {
        CalendarUtils.addEventToCalendar(
            context = this,
            title = contact,
            description = contact,
            startTimeMillis = timerData,
            endTimeMillis = timerData,
            reminderMinutesBefore = 5
        ) { googleTime ->
            model.save(
                RC1219Entity(
                    timerData2,
                    timerData,
                    mutableSetOf(),
                    id,
                    contact,
                    text,
                    googleTime
                )
            )
            callback()
        }
    }

    /**
     * Choosing a weekday while in tvZhiDing mode switches back to tvChongFu and drops the picked
     * date. The tapped weekday is then toggled, so a second tap deselects it.
     */
    private fun goSelectZhouJi(value: Int) {
        if (binding.tvZhiDing.isSelected) {
            binding.tvChongFu.isSelected = true
            binding.tvZhiDing.isSelected = false
            binding.tvRiQiSelector.text = ""
        }
        when (value) {
            0 -> binding.tvZhouRi.isSelected = !binding.tvZhouRi.isSelected
            1 -> binding.tvZhouYi.isSelected = !binding.tvZhouYi.isSelected
            2 -> binding.tvZhouEr.isSelected = !binding.tvZhouEr.isSelected
            3 -> binding.tvZhouSan.isSelected = !binding.tvZhouSan.isSelected
            4 -> binding.tvZhouSi.isSelected = !binding.tvZhouSi.isSelected
            5 -> binding.tvZhouWu.isSelected = !binding.tvZhouWu.isSelected
            6 -> binding.tvZhouLiu.isSelected = !binding.tvZhouLiu.isSelected
        }
    }

    /**
     * Nothing changes until a date is actually returned. A picked date forces tvZhiDing mode and
     * clears all weekday toggles, because that mode never reads them.
     */
    private fun goSelectZhiDing() {
        val dateStr = binding.tvRiQiSelector.text.toString()
        DialogCommonUtils.dialogDatePicker(dateStr.ifEmpty {
            DateTimeUtils.toDateTime(
                System.currentTimeMillis(),
                dateFormat
            )
        }, dateFormat) { data ->
            if (data != null) {
                binding.tvRiQiSelector.text = data
                binding.tvChongFu.isSelected = false
                binding.tvDanCi.isSelected = false
                binding.tvZhiDing.isSelected = true
                binding.tvZhouRi.isSelected = false
                binding.tvZhouYi.isSelected = false
                binding.tvZhouEr.isSelected = false
                binding.tvZhouSan.isSelected = false
                binding.tvZhouSi.isSelected = false
                binding.tvZhouWu.isSelected = false
                binding.tvZhouLiu.isSelected = false
            }
        }
    }


    private fun initIntent() {
        // From API 33 the typed getter is used; older versions fall back to the untyped call with
        // a safe cast, so a wrong type becomes null.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RC1219Entity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? RC1219Entity
        }
        // Without an entity the screen opens in add mode, with tvChongFu preselected and no
        // weekdays chosen.
        if (entity == null) {
            binding.titleBar.setTitle("添加")
            binding.tvChongFu.isSelected = true
        } else {
            binding.titleBar.setTitle("编辑")
            entity?.apply {
                // The stored date supplies the time field here, and in the tvZhiDing case below it
                // also supplies the date field.
                binding.tvShiJianSelector.text = DateTimeUtils.toDateTime(date, timeFormat)
                binding.etv.setText(text)
                when {
                    // A stored weekday set means the entry was saved in tvChongFu mode, and its
                    // toggles are restored directly.
                    week.isNotEmpty() -> {
                        binding.tvChongFu.isSelected = true
                        binding.tvZhouRi.isSelected = week.contains(0)
                        binding.tvZhouYi.isSelected = week.contains(1)
                        binding.tvZhouEr.isSelected = week.contains(2)
                        binding.tvZhouSan.isSelected = week.contains(3)
                        binding.tvZhouSi.isSelected = week.contains(4)
                        binding.tvZhouWu.isSelected = week.contains(5)
                        binding.tvZhouLiu.isSelected = week.contains(6)
                    }

                    // An association value marks a tvDanCi group. The related entries load through
                    // a callback, so the weekday toggles are set after this method returns, from
                    // each entry's date.
                    association.isNotEmpty() -> {
                        binding.tvDanCi.isSelected = true
                        model.getAssociationData(association) { data ->
                            data.forEach { item ->
                                when (model.dateToWeek(item.date)) {
                                    0 ->
                                        binding.tvZhouRi.isSelected = true

                                    1 ->
                                        binding.tvZhouYi.isSelected = true

                                    2 ->
                                        binding.tvZhouEr.isSelected = true

                                    3 ->
                                        binding.tvZhouSan.isSelected = true

                                    4 ->
                                        binding.tvZhouSi.isSelected = true

                                    5 ->
                                        binding.tvZhouWu.isSelected = true

                                    6 ->
                                        binding.tvZhouLiu.isSelected = true
                                }
                            }
                        }
                    }

                    else -> {
                        // Neither weekdays nor association means a tvZhiDing entry, so the date
                        // field is refilled from the stored date.
                        binding.tvZhiDing.isSelected = true
                        binding.tvRiQiSelector.text = DateTimeUtils.toDateTime(date, dateFormat)
                    }
                }
            }
        }
    }
}
