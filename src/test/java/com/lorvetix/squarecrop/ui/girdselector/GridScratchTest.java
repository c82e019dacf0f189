package com.lorvetix.squarecrop.ui.girdselector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GridScratchTest extends RobolectricTestBase {
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "bucket_id", "bucket_display_name", "mime_type"});
            c.addRow(new Object[]{1L, 1L, "Camera", "image/png"});
            c.addRow(new Object[]{2L, 1L, "Camera", "image/png"});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                File f = new File(getContext().getCacheDir(), "m" + uri.getLastPathSegment() + ".png");
                Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.RED);
                try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) { throw new java.io.FileNotFoundException(); }
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void scratch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient("com.lorvetix.squarecrop.com.squareup.picasso").close();
        for (int n = 0; n < 2; n++) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + n + ".png");
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            v.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Camera");
            v.put(MediaStore.Images.Media.SIZE, 1000);
            v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            Uri u = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            System.out.println("INSERTED " + u);
            ContentValues t = new ContentValues(); t.put(MediaStore.Files.FileColumns.MEDIA_TYPE, 1);
            System.out.println("UPD " + app.getContentResolver().update(u, t, null, null));
            Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.RED);
            try (java.io.OutputStream out = app.getContentResolver().openOutputStream(u)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        }
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        try (Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, null, null, null)) {
            while (c.moveToNext()) { StringBuilder sb = new StringBuilder("MROW"); for (int k = 0; k < c.getColumnCount(); k++) sb.append(" ").append(c.getColumnName(k)).append("=").append(c.getString(k)); System.out.println(sb); }
        }
        Activity grid = Robolectric.buildActivity(GridSelectionActivity.class).setup().get();
        idle();
        grid.findViewById(R.id.doneButton).performClick();
        Intent i = waitStarted(grid);
        System.out.println("STARTED " + i + " " + (i == null ? null : i.getExtras()));
        Activity canvas = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        for (int k = 0; k < 20; k++) { idle(); Thread.sleep(50); }
        canvas.findViewById(R.id.addImage).performClick();
        Intent gi = waitStarted(canvas);
        System.out.println("GALLERY " + gi + " " + gi.getExtras());
        if (System.getProperty("skipgal") != null) {
            com.quarinia.obscura.model.GaleryImageModel m = new com.quarinia.obscura.model.GaleryImageModel();
            m.setmImageUriList(new java.util.ArrayList<>(java.util.Arrays.asList(Uri.parse("content://media/external/images/media/1"), Uri.parse("content://media/external/images/media/2"))));
            shadowOf(canvas).receiveResult(gi, -1, new Intent().putExtra("imagaList", m));
        } else {
        Activity gal = Robolectric.buildActivity(Class.forName(gi.getComponent().getClassName()).asSubclass(Activity.class), gi).setup().get();
        RecyclerView rv = gal.findViewById(R.id.galeryRecycler);
        for (int k = 0; k < 100 && (rv.getAdapter() == null || rv.getChildCount() == 0); k++) { Thread.sleep(20); idle(); }
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        gal.findViewById(R.id.tickButton).performClick();
        System.out.println("GALRESULT " + shadowOf(gal).getResultCode() + " " + shadowOf(gal).getResultIntent());
        shadowOf(canvas).receiveResult(gi, shadowOf(gal).getResultCode(), shadowOf(gal).getResultIntent());
        }
        for (int k = 0; k < 20; k++) { idle(); Thread.sleep(50); }
        dump(app);
        canvas.findViewById(R.id.cropButton).performClick();
        Intent ri = waitStarted(canvas);
        System.out.println("RESULT " + ri + " " + (ri == null ? null : ri.getExtras()));
        dump(app);
        try (java.io.InputStream in = app.getContentResolver().openInputStream(ri.getData())) {
            Bitmap eb = android.graphics.BitmapFactory.decodeStream(in);
            System.out.println("EXPORTED " + eb.getWidth() + "x" + eb.getHeight() + " " + Integer.toHexString(eb.getPixel(10, 10)));
        }
        Bitmap gb = MediaStore.Images.Media.getBitmap(app.getContentResolver(), ri.getData());
        System.out.println("GETBITMAP " + gb.getWidth() + "x" + gb.getHeight());
        Activity res = Robolectric.buildActivity(Class.forName(ri.getComponent().getClassName()).asSubclass(Activity.class), ri).setup().get();
        for (int k = 0; k < 20; k++) { idle(); Thread.sleep(50); }
        System.out.println("RES " + res);
        java.lang.reflect.Field f = res.getClass().getDeclaredField("mImageBitmap"); f.setAccessible(true);
        for (Bitmap b : (Bitmap[]) f.get(res)) System.out.println("TILE " + b.getWidth() + "x" + b.getHeight() + " " + Integer.toHexString(b.getPixel(b.getWidth()/2, b.getHeight()/2)));
    }

    private void dump(Application app) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("squarecrop.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT project_id, projectRequest, thumbnailUri FROM projects", null)) {
            while (c.moveToNext()) System.out.println("ROW " + c.getLong(0) + " " + c.getString(2) + " " + c.getString(1));
        }
        db.close();
    }

    private Intent waitStarted(Activity a) throws Exception {
        Intent i = null;
        for (int k = 0; k < 50 && (i == null || i.getComponent() == null); k++) { idle(); Thread.sleep(50); i = shadowOf(a).getNextStartedActivity(); }
        return i;
    }

    private void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }
}
