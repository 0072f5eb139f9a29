/*
 * Runs the 0926 cover list through one album's whole life, checking the screen and the Room table
 * after each step. albums() reads the table directly with runBlocking, and rcAwait polls until the
 * asynchronous writes show up on screen and in the table. Row 0 of the list is the add tile, so
 * the one album is always row 1. The cover is copied under filesDir/xc0926, and the stored cover
 * name is used to find that file, which must be gone after the delete.
 */
package com.meldetec.axtx.richeng

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.example.module_xiangce.R
import com.example.module_xiangce.XC0926CoverListActivity
import com.example.module_xiangce.XC0926DetailListActivity
import com.example.module_xiangce.model.XCDatabase
import com.example.module_xiangce.model.XCEntity
import com.lansadex.lib_route.ModuleRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Album covers: create an album, rename it, give it a cover, open it, delete it. */
@RunWith(RobolectricTestRunner::class)
class XC0926AlbumCoversTest : RichengTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Blocks the test thread until the DAO query returns, so it can be called inside rcAwait
     * conditions.
     */
    private fun albums(): List<XCEntity> = runBlocking { XCDatabase.getInstance().dao().getData(false) }

    @Test
    fun createRenameCoverOpenAndDeleteAnAlbum() {
        ModuleRoute.start(ModuleRoute.XIANG_CE_0926, stringKeys = listOf("title" to "我的相册"))
        val list = Robolectric.buildActivity(XC0926CoverListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The list fills asynchronously, and the add tile's text marks that it is ready.
        rcAwait { "新建相册" in list.rcTexts() }
        assertTrue("我的相册" in list.rcTexts())

        // the add tile asks for a name
        list.binding.rv.rcRow(0).performClick()
        list.rcEnterInDialog("猫咪日常")
        list.rcClickText("确定")
        rcAwait { "猫咪日常" in list.rcTexts() }
        // A new album shows a photo count of zero.
        assertTrue("0张照片" in list.rcTexts())
        assertEquals("猫咪日常", albums().single().name)

        // rename through the album's menu
        list.binding.rv.rcRow(1).findViewById<View>(R.id.l_edit).performClick()
        list.rcClickText("重命名")
        list.rcEnterInDialog("咪咪")
        list.rcClickText("确定")
        // Waits until both the table and the screen carry the new name.
        rcAwait { albums().single().name == "咪咪" && "咪咪" in list.rcTexts() }

        // a cover from the picker
        list.binding.rv.rcRow(1).findViewById<View>(R.id.l_edit).performClick()
        list.rcClickText("上传相册封面")
        val pick = shadowOf(list).nextStartedActivityForResult
        // The default is true, so this passes only if the picker intent sets EXTRA_ALLOW_MULTIPLE
        // to false explicitly.
        assertEquals(false, pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
        val src = File(app.cacheDir, "cover.png")
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, src.outputStream())
        // A single pick comes back as the result's data Uri and not as ClipData.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(src)))
        rcAwait { albums().single().cover.isNotEmpty() }
        // The stored cover is a file name relative to filesDir/xc0926, where the picked image was
        // copied.
        val cover = File(File(app.filesDir, "xc0926"), albums().single().cover)
        assertTrue(cover.exists())

        // a tap on the album opens its photos
        list.binding.rv.rcRow(1).findViewById<View>(R.id.l_default).performClick()
        // Without waiting, first() throws if the queue runs out, so the detail screen must be
        // started within the click itself.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == XC0926DetailListActivity::class.java.name }
        // The opened screen gets the album as a serializable "entity" extra carrying its current
        // name.
        assertEquals("咪咪", (opened.getSerializableExtra("entity") as XCEntity).name)

        // delete, with its cover file
        list.binding.rv.rcRow(1).findViewById<View>(R.id.l_edit).performClick()
        list.rcClickText("删除相册")
        // Confirms the delete dialog.
        list.rcClickText("确认")
        rcAwait { albums().isEmpty() && "咪咪" !in list.rcTexts() }
        // Deleting the album also removes its cover file.
        assertTrue(!cover.exists())
    }
}
