/*
 * Shows each grid placement dialog with showNow on a bare AppCompatActivity, configured only
 * through its setters, and checks what it reports. The preview's done button sends back the same
 * cell with its transform. The move control sends slider changes as steps and undoes them on
 * cancel. All three dialogs close themselves when the activity is recreated without that setter
 * state.
 */
package com.quarinia.obscura.view.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.R;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The grid screen's placement dialogs, whose views are now taken from their bindings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridDialogsTest extends RobolectricTestBase {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void placementDoneReturnsTheCellWithItsTransform() throws Exception {
        // A real 30 × 30 PNG, decodable under native graphics mode, for the preview to load.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cell.png");
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PanoCanvasModel cell = new PanoCanvasModel();
        cell.mImageUri = Uri.fromFile(image).toString();
        cell.mPanoImageModel = new PanoImageModel();
        cell.mPanoImageModel.mScale = 2f;
        cell.mPanoImageModel.mTransalteX = 15f;
        List<PanoCanvasModel> updated = new ArrayList<>();

        GirdPreviewFragment preview = new GirdPreviewFragment();
        // With setPreview(false), the done button is expected to report the cell through
        // onModelUpate.
        preview.setPreview(false);
        preview.setmPanoCanvasModel(cell);
        preview.setmListener(new GirdPreviewFragment.IGirdPreviewFragmentListener() {
            @Override
            public void onModelUpate(PanoCanvasModel panoCanvasModel) {
                updated.add(panoCanvasModel);
            }

            @Override
            public void onSharingIsDone() {
            }
        });
        // showNow commits the dialog synchronously, so getView is ready on the next line.
        preview.showNow(host().getSupportFragmentManager(), "preview");
        preview.getView().findViewById(R.id.doneButton).performClick();

        // assertSame requires the listener to receive the very model passed in, with its scale of
        // 2 and x translation of 15 left as they were.
        assertSame(cell, updated.get(0));
        assertEquals(2f, cell.mPanoImageModel.mScale, 0f);
        assertEquals(15f, cell.mPanoImageModel.mTransalteX, 0f);
    }

    @Test
    public void sliderMovesAreSentAsStepsAndCancelUndoesThem() {
        PanoImageModel placed = new PanoImageModel();
        placed.mTransalteX = 30f;
        placed.mScale = 4f;
        List<String> moves = new ArrayList<>();

        MoveControlFragment control = new MoveControlFragment();
        // Limits of 300 on both axes, set before the dialog is shown.
        control.setmMaxWidth(300);
        control.setmMaxHeight(300);
        control.setmPanoImageModel(placed);
        control.setmListener(new MoveControlFragment.OnMotionChangeListener() {
            @Override
            public void moveItemX(int offset) {
                moves.add("x" + offset);
            }

            @Override
            public void moveItemY(int offset) {
                moves.add("y" + offset);
            }

            @Override
            public void scaleItem(int scale) {
                moves.add("s" + scale);
            }

            @Override
            public void rotateItem(int degree) {
                moves.add("r" + degree);
            }
        });
        control.showNow(host().getSupportFragmentManager(), "move");
        SeekBar x = control.getView().findViewById(R.id.xSeekBar);
        // Each change is sent as the step since the last position: from the start of 10 to 25
        // gives x15, then from 25 to 40 gives another x15.
        x.setProgress(25);
        x.setProgress(40);
        // Cancel is expected to resend the scale 4 as s4, undo the net x move of 30 with x-30, and
        // send y0 and r0 for the axes that never moved.
        control.getView().findViewById(R.id.cancel).performClick();
        // Runs any work that cancel posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The slider starts at a third of the translation (10); cancel sends back the net move.
        assertEquals("[x15, x15, s4, x-30, y0, r0]", moves.toString());
    }

    @Test
    public void dialogsRebuiltByRotationCloseInsteadOfCrashing() {
        // Kept as a controller rather than an activity so that recreate can be called on it later.
        ActivityController<AppCompatActivity> rotated = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PanoCanvasModel cell = new PanoCanvasModel();
        cell.mImageUri = "file:///sdcard/cell.png";
        PanoImageModel placed = new PanoImageModel();
        placed.mScale = 4f;
        GirdPreviewFragment preview = new GirdPreviewFragment();
        preview.setmPanoCanvasModel(cell);
        preview.showNow(rotated.get().getSupportFragmentManager(), "preview");
        MoveControlFragment move = new MoveControlFragment();
        move.setmPanoImageModel(placed);
        // This move dialog gets only its model, with no listener or limits.
        move.showNow(rotated.get().getSupportFragmentManager(), "move");
        OrderControlFragment order = new OrderControlFragment();
        order.setmPanoCanasModel(new ArrayList<>(Collections.singletonList(cell)));
        order.showNow(rotated.get().getSupportFragmentManager(), "order");

        // The setters' model, list and listener are gone after rotation, so each dialog closes.
        rotated.recreate();
        // recreate destroys the activity and builds a new one whose fragment manager restores the
        // three dialogs without any of their setter state; idling lets them dismiss themselves.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty fragment list means each restored dialog removed itself.
        assertTrue(rotated.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
