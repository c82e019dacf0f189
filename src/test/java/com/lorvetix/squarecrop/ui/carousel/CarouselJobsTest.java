/*
 * Drives the carousel and story flows end to end under Robolectric. Home's create menu opens a
 * ratio sheet, the editor that follows holds the slides, and the crop button leads to
 * ResultActivity, whose strips are then saved or shared. Each step clicks a view and then settles
 * the main looper and the worker threads. Each next screen is built by hand from the intent the
 * previous one started. Drafts are checked by reading the JSON stored in the projects table of
 * squarecrop.db, and saves are checked through output streams registered on the shadow content
 * resolver.
 */
package com.lorvetix.squarecrop.ui.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.ui.girdselector.GridProjectJobsTest;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.result.ResultActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.GaleryImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Carousel, story and post projects from Home's create menu to the saved slides. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarouselJobsTest extends RobolectricTestBase {
    /**
     * Every helper reads preferences, files, the database and started intents through this
     * application, and Robolectric gives each test its own.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void carouselIsCreatedWithThreeSlidesAtTheChosenRatio() throws Exception {
        HomeActivity home = home();
        click(home, R.id.fabInstaCarousel);
        View sheet = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("create")).getView();
        RecyclerView ratios = sheet.findViewById(R.id.aspectRecycler);
        // The position picked here differs from the carousel helper's positions 0 and 1.
        ratios.findViewHolderForAdapterPosition(2).itemView.performClick();   // Instagram Portrait, 4:5
        sheet.findViewById(R.id.nextButton).performClick();
        ViewGroup slides = slidesOf(follow());
        assertEquals(3, slides.getChildCount());
        // With a 1080 px slide width, 4:5 gives 1080 × 5 / 4 = 1350 px of height. The third slide
        // is checked so the ratio is seen to apply beyond the first.
        assertEquals(1080, slides.getChildAt(2).getWidth());
        assertEquals(1350, slides.getChildAt(2).getHeight());
        // The stored draft keeps the ratio's display name rather than its numbers.
        assertEquals("Instagram Portrait", draft().getAspectRatio());
    }

    @Test
    public void storyIsOneSlideAtNineBySixteen() throws Exception {
        HomeActivity home = home();
        // The story button leads straight to the editor with no ratio sheet, so the editor is
        // followed right after this click.
        click(home, R.id.fabInstaStory);
        ViewGroup slides = slidesOf(follow());
        assertEquals(1, slides.getChildCount());
        // 9:16 at 1080 px wide gives 1080 × 16 / 9 = 1920 px.
        assertEquals(1920, slides.getChildAt(0).getHeight());
    }

    @Test
    public void imageAddedToTheSecondSlideIsSavedInTheDraft() throws Exception {
        carouselWithImage();
        // Slides are expected to share one coordinate space, 1080 px apart at the default square
        // ratio. So a centre in [1080, 2160) places the image on the second slide.
        float x = draft().getCanvasItemList().get(0).mPanoImageModel.mCenterPointX;
        assertTrue("centre x " + x, x >= 1080 && x < 2160);
    }

    @Test
    public void pickedBackgroundStaysAfterAFilterEdit() throws Exception {
        Activity slide = carousel(0);
        // Opens the background panel and picks swatch 1, which must differ from the default white.
        click(slide, R.id.bg);
        tap(slide.findViewById(R.id.backgroundColorRecycler), 1);
        click(slide, R.id.done_icon);
        withImage(slide);
        // Read once the image is in, so the value compared at the end is the colour already stored
        // before the filter edit.
        int picked = draft().getBackgroundModelList().get(2).getmBackgroundColor();
        assertTrue(picked != Color.WHITE);
        // The image menu is taken as the last child of the options container. The Filter position
        // is looked up in the same strings the app builds for that menu, so the tap follows any
        // reordering.
        ViewGroup panel = slide.findViewById(R.id.imageOptionsContainer);
        tap((RecyclerView) panel.getChildAt(panel.getChildCount() - 1),
                Arrays.asList(MuralMenuUtils.returnImageMenuValueArray((FragmentActivity) slide)).indexOf("Filter"));
        // Confirms the filter edit; the stored background colour must still be the picked one.
        click(slide, R.id.doneButton);
        assertEquals(picked, draft().getBackgroundModelList().get(2).getmBackgroundColor());
    }

    @Test
    public void exportingThreeSlidesGivesThreeStripsOfTheSlideSize() throws Exception {
        // A 9:16 carousel with the red image on its second slide, exported.
        ResultActivity result = exportResult();
        ViewPager pager = result.findViewById(R.id.slice_container);
        PagerAdapter strips = pager.getAdapter();
        assertEquals(3, strips.getCount());
        for (int i = 0; i < 3; i++) {
            Bitmap strip = strip(strips, i);
            assertEquals(1080, strip.getWidth());
            assertEquals(1920, strip.getHeight());
            // (540, 960) is the centre of a 1080 × 1920 strip. It reads red only on strip 1, where
            // the image sits, and white elsewhere from the default background.
            assertEquals(i == 1 ? Color.RED : Color.WHITE, strip.getPixel(540, 960));
        }
        View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);   // a whole slide, and its dots below
        // The page's fixed height must equal the pager's, so the pager shows one whole slide. The
        // dots must have height, start below the pager and end inside their parent.
        assertEquals(page.getLayoutParams().height, pager.getHeight());
        View dots = result.findViewById(R.id.tabDots);
        assertTrue(dots.getHeight() > 0 && dots.getTop() >= pager.getBottom() && dots.getBottom() <= ((View) dots.getParent()).getHeight());
    }

    @Test
    public void removeWatermarkOffersPayment() throws Exception {
        ResultActivity result = exportResult();
        click(result, R.id.removeWatermarkBanner);
        // getNextStartedActivity pops the intent the banner click started, and only its target
        // class is compared.
        assertEquals(PaymentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savingAsPngWritesThreeFiles() throws Exception {
        ResultActivity result = exportResult();
        File dir = new File(app.getCacheDir(), "saved");
        dir.mkdirs();
        for (int i = 1; i <= 3; i++) {   // the MediaStore rows the save inserts
            File file = new File(dir, i + ".png");
            // Each content URI the save inserts is backed by a real cache file, so the written
            // bytes can be decoded afterwards.
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + i), () -> open(file));
        }
        saveAs(result, 1, "Trip");   // PNG
        settle();
        assertEquals(3, dir.listFiles().length);
        for (File file : dir.listFiles()) {
            BitmapFactory.Options png = new BitmapFactory.Options();
            png.inJustDecodeBounds = true;
            // inJustDecodeBounds reads only the header, which is enough for the MIME type and
            // width without building the bitmap.
            BitmapFactory.decodeFile(file.getPath(), png);
            assertEquals("image/png", png.outMimeType);
            assertEquals(1080, png.outWidth);
        }
    }

    @Test
    @Config(shadows = GridProjectJobsTest.PdfStandIn.class)
    public void aSaveThatCannotBeWrittenSaysSo() throws Exception {
        // PdfStandIn lets the PDF branch run under Robolectric. Each registered stream throws on
        // its first byte, since OutputStream's array writes go through write(int).
        ResultActivity result = exportResult();
        for (int i = 1; i <= 3; i++) {   // storage full: the slices' rows take no bytes
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + i), () -> new OutputStream() {
                        @Override
                        public void write(int b) throws IOException {
                            throw new IOException("No space left on device");
                        }
                    });
        }
        saveAs(result, 1, "Trip");   // PNG
        settle();
        assertEquals("Error While Saving", ShadowToast.getTextOfLatestToast());
        // Clears recorded toasts, so the next assertion passes only on a new toast from the PDF
        // save.
        ShadowToast.reset();
        saveAs(result, 2, "Feed/June");   // PDF, into a folder whose parent does not exist yet
        settle();
        assertEquals("Error While Saving", ShadowToast.getTextOfLatestToast());
        // A failed save must show no saved-at label and leave no export dialog.
        assertFalse(result.findViewById(R.id.saveToastTV).isShown());   // no "saved at"
        assertNull(result.getSupportFragmentManager().findFragmentByTag("export"));
    }

    @Test
    public void sharingToFacebookOrLinkedInSendsEveryStrip() throws Exception {
        ResultActivity result = exportResult();
        // Both target packages are installed so the direct share targets resolve. sent() polls
        // because the share writes the slices on a worker thread before the intent starts.
        installApp("com.facebook.katana");
        installApp("com.linkedin.android");
        result.navigateToFaceBook();   // the screen's ResultNavigator share targets
        Intent facebook = sent();
        result.navigateToLinkedIn();
        for (Intent send : Arrays.asList(facebook, sent())) {
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        }
    }

    @Test
    public void resultThatCouldNotBeReadOffersNoShareOrSave() throws Exception {
        // Text bytes under a .png name, so the result image cannot be decoded.
        File notImage = new File(app.getCacheDir(), "result.png");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("not an image".getBytes());
        }
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, ResultActivity.newIntent(app,
                Uri.fromFile(notImage), 3, 1L, "Instagram Story", "carousel_normal_project")).setup().get();
        // With no readable result, Share must toast instead of showing the share panel, and Save
        // must not open the export dialog.
        click(result, R.id.share);
        assertFalse(result.findViewById(R.id.moreShare).isShown());
        assertEquals("Result is not ready", ShadowToast.getTextOfLatestToast());
        click(result, R.id.save_button);
        assertNull(result.getSupportFragmentManager().findFragmentByTag("export"));
    }

    private HomeActivity home() throws InterruptedException {
        // commit() writes synchronously, so the onboarding flag is stored before HomeActivity is
        // built. fab is clicked first because every caller goes on to press one of the fabInsta
        // buttons.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardOpened", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app, false)).setup().get();
        click(home, R.id.fab);
        return home;
    }

    /** A carousel made with the sheet's defaults (square, white) and one picked image. */
    private Activity carouselWithImage() throws Exception {
        return withImage(carousel(0));
    }

    /** A carousel at the sheet's ratio {@code ratio} (0 square, 1 Instagram Story 9:16). */
    private Activity carousel(int ratio) throws Exception {
        // Repeats the sheet steps of the first test at the caller's position, then opens the
        // editor from the intent Next starts.
        HomeActivity home = home();
        click(home, R.id.fabInstaCarousel);
        View sheet = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("create")).getView();
        ((RecyclerView) sheet.findViewById(R.id.aspectRecycler)).findViewHolderForAdapterPosition(ratio).itemView.performClick();
        sheet.findViewById(R.id.nextButton).performClick();
        return follow();
    }

    private Activity withImage(Activity slide) throws Exception {
        // A 400 × 300 solid red PNG, so any exported pixel the image covers reads Color.RED.
        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(slide, R.id.addImage);
        GaleryImageModel images = new GaleryImageModel();   // what the gallery answers
        images.setmImageUriList(new ArrayList<>(Collections.singletonList(Uri.fromFile(picked))));
        // The gallery intent is popped and answered with RESULT_OK, with the list under the extra
        // key imagaList.
        shadowOf(slide).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imagaList", images));
        settle();
        return slide;
    }

    /** The result of a 9:16 carousel with one picked image. */
    private ResultActivity exportResult() throws Exception {
        // Ratio 1 is 9:16, so every exported strip is 1080 × 1920.
        click(withImage(carousel(1)), R.id.cropButton);
        return (ResultActivity) follow();
    }

    /** Opens the activity the last step started (the export starts it from the editor's image thread). */
    private Activity follow() throws Exception {
        // If nothing is started within sent()'s polling, started is null and the dereference below
        // fails the test.
        Intent started = sent();
        // Class.forName with asSubclass rebuilds whichever activity the intent names, so one
        // helper follows the editor, the result screen and any other next screen.
        Activity next = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        settle();
        return next;
    }

    /** The intent the last step started (a share writes the slices on a worker thread first). */
    private Intent sent() throws InterruptedException {
        Intent started = null;
        // Polls up to 20 settles and stops at the first intent found, returning null if none
        // appears. Each settle is 10 s of looper time and 2 s of real sleep.
        for (int i = 0; i < 20 && (started = shadowOf(app).getNextStartedActivity()) == null; i++) settle();
        return started;
    }

    private static ViewGroup slidesOf(Activity slide) {
        // The first child of backgroundContainer is the row holding one view per slide.
        return (ViewGroup) ((ViewGroup) slide.findViewById(R.id.backgroundContainer)).getChildAt(0);
    }

    private static Bitmap strip(PagerAdapter strips, int position) {
        // A throwaway container is passed to instantiateItem. The page must be a FrameLayout whose
        // first child is the strip's ImageView with a BitmapDrawable, or a cast fails.
        FrameLayout page = (FrameLayout) strips.instantiateItem(new FrameLayout(RuntimeEnvironment.getApplication()), position);
        return ((BitmapDrawable) ((ImageView) page.getChildAt(0)).getDrawable()).getBitmap();
    }

    private ProjectCreateRequest draft() {
        // Opens the app database by name in mode 0, private, and reads every stored project
        // request.
        try (SQLiteDatabase db = app.openOrCreateDatabase("squarecrop.db", 0, null);
             Cursor row = db.rawQuery("SELECT projectRequest FROM projects", null)) {
            // Fails the test if there is no project row; otherwise the last row the query returns
            // is parsed.
            assertTrue(row.moveToLast());
            // UriDeSerializer is registered so Uri fields in the stored JSON come back as Uri
            // objects.
            return new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer()).create()
                    .fromJson(row.getString(0), ProjectCreateRequest.class);
        }
    }

    private static FileOutputStream open(File file) {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            // Rethrown unchecked so the method can be called from the stream supplier lambda,
            // which cannot throw checked exceptions. The lambda runs only when the app opens that
            // URI.
            throw new IllegalStateException(e);
        }
    }

    private static void tap(RecyclerView list, int position) throws InterruptedException {
        tapItem(list, position);
        settle();
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        // Every interaction is followed by settle() so asynchronous results land before the next
        // assertion.
        activity.findViewById(id).performClick();
        settle();
    }

    /** Lets the main looper, Room's and the editor's worker threads finish. */
    private static void settle() throws InterruptedException {
        // Each of the 20 rounds advances the main looper 500 ms of fake time and sleeps 100 ms of
        // real time, 10 s and 2 s in all. Worker threads can post back during the sleep, and those
        // posts then run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }
}
