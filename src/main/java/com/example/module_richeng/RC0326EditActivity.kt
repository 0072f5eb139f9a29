/*
 * Edits an existing RC0326Entity or creates a new one. initIntent loads the entity from the
 * launching intent, or builds a default one, and fills the date, time, category, content and
 * reminder views. initEvent wires pickers to those views and a save handler that reads them back
 * into the same entity. The reminder state then decides whether a calendar event is added or
 * updated before saving, or any stored event is deleted and its id cleared. initIntent must run
 * before any click, because the save handler uses the lateinit entity.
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
import com.example.module_richeng.databinding.ActivityRc0326EditBinding
import com.example.module_richeng.model.RC0326Entity
import com.example.module_richeng.model.RC0326ViewModel

@Route(path = "/ri_cheng/route/edit_260326")
class RC0326EditActivity :BaseActivity<RC0326ViewModel,ActivityRc0326EditBinding>(ActivityRc0326EditBinding::inflate,RC0326ViewModel::class.java){
    /**
     * Assigned once in initIntent. The save handler mutates and saves this same instance rather
     * than a copy.
     */
    lateinit var entity: RC0326Entity
    /**
     * dateFormat and timeFormat both display entity.date and, joined by a space, parse the two
     * views back into a timestamp, so changing one affects both directions.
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
        // A missing "type" becomes an empty string, which only matters when a new entity is built.
        val type = intent.getStringExtra("type") ?: ""
        // API 33 and later use the typed overload; older versions cast with as?, so a wrong type
        // falls through to a new entity stamped with the current time and a null id.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RC0326Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RC0326Entity
        } ?: RC0326Entity(null, System.currentTimeMillis(), type, "", 0, null)

        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.tvShiJian.text = DateTimeUtils.toDateTime(entity.date, timeFormat)
        binding.tvShiXiang.text = entity.title.ifEmpty { "默认" }
        binding.etvContent.setText(entity.content)

        // A non-null id means an existing record, whose reminder label reflects whether an eventId
        // is stored; new records start with the reminder "开启".
        if (entity.id != null) {
            binding.tvTiXing.text = if (entity.eventId == null) "关闭" else "开启"
            binding.titleBar.setTitle("编辑")
        }else{
            binding.tvTiXing.text = "开启"
            binding.titleBar.setTitle("添加")
        }
    }

    private fun initEvent(){
        binding.tvRiQi.setOnClickListener { view ->
            view as TextView
            // A null callback value leaves the text unchanged.
            DialogCommonUtils.dialogDatePicker(view.text.toString(),dateFormat,callback = {
                it?.let {
                    date -> view.text = date
                }
            })
        }

        binding.tvShiJian.setOnClickListener { view ->
            view as TextView
            DialogCommonUtils.dialogTimePicker(view.text.toString(),timeFormat,callback = {
                it?.let {
                    time -> view.text = time
                }
            })
        }

        binding.tvTiXing.setOnClickListener {
            it as TextView
            if (it.text.toString() == "开启") it.text = "关闭"
            else it.text = "开启"
        }

        binding.tvShiXiang.setOnClickListener { view ->
            view as TextView
            // Only the label, picked.second, is kept.
            DialogCommonUtils.dialogPicker(view.text.toString(), listOf("默认","打疫苗","驱虫","生日","出去玩","买零食"), indicatorCount = 5, callback = {
                it?.let {
                    picked -> view.text = picked.second
                }
            })
        }

        binding.tvSave.setOnClickListener {
            it as ShapeTextView
            // "默认" maps back to an empty title, reversing the fallback in initIntent.
            val title = binding.tvShiXiang.text.toString().let { if (it == "默认") "" else it }
            val content = binding.etvContent.text.toString()
            val date = binding.tvRiQi.text.toString()
            val time = binding.tvShiJian.text.toString()

            // Returning here leaves the entity untouched.
            if (content.isEmpty()){
                showToast("请输入内容描述")
                return@setOnClickListener
            }

            val calendarTimeBoolean = binding.tvTiXing.text.toString() == "开启"
            val dateTime = DateTimeUtils.toTimestamp("$date $time", "$dateFormat $timeFormat")

            entity.title = title
            entity.content = content
            entity.date = dateTime

            // Reminder on: add or update the system calendar event, then save with its id
            if (calendarTimeBoolean){
                // With no title, the content becomes the event title and the description is empty.
                // Passing the stored eventId lets CalendarUtils reuse it, and saving and finishing
                // wait for the callback.
                CalendarUtils.addEventToCalendar(this@RC0326EditActivity,title.ifEmpty { content },if (title.isEmpty()) "" else content, entity.date,reminderMinutesBefore = 10,eventId = entity.eventId){
                    entity.eventId = it
                    model.save(entity)
                    showToast("保存成功")
                    finish()
                }
            }else{
                // With the reminder off, any existing event is removed before the id is cleared
                // and saved.
                entity.eventId?.let { eventId ->
                    CalendarUtils.deleteEventFromCalendar(this@RC0326EditActivity, eventId)
                }
                entity.eventId = null
                model.save(entity)
                showToast("保存成功")
                finish()
            }
        }
    }
}
