/*
 * Stand-in for gzuliyujiang's AndroidPicker WheelView (com.github.gzuliyujiang.wheelview.widget.WheelView),
 * which no registry reachable here serves. It has only the members that lib_dialog_common and
 * module_richeng call: a vertical wheel that shows its items around the selected one, scrolls by
 * dragging (or setDefaultPosition/scrollTo), optionally cyclic, and reports the selected item.
 */
package com.github.gzuliyujiang.wheelview.widget;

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

public class WheelView extends View {

    /** Told the position and item that the wheel stopped on after a drag. */
    public interface OnWheelChangedListener {
        void onItemSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private int currentPosition = 0;
    private int visibleItemCount = 5;
    private boolean cyclicEnabled = false;
    private float textSize;
    private float selectedTextSize;
    private int textColor = Color.parseColor("#888888");
    private int selectedTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /** Selects the first item equal to value (or whose text equals it); leaves the selection otherwise. */
    public void setDefaultValue(Object value) {
        if (value == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || value.toString().equals(String.valueOf(item))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void scrollTo(int position) {
        setDefaultPosition(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    public boolean isCyclicEnabled() {
        return cyclicEnabled;
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        invalidate();
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = Math.max(1, visibleItemCount);
        requestLayout();
        invalidate();
    }

    /** Text size of the other items, in pixels. */
    public void setTextSize(float px) {
        textSize = px;
        invalidate();
    }

    /** Text size of the selected item, in pixels. */
    public void setSelectedTextSize(float px) {
        selectedTextSize = px;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        if (getHeight() > 0) {
            return getHeight() / (float) visibleItemCount;
        }
        return Math.max(textSize, selectedTextSize) * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As wide as the widest item, as tall as the visible rows.
        float size = Math.max(textSize, selectedTextSize);
        paint.setTextSize(size);
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int wantedWidth = (int) Math.ceil(widest + size) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize((int) (size * 2 * visibleItemCount), heightMeasureSpec));
    }

    /** Position of the item `offset` rows from the selected one, or -1 if there is none. */
    private int positionAt(int offset) {
        int size = data.size();
        int position = currentPosition + offset;
        if (cyclicEnabled) {
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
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
        for (int offset = -half; offset <= half; offset++) {
            int position = positionAt(offset);
            if (position < 0) {
                continue;
            }
            boolean selected = offset == 0;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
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
            // On release or cancel the selection jumps straight to the row nearest the drag
            // distance, with no fling and no settling scroll, unlike the library's WheelView,
            // which keeps scrolling after a quick swipe before it stops on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up by n rows moves the selection n items forward.
                int rows = Math.round(-(event.getY() - downY) / itemHeight());
                dragOffset = 0;
                int target = currentPosition + rows;
                if (cyclicEnabled) {
                    target = ((target % data.size()) + data.size()) % data.size();
                } else {
                    target = Math.max(0, Math.min(target, data.size() - 1));
                }
                boolean changed = target != currentPosition;
                currentPosition = target;
                invalidate();
                if (changed && listener != null) {
                    listener.onItemSelected(this, currentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
