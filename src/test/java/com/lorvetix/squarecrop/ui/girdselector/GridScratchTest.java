package com.lorvetix.squarecrop.ui.girdselector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {GridProjectJobsTest.DecodingMediaStore.class, GridProjectJobsTest.PdfStandIn.class})
public class GridScratchTest extends RobolectricTestBase {
    interface Step { void run() throws Exception; }
    void step(String name, Step s) {
        try { s.run(); idle(); System.out.println("STEP OK " + name); }
        catch (Throwable t) { System.out.println("STEP FAIL " + name + " " + t); t.printStackTrace(System.out); }
    }

    @Test
    public void scratch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Uri[] uris = new Uri[2];
        for (int n = 0; n < 2; n++) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + n + ".png");
            v.put(MediaStore.Images.Media.SIZE, 1000);
            Uri u = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            try (java.io.OutputStream out = app.getContentResolver().openOutputStream(u)) { Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888); b.eraseColor(0xffff0000); b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            uris[n] = u;
        }
        if (System.getProperty("layout") != null) { layout(app, uris); return; }
        Activity grid = Robolectric.buildActivity(GridSelectionActivity.class).setup().get();
        idle();
        grid.findViewById(R.id.doneButton).performClick();
        Intent i = waitStarted(grid);
        ObscuraCanvasActivity canvas = Robolectric.buildActivity(ObscuraCanvasActivity.class, i).setup().get();
        idle();
        canvas.findViewById(R.id.addImage).performClick();
        Intent gi = waitStarted(canvas);
        com.quarinia.obscura.model.GaleryImageModel m = new com.quarinia.obscura.model.GaleryImageModel();
        m.setmImageUriList(new java.util.ArrayList<>(java.util.Arrays.asList(uris)));
        shadowOf(canvas).receiveResult(gi, -1, new Intent().putExtra("imagaList", m));
        idle();
        dump(app);
        if (System.getProperty("backonly") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            canvas.findViewById(R.id.backButton).performClick();
            for (int k = 0; k < 20; k++) { idle(); Thread.sleep(50); }
            System.out.println("BACK finishing=" + canvas.isFinishing() + " result=" + shadowOf(canvas).getResultCode());
            dump(app);
            return;
        }
        ImageHomeExtendFragment home = (ImageHomeExtendFragment) canvas.getSupportFragmentManager().findFragmentById(R.id.imageContainer);
        for (String opt : new String[]{"Duplicate", "Lock", "UnLock", "Layer", "Opacity", "Zoom In", "Zoom Out", "Delete"}) {
            step(opt, () -> home.optionSelected(opt));
        }
        dump(app);
        step("Replace", () -> {
            home.optionSelected("Replace");
            Intent r = waitStarted(canvas);
            System.out.println("REPLACE " + r + " " + r.getExtras());
            com.quarinia.obscura.model.GaleryImageModel m2 = new com.quarinia.obscura.model.GaleryImageModel();
            m2.setmImageUriList(new java.util.ArrayList<>(java.util.Arrays.asList(uris[1])));
            shadowOf(canvas).receiveResult(r, -1, new Intent().putExtra("imagaList", m2).putExtra("isReplaceImage", true));
        });
        step("front/back", () -> { canvas.findViewById(R.id.ic_front).performClick(); canvas.findViewById(R.id.ic_back).performClick(); canvas.findViewById(R.id.ic_forward).performClick(); canvas.findViewById(R.id.ic_backward).performClick(); });
        step("settings", () -> {
            canvas.findViewById(R.id.more).performClick(); idle();
            com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.CompoundButton) d.findViewById(R.id.snapSwitch2)).setChecked(false);
            ((android.widget.CompoundButton) d.findViewById(R.id.rulerSwitch2)).setChecked(false);
            ((android.widget.CompoundButton) d.findViewById(R.id.rulerSwitch3)).setChecked(false);
            System.out.println("PREFS autoSnap=" + com.quarinia.obscura.utils.SharedPreferncesUtils.returnsTheValueBoolean(canvas, "autoSnap") + " rulerLine=" + com.quarinia.obscura.utils.SharedPreferncesUtils.returnsTheValueBoolean(canvas, "rulerLine"));
            d.dismiss();
        });
        step("Empty", () -> home.optionSelected("Empty"));
        dump(app);
        step("back", () -> { org.robolectric.shadows.ShadowLog.stream = System.out; System.out.println("BACKSTART"); canvas.findViewById(R.id.backButton).performClick(); idle(); idle();
            System.out.println("BACK finishing=" + canvas.isFinishing() + " result=" + shadowOf(canvas).getResultCode() + " " + shadowOf(canvas).getResultIntent() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " frags=" + canvas.getSupportFragmentManager().getFragments());
            System.out.println("NEXT " + shadowOf(canvas).getNextStartedActivity()); });
        dump(app);
        step("result", () -> {
            ObscuraCanvasActivity c2 = Robolectric.buildActivity(ObscuraCanvasActivity.class, i).setup().get(); idle();
            c2.findViewById(R.id.cropButton).performClick();
            Intent ri = waitStarted(c2);
            ObscuraGridResultActivity res = Robolectric.buildActivity(ObscuraGridResultActivity.class, ri).setup().get(); idle();
            RecyclerView rv = res.findViewById(R.id.selectionRecycler);
            step("tile", () -> { rv.findViewHolderForAdapterPosition(0).itemView.performClick(); idle(); System.out.println("TILE frags=" + res.getSupportFragmentManager().getFragments()); });
            step("watermark", () -> { res.findViewById(R.id.removeWaterMarkButton).performClick(); System.out.println("WM " + shadowOf(res).getNextStartedActivity()); });
            step("home", () -> { res.findViewById(R.id.homeIcon).performClick(); System.out.println("HOME " + shadowOf(res).getNextStartedActivity()); });
            step("reset", () -> { res.findViewById(R.id.reset_button).performClick(); Intent x = shadowOf(res).getNextStartedActivity(); System.out.println("RESET " + x + " flags=" + (x == null ? 0 : Integer.toHexString(x.getFlags()))); });
            step("save jpeg", () -> { res.findViewById(R.id.save_button).performClick(); idle();
                View dv = res.getSupportFragmentManager().findFragmentByTag("export").requireView();
                ((android.widget.EditText) dv.findViewById(R.id.folderName)).setText("Feed");
                dv.findViewById(R.id.saveimages).performClick();
                for (int k = 0; k < 30; k++) idle();
                try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "relative_path", "_display_name", "is_pending"}, null, null, null)) {
                    while (c.moveToNext()) System.out.println("MEDIA " + c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
                }
                System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            });
        });
    }

    private void layout(Application app, Uri[] uris) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app.getContentResolver().acquireContentProviderClient("com.lorvetix.squarecrop.com.squareup.picasso").close();
        Intent li = new Intent(app, com.lorvetix.squarecrop.ui.grid.ObscuraGridLayoutActivity.class).putExtra("row", 2).putExtra("column", 3);
        com.lorvetix.squarecrop.ui.grid.ObscuraGridLayoutActivity act = Robolectric.buildActivity(com.lorvetix.squarecrop.ui.grid.ObscuraGridLayoutActivity.class, li).setup().get();
        idle();
        RecyclerView cells = act.findViewById(R.id.layoutRecycler);
        System.out.println("CELLS " + cells.getAdapter().getItemCount() + " children=" + cells.getChildCount());
        step("tap cell", () -> { View c = cells.findViewHolderForAdapterPosition(1).itemView; c.performClick(); System.out.println("clickable=" + c.hasOnClickListeners()); });
        for (String opt : new String[]{"Gallery", "Fill Color", "Canvas Background", "Placement Control", "Preview", "Center", "Canvas", "Clear", "Clear Grid"}) {
            step(opt, () -> {
                if (opt.equals("Clear Grid") || opt.equals("Gallery")) cells.findViewHolderForAdapterPosition(1).itemView.performClick();
                act.optionSelected(opt); idle();
                Intent n = shadowOf(act).getNextStartedActivity();
                System.out.println("OPT " + opt + " started=" + n + (n == null ? "" : " " + n.getExtras()) + " frags=" + act.getSupportFragmentManager().getFragments() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                if (n != null && opt.equals("Gallery")) {
                    shadowOf(act).receiveResult(n, -1, new Intent().setData(uris[0]));
                    idle();
                }
                for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss();
                idle();
            });
        }
    }

    private void dump(Application app) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("squarecrop.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT project_id, projectRequest, thumbnailUri FROM projects", null)) {
            while (c.moveToNext()) { String j = c.getString(1); System.out.println("ROW " + c.getLong(0) + " thumb=" + c.getString(2) + " items=" + (j.split("mItemType").length - 1) + " thumbUrl=" + j.contains("projectThumbnailUrl")); }
        }
        db.close();
    }

    private Intent waitStarted(Activity a) throws Exception {
        Intent i = null;
        for (int k = 0; k < 50 && (i == null || i.getComponent() == null); k++) { idle(); Thread.sleep(20); i = shadowOf(a).getNextStartedActivity(); }
        return i;
    }

    private void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); }
}
