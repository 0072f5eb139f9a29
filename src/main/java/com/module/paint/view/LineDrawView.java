/*
 * Captures freehand strokes from touch input, draws each into the backing bitmap, and keeps them
 * as a log of RecordedStroke values so undo, redo and JSON export/restore work by replaying that
 * log. Touch-down snapshots the paint state and starts the point lists, moves extend a smoothed
 * path and record points that pass a tolerance, and touch-up draws the path into mCanvas and
 * commits the stroke. Undo and redo move strokes between two lists, then replayAll clears the
 * bitmap, draws the optional base image and redraws every logged stroke. During replay the shared
 * mPaint is set per stroke and restored to the current brush afterward.
 */
package com.module.paint.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * LineDrawView — records the stroke log and re-renders on undo/redo.
 *
 * Strokes are stored as float[] arrays so the image can be exported to and
 * restored from a stroke log JSON.
 * On undo/redo the full stroke list is replayed onto a cleared bitmap,
 * which is also how eraser correctness is preserved.
 */
public class LineDrawView extends DrawView {

    /**
     * Minimum movement on either axis before a move records a point; moving from (10,10) to
     * (12,11) is ignored because 2 and 1 are both under 3.
     */
    private static final float TOUCH_TOLERANCE = 3;

    // ─── Stroke log ───────────────────────────────────────────────────────────

    private final ArrayList<RecordedStroke> strokes   = new ArrayList<>();
    /**
     * Strokes removed by undo, with the most recently undone at the end; any newly committed
     * stroke empties this list.
     */
    private final ArrayList<RecordedStroke> redoStrokes = new ArrayList<>();

    // ─── In-progress stroke state ─────────────────────────────────────────────

    private final ArrayList<Float> currentX = new ArrayList<>();
    /**
     * Kept the same length as currentX so that index i of each list gives one point; both are
     * copied into arrays when the stroke is committed.
     */
    private final ArrayList<Float> currentY = new ArrayList<>();

    /**
     * Last recorded point, used as the control point of the next quadratic segment.
     */
    private float mX, mY;
    private Path  mPath;

    /** Image loaded by resetToBitmapOnly, drawn beneath the strokes on every replay. */
    private Bitmap baseBitmap;

    // ─── Stroke snapshot (captured at ACTION_DOWN) ────────────────────────────
    private int   strokeDownColor;
    private float strokeDownWidth;
    private boolean strokeDownEraser;

    // ─── Constructor ──────────────────────────────────────────────────────────

    public LineDrawView(Context context, int width, int height, int size, int color) {
        super(context, width, height, size, color);
        mPath = new Path();
    }

    // ─── draw ────────────────────────────────────────────────────────────────

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected Path strokeInProgress() {
        return mPath;
    }

    // ─── Touch ────────────────────────────────────────────────────────────────

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only down, move and up are handled; other actions record nothing, yet true is still
        // returned so the view keeps receiving the gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: onTouchDown(x, y); invalidate(); break;
            case MotionEvent.ACTION_MOVE: onTouchMove(x, y); invalidate(); break;
            case MotionEvent.ACTION_UP:   onTouchUp(x, y);   invalidate(); break;
        }
        return true;
    }

    private void onTouchDown(float x, float y) {
        if (onTouchDownListener != null) onTouchDownListener.onChange();
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x; mY = y;

        // Start a new point list and snapshot paint state at stroke start
        currentX.clear();
        currentY.clear();
        currentX.add(x);
        currentY.add(y);
        // The snapshot is taken here rather than at commit, so the logged stroke keeps the color,
        // width and eraser mode that were active when the finger went down.
        strokeDownColor  = mPaintColor;
        strokeDownWidth  = mPaint.getStrokeWidth();
        strokeDownEraser = isErasing;
    }

    private void onTouchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Shown by onDraw until touch-up
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x; mY = y;

            // Record the point for the stroke log
            currentX.add(x);
            currentY.add(y);
        }
    }

    private void onTouchUp(float x, float y) {
        mPath.lineTo(x, y);
        // The live drawing uses mPaint as it is at touch-up, while the log uses the touch-down
        // snapshot.
        mCanvas.drawPath(mPath, mPaint);
        mPath.reset();

        // The up point is always appended, so a stroke committed from here has at least two
        // points, the down point and the up point.
        currentX.add(x);
        currentY.add(y);

        commitCurrentStroke();
        // A new stroke discards the redo history, so the listener below always receives true as
        // its second argument.
        redoStrokes.clear();

        if (onTouchUpListener != null)
            onTouchUpListener.onChange(strokes.isEmpty(), redoStrokes.isEmpty());
    }

    // ─── Stroke commit ────────────────────────────────────────────────────────

    private void commitCurrentStroke() {
        int n = currentX.size();
        if (n == 0) return;
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = currentX.get(i);
            ys[i] = currentY.get(i);
        }

        // The arrays are fresh copies, so clearing and reusing currentX and currentY does not
        // change the logged stroke.
        strokes.add(new RecordedStroke(strokeDownColor, strokeDownWidth, strokeDownEraser, xs, ys));

        currentX.clear();
        currentY.clear();
    }

    /**
     * Reconfigures the passed paint for this stroke, draws it, and then resets it through
     * restorePaintAfterStroke, so the shared mPaint ends in the current brush state.
     */
    private void drawStroke(Canvas canvas, Paint paint, RecordedStroke s) {
        int n = s.pointCount();
        if (n < 1) return;

        paint.setStrokeWidth(s.strokeWidth);
        paint.setColor(s.color);
        if (s.eraser) {
            // CLEAR turns covered pixels transparent, so replaying eraser strokes in order removes
            // earlier strokes and parts of the base image beneath them.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setXfermode(null);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        Path path = new Path();
        path.moveTo(s.x[0], s.y[0]);

        if (n == 1) {
            canvas.drawPath(path, paint);
        } else if (n == 2) {
            path.lineTo(s.x[1], s.y[1]);
            canvas.drawPath(path, paint);
        } else {
            float lastX = s.x[0];
            float lastY = s.y[0];

            // For points p0..p3 (n = 4) the loop runs for i = 1 and 2, adding quadTo(p0,
            // mid(p0,p1)) and quadTo(p1, mid(p1,p2)), then lineTo(p3); this matches onTouchMove's
            // curves for p1 and p2 followed by onTouchUp's line to the up point.
            for (int i = 1; i <= n - 2; i++) {
                float midX = (s.x[i] + lastX) / 2;
                float midY = (s.y[i] + lastY) / 2;
                path.quadTo(lastX, lastY, midX, midY);
                lastX = s.x[i];
                lastY = s.y[i];
            }

            path.lineTo(s.x[n - 1], s.y[n - 1]);
            canvas.drawPath(path, paint);
        }

        restorePaintAfterStroke(paint);
    }

    /**
     * Returns paint to the brush the user has selected, taking the width from mPaintSize and the
     * eraser mode from isErasing.
     */
    private void restorePaintAfterStroke(Paint paint) {
        paint.setStrokeWidth(mPaintSize);
        paint.setColor(mPaintColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        if (isErasing) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setXfermode(null);
        }
    }

    // ─── Full replay ──────────────────────────────────────────────────────────

    /**
     * Draws the current (already-updated) strokes list from scratch onto the bitmap.
     * Call AFTER modifying strokes/redoStrokes so replay reflects the intended state.
     */
    private void replayAll() {
        // The bitmap is cleared to transparent, so only the base image and pixels produced by the
        // stroke list survive a replay.
        mBitmap.eraseColor(0x0); // transparent
        // The base image is drawn first so that every stroke, eraser strokes included, applies on
        // top of it.
        if (baseBitmap != null) mCanvas.drawBitmap(baseBitmap, 0, 0, null);
        for (RecordedStroke s : strokes) {
            drawStroke(mCanvas, mPaint, s);
        }
        invalidate();
    }

    // ─── Undo / Redo ─────────────────────────────────────────────────────────

    @Override
    public void undo() {
        if (strokes.isEmpty()) return;
        // The newest stroke goes to the end of redoStrokes, so redo restores strokes in the
        // reverse order of undo.
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        replayAll();
        if (onTouchUpListener != null)
            onTouchUpListener.onChange(strokes.isEmpty(), redoStrokes.isEmpty());
    }

    @Override
    public void redo() {
        if (redoStrokes.isEmpty()) return;
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        replayAll();
        if (onTouchUpListener != null)
            onTouchUpListener.onChange(strokes.isEmpty(), redoStrokes.isEmpty());
    }

    @Override public Boolean canUndo() { return !strokes.isEmpty(); }
    @Override public Boolean canRedo() { return !redoStrokes.isEmpty(); }

    // ─── Clear ───────────────────────────────────────────────────────────────

    @Override
    public void clearCanvas() {
        strokes.clear();
        redoStrokes.clear();
        currentX.clear();
        currentY.clear();
        // Without a base image, a later replay starts from a fully transparent bitmap.
        baseBitmap = null;
        super.clearCanvas();
    }

    // ─── Stroke log export / restore ──────────────────────────────────────────

    /**
     * Serializes committed strokes to a JSON string with a root "version" and a "strokes" array.
     */
    public String exportStrokeLogJson() throws Exception {
        JSONObject root = new JSONObject();
        // The version number is written, but restoreStrokeLogFromJson does not read it.
        root.put("version", 1);
        JSONArray jStrokes = new JSONArray();
        for (int si = 0; si < strokes.size(); si++) {
            RecordedStroke s = strokes.get(si);
            JSONObject jo = new JSONObject();
            // The color is written twice, as 8-digit hex that readStrokeColor prefers, and as the
            // signed int used as its fallback.
            jo.put("colorArgb", colorToHexArgb(s.color));
            jo.put("color", s.color);
            jo.put("strokeWidth", s.strokeWidth);
            jo.put("eraser", s.eraser);
            JSONArray xa = new JSONArray();
            JSONArray ya = new JSONArray();
            int pointCount = s.pointCount();
            for (int i = 0; i < pointCount; i++) {
                xa.put(s.x[i]);
                ya.put(s.y[i]);
            }
            jo.put("x", xa);
            jo.put("y", ya);
            jStrokes.put(jo);
        }
        root.put("strokes", jStrokes);
        return root.toString();
    }

    /**
     * Replaces the bitmap with a copy of the given master image and clears stroke logs.
     */
    public void resetToBitmapOnly(Bitmap master) {
        strokes.clear();
        redoStrokes.clear();
        currentX.clear();
        currentY.clear();
        // The stroke lists are already empty here; a null or recycled master falls back to
        // clearCanvas, which also drops baseBitmap.
        if (master == null || master.isRecycled()) {
            clearCanvas();
            return;
        }
        // The mutable copy becomes the drawing target, and a second, immutable copy is kept in
        // baseBitmap so replayAll can redraw the image under the strokes after undo or redo.
        Bitmap copy = master.copy(Bitmap.Config.ARGB_8888, true);
        if (copy == null) {
            clearCanvas();
            return;
        }
        // mCanvas still targets this bitmap, so it has to be rebuilt on the new copy before
        // anything else is drawn.
        mBitmap.recycle();
        mBitmap = copy;
        baseBitmap = master.copy(Bitmap.Config.ARGB_8888, false);
        mCanvas = new Canvas(mBitmap);
        invalidate();
    }

    /**
     * Replaces committed strokes from a log JSON and redraws them onto a cleared bitmap.
     */
    public void restoreStrokeLogFromJson(String json) {
        // A restored log keeps no base image, so its replay starts from a transparent bitmap.
        baseBitmap = null;
        strokes.clear();
        redoStrokes.clear();
        currentX.clear();
        currentY.clear();
        try {
            JSONObject root = new JSONObject(json);
            JSONArray jStrokes = root.optJSONArray("strokes");
            // A missing "strokes" array leaves an empty log and a cleared bitmap.
            if (jStrokes == null) {
                replayAll();
                return;
            }
            for (int si = 0; si < jStrokes.length(); si++) {
                JSONObject jo = jStrokes.getJSONObject(si);
                // "x", "y" and "strokeWidth" are required; if one is missing or non-numeric, or y
                // has fewer entries than x, the exception empties the whole log instead of keeping
                // the strokes read so far.
                JSONArray xa = jo.getJSONArray("x");
                JSONArray ya = jo.getJSONArray("y");
                int n = xa.length();
                float[] xs = new float[n];
                float[] ys = new float[n];
                for (int i = 0; i < n; i++) {
                    xs[i] = (float) xa.getDouble(i);
                    ys[i] = (float) ya.getDouble(i);
                }
                strokes.add(new RecordedStroke(
                        readStrokeColor(jo),
                        (float) jo.getDouble("strokeWidth"),
                        jo.optBoolean("eraser", false),
                        xs,
                        ys));
            }
        } catch (Exception ignored) {
            strokes.clear();
        }
        replayAll();
    }

    @Override
    public void setPaint(int size, int color) { super.setPaint(size, color); }

    @Override
    public void setPaintColor(int color) {
        mPaintColor = color;
        mPaint.setColor(color);
    }

    @Override
    public void setPaintSize(int size) {
        mPaintSize = size;
        mPaint.setStrokeWidth(size);
    }

    public void freeBitmaps() {
        mBitmap.recycle();
        mUndoRedo.freeBitmaps();
    }

    private static String colorToHexArgb(int color) {
        // Masking through long gives an unsigned 32-bit value, so a negative int such as
        // 0xFF000000 prints as the 8 digits "FF000000".
        return String.format(Locale.US, "%08X", ((long) color) & 0xFFFFFFFFL);
    }

    /**
     * Prefers 8-digit ARGB or 6-digit RGB hex in "colorArgb", then the numeric "color",
     * and defaults to black.
     */
    private static int readStrokeColor(JSONObject o) {
        try {
            String hex = o.optString("colorArgb", "").trim();
            if (hex.length() == 8) {
                // Parsing as a long accepts values above Integer.MAX_VALUE, and the cast keeps the
                // low 32 bits as the ARGB int.
                return (int) (Long.parseLong(hex, 16) & 0xFFFFFFFFL);
            }
            if (hex.length() == 6) {
                // Six digits are taken as RGB with opaque alpha added, so "00FF00" gives
                // 0xFF00FF00; any other length, including empty, falls through to the numeric
                // field.
                return (int) ((Long.parseLong(hex, 16) & 0xFFFFFFL) | 0xFF000000L);
            }
        } catch (NumberFormatException ignored) {
        }
        Object cn = o.opt("color");
        if (cn instanceof Number) {
            return (int) (((Number) cn).longValue() & 0xFFFFFFFFL);
        }
        // Reached when "color" is absent or not a Number; optInt then returns black unless it can
        // convert the value.
        return o.optInt("color", Color.BLACK);
    }
}
