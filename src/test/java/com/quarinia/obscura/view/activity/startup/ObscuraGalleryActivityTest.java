/*
 * Drives the gallery picker activity under Robolectric against a fake media store. setUp clears
 * the shared rows and registers FakeMediaProvider under the MediaStore authority. Each test then
 * adds rows, launches the activity and waits in openGallery for the background query to fill the
 * grid. It clicks cells and the tick button and reads the result the activity set. The checks
 * cover multi-pick in click order, a cap of nine picks, and the single-pick grid mode that returns
 * its image as the intent's data.
 */
package com.quarinia.obscura.view.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.R;
import com.quarinia.obscura.model.GaleryImageModel;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObscuraGalleryActivityTest extends RobolectricTestBase {

    /** The device's media store; each row is {id, bucket id, bucket name, mime type}. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Being static, the rows outlive a single test, which is why setUp clears them first; each
         * row's four values must match the four columns built in query.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and sort order: every query returns all ROWS
            // in the order they were added, and the tests expect the grid to keep that order.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MIME_TYPE});
            for (Object[] row : ROWS) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Answers the same mime type for any uri; insert, delete and update below change
            // nothing, so only query affects the activity.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Clearing before registering keeps an earlier test's rows out of this one.
        FakeMediaProvider.ROWS.clear();
        Robolectric.buildContentProvider(FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        try {
            // Picasso allows one singleton per process and throws IllegalStateException when it is
            // set a second time, hence the catch below.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test in this sandbox
        }
    }

    /**
     * Polls up to 200 rounds until the grid has an adapter and at least one child, which is about
     * two seconds of real time. It returns the grid in whatever state it is in after that, so an
     * empty grid shows up as a failed assertion in the test.
     */
    private static RecyclerView openGallery(ObscuraGalleryActivity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.galeryRecycler);
        // The media query runs in a background task; wait for the grid it fills.
        for (int i = 0; i < 200 && (grid.getAdapter() == null || grid.getChildCount() == 0); i++) {
            // The real sleep gives the background task time to run; idleFor only advances the main
            // looper's clock and runs its due messages, such as the adapter update and layout.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return grid;
    }

    @Test
    public void picksTwoImagesAndReturnsThem() throws Exception {
        // The provider returns rows as added, so adapter positions 0, 1 and 2 hold ids 3, 2 and 1
        // across two buckets.
        FakeMediaProvider.ROWS.add(new Object[]{3L, 1L, "Camera", "image/png"});
        FakeMediaProvider.ROWS.add(new Object[]{2L, 2L, "Screenshots", "image/png"});
        FakeMediaProvider.ROWS.add(new Object[]{1L, 1L, "Camera", "image/png"});
        ObscuraGalleryActivity activity =
                Robolectric.buildActivity(ObscuraGalleryActivity.class, new Intent()).setup().get();
        RecyclerView grid = openGallery(activity);
        // "All" lists each image once.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Clicks position 0 (id 3) and then position 2 (id 1); the expected uri list keeps this
        // click order.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tick button ends the pick and sets the result that the shadow reads below.
        activity.findViewById(R.id.tickButton).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The picks come back as a parcelable GaleryImageModel under the "imagaList" key, with
        // each pick turned into an images uri from its row id. For example, id 3 becomes
        // EXTERNAL_CONTENT_URI with /3 appended.
        GaleryImageModel picked = shadow.getResultIntent().getParcelableExtra("imagaList");
        assertNotNull(picked);
        List<Uri> uris = picked.getmImageUriList();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        assertEquals(ContentUris.withAppendedId(images, 3), uris.get(0));
        assertEquals(ContentUris.withAppendedId(images, 1), uris.get(1));
        assertEquals(2, uris.size());
    }

    @Test
    public void selectionStopsAtNineImages() throws Exception {
        // Ten images in one bucket, one more than the cap under test.
        for (long id = 1; id <= 10; id++) {
            FakeMediaProvider.ROWS.add(new Object[]{id, 1L, "Camera", "image/png"});
        }
        ObscuraGalleryActivity activity =
                Robolectric.buildActivity(ObscuraGalleryActivity.class, new Intent()).setup().get();
        RecyclerView grid = openGallery(activity);
        for (int position = 0; position < 10; position++) {
            // Views off screen have no view holder, so each position is scrolled in and the looper
            // idled for layout before findViewHolderForAdapterPosition can return it.
            grid.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        activity.findViewById(R.id.tickButton).performClick();

        GaleryImageModel picked = shadowOf(activity).getResultIntent().getParcelableExtra("imagaList");
        // Ten clicks but nine uris: the tenth click is expected not to be added.
        assertEquals(9, picked.getmImageUriList().size());
    }

    @Test
    public void gridCellGetsOneImageAsTheResultData() throws Exception {
        FakeMediaProvider.ROWS.add(new Object[]{5L, 1L, "Camera", "image/png"});
        FakeMediaProvider.ROWS.add(new Object[]{6L, 1L, "Camera", "image/png"});
        // Setting the "isFrom" extra to GRID puts the activity in single-pick mode.
        Intent intent = new Intent().putExtra("theme", "dark").putExtra("isFrom", "GRID");
        ObscuraGalleryActivity activity =
                Robolectric.buildActivity(ObscuraGalleryActivity.class, intent).setup().get();
        RecyclerView grid = openGallery(activity);
        // Position 1 is id 6, the second row added.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second pick is refused in grid mode.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tickButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // In grid mode the pick comes back as the result intent's data uri, not as the imagaList
        // extra used in multi-pick mode.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 6),
                shadowOf(activity).getResultIntent().getData());
    }
}
