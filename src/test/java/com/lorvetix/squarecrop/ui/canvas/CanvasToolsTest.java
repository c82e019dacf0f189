/*
 * Drives the canvas editor's tools end to end under native graphics. Each test starts at the grid
 * screen, taps done and opens ObscuraCanvasActivity with the intent that screen started, against a
 * StubServer that serves both the API and stored files. Gallery picks and other activities are
 * answered by handing results back through receiveResult, and taps and drags are sent to real
 * views. Results are checked on the drawn views, on sticker state read by reflection and on the
 * saved draft read straight from the app's SQLite file. idle() follows each step so background
 * work and main-looper posts finish before anything is asserted.
 */
package com.lorvetix.squarecrop.ui.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.di.module.AppModule;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideDatabaseNameFactory;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.girdselector.GridProjectJobsTest;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.view.activity.canvas.ObscuraDoubleExpoActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

/** The canvas tools, each from the grid screen's "done" into the editor, with the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = GridProjectJobsTest.DecodingMediaStore.class)
public class CanvasToolsTest extends RobolectricTestBase {
    private StubServer server;
    private ObscuraCanvasActivity canvas;
    /**
     * Kept so a test can open a second canvas on the same project, as after a restart.
     */
    private Intent editor;

    @Before
    public void openCanvas() throws Exception {
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        // Stored files are fetched from the same server, so sticker and mask downloads resolve to
        // it.
        System.setProperty("squarecrop.storage.baseUrl", server.baseUrl());
        GridSelectionActivity grid = Robolectric.buildActivity(GridSelectionActivity.class).setup().get();
        // Done with the grid's defaults starts the editor; next() picks up the intent it started.
        grid.findViewById(R.id.doneButton).performClick();
        editor = next(grid);
        canvas = Robolectric.buildActivity(ObscuraCanvasActivity.class, editor).setup().get();
        idle();
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        System.clearProperty("squarecrop.storage.baseUrl");
        server.stop();
    }

    private static void idle() throws InterruptedException {
        // Fifteen rounds of a 40 ms real sleep followed by 300 ms of simulated time, so background
        // threads get wall time to post their results and the main looper then runs them: about
        // 4.5 simulated seconds in all.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // Up to 20 idle rounds before giving up, since the activity may start the next one only
        // after its own background work.
        for (int i = 0; i < 20; i++) {
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
        }
        throw new AssertionError("nothing started");
    }

    private Fragment shown() {
        // The fragment in imageContainer shows which tool panel is open.
        return canvas.getSupportFragmentManager().findFragmentById(R.id.imageContainer);
    }

    /** "Add image" and a red picture picked in the gallery. */
    private void addRedImage() throws Exception {
        // The tap starts the gallery; that intent is taken from the queue below and answered with
        // one file Uri.
        canvas.findViewById(R.id.addImage).performClick();
        Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(canvas.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GaleryImageModel picked = new GaleryImageModel();
        picked.setmImageUriList(new ArrayList<>(Collections.singletonList(Uri.fromFile(file))));
        // Hands back the picked list as a GaleryImageModel under the imagaList extra, answering
        // the intent the tap started.
        shadowOf(canvas).receiveResult(shadowOf(canvas).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imagaList", picked));
        idle();
    }

    private View dialogView(String tag) {
        return dialogView(canvas, tag);
    }

    private static View dialogView(androidx.fragment.app.FragmentActivity activity, String tag) {
        // Dialogs are looked up by fragment tag; a tag that is not present throws a
        // NullPointerException here.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps an entry of the selected item's menu. */
    private void itemMenu(String label) {
        ViewGroup panel = canvas.findViewById(R.id.imageOptionsContainer);
        // The item menu is the last child of the options panel, and its entries follow the order
        // of the label array, so a label's index is its position.
        RecyclerView menu = (RecyclerView) panel.getChildAt(panel.getChildCount() - 1);
        String[] labels = com.lorvetix.squarecrop.utils.MuralMenuUtils.returnImageMenuValueArray(canvas);
        tapItem(menu, java.util.Arrays.asList(labels).indexOf(label));
    }

    private static String query(String sql, String... args) {
        // The generated name factory gives the file name, so the query reads the database the app
        // itself wrote.
        String name = AppModule_ProvideDatabaseNameFactory.create(new AppModule()).get();
        File path = RuntimeEnvironment.getApplication().getDatabasePath(name);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            // moveToLast picks the last row of the result, so with several rows the last in query
            // order wins; returns null when there are none.
            return c.moveToLast() ? c.getString(0) : null;
        }
    }

    private static ProjectCreateRequest draft() {
        // Reads the latest saved project and parses its JSON with the Uri deserializer.
        return new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer()).create()
                .fromJson(query("SELECT projectRequest FROM projects"), ProjectCreateRequest.class);
    }

    private Bitmap itemBitmap(int index) throws Exception {
        // An item's mImageUri in the saved draft points at the picture the editor wrote, so
        // decoding it shows the pixels a tool produced.
        String uri = draft().getCanvasItemList().get(index).mImageUri;
        try (InputStream in = canvas.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void drag(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is the press, the last pair the release and any pairs between are
            // moves: drag(v, 0,0, 5,0, 9,0) sends down, move, up.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by the pair index from one base time, which keeps the events in
            // order.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Sticker> stickers(View stickerView) throws Exception {
        // The list is read by reflection from StickerView's stickers field, which is not reachable
        // otherwise.
        java.lang.reflect.Field field = StickerView.class.getDeclaredField("stickers");
        field.setAccessible(true);
        return (List<Sticker>) field.get(stickerView);
    }

    @Test
    public void pickedColourIsKeptAsRecentBackground() throws Exception {
        addRedImage();
        canvas.findViewById(R.id.bg).performClick();
        RecyclerView picks = canvas.findViewById(R.id.colorPickedRecentRecycler);
        // Item 0 of the recent colours is the add button while no colour is kept yet.
        tapItem(picks, 0);                                           // "+": the picker wheel opens
        idle();
        View wheel = canvas.findViewById(R.id.colorPickerView);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        // A short drag from the wheel's centre picks a colour; the last point is repeated so the
        // release lands where the last move did.
        drag(wheel, x, y, x + 1, y, x + 2, y, x + 2, y);
        idle();
        // Tapping the first slot again keeps the picked colour, which is written to
        // recent_background row 1.
        tapItem(picks, 0);                                           // the picked colour is kept
        idle();
        String recent = query("SELECT recent_colorpicker_data FROM recent_background WHERE recent_background_id = ?", "1");
        // The stored list is JSON of hex strings, so it starts with a bracket, a quote and a hash.
        assertTrue(recent, recent.startsWith("[\"#"));

        SeekBar opacity = canvas.findViewById(R.id.colorSeekBar);
        // The slider is measured and laid out by hand at 600 pixels wide so a drag has a width to
        // map onto progress.
        opacity.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        opacity.layout(0, 0, 600, opacity.getMeasuredHeight());
        float middle = opacity.getHeight() / 2f;
        // Dragging from 300 back to 240 moves the thumb left, lowering the progress.
        drag(opacity, 300, middle, 260, middle, 240, middle, 240, middle);   // the opacity slider
        // Progress is a percentage: 80, for example, maps to 80 * 255 / 100 = 204 in integer
        // arithmetic.
        int alpha = opacity.getProgress() * 255 / 100;
        assertTrue(alpha < 255);
        ViewGroup rows = canvas.findViewById(R.id.backgroundContainer);   // every cell on the canvas
        // Each child of backgroundContainer is a row and each row's child is a cell; every cell's
        // colour must carry the new alpha.
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                assertEquals(alpha, Color.alpha(((ColorDrawable) row.getChildAt(c).getBackground()).getColor()));
            }
        }

        canvas.findViewById(R.id.gradiant).performClick();
        RecyclerView gradients = canvas.findViewById(R.id.defaultGradientRecycler);
        tapItem(gradients, 0);
        tapItem(gradients, 0);                                        // the same free gradient again
        idle();
        String recentGradients = query("SELECT recent_gradient_data FROM recent_background WHERE recent_background_id = ?", "1");
        // Splitting on the name yields two parts when it occurs exactly once, so the repeated tap
        // must not add a second entry.
        assertEquals(recentGradients, 2, recentGradients.split("sample_gradient_1").length);   // one entry
    }

    @Test
    public void canvasMenuZoomsColoursAndEmpties() throws Exception {
        addRedImage();
        // Two picks give the canvas two items, while the options container must still hold a
        // single panel.
        addRedImage();                                                // a second gallery result
        assertEquals(1, ((ViewGroup) canvas.findViewById(R.id.imageOptionsContainer)).getChildCount());
        RecyclerView menu = canvas.findViewById(R.id.homePanelRecycler);
        List<String> labels = java.util.Arrays.asList(MuralMenuUtils.returnCanvasMenuValueArray());
        assertEquals(6, menu.getAdapter().getItemCount());
        View card = canvas.findViewById(R.id.imageCard);
        float scale = card.getScaleX();
        // Zoom In scales the image card up from its starting scale.
        tapItem(menu, labels.indexOf("Zoom In"));
        assertTrue(card.getScaleX() > scale);
        tapItem(menu, 1);                                             // the grid toggle, now "Grid Off"
        assertEquals(View.INVISIBLE, canvas.findViewById(R.id.gridContainer).getVisibility());
        tapItem(menu, labels.indexOf("Background"));
        ViewGroup options = canvas.findViewById(R.id.canvasOptionsContainer);
        // The first solid colour fills the cells with the first colour of the rainbow array; the
        // first cell is checked for it.
        tapItem(options.findViewById(R.id.solidColorRecycler), 0);
        View firstCell = ((ViewGroup) ((ViewGroup) canvas.findViewById(R.id.backgroundContainer)).getChildAt(0)).getChildAt(0);
        assertEquals(canvas.getResources().getIntArray(R.array.rainbow)[0], ((ColorDrawable) firstCell.getBackground()).getColor());
        options.findViewById(R.id.tickButton).performClick();         // back to the canvas menu
        tapItem(canvas.findViewById(R.id.homePanelRecycler), labels.indexOf("Empty"));
        // A count of zero shows that Empty removed both pictures added above from the sticker
        // container.
        assertEquals(0, ((StickerView) canvas.findViewById(R.id.stickerContainer)).getStickerCount());
    }

    @Test
    public void textItemKeepsItsFontAndSizeInTheDraft() throws Exception {
        addRedImage();
        canvas.findViewById(R.id.addText).performClick();
        idle();
        View dialog = dialogView(EditTextFragment.TAG);
        ((EditText) dialog.findViewById(R.id.sEditText)).setText("Hello");
        dialog.findViewById(R.id.doneFrameText).performClick();
        idle();
        canvas.findViewById(R.id.fontIcon).performClick();
        idle();
        tapItem(canvas.findViewById(R.id.default_recyclerview), 1);  // the bundled AbrilFatface
        canvas.findViewById(R.id.fontSize).performClick();
        idle();
        ((SeekBar) canvas.findViewById(R.id.fontSizeSeekbar)).setProgress(40);
        idle();
        canvas.findViewById(R.id.fontArrange).performClick();
        canvas.findViewById(R.id.backWord).performClick();            // one layer down, below the image
        idle();
        // After one step back the text sits at index 0 of the saved list, below the picture.
        PanoCanvasModel text = draft().getCanvasItemList().get(0);
        assertEquals("Hello", text.mTextDataModel.getmContent());
        assertEquals(40f, text.mTextDataModel.getFonstSize(), 0f);
        // The bundled font is saved as an asset file URL.
        assertEquals("file:///android_asset/fonts/AbrilFatface.ttf", text.mTextDataModel.getFontPath());
    }

    @Test
    public void stickerIsFetchedAndPlaced() throws Exception {
        canvas.findViewById(R.id.addSticker).performClick();
        idle();
        // Tapping the first sticker of the dialog fetches it from the server's files and places it
        // on the canvas.
        tapItem(dialogView("add_dialog_fragment").findViewById(R.id.templateRecycler), 0);
        idle();
        PanoCanvasModel sticker = draft().getCanvasItemList().get(0);
        assertEquals("sticker_png", sticker.mItemType);
        // The saved sticker is a local file with content, so the download had finished before the
        // draft was written.
        assertTrue(new File(Uri.parse(sticker.mImageUri).getPath()).length() > 0);

        Sticker placed = stickers(canvas.findViewById(R.id.stickerContainer)).get(0);
        PointF centre = placed.getCenterPoint();
        // Rotating the sticker's matrix directly and then reporting the finished rotation stands
        // in for the handle gesture.
        placed.getMatrix().postRotate(-30f, centre.x, centre.y);      // turned by the rotate handle
        ((ImageHomeExtendFragment) shown()).onStickerRotateFinished(placed);
        idle();
        // A new canvas on the same intent is rebuilt from the draft; the angle must come back
        // within half a degree.
        canvas = Robolectric.buildActivity(ObscuraCanvasActivity.class, editor).setup().get();
        idle();
        assertEquals(-30f, stickers(canvas.findViewById(R.id.stickerContainer)).get(0).getCurrentAngle(), 0.5f);
    }

    @Test
    public void stickerSheetRebuiltByRotationClosesAndAReopenedOnePlaces() throws Exception {
        // The controller is kept so the activity can be recreated as a configuration change would
        // do it.
        ActivityController<ObscuraCanvasActivity> rotated = Robolectric.buildActivity(ObscuraCanvasActivity.class, editor).setup();
        canvas = rotated.get();
        idle();
        canvas.findViewById(R.id.addSticker).performClick();
        idle();
        canvas = rotated.recreate().get();
        idle();
        // The sticker sheet that was open before recreation is not brought back.
        assertNull(canvas.getSupportFragmentManager().findFragmentByTag("add_dialog_fragment"));
        canvas.findViewById(R.id.addSticker).performClick();
        idle();
        tapItem(dialogView("add_dialog_fragment").findViewById(R.id.templateRecycler), 0);
        idle();
        // A sheet opened after recreation still places its sticker in the draft.
        assertEquals("sticker_png", draft().getCanvasItemList().get(0).mItemType);
    }

    @Test
    public void maskFromTheServerIsApplied() throws Exception {
        addRedImage();
        itemMenu("Shape");
        idle();
        tapItem(canvas.findViewById(R.id.category_icon_list), 0);     // "Basic"
        idle();
        tapItem(canvas.findViewById(R.id.recyclerViewSticker), 1);    // its free circle
        idle();
        Bitmap preview = ((BitmapDrawable) ((ImageView) canvas.findViewById(R.id.image_mask)).getDrawable()).getBitmap();
        assertEquals(255, Color.alpha(preview.getPixel(0, 0)));       // the opaque display picture, not the mask
        canvas.findViewById(R.id.tick_buttonframe).performClick();
        idle();
        Bitmap masked = itemBitmap(0);
        assertEquals(0, Color.alpha(masked.getPixel(0, 0)));          // outside the circle
        // ORing with 0xFF000000 forces full alpha, so the centre is compared by colour alone.
        assertEquals(Color.RED, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2) | 0xFF000000);
        // The applied mask is stored with its URL, so the last masks row ends with circle.png.
        assertTrue(query("SELECT url FROM masks").endsWith("circle.png"));
    }

    @Test
    public void brightnessChangeAltersThePixels() throws Exception {
        addRedImage();
        itemMenu("Tweak");
        idle();
        canvas.findViewById(R.id.brightness).performClick();
        ((SeekBar) canvas.findViewById(R.id.filterSeekBar)).setProgress(90);
        canvas.findViewById(R.id.doneButton).performClick();
        idle();
        assertTrue(shown() instanceof ImageHomeExtendFragment);
        Bitmap tweaked = itemBitmap(0);
        int pixel = tweaked.getPixel(tweaked.getWidth() / 2, tweaked.getHeight() / 2);
        assertNotEquals(Color.RED, pixel);
        // Pure red has no green, so any green at the centre shows that the brightness change added
        // light.
        assertTrue(Color.green(pixel) > 0);
    }

    @Test
    public void eraserStrokeMakesPixelsTransparent() throws Exception {
        addRedImage();
        itemMenu("Eraser");
        idle();
        ViewGroup card = canvas.findViewById(R.id.imageCard);
        // The eraser is the last child of the image card.
        View eraser = card.getChildAt(card.getChildCount() - 1);
        // One horizontal stroke along y 300 in the eraser view's pixels.
        drag(eraser, 20, 300, 200, 300, 400, 300);
        // Back brings up the save dialog, whose save button writes the erased picture.
        canvas.findViewById(R.id.backButton).performClick();
        idle();
        dialogView("save").findViewById(R.id.save).performClick();
        idle();
        Bitmap erased = itemBitmap(0);
        float scale = erased.getWidth() / (float) eraser.getWidth();      // the stroke ran along y 300, x 20 to 200
        // View points are scaled into bitmap pixels; with a bitmap half the view's width, (100,
        // 300) maps to (50, 150).
        assertEquals(0, Color.alpha(erased.getPixel((int) (100 * scale), (int) (300 * scale))));
        // y 450 lies 150 view pixels below the stroke, so that pixel must keep the original red.
        assertEquals(Color.RED, erased.getPixel((int) (100 * scale), (int) (450 * scale)));   // off the stroke the photo stays
    }

    @Test
    public void doubleExposureResultReplacesTheItem() throws Exception {
        addRedImage();
        itemMenu("Double Exposure");
        // The menu entry starts the double exposure screen; its intent is kept so the result can
        // be handed back to the canvas.
        Intent started = shadowOf(canvas).getNextStartedActivity();
        assertEquals(ObscuraDoubleExpoActivity.class.getName(), started.getComponent().getClassName());
        // Granted before the double exposure screen is built, so its storage access is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ObscuraDoubleExpoActivity expo = Robolectric.buildActivity(ObscuraDoubleExpoActivity.class, started).setup().get();
        idle();
        expo.findViewById(R.id.changeImage).performClick();             // the second photo
        Bitmap blue = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        File file = new File(canvas.getCacheDir(), "blue.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the photo request with the blue file as the intent's data.
        shadowOf(expo).receiveResult(shadowOf(expo).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        idle();
        expo.findViewById(R.id.backButton).performClick();
        idle();
        dialogView(expo, "sVE").findViewById(R.id.save).performClick();   // kept in the gallery
        idle();
        // The blended item comes back in the resultCanvasItem extra; since it was saved to the
        // gallery, its uri must be a MediaStore image.
        Intent result = shadowOf(expo).getResultIntent();
        String blended = ((PanoCanvasModel) result.getParcelableExtra("resultCanvasItem")).mImageUri;
        assertTrue(blended, blended.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        // Handing the expo screen's result and code to the canvas under the original request is
        // what replaces the item.
        shadowOf(canvas).receiveResult(started, shadowOf(expo).getResultCode(), result);
        idle();
        // The draft's first item now points at the blended picture.
        assertEquals(blended, draft().getCanvasItemList().get(0).mImageUri);
        assertTrue(shown() instanceof ImageHomeExtendFragment);
    }
}
