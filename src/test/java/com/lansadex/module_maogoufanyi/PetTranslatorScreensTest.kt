package com.lansadex.module_maogoufanyi

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity
import com.lansadex.module_maogoufanyi.model.viewModel.ChatViewModel
import com.lansadex.module_maogoufanyi.ui.ChongWuJiaoLiu0706Activity
import com.lansadex.module_maogoufanyi.ui.LiaoMaoDouGou0326Activity
import com.lansadex.module_maogoufanyi.ui.MaoGouFanYi0326Activity
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.awaitMain
import com.meldetec.axtx.clickRow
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
import com.meldetec.axtx.latestToastText
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PetTranslatorScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun sounds() {
        // every asset sound lasts half a second on the host's player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    private fun open(route: String, stringKeys: List<Pair<String, String>>? = null): Intent {
        ModuleRoute.start(route, stringKeys = stringKeys)
        var intent: Intent? = null
        awaitMain { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun touch(view: View, action: Int) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTooShortRecordingShowsItsToastAndStoresNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        MMKVUtils.save("FirstRecordAudioKey", true)
        val screen = Robolectric.buildActivity(MaoGouFanYi0326Activity::class.java, open(ModuleRoute.MAO_GOU_FAN_YI_260326)).setup().get()
        val b = screen.binding
        b.ivHumanSay.performClick()
        touch(b.ivRecord, MotionEvent.ACTION_DOWN)
        File(app.cacheDir, "pet_record_temp.aac").writeBytes(ByteArray(64) { 1 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        touch(b.ivRecord, MotionEvent.ACTION_UP)
        awaitMain { latestToastText() == "时间太短，无法转换内容" }
        @Suppress("UNCHECKED_CAST")
        assertEquals(0, (b.rv.adapter as BindingRvAdapter<ChatEntity, *>).data.size)
    }

}
