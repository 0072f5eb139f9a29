/*
 * Shows DialogX CustomDialog popups for tips, text entry, wheel pickers, date and time pickers and
 * menus, and returns the user's choice through a callback. Each public dialog function hands a
 * setting lambda to a builder. The builder inflates a layout, looks up its views, runs the lambda
 * to style and fill them, then attaches button listeners that call back and dismiss. The newer
 * functions style views from private parameter vars that appearance replaces, so later dialogs
 * share that look; the deprecated ones use fixed local values. dp, sp and setMargins extensions
 * convert sizes and set margins for all of them.
 */
package com.example.lib_dialog_common

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.example.lib_dialog_common.databinding.ItemDc0918MenuBinding
import com.example.lib_dialog_common.utils.AdapterUtils
import com.example.lib_dialog_common.utils.NonScrollableRecyclerView
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the style state as private vars on a singleton, so a call to appearance affects every
 * later dialog in the process until appearance is called again; nothing resets the values to their
 * defaults. The dp, sp and setMargins extensions are members of this object, so code elsewhere can
 * use them only with this object in scope, for example inside with(DialogCommonUtils).
 */
object DialogCommonUtils {
    //region 对外方法

    /**
     *  设置弹窗外观参数
     *  @param params :
     * [DialogCommonParam.Background] 背景容器参数
     * [DialogCommonParam.TitleTV] 顶部标题参数
     * [DialogCommonParam.ETV] 编辑框参数
     * [DialogCommonParam.EventL] 底部按钮容器参数
     * [DialogCommonParam.LeftTV] 底部 左侧按钮 参数 (dialogTip、dialogEditText、dialogPicker、dialogPicker2、dialogDatePicker、dialogTimePicker、dialogDateTimePicker、dialogYearMonthPicker)
     * [DialogCommonParam.RightTV] 底部 右侧按钮 参数 (dialogTip、dialogEditText、dialogPicker、dialogPicker2、dialogDatePicker、dialogTimePicker、dialogDateTimePicker、dialogYearMonthPicker)
     * [DialogCommonParam.Tip] 提示内容参数 (dialogTip)
     * [DialogCommonParam.Wheel] 滚轮参数 (dialogPicker、dialogPicker2、dialogDatePicker、dialogTimePicker、dialogDateTimePicker、dialogYearMonthPicker)
     * [DialogCommonParam.Menu] 列表菜单参数 (dialogMenu)
     *  **/
    fun appearance(vararg params: DialogCommonParam) {
        // Each argument replaces the stored parameter of its own type. Types not passed keep their
        // current value. When the same type is passed twice, the later one wins because it is
        // assigned last. The stored values are read when a dialog binds its views, so only dialogs
        // bound after this call pick up the change.
        params.forEach { param ->
            when (param) {
                is DialogCommonParam.Background -> {
                    backgroundParam = param
                }

                is DialogCommonParam.TitleTV -> {
                    titleParam = param
                }

                is DialogCommonParam.ETV -> {
                    editTextParam = param
                }

                is DialogCommonParam.EventL -> {
                    eventLayoutParam = param
                }

                is DialogCommonParam.LeftTV -> {
                    leftEventParam = param
                }

                is DialogCommonParam.RightTV -> {
                    rightEventParam = param
                }

                is DialogCommonParam.Wheel -> {
                    // The single Wheel value is read by both updateWheelPicker and
                    // updateWheelView, so it styles every picker dialog at once, from the
                    // one-column list to the date and time wheels.
                    wheelParam = param
                }

                is DialogCommonParam.Tip -> {
                    tipParam = param
                }

                is DialogCommonParam.Menu -> {
                    // Menu is read only by dialogMenu, which styles its whole sheet from this
                    // value rather than from the Background or TitleTV values.
                    menuParam = param
                }
            }
        }
    }

    /**
     * 【提示】
     * 左右按钮文字传 null 时隐藏对应按钮
     **/
    fun dialogTip(
        title: String = "提示",
        content: String = "删除后不可恢复，是否删除？",
        leftText: String? = "取消",
        rightText: String? = "确定",
        imageResId: Int? = null,
        callback: (isEnter: Boolean) -> Unit
    ) = showTipDialogI(callback) { bgLL, titleTV, imgIV, contentTV, eventLL, leftTV, rightTV ->
        updateBackgroundParam(bgLL)
        // The shared style helpers run before the per-call text is set, so the title and labels
        // given here land on views already styled from the stored appearance. The text itself is
        // not touched by the helpers.
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // Passing imageResId alone does not show the icon: updateTipParam keeps the icon GONE
        // whenever the stored Tip value has no imageMargin. It also writes the content string
        // after styling.
        updateTipParam(contentTV, imgIV, content, imageResId)
        titleTV.text = title
        // A null label leaves the button's text empty; the visibility branch below then hides that
        // button.
        leftTV.text = leftText
        rightTV.text = rightText
        // With one label null, only the other button stays and no gap is added. With both labels
        // present, the right button gets the EventL space as a gap, converted from dp. For
        // example, space 15 becomes 30 px at density 2.0.
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            // Only the left margin of the right button is set, through setMargins' first
            // parameter; top, right and bottom keep the values from the layout because setMargins
            // keeps any side passed as null.
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【重命名】
     **/
    fun dialogEditText(
        oldValue: String,
        title: String = "重命名",
        editTextHint: String = "请输入文字…",
        inputNumber: Boolean = false,
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (value: String) -> Unit
    ) = showRenameDialog(oldValue, callback) { bgLL, titleTV, editText, eventLL, leftTV, rightTV ->
        updateBackgroundParam(bgLL)
        // showRenameDialog has already written oldValue into the field before this lambda runs, so
        // the styling and hint below are applied to a field that holds that text.
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // updateEditTextParam also sets the hint string given here, which the EditText shows only
        // while the field is empty.
        updateEditTextParam(editText, editTextHint)
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        // Switches to numeric input only when asked; otherwise the input type defined by the
        // layout is left unchanged.
        if (inputNumber) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Same button rule as dialogTip: a null label hides its button, and only when both are
        // shown does the right button get the EventL space as its left margin.
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 滚轮选择器
     * 使用方法：
     * dialogPicker(selected = "周",data = listOf("周","月"),indicatorCount = 2){selected ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogPicker(
        selected: String,
        data: List<String>,
        indicatorCount: Int = 3,
        cyclic: Boolean = true,
        title: String = "请选择",
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (selected: Pair<Int, String>) -> Unit
    ) = showPickerDialog(callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerV, eventLL, leftTV, rightTV ->
        wheelPickerV.setData(data)
        // setData runs before setDefaultValue so the default can be found among the entries. On
        // confirm the callback receives the wheel's current index and item; for example, data
        // ["周","月"] with the second row chosen gives Pair(1, "月").
        wheelPickerV.setDefaultValue(selected)
        // With cyclic on, the wheel wraps from the last entry back to the first when scrolled past
        // the end.
        wheelPickerV.isCyclicEnabled = cyclic
        updateBackgroundParam(bgLL)
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // indicatorCount is the number of visible rows. The box becomes the Wheel row height times
        // that count, and the indicator covers one row of it, so the count must be at least 1.
        // This layout has no description labels, hence the empty list.
        updateWheelView(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerV),
            wheelDescList = listOf()
        )
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【两列滚轮选择器】
     * 使用方法：
     * dialogPicker2(
     *      selected = Pair("00","00"),
     *      data = Pair(listOf("周","月"),listOf("周","月")),
     *      indicatorCount = 4
     * ){selected ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogPicker2(
        selected: Pair<String?, String?>,
        data: Pair<List<String>, List<String>>,
        indicatorCount: Int = 5,
        cyclic: Pair<Boolean, Boolean> = Pair(true, true),
        title: String = "请选择",
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (selected: Pair<String, String>) -> Unit
    ) = showPicker2Dialog(callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerV, wheelPickerV2, eventLL, leftTV, rightTV ->
        wheelPickerV.setData(data.first)
        // Each column gets its own data, default and cycling flag from the matching half of the
        // pairs: first drives the left wheel and second drives the right one.
        wheelPickerV2.setData(data.second)
        wheelPickerV.setDefaultValue(selected.first)
        wheelPickerV2.setDefaultValue(selected.second)
        wheelPickerV.isCyclicEnabled = cyclic.first
        wheelPickerV2.isCyclicEnabled = cyclic.second
        updateBackgroundParam(bgLL)
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // Both wheels share one indicator and one row count, so the two columns always show the
        // same number of rows.
        updateWheelView(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerV, wheelPickerV2),
            wheelDescList = listOf()
        )
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【日期】
     * 使用方法：
     * dialogDatePicker(oldValue = "2023-10-02"){ value ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogDatePicker(
        oldValue: String,
        format: String = "yyyy-MM-dd",
        indicatorCount: Int = 5,
        title: String = "日期",
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (String) -> Unit
    ) = showDatePickerDialog(format, callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerYearV, wheelPickerMonthV, wheelPickerDayV, wheelDescList, eventLL, leftTV, rightTV ->
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException when oldValue does not fit format. A null
        // result falls back to 0L, the epoch instant, which Calendar reads in the default time
        // zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = formatter.parse(oldValue)?.time ?: 0L
        // Example: "2023-10-02" with yyyy-MM-dd gives year 2023, month 10 after the shift, and day
        // 2.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，因此加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        wheelPickerYearV.apply {
            // The year wheel spans 1970 up to a thousand years past the given year, and its
            // positions count from 1970. So 2023 is position 53 and 1970 is position 0.
            setYearFrame(1970, year + 1000)
            setSelectedItemPosition(year - 1970, false)
        }
        // The month wheel works with months 1 to 12, which is why the 0-based Calendar month was
        // shifted by one above.
        wheelPickerMonthV.setSelectedMonth(month)
        // The day wheel gets year and month before the day, so its list of days is for that month
        // when the selected day is set.
        wheelPickerDayV.setYearAndMonth(year, month)
        wheelPickerDayV.setSelectedDay(day)
        updateBackgroundParam(bgLL)
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // updateWheelPicker is the styling path for the WheelPicker wheels. The three description
        // labels are styled with the same font size and color as the selected rows.
        updateWheelPicker(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerYearV, wheelPickerMonthV, wheelPickerDayV),
            wheelDescList = wheelDescList
        )
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【时间】
     * 使用方法：
     * dialogTimePicker(oldValue = "12:20"){ value ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogTimePicker(
        oldValue: String,
        format: String = "HH:mm",
        indicatorCount: Int = 5,
        title: String = "时间",
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (String) -> Unit
    ) = showTimePickerDialog(format, callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerHourV, wheelPickerMinuteV, wheelDescList, eventLL, leftTV, rightTV ->
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Only hour and minute are read. With HH:mm the parsed date part is the epoch day and
        // plays no role. Example: "12:20" gives hour 12 and minute 20.
        calendar.timeInMillis = formatter.parse(oldValue)?.time ?: 0L
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Hours 00 to 23 and minutes 00 to 59 as two-digit strings. The defaults below use the
        // same padding so they match an entry; for example, hour 9 becomes "09". On confirm,
        // showTimePickerDialog turns the chosen strings back into numbers with toInt.
        wheelPickerHourV.setData((0..23).map { String.format(Locale.getDefault(), "%02d", it) })
        wheelPickerMinuteV.setData((0..59).map { String.format(Locale.getDefault(), "%02d", it) })
        wheelPickerHourV.setDefaultValue(String.format(Locale.getDefault(), "%02d", hour))
        wheelPickerMinuteV.setDefaultValue(String.format(Locale.getDefault(), "%02d", minute))
        updateBackgroundParam(bgLL)
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // The layout has a single description label, wrapped in a list here so updateWheelView can
        // style it with the wheel's font size and color.
        updateWheelView(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerHourV, wheelPickerMinuteV),
            wheelDescList = listOf(wheelDescList)
        )
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【日期+时间】
     * 使用方法：
     * dialogDateTimePicker(oldValue = "2023-10-02 12:20"){ value ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogDateTimePicker(
        oldValue: String,
        format: String = "yyyy-MM-dd HH:mm",
        indicatorCount: Int = 5,
        title: String = "日期",
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (String) -> Unit
    ) = showDateTimePickerDialog(format, callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerYearV, wheelPickerMonthV, wheelPickerDayV, wheelPickerHourV, wheelPickerMinuteV, wheelDescList, eventLL, leftTV, rightTV ->
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        val calendar = Calendar.getInstance()
        // One parse supplies both date and time; for example, "2023-10-02 12:20" gives 2023, 10,
        // 2, 12 and 20.
        calendar.timeInMillis = formatter.parse(oldValue)?.time ?: 0L
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，因此加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Same year positioning as dialogDatePicker: positions count from 1970, so 2023 selects
        // position 53.
        wheelPickerYearV.apply {
            setYearFrame(1970, year + 1000)
            setSelectedItemPosition(year - 1970, false)
        }
        wheelPickerMonthV.setSelectedMonth(month)
        wheelPickerDayV.setYearAndMonth(year, month)
        wheelPickerDayV.setSelectedDay(day)
        // The time wheels are filled the same way as in dialogTimePicker, with two-digit strings
        // and matching two-digit defaults.
        wheelPickerHourV.setData((0..23).map { String.format(Locale.getDefault(), "%02d", it) })
        wheelPickerMinuteV.setData((0..59).map { String.format(Locale.getDefault(), "%02d", it) })
        wheelPickerHourV.setDefaultValue(String.format(Locale.getDefault(), "%02d", hour))
        wheelPickerMinuteV.setDefaultValue(String.format(Locale.getDefault(), "%02d", minute))
        updateBackgroundParam(bgLL)
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // The date wheels and the time wheels are different widget types, so two helpers style
        // them. Both calls write the same margin, box height and indicator size, so the second
        // only repeats those values. Description labels are passed only with the date wheels.
        updateWheelPicker(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerYearV, wheelPickerMonthV, wheelPickerDayV),
            wheelDescList = wheelDescList
        )
        updateWheelView(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerHourV, wheelPickerMinuteV),
            wheelDescList = listOf()
        )
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【年月】
     * 使用方法：
     * dialogYearMonthPicker(oldValue = "2023-10"){ value ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogYearMonthPicker(
        oldValue: String,
        format: String = "yyyy-MM",
        indicatorCount: Int = 5,
        title: String = "日期",
        leftText: String? = "取消",
        rightText: String? = "确定",
        callback: (String) -> Unit
    ) = showYearMonthPickerDialog(format, callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerYearV, wheelPickerMonthV, wheelDescList, eventLL, leftTV, rightTV ->
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = formatter.parse(oldValue)?.time ?: 0L
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，因此加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Same year positioning as dialogDatePicker. For example, "2023-10" selects position 53
        // and month 10. The confirm handler always formats day 1 of the chosen month.
        wheelPickerYearV.apply {
            setYearFrame(1970, year + 1000)
            setSelectedItemPosition(year - 1970, false)
        }
        wheelPickerMonthV.setSelectedMonth(month)
        updateBackgroundParam(bgLL)
        updateTitleViewParam(titleTV)
        updateEventBackgroundParam(eventLL)
        updateLeftEventParam(leftTV)
        updateRightEventParam(rightTV)
        // Two WheelPicker wheels and their two description labels are styled together, sharing the
        // row count that sizes the box and the indicator.
        updateWheelPicker(
            wheelBackgroundCL = pickerBgCL,
            indicatorV = indicatorV,
            itemCount = indicatorCount,
            wheelList = listOf(wheelPickerYearV, wheelPickerMonthV),
            wheelDescList = wheelDescList
        )
        titleTV.text = title
        leftTV.text = leftText
        rightTV.text = rightText
        if (leftText == null || rightText == null) {
            leftTV.visibility = if (leftText == null) View.GONE else View.VISIBLE
            rightTV.visibility = if (rightText == null) View.GONE else View.VISIBLE
        } else {
            eventLayoutParam.space?.let { rightTV.setMargins(it.dp) }
        }
    }

    /**
     * 【列表菜单】
     * 使用方法：
     * dialogMenu(menu = listOf(
     *      "编辑" to "#ffffff",
     *      "删除" to "#333333",
     *      "忽略" to "#333333",
     * )){ position ->
     *      TODO("选择后操作")
     * }
     **/
    fun dialogMenu(
        title: String = "请选择功能",
        menu: List<Pair<String, String>> = listOf("编辑" to "#333333", "删除" to "#D0021B"),
        showClose: Boolean = true,
        callback: (select: Int) -> Unit
    ) {
        // showMenuDialogI needs this lambda to return the adapter so it can attach the item click
        // listener. The adapter is the last expression of the menuParam.run block, which makes it
        // the lambda's result. A statement added after that block would change what is returned.
        showMenuDialogI(callback) { contentLL, titleTV, closeIV, menuRV ->
            titleTV.text = title
            // showClose only toggles the close icon. The dialog is shown with
            // setCancelable(false), so without the icon only a tap on a row closes it.
            closeIV.visibility = if (!showClose) View.GONE else View.VISIBLE
            // This dialog is styled only from menuParam; Background and TitleTV values set through
            // appearance do not reach it.
            menuParam.run {
                contentLL.background = GradientDrawable(mBackground.color)
                mBackground.size?.apply {
                    // Negative sizes pass through unconverted, so ViewGroup.LayoutParams constants
                    // such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) still work. Non-negative
                    // values are dp; for example, 300 becomes 600 px at density 2.0.
                    contentLL.layoutParams.width = if (width >= 0) width.dp else width
                    contentLL.layoutParams.height = if (height >= 0) height.dp else height
                }
                // For a given margin, null sides keep the layout's own value. For padding, null
                // sides become 0 instead, because setPadding takes all four sides at once.
                mBackground.margin?.apply {
                    contentLL.setMargins(
                        left?.dp,
                        top?.dp,
                        right?.dp,
                        bottom?.dp,
                    )
                }
                mBackground.padding?.apply {
                    contentLL.setPadding(
                        left?.dp ?: 0,
                        top?.dp ?: 0,
                        right?.dp ?: 0,
                        bottom?.dp ?: 0,
                    )
                }
                // On API 28 and later the font weight is set exactly, 800 for bold and 400
                // otherwise. Older versions only offer the BOLD or NORMAL style, so heavier
                // weights collapse to plain bold.
                mTitle.apply {
                    titleTV.textSize = fontSize
                    titleTV.setTextColor(Color.parseColor(color))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        titleTV.typeface = Typeface.create(
                            titleTV.typeface,
                            if (bold) 800 else 400, false
                        )
                    } else {
                        titleTV.setTypeface(
                            titleTV.typeface,
                            if (bold) Typeface.BOLD else Typeface.NORMAL
                        )
                    }
                }
                // mTitleSize is not nullable, unlike the optional sizes in the other params, so
                // the title's width and height are always written.
                mTitleSize.run {
                    titleTV.layoutParams.width = if (width >= 0) width.dp else width
                    titleTV.layoutParams.height = if (height >= 0) height.dp else height
                }
                // Each row shows the pair's first string in the color parsed from its second
                // string. A malformed color string makes Color.parseColor throw
                // IllegalArgumentException when that row binds. Font size comes from mMenu and row
                // height from mMenuSize, converted from dp.
                AdapterUtils.createBindingAdapter<Pair<String, String>, ItemDc0918MenuBinding> { binding, itemBean, _ ->
                    binding.itemTV.text = itemBean.first
                    binding.itemTV.setTextColor(Color.parseColor(itemBean.second))
                    binding.itemTV.textSize = mMenu.fontSize
                    binding.itemTV.layoutParams.height = mMenuSize.height.dp
                }.apply {
                    // setNewData hands the list to the adapter; the position reported on a tap is
                    // the index into this list.
                    setNewData(menu)
                    menuRV.adapter = this
                }
            }
        }
    }

    /**
     * Default style for the card of every dialog except dialogMenu; appearance with a Background
     * value replaces it as a whole.
     */
    private var backgroundParam: DialogCommonParam.Background = DialogCommonParam.Background(
        DialogCommonParam.Color(20, listOf("#ffffff")),
        margin = DialogCommonParam.Space(left = 25, right = 25),
        padding = DialogCommonParam.Space(25, 22, 25, 21),
    )
    /**
     * Default title: only bold is set here, and the other text fields keep the Text type's own
     * defaults.
     */
    private var titleParam: DialogCommonParam.TitleTV = DialogCommonParam.TitleTV(
        DialogCommonParam.Text(bold = true)
    )
    /**
     * space is the gap, in dp, put before the right button when both buttons are visible; size and
     * margin are applied to the button row by updateEventBackgroundParam.
     */
    private var eventLayoutParam: DialogCommonParam.EventL = DialogCommonParam.EventL(
        DialogCommonParam.Size(height = 44),
        space = 15,
    )
    /**
     * The left and right buttons are styled from separate values, so appearance can replace one
     * without touching the other.
     */
    private var leftEventParam: DialogCommonParam.LeftTV = DialogCommonParam.LeftTV(
        DialogCommonParam.Text(),
        DialogCommonParam.Color(22, listOf("#F2F2F2")),
    )
    private var rightEventParam: DialogCommonParam.RightTV = DialogCommonParam.RightTV(
        DialogCommonParam.Text(color = "#ffffff"),
        DialogCommonParam.Color(22, listOf("#8282FF")),
    )
    /**
     * updateTipParam reads margin and imageMargin from this value. A null imageMargin keeps the
     * icon hidden even when a dialog passes an image id.
     */
    private var tipParam: DialogCommonParam.Tip = DialogCommonParam.Tip(
        DialogCommonParam.Text(fontSize = 14f, hintColor = "#999999"),
        DialogCommonParam.Space(top = 25),
        DialogCommonParam.Space(top = 20, bottom = 25),
    )
    /**
     * Default edit field style. hintColor here colors the hint, while the hint string itself is
     * passed on each call.
     */
    private var editTextParam: DialogCommonParam.ETV = DialogCommonParam.ETV(
        DialogCommonParam.Text(fontSize = 14f, hintColor = "#999999"),
        DialogCommonParam.Color(22, listOf("#F9F9F9")),
        DialogCommonParam.Size(height = 44),
        DialogCommonParam.Space(top = 20, bottom = 17),
        DialogCommonParam.Space(left = 20, right = 20),
    )
    /**
     * Both wheel helpers take the row height from indicatorSize.height, and they color unselected
     * rows with hintColor, falling back to color when hintColor is null.
     */
    private var wheelParam: DialogCommonParam.Wheel = DialogCommonParam.Wheel(
        DialogCommonParam.Text(fontSize = 14f, hintColor = "#999999"),
        DialogCommonParam.Size(height = 44),
        DialogCommonParam.Space(top = 7, bottom = 10),
        DialogCommonParam.Color(20, listOf("#F9F9F9")),
    )
    /**
     * Default menu sheet. It is independent of backgroundParam and titleParam and is used only by
     * dialogMenu.
     */
    private var menuParam: DialogCommonParam.Menu = DialogCommonParam.Menu(
        DialogCommonParam.Background(
            DialogCommonParam.Color(20, listOf("#ffffff")),
            margin = DialogCommonParam.Space(left = 25, right = 25, bottom = 20),
        ),
        DialogCommonParam.Text(14f, "#272727"),
        DialogCommonParam.Size(height = 60),
        DialogCommonParam.Text(18f, "#F2F2F2"),
        DialogCommonParam.Size(height = 65),
    )

    /**
     * Applies the stored Background to the dialog card. Each optional part is skipped when null,
     * leaving the layout's value. The background drawable is always replaced.
     */
    private fun updateBackgroundParam(bgLL: LinearLayout) {
        backgroundParam.run {
            bgLL.background = GradientDrawable(color)
            size?.apply {
                bgLL.layoutParams.width = if (width >= 0) width.dp else width
                bgLL.layoutParams.height = if (height >= 0) height.dp else height
            }
            // Within a given margin, null sides keep their current value through setMargins.
            margin?.apply {
                bgLL.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            // Within a given padding, null sides are written as 0, not kept.
            padding?.apply {
                bgLL.setPadding(
                    left?.dp ?: 0,
                    top?.dp ?: 0,
                    right?.dp ?: 0,
                    bottom?.dp ?: 0,
                )
            }
        }
    }

    /**
     * Every part of TitleTV is optional; when text is null, the layout's font size, color and
     * weight stay.
     */
    private fun updateTitleViewParam(titleTV: TextView) {
        titleParam.run {
            text?.apply {
                titleTV.textSize = fontSize
                titleTV.setTextColor(Color.parseColor(color))
                // Typeface.create derives the new face from the view's current one, so the
                // layout's font family is kept while only the weight changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    titleTV.typeface =
                        Typeface.create(titleTV.typeface, if (bold) 800 else 400, false)
                } else {
                    titleTV.setTypeface(
                        titleTV.typeface,
                        if (bold) Typeface.BOLD else Typeface.NORMAL
                    )
                }
            }
            // Negative sizes are kept as layout constants and non-negative ones are converted from
            // dp, as in the other helpers.
            size?.run {
                titleTV.layoutParams.width = if (width >= 0) width.dp else width
                titleTV.layoutParams.height = if (height >= 0) height.dp else height
            }
            margin?.apply {
                titleTV.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            padding?.apply {
                titleTV.setPadding(
                    left?.dp ?: 0,
                    top?.dp ?: 0,
                    right?.dp ?: 0,
                    bottom?.dp ?: 0,
                )
            }
        }
    }

    /**
     * Only size and margin of the button row are used here. EventL.space is applied by each dialog
     * to the right button instead, because it depends on whether both buttons are visible.
     */
    private fun updateEventBackgroundParam(eventLL: LinearLayout) {
        eventLayoutParam.run {
            size?.run {
                eventLL.layoutParams.width = if (width >= 0) width.dp else width
                eventLL.layoutParams.height = if (height >= 0) height.dp else height
            }
            margin?.apply {
                eventLL.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
        }
    }

    /**
     * Text and background are each optional. When a background is given, it replaces the view's
     * background drawable entirely.
     */
    private fun updateLeftEventParam(leftTV: TextView) {
        leftEventParam.run {
            text?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    leftTV.typeface = Typeface.create(leftTV.typeface, if (bold) 800 else 400, false)
                } else {
                    leftTV.setTypeface(
                        leftTV.typeface,
                        if (bold) Typeface.BOLD else Typeface.NORMAL
                    )
                }
                leftTV.textSize = fontSize
                leftTV.setTextColor(Color.parseColor(color))
            }
            // The drawable is built from the configured color value for this button alone, so left
            // and right can differ.
            background?.run {
                leftTV.background = GradientDrawable(this)
            }
        }
    }

    /**
     * Reads rightEventParam the same way updateLeftEventParam reads leftEventParam, so the two
     * buttons can differ in weight, size, color and background.
     */
    private fun updateRightEventParam(rightTV: TextView) {
        rightEventParam.run {
            text?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    rightTV.typeface =
                        Typeface.create(rightTV.typeface, if (bold) 800 else 400, false)
                } else {
                    rightTV.setTypeface(
                        rightTV.typeface,
                        if (bold) Typeface.BOLD else Typeface.NORMAL
                    )
                }
                rightTV.textSize = fontSize
                rightTV.setTextColor(Color.parseColor(color))
            }
            background?.run {
                rightTV.background = GradientDrawable(this)
            }
        }
    }

    /**
     * text is not optional in ETV, unlike in the other params, so font size and color are always
     * applied; only hintColor may be null.
     */
    private fun updateEditTextParam(editText: EditText, hint: String) {
        editTextParam.run {
            text.run {
                editText.textSize = fontSize
                editText.setTextColor(Color.parseColor(color))
                // Without hintColor the hint keeps the color from the layout.
                hintColor?.apply {
                    editText.setHintTextColor(Color.parseColor(this))
                }
            }
            background?.run {
                editText.background = GradientDrawable(this)
            }
            size?.run {
                editText.layoutParams.width = if (width >= 0) width.dp else width
                editText.layoutParams.height = if (height >= 0) height.dp else height
            }
            margin?.apply {
                editText.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            padding?.apply {
                editText.setPadding(
                    left?.dp ?: 0,
                    top?.dp ?: 0,
                    right?.dp ?: 0,
                    bottom?.dp ?: 0,
                )
            }
            // The hint is set last and unconditionally from the caller's string, so a hint defined
            // in the layout is always replaced.
            editText.hint = hint
        }
    }

    /**
     * Styles and fills the tip body. The icon is shown only when both resId and imageMargin are
     * non-null; otherwise it is GONE and takes no space.
     */
    private fun updateTipParam(tv: TextView, iv: ImageView, content: String, resId: Int?) {
        tipParam.run {
            text?.apply {
                tv.textSize = fontSize
                tv.setTextColor(Color.parseColor(color))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tv.typeface = Typeface.create(tv.typeface, if (bold) 800 else 400, false)
                } else {
                    tv.setTypeface(tv.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
                }
            }
            margin?.apply {
                tv.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            imageMargin?.apply {
                iv.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            // The check uses the stored imageMargin, not only resId, so a dialog with an image id
            // still shows no icon while the Tip value lacks an image margin.
            if (resId == null || imageMargin == null) {
                iv.visibility = View.GONE
            } else {
                iv.visibility = View.VISIBLE
                iv.setImageResource(resId)
            }
            // The content string is written after styling, so it is set even when every optional
            // part of Tip is null.
            tv.text = content
        }
    }

    /**
     * Styles WheelPicker wheels for the date dialogs. The box height is indicatorSize.height times
     * itemCount, in dp. The indicator is 1/itemCount of the box, so it covers one row: height 44
     * and count 5 give a 220 dp box and a 44 dp indicator. itemCount must be positive.
     */
    private fun updateWheelPicker(
        wheelBackgroundCL: ConstraintLayout,
        indicatorV: View,
        itemCount: Int,
        wheelList: List<WheelPicker>,
        wheelDescList: List<TextView>
    ) {
        wheelParam.run {
            margin?.apply {
                wheelBackgroundCL.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            // Without indicatorBackground the indicator keeps the background from the layout.
            indicatorBackground?.apply {
                indicatorV.background = GradientDrawable(this)
            }
            indicatorV.apply {
                // The box height is set on its existing params object, which takes effect on the
                // next layout pass that the indicator update below requests.
                wheelBackgroundCL.layoutParams.height =
                    ((indicatorSize.height) * itemCount).dp
                // The cast requires the indicator's parent to be a ConstraintLayout, since only
                // ConstraintLayout.LayoutParams has matchConstraintPercentHeight.
                val indicatorLayoutParams = indicatorV.layoutParams as ConstraintLayout.LayoutParams
                indicatorLayoutParams.matchConstraintPercentHeight = 1f / itemCount
                indicatorV.layoutParams = indicatorLayoutParams
            }
            text.apply {
                wheelList.forEach {
                    // fontSize is truncated to Int first, e.g. 14.5f becomes 14, which selects the
                    // Int.sp extension. That extension converts with the sp unit and returns whole
                    // pixels, matching the Int that itemTextSize takes.
                    it.itemTextSize = fontSize.toInt().sp
                    // Unselected rows use hintColor when set and color otherwise; the selected row
                    // always uses color.
                    it.itemTextColor = Color.parseColor(hintColor ?: color)
                    it.selectedItemTextColor = Color.parseColor(color)
                    // visibleItemCount is set to the same count used for the box height, keeping
                    // the rows aligned with the indicator.
                    it.visibleItemCount = itemCount
                }
                // Description labels take fontSize as a plain Float, which TextView's textSize
                // setter reads as sp.
                wheelDescList.forEach {
                    it.textSize = fontSize
                    it.setTextColor(Color.parseColor(color))
                }
            }
        }
    }

    /**
     * Same layout math as updateWheelPicker, for the WheelView type used by the list, two-column
     * and time wheels. Here the Float fontSize goes through Number.sp and stays a Float, so a size
     * such as 14.5 keeps its fraction.
     */
    private fun updateWheelView(
        wheelBackgroundCL: ConstraintLayout,
        indicatorV: View,
        itemCount: Int,
        wheelList: List<WheelView>,
        wheelDescList: List<TextView>
    ) {
        wheelParam.apply {
            margin?.apply {
                wheelBackgroundCL.setMargins(
                    left?.dp,
                    top?.dp,
                    right?.dp,
                    bottom?.dp,
                )
            }
            indicatorBackground?.apply {
                indicatorV.background = GradientDrawable(this)
            }
            indicatorV.apply {
                // Example: row height 44 and itemCount 3 give a 132 dp box with the indicator at
                // one third of it.
                wheelBackgroundCL.layoutParams.height =
                    ((indicatorSize.height) * itemCount).dp
                val indicatorLayoutParams = indicatorV.layoutParams as ConstraintLayout.LayoutParams
                indicatorLayoutParams.matchConstraintPercentHeight = 1f / itemCount
                indicatorV.layoutParams = indicatorLayoutParams
            }
            text.apply {
                wheelList.forEach {
                    it.visibleItemCount = itemCount
                    // Selected and unselected rows get the same size. The sp conversion uses
                    // Resources.getSystem() display metrics, not an activity's.
                    it.setTextSize(fontSize.sp)
                    it.setSelectedTextSize(fontSize.sp)
                    // Unselected rows fall back to color when hintColor is null, matching
                    // updateWheelPicker.
                    it.setTextColor(Color.parseColor(hintColor ?: color))
                    it.setSelectedTextColor(Color.parseColor(color))
                }
                wheelDescList.forEach {
                    it.textSize = fontSize
                    it.setTextColor(Color.parseColor(color))
                }
            }
        }
    }

    //region 以下为独立 dialogX 类方法

    @Deprecated("请使用V3")
    fun showPickerDialog(
        selected: String,
        data: List<String>,
        title: String,
        itemCount: Int = 3,
        cyclic: Boolean = true,
        callback: (selected: Pair<Int, String>) -> Unit
    ) {
        //背景容器
        val marHorizontal = 25
        // Every style value here is a local constant, so this deprecated picker ignores appearance
        // entirely. Sizes are plain dp or sp numbers, converted inside the lambda.
        val padHorizontal = 25
        val padTop = 25
        val padBottom = 25
        //滚轮容器
        val boxMarTop = 25
        val boxMarBottom = 25
        //底部按钮容器
        val eventHeight = 44
        //滚轮选择器标识
        val indicatorHeight = 44
        val leftTVMarRight = 15
        //头部标题
        val titleTVFontSize = 16f
        val titleTVColor = "#333333"
        //滚轮字体
        val wheelTVFontSize = 14f
        val wheelTVHintColor = "#999999"
        val wheelTVColor = "#333333"
        //底部按钮
        val leftTVColor = "#333333"
        val rightTVColor = "#ffffff"
        val leftText = "取消"
        val rightText = "确定"
        val eventTVFontSize = 16f
        val bgRadius = 10f
        val bgColor = "#ffffff"
        val indicatorRadius = 10f
        val indicatorColor = "#F9F9F9"
        val eventRadius = 22f
        val leftTVBackground = "#F2F2F2"
        val colorList = listOf("#FF6DC9", "#FF8DA8")
        val colorOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The trailing lambda makes Kotlin pick the builder overload that takes callback and
        // setting, not this function.
        showPickerDialog(callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerV, eventLL, leftTV, rightTV ->
            wheelPickerV.setData(data)
            wheelPickerV.setDefaultValue(selected)
            wheelPickerV.isCyclicEnabled = cyclic
            // Int.dp truncates toward zero; for example, 25 dp at density 2.75 is 68.75 px and
            // becomes 68. Null sides keep the layout's margins.
            bgLL.setMargins(marHorizontal.dp, null, marHorizontal.dp, null)
            bgLL.setPadding(
                padHorizontal.dp,
                padTop.dp,
                padHorizontal.dp,
                padBottom.dp
            )
            pickerBgCL.setMargins(null, boxMarTop.dp, null, boxMarBottom.dp)
            eventLL.layoutParams.height = eventHeight.dp
            // Box height and indicator percent come from itemCount, as in updateWheelView: 3 rows
            // of 44 dp give a 132 dp box with the indicator at one third.
            pickerBgCL.layoutParams.height = (itemCount * indicatorHeight).dp
            indicatorV.apply {
                val indicatorLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                indicatorLayoutParams.matchConstraintPercentHeight = 1f / itemCount
                layoutParams = indicatorLayoutParams
            }
            leftTV.setMargins(null, null, leftTVMarRight.dp, null)
            bgLL.background = GradientDrawable().apply {
                cornerRadius = bgRadius.dp
                setColor(Color.parseColor(bgColor))
            }
            indicatorV.background = GradientDrawable().apply {
                cornerRadius = indicatorRadius.dp
                setColor(Color.parseColor(indicatorColor))
            }
            leftTV.background = GradientDrawable().apply {
                cornerRadius = eventRadius.dp
                setColor(Color.parseColor(leftTVBackground))
            }

            // The right button gets a gradient running left to right through colorList in order,
            // with the same corner radius as the left button.
            rightTV.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = eventRadius.dp
                val colors = colorList.map { color ->
                    Color.parseColor(color)
                }.toIntArray()
                setColors(colors)
                orientation = colorOrientation
            }
            titleTV.apply {
                text = title
                textSize = titleTVFontSize
                setTextColor(Color.parseColor(titleTVColor))
            }
            // visibleItemCount matches the itemCount used for the box, so the rows line up with
            // the indicator.
            wheelPickerV.apply {
                visibleItemCount = itemCount
                setTextSize(wheelTVFontSize.sp)
                setSelectedTextSize(wheelTVFontSize.sp)
                setTextColor(Color.parseColor(wheelTVHintColor))
                setSelectedTextColor(Color.parseColor(wheelTVColor))
            }
            leftTV.setTextColor(Color.parseColor(leftTVColor))
            rightTV.setTextColor(Color.parseColor(rightTVColor))
            leftTV.text = leftText
            rightTV.text = rightText
            leftTV.textSize = eventTVFontSize
            rightTV.textSize = eventTVFontSize
        }
    }

    @Deprecated("请使用V3")
    fun showDatePickerDialog(
        date: String,
        format: String = "yyyy-MM-dd",
        callback: (String) -> Unit
    ) {
        //背景容器
        val marHorizontal = 25
        // Fixed styling as in the one-column deprecated picker, but with five visible rows on
        // WheelPicker wheels. Date parsing and confirm handling come from the builder overload.
        val padHorizontal = 25
        val padTop = 25
        val padBottom = 25
        //滚轮容器
        val boxMarTop = 25
        val boxMarBottom = 25
        //底部按钮容器
        val eventHeight = 44
        //滚轮样式
        val pickerVisibleCount = 5
        //滚轮选择器标识
        val indicatorHeight = 44
        val leftTVMarRight = 15
        //头部标题
        val title = "日期"
        val titleTVFontSize = 16f
        val titleTVColor = "#333333"
        //滚轮字体
        val wheelTVFontSize = 14
        val wheelTVHintColor = "#999999"
        val wheelTVColor = "#333333"
        //底部按钮
        val leftTVColor = "#333333"
        val rightTVColor = "#ffffff"
        val leftText = "取消"
        val rightText = "确定"
        val eventTVFontSize = 16f
        val bgRadius = 10f
        val bgColor = "#ffffff"
        val indicatorRadius = 10f
        val indicatorColor = "#F9F9F9"
        val eventRadius = 22f
        val leftTVBackground = "#F2F2F2"
        val colorList = listOf("#FF6DC9", "#FF8DA8")
        val colorOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        showDatePickerDialog(format, callback) { bgLL, titleTV, pickerBgCL, indicatorV, wheelPickerYearV, wheelPickerMonthV, wheelPickerDayV, wheelDescList, eventLL, leftTV, rightTV ->
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            val calendar = Calendar.getInstance()
            // parse runs inside the setting lambda, during binding, not when this method is
            // entered; a date that does not fit format throws ParseException at that point.
            calendar.timeInMillis = formatter.parse(date)?.time ?: 0L
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，因此加1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            wheelPickerYearV.apply {
                // Positions count from 1970; for example, 2023 selects position 53.
                setYearFrame(1970, year + 1000)
                setSelectedItemPosition(year - 1970, false)
            }
            wheelPickerMonthV.setSelectedMonth(month)
            wheelPickerDayV.setYearAndMonth(year, month)
            wheelPickerDayV.setSelectedDay(day)
            bgLL.setMargins(marHorizontal.dp, null, marHorizontal.dp, null)
            bgLL.setPadding(padHorizontal.dp, padTop.dp, padHorizontal.dp, padBottom.dp)
            pickerBgCL.setMargins(null, boxMarTop.dp, null, boxMarBottom.dp)
            eventLL.layoutParams.height = eventHeight.dp
            // pickerVisibleCount also goes to each wheel below, so the box, the indicator and the
            // three wheels all agree on five rows.
            pickerBgCL.layoutParams.height = (pickerVisibleCount * indicatorHeight).dp
            indicatorV.apply {
                val indicatorLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                indicatorLayoutParams.matchConstraintPercentHeight = 1f / pickerVisibleCount
                layoutParams = indicatorLayoutParams
            }
            leftTV.setMargins(null, null, leftTVMarRight.dp, null)
            bgLL.background = GradientDrawable().apply {
                cornerRadius = bgRadius.dp
                setColor(Color.parseColor(bgColor))
            }
            indicatorV.background = GradientDrawable().apply {
                cornerRadius = indicatorRadius.dp
                setColor(Color.parseColor(indicatorColor))
            }
            leftTV.background = GradientDrawable().apply {
                cornerRadius = eventRadius.dp
                setColor(Color.parseColor(leftTVBackground))
            }

            rightTV.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = eventRadius.dp
                val colors = colorList.map { color ->
                    Color.parseColor(color)
                }.toIntArray()
                setColors(colors)
                orientation = colorOrientation
            }
            titleTV.apply {
                text = title
                textSize = titleTVFontSize
                setTextColor(Color.parseColor(titleTVColor))
            }
            // Each wheel must show the same count that sized the box, or its rows drift out of
            // line with the indicator.
            wheelPickerYearV.visibleItemCount = pickerVisibleCount
            wheelPickerMonthV.visibleItemCount = pickerVisibleCount
            wheelPickerDayV.visibleItemCount = pickerVisibleCount
            // wheelTVFontSize is an Int, so Int.sp applies and converts with the sp unit into
            // whole pixels.
            wheelPickerYearV.itemTextSize = wheelTVFontSize.sp
            wheelPickerMonthV.itemTextSize = wheelTVFontSize.sp
            wheelPickerDayV.itemTextSize = wheelTVFontSize.sp
            wheelPickerYearV.itemTextColor = Color.parseColor(wheelTVHintColor)
            wheelPickerMonthV.itemTextColor = Color.parseColor(wheelTVHintColor)
            wheelPickerDayV.itemTextColor = Color.parseColor(wheelTVHintColor)
            wheelPickerYearV.selectedItemTextColor = Color.parseColor(wheelTVColor)
            wheelPickerMonthV.selectedItemTextColor = Color.parseColor(wheelTVColor)
            wheelPickerDayV.selectedItemTextColor = Color.parseColor(wheelTVColor)
            // Labels get the same numeric size as the wheels, but here it is read as sp by
            // TextView rather than converted to pixels.
            wheelDescList.forEach {
                it.textSize = wheelTVFontSize.toFloat()
                it.setTextColor(Color.parseColor(wheelTVColor))
            }
            leftTV.setTextColor(Color.parseColor(leftTVColor))
            rightTV.setTextColor(Color.parseColor(rightTVColor))
            leftTV.text = leftText
            rightTV.text = rightText
            leftTV.textSize = eventTVFontSize
            rightTV.textSize = eventTVFontSize
        }
    }

    @Deprecated("请使用V3")
    fun showTipDialog(
        title: String,
        content: String,
        lText: String,
        rText: String,
        callback: (isEnter: Boolean) -> Unit
    ) {
        //背景容器
        val marHorizontal = 25
        // Deprecated tip with fixed values; it ignores appearance. lText and rText are always
        // shown, since neither can be null here.
        val padHorizontal = 25
        val padTop = 22
        val padBottom = 25
        //内容
        val contentMarTop = 20
        val contentMarBottom = 20
        //底部容器
        val eventHeight = 44
        val leftTVMarRight = 15
        //头部标题
        val titleTVFontSize = 18f
        val titleTVColor = "#333333"
        //内容
        val contentTVFontSize = 14f
        val contentTVColor = "#666666"
        //底部按钮
        val leftTVColor = "#333333"
        val rightTVColor = "#ffffff"
        val eventTVFontSize = 16f
        val bgRadius = 10f
        val bgColor = "#ffffff"
        val eventRadius = 22f
        val leftTVBackground = "#F2F2F2"
        val colorList = listOf("#FF6DC9", "#FF8DA8")
        val colorOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The trailing lambda selects the builder overload of showTipDialog, which wires false to
        // the left button and true to the right.
        showTipDialog(callback) { bgLL, titleTV, contentTV, eventLL, leftTV, rightTV ->
            bgLL.setMargins(marHorizontal.dp, null, marHorizontal.dp, null)
            bgLL.setPadding(
                padHorizontal.dp,
                padTop.dp,
                padHorizontal.dp,
                padBottom.dp
            )
            // Only the content's top and bottom margins are set; null keeps its side margins from
            // the layout.
            contentTV.setMargins(null, contentMarTop.dp, null, contentMarBottom.dp)
            eventLL.layoutParams.height = eventHeight.dp
            // The gap between the buttons is the left button's right margin here, while the newer
            // dialogs put the gap before the right button.
            leftTV.setMargins(null, null, leftTVMarRight.dp, null)
            bgLL.background = GradientDrawable().apply {
                cornerRadius = bgRadius.dp
                setColor(Color.parseColor(bgColor))
            }
            leftTV.background = GradientDrawable().apply {
                cornerRadius = eventRadius.dp
                setColor(Color.parseColor(leftTVBackground))
            }

            rightTV.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = eventRadius.dp
                val colors = colorList.map { color ->
                    Color.parseColor(color)
                }.toIntArray()
                setColors(colors)
                orientation = colorOrientation
            }
            titleTV.apply {
                text = title
                textSize = titleTVFontSize
                setTextColor(Color.parseColor(titleTVColor))
            }
            contentTV.apply {
                text = content
                textSize = contentTVFontSize
                setTextColor(Color.parseColor(contentTVColor))
            }
            leftTV.setTextColor(Color.parseColor(leftTVColor))
            rightTV.setTextColor(Color.parseColor(rightTVColor))
            leftTV.text = lText
            rightTV.text = rText
            leftTV.textSize = eventTVFontSize
            rightTV.textSize = eventTVFontSize
        }
    }

    @Deprecated("请使用V3")
    fun showMenuDialog(callback: (select: String) -> Unit) {
        // Each pair holds a row's text and its color string. The builder overload reports the
        // tapped row's text, not its position.
        val menu = listOf("编辑" to "#333333", "删除" to "#D0021B")
        //菜单容器参数
        val marHorizontal = 20
        val marBottom = 20
        //头部标题参数
        val title = "请选择功能"
        val titleFontSize = 14f
        val titleHeight = 60
        val titleColor = "#80272727"
        val closeImgVisibility = true
        //控件公用属性
        val contentRadius = 10f
        val contentColor = "#ffffff"
        val contentListFontSize = 16f
        val contentListHeight = 62
        showMenuDialog(callback) { contentLL, titleTV, closeIV, menuRV ->
            contentLL.setMargins(marHorizontal.dp, null, marHorizontal.dp, marBottom.dp)
            contentLL.background = GradientDrawable().apply {
                cornerRadius = contentRadius.dp
                setColor(Color.parseColor(contentColor))
            }
            titleTV.apply {
                text = title
                textSize = titleFontSize
                layoutParams.height = titleHeight.dp
                setTextColor(Color.parseColor(titleColor))
            }
            closeIV.apply {
                visibility = if (!closeImgVisibility) View.GONE else View.VISIBLE
            }
            // The apply block returns the adapter itself, making it the lambda's result, which the
            // builder needs in order to attach the click handling.
            AdapterUtils.createBindingAdapter<Pair<String, String>, ItemDc0918MenuBinding> { binding, itemBean, _ ->
                binding.itemTV.text = itemBean.first
                binding.itemTV.setTextColor(Color.parseColor(itemBean.second))
                binding.itemTV.textSize = contentListFontSize
                binding.itemTV.layoutParams.height = contentListHeight.dp
            }.apply {
                setNewData(menu)
                menuRV.adapter = this
            }
        }
    }
    //endregion

    //region 以下为底层依赖类方法

    /**
     * 【滚轮选择器】（1列）
     * 底层方法类型
     **/
    @Deprecated("请使用V3")
    fun showPickerDialog(
        callback: (selected: Pair<Int, String>) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, pickerBgCL: ConstraintLayout, indicatorV: View, wheelPickerV: WheelView, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit,
    ) {
        // OnBindView inflates the layout, and onBind runs setting before wiring the buttons, so
        // listeners that setting attaches to leftTV or rightTV are replaced. The dialog is
        // centered and shown with setCancelable(false), so it closes only through its buttons.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val wheelPickerV = v.findViewById<WheelView>(R.id.wheelPickerV)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.pickerBgCL),
                    v.findViewById(R.id.indicatorV),
                    wheelPickerV,
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                // Cancel only dismisses; the callback is not invoked, so a caller learns nothing
                // when the user backs out.
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // Reads the wheel at tap time, so the callback gets the row selected at that
                    // moment, as index and string.
                    callback(Pair(wheelPickerV.currentPosition, wheelPickerV.getCurrentItem<String>()))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【两列滚轮选择器】
     * 底层方法类型
     **/
    private fun showPicker2Dialog(
        callback: (selected: Pair<String, String>) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, pickerBgCL: ConstraintLayout, indicatorV: View, wheelPickerHourV: WheelView, wheelPickerMinuteV: WheelView, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit,
    ) {
        // Reuses the time picker layout as a generic two-column wheel. The callback gets both
        // current items as strings, not positions.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_time_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val wheelPickerHourV = v.findViewById<WheelView>(R.id.wheelPickerHourV)
                val wheelPickerMinuteV = v.findViewById<WheelView>(R.id.wheelPickerMinuteV)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.pickerBgCL),
                    v.findViewById(R.id.indicatorV),
                    wheelPickerHourV,
                    wheelPickerMinuteV,
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // Values are read from the wheels at tap time, first from the left wheel and
                    // second from the right.
                    callback(
                        Pair(
                            wheelPickerHourV.getCurrentItem<String>(),
                            wheelPickerMinuteV.getCurrentItem<String>()
                        )
                    )
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【日期】
     * 底层方法类型
     *  **/
    @Deprecated("请使用V3")
    fun showDatePickerDialog(
        format: String = "yyyy-MM-dd",
        callback: (String) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, pickerBgCL: ConstraintLayout, indicatorV: View, wheelPickerYearV: WheelYearPicker, wheelPickerMonthV: WheelMonthPicker, wheelPickerDayV: WheelDayPicker, wheelDescList: List<TextView>, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit,
    ) {
        // Three WheelPicker wheels and their labels go to setting. The confirm handler formats the
        // chosen date with the caller's format.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val wheelPickerYearV = v.findViewById<WheelYearPicker>(R.id.wheelPickerYearV)
                val wheelPickerMonthV = v.findViewById<WheelMonthPicker>(R.id.wheelPickerMonthV)
                val wheelPickerDayV = v.findViewById<WheelDayPicker>(R.id.wheelPickerDayV)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.pickerBgCL),
                    v.findViewById(R.id.indicatorV),
                    wheelPickerYearV,
                    wheelPickerMonthV,
                    wheelPickerDayV,
                    listOf<TextView>(
                        v.findViewById(R.id.yearDescTV),
                        v.findViewById(R.id.monthDescTV),
                        v.findViewById(R.id.dayDescTV),
                    ),
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // clear() resets every field first, so the result has no leftover time of day,
                    // and 1 is subtracted because the wheel month is 1-based. Example: 2023, 10
                    // and 2 set 2 October 2023 at 00:00, formatted "2023-10-02".
                    val calendar = Calendar.getInstance().apply {
                        clear()
                        set(
                            wheelPickerYearV.currentYear,
                            wheelPickerMonthV.currentMonth - 1,
                            wheelPickerDayV.currentDay
                        )
                    }
                    // The output uses the same format string as the input, so the result can be
                    // passed back as oldValue next time.
                    callback(SimpleDateFormat(format, Locale.getDefault()).format(calendar.time))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【日期+时间】
     * 底层方法类型
     *  **/
    private fun showDateTimePickerDialog(
        format: String = "yyyy-MM-dd HH:mm",
        callback: (String) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, pickerBgCL: ConstraintLayout, indicatorV: View, wheelPickerYearV: WheelYearPicker, wheelPickerMonthV: WheelMonthPicker, wheelPickerDayV: WheelDayPicker, wheelPickerHourV: WheelView, wheelPickerMinuteV: WheelView, wheelDescList: List<TextView>, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit,
    ) {
        // Date wheels from one widget family and time wheels from another share one box. Only the
        // date wheels get description labels.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_date_time_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val wheelPickerYearV = v.findViewById<WheelYearPicker>(R.id.wheelPickerYearV)
                val wheelPickerMonthV = v.findViewById<WheelMonthPicker>(R.id.wheelPickerMonthV)
                val wheelPickerDayV = v.findViewById<WheelDayPicker>(R.id.wheelPickerDayV)
                val wheelPickerHourV = v.findViewById<WheelView>(R.id.wheelPickerHourV)
                val wheelPickerMinuteV = v.findViewById<WheelView>(R.id.wheelPickerMinuteV)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.pickerBgCL),
                    v.findViewById(R.id.indicatorV),
                    wheelPickerYearV,
                    wheelPickerMonthV,
                    wheelPickerDayV,
                    wheelPickerHourV,
                    wheelPickerMinuteV,
                    listOf<TextView>(
                        v.findViewById(R.id.yearDescTV),
                        v.findViewById(R.id.monthDescTV),
                        v.findViewById(R.id.dayDescTV),
                    ),
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // Hour and minute come from the two-digit strings; for example, "09" becomes
                    // 9. After clear(), seconds and milliseconds stay 0.
                    val calendar = Calendar.getInstance().apply {
                        clear()
                        set(
                            wheelPickerYearV.currentYear,
                            wheelPickerMonthV.currentMonth - 1,
                            wheelPickerDayV.currentDay,
                            wheelPickerHourV.getCurrentItem<String>().toInt(),
                            wheelPickerMinuteV.getCurrentItem<String>().toInt()
                        )
                    }
                    // With the default format, 2023, 10, 2, 12 and 20 give "2023-10-02 12:20".
                    callback(SimpleDateFormat(format, Locale.getDefault()).format(calendar.time))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【年月】
     * 底层方法类型
     *  **/
    private fun showYearMonthPickerDialog(
        format: String = "yyyy-MM",
        callback: (String) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, pickerBgCL: ConstraintLayout, indicatorV: View, wheelPickerYearV: WheelYearPicker, wheelPickerMonthV: WheelMonthPicker, wheelDescList: List<TextView>, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit,
    ) {
        // Two wheels and two labels, with the day fixed by the confirm handler.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_year_month_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val wheelPickerYearV = v.findViewById<WheelYearPicker>(R.id.wheelPickerYearV)
                val wheelPickerMonthV = v.findViewById<WheelMonthPicker>(R.id.wheelPickerMonthV)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.pickerBgCL),
                    v.findViewById(R.id.indicatorV),
                    wheelPickerYearV,
                    wheelPickerMonthV,
                    listOf<TextView>(
                        v.findViewById(R.id.yearDescTV),
                        v.findViewById(R.id.monthDescTV),
                    ),
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // Day is fixed to 1; for example, 2023 and 10 format to "2023-10" with
                    // yyyy-MM.
                    val calendar = Calendar.getInstance().apply {
                        clear()
                        set(wheelPickerYearV.currentYear, wheelPickerMonthV.currentMonth - 1, 1)
                    }
                    callback(SimpleDateFormat(format, Locale.getDefault()).format(calendar.time))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     *  底层菜单方法类型，回调选中项文字
     *  请考虑使用 [dialogMenu] 代替
     *  **/
    @Deprecated("请使用V3")
    internal fun showMenuDialog(
        callback: (select: String) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, closeIV: ImageView, menuRV: NonScrollableRecyclerView) -> BindingRvAdapter<Pair<String, String>, ItemDc0918MenuBinding>
    ) {
        // Unlike the other builders, setting must return the adapter, because the row click
        // listener is set on it after setting returns. The sheet is aligned to the bottom and
        // cannot be cancelled by tapping outside.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_menu) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val closeIV = v.findViewById<ImageView>(R.id.closeIV)
                val adapter = setting(
                    v.findViewById(R.id.contentLL),
                    v.findViewById(R.id.titleTV),
                    closeIV,
                    v.findViewById(R.id.menuRV),
                )
                closeIV.setOnClickListener { dialog.dismiss() }
                // Reports the first string of the tapped pair, looked up in the adapter's data by
                // position.
                adapter.setOnClickListener2 { _, position ->
                    callback(adapter.data[position].first)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     *  底层菜单方法类型，回调选中项位置
     *  请考虑使用 [dialogMenu] 代替
     *  **/
    @Deprecated("请使用V3")
    internal fun showMenuDialogI(
        callback: (select: Int) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, closeIV: ImageView, menuRV: NonScrollableRecyclerView) -> BindingRvAdapter<Pair<String, String>, ItemDc0918MenuBinding>
    ) {
        // Same sheet as showMenuDialog, but the callback receives the row position instead of its
        // text.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_menu) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val closeIV = v.findViewById<ImageView>(R.id.closeIV)
                val adapter = setting(
                    v.findViewById(R.id.contentLL),
                    v.findViewById(R.id.titleTV),
                    closeIV,
                    v.findViewById(R.id.menuRV),
                )
                closeIV.setOnClickListener { dialog.dismiss() }
                // For example, tapping the second entry reports 1.
                adapter.setOnClickListener2 { _, position ->
                    callback(position)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * 【提示】
     * 底层方法类型
     * 请考虑使用 [dialogTip] 代替
     *  **/
    @Deprecated("请使用V3")
    fun showTipDialog(
        callback: (isEnter: Boolean) -> Unit,
        setting: (contentLL: LinearLayout, title: TextView, content: TextView, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit
    ) {
        // The left button reports false and the right reports true; both dismiss afterwards.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.contentTV),
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                // Cancel still calls back, unlike the picker builders, so the caller always hears
                // the outcome.
                leftTV.setOnClickListener {
                    callback(false)
                    dialog.dismiss()
                }
                rightTV.setOnClickListener {
                    callback(true)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【提示】（带图标）
     * 底层方法类型
     * 请考虑使用 [dialogTip] 代替
     *  **/
    @Deprecated("请使用V3")
    fun showTipDialogI(
        callback: (isEnter: Boolean) -> Unit,
        setting: (contentLL: LinearLayout, title: TextView, icon: ImageView, content: TextView, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit
    ) {
        // Same as showTipDialog plus the icon view, which dialogTip shows or hides through
        // updateTipParam.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.iconIV),
                    v.findViewById(R.id.contentTV),
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener {
                    callback(false)
                    dialog.dismiss()
                }
                rightTV.setOnClickListener {
                    callback(true)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【重命名】
     * 底层方法类型
     * 请考虑使用 [dialogEditText] 代替
     *  *   oldValue: 重命名 初始值，用于展示初始值
     *  *   callback: 点击确定时回调输入内容
     *  **/
    @Deprecated("请使用V3")
    fun showRenameDialog(
        oldValue: String,
        callback: (value: String) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, editText: AppCompatEditText, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit
    ) {
        // The field is filled from oldValue before setting runs; confirm reports the field's text
        // at tap time.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_rename) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val editText = v.findViewById<AppCompatEditText>(R.id.editText)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                // Because this runs first, setting sees the old value and may still replace it or
                // change the input type.
                editText.setText(oldValue)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    editText,
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // Cancel closes without calling back, so only confirm yields a value, which
                    // may be empty.
                    callback(editText.text.toString())
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    @Deprecated("请使用V3")
    fun showTipDialogStyle0(
        title: String,
        content: String,
        lText: String,
        rText: String,
        callback: (isEnter: Boolean) -> Unit
    ) {
        // Fixed look in dp: 35 side margins, a 43 dp button row and 8 dp button corners.
        // appearance has no effect here.
        showTipDialog(callback) { bgLL, titleTV, contentTV, eventLL, leftTV, rightTV ->
            bgLL.setMargins(35.dp, null, 35.dp, null)
            bgLL.setPadding(30.dp, 20.dp, 30.dp, 25.dp)
            contentTV.setMargins(null, 20.dp, null, 30.dp)
            eventLL.layoutParams.height = 43.dp
            // The gap is the left button's right margin, 15 dp.
            leftTV.setMargins(null, null, 15.dp, null)
            bgLL.background = GradientDrawable().apply {
                // 10f is a Float, so Number.dp applies and the radius keeps fractional pixels.
                cornerRadius = 10f.dp
                setColor(Color.WHITE)
            }
            val eventRadius = 8f
            leftTV.background = GradientDrawable().apply {
                cornerRadius = eventRadius.dp
                setColor(Color.parseColor("#F2F2F2"))
            }
            rightTV.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = eventRadius.dp
                setColors(intArrayOf(Color.parseColor("#FFE770"), Color.parseColor("#FBFFBE")))
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            titleTV.text = title
            titleTV.textSize = 18f
            titleTV.setTextColor(Color.parseColor("#333333"))
            contentTV.text = content
            contentTV.textSize = 14f
            contentTV.setTextColor(Color.parseColor("#666666"))
            leftTV.text = lText
            rightTV.text = rText
            leftTV.textSize = 15f
            rightTV.textSize = 15f
        }
    }

    /** 单按钮提示，不关心点击结果 */
    @Deprecated("请使用V3")
    fun showTipDialogStyle1(title: String, content: String, rText: String) {
        // The callback is an empty lambda, so the remaining right button only closes the dialog.
        showTipDialog({ }) { bgLL, titleTV, contentTV, eventLL, leftTV, rightTV ->
            bgLL.setMargins(35.dp, null, 35.dp, null)
            bgLL.setPadding(30.dp, 20.dp, 30.dp, 25.dp)
            contentTV.setMargins(null, 20.dp, null, 30.dp)
            eventLL.layoutParams.height = 43.dp
            // Hiding the left button leaves the right one alone in the row; its gradient still
            // matches showTipDialogStyle0.
            leftTV.visibility = View.GONE
            bgLL.background = GradientDrawable().apply {
                cornerRadius = 10f.dp
                setColor(Color.WHITE)
            }
            val eventRadius = 8f
            leftTV.background = GradientDrawable().apply {
                cornerRadius = eventRadius.dp
                setColor(Color.parseColor("#F2F2F2"))
            }
            rightTV.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = eventRadius.dp
                setColors(intArrayOf(Color.parseColor("#FFE770"), Color.parseColor("#FBFFBE")))
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            titleTV.text = title
            titleTV.textSize = 18f
            titleTV.setTextColor(Color.parseColor("#333333"))
            contentTV.text = content
            contentTV.textSize = 14f
            contentTV.setTextColor(Color.parseColor("#666666"))
            rightTV.text = rText
            rightTV.textSize = 15f
        }
    }

    @Deprecated("请使用V3")
    fun showRenameDialogStyle0(oldValue: String, callback: (value: String) -> Unit) {
        // Fixed rename style. Title, hint and labels are constant strings, and oldValue is placed
        // in the field by showRenameDialog.
        showRenameDialog(oldValue, callback) { bgLL, titleTV, editText, eventLL, leftTV, rightTV ->
            bgLL.setMargins(35.dp, null, 35.dp, null)
            bgLL.setPadding(30.dp, 20.dp, 30.dp, 25.dp)
            editText.setMargins(null, 20.dp, null, 20.dp)
            editText.layoutParams.height = 43.dp
            // Only the left margin is given, putting the 15 dp gap before the confirm button.
            rightTV.setMargins(15.dp)
            eventLL.layoutParams.height = 43.dp
            bgLL.background = GradientDrawable().apply {
                cornerRadius = 10f.dp
                setColor(Color.WHITE)
            }
            val radius = 8f
            editText.background = GradientDrawable().apply {
                cornerRadius = radius.dp
                setColor(Color.parseColor("#F2F2F2"))
            }
            leftTV.background = GradientDrawable().apply {
                cornerRadius = radius.dp
                setColor(Color.parseColor("#F2F2F2"))
            }
            rightTV.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius.dp
                setColors(intArrayOf(Color.parseColor("#FFE770"), Color.parseColor("#FBFFBE")))
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            titleTV.text = "重命名"
            titleTV.textSize = 18f
            titleTV.setTextColor(Color.parseColor("#333333"))
            editText.hint = "请输入文字…"
            editText.textSize = 14f
            editText.setTextColor(Color.parseColor("#333333"))
            editText.setHintTextColor(Color.parseColor("#666666"))
            leftTV.text = "取消"
            rightTV.text = "确定"
            leftTV.textSize = 15f
            rightTV.textSize = 15f
        }
    }

    @Deprecated("请使用V3")
    @Throws(ParseException::class)
    fun showDatePicker(format: String = "yyyy-MM-dd", date: String, callBack: (String) -> Unit) {
        // Parsing happens before the dialog is shown, so input that does not match format throws
        // ParseException to the caller, as declared by @Throws.
        val calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        calendar.timeInMillis = formatter.parse(date)?.time ?: 0L
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，因此加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val yearWP = v.findViewById<WheelYearPicker>(R.id.yearWP)
                val monthWP = v.findViewById<WheelMonthPicker>(R.id.monthWP)
                val dayWP = v.findViewById<WheelDayPicker>(R.id.dayWP)
                // This layout's year wheel is selected by year value rather than by position.
                yearWP.setSelectedYear(year)
                monthWP.setSelectedMonth(month)
                dayWP.setYearAndMonth(year, month)
                dayWP.setSelectedDay(day)
                v.findViewById<View>(R.id.cancelTV).setOnClickListener { dialog.dismiss() }
                v.findViewById<View>(R.id.confirmTV).setOnClickListener {
                    val selected = Calendar.getInstance().apply {
                        clear()
                        set(yearWP.currentYear, monthWP.currentMonth - 1, dayWP.currentDay)
                    }
                    // The same formatter is reused for output, so the result has the input's
                    // format.
                    callBack(formatter.format(selected.time))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    @Deprecated("请使用V3")
    @Throws(ParseException::class)
    fun showTimePicker(format: String = "HH:mm", date: String, callBack: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        // As in showDatePicker, a parse failure reaches the caller before any dialog appears.
        calendar.timeInMillis = formatter.parse(date)?.time ?: 0L
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_time_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val hourWV = v.findViewById<WheelView>(R.id.hourWV)
                val minuteWV = v.findViewById<WheelView>(R.id.minuteWV)
                hourWV.setData((0..23).map { String.format(Locale.getDefault(), "%02d", it) })
                minuteWV.setData((0..59).map { String.format(Locale.getDefault(), "%02d", it) })
                hourWV.setDefaultValue(String.format(Locale.getDefault(), "%02d", hour))
                minuteWV.setDefaultValue(String.format(Locale.getDefault(), "%02d", minute))
                v.findViewById<View>(R.id.cancelTV).setOnClickListener { dialog.dismiss() }
                v.findViewById<View>(R.id.confirmTV).setOnClickListener {
                    // After clear() only hour and minute are set, so the date part is the cleared
                    // default and does not appear with HH:mm.
                    val selected = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.HOUR_OF_DAY, hourWV.getCurrentItem<String>().toInt())
                        set(Calendar.MINUTE, minuteWV.getCurrentItem<String>().toInt())
                    }
                    // Example: wheels at "08" and "05" give "08:05" with the default format.
                    callBack(formatter.format(selected.time))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    @Deprecated("请使用V3")
    fun showMenuPicker(callback: (String) -> Unit) {
        // Each row reports a fixed label; this layout has no list adapter and no styling hooks.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_menu) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<View>(R.id.editTV).setOnClickListener {
                    callback("编辑")
                    dialog.dismiss()
                }
                v.findViewById<View>(R.id.deleteTV).setOnClickListener {
                    callback("删除")
                    dialog.dismiss()
                }
                v.findViewById<View>(R.id.cancelTV).setOnClickListener { dialog.dismiss() }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    @Deprecated("请使用V3")
    fun showDeleteTipPicker(callback: () -> Unit) {
        // Only confirm calls back; cancel dismisses without any notice.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_delete_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<View>(R.id.cancelTV).setOnClickListener { dialog.dismiss() }
                v.findViewById<View>(R.id.confirmTV).setOnClickListener {
                    callback()
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 【时间】
     * 底层方法类型
     *  **/
    @Deprecated("请使用V3")
    private fun showTimePickerDialog(
        format: String = "HH:mm",
        callback: (String) -> Unit,
        setting: (contentLL: LinearLayout, titleTV: TextView, pickerBgCL: ConstraintLayout, indicatorV: View, wheelPickerHourV: WheelView, wheelPickerMinuteV: WheelView, wheelDescList: TextView, eventLL: LinearLayout, leftTV: TextView, rightTV: TextView) -> Unit,
    ) {
        // The description label arrives as a single TextView, so dialogTimePicker wraps it in a
        // list for styling.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_time_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val wheelPickerHourV = v.findViewById<WheelView>(R.id.wheelPickerHourV)
                val wheelPickerMinuteV = v.findViewById<WheelView>(R.id.wheelPickerMinuteV)
                val leftTV = v.findViewById<TextView>(R.id.leftTV)
                val rightTV = v.findViewById<TextView>(R.id.rightTV)
                setting(
                    v.findViewById(R.id.bgLL),
                    v.findViewById(R.id.titleTV),
                    v.findViewById(R.id.pickerBgCL),
                    v.findViewById(R.id.indicatorV),
                    wheelPickerHourV,
                    wheelPickerMinuteV,
                    v.findViewById(R.id.descTV),
                    v.findViewById(R.id.eventLL),
                    leftTV,
                    rightTV,
                )
                leftTV.setOnClickListener { dialog.dismiss() }
                rightTV.setOnClickListener {
                    // clear() leaves only hour and minute set. For example, "12" and "20" format
                    // to "12:20" with the default format.
                    val calendar = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.HOUR_OF_DAY, wheelPickerHourV.getCurrentItem<String>().toInt())
                        set(Calendar.MINUTE, wheelPickerMinuteV.getCurrentItem<String>().toInt())
                    }
                    // The caller's format decides the output; a pattern with date fields shows the
                    // cleared default date.
                    callback(SimpleDateFormat(format, Locale.getDefault()).format(calendar.time))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    //endregion

    //region 常用扩展方法

    /**
     * Number 按 sp 单位换算为像素
     * */
    val Number.sp: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )

    /**
     * Int 按 sp 单位换算为像素
     */
    val Int.sp: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    /**
     * Number 按 dp 单位换算为像素
     **/
    val Number.dp: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )

    /**
     * Int 按 dp 单位换算为像素
     */
    val Int.dp: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    /**
     * 设置 View 的 margin（像素），传 null 的方向保持原值
     */
    fun View.setMargins(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    ) {
        // Does nothing when the view's layoutParams are not MarginLayoutParams, for example before
        // the view has params. Each null side falls back to the current margin, or to 0 when there
        // is none.
        if (this.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = this.layoutParams as ViewGroup.MarginLayoutParams
            // Example: setMargins(null, 20, null, 30) with a current left margin of 8 keeps 8 on
            // the left and sets top 20 and bottom 30.
            p.setMargins(
                left ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                top ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                right ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                bottom ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            )
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // margins take effect.
            this.layoutParams = p
        }
    }

    //endregion
}
