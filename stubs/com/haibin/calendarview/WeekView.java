/*
 * Stand-in for the haibin CalendarView library's WeekView: one row of seven days whose cells a
 * subclass draws (named in the layout by app:week_view).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
