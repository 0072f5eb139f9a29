/*
 * Robolectric tests for the check-in canvas screen and its Room database. One test writes a
 * version-1 database file by hand and reads its row back through the current DAO. The other routes
 * to the screen, draws a stroke, saves, and then checks the stored row, its image file and the
 * month list built from it. The database class caches its instance, so the @Before step must run
 * before either test touches getInstance. Results the screen produces later are waited for with
 * waitUntil, which keeps idling the main looper.
 */
package com.lansadex.module_artcreation

import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Color
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_artcreation.model.AC1208DataBase
import com.lansadex.module_artcreation.model.AC1208Entity
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.dropDatabase
import com.module.paint.view.LineDrawView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AC1208CanvasDaKaTest : AppTest() {

    /** Each test has a new application: the database opened by the one before is dropped. */
    @Before
    fun dropOpenedDatabase() {
        dropDatabase(AC1208DataBase::class.java)
    }

    @Test
    fun checkInsOfAVersionOneDatabaseStayAfterTheUpgrade() {
        // The file is created at the path the app's database uses, before the first getInstance
        // call below, so that call meets this existing file; parentFile is created because the
        // databases folder may not exist yet in a fresh application.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("AC1208.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE check_in (img_path TEXT NOT NULL, day INTEGER NOT NULL, date TEXT NOT NULL, timestamp INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            db.execSQL("INSERT INTO check_in (img_path, day, date, timestamp) VALUES ('old.png', 5, '20261205', 0)")
            // Setting the version writes SQLite's user_version, which Room reads on open to decide
            // on migrations; use closes this handle before Room opens the same file.
            db.version = 1
        }
        // The query uses the same date string as the inserted row, and first() takes the flow's
        // first emission, so runBlocking returns once the query has run once.
        val rows = runBlocking { AC1208DataBase.getInstance().dao.getTodayDataFlow("20261205", 0).first() }
        // single() also fails if zero rows or duplicate rows survive the open.
        assertEquals("old.png", rows.single().imgPath)
    }

    @Test
    fun drawAndSaveTodaysCheckInWhichTheMonthThenShows() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric records the started intent instead of launching it, and building the
        // activity from that intent gives it the router's extras.
        ModuleRoute.start(ModuleRoute.ART_CREATION_CANVAS_1208)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AC1208CanvasDaKaActivity::class.java, intent).setup().get()
        assertEquals("请在上方圆形画布内绘制打卡图", activity.binding.tvTip.text.toString())
        val canvas = activity.binding.canvasLayout
        // The first layer and its list item appear after setup returns, so both counts are polled
        // until each is 1.
        waitUntil("the first layer") { canvas.childCount == 1 && activity.binding.rvLayer.adapter!!.itemCount == 1 }
        val layer = canvas.getChildAt(0) as LineDrawView
        // The four points run diagonally from (40, 40) to (160, 160), so the pixel (100, 100) lies
        // on the segment between (80, 80) and (120, 120), where the assertion expects black.
        stroke(canvas, 40f to 40f, 80f to 80f, 120f to 120f, 160f to 160f)
        assertEquals(Color.BLACK, layer.getmBitmap().getPixel(100, 100))

        activity.binding.tvSave.clickAndIdle()
        // Today's key is formatted as yyyyMMdd in the default locale, the same form as the
        // "20261205" used in the upgrade test.
        val ymd = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val dao = AC1208DataBase.getInstance().dao
        // The save completes later than the click, so the query is repeated until today's row
        // exists.
        waitUntil("the check-in") { runBlocking { dao.getTodayDataFlow(ymd, 0).first() }.isNotEmpty() }
        val saved: AC1208Entity = runBlocking { dao.getTodayDataFlow(ymd, 0).first() }.single()
        // imgPath is stored relative to filesDir/ac; decodeFile returns null for a missing or
        // undecodable file, which assertNotNull catches.
        val image = File(app.filesDir, "ac/${saved.imgPath}")
        val decoded = BitmapFactory.decodeFile(image.path)
        assertNotNull(decoded)
        val today = Calendar.getInstance()
        // day holds the day of the month, e.g. 5 for the fifth, and it indexes the month list
        // below as day - 1.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), saved.day)

        var month: List<Pair<Long, AC1208Entity?>>? = null
        // Calendar.MONTH is zero-based, so + 1 passes 1 to 12; the callback stores the list once
        // it has loaded.
        activity.model.getMonthDataFlow(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1) { month = it }
        waitUntil("the month") { month != null }
        // There is one entry per calendar day, e.g. 31 for December and 28 or 29 for February; the
        // saved row sits at index day - 1, and every other day is expected to carry a null entity,
        // so exactly one entry is non-null.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), month!!.size)
        assertEquals(saved.id, month!![saved.day - 1].second?.id)
        assertEquals(1, month!!.count { entry -> entry.second != null })
    }
}
