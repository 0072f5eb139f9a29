/*
 * Stand-in for the haibin CalendarView library (com.haibin.calendarview): the part shared by the
 * month and week pages. It lays out its days in cells of mItemWidth x mItemHeight and draws each
 * through the subclass hooks in the library's order: selection, scheme mark, then text.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;

    List<Calendar> items = Collections.emptyList();
    Calendar selected;
    Map<String, Calendar> schemes = Collections.emptyMap();

    public BaseView(Context context) {
        super(context);
    }

    void setItemHeight(int height) {
        mItemHeight = height;
    }

    int getRows() {
        return (items.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * getRows());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    /** The day under (x, y), or null outside the cells. */
    Calendar calendarAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0 || x < 0 || y < 0) return null;
        int index = (int) (y / mItemHeight) * 7 + Math.min((int) (x / mItemWidth), 6);
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = schemes.containsKey(calendar.toString());
            if (hasScheme) {
                boolean drawScheme = !isSelected || drawSelected(canvas, calendar, x, y, true);
                if (drawScheme) drawScheme(canvas, calendar, x, y);
            } else if (isSelected) {
                drawSelected(canvas, calendar, x, y, false);
            }
            drawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    protected void onPreviewHook() {
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
