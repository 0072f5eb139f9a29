/*
 * Checks app start-up under Robolectric: the application class, the configured application id and
 * a stored privacy value of "{}". It also checks that the launcher intent resolves to MainActivity
 * and builds without finishing, and that routing to the home page starts MainActivity again.
 */
package com.meldetec.axtx

import android.content.Intent
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun appStartsOpensTheLauncherAndRoutes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertEquals("com.meldetec.axtx", AppConfigInfo.APPLICATION_ID)
        // The default passed here is "", so reading "{}" shows that start-up stored the value.
        assertEquals("{}", MMKVUtils.get("WEB_PRIVACY_DATA", ""))

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertTrue(!main.isFinishing)

        ModuleRoute.start(ModuleRoute.HOME_PAGE)
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }
}
