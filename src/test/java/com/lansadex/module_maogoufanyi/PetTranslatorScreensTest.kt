/*
 * Robolectric tests for four pet translator screens reached through ModuleRoute: the
 * hold-to-record translator, the sound board, the grouped sound list and the single-button
 * translator. Every test routes through open, builds the activity from the intent that
 * awaitStartedActivity returns, then drives views with clicks or hand-made touch events. Results
 * the screens produce later are polled for with awaitMain. The tests that record first grant the
 * microphone permission and store the first-use flag, and the hold-to-record tests write the cache
 * file pet_record_temp.aac themselves while the button is held.
 */
package com.lansadex.module_maogoufanyi

import com.meldetec.axtx.awaitStartedActivity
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
import com.lansadex.module_maogoufanyi.ui.MaoGouFanYi0430Activity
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

    /**
     * This is a getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * MediaInfo takes a duration and a preparation delay, so each sound is prepared without delay
     * and lasts 500 ms.
     */
    @Before
    fun sounds() {
        // every asset sound lasts half a second on the host's player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    private fun open(route: String, stringKeys: List<Pair<String, String>>? = null): Intent {
        ModuleRoute.start(route, stringKeys = stringKeys)
        return awaitStartedActivity()
    }

    /** Recording is granted and its first-use hint was already seen. */
    private fun allowRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        MMKVUtils.save("FirstRecordAudioKey", true)
    }

    private fun touch(view: View, action: Int) {
        val t = SystemClock.uptimeMillis()
        // Each call sends one event at (1, 1) with equal down and event times, then idles the
        // looper so the screen's handlers run before the next step.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTooShortRecordingShowsItsToastAndStoresNothing() {
        allowRecording()
        val screen = Robolectric.buildActivity(MaoGouFanYi0326Activity::class.java, open(ModuleRoute.MAO_GOU_FAN_YI_260326)).setup().get()
        val b = screen.binding
        // Selects the human side before recording.
        b.ivHumanSay.performClick()
        touch(b.ivRecord, MotionEvent.ACTION_DOWN)
        // Writes 64 bytes of 1 where the recording would go, so the file exists and is not empty.
        File(app.cacheDir, "pet_record_temp.aac").writeBytes(ByteArray(64) { 1 })
        // Only 300 ms of looper time pass between press and release, against 1500 ms in the test
        // where a phrase is stored, so the release is expected to end in the toast instead of a
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        touch(b.ivRecord, MotionEvent.ACTION_UP)
        // awaitMain idles and polls every 20 ms for up to 10 s, failing the test if this toast
        // never appears.
        awaitMain { latestToastText() == "时间太短，无法转换内容" }
        // Generic types are erased at run time, so the cast is unchecked; an empty data list means
        // the short recording added no row.
        @Suppress("UNCHECKED_CAST")
        assertEquals(0, (b.rv.adapter as BindingRvAdapter<ChatEntity, *>).data.size)
    }

    @Test
    fun holdingAndReleasingAsTheCatStoresAndShowsItsPhrase() {
        allowRecording()
        val screen = Robolectric.buildActivity(MaoGouFanYi0326Activity::class.java, open(ModuleRoute.MAO_GOU_FAN_YI_260326)).setup().get()
        val b = screen.binding
        b.ivCat.performClick()
        b.ivPetSay.performClick()
        // Each click is expected to leave its view selected.
        assertTrue(b.ivCat.isSelected)
        assertTrue(b.ivPetSay.isSelected)

        touch(b.ivRecord, MotionEvent.ACTION_DOWN)
        // what the device's recorder writes while the button is held
        File(app.cacheDir, "pet_record_temp.aac").writeBytes(ByteArray(64) { 1 })
        // held for a second and a half
        Thread.sleep(1500)
        // Thread.sleep moves the real clock and idleFor moves the looper's clock by the same 1500
        // ms, so both time sources the screen may read agree on the length of the hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        touch(b.ivRecord, MotionEvent.ACTION_UP)

        @Suppress("UNCHECKED_CAST")
        val adapter = b.rv.adapter as BindingRvAdapter<ChatEntity, *>
        // The row is added after the release has been handled, so the adapter is polled until it
        // holds one item.
        awaitMain { adapter.data.size == 1 }
        val row = adapter.data[0]
        assertTrue(row.isPet)
        assertEquals("cat", row.pet)
        // The phrase is one entry of the cat string array rather than a fixed text, so the test
        // checks membership.
        assertTrue(app.resources.getStringArray(R.array.pet_translate_cat_say).contains(row.content))
        assertTrue(File(row.recordPath).isFile)

        var stored: List<ChatEntity>? = null
        // A new ChatViewModel reads what was stored under "cat" apart from the screen, so this
        // checks the stored data and not only the adapter.
        ChatViewModel().getEntityList("cat") { stored = it }
        awaitMain { stored != null }
        assertEquals(listOf(row.content), stored!!.map { it.content })
    }

    @Test
    fun soundBoardPlaysTheSelectedCommand() {
        val screen = Robolectric.buildActivity(LiaoMaoDouGou0326Activity::class.java, open(ModuleRoute.MAO_GOU_YU_YIN_260326)).setup().get()
        val b = screen.binding
        // starts on the dog's commands
        assertTrue(b.ivDog.isSelected)
        // Both the dog list and the cat list are expected to hold 3 commands, so the wait after
        // the cat click depends on the selection and not on a change in count.
        awaitMain { b.rv.adapter!!.itemCount == 3 }
        b.ivCat.performClick()
        awaitMain { b.ivCat.isSelected && b.rv.adapter!!.itemCount == 3 }
        // clickRow first lays the list out at 1080 by 4000 pixels so that row 1 has a view holder
        // to click.
        b.rv.clickRow(1)

        b.iv2.performClick()
        // The selection is set later than the click, so it is polled for; the second tap is then
        // expected to clear it at once.
        awaitMain { b.iv2.isSelected }
        // a second tap pauses
        b.iv2.performClick()
        assertFalse(b.iv2.isSelected)
    }

    @Test
    fun soundListGroupsTheBirdFoldersAndPlaysATappedSound() {
        val screen = Robolectric.buildActivity(
            ChongWuJiaoLiu0706Activity::class.java,
            open(ModuleRoute.MAO_GOU_FAN_YI_JIAO_LIU_260706, listOf("petType" to "鸟"))
        ).setup().get()
        val rv = screen.binding.rv
        // two folders, so each gets its header: 警戒 (惊叫), 鸣叫 (求偶, 清晨)
        assertEquals(5, rv.adapter!!.itemCount)
        rv.clickRow(1)
        awaitMain {
            rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_state).isSelected
        }
        // Only the tapped row shows the playing state, so row 3 stays unselected.
        assertFalse(rv.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.iv_state).isSelected)
    }

    /** Holds the single button of the 0430 translator at its centre for a second and releases it. */
    private fun holdAndRelease(button: View) {
        // The centre is taken in screen coordinates, e.g. a view at (0, 1200) that is 360 by 200
        // gets x = 180 and y = 1300.
        val at = IntArray(2).also { button.getLocationOnScreen(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        fun send(action: Int) {
            val t = SystemClock.uptimeMillis()
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN)
        // Both the real clock and the looper's clock move 1100 ms, just over the one second the
        // hold is meant to last.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        send(MotionEvent.ACTION_UP)
    }

    @Test
    fun singleButtonTranslatorShowsWhatTheCatSays() {
        allowRecording()
        val screen = Robolectric.buildActivity(MaoGouFanYi0430Activity::class.java, open(ModuleRoute.MAO_GOU_FAN_YI_260430)).setup().get()
        val b = screen.binding
        // Without a "mode" extra the screen starts in the cat state, and the pet result panel
        // stays gone until a recording has been translated.
        assertEquals(app.getString(R.string.mgfy_0430_state_cat), b.tvState.text.toString())
        assertEquals(View.GONE, b.lResultPet.visibility)

        holdAndRelease(b.tvState)

        awaitMain { b.lResultPet.visibility == View.VISIBLE }
        assertTrue(app.resources.getStringArray(R.array.pet_translate_cat_say).contains(b.tvResultPet.text.toString()))
        assertEquals(View.GONE, b.lResultHuman.visibility)
        // The cat result shows alone: the human panel stays gone and the state text does not
        // switch.
        assertEquals(app.getString(R.string.mgfy_0430_state_cat), b.tvState.text.toString())
    }

    @Test
    fun singleButtonTranslatorInHumanModeAnswersWithACatSoundToPlay() {
        allowRecording()
        // The "mode" extra with the human value is expected to start the screen in the human
        // state, which the state text confirms below.
        val screen = Robolectric.buildActivity(
            MaoGouFanYi0430Activity::class.java,
            open(ModuleRoute.MAO_GOU_FAN_YI_260430, listOf("mode" to "人类"))
        ).setup().get()
        val b = screen.binding
        assertEquals(app.getString(R.string.mgfy_0430_state_human), b.tvState.text.toString())

        holdAndRelease(b.tvState)

        awaitMain { b.lResultHuman.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.lResultPet.visibility)
        // Tapping the human result's view is expected to start the answering sound, shown by the
        // view becoming selected.
        b.ivResultHuman.performClick()
        awaitMain { b.ivResultHuman.isSelected }
    }
}
