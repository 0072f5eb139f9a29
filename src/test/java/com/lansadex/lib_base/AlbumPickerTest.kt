/*
 * Checks AlbumPicker's round trip. start() must launch a GET_CONTENT request that allows several
 * picks, and only a result carrying that request's code may reach the callback, as a list of Uris
 * taken from the ClipData. mapToBitmap then decodes each Uri and leaves null where the file does
 * not exist.
 */
package com.lansadex.lib_base

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.lansadex.lib_base.utils.AlbumPicker
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlbumPickerTest : AppTest() {

    @Test
    fun pickedImagesReachTheCallbackThroughTheForwardedResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val png = File(activity.cacheDir, "p.png")
        // Writes a real 4x3 PNG so that one picked Uri decodes; the other Uri points at a file
        // that is never created.
        png.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val missing = Uri.fromFile(File(activity.cacheDir, "none.png"))
        var picked: List<Uri>? = null

        AlbumPicker.start(activity, isMultiple = true) { picked = it }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals(true, request.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        val result = Intent().apply {
            // newRawUri makes the PNG the first item and addItem appends the missing file, so the
            // clip holds two Uris in that order.
            clipData = ClipData.newRawUri("", Uri.fromFile(png)).apply { addItem(ClipData.Item(missing)) }
        }
        // A result whose request code is off by one must be ignored, so picked stays null.
        AlbumPicker.onActivityResult(request.requestCode + 1, Activity.RESULT_OK, result)
        assertNull(picked)
        AlbumPicker.onActivityResult(request.requestCode, Activity.RESULT_OK, result)
        assertEquals(listOf(Uri.fromFile(png), missing), picked)

        val bitmaps = AlbumPicker.mapToBitmap(picked!!, activity)
        assertEquals(4, bitmaps[0]!!.width)
        // The missing file yields null rather than an exception, so the results keep the same
        // positions as the input Uris.
        assertNull(bitmaps[1])
    }
}
