/*
 * Builds one activity from either the launcher intent or a route with typed extras read from
 * system properties, then prints its shown texts and renders its decor view into a PNG. The route
 * branch calls ModuleRoute.start and takes the intent Robolectric recorded, so the activity gets
 * the same extras the router puts on it.
 */
package com.meldetec.axtx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lansadex.lib_route.ModuleRoute
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.os.Looper

/**
 * Starts the app in Robolectric (README): opens the launcher activity, or the route given as -Droute=PATH with
 * -Dextras=key=value,key:int=1,key:long=2,key:bool=true, prints the texts on the screen and writes
 * target/screen.png. Not part of the test run (its name ends in neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AppRunner : AppTest() {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val route = System.getProperty("route").orEmpty()
        val intent: Intent = if (route.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val ints = mutableListOf<Pair<String, Int>>()
            val longs = mutableListOf<Pair<String, Long>>()
            val bools = mutableListOf<Pair<String, Boolean>>()
            val strings = mutableListOf<Pair<String, String>>()
            // Items without '=' are dropped, and the suffix after ':' picks the list:
            // "count:int=3" adds ("count", 3) to ints, "name=cat" goes to strings, and an unknown
            // suffix such as "x:foo=1" also goes to strings with the whole key "x:foo"; limit = 2
            // keeps later '=' in the value, so "q=a=b" gives value "a=b".
            System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
                val (key, value) = it.split('=', limit = 2)
                when (key.substringAfter(':', "")) {
                    "int" -> ints += key.substringBefore(':') to value.toInt()
                    "long" -> longs += key.substringBefore(':') to value.toLong()
                    "bool" -> bools += key.substringBefore(':') to value.toBoolean()
                    else -> strings += key to value
                }
            }
            ModuleRoute.start(route, booleanKeys = bools, intKeys = ints, longKeys = longs, stringKeys = strings)
            shadowOf(app).nextStartedActivity ?: error("no activity for route $route")
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${cls.name}")
        shownTexts(root).forEach(::println)
        // 1080 by 2160 pixels is 360 by 720 dp at xxhdpi's factor of 3, matching the @Config
        // qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2160)
        val bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the JVM's working directory.
        val out = File("target/screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath}")
    }
}
