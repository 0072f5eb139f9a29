/*
 * Each test opens a sticker screen through ModuleRoute and then builds the activity with
 * Robolectric from the intent that the route started, so the screen reads exactly the extras the
 * route put in. Taps on rows start further intents, which the tests capture the same way to check
 * their extras or to build the next screen. Sticker lists come from the database or from asset
 * folders, so the tests wait for the adapter to fill before touching rows. The last steps compare
 * saved files byte for byte with the asset they came from.
 */
package com.example.module_biao_qing_bao

import com.meldetec.axtx.awaitStartedActivity
import android.content.Intent
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.example.module_biao_qing_bao.databinding.ActivityBqb0226ListBinding
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.awaitMain
import com.meldetec.axtx.clickRow
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StickerScreensTest : AppTest() {

    /**
     * The application context. It is used to open assets for the byte comparison.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every route start and every row tap is followed by one call, so each screen is built from
     * the intent of the step just before it.
     */
    private fun nextStarted(): Intent = awaitStartedActivity()

    @Test
    fun tabbedListReadsThePacksOfEachTabFromTheDatabase() {
        ModuleRoute.start(ModuleRoute.BIAO_QING_BAO_LIST_260226)
        val host = Robolectric.buildActivity(BQB0226ListActivity::class.java, nextStarted()).setup().get()
        // host.binding is cast to this module's generated binding so its tab layout can be
        // reached.
        val binding = host.binding as ActivityBqb0226ListBinding
        // Tab titles sit in a custom view per tab, so the title is read from that view's tv, not
        // from the tab itself.
        assertEquals("最新", (binding.tab.getTabAt(0)!!.customView!!.findViewById<android.widget.TextView>(R.id.tv)).text)

        // first tab 最新: every row of the bq table, newest title first
        val page = host.supportFragmentManager.fragments.filterIsInstance<BQB0226ListPagerFragment>().first()
        // The list belongs to the first pager fragment and lives inside its view, not inside the
        // activity's binding.
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv)
        // Rows arrive after the load, so the test polls until all five are bound before clicking
        // one.
        awaitMain { rv.adapter!!.itemCount == 5 }
        rv.clickRow(0)
        val info = nextStarted()
        // The tapped row hands its whole BQBEntity to the next screen as a Serializable extra
        // named "entity".
        val entity = info.getSerializableExtra("entity") as com.example.module_biao_qing_bao.model.BQBEntity
        assertTrue(entity.image.isNotEmpty())
    }

    @Test
    fun previewShowsThumbnailsAndClosesWithoutImages() {
        val images = arrayListOf(
            "file:///android_asset/表情包猫_260629/开心猫/开心猫_1.png",
            "file:///android_asset/表情包猫_260629/开心猫/开心猫_2.png"
        )
        // an index one past the end falls back to the last image
        ModuleRoute.start(
            ModuleRoute.BIAO_QING_BAO_PREVIEW_0926,
            stringArrayListKeys = listOf("data" to images),
            intKeys = listOf("curIdx" to 2)
        )
        // With two images, an index of 2 is out of range, yet the screen stays open and shows both
        // thumbnails.
        val shown = Robolectric.buildActivity(BQB0926PreviewActivity::class.java, nextStarted()).setup().get()
        assertTrue(!shown.isFinishing)
        assertEquals(2, shown.binding.rv.adapter!!.itemCount)

        ModuleRoute.start(ModuleRoute.BIAO_QING_BAO_PREVIEW_0926)
        // Without a "data" list, the preview finishes itself during setup.
        val empty = Robolectric.buildActivity(BQB0926PreviewActivity::class.java, nextStarted()).setup().get()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun catStickerGridOpensThePackOfTheTappedStickerAndSavesIt() {
        // as the paradise tab opens it
        ModuleRoute.start(ModuleRoute.BIAO_QING_BAO_LIGHT_LIST_260410, stringKeys = listOf("type" to "猫咪"))
        val grid = Robolectric.buildActivity(BQB0410LightListActivity::class.java, nextStarted()).setup().get()
        val rv = grid.binding.rv
        // three cat packs with 3 + 2 + 3 placeholder stickers, flattened into one grid
        awaitMain { rv.adapter!!.itemCount == 8 }

        @Suppress("UNCHECKED_CAST")
        val shown = (rv.adapter as com.lansadex.lib_base.adapter.binding.BindingRvAdapter<String, *>).data
        // The first sticker path in the flattened grid. Its folder and file name are used below to
        // check the pack and the saved file.
        val tapped = shown[0]
        rv.clickRow(0)
        val info = nextStarted()
        // Tapping a sticker opens the pack detail screen rather than the preview.
        assertEquals(BQB0926InfoActivity::class.java.name, info.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val pack = info.getSerializableExtra("images") as ArrayList<String>
        val folder = tapped.substringBeforeLast("/")
        // Every image passed on shares the tapped sticker's folder, and "index" points at the
        // tapped one inside that list.
        assertTrue(pack.all { it.substringBeforeLast("/") == folder })
        assertEquals(pack.indexOf(tapped), info.getIntExtra("index", -1))

        val detail = Robolectric.buildActivity(BQB0926InfoActivity::class.java, info).setup().get()
        // The detail adapter fills later, so the test waits until it holds the whole pack.
        awaitMain { detail.binding.rv.adapter?.itemCount == pack.size }

        detail.binding.lDownload.performClick()
        // The download goes to the public Pictures directory, into a folder named after the app,
        // and keeps the sticker's own file name.
        val saved = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            AppUtils.getAppName() + "/" + tapped.substringAfterLast("/")
        )
        // Saving finishes after the click returns, so the test polls for a non-empty file.
        awaitMain { saved.isFile && saved.length() > 0 }
        val asset = app.assets.open(tapped.removePrefix("file:///android_asset/")).use { it.readBytes() }
        assertTrue(asset.contentEquals(saved.readBytes()))
    }

    @Test
    fun packListShowsOnePackPerFolderAndOpensItsStickers() {
        ModuleRoute.start(ModuleRoute.BIAO_QING_BAO_LIST, stringKeys = listOf("type" to "逗猫", "infoTitle" to "逗猫"))
        val list = Robolectric.buildActivity(BQB0926ListActivity::class.java, nextStarted()).setup().get()
        val rv = list.binding.rv
        // Only two packs appear for this type, one per folder.
        awaitMain { rv.adapter!!.itemCount == 2 }

        // The second row opens its pack. Both its images and the title "逗猫" travel as extras.
        rv.clickRow(1)
        val info = nextStarted()
        @Suppress("UNCHECKED_CAST")
        val pack = info.getSerializableExtra("images") as ArrayList<String>
        assertEquals(2, pack.size)
        assertEquals("逗猫", info.getStringExtra("title"))
    }
}
