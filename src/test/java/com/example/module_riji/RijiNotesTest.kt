/*
 * Checks three editors that write to riji_table in RiJiDatabase. The 1014 note serves as its own
 * read screen when given an entity. The 1112 note takes its heading from the keyWord extra. The
 * 1210 plan editor refuses a save without a title. Rows are checked with raw SQL, and the 1014
 * test rebuilds a RiJiEntity from the stored row to reopen that same note for editing and
 * deletion.
 */
package com.example.module_riji

import android.view.View
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.openByRoute
import com.example.module_riji.RijiTestSupport.query
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.databinding.ActivityRj1014EditBinding
import com.example.module_riji.databinding.ActivityRj1112EditBinding
import com.example.module_riji.databinding.ActivityRj1210Edit0Binding
import com.example.module_riji.model.RiJiEntity
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The single-screen notes (1014, 1112) and the 1210 plan: all kept in the diary table riji_table. */
@RunWith(RobolectricTestRunner::class)
class RijiNotesTest : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    @Test
    fun note1014IsAddedReadEditedAndDeleted() {
        var activity = openByRoute(RJ1014EditActivity::class.java) { ModuleRoute.start("/ri_ji/route/edit_1014") }.get()
        var b = activity.binding
        // Without an entity the read-mode bar is hidden and the screen opens straight in edit
        // mode.
        assertEquals(View.GONE, b.lRead.visibility)
        b.tvSave.performClick()
        assertEquals("请输入日记内容", lastToast())

        b.etv.setText("猫咪今天学会了握手")
        b.tvSave.performClick()
        assertEquals("保存成功", lastToast())
        // A successful save finishes the editor.
        assertTrue(activity.isFinishing)
        val row = waitForRows("RiJiDatabase", "select id, date, content from riji_table").single()
        assertEquals("猫咪今天学会了握手", row[2])

        // The entity is built from the row's date, content and id, with an empty string and an
        // empty list for the other fields. The id ties the later update and delete to this row.
        val stored = RiJiEntity(row[1]!!.toLong(), "", row[2]!!, emptyList(), row[0]!!.toInt())
        activity = openByRoute(RJ1014EditActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/edit_1014", serializableKeys = listOf("entity" to stored))
        }.get()
        b = activity.binding
        assertEquals("猫咪今天学会了握手", b.etv.text.toString())
        // Given an entity, the screen opens read-only: save stays hidden until the edit button is
        // tapped.
        assertEquals(View.GONE, b.tvSave.visibility)
        b.tvEdit.performClick()
        assertEquals(View.VISIBLE, b.tvSave.visibility)
        b.etv.setText("猫咪今天学会了握手和坐下")
        b.tvSave.performClick()
        waitForRows("RiJiDatabase", "select content from riji_table where id = ?", stored.id) {
            it.single()[0] == "猫咪今天学会了握手和坐下"
        }

        // The same entity reopens the note. The edit left its id unchanged, so the delete targets
        // the updated row.
        activity = openByRoute(RJ1014EditActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/edit_1014", serializableKeys = listOf("entity" to stored))
        }.get()
        activity.binding.tvDelete.performClick()
        clickText(activity, "删除")
        waitForRows("RiJiDatabase", "select id from riji_table") { it.isEmpty() }
    }

    @Test
    fun note1112UsesTheKeywordItIsGiven() {
        val activity = openByRoute(RJ1112EditActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/edit_1112", stringKeys = listOf("keyWord" to "养猫笔记"))
        }.get()
        // The heading is built from the keyWord extra passed above, under exactly that key.
        assertTrue(RijiTestSupport.texts(activity).contains("添加养猫笔记"))
        val b = activity.binding
        b.etv.setText("买了新的猫砂")
        b.tvSave.performClick()
        assertEquals("买了新的猫砂", waitForRows("RiJiDatabase", "select content from riji_table").single()[0])
    }

    @Test
    fun plan1210NeedsATitleAndIsSaved() {
        val activity = openByRoute(RJ1210Edit0Activity::class.java) { ModuleRoute.start("/ri_ji/route/edit0_1210") }.get()
        val b = activity.binding
        b.etvContent.setText("每周剪一次指甲")
        b.tvSave.performClick()
        assertEquals("请输入计划标题", lastToast())
        b.etvTitle.setText("护理计划")
        b.tvSave.performClick()
        assertEquals("保存成功", lastToast())
        val row = waitForRows("RiJiDatabase", "select title, content from riji_table").single()
        assertEquals(listOf("护理计划", "每周剪一次指甲"), row)
        // The refused save wrote nothing, so after the second save exactly one row exists.
        assertTrue(query("RiJiDatabase", "select id from riji_table").size == 1)
    }
}
