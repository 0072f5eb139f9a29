/*
 * Each test drives the common dialogs of DialogCommonUtils over a plain AppCompatActivity that is
 * built fresh before the test. The test finds the dialog's views in that activity's window, clicks
 * them or drags their wheels, and then runs the paused main looper so that callbacks and dismissal
 * finish before it checks anything. Callback values go into local lists and are checked once at
 * the end. This checks both what each button reports and that cancel and close buttons report
 * nothing.
 */
package com.example.lib_dialog_common

import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The common dialogs as the screens use them: shown over an activity, operated through their views. */
@RunWith(RobolectricTestRunner::class)
class DialogCommonUtilsTest : AppTest() {
    /**
     * Reassigned by openHost before every test, so dialogs from one test never sit over the next
     * test's host.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun openHost() {
        // setup() takes the activity through create, start and resume, so the dialogs open over a
        // visible, resumed host.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Runs every main-looper task that falls due within the next second. Without it, show,
     * dismiss, wheel settling and the answer callback would still be queued when the asserts run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * findViewById returns null once the dialog's views have left the window. The tests use this
     * with assertNull to show that a dialog closed.
     */
    private fun <T : View> view(id: Int): T? = activity.window.decorView.findViewById(id)

    private fun click(id: Int) {
        // performClick returns true only when a click listener is set, so a button that is shown
        // but not wired fails here rather than silently doing nothing.
        assertTrue(view<View>(id)!!.performClick())
        idle()
    }

    /** Drags the wheel up by [rows] rows, as a finger does, which moves the selection [rows] items on. */
    private fun drag(wheel: View, rows: Int, visibleItems: Int) {
        // Treats the wheel as showing visibleItems rows of equal height, e.g. a 300 px wheel with
        // 3 visible items gives 100 px per row. The assert catches a wheel that has not been laid
        // out yet.
        val rowHeight = wheel.height.toFloat() / visibleItems
        assertTrue(rowHeight > 0)
        val start = wheel.height / 2f
        // The finger moves up from the centre by whole rows. A negative rows value moves it down,
        // which steps the selection back, as the day wheel in the date test does.
        val end = start - rows * rowHeight
        // All three events share one down time, and the move and up come 50 and 100 ms later, so
        // the wheel sees one continuous drag.
        val now = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, start, 0),
            MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10f, (start + end) / 2, 0),
            MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10f, end, 0),
        ).forEach { wheel.dispatchTouchEvent(it) }
        // Lets the wheel finish scrolling and settle on an item before the caller confirms.
        idle()
    }

    @Test
    fun tipReportsWhichButtonWasTappedAndHidesAButtonWithoutText() {
        val answers = mutableListOf<Boolean>()
        // The right button answers true and closes the dialog, which the titleTV lookup returning
        // null then shows.
        DialogCommonUtils.dialogTip(title = "删除日记", content = "删除后不可恢复，是否删除？") { answers += it }
        idle()
        assertEquals("删除日记", view<TextView>(R.id.titleTV)!!.text.toString())
        assertEquals("删除后不可恢复，是否删除？", view<TextView>(R.id.contentTV)!!.text.toString())
        click(R.id.rightTV)
        assertNull(view(R.id.titleTV))

        // A null leftText hides the left button, leaving only the right one.
        DialogCommonUtils.dialogTip(leftText = null, rightText = "知道了") { answers += it }
        idle()
        assertEquals(View.GONE, view<View>(R.id.leftTV)!!.visibility)
        assertEquals("知道了", view<TextView>(R.id.rightTV)!!.text.toString())
        click(R.id.rightTV)

        DialogCommonUtils.dialogTip { answers += it }
        idle()
        // With default texts, the left button answers false and closes the dialog.
        click(R.id.leftTV)
        assertNull(view(R.id.titleTV))

        // The older form that the album cover screen still calls.
        DialogCommonUtils.showTipDialog("更换封面", "确定更换封面吗？", "不了", "更换") { answers += it }
        idle()
        assertEquals("不了", view<TextView>(R.id.leftTV)!!.text.toString())
        click(R.id.rightTV)
        // The answers in order are: right, right, left, right. So right always reports true and
        // left reports false, in both the new and the older entry point.
        assertEquals(listOf(true, true, false, true), answers)
    }

    @Test
    fun editTextReturnsTheTypedTextAndCancelReturnsNothing() {
        val names = mutableListOf<String>()
        // The EditText opens filled with the old value. The right button reports whatever is typed
        // at the moment of the click.
        DialogCommonUtils.dialogEditText("相册1", title = "相册名称") { names += it }
        idle()
        val editText = view<EditText>(R.id.editText)!!
        assertEquals("相册1", editText.text.toString())
        assertEquals("相册名称", view<TextView>(R.id.titleTV)!!.text.toString())
        editText.setText("猫咪的相册")
        click(R.id.rightTV)

        DialogCommonUtils.dialogEditText("5", inputNumber = true) { names += it }
        idle()
        // inputNumber switches the field to a numeric keyboard. Tapping leftTV then closes without
        // adding to names.
        assertEquals(InputType.TYPE_CLASS_NUMBER, view<EditText>(R.id.editText)!!.inputType)
        click(R.id.leftTV)
        assertNull(view(R.id.editText))
        assertEquals(listOf("猫咪的相册"), names)
    }

    @Test
    fun pickerReportsTheIndexAndTextTheWheelStopsOn() {
        var picked: Pair<Int, String>? = null
        // The wheel opens on the index of the old value: "周" is at 1. With cyclic off, dragging 2
        // of 3 visible rows ends on 3, "年", and the confirm reports the index and the text
        // together.
        DialogCommonUtils.dialogPicker("周", listOf("日", "周", "月", "年"), cyclic = false) { picked = it }
        idle()
        val wheel = view<WheelView>(R.id.wheelPickerV)!!
        assertEquals(1, wheel.currentPosition)
        drag(wheel, 2, 3)
        click(R.id.rightTV)
        assertEquals(3 to "年", picked)
    }

    @Test
    fun datePickerOpensOnTheOldDateAndFormatsTheChosenOneWithTheCallersPattern() {
        val dates = mutableListOf<String>()
        // The old date is parsed with the given pattern. The month wheel moves forward one, from
        // 10 to 11, and the day wheel back one, from 02 to 01. The result goes out in the same
        // pattern as "2023年11月01日".
        DialogCommonUtils.dialogDatePicker("2023年10月02日", format = "yyyy年MM月dd日") { dates += it }
        idle()
        assertEquals(2023, view<com.aigestudio.wheelpicker.widgets.WheelYearPicker>(R.id.wheelPickerYearV)!!.currentYear)
        drag(view<WheelPicker>(R.id.wheelPickerMonthV)!!, 1, 5)
        drag(view<WheelPicker>(R.id.wheelPickerDayV)!!, -1, 5)
        click(R.id.rightTV)

        // Cancelling closes the picker without a callback.
        DialogCommonUtils.dialogDatePicker("2024-02-29") { dates += it }
        idle()
        click(R.id.leftTV)
        assertNull(view(R.id.wheelPickerYearV))
        // Only the confirmed date arrives; the cancelled 2024-02-29 picker adds nothing.
        assertEquals(listOf("2023年11月01日"), dates)
    }

    @Test
    fun timePickerReturnsHourAndMinuteInTheCallersPattern() {
        val times = mutableListOf<String>()
        DialogCommonUtils.dialogTimePicker("08:30") { times += it }
        idle()
        // Dragging the hour wheel one row turns 08:30 into 09:30. The minute stays as it was.
        drag(view<WheelView>(R.id.wheelPickerHourV)!!, 1, 5)
        click(R.id.rightTV)

        // A pattern with seconds gets ":00", the wheels have none.
        DialogCommonUtils.dialogTimePicker("07:05:59", format = "HH:mm:ss") { times += it }
        idle()
        click(R.id.rightTV)
        assertEquals(listOf("09:30", "07:05:00"), times)
    }

    @Test
    fun dateTimeAndYearMonthPickersReturnTheWheelsValues() {
        val values = mutableListOf<String>()
        DialogCommonUtils.dialogDateTimePicker("2024-05-06 12:20") { values += it }
        idle()
        // Each minute row is one minute: ten rows move 12:20 to 12:30, and the date part is
        // unchanged.
        drag(view<WheelView>(R.id.wheelPickerMinuteV)!!, 10, 5)
        click(R.id.rightTV)

        // The pattern "yyyy年M月" parses the old value and formats the result. One year row moves
        // 2023 to 2024, and the month stays 12.
        DialogCommonUtils.dialogYearMonthPicker("2023年12月", format = "yyyy年M月") { values += it }
        idle()
        drag(view<WheelPicker>(R.id.wheelPickerYearV)!!, 1, 5)
        click(R.id.rightTV)
        assertEquals(listOf("2024-05-06 12:30", "2024年12月"), values)
    }

    @Test
    fun menusReportTheTappedRowAndCloseWithoutAnswer() {
        val indexes = mutableListOf<Int>()
        // Each menu entry is a label paired with a colour string. Tapping a row reports its
        // position, here 2 for "删除".
        DialogCommonUtils.dialogMenu(menu = listOf("继续编辑" to "#333333", "重命名" to "#333333", "删除" to "#D0021B")) {
            indexes += it
        }
        idle()
        val rows = view<RecyclerView>(R.id.menuRV)!!
        // All three rows are laid out as direct TextView children, so getChildAt can reach them by
        // position.
        assertEquals(3, rows.childCount)
        assertEquals("重命名", (rows.getChildAt(1) as TextView).text.toString())
        rows.getChildAt(2).performClick()
        idle()
        assertEquals(listOf(2), indexes)

        DialogCommonUtils.dialogMenu { indexes += it }
        idle()
        // The close icon dismisses the menu without calling back, so indexes still holds only the
        // earlier 2.
        click(R.id.closeIV)
        assertNull(view(R.id.menuRV))
        assertEquals(listOf(2), indexes)

        var label: String? = null
        // This older form reports the row's label instead of its index. In its default menu, row 1
        // reads "删除".
        DialogCommonUtils.showMenuDialog { label = it }
        idle()
        view<RecyclerView>(R.id.menuRV)!!.getChildAt(1).performClick()
        idle()
        assertEquals("删除", label)
        // Passes whether the menu list was removed or only hidden after the tap.
        assertFalse(view<View>(R.id.menuRV)?.isShown ?: false)
    }
}
