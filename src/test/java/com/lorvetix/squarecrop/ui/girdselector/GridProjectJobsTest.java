/*
 * Exercises grid projects under Robolectric: the grid selection screen creates a project and opens
 * ObscuraCanvasActivity, whose crop button leads to ObscuraGridResultActivity, while the grid
 * layout and gallery screens are also driven directly. Two shadows apply to every test.
 * DecodingMediaStore makes MediaStore.Images.Media.getBitmap decode real bytes, and PdfStandIn
 * replaces PdfDocument so PDF saves run to the end. Screens are chained by building each next
 * activity from the intent the previous one started. That intent is polled by started(), because
 * work runs on other threads. Drafts are checked as JSON read from the projects table of
 * squarecrop.db.
 */
package com.lorvetix.squarecrop.ui.girdselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.grid.ObscuraGridLayoutActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.view.activity.startup.ObscuraGalleryActivity;
import com.quarinia.obscura.view.adapter.grid.GridLayoutAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Grid projects from the grid selection on: create, add images, export, save as PDF, share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {GridProjectJobsTest.DecodingMediaStore.class, GridProjectJobsTest.PdfStandIn.class})
public class GridProjectJobsTest extends RobolectricTestBase {

    /** Robolectric's MediaStore hands back a blank 100x100 bitmap; a device decodes the image. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Robolectric has no PDF engine: a stand-in that draws each page on a bitmap and writes a bare PDF. */
    @Implements(PdfDocument.class)
    public static class PdfStandIn {
        /**
         * Counts the finished pages of one shadowed PdfDocument, and writeTo reports the count.
         */
        private int pages;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The page canvas draws into an in-memory bitmap of the page's size, so the app's
            // drawing calls run but nothing from them reaches the file.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // Page has no public constructor, so it is built by reflection from the canvas and the
            // page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            // Only counts; the drawn bitmap is dropped.
            pages++;
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // Writes a PDF header, a comment with the count and the end marker. With two finished
            // pages the text is %PDF-1.4, then % 2 pages, then %%EOF, each on its own line.
            out.write(("%PDF-1.4\n% " + pages + " pages\n%%EOF\n").getBytes());
        }

        /**
         * Nothing beyond the counter is held, so there is nothing to release.
         */
        @Implementation
        protected void close() {
        }
    }

    // Robolectric's application for the current test, used for preferences, files, the database
    // and started intents.
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Granted up front so the gallery listing and saves to shared storage proceed without a
        // permission request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void homeCreatesA3x3ProjectWithNineBackgrounds() throws Exception {
        // commit() stores the onboarding flag synchronously before HomeActivity is built.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardOpened", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        home.findViewById(R.id.fabInstaGrid).performClick();
        // Position 8 of the selection list must be the 3×3 size, as the draft below shows by row 3
        // and 3 × 3 = 9 backgrounds.
        ObscuraCanvasActivity canvas = createProject(started(home), 8);

        // The editor's projectId extra, or 0 if it is absent, selects the stored draft.
        JsonObject project = project(canvas.getIntent().getLongExtra("projectId", 0));
        assertEquals("Untitled", project.get("projectName").getAsString());
        assertEquals(3, project.get("row").getAsInt());
        assertEquals(9, project.getAsJsonArray("backgroundModelList").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // Picasso's gallery thumbnails stop the native graphics runtime
    public void twoImagesFromTheGalleryAreSavedInTheDraft() throws Exception {
        // A bare selection at position 4, then two gallery photos at positions 0 and 1; each photo
        // must become one canvas item in the draft.
        ObscuraCanvasActivity canvas = createProject(null, 4);
        canvas.findViewById(R.id.addImage).performClick();
        pickFromGallery(canvas, 0, 1);

        JsonObject draft = project(canvas.getIntent().getLongExtra("projectId", 0));
        assertEquals(2, draft.getAsJsonArray("canvasItemList").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void gridLayoutCellTakesAnImageFromTheGallery() throws Exception {
        // Option 0 on the tapped fifth cell opens the gallery, and the photo at position 1 is
        // answered back.
        ObscuraGridLayoutActivity layout = cellOptionChosen(0);
        RecyclerView cells = layout.findViewById(R.id.layoutRecycler);
        Uri picked = pickFromGallery(layout, 1).getData();

        // mCanvasArray is private to GridLayoutAdapter, so it is read by reflection. Index 4 is
        // the tapped cell and must hold the picked URI as a string.
        PanoCanvasModel[] models = (PanoCanvasModel[]) field(GridLayoutAdapter.class, cells.getAdapter(), "mCanvasArray");
        assertEquals(picked.toString(), models[4].mImageUri);
    }

    @Test
    public void gridLayoutCellLeftEmptyWhenTheGalleryIsCancelled() throws Exception {
        // The user taps an empty cell, opens the gallery, comes back without choosing, and the grid is redrawn.
        ObscuraGridLayoutActivity layout = cellOptionChosen(0);
        RecyclerView cells = layout.findViewById(R.id.layoutRecycler);
        // The started gallery intent is popped and answered with RESULT_CANCELED and no data.
        // After the redraw, the tapApp view on cell 4 must still be visible.
        shadowOf(layout).receiveResult(started(layout), Activity.RESULT_CANCELED, null);
        cells.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(View.VISIBLE, cells.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tapApp).getVisibility());
    }

    @Test
    public void gridLayoutFillColorColoursTheCell() throws Exception {
        ObscuraGridLayoutActivity layout = cellOptionChosen(2);   // Fill Color
        RecyclerView cells = layout.findViewById(R.id.layoutRecycler);
        idle();
        // The colour dialog is found by its fragment tag, Color, and textColorTV is clicked before
        // any swatch is chosen.
        View picker = ((androidx.fragment.app.DialogFragment) layout.getSupportFragmentManager().findFragmentByTag("Color")).getView();
        picker.findViewById(R.id.textColorTV).performClick();
        idle();
        RecyclerView colours = picker.findViewById(R.id.colorRecycler);
        ((android.view.ViewGroup) colours.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();   // the second swatch
        idle();
        // Swatch 1 must carry entry 1 of R.array.rainbow, so the swatch list is expected to follow
        // that array's order.
        assertEquals(app.getResources().getIntArray(R.array.rainbow)[1],
                ((android.graphics.drawable.ColorDrawable) cells.findViewHolderForAdapterPosition(4).itemView.getBackground()).getColor());
    }

    @Test
    public void export2x3GivesSixTilesOfOneCellEach() throws Exception {
        // Position 5 is the 2×3 size, so the export holds 2 × 3 = 6 tiles, read from the private
        // mImageBitmap field.
        ObscuraGridResultActivity result = export(5);
        Bitmap[] tiles = (Bitmap[]) field(ObscuraGridResultActivity.class, result, "mImageBitmap");
        assertEquals(6, tiles.length);
        for (Bitmap tile : tiles) {
            // Each tile is exactly one cell of 1080 × 1080.
            assertEquals(1080, tile.getWidth());
            assertEquals(1080, tile.getHeight());
        }
    }

    @Test
    public void onlyATileWithASliceOffersItsActions() throws Exception {
        ObscuraGridResultActivity result = export(5);
        // The board shows more cells than the export fills. With three columns, position 6 starts
        // a third row that a 2×3 export leaves empty, while position 4 is row 2, column 2.
        RecyclerView board = result.findViewById(R.id.selectionRecycler);
        board.findViewHolderForAdapterPosition(6).itemView.performClick(); // third row: empty in a 2x3 grid
        idle();
        assertNull(result.getSupportFragmentManager().findFragmentByTag("result"));
        board.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        // Tapping a filled tile stores its index and shows the result dialog.
        assertEquals(4, (int) (Integer) field(ObscuraGridResultActivity.class, result, "mCurrentIndex"));
        assertNotNull(result.getSupportFragmentManager().findFragmentByTag("result"));
    }

    @Test
    public void photoThatCannotBeReadClosesTheResult() throws Exception {
        // Text bytes under a .png name cannot be decoded, so the screen must finish during setup
        // and show an error toast.
        File notImage = new File(app.getCacheDir(), "grid.png");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("not an image".getBytes());
        }
        Intent open = new Intent(app, ObscuraGridResultActivity.class).setData(Uri.fromFile(notImage))
                .putExtra("row", 2).putExtra("column", 3);
        ObscuraGridResultActivity result = Robolectric.buildActivity(ObscuraGridResultActivity.class, open).setup().get();
        assertTrue(result.isFinishing());
        assertEquals("Error While Fetching Result", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsPdfWritesOneFile() throws Exception {
        ObscuraGridResultActivity result = export(5);
        // The toast count taken before saving lets the loop wait for a new toast rather than an
        // older one. It gives up after 100 idle rounds.
        int toasts = ShadowToast.shownToastCount();
        saveAs(result, 2, "Feed/June");   // no folder Feed to hold June yet, so the PDF cannot be written
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts; i++) {
            idle();
        }
        assertEquals("Error While Saving", ShadowToast.getTextOfLatestToast());
        // Saving again into a single folder under the app's Documents folder must succeed. The
        // poll waits until the folder exists and holds a file, and then exactly one PDF must be
        // there.
        saveAs(result, 2, "Feed");
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Quarinia/Feed");
        for (int i = 0; i < 100 && (folder.list() == null || folder.list().length == 0); i++) {
            idle();
        }
        assertEquals(1, folder.list().length);
    }

    @Test
    public void shareSendsEveryTile() throws Exception {
        ObscuraGridResultActivity result = export(5);
        View more = result.findViewById(R.id.moreShare);
        // The panel of share targets starts hidden.
        assertFalse(more.isShown());
        result.findViewById(R.id.share_button).performClick();
        assertTrue(more.isShown()); // Share opens the panel of share targets
        more.performClick();
        // moreShare starts a chooser. The actual send intent is its EXTRA_INTENT and must carry
        // all six tiles.
        Intent chooser = started(result);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> tiles = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(6, tiles.size());
        installApp("com.facebook.katana");
        installApp("com.linkedin.android");
        result.navigateToFaceBook();   // the screen's ResultNavigator share targets
        Intent facebook = started(result);
        result.navigateToLinkedIn();
        for (Intent target : new Intent[]{facebook, started(result)}) {
            assertEquals(Intent.ACTION_SEND_MULTIPLE, target.getAction());
            assertEquals("image/*", target.getType());
            assertEquals(6, target.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        }
    }


    /** Two photos on the device; the gallery {@code host} opened picks those at {@code positions} and answers. */
    private Intent pickFromGallery(Activity host, int... positions) throws Exception {
        // Inserts two MediaStore image rows and writes a 300 × 200 PNG into each, so the gallery
        // lists two decodable photos. MEDIA_TYPE is set by a separate update after each insert.
        for (int i = 0; i < 2; i++) {
            ContentValues photo = new ContentValues();
            photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            photo.put(MediaStore.Images.Media.SIZE, 1000);
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
            ContentValues image = new ContentValues();
            image.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            app.getContentResolver().update(uri, image, null, null);
            try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Pops the intent host started, which must be the gallery request; receiveResult below
        // answers that same intent.
        Intent pick = started(host);
        ObscuraGalleryActivity gallery = Robolectric.buildActivity(ObscuraGalleryActivity.class, pick).setup().get();
        RecyclerView images = gallery.findViewById(R.id.galeryRecycler);
        // The gallery fills its list asynchronously. Polling until items are bound keeps
        // findViewHolderForAdapterPosition from returning null below.
        for (int i = 0; i < 100 && images.getChildCount() == 0; i++) {
            idle();
        }
        for (int position : positions) {
            images.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // tickButton sets the gallery's result, whose code and intent are handed back to host as
        // if the gallery had finished.
        gallery.findViewById(R.id.tickButton).performClick();
        Intent picked = shadowOf(gallery).getResultIntent();
        shadowOf(host).receiveResult(pick, shadowOf(gallery).getResultCode(), picked);
        idle();
        return picked;
    }

    /** Grid selection (started by {@code intent}, or opened bare) at {@code position}, done: the editor on the new project. */
    private ObscuraCanvasActivity createProject(Intent intent, int position) throws Exception {
        // With a null intent, Robolectric builds the selection screen with a default intent for
        // it.
        GridSelectionActivity grid = Robolectric.buildActivity(GridSelectionActivity.class, intent).setup().get();
        RecyclerView sizes = grid.findViewById(R.id.selectionRecycler);
        sizes.findViewHolderForAdapterPosition(position).itemView.performClick();
        grid.findViewById(R.id.doneButton).performClick();
        // Done starts the editor, which is built from that intent and idled so its asynchronous
        // setup runs before callers use it.
        ObscuraCanvasActivity canvas = Robolectric.buildActivity(ObscuraCanvasActivity.class, started(grid)).setup().get();
        idle();
        return canvas;
    }

    private ObscuraGridResultActivity export(int position) throws Exception {
        ObscuraCanvasActivity canvas = createProject(null, position);
        // Crop starts the result screen, which is built from the intent it sends.
        canvas.findViewById(R.id.cropButton).performClick();
        return Robolectric.buildActivity(ObscuraGridResultActivity.class, started(canvas)).setup().get();
    }

    private static Intent started(Activity activity) throws InterruptedException {
        Intent intent = null;
        // Loops until an intent with a component or an action appears, at most 100 idle rounds.
        // Popped intents with neither are dropped, and null is returned if nothing comes. An
        // action alone is enough, so a chooser intent counts.
        for (int i = 0; i < 100 && (intent == null || intent.getComponent() == null && intent.getAction() == null); i++) {
            idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private static void idle() throws InterruptedException {
        // Sleeps 20 ms so worker threads can post, then runs 200 ms of main-looper time so those
        // posts execute. 100 rounds give about 2 s of real time and 20 s of looper time.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private JsonObject project(long id) {
        // Opened read-only from the app's database path, so reading cannot change the draft; the
        // row is chosen by project_id.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("squarecrop.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT projectRequest FROM projects WHERE project_id = ?",
                     new String[]{String.valueOf(id)})) {
            // If no row matches, moveToFirst returns false and getString then fails.
            row.moveToFirst();
            // Parsed as a generic JsonObject, so assertions read stored field names such as row
            // and backgroundModelList directly.
            return JsonParser.parseString(row.getString(0)).getAsJsonObject();
        }
    }

    private static Object field(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on type itself, not inherited ones, and
        // setAccessible opens private fields.
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** A 2×3 grid layout, whose fifth cell the user taps, choosing the option at {@code option}. */
    private ObscuraGridLayoutActivity cellOptionChosen(int option) {
        // Two rows and three columns give six cells. Adapter position 4 is the fifth cell, in the
        // second row, and the option at option is tapped right after it without idling.
        Intent open = new Intent(app, ObscuraGridLayoutActivity.class).putExtra("row", 2).putExtra("column", 3);
        ObscuraGridLayoutActivity layout = Robolectric.buildActivity(ObscuraGridLayoutActivity.class, open).setup().get();
        ((RecyclerView) layout.findViewById(R.id.layoutRecycler)).findViewHolderForAdapterPosition(4).itemView.performClick();
        ((RecyclerView) layout.findViewById(R.id.gridItemOptions)).findViewHolderForAdapterPosition(option).itemView.performClick();
        return layout;
    }
}
