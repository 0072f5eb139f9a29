/*
 * Exercises the memo screens that all write to diary0909 in RJ0909Database. These are the 0909
 * list and editor, the 1031 list with its read screen, the 0410 list whose editor opens from the
 * title bar, and the 0224 fragment hosted in a bare FragmentActivity. Each test adds a memo
 * through an editor, waits first for the row and then for the list text, and finally deletes it
 * through a menu or read screen. It then waits for both the table and the list to be empty. Lists
 * stay alive under their editors, so the waits check that a save refreshes them.
 */
package com.example.module_riji

import com.example.module_riji.RijiTestSupport.backTo
import com.example.module_riji.RijiTestSupport.clickDesc
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.openByRoute
import com.example.module_riji.RijiTestSupport.texts
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.RijiTestSupport.waitUntil
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The memos kept in diary0909: 0909 list/edit, 0224 fragment, 0410 list/edit, 1031 list/edit/read. */
@RunWith(RobolectricTestRunner::class)
class RijiMemoTest : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    @Test
    fun memo0909IsAddedListedForTodayAndDeletedFromItsDetail() {
        val listScreen = openByRoute(RJ0909ListActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/list_0909", stringKeys = listOf("title" to "猫咪备忘"))
        }
        val list = listScreen.get()
        assertTrue(texts(list).contains("猫咪备忘"))
        list.binding.tvAdd.performClick()
        val edit = openByRoute(RJ0909EditActivity::class.java) {}.get()
        assertTrue(texts(edit).contains("添加猫咪备忘"))
        edit.binding.tvSave.performClick()
        // An empty memo is refused before any write.
        assertEquals("请输入内容", lastToast())
        edit.binding.etv.setText("周六买猫粮")
        edit.binding.tvSave.performClick()
        assertEquals("保存成功", lastToast())
        // Only waits for the row to exist. The list, still open under the editor, must then show
        // the text.
        waitForRows("RJ0909Database", "select text from diary0909")
        waitUntil { texts(list).contains("周六买猫粮") }
        backTo(listScreen)
        clickDesc(list, "更多")
        // The detail menu shows the memo text alongside its details, edit and delete entries.
        assertTrue(texts(list).containsAll(listOf("详情", "周六买猫粮", "编辑", "删除")))
        clickText(list, "删除")
        assertTrue(texts(list).contains("删除后不可恢复，是否删除？"))
        // The confirm button carries the same word as the menu entry; clickText taps the last
        // matching view shown, which is the dialog's.
        clickText(list, "删除")
        waitForRows("RJ0909Database", "select text from diary0909") { it.isEmpty() }
        waitUntil { !texts(list).contains("周六买猫粮") }
    }

    @Test
    fun importantMatter1031IsAddedReadEditedAndDeleted() {
        val list = openByRoute(RJ1031ListActivity::class.java) { ModuleRoute.start("/ri_ji/route/list_1031") }.get()
        list.binding.tvAdd.performClick()
        val edit = openByRoute(RJ1031EditActivity::class.java) {}.get()
        edit.binding.etv.setText("下周三体检")
        edit.binding.tvSave.performClick()
        waitForRows("RJ0909Database", "select text from diary0909")
        waitUntil { texts(list).contains("下周三体检") }
        // Tapping the row text opens the read screen. clickText walks up to the row because the
        // text view itself has no listener.
        clickText(list, "下周三体检")
        val read = openByRoute(RJ1031ReadActivity::class.java) {}.get()
        assertTrue(texts(read).contains("下周三体检"))
        read.binding.tvEdit.performClick()
        val again = openByRoute(RJ1031EditActivity::class.java) {}.get()
        again.binding.etv.setText("下周三体检，空腹")
        again.binding.tvSave.performClick()
        // single() also proves the edit replaced the row rather than adding a second one.
        waitForRows("RJ0909Database", "select text from diary0909") { it.single()[0] == "下周三体检，空腹" }
        waitUntil { texts(list).contains("下周三体检，空腹") }
        clickText(list, "下周三体检，空腹")
        val last = openByRoute(RJ1031ReadActivity::class.java) {}.get()
        // Deleting from the read screen, once confirmed, empties the table and finishes the read
        // activity.
        last.binding.tvDelete.performClick()
        clickText(last, "删除")
        waitForRows("RJ0909Database", "select id from diary0909") { it.isEmpty() }
        waitUntil { !texts(list).contains("下周三体检，空腹") }
        assertTrue(last.isFinishing)
    }

    @Test
    fun memo0410IsAddedListedAndDeletedFromItsDetail() {
        val listScreen = openByRoute(RJ0410ListActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/list_260410", stringKeys = listOf("title" to "备忘", "keyword" to "备忘"))
        }
        val list = listScreen.get()
        // Here the add action sits in the title bar rather than in a tvAdd button.
        RijiTestSupport.clickTitleRight(list.binding.titleBar)
        val edit = openByRoute(RJ0410EditActivity::class.java) {}.get()
        edit.binding.etv.setText("给猫咪驱虫")
        edit.binding.tvSave.performClick()
        waitForRows("RJ0909Database", "select text from diary0909")
        waitUntil { texts(list).contains("给猫咪驱虫") }
        // Nothing further was started after the editor, so saving returned to the list without
        // opening another screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity == null)
        backTo(listScreen)
        clickDesc(list, "更多")
        clickText(list, "删除")
        assertTrue(texts(list).contains("删除后不可恢复，是否删除？"))
        clickText(list, "删除")
        waitForRows("RJ0909Database", "select id from diary0909") { it.isEmpty() }
        waitUntil { !texts(list).contains("给猫咪驱虫") }
    }

    @Test
    fun memoFragment0224ListsTodaysMemoFoldsItsSectionAndDeletesFromTheMenu() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RJ0224ListFragment()).commitNow()
        // The fragment heads its list with the current month in the default locale, with no
        // leading zero on the month, so this check follows the clock of the run.
        assertTrue(texts(activity).contains(SimpleDateFormat("yyyy年M月", Locale.getDefault()).format(Date())))
        waitUntil { texts(activity).contains("还没有备忘录") }
        clickText(activity, "添加备忘录")
        val edit = openByRoute(RJ0909EditActivity::class.java) {}.get()
        edit.binding.etv.setText("带猫咪打疫苗")
        edit.binding.tvSave.performClick()
        // The row's sortDate is what the list shows as the section header, so it is read back
        // rather than computed here.
        val section = waitForRows("RJ0909Database", "select sortDate from diary0909").single()[0]!!
        waitUntil { texts(activity).containsAll(listOf(section, "带猫咪打疫苗")) }
        // The editor started above the host, so the host is paused and resumed to be the resumed
        // activity again before its dialogs are used.
        backTo(host)
        // The first tap on the header folds the section and hides its memo. The second tap opens
        // it again so the row's menu can be reached.
        clickText(activity, section)
        assertFalse(texts(activity).contains("带猫咪打疫苗"))
        clickText(activity, section)
        clickDesc(activity, "更多")
        clickText(activity, "删除")
        // This list confirms deletion with a different button word than the 0909 and 0410 lists.
        clickText(activity, "确定")
        waitForRows("RJ0909Database", "select id from diary0909") { it.isEmpty() }
        waitUntil { texts(activity).contains("还没有备忘录") }
    }
}
