/*
 * Opens each lib_base screen through its companion start() from a plain caller activity. The test
 * then reads the intent the caller recorded, builds that activity from it and checks what it
 * shows. Asset-backed screens deliver images later through the main looper, so the tests poll with
 * waitFor until a drawable appears. Lists are laid out at a fixed 720x4000 so that rows exist
 * before they are inspected. texts() gathers every TextView's text under a view, so titles can be
 * found without knowing the title bar's layout.
 */
package com.lansadex.lib_base

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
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
    private fun waitFor(done: () -> Boolean) = com.meldetec.axtx.awaitMain(4_000, done = done)

    /** The activity that the last start() asked for, created and shown. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        // nextStartedActivity consumes the oldest pending intent, so each start() must be matched
        // by one opened() in the same order.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Idling runs work posted during setup, such as adapter updates, before the test reads the
        // screen.
        idle()
        return activity
    }

    /**
     * The 4000 px height lets rows further down be laid out too, so getChildAt can reach them.
     */
    private fun layout(rv: RecyclerView) {
        idle()
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 720, 4000)
    }

    /**
     * Walks the tree depth-first. A TextView gives its text (Button and EditText are TextViews
     * too), a ViewGroup concatenates its children's texts in order, and any other view gives
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun imagePreviewSwitchesImageOnThumbnailTap() {
        val picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // The list holds one real bitmap and one null, and index 0 opens first, so no error shows
        // yet.
        ImagePreview0819Activity.start(caller, listOf(picture, null), 0)
        val binding = opened(ImagePreview0819Activity::class.java).binding
        assertEquals(View.GONE, binding.tvError.visibility)
        layout(binding.rv)
        assertEquals(2, binding.rv.adapter!!.itemCount)

        // Tapping the second thumbnail selects the null entry.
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
        // Expects one row per entry in the asset folder, as counted directly from AssetManager.
        assertEquals(app.assets.list("表情包猫_260629/开心猫")!!.size, rv.adapter!!.itemCount)
        assertTrue("开心猫" in texts(activity.binding.titleBar))

        layout(rv)
        val first = rv.getChildAt(0).findViewById<ImageView>(R.id.iv)
        waitFor { first.drawable != null }
        val bitmap = (first.drawable as BitmapDrawable).bitmap
        val screenWidth = app.resources.displayMetrics.widthPixels
        // Row height follows the bitmap's aspect at full screen width. For example, a 200x100
        // bitmap on a 720 px screen gives 720*100/200 = 360. Integer division truncates, so the
        // expected value is computed in the same order.
        assertEquals(screenWidth * bitmap.height / bitmap.width, first.layoutParams.height)
    }

    @Test
    fun longImageShowsTheAssetUnderItsTitle() {
        LongImageLoaderActivity.start(caller, "长图", "表情包猫_260629/开心猫/开心猫_1.png", "")
        val activity = opened(LongImageLoaderActivity::class.java)
        assertTrue("长图" in texts(activity.binding.titleBar))
        // The image lives in a fragment hosted in l_main, so the test reaches it through the
        // fragment manager.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.l_main) as LongImageLoaderFragment
        waitFor { fragment.binding.iv.drawable != null }
        // A positive height shows that the view was sized once the image arrived.
        assertTrue(fragment.binding.iv.layoutParams.height > 0)
    }

    @Test
    fun longTextShowsTheAssetsTextUnderItsBannerOrTheGivenTextAlone() {
        LongTextLoaderActivity.start(
            caller, "新手养猫避雷指南", "新手养猫避雷指南.txt", key = "",
            bannerResId = R.mipmap.icon_mm20_0715_bilei_bg, bannerRatio = "16:9"
        )
        var b = opened(LongTextLoaderActivity::class.java).binding
        // The whole asset file must appear verbatim in the text view.
        assertEquals(app.assets.open("新手养猫避雷指南.txt").bufferedReader().readText(), b.tv.text.toString())
        assertTrue("新手养猫避雷指南" in texts(b.titleBar))
        // Passing a banner resource shows the banner block and puts the given ratio on the image's
        // constraint params.
        assertEquals(View.VISIBLE, b.lIvBg.visibility)
        assertEquals("16:9", (b.iv.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)

        // The second launch passes the content directly, with no asset path or banner, so the
        // banner block is hidden.
        LongTextLoaderActivity.start(caller, "说明", key = "", content = "第一行\n第二行")
        b = opened(LongTextLoaderActivity::class.java).binding
        assertEquals("第一行\n第二行", b.tv.text.toString())
        assertEquals(View.GONE, b.lIvBg.visibility)
    }

    @Test
    fun webViewLoadsTheGivenUrlOrHtml() {
        WebViewActivity.start(caller, "隐私政策", url = "https://example.com/privacy.html")
        val page = opened(WebViewActivity::class.java)
        // The shadow records the argument of the last loadUrl call.
        assertEquals("https://example.com/privacy.html", shadowOf(page.binding.webView).lastLoadedUrl)
        assertTrue("隐私政策" in texts(page.binding.titleBar2))

        WebViewActivity.start(caller, "网页", htmlStr = "<p>你好</p>")
        // HTML goes through loadDataWithBaseURL, and the shadow keeps the data it was given.
        assertEquals("<p>你好</p>", shadowOf(opened(WebViewActivity::class.java).binding.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun scalableImageShowsTheAssetPicture() {
        val path = "表情包猫_260629/开心猫/开心猫_1.png"
        ScalableImageLoaderActivity.start(caller, "开心猫", path)
        val activity = opened(ScalableImageLoaderActivity::class.java)
        assertTrue("开心猫" in texts(activity.binding.titleBar))
        waitFor { activity.binding.iv.drawable != null }
        val asset = app.assets.open(path).use { BitmapFactory.decodeStream(it) }
        val shown = (activity.binding.iv.drawable as BitmapDrawable).bitmap
        // Comparing with a direct decode of the asset checks that the picture is shown at its
        // decoded size.
        assertEquals(asset.width to asset.height, shown.width to shown.height)
    }

    @Test
    fun customGridListsTheAssetFolderAndATapOpensTheTextWithTheDeclaredParameters() {
        // any asset folder: the rows are its file names without the extension
        val dir = "猫_260522/指令"
        val banners = listOf(R.mipmap.icon_mm20_0715_bilei_bg, R.mipmap.icon_mm20_0715_bingzheng_bg)
        CustomAdGridListActivity.startAssetsLongText(caller, dir, key = "", extension = "mp3", ratio = "16:9", resIds = banners, title = "指令")
        val activity = opened(CustomAdGridListActivity::class.java)
        assertTrue("指令" in texts(activity.binding.titleBar))
        val rv = activity.binding.rv
        // The grid uses two columns.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        layout(rv)
        val names = app.assets.list(dir)!!.map { it.removeSuffix(".mp3") }
        // Rows follow the asset listing order, with the given extension stripped from each name.
        assertEquals(names, (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() })
        // Only the first row hides its v_line; the second row shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { rv.getChildAt(it).findViewById<View>(R.id.v_line).visibility })

        // Tapping the second row opens the text screen for that asset with the parameters the grid
        // declares.
        rv.getChildAt(1).performClick()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(LongTextLoaderActivity::class.java.name, intent.component!!.className)
        // String extras: the title is the row name, the path joins the folder, the name and the
        // extension, and the ratio is passed through unchanged.
        assertEquals(
            listOf(names[1], "$dir/${names[1]}.mp3", "", "16:9"),
            listOf("title", "assetsFilePath", "decryptKey", "bannerRatio").map { intent.getStringExtra(it) }
        )
        // Int extras are read with -1 as the default, so a missing key shows up as -1 instead of
        // matching. The banner is the second resource, the same index as the tapped row.
        assertEquals(
            listOf(15, 20, 15, 15, banners[1], 10, 15, 15),
            listOf("textMarginTop", "textMarginBottom", "textMarginLeft", "textMarginRight", "bannerResId",
                "bannerMarginTop", "bannerMarginLeft", "bannerMarginRight").map { intent.getIntExtra(it, -1) }
        )
        assertEquals(10f, intent.getFloatExtra("bannerRadius", 0f))
    }
}
