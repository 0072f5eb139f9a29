package com.meldetec.axtx.richeng

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.view.View
import com.example.module_richeng.RC0326EditActivity
import com.example.module_richeng.RC0326ListActivity
import com.lansadex.lib_route.ModuleRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 周期闹钟: the home tab opens the list; add with a reminder, edit it to no reminder, delete. */
@RunWith(RobolectricTestRunner::class)
class RC0326PeriodicAlarmTest : RichengTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openEdit(): Pair<org.robolectric.android.controller.ActivityController<RC0326EditActivity>, RC0326EditActivity> {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(RC0326EditActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(RC0326EditActivity::class.java, intent).setup()
        return controller to controller.get()
    }

    @Test
    fun addEditAndDeleteAnAlarm() {
        val calendar = setUpCalendar()
        // the device's first calendar is a read-only subscription
        val readOnly = calendar.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_READ)
        })
        // as the home tab's 周期闹钟 icon does
        ModuleRoute.start(ModuleRoute.RI_CHENG_LIST_260326, stringKeys = listOf("type" to "", "title" to "周期闹钟"))
        val listIntent = shadowOf(app).nextStartedActivity
        val listController = Robolectric.buildActivity(RC0326ListActivity::class.java, listIntent).setup()
        val list = listController.get()
        rcAwait { "暂无事项，点击右上角添加" in list.rcTexts() }
        assertTrue("周期闹钟" in list.rcTexts())

        // add: the title bar's right button opens the editor for a new entry
        list.rcClickText("添加")
        listController.pause()
        var (editController, edit) = openEdit()
        assertTrue("添加" in edit.rcTexts())
        assertEquals("开启", edit.binding.tvTiXing.text.toString())
        edit.binding.tvSave.performClick()
        assertEquals("请输入内容描述", ShadowToast.getTextOfLatestToast())
        assertTrue(!edit.isFinishing)
        edit.binding.etvContent.setText("带咪咪打疫苗")
        edit.binding.tvSave.performClick()
        rcIdle()
        assertTrue(edit.isFinishing)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        editController.pause().stop() // not destroyed: that would cancel the save still running in its viewModelScope
        listController.resume()

        rcAwait { "带咪咪打疫苗" in list.rcTexts() }
        val event = calendar.rows("events").single()
        assertEquals("带咪咪打疫苗", event["title"])
        assertNotEquals(ContentUris.parseId(readOnly), event["calendar_id"])
        assertEquals(edit.binding.tvRiQi.text.toString() + " " + edit.binding.tvShiJian.text.toString(),
            java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(event["dtstart"] as Long))
        assertEquals(10L, calendar.rows("reminders").single()["minutes"])

        // edit: a tap on the row opens it; reminder off removes the calendar event
        list.binding.rv.rcRow(0).performClick()
        listController.pause()
        val opened = openEdit()
        editController = opened.first; edit = opened.second
        assertTrue("编辑" in edit.rcTexts())
        assertEquals("带咪咪打疫苗", edit.binding.etvContent.text.toString())
        edit.binding.etvContent.setText("带咪咪驱虫")
        edit.binding.tvTiXing.performClick()
        assertEquals("关闭", edit.binding.tvTiXing.text.toString())
        edit.binding.tvSave.performClick()
        rcIdle()
        assertTrue(edit.isFinishing)
        editController.pause().stop() // not destroyed: that would cancel the save still running in its viewModelScope
        listController.resume()
        rcAwait { "带咪咪驱虫" in list.rcTexts() }
        assertTrue("带咪咪打疫苗" !in list.rcTexts())
        assertTrue(calendar.rows("events").isEmpty())

        // delete through the row's slide menu, confirmed in the tip dialog
        list.binding.rv.rcRow(0).findViewById<View>(com.example.module_richeng.R.id.tv_delete).performClick()
        list.rcClickText("确定")
        rcAwait { "暂无事项，点击右上角添加" in list.rcTexts() }

        // a device that never granted the calendar: the reminder asks for it; refused, the row is saved without an event
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        list.rcClickText("添加")
        listController.pause()
        val refused = openEdit()
        refused.second.binding.etvContent.setText("剪指甲")
        refused.second.binding.tvSave.performClick()
        val request = shadowOf(refused.second).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), request.requestedPermissions.toSet())
        refused.second.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        rcIdle()
        assertTrue(refused.second.isFinishing)
        refused.first.pause().stop()
        listController.resume()
        rcAwait { "剪指甲" in list.rcTexts() }
        assertTrue(calendar.rows("events").isEmpty())
    }
}
