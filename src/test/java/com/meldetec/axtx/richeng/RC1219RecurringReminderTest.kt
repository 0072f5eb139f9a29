/*
 * Tests the 1219 edit screen against two stores: the Room file schedule1219.db, read straight
 * through SQLiteDatabase, and the calendar prepared by setUpCalendar. A weekly save gives one row
 * and one repeating event; switching to single turns it into one row and one event per chosen
 * weekday, sharing an association value; editing one of that group rewrites both. rows and
 * entityOf turn a stored row back into the RC1219Entity passed to the next editor, so each edit
 * starts from what was saved.
 */
package com.meldetec.axtx.richeng

import android.database.sqlite.SQLiteDatabase
import com.example.module_richeng.RC1219EditActivity
import com.example.module_richeng.model.RC1219Entity
import com.lansadex.lib_route.ModuleRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 1219 reminders: a weekly repeat, then edited into one event per weekday, then edited again. */
@RunWith(RobolectricTestRunner::class)
class RC1219RecurringReminderTest : RichengTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Rows of schedule1219.db as (week, association, text, desc, eventId, date, time, id). */
    private fun rows(): List<List<Any?>> {
        // A missing file means nothing has been saved yet; an empty list makes the awaited
        // conditions keep failing rather than throw.
        val file = app.getDatabasePath("schedule1219.db")
        if (!file.exists()) return emptyList()
        // Room may not have made its table yet
        return runCatching { readRows(file.path) }.getOrDefault(emptyList())
    }

    private fun readRows(path: String): List<List<Any?>> {
        // Opened read-only on each call; ORDER BY date puts a group's rows in date order, so
        // group[0] is the earliest.
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT week, association, text, desc, eventId, date, time, id FROM Schedule1219 ORDER BY date", null).use { c ->
                generateSequence { if (c.moveToNext()) listOf<Any?>(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    if (c.isNull(4)) null else c.getLong(4), c.getLong(5), c.getLong(6), c.getInt(7)) else null }.toList()
            }
        }
    }

    /**
     * Fields are mapped back by position from rows: time, date, the week set, association, text,
     * desc, eventId and id. week is stored as numbers joined by |, so 1|3 becomes {1, 3} and an
     * empty string gives an empty set.
     */
    private fun entityOf(row: List<Any?>) = RC1219Entity(row[6] as Long, row[5] as Long,
        (row[0] as String).split("|").filter { it.isNotEmpty() }.map { it.toInt() }.toSet(),
        row[1] as String, row[2] as String, row[3] as String, row[4] as Long?, row[7] as Int)

    private fun open(entity: RC1219Entity?): RC1219EditActivity {
        // A null entity passes no extras, which opens the editor in add mode.
        ModuleRoute.start(ModuleRoute.RI_CHENG_EDIT_1219, serializableKeys = entity?.let { listOf("entity" to it) })
        return Robolectric.buildActivity(RC1219EditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun weeklyRepeatThenOneEventPerWeekday() {
        val calendar = setUpCalendar()
        var edit = open(null)
        assertTrue("添加" in edit.rcTexts())
        // Repeat mode is selected by default, so saving without any weekday is refused.
        assertTrue(edit.binding.tvChongFu.isSelected)
        edit.binding.tvShiJianSelector.text = "08:30"
        edit.binding.etv.setText("猫粮店")
        edit.binding.tvBaoCun.performClick()
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())
        assertTrue(!edit.isFinishing)

        // Monday and Wednesday are stored as 1|3 with their description and become one calendar
        // event with BYDAY=MO,WE.
        edit.binding.tvZhouYi.performClick()
        edit.binding.tvZhouSan.performClick()
        edit.binding.tvBaoCun.performClick()
        rcIdle()
        assertTrue(edit.isFinishing)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        rcAwait { rows().size == 1 }
        val weekly = rows().single()
        assertEquals("1|3", weekly[0])
        assertEquals("每周一、三", weekly[3])
        val event = calendar.rows("events").single()
        // The row's eventId must equal the calendar event's _id, which links the two for later
        // edits.
        assertEquals(weekly[4], event["_id"])
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE", event["rrule"])
        assertEquals(5L, calendar.rows("reminders").single()["minutes"])

        // edit: one event on each chosen weekday replaces the weekly one
        edit = open(entityOf(weekly))
        assertTrue("编辑" in edit.rcTexts())
        assertTrue(edit.binding.tvZhouYi.isSelected && edit.binding.tvZhouSan.isSelected)
        // DanCi switches off weekly repeat while keeping both weekdays chosen.
        edit.binding.tvDanCi.performClick()
        edit.binding.tvBaoCun.performClick()
        // the old weekly row is deleted and each new row saved in its own IO job: wait for the new pair alone
        rcAwait {
            val r = rows()
            r.size == 2 && r.all { it[1] == r[0][1] && (it[1] as String).isNotEmpty() && it[0] == "" } &&
                calendar.rows("events").size == 2
        }
        val group = rows()
        // No event in the group carries an rrule, so each one happens once.
        assertTrue(calendar.rows("events").none { it["rrule"] != null })

        // editing one of the group replaces the whole group, calendar events included
        edit = open(entityOf(group[0]))
        assertTrue(edit.binding.tvDanCi.isSelected)
        // The weekday buttons are awaited rather than checked at once: the opened row's own week
        // is empty, so the choice can only come back once the group is loaded.
        rcAwait { edit.binding.tvZhouYi.isSelected && edit.binding.tvZhouSan.isSelected }
        edit.binding.etv.setText("宠物医院")
        edit.binding.tvBaoCun.performClick()
        // Two rows and two events, all with the new text, mean the group was replaced and not
        // added to.
        rcAwait { rows().size == 2 && rows().all { it[2] == "宠物医院" } && calendar.rows("events").size == 2 }
        assertTrue(calendar.rows("events").all { it["title"] == "宠物医院" })
    }
}
