/*
 * Checks that the picture list reached through the router shows the title passed as the "title"
 * extra and fills its list with 26 pictures. It then checks that tapping the first row starts the
 * canvas activity with that picture's drawable id as the "resId" extra. Both starts are read from
 * Robolectric's record of started intents, once after routing and once after the click.
 */
package com.lansadex.module_artcreation

import android.widget.TextView
import com.example.module_shouHuiLieBiao.CMSHListActivity
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.findText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class CMSHListTest : AppTest() {

    @Test
    fun tappingAPictureOpensTheCanvasToCopyIt() {
        val app = RuntimeEnvironment.getApplication()
        ModuleRoute.start(ModuleRoute.ART_CREATION_LIN_MO_LIST_260425, stringKeys = listOf("title" to "猫咪绘画"))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CMSHListActivity::class.java, intent).setup().get()
        assertNotNull(activity.binding.titleBar.findText("猫咪绘画"))
        // Rows are bound on a later looper pass, so waiting for childCount keeps
        // findViewHolderForAdapterPosition(0) from returning null.
        waitUntil("the pictures") { activity.binding.rv.childCount > 0 }
        assertEquals(26, activity.binding.rv.adapter!!.itemCount)
        val row = activity.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView
        assert(row.findViewById<TextView>(com.example.module_shouHuiLieBiao.R.id.item_number).text.endsWith("人在画"))

        row.clickAndIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AC1124CanvasActivity::class.java.name, started.component!!.className)
        // getIntExtra returns the default 0 when the extra is missing, so an absent resId fails
        // this comparison.
        assertEquals(com.example.module_shouHuiLieBiao.R.mipmap.icon_huihua_01, started.getIntExtra("resId", 0))
    }
}
