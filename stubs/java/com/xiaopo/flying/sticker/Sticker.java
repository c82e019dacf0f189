// Replacement for the StickerView fork (com.xiaopo.flying.sticker), written from its callers: an item of a
// StickerView, drawn in its own box [0, width] x [0, height] placed on the view by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private boolean flippedHorizontally;
    private int alpha = 255;
    // Stretch and distance factors the editor keeps with the item's saved state.
    private float xDistance = 1f, yDistance = 1f, xScale = 1f, yScale = 1f;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content into [0, getWidth()] x [0, getHeight()]. */
    protected abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        int count = alpha < 255 ? canvas.saveLayerAlpha(null, alpha) : canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) canvas.scale(-1f, 1f, getWidth() / 2f, 0f);
        drawContent(canvas);
        canvas.restoreToCount(count);
    }

    /** Point (x, y) of the view lies on this sticker's content. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        if (flippedHorizontally) p[0] = getWidth() - p[0];
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight() && hitsContent(p[0], p[1]);
    }

    boolean hitsContent(float x, float y) {
        return true;
    }

    /** Corners of the box on the view: top-left, top-right, bottom-right, bottom-left. */
    float[] corners() {
        float[] p = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    void flip() {
        flippedHorizontally = !flippedHorizontally;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /** Opacity in percent (0..100); a negative value means unset, shown opaque. */
    public void setIntensity(int intensity) {
        alpha = intensity < 0 ? 255 : Math.min(intensity, 100) * 255 / 100;
    }

    public PointF getCenterPoint() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        matrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public float getXDistance() {
        return xDistance;
    }

    public void setXDistance(float xDistance) {
        this.xDistance = xDistance;
    }

    public float getYDistance() {
        return yDistance;
    }

    public void setYDistance(float yDistance) {
        this.yDistance = yDistance;
    }

    public float getXScale() {
        return xScale;
    }

    public void setXScale(float xScale) {
        this.xScale = xScale;
    }

    public float getYScale() {
        return yScale;
    }

    public void setYScale(float yScale) {
        this.yScale = yScale;
    }
}
