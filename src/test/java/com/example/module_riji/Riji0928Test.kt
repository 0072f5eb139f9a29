package com.example.module_riji

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_riji.RijiTestSupport.backTo
import com.example.module_riji.RijiTestSupport.clickDesc
import com.example.module_riji.RijiTestSupport.clickRow
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.openByRoute
import com.example.module_riji.RijiTestSupport.pickPhoto
import com.example.module_riji.RijiTestSupport.started
import com.example.module_riji.RijiTestSupport.texts
import com.meldetec.axtx.shownViews
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.RijiTestSupport.waitUntil
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 0928 mood diary: list by day, editor with mood, weather, text and photos, detail dialog, menu delete. */
@RunWith(RobolectricTestRunner::class)
class Riji0928Test : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    @Test
    fun moodDiaryIsWrittenListedUnderItsDayShownAndDeleted() {
        val listScreen = openByRoute(RJ0928ListActivity::class.java) { ModuleRoute.start("/ri_ji/route/0928") }
        val list = listScreen.get()
        waitUntil { texts(list).contains("还没有心情日记") }
        clickText(list, "写心情日记")
        val edit = started(RJ0928EditActivity::class.java)
        edit.binding.etvTianQi.setText("晴")
        edit.binding.etvRiJi.setText("晒了一下午太阳")
        clickText(edit, "添加")
        assertEquals("请选择心情", lastToast())
        clickText(edit, "心情")
        clickRow(shownViews(edit.window.decorView).filterIsInstance<RecyclerView>().last(), 2)
        clickText(edit, "确定")
        clickRow(edit.binding.rv, 0)
        pickPhoto(edit)
        clickText(edit, "添加")
        waitUntil { lastToast() == "保存成功" }
        val row = waitForRows("RJ0928Database", "select xinQing, tianQi, riJi, images from tb_riji0928").single()
        assertEquals(listOf(R.mipmap.rj_0928_pic_xinqing_03.toString(), "晴", "晒了一下午太阳"), row.take(3))
        assertTrue(row[3]!!.contains(".webp"))

        waitUntil { texts(list).contains("晒了一下午太阳") }
        backTo(listScreen)
        assertTrue(texts(list).contains(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())))
        clickText(list, "晒了一下午太阳")
        assertTrue(texts(list).containsAll(listOf("晴", SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(Date()), "下一篇")))
        assertTrue(shownViews(list.window.decorView).filter { it is TextView && it.text in listOf("晴", "上一篇", "编辑", "下一篇") }.all { it.width > 0 })
        clickDesc(list, "关闭")
        clickDesc(list, "更多")
        clickText(list, "删除")
        assertTrue(texts(list).contains("删除后不可恢复\n是否确认删除？"))
        clickText(list, "删除")
        waitForRows("RJ0928Database", "select id from tb_riji0928") { it.isEmpty() }
        waitUntil { texts(list).contains("还没有心情日记") }
    }
}
