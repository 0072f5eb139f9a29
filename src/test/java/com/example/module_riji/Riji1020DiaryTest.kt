/*
 * Drives the 1020 diary fragment inside a bare FragmentActivity through a full cycle: add,
 * validation, listing and delete. Each step is checked against the toasts, the shown texts and the
 * riji_table rows in RiJiDatabase. The editor is found as the main fragment's only child fragment,
 * so it opens inside that fragment rather than as a new activity.
 */
package com.example.module_riji

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.example.module_riji.RijiTestSupport.clickDesc
import com.example.module_riji.RijiTestSupport.clickText
import com.example.module_riji.RijiTestSupport.lastToast
import com.example.module_riji.RijiTestSupport.texts
import com.example.module_riji.RijiTestSupport.waitForRows
import com.example.module_riji.RijiTestSupport.waitUntil
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 1020 diary tab: a part offered to a host, hosted here in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class Riji1020DiaryTest : AppTest() {

    @Before
    fun reset() = RijiTestSupport.resetDatabases()

    @Test
    fun diaryIsAddedListedAndDeletedFromItsMenu() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val main = RJ1020DiaryMainFragment()
        // commitNow attaches the fragment synchronously, and the idle then runs work posted to the
        // main looper before the empty-list text is awaited.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, main).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { texts(activity).contains("还没有日记，点右上角添加") }

        clickText(activity, "添加")
        // single() fails if the add tap opened no child fragment or more than one.
        val edit = main.childFragmentManager.fragments.single() as RJ1020DiaryEditFragment
        edit.binding.etvContent.setText("今天换了新猫窝")
        // Content without a title is refused with a toast before anything is written.
        clickText(activity, "保存")
        assertEquals("请输入标题", lastToast())
        edit.binding.etvTitle.setText("新猫窝")
        clickText(activity, "保存")
        assertEquals("保存成功", lastToast())
        assertEquals(listOf("新猫窝", "今天换了新猫窝"), waitForRows("RiJiDatabase", "select title, content from riji_table").single())
        waitUntil { texts(activity).contains("新猫窝") }
        clickDesc(activity, "更多")
        // This tap picks the menu's delete entry. The next one confirms in the dialog, whose
        // button has the same text; clickText takes the last matching view shown.
        clickText(activity, "删除")
        clickText(activity, "删除")
        waitForRows("RiJiDatabase", "select id from riji_table") { it.isEmpty() }
        waitUntil { !texts(activity).contains("新猫窝") }
    }
}
