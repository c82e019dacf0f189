/*
 * Drives the double-exposure editor from a PanoCanvasModel passed as the canvasModel extra, then
 * checks which fragment fills imageContainer as the user moves between tools. Source images are
 * real PNG files in the cache directory, so the activity loads them from file URIs using native
 * graphics. The helper shown idles the main looper before looking up the fragment, because
 * committed fragment transactions run later on that looper. The tests cover leaving without a
 * second photo, where the original item comes back as resultCanvasItem, and the eraser, shape,
 * filter and home screens reached once a second photo is chosen.
 */
package com.quarinia.obscura.view.activity.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.R;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoDoubleExpoModel;
import com.quarinia.obscura.view.fragment.doubleexpo.DoubleExpoEraseFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.ImageDoubleExposureHomeFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.PanoDoubleExpoFilterFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.PanoDoubleExpoShapeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObscuraDoubleExpoActivityTest extends RobolectricTestBase {

    private static Uri writeImage(String name, int color) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getCacheDir(), name);
        // A small solid 40x30 image is enough to decode. PNG ignores the quality argument and is
        // lossless, so the colour survives the file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The model stores this URI as a string, and the tests parse it back wherever a Uri is
        // needed.
        return Uri.fromFile(image);
    }

    private static ObscuraDoubleExpoActivity open(PanoCanvasModel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObscuraDoubleExpoActivity.class)
                .putExtra("canvasModel", model);
        ObscuraDoubleExpoActivity activity =
                Robolectric.buildActivity(ObscuraDoubleExpoActivity.class, intent).setup().get();
        // Lets the fragment transactions and image loading posted during setup run before the test
        // interacts with the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(ObscuraDoubleExpoActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.imageContainer);
    }

    @Test
    public void backWithoutOverlayReturnsTheCanvasItem() throws Exception {
        PanoCanvasModel model = new PanoCanvasModel();
        model.mImageUri = writeImage("base.png", Color.BLUE).toString();
        // The item type and background colour are set only to check that the back path passes them
        // through unchanged.
        model.mItemType = "image";
        model.mBackgroundColor = Color.WHITE;
        ObscuraDoubleExpoActivity activity = open(model);
        // The home screen shows the base image; back with no second photo returns the item.
        activity.findViewById(R.id.backButton).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned item keeps the incoming image URI and white background, so leaving without
        // an overlay hands back the original item's fields.
        PanoCanvasModel result = shadowOf(activity).getResultIntent().getParcelableExtra("resultCanvasItem");
        assertEquals(model.mImageUri, result.mImageUri);
        assertEquals(Color.WHITE, result.mBackgroundColor);
    }

    @Test
    public void aSecondPhotoUnlocksTheEraserShapeAndBlendScreens() throws Exception {
        PanoCanvasModel model = new PanoCanvasModel();
        model.mImageUri = writeImage("base2.png", Color.BLUE).toString();
        ObscuraDoubleExpoActivity activity = open(model);
        ImageDoubleExposureHomeFragment home = (ImageDoubleExposureHomeFragment) shown(activity);
        // Without a second photo the tools stay on the home screen.
        activity.findViewById(R.id.eraserIcon).performClick();
        // The same fragment instance shows that, without a second photo, the eraser click left the
        // home screen in place.
        assertSame(home, shown(activity));

        // Feeds the home fragment a picked-image result with RESULT_OK and the overlay file's URI,
        // as request code 2; after that the eraser opens its fragment.
        home.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(writeImage("overlay.png", Color.RED)));
        activity.findViewById(R.id.eraserIcon).performClick();
        assertTrue(shown(activity) instanceof DoubleExpoEraseFragment);

        PanoDoubleExpoModel expo = new PanoDoubleExpoModel();
        expo.mImageUri = Uri.parse(model.mImageUri);
        expo.mDoubleExpoUri = writeImage("overlay2.png", Color.RED);
        // onModeChange picks the screen by mode name: FRAME shows the shape fragment and FILTER
        // the filter fragment, while onImageContentChange returns to the home fragment.
        activity.onModeChange(expo, "FRAME");
        assertTrue(shown(activity) instanceof PanoDoubleExpoShapeFragment);
        activity.onModeChange(expo, "FILTER");
        assertTrue(shown(activity) instanceof PanoDoubleExpoFilterFragment);
        activity.onImageContentChange(expo);
        assertTrue(shown(activity) instanceof ImageDoubleExposureHomeFragment);
    }
}
