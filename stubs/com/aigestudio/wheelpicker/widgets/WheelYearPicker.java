/*
 * Stand-in for AigeStudio's WheelYearPicker (see ../WheelPicker.java): a wheel of the years from a
 * start year to an end year, 1000..3000 by default.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart = 1000;
    private int yearEnd = 3000;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears();
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int year = yearStart; year <= yearEnd; year++) {
            years.add(year);
        }
        super.setData(years);
    }

    public void setYearFrame(int start, int end) {
        int selected = getCurrentYear();
        yearStart = start;
        yearEnd = end;
        updateYears();
        setSelectedYear(selected);
    }

    public int getYearStart() {
        return yearStart;
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(Math.max(yearStart, Math.min(year, yearEnd)) - yearStart, false);
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    public int getCurrentYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
