package com.example.module_floating_cat

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.example.module_floating_cat.service.FloatingCatService
import com.example.module_floating_cat.utils.FloatingCatStateManager
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FloatingCatServiceTest : AppTest() {

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // a single tap is confirmed once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun startShowsTheCatOverOtherAppsPlaysWithItAndStopRemovesIt() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // as the paradise tab starts it
        FloatingCatService.start(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(FloatingCatService::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildService(FloatingCatService::class.java, intent).create().startCommand(0, 1)
        assertTrue(FloatingCatStateManager.state.value.visible)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(app.getString(com.meldetec.axtx.R.string.app_name) + "悬浮猫咪", shadowOf(notification).contentTitle.toString())

        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val cat = wm.views.single { it.findViewById<View>(R.id.ivCat) != null }
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (cat.layoutParams as WindowManager.LayoutParams).type)

        val panel = cat.findViewById<View>(R.id.layoutSetting)
        assertEquals(View.GONE, panel.visibility)
        tap(cat.findViewById(R.id.layoutCat))
        assertEquals(View.VISIBLE, panel.visibility)

        // petting: three frames over three seconds, then back to the idle cat
        val ivCat = cat.findViewById<android.widget.ImageView>(R.id.ivCat)
        tap(cat.findViewById(R.id.tvPetCat))
        assertEquals(View.GONE, panel.visibility)
        assertEquals(R.drawable.icon_lumao_001, shadowOf(ivCat.drawable).createdFromResId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(R.drawable.icon_daiji_001, shadowOf(ivCat.drawable).createdFromResId)

        FloatingCatService.stop(app)
        assertEquals(FloatingCatService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        controller.destroy()
        assertFalse(FloatingCatStateManager.state.value.visible)
        assertTrue(wm.views.none { it.findViewById<View>(R.id.ivCat) != null })
    }
}
