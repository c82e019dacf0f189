/*
 * Checks bitmap shape transformations with native graphics, so the pixels read back are really
 * drawn. Each test fills a source with opaque red, runs one transformation and inspects the size
 * and pixels of the result. The masking shapes must leave all four corners fully transparent while
 * the centre stays exactly red, and the plain transform must scale without masking.
 */
package com.quarinia.obscura.transformation;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lorvetix.squarecrop.RobolectricTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeTransformationTest extends RobolectricTestBase {

    private static Bitmap redSquare(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private static void assertMasked(Bitmap result, int size) {
        assertEquals(size, result.getWidth());
        assertEquals(size, result.getHeight());
        // Corner alpha 0 shows the mask cut these pixels away, and an exact Color.RED at the
        // centre shows no blending happened there.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(0, Color.alpha(result.getPixel(size - 1, 0)));
        assertEquals(0, Color.alpha(result.getPixel(0, size - 1)));
        assertEquals(0, Color.alpha(result.getPixel(size - 1, size - 1)));
        assertEquals(Color.RED, result.getPixel(size / 2, size / 2));
    }

    @Test
    public void circleClearsTheCornersAndKeepsTheCentre() {
        // A 200 px source with a 100x100 target must come out 100 px square, so the circle
        // transformation scales as well as masks.
        assertMasked(new ImageCircleTransformation(100, 100).transform(redSquare(200)), 100);
    }

    @Test
    public void hexagonFromPolygonTransformationClearsTheCorners() {
        // Six sides give a hexagon, whose vertices leave the square's corners outside the shape.
        assertMasked(new ImageShapeTransformation(80, 80, 6).transform(redSquare(80)), 80);
    }

    @Test
    public void plainTransformFitsTheLongerSideAndMasksNothing() {
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        // A 200x100 source fitted into 50x50 scales by 50/200 = 0.25, giving 50x25; the corner
        // stays red because nothing is masked.
        Bitmap result = new BitmapTransform(50, 50).transform(wide);
        assertEquals(50, result.getWidth());
        assertEquals(25, result.getHeight());
        assertEquals(Color.RED, result.getPixel(0, 0));
    }
}
