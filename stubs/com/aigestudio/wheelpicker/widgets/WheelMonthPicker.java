/*
 * Stand-in for AigeStudio's WheelMonthPicker (see ../WheelPicker.java): a wheel of the months 1..12.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        super.setData(months);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1, false);
    }

    public int getSelectedMonth() {
        return getCurrentMonth();
    }

    public int getCurrentMonth() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
