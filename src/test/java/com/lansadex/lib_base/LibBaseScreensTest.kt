package com.lansadex.lib_base

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each lib_base screen opened by its companion start(), as its callers do. */
@RunWith(RobolectricTestRunner::class)
class LibBaseScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen that calls start() (callers pass their activity). */
    private val caller: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (work handed to Dispatchers.IO comes back through it). */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The activity that the last start() asked for, created and shown. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun layout(rv: RecyclerView) {
        idle()
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 720, 4000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun imagePreviewSwitchesImageOnThumbnailTap() {
        val picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        ImagePreview0819Activity.start(caller, listOf(picture, null), 0)
        val binding = opened(ImagePreview0819Activity::class.java).binding
        assertEquals(View.GONE, binding.tvError.visibility)
        layout(binding.rv)
        assertEquals(2, binding.rv.adapter!!.itemCount)

        binding.rv.getChildAt(1).performClick()
        idle()
        // The second picture is missing: the preview says so.
        assertEquals(View.VISIBLE, binding.tvError.visibility)
    }

    @Test
    fun imageListShowsOneRowPerAssetScaledToScreenWidth() {
        ListImageLoaderActivity.start(caller, "开心猫", "表情包猫_260629/开心猫", key = "")
        val activity = opened(ListImageLoaderActivity::class.java)
        val rv = activity.binding.rv
        assertEquals(app.assets.list("表情包猫_260629/开心猫")!!.size, rv.adapter!!.itemCount)
        assertTrue("开心猫" in texts(activity.binding.titleBar))

        layout(rv)
        val first = rv.getChildAt(0).findViewById<ImageView>(R.id.iv)
        waitFor { first.drawable != null }
        val bitmap = (first.drawable as BitmapDrawable).bitmap
        val screenWidth = app.resources.displayMetrics.widthPixels
        assertEquals(screenWidth * bitmap.height / bitmap.width, first.layoutParams.height)
    }

    @Test
    fun longImageShowsTheAssetUnderItsTitle() {
        LongImageLoaderActivity.start(caller, "长图", "表情包猫_260629/开心猫/开心猫_1.png", "")
        val activity = opened(LongImageLoaderActivity::class.java)
        assertTrue("长图" in texts(activity.binding.titleBar))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.l_main) as LongImageLoaderFragment
        waitFor { fragment.binding.iv.drawable != null }
        assertTrue(fragment.binding.iv.layoutParams.height > 0)
    }
}
