package com.meldetec.axtx.richeng

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.module_richeng.RC0205JiHuaFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The host the monthly-plan fragment is offered to (nothing in the app hosts it). */
class RC0205HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.meldetec.axtx.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
        supportFragmentManager.beginTransaction().add(android.R.id.content + 1, RC0205JiHuaFragment()).commitNow()
    }
}

/** 计划: add a plan in the dialog, mark it done from its menu, delete it; plans group by month. */
@RunWith(RobolectricTestRunner::class)
class RC0205MonthlyPlansTest : RichengTest() {

    @Test
    fun addToggleAndDeleteAPlan() {
        val calendar = setUpCalendar()
        val host = Robolectric.buildActivity(RC0205HostActivity::class.java).setup().get()
        rcAwait { "暂无计划" in host.rcTexts() }

        host.rcClickText("＋ 添加计划")
        host.rcClickText("确定")
        assertEquals("请输入计划内容", ShadowToast.getTextOfLatestToast())
        host.rcEnterInDialog("读完养猫手册")
        assertTrue("(6/15)" in host.rcTexts())
        host.rcClickText("确定")
        rcAwait { "读完养猫手册" in host.rcTexts() }
        val event = calendar.rows("events").single()
        // one section per month, titled with it
        assertTrue(DateTimeUtils.toDateTime(event["dtstart"] as Long, "yyyy年M月") in host.rcTexts())
        assertTrue("未\n开\n始" in host.rcTexts())
        assertEquals(5L, calendar.rows("reminders").single()["minutes"])

        // its menu marks it done
        host.rcClickText("读完养猫手册")
        host.rcClickText("已完成")
        rcAwait { "已\n完\n成" in host.rcTexts() }

        host.rcClickText("读完养猫手册")
        host.rcClickText("删除")
        host.rcClickText("确定")
        rcAwait { "暂无计划" in host.rcTexts() }
    }
}
