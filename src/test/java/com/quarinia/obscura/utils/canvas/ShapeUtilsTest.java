/*
 * Renders named shapes and overlays with native graphics, then checks the resulting sizes and
 * pixels. returnShapeBitmap fits a source bitmap into a target box and masks it by shape name.
 * returnOverlayBitmapFromModel draws a shape from the size, colours and alpha of an
 * OverlayShapeModel. The last test ties the overlay picker's name list to both the renderer and
 * the icon list, so the two arrays must change together.
 */
package com.quarinia.obscura.utils.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.model.OverlayShapeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeUtilsTest extends RobolectricTestBase {

    private static Bitmap green(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        return bitmap;
    }

    @Test
    public void circleShapeFitsTheLongerSideAndClearsTheCorners() {
        // A 400x200 source fitted into 100x100 scales by 100/400 = 0.25 to 100x50. The circle
        // clears the corner, and the centre (50, 25) stays green.
        Bitmap result = ShapeUtils.returnShapeBitmap(green(400, 200), "Circle", 100, 100, 0);
        assertEquals(100, result.getWidth());
        assertEquals(50, result.getHeight());
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(Color.GREEN, result.getPixel(50, 25));
    }

    @Test
    public void normalKeepsEveryPixelAndUnknownNamesDrawNothing() {
        // Normal applies no mask, so even the corner pixel keeps the source colour.
        Bitmap normal = ShapeUtils.returnShapeBitmap(green(60, 60), "Normal", 30, 30, 0);
        assertEquals(Color.GREEN, normal.getPixel(0, 0));
        // An unknown name draws nothing at all: the centre is transparent rather than showing the
        // source unmasked.
        Bitmap unknown = ShapeUtils.returnShapeBitmap(green(60, 60), "Heart", 30, 30, 0);
        assertEquals(0, Color.alpha(unknown.getPixel(15, 15)));
    }

    @Test
    public void filledOverlaySquareUsesTheModelColourAndAlpha() {
        OverlayShapeModel model = new OverlayShapeModel();
        model.mWidth = 40;
        model.mHeight = 40;
        model.mBackgroundColor = Color.BLUE;
        // Alpha 128 must carry through to the filled pixel, while blue is only required to exceed
        // 200 rather than match exactly.
        model.mAlpha = 128;
        Bitmap result = OverlayMakerUtils.returnOverlayBitmapFromModel("Square", model);
        assertEquals(40, result.getWidth());
        int centre = result.getPixel(20, 20);
        assertEquals(128, Color.alpha(centre));
        assertTrue(Color.blue(centre) > 200);
    }

    @Test
    public void strokedOverlayDrawsOnlyAnOutlineOnALargerBitmap() {
        OverlayShapeModel model = new OverlayShapeModel();
        model.mWidth = 40;
        model.mHeight = 40;
        model.mStrokeColor = Color.RED;
        Bitmap result = OverlayMakerUtils.returnOverlayBitmapFromModel("Square", model);
        // With a stroke colour and no fill the bitmap grows from 40 to 45. The inside at (20, 20)
        // stays transparent, while x 5 lies on the red outline.
        assertEquals(45, result.getWidth());
        assertEquals(0, Color.alpha(result.getPixel(20, 20)));
        assertEquals(Color.RED, result.getPixel(5, 20));
    }

    @Test
    public void overlayPickerOffersTheSquareTheRendererDraws() {
        assertTrue(java.util.Arrays.asList(OverlayMakerUtils.overlayShapeValueArray()).contains("Square"));
        // Equal lengths keep each picker name paired with its icon by index.
        assertEquals(OverlayMakerUtils.overlayShapeValueArray().length, OverlayMakerUtils.overlayShapeIconArray().length);
    }
}
