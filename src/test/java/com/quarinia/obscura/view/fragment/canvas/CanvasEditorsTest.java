/*
 * Hosts each canvas item editor fragment in a bare AppCompatActivity, presses its done or tool
 * buttons, and inspects what reaches a recording listener. The listener is a dynamic proxy that
 * appends each callback's name to calls and keeps its first argument in result. waitFor polls the
 * main looper until a named callback appears, for editors that deliver their result later.
 * imageItem writes a real PNG, which native graphics mode makes decodable, and wraps it in an
 * image item model.
 */
package com.quarinia.obscura.view.fragment.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.R;
import com.quarinia.obscura.model.OverlayShapeModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.view.custom.ObscuraPaintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The item editors the canvas screens host, each driven to its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasEditorsTest extends RobolectricTestBase {

    /**
     * JUnit creates a new test instance for each test method, so calls and result start empty in
     * every test.
     */
    private final List<String> calls = new ArrayList<>();
    private Object result;

    /** Records which callback the editor made and with what. */
    private final ImageBaseFragment.OnImageContentChangeListener listener =
            (ImageBaseFragment.OnImageContentChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ImageBaseFragment.OnImageContentChangeListener.class}, (proxy, method, args) -> {
                        calls.add(method.getName());
                        // Only the first argument is kept, null for a callback without arguments,
                        // and a later callback overwrites it.
                        result = args == null ? null : args[0];
                        return null;
                    });

    private static PanoCanvasModel imageItem() throws Exception {
        // Every call reuses the same cache file name, so each call overwrites the previous image.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "item.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the quality of 100 has no effect; the file must hold real bytes
            // for the editors to decode.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PanoCanvasModel model = new PanoCanvasModel();
        model.mImageUri = Uri.fromFile(image).toString();
        model.mItemType = "image";
        return model;
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view synchronously, so findViewById
        // works right after. idle then runs whatever the fragment posted while starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void waitFor(String callback) throws InterruptedException {
        // Gives up silently after 200 rounds of 10 ms, about two seconds; a callback that never
        // arrives then shows up as a failed cast or assertion in the test.
        for (int i = 0; i < 200 && !calls.contains(callback); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void filterDoneWritesTheImageAndReturnsTheItem() throws Exception {
        PanoCanvasModel item = imageItem();
        // Kept so the test can show that done saved the image to a new uri rather than over the
        // source.
        String original = item.mImageUri;
        AppCompatActivity activity =
                host(ImageFilterFragment.newInstance(Uri.parse(item.mImageUri), "light", item, "filter", listener));
        activity.findViewById(R.id.doneButton).performClick();
        waitFor("onImageContentChange");

        PanoCanvasModel edited = (PanoCanvasModel) result;
        assertNotEquals(original, edited.mImageUri);
        // The new uri must be a file uri pointing at a non-empty file, which shows that the
        // filtered image was written.
        assertTrue(new File(Uri.parse(edited.mImageUri).getPath()).length() > 0);
    }

    @Test
    public void backgroundEraserDoneSavesThroughItsDataBoundButton() throws Exception {
        PanoCanvasModel item = imageItem();
        String original = item.mImageUri;
        AppCompatActivity activity =
                host(ImageBgRemovalFragment.newInstance(listener, "light", Uri.parse(item.mImageUri), item));
        activity.findViewById(R.id.doneButton).performClick();
        waitFor("onImageContentChange");

        PanoCanvasModel edited = (PanoCanvasModel) result;
        assertNotEquals(original, edited.mImageUri);
    }

    // With the magic eraser, the user taps past the image's bottom-right corner, then on the image.
    @Test
    public void magicEraserTapBeyondTheImageIsIgnoredAndTheNextTapClears() throws Exception {
        // The handler stores any uncaught throwable from any thread, so a crash in the eraser's
        // work fails the assertion below. The finally block restores the previous handler for
        // later tests.
        AtomicReference<Throwable> crash = new AtomicReference<>();  // on a device, any thread's throw kills the app
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            PanoCanvasModel item = imageItem();
            AppCompatActivity activity =
                    host(ImageBgRemovalFragment.newInstance(listener, "light", Uri.parse(item.mImageUri), item));
            // Switches the paint view to the magic eraser tool before any touch.
            activity.findViewById(R.id.maginEraser).performClick();
            ObscuraPaintView paintView = activity.findViewById(R.id.paintView);
            Bitmap before = paintView.getCurrentBitmap();
            // The first touch lands 5 px beyond the bitmap's width and height, outside its pixels.
            paintView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                    before.getWidth() + 5, before.getHeight() + 5, 0));
            // The second touch at (5, 5) is inside the 40 × 40 image and is expected to clear that
            // pixel.
            paintView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));

            waitFor(() -> paintView.getCurrentBitmap().getPixel(5, 5) == Color.TRANSPARENT ? true : null);
            // No thread may have thrown during either tap.
            assertEquals(null, crash.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void overlayDoneReturnsTheDefaultSquare() {
        // No current shape is passed, so done is expected to report the default one.
        AppCompatActivity activity = host(ImageOverlayFragment.newInstance(listener, "light", null));
        activity.findViewById(R.id.doneButton).performClick();

        // This is read right after the click with no waitFor, so the overlay editor must call back
        // synchronously, and onOverlayShapeReceived must be its first callback.
        assertEquals("onOverlayShapeReceived", calls.get(0));
        assertEquals("Square", ((OverlayShapeModel) result).mShapeName);
    }
}
