/*
 * Walks the travel-plan screens end to end: the route opens the list, its add button starts the
 * editor, and the saved plan is checked both as list text and as a calendar event with one
 * reminder. The list is paused while the editor runs and resumed after, as when one activity
 * covers another. Deleting through the row's icon and the confirm dialog must empty both the list
 * and the calendar's events.
 */
package com.meldetec.axtx.richeng

import com.example.module_richeng.RC1022EditActivity
import com.example.module_richeng.RC1022ListActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 旅行计划: add a plan with a "remind before" choice, see it listed with its reminder, delete it. */
@RunWith(RobolectricTestRunner::class)
class RC1022TravelPlanTest : RichengTest() {

    @Test
    fun addAPlanWithAReminderAndDeleteIt() {
        val app = RuntimeEnvironment.getApplication()
        // setUpCalendar runs before any screen opens, so the calendar it prepares is in place when
        // the plan is saved.
        val calendar = setUpCalendar()
        ModuleRoute.start(ModuleRoute.RI_CHENG_1022)
        // The route's start is only recorded on the shadow application; the list activity is built
        // from that recorded intent here.
        val listController = Robolectric.buildActivity(RC1022ListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val list = listController.get()
        rcAwait { "暂无计划，点击下方添加" in list.rcTexts() }
        assertEquals("旅行计划", list.binding.tvTitle.text.toString())

        list.binding.tvAdd.performClick()
        listController.pause()
        val editIntent = shadowOf(app).nextStartedActivity
        val editController = Robolectric.buildActivity(RC1022EditActivity::class.java, editIntent).setup()
        val edit = editController.get()
        assertTrue("添加计划" in edit.rcTexts())
        // A new plan starts with no reminder chosen.
        assertEquals("不提醒", edit.binding.tvTiXing.text.toString())
        edit.binding.etvBiaoTi.setText("去海边")
        edit.binding.tvSave.performClick()
        // A title alone is refused: the content field is also required.
        assertEquals("请输入计划内容", ShadowToast.getTextOfLatestToast())
        edit.binding.etvNeiRong.setText("带上猫粮和猫砂")
        // the reminder picker's choice
        edit.binding.tvTiXing.text = RC1022EditActivity.timeDesc[4].first
        edit.binding.tvSave.performClick()
        rcIdle()
        assertTrue(edit.isFinishing)
        editController.pause().stop() // not destroyed: that would cancel the save still running in its viewModelScope
        listController.resume()

        rcAwait { "去海边" in list.rcTexts() }
        assertTrue("带上猫粮和猫砂" in list.rcTexts())
        // The label taken from timeDesc[4] comes back as this list text and, below, as a 15 minute
        // reminder row.
        assertTrue("开始前15分钟提醒" in list.rcTexts())
        val event = calendar.rows("events").single()
        assertEquals("去海边", event["title"])
        // Only the end time is compared, as HH:mm, against what the editor showed.
        assertEquals(edit.binding.tvJieShuShiJian.text.toString(), DateTimeUtils.toDateTime(event["dtend"] as Long, "HH:mm"))
        assertEquals(15L, calendar.rows("reminders").single()["minutes"])

        // The row's delete icon opens a confirm dialog; confirming removes the calendar event as
        // well as the row.
        list.binding.rv.rcRow(0).findViewById<android.view.View>(com.example.module_richeng.R.id.iv_delete).performClick()
        list.rcClickText("确定")
        rcAwait { "暂无计划，点击下方添加" in list.rcTexts() }
        assertTrue(calendar.rows("events").isEmpty())
    }
}
