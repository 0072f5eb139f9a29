/*
 * Checks the settings tab's cache row. A 3 MiB file placed under cacheDir before MainActivity
 * starts is expected to show as 3.00MB, and confirming the clear dialog deletes it and shows 0B.
 * The tab is opened by clicking its shown text, and the looper is idled after each click so the
 * fragment, the dialog and the clearing run before the next assertion.
 */
package com.lansadex.module_setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.allen.library.SuperTextView
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.MainActivity
import com.meldetec.axtx.findText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingFragment2Test : AppTest() {

    /**
     * Depth-first search over children in index order, so it returns the first SuperTextView in
     * the layout, which the test takes to be the cache row.
     */
    private fun View.findRow(): SuperTextView? {
        if (this is SuperTextView) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findRow()?.let { return it }
        return null
    }

    @Test
    fun settingsTabShowsCacheSizeAndClearsItAfterConfirming() {
        val app = RuntimeEnvironment.getApplication()
        val cacheFile = File(app.cacheDir, "pictures/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3 * 1024 * 1024)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(android.R.id.content).findText("设置")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val root = main.window.decorView
        val row = root.findRow()!!
        assertEquals("清理缓存", row.leftString)
        // 3 * 1024 * 1024 bytes showing as 3.00MB means the row counts megabytes of 1024 * 1024
        // bytes, with two decimals.
        assertEquals("3.00MB", row.rightString)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ok = root.rootView.findText("确定") ?: main.window.decorView.findText("确定")
        assertNotNull("confirm dialog", ok)
        ok!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(cacheFile.exists())
        assertEquals("0B", row.rightString)
    }
}
