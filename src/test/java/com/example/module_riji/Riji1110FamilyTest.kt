/*
 * Checks the screens that share the diary1110 table in RJ1110Database: the 1127 growth-diary
 * editor, the 1120 photo-diary list and editor, and the 1110 read screen that leads to the recipe
 * editor. Each screen is reached through ModuleRoute and rebuilt from the intent it started. The
 * stored row is read back with raw SQL into an RJ1110Entity, so later screens can be opened with
 * it as their entity extra. A photo is required before saving, and picking one answers the gallery
 * request the screen started.
 */
package com.example.module_riji

import com.example.module_riji.RijiTestSupport.backTo
import com.example.module_riji.RijiTestSupport.clickDesc
import com.example.module_riji.RijiTestSupport.clickRow
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.clickTitleRight
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.openByRoute
import com.example.module_riji.RijiTestSupport.pickPhoto
import com.example.module_riji.RijiTestSupport.texts
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.RijiTestSupport.waitUntil
import com.example.module_riji.model.RJ1110Entity
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diaries kept in diary1110: 1127 growth diary, 1120 photo diary, 1110 recipes. */
@RunWith(RobolectricTestRunner::class)
class Riji1110FamilyTest : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    /**
     * Rebuilds the single diary1110 row as an entity. The images column is split on the *|*
     * separator, so a row holding one image name yields a one-element list. single() fails on more
     * than one row, and any null column throws on !!.
     */
    private fun stored(): RJ1110Entity {
        val r = waitForRows("RJ1110Database", "select id, type, date, file, title, content, cover, images from diary1110").single()
        return RJ1110Entity(r[0]!!.toInt(), r[1]!!.toInt(), r[2]!!.toLong(), r[3]!!, r[4]!!, r[5]!!, r[6]!!, r[7]!!.split("*|*"))
    }

    @Test
    fun growthDiary1127NeedsAPhotoIsSavedAndEdited() {
        var activity = openByRoute(RJ1127EditActivity::class.java) { ModuleRoute.start("/ri_ji/route/edit_1127") }.get()
        assertTrue(texts(activity).contains("添加"))
        activity.binding.etvNeiRong.setText("第一次洗澡，很勇敢")
        clickTitleRight(activity.binding.titleBar)
        assertEquals("请至少上传1张照片", lastToast())

        // Tapping row 0 starts the gallery request that pickPhoto answers.
        clickRow(activity.binding.rv, 0)
        pickPhoto(activity)
        // After one photo the list holds two items while the stored row keeps one image name, so
        // the extra item is not saved as a picture.
        assertEquals(2, activity.binding.rv.adapter!!.itemCount)
        clickTitleRight(activity.binding.titleBar)
        waitUntil { lastToast() == "保存成功" }
        val entity = stored()
        assertEquals("第一次洗澡，很勇敢", entity.content)
        assertEquals(1, entity.images.size)
        // The picture lies under filesDir, in a folder named by the row's file column, under the
        // name kept in images.
        assertTrue(File(activity.filesDir, "${entity.file}/${entity.images[0]}").exists())

        // Opening with the stored entity puts the screen in edit mode. The row keeps its id, so
        // the update below is matched by id.
        activity = openByRoute(RJ1127EditActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/edit_1127", serializableKeys = listOf("entity" to entity))
        }.get()
        assertTrue(texts(activity).contains("编辑"))
        assertEquals("第一次洗澡，很勇敢", activity.binding.etvNeiRong.text.toString())
        waitUntil { activity.binding.rv.adapter?.itemCount == 2 }
        activity.binding.etvNeiRong.setText("第一次洗澡")
        clickTitleRight(activity.binding.titleBar)
        // Waits until that same id carries the new content. stored() afterwards still finds
        // exactly one row with its one image.
        waitForRows("RJ1110Database", "select content from diary1110 where id = ?", entity.id) { it.single()[0] == "第一次洗澡" }
        assertEquals(1, stored().images.size)
    }

    @Test
    fun photoDiary1120IsAddedListedAndEditedFromItsMenuAndRecipe1110IsReadAndDeleted() {
        val listScreen = openByRoute(RJ1120ListActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/list_1120", stringKeys = listOf("title" to "照片日记"))
        }
        val list = listScreen.get()
        assertTrue(texts(list).contains("照片日记"))
        // tvAdd starts the editor itself, so openByRoute with an empty block only picks up that
        // already-started intent.
        list.binding.tvAdd.performClick()
        val edit = openByRoute(RJ1120EditActivity::class.java) {}.get()
        edit.binding.etvBiaoTi.setText("公园")
        edit.binding.etvNeiRong.setText("第一次出门")
        edit.binding.tvSave.performClick()
        assertEquals("请至少上传1张照片", lastToast())
        clickRow(edit.binding.rv, 0)
        pickPhoto(edit)
        edit.binding.tvSave.performClick()
        waitUntil { lastToast() == "保存成功" }
        assertEquals("公园", stored().title)
        waitUntil { texts(list).contains("公园") }
        // Pausing and resuming the list makes it the activity resumed last again, so its menu
        // dialog attaches to it and not to the editor.
        backTo(listScreen)
        clickDesc(list, "更多")
        clickText(list, "编辑")
        val edited = openByRoute(RJ1120EditActivity::class.java) {}.get()
        edited.binding.etvBiaoTi.setText("公园散步")
        edited.binding.tvSave.performClick()
        waitForRows("RJ1110Database", "select title from diary1110") { it.single()[0] == "公园散步" }
        waitUntil { texts(list).contains("公园散步") }
        val entity = stored()

        val read = openByRoute(RJ1110ReadActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/read_1110", serializableKeys = listOf("entity" to entity))
        }.get()
        waitUntil { texts(read).contains("公园散步") && texts(read).contains("第一次出门") }
        // The read screen's edit button opens the 1110 recipe editor, not the 1120 photo editor.
        read.binding.tvEdit.performClick()
        val recipe = openByRoute(RJ1110EditActivity::class.java) {}.get()
        assertTrue(texts(recipe).contains("编辑菜谱"))

        val again = openByRoute(RJ1110ReadActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/read_1110", serializableKeys = listOf("entity" to entity))
        }.get()
        // The right action opens the menu. Confirming delete removes the row, refreshes the list
        // still open below and finishes the read screen.
        clickTitleRight(again.binding.titleBar)
        clickText(again, "删除")
        waitForRows("RJ1110Database", "select id from diary1110") { it.isEmpty() }
        waitUntil { !texts(list).contains("公园散步") }
        assertTrue(again.isFinishing)
    }
}
