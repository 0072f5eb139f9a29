package com.example.module_riji

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.texts
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.RijiTestSupport.waitUntil
import com.meldetec.axtx.AppTest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 1020 calendar diary: a part offered to a host, hosted here in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class Riji1020CalendarTest : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    @Test
    fun dayEntryIsAddedShownOnTheCalendarAndDeleted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val main = RJ1020CalendarMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, main).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val today = Date()
        assertTrue(texts(activity).contains(SimpleDateFormat("yyyy年M月", Locale.getDefault()).format(today)))
        waitUntil { texts(activity).contains("添加内容") }
        assertTrue(texts(activity).contains("暂无内容"))
        val calendar = main.childFragmentManager.fragments.single() as RJ1020CalendarFragment
        assertTrue(calendar.binding.tvEdit.width > 0) // 添加内容 is not pushed out of its row
        assertNotEquals(Color.WHITE, (calendar.binding.calendarView.background as ColorDrawable).color) // the month's days are drawn in white

        clickText(activity, "添加内容")
        assertTrue(texts(activity).contains("添加"))
        assertTrue(texts(activity).contains(SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(today)))
        clickText(activity, "保存")
        assertEquals("请输入内容", lastToast())
        val edit = main.childFragmentManager.fragments.single() as RJ1020CalendarEditFragment
        edit.binding.etvContent.setText("今天打了疫苗")
        clickText(activity, "保存")
        waitUntil { lastToast() == "保存成功" }
        val key = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(today)
        assertEquals(listOf(key, "今天打了疫苗"), waitForRows("RJ1020Database", "select fast_date, content from diary1020").single())

        waitUntil { texts(activity).contains("今天打了疫苗") && texts(activity).contains("查看内容") }
        // another day's 添加内容 opens the editor on today, which already has its entry: nothing is saved
        val calendarView = (main.childFragmentManager.fragments.single() as RJ1020CalendarFragment).binding.calendarView
        val page = calendarView.getChildAt(1) // the month grid; its last cell is a day of the next month
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            calendarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, page.right - 1f, page.bottom - 1f, 0))
        }
        waitUntil { texts(activity).contains("添加内容") }
        clickText(activity, "添加内容")
        (main.childFragmentManager.fragments.single() as RJ1020CalendarEditFragment).binding.etvContent.setText("又打了一针")
        clickText(activity, "保存")
        waitUntil { lastToast() == "选中的日期已存在内容，请修改日期后重试" }
        assertEquals(listOf(listOf("今天打了疫苗")), waitForRows("RJ1020Database", "select content from diary1020"))
        (main.childFragmentManager.fragments.single() as RJ1020CalendarEditFragment).binding.ivBack.performClick()
        main.onClick() // the host brings the calendar back, on today
        waitUntil { texts(activity).contains("查看内容") }
        clickText(activity, "查看内容")
        assertTrue(main.childFragmentManager.fragments.single() is RJ1020CalendarReadFragment)
        clickText(activity, "删除")
        clickText(activity, "删除")
        waitForRows("RJ1020Database", "select id from diary1020") { it.isEmpty() }
        waitUntil { texts(activity).contains("暂无内容") }
    }
}
