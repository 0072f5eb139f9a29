package com.module.paint.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap history of a {@link com.module.paint.view.DrawView}: a ring of {@code capacity} slots.
 * {@code front} is the oldest state kept, {@code current} the state on screen and {@code end} the
 * newest state that redo can reach. A slot that was never written holds null and stands for an
 * empty (transparent) canvas.
 */
public class UndoAndRedo {

    public static final int DEFAULT_CAPACITY = 10;

    private final int capacity;
    private final int width;
    private final int height;
    private final Bitmap[] bitmaps;
    private int front;
    private int current;
    private int end;

    public UndoAndRedo(int width, int height) {
        this(DEFAULT_CAPACITY, width, height);
    }

    public UndoAndRedo(int capacity, int width, int height) {
        this.capacity = Math.max(capacity, 1);
        this.width = width;
        this.height = height;
        this.bitmaps = new Bitmap[this.capacity];
    }

    /** Records the state in {@code state} as the newest one; the redo states beyond the current one are dropped. */
    public void push(Bitmap state) {
        current = (current + 1) % capacity;
        if (current == front) {
            // The ring is full: the oldest state gives way.
            front = (front + 1) % capacity;
        }
        Bitmap slot = bitmaps[current];
        if (slot == null || slot.isRecycled()
                || slot.getWidth() != state.getWidth() || slot.getHeight() != state.getHeight()) {
            bitmaps[current] = state.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            copyInto(slot, state);
        }
        end = current;
    }

    public boolean canUndo() {
        return current != front;
    }

    public boolean canRedo() {
        return current != end;
    }

    /** Steps back one state and draws it into {@code target}; false when there is none. */
    public boolean undo(Bitmap target) {
        if (!canUndo()) return false;
        current = (current - 1 + capacity) % capacity;
        copyInto(target, bitmaps[current]);
        return true;
    }

    /** Steps forward one state and draws it into {@code target}; false when there is none. */
    public boolean redo(Bitmap target) {
        if (!canRedo()) return false;
        current = (current + 1) % capacity;
        copyInto(target, bitmaps[current]);
        return true;
    }

    /** Forgets every state: the empty canvas is the only one left. */
    public void reset() {
        freeBitmaps();
        front = 0;
        current = 0;
        end = 0;
    }

    public Snapshot exportSnapshot() {
        Bitmap[] copies = new Bitmap[capacity];
        for (int i = 0; i < capacity; i++) {
            Bitmap b = bitmaps[i];
            copies[i] = (b == null || b.isRecycled())
                    ? Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888)
                    : b.copy(Bitmap.Config.ARGB_8888, true);
        }
        return new Snapshot(capacity, front, current, end, width, height, copies);
    }

    /** Takes over the states of a snapshot of the same capacity; any other snapshot resets the history. */
    public void restoreSnapshot(Snapshot snapshot) {
        if (snapshot == null || snapshot.capacity != capacity || snapshot.bitmaps == null
                || snapshot.bitmaps.length != capacity) {
            reset();
            return;
        }
        freeBitmaps();
        for (int i = 0; i < capacity; i++) {
            Bitmap b = snapshot.bitmaps[i];
            bitmaps[i] = b == null ? null : b.copy(Bitmap.Config.ARGB_8888, true);
        }
        front = snapshot.front;
        current = snapshot.current;
        end = snapshot.end;
    }

    public void freeBitmaps() {
        for (int i = 0; i < capacity; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
                bitmaps[i] = null;
            }
        }
    }

    private static void copyInto(Bitmap target, Bitmap source) {
        target.eraseColor(0x0);
        if (source != null && !source.isRecycled()) {
            new Canvas(target).drawBitmap(source, 0f, 0f, null);
        }
    }

    /** The history as plain values, for saving a layer and reading it back. */
    public static class Snapshot {
        public final int capacity;
        public final int front;
        public final int current;
        public final int end;
        public final int width;
        public final int height;
        public final Bitmap[] bitmaps;

        public Snapshot(int capacity, int front, int current, int end, int width, int height, Bitmap[] bitmaps) {
            this.capacity = capacity;
            this.front = front;
            this.current = current;
            this.end = end;
            this.width = width;
            this.height = height;
            this.bitmaps = bitmaps;
        }
    }
}
