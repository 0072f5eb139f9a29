/*
 * Stand-in for the haibin CalendarView library's MonthView: a month page of six weeks whose cells
 * a subclass draws (named in the layout by app:month_view).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x, y);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
