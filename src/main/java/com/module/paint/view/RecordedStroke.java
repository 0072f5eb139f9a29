/*
 * Holds one logged stroke as final fields for its paint state and parallel coordinate arrays,
 * created by LineDrawView on commit or JSON restore and read during replay and export.
 */
package com.module.paint.view;

/** One recorded stroke: its paint state and point coordinates. */

    public class RecordedStroke {
        public final int color;
        public final float strokeWidth;
        public final boolean eraser;
        public final float[] x;
        public final float[] y;

        public RecordedStroke(int color, float strokeWidth, boolean eraser, float[] x, float[] y) {
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.eraser = eraser;
            this.x = x;
            this.y = y;
        }

        public int pointCount() {
            // The count comes from x alone, and drawStroke and export index y within the same
            // bounds.
            return x != null ? x.length : 0;
        }
    }
