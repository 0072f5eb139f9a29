/*
 * Tests the cat bill screens as the home tab opens them: the month's list with its total, plus
 * adding, editing and deleting a bill. stored() reads the database for the current month, the same
 * month the list shows, so each screen action can be checked against the rows it should have
 * written. The bill database is reset around the test so counts start at zero.
 */
package com.example.module_dongwu_dangan

import com.example.module_dongwu_dangan.DwdaTestSupport.clickText
import com.example.module_dongwu_dangan.DwdaTestSupport.clickTitleRight
import com.example.module_dongwu_dangan.DwdaTestSupport.idle
import com.example.module_dongwu_dangan.DwdaTestSupport.openStarted
import com.example.module_dongwu_dangan.DwdaTestSupport.row
import com.example.module_dongwu_dangan.DwdaTestSupport.texts
import com.example.module_dongwu_dangan.DwdaTestSupport.vb
import com.example.module_dongwu_dangan.DwdaTestSupport.waitUntil
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706HuafeiEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706HuafeiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0706HuafeiListBinding
import com.example.module_dongwu_dangan.huaFei.DWDA0706HuaFeiEditActivity
import com.example.module_dongwu_dangan.huaFei.DWDA0706HuaFeiListActivity
import com.example.module_dongwu_dangan.model.DWDA0706HuaFeiDatabase
import com.example.module_dongwu_dangan.model.DWDA0706HuaFeiEntity
import com.example.module_dongwu_dangan.utils.DWDADateUtils
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.YearMonth

/** Cat bills (home tab 养猫账单): the month's list with its total, add, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class DwdaHuaFeiTest : AppTest() {

    /**
     * Resetting both before and after keeps bills from other runs out of the month's list and its
     * total.
     */
    @Before
    @After
    fun freshDb() = DwdaTestSupport.resetDatabase(DWDA0706HuaFeiDatabase::class.java)

    /**
     * Reads one snapshot of the current month, using the month bounds from
     * DWDADateUtils.monthRange. The first argument is null, and the bill added below also stores a
     * null xinXiId.
     */
    private fun stored(): List<DWDA0706HuaFeiEntity> = runBlocking {
        val (start, end) = DWDADateUtils.monthRange(YearMonth.now())
        DWDA0706HuaFeiDatabase.getInstance().dao().getMonthFlow(null, start, end).first()
    }

    private fun openList(): DWDA0706HuaFeiListActivity {
        // as the home tab opens it
        ModuleRoute.start("/dwda/route/huafei_list_0706", stringKeys = listOf("title" to "养猫账单"))
        // The route is expected to start the list activity; the cast fails the test if it starts
        // something else.
        return openStarted() as DWDA0706HuaFeiListActivity
    }

    @Test
    fun addEditAndDeleteABillFromTheHomeTabList() {
        val list = openList()
        val lb = list.vb<ActivityDwda0706HuafeiListBinding>()
        assertTrue(texts(lb.titleBar).contains("养猫账单"))
        // The list opens on the current month, labelled with DWDADateUtils.formatYearMonth, so it
        // and stored() cover the same range.
        assertEquals(DWDADateUtils.formatYearMonth(YearMonth.now()), lb.tvYearMonth.text.toString())
        assertTrue(texts(lb.root).contains("亲～还未添加花费记录哦～"))

        // add: the edit screen checks the amount first
        clickTitleRight(lb.titleBar)
        val add = openStarted() as DWDA0706HuaFeiEditActivity
        val ab = add.vb<ActivityDwda0706HuafeiEditBinding>()
        assertTrue(texts(ab.titleBar).contains("添加花费"))
        clickTitleRight(ab.titleBar)
        // Saving without an amount is refused with a toast, and the edit screen stays open.
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast())
        ab.etvJinE.setText("12.5")
        ab.etvJianJie.setText("猫粮")
        ab.etvNeiRong.setText("两袋")
        clickTitleRight(ab.titleBar)
        // A valid save finishes the edit screen at once, but the row is written afterwards, hence
        // the wait that follows.
        assertTrue(add.isFinishing)
        waitUntil("the bill is stored") { stored().size == 1 }
        assertEquals(null, stored()[0].xinXiId)
        // The total and the row show the amount differently. The total reads "12.50", while the
        // row below shows "12.5" just as it was typed.
        waitUntil("the list shows the bill") { lb.rv.adapter!!.itemCount == 1 && lb.tvTotal.text.toString() == "12.50" }
        val item = ItemDwda0706HuafeiListBinding.bind(row(lb.rv, 0))
        assertEquals("猫粮", item.tvJianJie.text.toString())
        assertEquals("12.5", item.tvJinE.text.toString())

        // edit: a row opens the edit screen with its entity
        row(lb.rv, 0).performClick()
        idle()
        // The row passes its entity, so the edit screen opens with the saved content, e.g. "两袋".
        val edit = openStarted() as DWDA0706HuaFeiEditActivity
        val eb = edit.vb<ActivityDwda0706HuafeiEditBinding>()
        assertTrue(texts(eb.titleBar).contains("编辑花费"))
        assertEquals("两袋", eb.etvNeiRong.text.toString())
        eb.etvJinE.setText("20")
        clickTitleRight(eb.titleBar)
        // singleOrNull checks that the edit replaced the bill rather than adding a second one.
        waitUntil("the edit is stored") { stored().singleOrNull()?.jinE == "20" }
        // The total now reads "20", and after the delete it reads "0".
        waitUntil("the total follows") { lb.tvTotal.text.toString() == "20" }

        // delete: the row's delete button asks first
        ItemDwda0706HuafeiListBinding.bind(row(lb.rv, 0)).tvDelete.performClick()
        idle()
        // Only confirming removes the bill; the row's delete button alone just opens the dialog.
        clickText(list, "确定")
        waitUntil("the bill is deleted") { stored().isEmpty() }
        waitUntil("the list is empty") { lb.tvTotal.text.toString() == "0" }
    }
}
