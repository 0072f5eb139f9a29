/*
 * Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker.WheelPicker), which no registry
 * reachable here serves. It has only the members that lib_dialog_common and module_riji call: a
 * vertical wheel that shows its items around the selected one, scrolls by dragging (or
 * setSelectedItemPosition), and reports the selected item to its OnItemSelectedListener.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Told the item the wheel stopped on, with its position. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private int selectedItemPosition = 0;
    private int visibleItemCount = 7;
    private int itemTextSize;
    private int itemTextColor = Color.parseColor("#888888");
    private int selectedItemTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() {
        return data;
    }

    public void setData(List items) {
        data.clear();
        // A null list empties the wheel here; AigeStudio's WheelPicker throws a
        // NullPointerException for null data.
        if (items != null) {
            data.addAll(items);
        }
        if (selectedItemPosition > data.size() - 1) {
            selectedItemPosition = Math.max(0, data.size() - 1);
        }
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    /** animated is accepted for the callers' sake; the wheel always jumps. */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) {
            return;
        }
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int count) {
        // Any count of 1 or more is kept as given here, even ones included; AigeStudio's
        // WheelPicker throws for a count below 2 and raises an even count to the next odd one.
        visibleItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /** In pixels. */
    public int getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        invalidate();
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Called when a drag stops on a new item, before the listener is told. */
    protected void onItemSelected(int position, Object item) {
    }

    private float itemHeight() {
        if (getHeight() > 0) {
            return getHeight() / (float) visibleItemCount;
        }
        return itemTextSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As wide as the widest item, as tall as the visible rows.
        paint.setTextSize(itemTextSize);
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int wantedWidth = (int) Math.ceil(widest) + itemTextSize + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(itemTextSize * 2 * visibleItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f + dragOffset;
        int half = visibleItemCount / 2 + 1;
        paint.setTextSize(itemTextSize);
        for (int offset = -half; offset <= half; offset++) {
            int position = selectedItemPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? selectedItemTextColor : itemTextColor);
            float y = centerY + offset * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up by n rows moves the selection n items forward.
                int rows = Math.round(-(event.getY() - downY) / itemHeight());
                dragOffset = 0;
                int target = Math.max(0, Math.min(selectedItemPosition + rows, data.size() - 1));
                boolean changed = target != selectedItemPosition;
                selectedItemPosition = target;
                invalidate();
                if (changed) {
                    onItemSelected(target, data.get(target));
                    if (listener != null) {
                        listener.onItemSelected(this, data.get(target), target);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
