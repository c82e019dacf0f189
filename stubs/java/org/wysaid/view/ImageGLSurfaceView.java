// Stand-in for the CGE ImageGLSurfaceView (org.wysaid): a plain ImageView with no GL renderer.
// Of the filter configs it applies the "@adjust brightness|contrast|saturation|exposure" steps with
// a colour matrix (scaled by the filter intensity); other steps leave the image as it is.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private Bitmap bitmap;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private boolean surfaceReady;
    private String[] steps = new String[0];
    private float[] values = new float[0];
    private float intensity = 1f;

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The "surface" exists once the view is attached; the callback runs then (or at once if it already is). */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (surfaceReady && callback != null) {
            callback.surfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        surfaceReady = true;
        if (surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        surfaceReady = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(render());
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(mode == DisplayMode.DISPLAY_ASPECT_FIT ? ScaleType.FIT_CENTER
                : mode == DisplayMode.DISPLAY_ASPECT_FILL ? ScaleType.CENTER_CROP : ScaleType.FIT_XY);
    }

    public void setFilterWithConfig(String config) {
        String[] parts = config == null ? new String[0] : config.replaceFirst("^\\s*@", "").split("@");
        steps = new String[parts.length];
        values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String[] words = parts[i].trim().split("\\s+");
            boolean adjust = words.length == 3 && words[0].equals("adjust");
            steps[i] = adjust ? words[1] : "";
            values[i] = adjust ? Float.parseFloat(words[2]) : 0f;
        }
        intensity = 1f;
        super.setImageBitmap(render());
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
        super.setImageBitmap(render());
    }

    public void setFilterIntensityForIndex(float intensity, int index, boolean shouldProcess) {
        if (index < values.length) values[index] = intensity;
        if (shouldProcess) super.setImageBitmap(render());
    }

    /**
     * The callback runs at once on the calling thread in this stub, while the CGE view queues the
     * pixel read-back on its GL thread and calls back from there.
     */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(render());
    }

    private Bitmap render() {
        if (bitmap == null || steps.length == 0) return bitmap;
        ColorMatrix matrix = new ColorMatrix();
        for (int i = 0; i < steps.length; i++) {
            float origin = steps[i].equals("contrast") || steps[i].equals("saturation") ? 1f : 0f;
            float v = origin + (values[i] - origin) * intensity;
            ColorMatrix step = new ColorMatrix();
            if (steps[i].equals("brightness")) {
                step.set(new float[]{1, 0, 0, 0, v * 255, 0, 1, 0, 0, v * 255, 0, 0, 1, 0, v * 255, 0, 0, 0, 1, 0});
            } else if (steps[i].equals("contrast")) {
                float t = 128 * (1 - v);
                step.set(new float[]{v, 0, 0, 0, t, 0, v, 0, 0, t, 0, 0, v, 0, t, 0, 0, 0, 1, 0});
            } else if (steps[i].equals("saturation")) {
                step.setSaturation(v);
            } else if (steps[i].equals("exposure")) {
                float e = (float) Math.pow(2, v);
                step.setScale(e, e, e, 1);
            }
            matrix.postConcat(step);
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /**
     * Empty in this stub, as is onPause; on the GLSurfaceView that the CGE view extends, onResume
     * and onPause resume and pause its render thread.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }
}
