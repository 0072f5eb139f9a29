package com.example.module_dongwu_dangan

import com.example.module_dongwu_dangan.DwdaTestSupport.clickText
import com.example.module_dongwu_dangan.DwdaTestSupport.clickTitleRight
import com.example.module_dongwu_dangan.DwdaTestSupport.idle
import com.example.module_dongwu_dangan.DwdaTestSupport.openStarted
import com.example.module_dongwu_dangan.DwdaTestSupport.row
import com.example.module_dongwu_dangan.DwdaTestSupport.texts
import com.example.module_dongwu_dangan.DwdaTestSupport.vb
import com.example.module_dongwu_dangan.DwdaTestSupport.waitUntil
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706XunlianEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706XunlianListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0706XunLianBinding
import com.example.module_dongwu_dangan.model.DWDA0706XunLianDatabase
import com.example.module_dongwu_dangan.model.DWDA0706XunLianEntity
import com.example.module_dongwu_dangan.model.XunLianState
import com.example.module_dongwu_dangan.xunLian.DWDA0706XunLianEditActivity
import com.example.module_dongwu_dangan.xunLian.DWDA0706XunLianListActivity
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

/** Health ledger (home tab 健康台账): trainings with a plan and a timer; add, start, pause, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class DwdaXunLianTest : AppTest() {

    @Before
    @After
    fun freshDb() = DwdaTestSupport.resetDatabase(DWDA0706XunLianDatabase::class.java)

    private fun stored(): List<DWDA0706XunLianEntity> = runBlocking {
        DWDA0706XunLianDatabase.getInstance().dao().getDataFlowNoPet().first()
    }

    @Test
    fun addTimeEditAndDeleteATrainingFromTheHomeTabList() {
        // as the home tab opens it: no pet id
        ModuleRoute.start("/dwda/route/xunlian_list_0706", stringKeys = listOf("title" to "健康台账"))
        val list = openStarted() as DWDA0706XunLianListActivity
        val lb = list.vb<ActivityDwda0706XunlianListBinding>()
        assertTrue(texts(lb.titleBar).contains("健康台账"))

        clickTitleRight(lb.titleBar)
        val add = openStarted() as DWDA0706XunLianEditActivity
        val ab = add.vb<ActivityDwda0706XunlianEditBinding>()
        assertTrue(texts(ab.titleBar).contains("添加训练"))
        assertEquals("00:10:00", ab.tvJiHua.text.toString())
        clickTitleRight(ab.titleBar)
        assertEquals("请填写训练名称", ShadowToast.getTextOfLatestToast())
        ab.etvMingChen.setText("握手")
        clickTitleRight(ab.titleBar)
        waitUntil("the training is stored") { stored().size == 1 }

        // saved without a pet, it shows in the list opened without one
        waitUntil("the list shows it") { lb.rv.adapter!!.itemCount == 1 && texts(lb.rv).contains("握手") }
        var item = ItemDwda0706XunLianBinding.bind(row(lb.rv, 0))
        assertEquals("未开始", item.tvZhuangTai.text.toString())
        assertEquals("00:10:00", item.tvJiHua.text.toString())

        item.tvStart.performClick()
        waitUntil("the timer runs") { stored().single().zhuangTai == XunLianState.RUNNING.code }
        waitUntil("the row shows it") { ItemDwda0706XunLianBinding.bind(row(lb.rv, 0)).tvZhuangTai.text.toString() == "训练中" }
        ItemDwda0706XunLianBinding.bind(row(lb.rv, 0)).tvPause.performClick()
        waitUntil("the timer pauses") { stored().single().zhuangTai == XunLianState.PAUSED.code }
        waitUntil("the row shows it") { ItemDwda0706XunLianBinding.bind(row(lb.rv, 0)).tvZhuangTai.text.toString() == "已暂停" }

        // edit keeps the time run so far
        row(lb.rv, 0).performClick()
        idle()
        val edit = openStarted() as DWDA0706XunLianEditActivity
        val eb = edit.vb<ActivityDwda0706XunlianEditBinding>()
        assertTrue(texts(eb.titleBar).contains("编辑训练"))
        eb.etvMingChen.setText("坐下")
        clickTitleRight(eb.titleBar)
        waitUntil("the edit is stored") { stored().single().mingChen == "坐下" }
        assertEquals(XunLianState.PAUSED.code, stored().single().zhuangTai)

        item = ItemDwda0706XunLianBinding.bind(row(lb.rv, 0))
        item.tvDelete.performClick()
        idle()
        clickText(list, "确定")
        waitUntil("the training is deleted") { stored().isEmpty() }
        waitUntil("the list is empty") { texts(lb.rv).contains("亲～还未添加训练记录哦～") }
    }
}
