package com.meldetec.axtx

import android.Manifest
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.module_biao_qing_bao.BQB0410LightListActivity
import com.example.module_floating_cat.service.FloatingCatService
import com.example.module_floating_cat.utils.FloatingCatStateManager
import com.example.module_shouHuiLieBiao.CMSHImageRes
import com.example.module_shouHuiLieBiao.CMSHListActivity
import com.example.module_xinggeceshi.XGCS0706DetailActivity
import com.example.page_mm20_0715_leYuan.MM200715LeYuanFragment
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_artcreation.AC1124CanvasActivity
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/** The tabs' jobs, from the app's start: open the main activity, tap the tab's label, act, check what opens or shows. */
@RunWith(RobolectricTestRunner::class)
class TabsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun sounds() {
        // every sound lasts half a second on the host's player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // each test has a new application: the chat database it opened before is dropped
        Class.forName("com.lansadex.module_maogoufanyi.model.viewModel.CustomDatabase").getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Opens the launcher activity as the app starts and taps the tab labelled [label]. */
    private inline fun <reified F : Fragment> tab(label: String): F {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val bar = main.findViewById<LinearLayout>(R.id.main_tabs)
        val index = (0 until bar.childCount).single { (bar.getChildAt(it) as TextView).text == label }
        bar.getChildAt(index).performClick()
        idle()
        return main.supportFragmentManager.findFragmentByTag("tab$index") as F
    }

    private fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        awaitMain { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    private fun touch(view: View, action: Int) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        idle()
    }

    /** Holds [view] down for [ms] while the recorder writes its file, then lets go. */
    private fun hold(view: View, ms: Long) {
        touch(view, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        File(app.cacheDir, "pet_record_temp.aac").writeBytes(ByteArray(64) { 1 })
        // the recorder measures the take on the wall clock
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        touch(view, MotionEvent.ACTION_UP)
    }

    @Test
    fun paradiseShortcutsOpenDrawingPersonalityTestAndStickers() {
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val b = paradise.binding
        b.tvHuihuaMore.performClick()
        assertEquals("猫咪绘画", started(CMSHListActivity::class.java).getStringExtra("title"))
        b.ivHuihua02.performClick()
        assertEquals(CMSHImageRes.linMoImages[1], started(AC1124CanvasActivity::class.java).getIntExtra("resId", 0))
        assertEquals(CMSHImageRes.linMoImages[1], shadowOf(b.ivHuihua02.drawable).createdFromResId)
        b.lXingge.performClick()
        started(XGCS0706DetailActivity::class.java)
        b.lBiaoqing.performClick()
        assertEquals("猫咪", started(BQB0410LightListActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun paradiseFloatingCatSwitchStartsAndStopsTheService() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val b = paradise.binding
        assertFalse(b.ivXuanFu.isSelected)
        b.lXuanFu.performClick()
        val intent = shadowOf(app).nextStartedService
        assertEquals(FloatingCatService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(FloatingCatService::class.java, intent).create().startCommand(0, 1)
        awaitMain { b.ivXuanFu.isSelected }

        b.lXuanFu.performClick()
        assertEquals(FloatingCatService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        awaitMain { !b.ivXuanFu.isSelected }
        assertFalse(FloatingCatStateManager.state.value.visible)
    }

    @Test
    fun paradiseCatVoiceChatSavesHeldRecordingsAndRefusesTooShortOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val b = paradise.binding
        @Suppress("UNCHECKED_CAST")
        val adapter = b.rvMaoYu.adapter as BindingRvAdapter<ChatEntity, *>

        hold(b.tvRecordMao, 100)
        awaitMain { latestToastText() == "时间太短，无法转换内容" }
        assertEquals(0, adapter.data.size)

        hold(b.tvRecordMao, 1200)
        awaitMain { adapter.data.size == 1 }
        val phrases = app.resources.getStringArray(com.lansadex.module_maogoufanyi.R.array.pet_translate_cat_say)
        val cat = adapter.data[0]
        assertTrue(cat.isPet && cat.content in phrases && File(cat.recordPath).exists())
        assertEquals(cat.content, rowText(b.rvMaoYu, 0, com.example.page_mm20_0715_leYuan.R.id.tv_cat_text))

        hold(b.tvRecordRen, 1200)
        awaitMain { adapter.data.size == 2 }
        val human = adapter.data[1]
        assertTrue(!human.isPet && human.content.startsWith("猫_260522/行为/"))
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("custom.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val stored = db.rawQuery("SELECT isPet, content FROM chathistory WHERE pet = ? ORDER BY date", arrayOf("cat")).use { c ->
            List(c.count) { c.moveToPosition(it); c.getInt(0) to c.getString(1) }
        }
        db.close()
        assertEquals(listOf(1 to cat.content, 0 to human.content), stored)
    }

    @Test
    fun paradiseCommandSoundBoardPlaysATappedSoundAndStopsOnTheSecondTap() {
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val rv = paradise.binding.rvCatSounds
        val files = app.assets.list("猫_260522/指令")!!.filter { !it.startsWith('.') && '.' in it }
        awaitMain { rv.adapter!!.itemCount == files.size && files.isNotEmpty() }
        rv.clickRow(0)
        assertEquals("▶ 播放中", rowText(rv, 0, com.example.page_mm20_0715_leYuan.R.id.tv_play_status))
        rv.clickRow(0)
        assertEquals("", rowText(rv, 0, com.example.page_mm20_0715_leYuan.R.id.tv_play_status))
        // played to its end, the sound clears its row's mark
        rv.clickRow(1)
        assertEquals("▶ 播放中", rowText(rv, 1, com.example.page_mm20_0715_leYuan.R.id.tv_play_status))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals("", rowText(rv, 1, com.example.page_mm20_0715_leYuan.R.id.tv_play_status))
    }

    private fun rowText(rv: RecyclerView, position: Int, id: Int): String {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }
}
