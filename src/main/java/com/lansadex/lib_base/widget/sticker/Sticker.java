package com.lansadex.lib_base.widget.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One item on a {@link StickerView}: its content (width x height in its own units) placed on the
 * view by its matrix (move, scale, rotate).
 */
public abstract class Sticker {
  private final Matrix matrix = new Matrix();

  public abstract float getWidth();

  public abstract float getHeight();

  /** Draws the content in its own units (the view applies the matrix). */
  protected abstract void drawContent(Canvas canvas);

  public Matrix getMatrix() {
    return matrix;
  }

  public void setMatrix(Matrix m) {
    matrix.set(m);
  }

  public void draw(Canvas canvas) {
    canvas.save();
    canvas.concat(matrix);
    drawContent(canvas);
    canvas.restore();
  }

  private float[] values() {
    float[] v = new float[9];
    matrix.getValues(v);
    return v;
  }

  public float getCurrentScale() {
    float[] v = values();
    return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
  }

  /** Rotation in degrees. */
  public float getCurrentAngle() {
    float[] v = values();
    return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
  }

  public float getCurrentWidth() {
    return getWidth() * getCurrentScale();
  }

  public float getCurrentHeight() {
    return getHeight() * getCurrentScale();
  }

  /** The content's centre in view coordinates. */
  public PointF getMappedCenterPoint() {
    float[] p = {getWidth() / 2f, getHeight() / 2f};
    matrix.mapPoints(p);
    return new PointF(p[0], p[1]);
  }

  /** Whether the view point (x, y) lies on the content. */
  public boolean contains(float x, float y) {
    Matrix inverse = new Matrix();
    if (!matrix.invert(inverse)) return false;
    float[] p = {x, y};
    inverse.mapPoints(p);
    return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
  }
}
