package com.lorvetix.squarecrop.ui.carousel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarouselScratch extends RobolectricTestBase {
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); }

    static String findDb(Application app) { for (String n : app.databaseList()) System.out.println("DB " + n); return app.databaseList()[0]; }

    @Test
    public void scratch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardOpened", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app, false)).setup().get();
        idle();
        home.findViewById(R.id.fab).performClick();
        idle();
        home.findViewById(R.id.fabInstaCarousel).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("create");
        System.out.println("SHEET " + sheet + " view=" + sheet.getView());
        sheet.getView().findViewById(R.id.nextButton).performClick();
        for (int i = 0; i < 20; i++) { idle(); Thread.sleep(100); }
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("STARTED " + started);
        Activity slide = Robolectric.buildActivity(SlideCanvasActivity.class, started).setup().get();
        for (int i = 0; i < 20; i++) { idle(); Thread.sleep(100); }
        System.out.println("SLIDE frags " + ((FragmentActivity) slide).getSupportFragmentManager().getFragments());
        android.view.ViewGroup bg = slide.findViewById(R.id.backgroundContainer);
        System.out.println("BG rows " + bg.getChildCount());
        for (int i = 0; i < bg.getChildCount(); i++) { android.view.ViewGroup r = (android.view.ViewGroup) bg.getChildAt(i); for (int j = 0; j < r.getChildCount(); j++) System.out.println(" cell " + r.getChildAt(j).getWidth() + "x" + r.getChildAt(j).getHeight()); }
        java.io.File img = new java.io.File(app.getCacheDir(), "pick.png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(img)) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        slide.findViewById(R.id.addImage).performClick();
        idle();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        System.out.println("GALLERY " + gallery);
        com.quarinia.obscura.model.GaleryImageModel m = new com.quarinia.obscura.model.GaleryImageModel();
        m.setmImageUriList(new java.util.ArrayList<>(java.util.Collections.singletonList(android.net.Uri.fromFile(img))));
        Intent res = new Intent().putExtra("imagaList", m);
        shadowOf(slide).receiveResult(gallery, Activity.RESULT_OK, res);
        for (int i = 0; i < 20; i++) { idle(); Thread.sleep(100); }
        android.database.Cursor c = app.openOrCreateDatabase("squarecrop.db", 0, null).rawQuery("select * from projects", null);
        while (c.moveToNext()) { for (int k = 0; k < c.getColumnCount(); k++) System.out.println("ROW " + c.getColumnName(k) + "=" + c.getString(k)); }
        androidx.fragment.app.FragmentManager fm = ((FragmentActivity) slide).getSupportFragmentManager();
        for (String mode : new String[]{"Filter", "Effects", "Eraser", "Double Exposure"}) {
            ((com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment) fm.findFragmentById(R.id.imageContainer)).optionSelected(mode);
            for (int i = 0; i < 10; i++) { idle(); Thread.sleep(100); }
            androidx.fragment.app.Fragment f = fm.findFragmentById(R.id.imageContainer);
            System.out.println("MODE " + mode + " -> " + f);
            if (mode.equals("Double Exposure")) {
                Intent de = shadowOf(app).getNextStartedActivity();
                System.out.println("  DE " + de);
                com.quarinia.obscura.model.PanoCanvasModel pm = de.getParcelableExtra("canvasModel");
                pm.mImageUri = "file:///double.png";
                shadowOf(slide).receiveResult(de, Activity.RESULT_OK, new Intent().putExtra("resultCanvasItem", pm));
            } else {
                View done = f.getView().findViewById(com.quarinia.obscura.R.id.doneButton);
                if (done == null) done = f.getView().findViewById(com.quarinia.obscura.R.id.tickButton);
                System.out.println("  done " + done);
                try { done.performClick(); } catch (Throwable t) { t.printStackTrace(System.out); }
                for (int i = 0; i < 10; i++) { idle(); Thread.sleep(100); }
                for (androidx.fragment.app.Fragment g : fm.getFragments()) if (g instanceof DialogFragment) { System.out.println("  dialog " + g); }
            }
            for (int i = 0; i < 20; i++) { idle(); Thread.sleep(100); }
            System.out.println("  BACK " + fm.findFragmentById(R.id.imageContainer));
            c = app.openOrCreateDatabase("squarecrop.db", 0, null).rawQuery("select projectRequest from projects", null);
            while (c.moveToNext()) System.out.println("  ROW2 " + c.getString(0).substring(0, 200));
        }
        slide.findViewById(R.id.cropButton).performClick();
        for (int i = 0; i < 30; i++) { idle(); Thread.sleep(100); }
        Intent result = shadowOf(app).getNextStartedActivity();
        System.out.println("RESULT " + result + " " + (result == null ? "" : result.getExtras()));
        try (java.io.InputStream in = app.getContentResolver().openInputStream(result.getData())) { System.out.println("OPEN " + in + " " + result.getData()); } catch (Throwable t) { t.printStackTrace(System.out); }
        Activity ra = Robolectric.buildActivity(Class.forName(result.getComponent().getClassName()).asSubclass(Activity.class), result).setup().get();
        for (int i = 0; i < 30; i++) { idle(); Thread.sleep(100); }
        System.out.println("RA " + ra + " finishing=" + ra.isFinishing());
        androidx.viewpager.widget.ViewPager pager = ra.findViewById(R.id.slice_container);
        System.out.println("PAGES " + pager.getAdapter().getCount());
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            android.widget.FrameLayout page = (android.widget.FrameLayout) pager.getAdapter().instantiateItem(new android.widget.FrameLayout(ra), i);
            android.graphics.Bitmap bm = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) page.getChildAt(0)).getDrawable()).getBitmap();
            System.out.println(" strip " + bm.getWidth() + "x" + bm.getHeight() + " center=" + Integer.toHexString(bm.getPixel(bm.getWidth()/2, bm.getHeight()/2)));
        }
        java.io.File out = new java.io.File(app.getCacheDir(), "out"); out.mkdirs();
        for (int i = 1; i <= 5; i++) { final int k = i; shadowOf(app.getContentResolver()).registerOutputStreamSupplier(android.net.Uri.parse("content://media/external/images/media/" + i), () -> { try { return new java.io.FileOutputStream(new java.io.File(out, k + ".png")); } catch (Exception e) { throw new RuntimeException(e); } }); }
        ra.findViewById(R.id.save_button).performClick();
        idle();
        DialogFragment exp = (DialogFragment) ((FragmentActivity) ra).getSupportFragmentManager().findFragmentByTag("export");
        exp.getDialog().findViewById(R.id.extentionText).performClick();
        android.widget.PopupMenu pm = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(pm).getOnMenuItemClickListener().onMenuItemClick(pm.getMenu().getItem(1));
        ((android.widget.EditText) exp.getDialog().findViewById(R.id.folderName)).setText("Trip");
        exp.getDialog().findViewById(R.id.saveimages).performClick();
        for (int i = 0; i < 30; i++) { idle(); Thread.sleep(100); }
        System.out.println("INSERTS " + shadowOf(app.getContentResolver()).getInsertStatements().size());
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement st : shadowOf(app.getContentResolver()).getInsertStatements()) System.out.println(" ins " + st.getUri() + " " + st.getContentValues());
        for (java.io.File f : out.listFiles()) { android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options(); o.inJustDecodeBounds = true; android.graphics.BitmapFactory.decodeFile(f.getPath(), o); System.out.println(" file " + f.getName() + " " + f.length() + " " + o.outMimeType + " " + o.outWidth + "x" + o.outHeight); }
        android.widget.TextView toast = ra.findViewById(R.id.saveToastTV);
        System.out.println("TOAST " + toast.getText());
        ra.findViewById(R.id.backIcon).performClick();
        idle();
        Intent back = shadowOf(app).getNextStartedActivity();
        System.out.println("BACK " + back + " " + (back == null ? "" : back.getExtras()));
        slide.findViewById(R.id.backButton).performClick();
        for (int i = 0; i < 30; i++) { idle(); Thread.sleep(100); }
        System.out.println("LEAVE finishing=" + slide.isFinishing() + " result=" + shadowOf(slide).getResultCode() + " " + shadowOf(slide).getResultIntent());
        c = app.openOrCreateDatabase("squarecrop.db", 0, null).rawQuery("select thumbnailUri, canvasUri from projects", null);
        while (c.moveToNext()) System.out.println("ROW3 " + c.getString(0) + " " + c.getString(1));

    }
}
