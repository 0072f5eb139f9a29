/*
 * Drives each 事项 list and editor pair through real activities under Robolectric. ModuleRoute.start
 * queues the first intent, and open() pops queued intents one at a time, so its calls must follow
 * the order in which screens are started. addEditDelete pauses the list, saves in the editor
 * through editAndSave, and resumes the list before waiting for its rows. It also checks the rows
 * that the screens wrote to the calendar provider. The 0121 test then opens the same list with two
 * date ranges to show that an entry is listed only within its range.
 */
package com.meldetec.axtx.richeng

import android.app.Activity
import android.view.View
import com.example.module_richeng.R
import com.example.module_richeng.RC0121EditActivity
import com.example.module_richeng.RC0121ListActivity
import com.example.module_richeng.RC0410EditActivity
import com.example.module_richeng.RC0410ListActivity
import com.example.module_richeng.RC1127EditActivity
import com.example.module_richeng.RC1127ListActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** The three 事项 list/edit pairs (1127, 0121 with its date range, 0410): add with a reminder, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class RCItemListsTest : RichengTest() {
    /**
     * Read again on each access rather than kept, so it always names the application of the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The empty-state text: rcAwait waits for it to show that the list has finished loading with
     * no rows, both at the start and after the delete.
     */
    private val empty = "暂无事项，点击右上角添加"

    /**
     * Takes the next queued started intent, which Robolectric removes from its queue, and checks
     * that it targets cls before building the activity through setup(). A start left unconsumed
     * makes the next open fail its class check.
     */
    private fun <T : Activity> open(cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Opens the editor from [open], lets [fill] work on it, saves, and returns to [list]. */
    private fun <E : Activity> editAndSave(listController: ActivityController<out Activity>, editCls: Class<E>, open: () -> Unit, fill: (E) -> Unit) {
        // The zero-argument call runs the lambda that starts the editor; the one-argument call
        // below is the member helper that builds it.
        open()
        // The list is paused before the editor is built, as when one activity covers another.
        listController.pause()
        val editController = open(editCls)
        fill(editController.get())
        editController.get().findViewById<View>(R.id.tv_save).performClick()
        // Runs the main looper so the click handler can finish the editor and post its toast
        // before the two checks below.
        rcIdle()
        assertTrue(editController.get().isFinishing)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        editController.pause().stop() // not destroyed: that would cancel the save still running in its viewModelScope
        // The list comes back to the foreground, and the callers then wait for its texts to
        // change.
        listController.resume()
    }

    private fun <L : Activity, E : Activity> addEditDelete(listCls: Class<L>, editCls: Class<E>, deleteInEditor: Boolean,
                                                          rv: (L) -> androidx.recyclerview.widget.RecyclerView) {
        // Keeps the provider so its tables can be read after each save.
        val calendar = setUpCalendar()
        val listController = open(listCls)
        val list = listController.get()
        rcAwait { empty in list.rcTexts() }

        // Inside fill, a first save with the title still empty must give the "请输入事项" toast. The
        // title is then set, so the save that editAndSave clicks afterwards succeeds.
        editAndSave(listController, editCls, { list.rcClickText("添加") }) { edit ->
            assertTrue("添加" in edit.rcTexts())
            // A new entry starts with the reminder switched on, which is why the first save writes
            // an event.
            assertEquals("开启", edit.findViewById<android.widget.TextView>(R.id.tv_tiXing).text.toString())
            edit.findViewById<View>(R.id.tv_save).performClick()
            assertEquals("请输入事项", ShadowToast.getTextOfLatestToast())
            edit.findViewById<android.widget.EditText>(R.id.etv_shiXiang).setText("给咪咪剪指甲")
        }
        rcAwait { "给咪咪剪指甲" in list.rcTexts() }
        // single() fails unless exactly one event and one reminder exist. The minutes column is
        // read back as a Long, hence 10L.
        assertEquals("给咪咪剪指甲", calendar.rows("events").single()["title"])
        assertEquals(10L, calendar.rows("reminders").single()["minutes"])

        // a tap on the row edits it; reminder off removes the calendar event
        editAndSave(listController, editCls, { rv(list).rcRow(0).performClick() }) { edit ->
            assertTrue("编辑" in edit.rcTexts())
            edit.findViewById<android.widget.EditText>(R.id.etv_shiXiang).setText("给咪咪洗澡")
            // Switches the reminder off, so after this save the events table must be empty.
            edit.findViewById<View>(R.id.tv_tiXing).performClick()
        }
        rcAwait { "给咪咪洗澡" in list.rcTexts() }
        assertTrue(calendar.rows("events").isEmpty())

        // The 1127 and 0121 editors have a delete button, which is confirmed in a dialog. The 0410
        // list deletes from the row's own tv_delete instead.
        if (deleteInEditor) {
            rv(list).rcRow(0).performClick()
            listController.pause()
            val editController = open(editCls)
            val edit = editController.get()
            edit.findViewById<View>(R.id.tv_delete).performClick()
            // rcClickText picks the topmost matching text, which is the confirm dialog's button.
            edit.rcClickText("确定")
            assertTrue(edit.isFinishing)
            editController.pause().stop() // not destroyed: that would cancel the save still running in its viewModelScope
            listController.resume()
        } else {
            rv(list).rcRow(0).findViewById<View>(R.id.tv_delete).performClick()
            list.rcClickText("确定")
        }
        // Deleting the only entry brings the empty-state text back.
        rcAwait { empty in list.rcTexts() }
    }

    @Test
    fun items1127() {
        // Queues the intent that addEditDelete's first open pops.
        ModuleRoute.start(ModuleRoute.RI_CHENG_LIST_1127)
        addEditDelete(RC1127ListActivity::class.java, RC1127EditActivity::class.java, true) { it.binding.rv }
    }

    @Test
    fun items0121WithinTheirDateRange() {
        // Formats now as a bare date and parses it back, which drops the time of day: any moment
        // today gives the timestamp of today's midnight.
        val today = DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")
        // 24 × 60 × 60 × 1000 ms, so today to today + day spans exactly one calendar day.
        val day = 86_400_000L
        // A Kotlin Pair is Serializable, and the cast lets it pass as a serializable extra next to
        // the title string.
        ModuleRoute.start(ModuleRoute.RI_CHENG_LIST_0121, stringKeys = listOf("title" to "今日事项"),
            serializableKeys = listOf("dateRange" to (today to today + day) as Serializable))
        addEditDelete(RC0121ListActivity::class.java, RC0121EditActivity::class.java, true) { it.binding.rv }

        // an entry of today is not listed for tomorrow's range
        ModuleRoute.start(ModuleRoute.RI_CHENG_LIST_0121, serializableKeys = listOf("dateRange" to (today to today + day) as Serializable))
        val todayList = open(RC0121ListActivity::class.java)
        todayList.get().rcClickText("添加")
        todayList.pause()
        val edit = open(RC0121EditActivity::class.java).get()
        edit.binding.etvShiXiang.setText("买猫砂")
        // The save is clicked without waiting, and the polling below covers the asynchronous
        // write.
        edit.binding.tvSave.performClick()
        todayList.resume()
        rcAwait { "买猫砂" in todayList.get().rcTexts() }
        // Tomorrow's range starts exactly where today's ends, so an entry dated today falls
        // outside it.
        ModuleRoute.start(ModuleRoute.RI_CHENG_LIST_0121, serializableKeys = listOf("dateRange" to (today + day to today + 2 * day) as Serializable))
        val tomorrow = open(RC0121ListActivity::class.java).get()
        // Waits for the empty text first, so the check below does not pass on a list that has not
        // loaded yet.
        rcAwait { empty in tomorrow.rcTexts() }
        assertTrue("买猫砂" !in tomorrow.rcTexts())
    }

    @Test
    fun items0410() {
        // The 0410 list is started under route 260410, with its title given as an extra.
        ModuleRoute.start(ModuleRoute.RI_CHENG_LIST_260410, stringKeys = listOf("title" to "事项"))
        // False: here the entry is deleted from its list row and not from the editor.
        addEditDelete(RC0410ListActivity::class.java, RC0410EditActivity::class.java, false) { it.binding.rv }
    }
}
