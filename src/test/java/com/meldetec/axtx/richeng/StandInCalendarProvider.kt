/*
 * Answers CalendarContract URIs from an in-memory SQLite database. The first path segment names
 * the table, and a second segment, if present, is taken as a row id that replaces the caller's
 * selection in query, update and delete. Insert uses only the table and returns the URI with the
 * new id appended. rows() reads a whole table back for assertions. The database exists only after
 * onCreate, which Robolectric's setupContentProvider runs when registering it.
 */
package com.meldetec.axtx.richeng

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * The host has no calendar app: this stand-in keeps calendars, events and reminders (CalendarContract's
 * tables, the columns that are written) in an in-memory database. Tests register it for "com.android.calendar".
 */
class StandInCalendarProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes the database in-memory, so each test's provider starts empty.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, account_name TEXT, account_type TEXT, calendar_displayName TEXT, visible INTEGER, calendar_access_level INTEGER, ownerAccount TEXT, sync_events INTEGER, calendar_timezone TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT, rrule TEXT, eventTimezone TEXT, hasAlarm INTEGER)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER, method INTEGER)")
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments[0]
    /**
     * For the same URI this gives "5"; for …/events alone it gives null.
     */
    private fun idOf(uri: Uri) = if (uri.pathSegments.size > 1) uri.lastPathSegment else null

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val id = idOf(uri)
        // With an id in the path, any selection and selectionArgs passed in are ignored.
        return if (id != null) db.query(table(uri), projection, "_id = ?", arrayOf(id), null, null, sortOrder)
        else db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // insertOrThrow throws on a failed insert, such as a column missing from the table,
        // instead of returning -1.
        val id = db.insertOrThrow(table(uri), null, values)
        // Query parameters are stripped before the id is appended: inserting a row that gets id 7
        // into …/events?x=1 returns …/events/7.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = idOf(uri)
        return if (id != null) db.update(table(uri), values, "_id = ?", arrayOf(id))
        else db.update(table(uri), values, selection, selectionArgs)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = idOf(uri)
        return if (id != null) db.delete(table(uri), "_id = ?", arrayOf(id))
        else db.delete(table(uri), selection, selectionArgs)
    }

    /**
     * No MIME type is given for any URI.
     */
    override fun getType(uri: Uri): String? = null

    /** Rows of one table as column maps, for checking what a screen wrote. */
    fun rows(table: String): List<Map<String, Any?>> = db.query(table, null, null, null, null, null, "_id").use { c ->
        val out = mutableListOf<Map<String, Any?>>()
        // Rows come back in _id order, which is the order in which they were inserted.
        while (c.moveToNext()) {
            out += (0 until c.columnCount).associate { i ->
                c.getColumnName(i) to when (c.getType(i)) {
                    // Integers are read as Long, so tests compare them with Long literals such as
                    // 10L.
                    Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
                    // SQL NULL is kept as null, and every other type is read as a string.
                    Cursor.FIELD_TYPE_NULL -> null
                    else -> c.getString(i)
                }
            }
        }
        out
    }
}
