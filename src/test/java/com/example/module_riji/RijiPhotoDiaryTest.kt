/*
 * Tests the photo diaries that keep their own Room databases: the 0121 album list and editor, the
 * 1111 diet record that needs a cover, and the 1210 entry whose new date files it under another
 * day. Lists are opened by route, and editors are picked up from the intent the list started. Each
 * save is checked in the database with raw SQL before the list's text is awaited. The 1210 test
 * instead seeds a row with plain SQL, then edits it through the detail and edit screens.
 */
package com.example.module_riji

import com.example.module_riji.RijiTestSupport.backTo
import com.example.module_riji.RijiTestSupport.clickDesc
import com.example.module_riji.RijiTestSupport.clickRow
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.clickTitleRight
import com.example.module_riji.RijiTestSupport.insert
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.openByRoute
import com.example.module_riji.RijiTestSupport.pickPhoto
import com.example.module_riji.RijiTestSupport.texts
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.RijiTestSupport.waitUntil
import com.example.module_riji.model.RJ1210Entity
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo diaries with their own tables: 0121 diary, 0928 mood diary, 1111 diet record, 1210 entries. */
@RunWith(RobolectricTestRunner::class)
class RijiPhotoDiaryTest : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    @Test
    fun diary0121IsAddedWithAPhotoListedAndDeleted() {
        val listScreen = openByRoute(RJ0121ListActivity::class.java) {
            // The type extra is 2, and the row checked below holds the same type.
            ModuleRoute.start("/ri_ji/route/list_0121", stringKeys = listOf("title" to "成长相册"), intKeys = listOf("type" to 2))
        }
        val list = listScreen.get()
        assertTrue(texts(list).contains("成长相册"))
        clickTitleRight(list.binding.titleBar)
        val edit = openByRoute(RJ0121EditActivity::class.java) {}.get()
        assertTrue(edit.binding.tvDate.width > 0) // the date beside its label can be seen and tapped
        edit.binding.etvNeiRong.setText("在窗台晒太阳")
        // No photo has been picked yet either, but the toast asks for the title, so the title is
        // checked first.
        clickTitleRight(edit.binding.titleBar)
        assertEquals("请输入标题", lastToast())
        edit.binding.etvBiaoTi.setText("午后")
        clickRow(edit.binding.rv, 0)
        pickPhoto(edit)
        clickTitleRight(edit.binding.titleBar)
        waitUntil { lastToast() == "保存成功" }
        val row = waitForRows("RJ0121Database", "select type, title, images from RJ0121Entity").single()
        assertEquals("2", row[0])
        assertEquals("午后", row[1])
        // The picked file is a PNG, yet the stored image name ends in .webp.
        assertTrue(row[2]!!.endsWith(".webp"))
        waitUntil { texts(list).contains("午后") }
        backTo(listScreen)
        // Delete is shown directly on the row here. The second tap is the dialog's confirm,
        // matched as the last shown view with that text.
        clickText(list, "删除")
        clickText(list, "删除")
        waitForRows("RJ0121Database", "select id from RJ0121Entity") { it.isEmpty() }
        waitUntil { !texts(list).contains("午后") }
    }

    @Test
    fun dietRecord1111NeedsACoverIsListedAndDeletedFromItsMenu() {
        val listScreen = openByRoute(RJ1111ListActivity::class.java) { ModuleRoute.start("/ri_ji/route/list_1111") }
        val list = listScreen.get()
        clickTitleRight(list.binding.titleBar)
        val edit = openByRoute(RJ1111EditActivity::class.java) {}.get()
        edit.binding.etvBiaoTi.setText("鸡胸肉")
        edit.binding.etvNeiRong.setText("50克")
        clickTitleRight(edit.binding.titleBar)
        assertEquals("请上传封面", lastToast())
        // Tapping the cover image starts the gallery request that pickPhoto answers.
        edit.binding.ivCover.performClick()
        pickPhoto(edit)
        clickTitleRight(edit.binding.titleBar)
        waitUntil { lastToast() == "保存成功" }
        assertEquals(listOf("鸡胸肉", "50克"), waitForRows("RJ1111Database", "select title, content from diary1111").single())
        waitUntil { texts(list).contains("鸡胸肉") }
        backTo(listScreen)
        clickDesc(list, "更多")
        // The menu's heading and both its actions must be shown before delete is picked.
        assertTrue(texts(list).containsAll(listOf("请选择功能", "编辑", "删除")))
        clickText(list, "删除")
        clickText(list, "删除")
        waitForRows("RJ1111Database", "select id from diary1111") { it.isEmpty() }
        waitUntil { !texts(list).contains("鸡胸肉") }
    }

    @Test
    fun entry1210IsEditedAndFiledUnderItsNewDay() {
        // The same pattern parses the seeded time here and is used for the text written into
        // tvDate below.
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
        // Parsed in local time and kept as epoch milliseconds, next to the ymd value 20250301 in
        // the seeded row.
        val date = format.parse("2025年03月01日 09:30")!!.time
        // Seeding with SQL leaves the row as an earlier session of the app would. In the freshly
        // dropped table it gets id 1, which the entity below assumes.
        insert("RJ1210Database", "insert into diary1210(ymd, date, file, title, content, images) values(?, ?, ?, ?, ?, ?)",
            "20250301", date, "e1", "", "剪指甲", "")
        // Empty images here match the empty images column seeded above.
        val entity = RJ1210Entity(1, "20250301", date, "e1", "", "剪指甲", emptyList())
        val detail = openByRoute(RJ1210DetailActivity::class.java) {
            ModuleRoute.start("/ri_ji/route/detail1_1210", serializableKeys = listOf("entity" to entity))
        }.get()
        assertTrue(texts(detail).contains("剪指甲"))
        detail.binding.tvEdit.performClick()
        val edit = openByRoute(RJ1210Edit1Activity::class.java) {}.get()
        // Waits for the editor to set up its photo list before any field is changed.
        waitUntil { edit.binding.rv.adapter != null }
        edit.binding.etvNeiRong.setText("剪指甲和梳毛")
        // The date text is set directly, without the picker. The saved ymd follows this text:
        // 2025年03月02日 10:00 is stored as 20250302.
        edit.binding.tvDate.text = "2025年03月02日 10:00"
        edit.binding.tvSave.performClick()
        waitUntil { lastToast() == "保存成功" }
        // The wait keys on the content column, so it passes only after the update; ymd then shows
        // the entry filed under its new day.
        assertEquals(listOf("20250302", "剪指甲和梳毛"), waitForRows("RJ1210Database", "select ymd, content from diary1210") {
            it.single()[1] == "剪指甲和梳毛"
        }.single())
    }
}
