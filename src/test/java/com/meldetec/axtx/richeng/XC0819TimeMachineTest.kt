/*
 * Walks the 时光机 screen and its album screen end to end, using real files and the picker result
 * path. A tap on an empty yearly tile starts a picker for a result. receiveResult feeds two PNGs
 * back, the screen copies them into filesDir/TimeMachineImages, and it then starts the album
 * activity. That intent is found by draining the started-activity queue. The album screen changes
 * the static lists XC0819ShiGuangJiActivity.source0 and titles, and the same changes reach MMKV
 * and the folder. The assertions read those statics and files directly, so each step depends on
 * the state left by the one before it.
 */
package com.meldetec.axtx.richeng

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.example.module_xiangce.R
import com.example.module_xiangce.XC0819ShiGuangJiActivity
import com.example.module_xiangce.XC0819XiangCeActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** 时光机: fill the first yearly album from the picker, rename it (an empty name is ignored), set a cover, delete, clear. */
@RunWith(RobolectricTestRunner::class)
class XC0819TimeMachineTest : RichengTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder that holds the copied pictures: its file names must match the entries of source0.
     */
    private val folder get() = File(app.filesDir, "TimeMachineImages")

    private fun picture(name: String): Uri {
        val f = File(app.cacheDir, name)
        // Writes a 30×40 PNG into the cache dir and returns a file Uri for it, as a picker would.
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, f.outputStream())
        return Uri.fromFile(f)
    }

    @Test
    fun fillRenameCoverDeleteAndClearAnAlbum() {
        ModuleRoute.start(ModuleRoute.XIANG_CE_0819)
        val main = Robolectric.buildActivity(XC0819ShiGuangJiActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The three oldest tiles are labelled by year: in 2025 they read 2023年, 2022年 and 2021年.
        val year = DateTimeUtils.toYear(System.currentTimeMillis())
        val texts = main.get().rcTexts()
        assertTrue(listOf("今年的我", "去年的我", "${year - 2}年", "${year - 3}年", "${year - 4}年").all { it in texts })

        // an empty album goes to the picker first
        main.get().binding.l0.performClick()
        // Takes the picker intent with its request code, so receiveResult can route the reply to
        // the screen's result handling.
        val pick = shadowOf(main.get()).nextStartedActivityForResult
        shadowOf(main.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply {
            // A two-item ClipData: newRawUri holds p1 and addItem appends p2, as in a multi-select
            // pick.
            clipData = ClipData.newRawUri("", picture("p1.png")).apply { addItem(ClipData.Item(picture("p2.png"))) }
        })
        var albumIntent: Intent? = null
        rcAwait {
            // Pulls started intents until one targets the album screen. Those before it are
            // dropped, and null ends the sequence, so rcAwait tries again later.
            albumIntent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == XC0819XiangCeActivity::class.java.name }
            albumIntent != null
        }
        // Two pictures picked give two stored names, each also present as a file in the folder.
        val names = XC0819ShiGuangJiActivity.source0.toList()
        assertEquals(2, names.size)
        assertEquals(names.toSet(), folder.list()!!.toSet())
        // The saved MMKV string must also contain the second name, so both picks were stored.
        assertTrue(MMKVUtils.get("SGJ0819ShiGuangJiSource0Key", "").contains(names[1]))
        // Main is paused before the album screen is built, as one activity covers the other.
        main.pause()

        val album = Robolectric.buildActivity(XC0819XiangCeActivity::class.java, albumIntent).setup().get()
        assertTrue("今年的我" in album.rcTexts())

        // rename: an empty name changes nothing, a new one is kept
        album.rcClickText("管理")
        album.rcClickText("重命名")
        // An empty name is confirmed here, and titles[0] must keep its old value.
        album.rcEnterInDialog("")
        album.rcClickText("确定")
        assertEquals("今年的我", XC0819ShiGuangJiActivity.titles[0])
        album.rcClickText("管理")
        album.rcClickText("重命名")
        album.rcEnterInDialog("两岁的咪咪")
        album.rcClickText("确定")
        assertTrue("两岁的咪咪" in album.rcTexts())
        // The new title is also written to MMKV under the title key.
        assertTrue(MMKVUtils.get("SGJ0819ShiGuangJiTitleKey", "").contains("两岁的咪咪"))

        // the second picture becomes the cover (first)
        album.binding.rv.rcRow(1).findViewById<View>(R.id.iv_edit).performClick()
        album.rcClickText("设为封面")
        // Setting a cover moves the chosen name to the front: [n0, n1] becomes [n1, n0].
        assertEquals(listOf(names[1], names[0]), XC0819ShiGuangJiActivity.source0)

        // delete the cover picture
        album.binding.rv.rcRow(0).findViewById<View>(R.id.iv_edit).performClick()
        album.rcClickText("删除")
        // The first click hits the menu item and the second the dialog's button, since rcClickText
        // takes the topmost match.
        album.rcClickText("删除")
        assertEquals(listOf(names[0]), XC0819ShiGuangJiActivity.source0)
        // The deleted name n1 leaves both the list and the folder.
        assertEquals(setOf(names[0]), folder.list()!!.toSet())

        // clearing the album closes it
        album.rcClickText("管理")
        album.rcClickText("清空相册")
        // "清空相册" opens the dialog, and "清空" confirms it.
        album.rcClickText("清空")
        assertTrue(XC0819ShiGuangJiActivity.source0.isEmpty())
        assertTrue(folder.list()!!.isEmpty())
        // Once the album is empty its screen finishes.
        assertTrue(album.isFinishing)
    }
}
