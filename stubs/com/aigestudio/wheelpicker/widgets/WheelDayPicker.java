/*
 * Stand-in for AigeStudio's WheelDayPicker (see ../WheelPicker.java): a wheel of the days 1..n of a
 * year and month; changing the year or month rebuilds the days and keeps the day where it can.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int year;
    private int month;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        updateDays();
        setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= count; day++) {
            days.add(day);
        }
        super.setData(days);
    }

    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        updateDays();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        setYearAndMonth(year, month);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        setYearAndMonth(year, month);
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1, false);
    }

    public int getSelectedDay() {
        return getCurrentDay();
    }

    public int getCurrentDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
