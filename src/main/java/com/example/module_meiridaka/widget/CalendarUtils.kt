/*
 * Writes reminder events into the device calendar through the ContentResolver. addEventToCalendar
 * first asks for read and write calendar permission, then calls writeEvent. writeEvent picks or
 * creates a calendar with calendarId, builds the event values (with an rrule string when
 * repeating), updates or inserts the event, and then replaces its reminder. Any exception during
 * the write becomes a null result. deleteEventFromCalendar never asks for permission and ignores
 * every failure.
 */
package com.example.module_meiridaka.widget

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.lansadex.lib_permission.PermissionBuilder
import java.util.TimeZone

/**
 * Events in the system calendar (CalendarContract), each with one reminder; weekly repeats get an RRULE.
 */
object CalendarUtils {

    /**
     * Used as both the name and the display name of the local calendar that calendarId creates
     * when no writable one exists.
     */
    private const val CALENDAR_NAME = "日程"

    /**
     * Adds an event, or updates the one with eventId when it still exists, and calls back with its id;
     * with null when the calendar can't be written (permission refused, no provider). Missing calendar
     * permissions are asked for through the context's activity first. endTimeMillis defaults to
     * the start; a negative reminderMinutesBefore leaves the event without a reminder.
     */
    fun addEventToCalendar(
        context: Context,
        title: String,
        description: String,
        startTimeMillis: Long,
        endTimeMillis: Long? = null,
        reminderMinutesBefore: Int = 10,
        eventId: Long? = null,
        repeatType: CalendarRepeatType0? = null,
        weekList: List<CalendarRepeatType1>? = null,
        callback: (Long?) -> Unit
    ) {
        // Both permissions are requested together. The write runs only from onGranted, and a
        // denial reports null without touching the calendar.
        PermissionBuilder(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR))
            .onGranted {
                // Any exception thrown by the provider, such as a SecurityException, is turned
                // into null so the callback still runs.
                val id = try {
                    // A null endTimeMillis becomes the start, giving a zero-length event, or the
                    // duration P0S for a repeating one.
                    writeEvent(
                        context, title, description, startTimeMillis, endTimeMillis ?: startTimeMillis,
                        reminderMinutesBefore, eventId, repeatType, weekList
                    )
                } catch (e: Exception) {
                    null
                }
                callback(id)
            }
            .onDenied { callback(null) }
            .build(context)
    }

    /**
     * Does nothing unless both permissions are already held. An id that no longer exists simply
     * deletes zero rows, and other failures are swallowed.
     */
    fun deleteEventFromCalendar(context: Context, eventId: Long) {
        if (!hasPermission(context)) return
        try {
            context.contentResolver.delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Both read and write must be granted; either one alone gives false.
     */
    private fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns the event id, or null when no calendar can be found or created or the insert yields
     * no URI. Provider exceptions propagate to the caller.
     */
    private fun writeEvent(
        context: Context, title: String, description: String, start: Long, end: Long,
        reminderMinutes: Int, eventId: Long?, repeatType: CalendarRepeatType0?, weekList: List<CalendarRepeatType1>?
    ): Long? {
        val resolver = context.contentResolver
        // Returns before anything is written when no calendar is available.
        val calendarId = calendarId(context) ?: return null
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            // The event carries the device's current default zone, while DTSTART stays an absolute
            // millisecond time.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            // Uses the same test as the reminder insert below: a negative minute count marks the
            // event as having no alarm.
            put(CalendarContract.Events.HAS_ALARM, if (reminderMinutes >= 0) 1 else 0)
            // For a one-off event, the explicit nulls clear any RRULE and DURATION left by an
            // earlier repeating version of the same event on update.
            if (repeatType == null) {
                put(CalendarContract.Events.DTEND, end)
                putNull(CalendarContract.Events.RRULE)
                putNull(CalendarContract.Events.DURATION)
            } else {
                // A repeating event takes a duration instead of an end
                putNull(CalendarContract.Events.DTEND)
                // Example: start at 09:00 and end at 09:30 differ by 1,800,000 ms, which divides
                // to "P1800S". Integer division drops leftover milliseconds, and an end before the
                // start clamps to P0S.
                put(CalendarContract.Events.DURATION, "P${maxOf(0L, (end - start) / 1000)}S")
                put(CalendarContract.Events.RRULE, rrule(repeatType, weekList))
            }
        }
        var id: Long? = null
        // If the stored event still exists, the update returns a count above zero and its old
        // reminders are deleted, so only the one added below remains. If no row was updated, id
        // stays null and a new event is inserted with a new id, which the caller has to keep.
        if (eventId != null) {
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            if (resolver.update(uri, values, null, null) > 0) {
                id = eventId
                resolver.delete(
                    CalendarContract.Reminders.CONTENT_URI,
                    "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(eventId.toString())
                )
            }
        }
        if (id == null) {
            // A null URI from the insert gives null, and no reminder is added.
            val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return null
            id = ContentUris.parseId(uri)
        }
        // The reminder is added for new and updated events alike. With a negative value there is
        // none, since any old ones were already removed.
        if (reminderMinutes >= 0) {
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, id)
                put(CalendarContract.Reminders.MINUTES, reminderMinutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
        }
        return id
    }

    /**
     * Example: Weekly with [MO, WE] gives "FREQ=WEEKLY;BYDAY=MO,WE", and a null or empty list
     * gives "FREQ=WEEKLY". uppercase turns the enum name Weekly into the form RRULE uses.
     */
    private fun rrule(repeatType: CalendarRepeatType0, weekList: List<CalendarRepeatType1>?): String {
        val freq = "FREQ=${repeatType.name.uppercase()}"
        return if (weekList.isNullOrEmpty()) freq else "$freq;BYDAY=${weekList.joinToString(",") { it.name }}"
    }

    /**
     * The first writable calendar on the device, or a local one made for the app when there is none.
     */
    private fun calendarId(context: Context): Long? {
        val resolver = context.contentResolver
        // Selects calendars with at least contributor access, meaning they can hold events. The
        // provider's order decides which one comes first, and use closes the cursor even on the
        // early return.
        resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        // The created calendar's account name is the app's package name.
        val accountName = context.packageName
        // The provider accepts new calendars only from a sync adapter, so the URI marks the caller
        // as one and names the account and the local account type.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            // Owner access passes the contributor filter above, so later calls find and reuse this
            // calendar instead of creating another.
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Null when the insert fails; writeEvent then returns null too.
        return resolver.insert(uri, values)?.let { ContentUris.parseId(it) }
    }
}
