/*
 * Seeds one album straight into the Room table and opens its detail screen by route with the
 * stored entity, as the home tab does. Photos are then added through a faked picker result, and
 * each is copied into filesDir/xc0926 with its name appended to the album's list. Edit mode
 * deletes a selection, and the test checks the list, the folder and the adapter. storedAlbum()
 * rereads the table each time, so rcAwait can poll it until the asynchronous writes land.
 */
package com.meldetec.axtx.richeng

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.example.module_xiangce.XC0926DetailListActivity
import com.example.module_xiangce.model.XCDatabase
import com.example.module_xiangce.model.XCEntity
import com.lansadex.lib_base.ImagePreview0819Activity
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

/** Album photos: the home tab opens an album by route; add photos through the picker, preview, delete. */
@RunWith(RobolectricTestRunner::class)
class XC0926AlbumPhotosTest : RichengTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fills a 40×30 bitmap with one colour and saves it as a PNG in the cache dir, giving the two
     * picks different content.
     */
    private fun picture(name: String, color: Int): Uri {
        val f = File(app.cacheDir, name)
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, f.outputStream())
        return Uri.fromFile(f)
    }

    /**
     * single() fails unless exactly one album is stored.
     */
    private fun storedAlbum(): XCEntity = runBlocking { XCDatabase.getInstance().dao().getData(false).single() }

    @Test
    fun addPreviewAndDeletePhotos() {
        val dao = XCDatabase.getInstance().dao()
        // The album starts with an empty photo list, so the screen must show its empty layout.
        runBlocking { dao.add(XCEntity(null, "咪咪的相册", "", false, emptyList())) }
        // as the home tab's album grid does
        ModuleRoute.start(ModuleRoute.XIANG_CE_DETAIL_0926, serializableKeys = listOf("entity" to storedAlbum()))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(XC0926DetailListActivity::class.java, intent).setup().get()
        assertTrue("咪咪的相册" in activity.rcTexts())
        assertEquals(View.VISIBLE, activity.binding.lEmpty.visibility)

        // add two photos through the system picker
        activity.binding.tvAdd.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The add button must open the system content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val result = Intent().apply {
            clipData = android.content.ClipData.newRawUri("", picture("a.png", 0xFFFF0000.toInt()))
            // The second picture is appended to the same ClipData, making a two-item pick.
            clipData!!.addItem(android.content.ClipData.Item(picture("b.png", 0xFF0000FF.toInt())))
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result)
        // Waits for both the stored list and the list view, since the copy and the refresh happen
        // asynchronously.
        rcAwait { storedAlbum().list.size == 2 && activity.binding.rv.visibility == View.VISIBLE }
        val names = storedAlbum().list
        val folder = File(app.filesDir, "xc0926")
        // Each stored name has a matching file in the folder, and no other files are there.
        assertEquals(names.toSet(), folder.list()!!.toSet())
        assertTrue(names.all { it.endsWith(".png") })
        assertEquals(View.GONE, activity.binding.lEmpty.visibility)

        // a tap opens the preview
        activity.binding.rv.rcRow(1).performClick()
        rcAwait {
            // Drains started intents until the preview is found. When the queue empties, any()
            // gives false and rcAwait retries.
            generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.component?.className == ImagePreview0819Activity::class.java.name }
        }

        // edit mode: select the first photo and delete it
        activity.binding.tvEdit.performClick()
        assertEquals(View.VISIBLE, activity.binding.lBottomEvent.visibility)
        activity.binding.rv.rcRow(0).performClick()
        // With one of the two photos selected, the toggle still offers 全选.
        assertEquals("全选", activity.binding.tvAllOrNot.text.toString())
        activity.binding.tvDelete.performClick()
        // Confirms the delete dialog.
        activity.rcClickText("确认")
        rcAwait { storedAlbum().list.size == 1 && activity.binding.rv.adapter!!.itemCount == 1 }
        // Only the second photo is left, in the table and as a file.
        assertEquals(listOf(names[1]), storedAlbum().list)
        assertEquals(setOf(names[1]), folder.list()!!.toSet())
    }
}
