package com.module.paint.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.module.paint.util.UndoAndRedo;

/**
 * One drawing layer: a bitmap of the layer's size that finger strokes are drawn on, shown as the
 * view's content. Each finished stroke is recorded in a bitmap history ({@link UndoAndRedo}) for
 * undo and redo. The eraser clears pixels (PorterDuff CLEAR), so layers below show through.
 */
public class DrawView extends View {

    /** Told when a stroke starts. */
    public interface OnTouchDownListener {
        void onChange();
    }

    /** Told after a stroke, undo or redo, with whether there is nothing to undo and nothing to redo. */
    public interface OnTouchUpListener {
        void onChange(boolean undoEmpty, boolean redoEmpty);
    }

    private static final float TOUCH_TOLERANCE = 3;

    protected OnTouchDownListener onTouchDownListener;
    protected OnTouchUpListener onTouchUpListener;
    protected int mPaintColor;
    protected int mPaintSize;
    protected Paint mPaint;
    protected boolean isErasing;
    protected Canvas mCanvas;
    protected Bitmap mBitmap;
    protected UndoAndRedo mUndoRedo;

    private final Path mStrokePath = new Path();
    private float mLastX, mLastY;

    public DrawView(Context context, int width, int height, int size, int color) {
        super(context);
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mUndoRedo = new UndoAndRedo(w, h);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        setPaint(size, color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke in progress is drawn over the bitmap in its own layer, so the eraser clears
        // only this view, and reaches the bitmap once, at touch-up.
        Path stroke = strokeInProgress();
        int saveCount = stroke.isEmpty() ? -1
                : canvas.saveLayer(0f, 0f, mBitmap.getWidth(), mBitmap.getHeight(), null);
        canvas.drawBitmap(mBitmap, 0f, 0f, null);
        if (saveCount != -1) {
            canvas.drawPath(stroke, mPaint);
            canvas.restoreToCount(saveCount);
        }
    }

    /** The path of the stroke the finger is drawing, empty between strokes. */
    protected Path strokeInProgress() {
        return mStrokePath;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onTouchDownListener != null) onTouchDownListener.onChange();
                mStrokePath.reset();
                mStrokePath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - mLastX) >= TOUCH_TOLERANCE || Math.abs(y - mLastY) >= TOUCH_TOLERANCE) {
                    mStrokePath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mLastX = x;
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                mStrokePath.lineTo(x, y);
                mCanvas.drawPath(mStrokePath, mPaint);
                mStrokePath.reset();
                mUndoRedo.push(mBitmap);
                notifyHistoryChanged();
                break;
        }
        invalidate();
        return true;
    }

    private void notifyHistoryChanged() {
        if (onTouchUpListener != null) onTouchUpListener.onChange(!canUndo(), !canRedo());
    }

    public void undo() {
        if (mUndoRedo.undo(mBitmap)) {
            invalidate();
            notifyHistoryChanged();
        }
    }

    public void redo() {
        if (mUndoRedo.redo(mBitmap)) {
            invalidate();
            notifyHistoryChanged();
        }
    }

    public Boolean canUndo() {
        return mUndoRedo.canUndo();
    }

    public Boolean canRedo() {
        return mUndoRedo.canRedo();
    }

    /** Empties the layer and its history. */
    public void clearCanvas() {
        mBitmap.eraseColor(0x0);
        mUndoRedo.reset();
        invalidate();
    }

    public void setPaint(int size, int color) {
        mPaintSize = size;
        mPaintColor = color;
        mPaint.setStrokeWidth(size);
        mPaint.setColor(color);
    }

    public void setPaintColor(int color) {
        setPaint(mPaintSize, color);
    }

    public void setPaintSize(int size) {
        setPaint(size, mPaintColor);
    }

    public void setEraserMode() {
        isErasing = true;
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setDrawMode() {
        isErasing = false;
        mPaint.setXfermode(null);
    }

    public void setOnTouchDownListener(OnTouchDownListener listener) {
        onTouchDownListener = listener;
    }

    public void setOnTouchUpListener(OnTouchUpListener listener) {
        onTouchUpListener = listener;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    /** The layer's picture, history and eraser state, copied. */
    public LayerSnapshot exportLayerSnapshot() {
        return new LayerSnapshot(mBitmap.copy(Bitmap.Config.ARGB_8888, true), mUndoRedo.exportSnapshot(), isErasing);
    }

    /** Puts back what {@link #exportLayerSnapshot()} gave; a null picture leaves the layer empty. */
    public void restoreLayerSnapshot(LayerSnapshot snapshot) {
        mBitmap.eraseColor(0x0);
        if (snapshot.current != null) {
            mCanvas.drawBitmap(snapshot.current, 0f, 0f, null);
        }
        mUndoRedo.restoreSnapshot(snapshot.undoRedoSnapshot);
        if (snapshot.isErasing) setEraserMode();
        else setDrawMode();
        invalidate();
    }

    public static class LayerSnapshot {
        public final Bitmap current;
        public final UndoAndRedo.Snapshot undoRedoSnapshot;
        public final boolean isErasing;

        public LayerSnapshot(Bitmap current, UndoAndRedo.Snapshot undoRedoSnapshot, boolean isErasing) {
            this.current = current;
            this.undoRedoSnapshot = undoRedoSnapshot;
            this.isErasing = isErasing;
        }
    }
}
