package com.lorvetix.squarecrop.ui.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.view.activity.canvas.ObscuraDoubleExpoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.StubServer;

/** The canvas tools, each from the grid screen's "done" into the editor, with the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CanvasProbeTmp extends RobolectricTestBase {
    private StubServer server;
    private ObscuraCanvasActivity canvas;

    @Before
    public void openCanvas() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        System.setProperty("squarecrop.storage.baseUrl", server.baseUrl());
        GridSelectionActivity grid = Robolectric.buildActivity(GridSelectionActivity.class).setup().get();
        grid.findViewById(R.id.doneButton).performClick();
        canvas = Robolectric.buildActivity(ObscuraCanvasActivity.class, next(grid)).setup().get();
        idle();
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        System.clearProperty("squarecrop.storage.baseUrl");
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
        }
        throw new AssertionError("nothing started");
    }

    private Fragment shown() {
        return canvas.getSupportFragmentManager().findFragmentById(R.id.imageContainer);
    }

    private ImageHomeExtendFragment home() {
        return (ImageHomeExtendFragment) shown();
    }

    /** "Add image" and a red picture picked in the gallery. */
    private void addRedImage() throws Exception {
        canvas.findViewById(R.id.addImage).performClick();
        Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(canvas.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GaleryImageModel picked = new GaleryImageModel();
        picked.setmImageUriList(new ArrayList<>(Collections.singletonList(Uri.fromFile(file))));
        shadowOf(canvas).receiveResult(shadowOf(canvas).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imagaList", picked));
        idle();
    }

    private View dialogView(String tag) {
        return dialogView(canvas, tag);
    }

    private static View dialogView(androidx.fragment.app.FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String query(String sql) {
        String name = AppModule_ProvideDatabaseNameFactory.create(new AppModule()).get();
        File path = RuntimeEnvironment.getApplication().getDatabasePath(name);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            return c.moveToLast() ? c.getString(0) : null;
        }
    }

    private static ProjectCreateRequest draft() {
        return new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer()).create()
                .fromJson(query("SELECT projectRequest FROM projects"), ProjectCreateRequest.class);
    }

    private Bitmap itemBitmap(int index) throws Exception {
        String uri = draft().getCanvasItemList().get(index).mImageUri;
        try (InputStream in = canvas.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void drag(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    private static void tapItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();                      // bindings set their listeners
        assertTrue(click(list.findViewHolderForAdapterPosition(position).itemView));
    }

    /** Taps the view, or the first view inside it that listens for taps. */
    private static boolean click(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void probeFilter() throws Exception {
        addRedImage();
        for (String mode : new String[]{"Filter", "Effects"}) {
            home().optionSelected(mode);
            idle();
            System.out.println("DBG " + mode + " shown " + shown());
            tapItem(canvas.findViewById(R.id.filterImageRecycler), 2);
            idle();
            canvas.findViewById(R.id.doneButton).performClick();
            idle();
            Bitmap b = itemBitmap(0);
            System.out.println("DBG " + mode + " back " + shown() + " pixel " + Integer.toHexString(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)));
        }
    }

    @Test
    public void probeBackgrounds() throws Exception {
        canvas.findViewById(R.id.bg).performClick();
        idle();
        canvas.findViewById(R.id.gradiant).performClick();
        idle();
        RecyclerView g = canvas.findViewById(R.id.defaultGradientRecycler);
        System.out.println("DBG gradients " + g.getAdapter().getItemCount());
        for (int i = 0; i < g.getAdapter().getItemCount(); i++) { tapItem(g, i); idle(); System.out.println("DBG gradient " + i + " started " + shadowOf(canvas).getNextStartedActivity()); }
        canvas.findViewById(R.id.texture).performClick();
        idle();
        RecyclerView t = canvas.findViewById(R.id.textureCategoryRecycler);
        System.out.println("DBG textures " + t.getAdapter().getItemCount());
        for (int i = 0; i < t.getAdapter().getItemCount(); i++) { tapItem(t, i); idle(); System.out.println("DBG texture " + i + " started " + shadowOf(canvas).getNextStartedActivity()); }
        canvas.findViewById(R.id.bgColor).performClick();
        idle();
        RecyclerView c = canvas.findViewById(R.id.backgroundColorRecycler);
        System.out.println("DBG colours " + c.getAdapter().getItemCount());
        tapItem(c, 3);
        idle();
        System.out.println("DBG recent " + query("SELECT recent_gradient_data || '|' || recent_texture_data FROM recent_background"));
        System.out.println("DBG draft bg " + draft().getBackgroundModelList().get(0).getmBackgroundColor());
    }

    @Test
    public void probeText() throws Exception {
        canvas.findViewById(R.id.addText).performClick();
        idle();
        View dialog = dialogView(EditTextFragment.TAG);
        ((EditText) dialog.findViewById(R.id.sEditText)).setText("Hello");
        dialog.findViewById(R.id.doneFrameText).performClick();
        idle();
        for (int id : new int[]{R.id.fontBgColor, R.id.fontAllignment, R.id.fontArrange, R.id.fontIcon}) {
            try { canvas.findViewById(id).performClick(); idle(); System.out.println("DBG text ok " + canvas.getResources().getResourceEntryName(id)); }
            catch (Throwable e) { System.out.println("DBG text fail " + canvas.getResources().getResourceEntryName(id) + " " + e); e.printStackTrace(System.out); }
        }
        RecyclerView fonts = canvas.findViewById(R.id.default_recyclerview);
        System.out.println("DBG fonts " + fonts.getAdapter().getItemCount());
        tapItem(fonts, 2); idle();
        System.out.println("DBG premium font started " + shadowOf(canvas).getNextStartedActivity());
        canvas.findViewById(R.id.fontAllignment).performClick(); idle();
        for (int id : new int[]{R.id.bold, R.id.italic, R.id.underline, R.id.middleline, R.id.leftAllign}) {
            try { canvas.findViewById(id).performClick(); idle(); System.out.println("DBG style ok " + canvas.getResources().getResourceEntryName(id)); }
            catch (Throwable e) { System.out.println("DBG style fail " + e); e.printStackTrace(System.out); }
        }
        PanoCanvasModel text = draft().getCanvasItemList().get(0);
        System.out.println("DBG text " + text.mTextDataModel.getFontPath() + " bold " + text.mTextDataModel.isBoldSelected());
        canvas.findViewById(R.id.fontDelete).performClick(); idle();
        System.out.println("DBG after delete items " + draft().getCanvasItemList().size());
    }

    @Test
    public void probeRecentMask() throws Exception {
        addRedImage();
        home().optionSelected("Shape");
        idle();
        tapItem(canvas.findViewById(R.id.category_icon_list), 1);
        idle();
        tapItem(canvas.findViewById(R.id.recyclerViewSticker), 1);
        idle();
        canvas.findViewById(R.id.recent_sticker).performClick();
        idle();
        RecyclerView r = canvas.findViewById(R.id.recyclerViewSticker);
        System.out.println("DBG recent masks " + r.getAdapter().getItemCount());
        tapItem(canvas.findViewById(R.id.category_icon_list), 0);
        idle();
        tapItem(canvas.findViewById(R.id.recyclerViewSticker), 2);
        idle();
        System.out.println("DBG premium mask started " + shadowOf(canvas).getNextStartedActivity());
        canvas.findViewById(R.id.back_button).performClick();
        idle();
        System.out.println("DBG mask back " + shown());
    }
}
