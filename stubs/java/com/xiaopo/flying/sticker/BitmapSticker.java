// Replacement for the StickerView fork (com.xiaopo.flying.sticker), written from its callers: a sticker
// showing a bitmap, at the bitmap's size or a given size.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapSticker extends Sticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap bitmap;
    private final Rect bounds;
    private final boolean clearPassesTouch;

    public BitmapSticker(Bitmap bitmap) {
        this(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
    }

    public BitmapSticker(Bitmap bitmap, int width, int height) {
        this(bitmap, width, height, false);
    }

    /** clearPassesTouch: a PNG sticker, whose fully transparent pixels don't count as touching it. */
    public BitmapSticker(Bitmap bitmap, boolean clearPassesTouch) {
        this(bitmap, bitmap.getWidth(), bitmap.getHeight(), clearPassesTouch);
    }

    private BitmapSticker(Bitmap bitmap, int width, int height, boolean clearPassesTouch) {
        this.bitmap = bitmap;
        this.bounds = new Rect(0, 0, width, height);
        this.clearPassesTouch = clearPassesTouch;
    }

    @Override
    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getHeight() {
        return bounds.height();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    boolean hitsContent(float x, float y) {
        if (!clearPassesTouch) return true;
        int bx = (int) Math.min(bitmap.getWidth() - 1, x * bitmap.getWidth() / getWidth());
        int by = (int) Math.min(bitmap.getHeight() - 1, y * bitmap.getHeight() / getHeight());
        return Color.alpha(bitmap.getPixel(bx, by)) != 0;
    }
}
