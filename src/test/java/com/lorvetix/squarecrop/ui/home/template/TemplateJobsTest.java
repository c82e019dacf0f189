/*
 * Runs the template jobs under Robolectric, starting from Home's templates tab. These are: a free
 * template becoming a stored project of local files, a background surviving a filter edit, the
 * magic layout for paid and free users, and reopening a template preview. The API and storage base
 * URLs both point to a StubServer before each test and are cleared afterwards. A second @After
 * empties StorePurchases so that a purchase made in one test cannot make the next user paid. Each
 * test follows started intents into activities built with Robolectric, and reads back the newest
 * stored project through stored(), which parses its JSON with a Uri adapter.
 */
package com.lorvetix.squarecrop.ui.home.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StorePurchases;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import stubs.server.StubServer;

/** The template jobs from the program's start (Splash, then Home's templates tab) with the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateJobsTest extends RobolectricTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        // The storage URL is set as well, because these jobs fetch template files as well as API
        // data.
        System.setProperty("squarecrop.storage.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        System.clearProperty("squarecrop.storage.baseUrl");
        server.stop();
    }

    @Test
    public void freeTemplateStoresAProjectOfLocalFiles() throws Exception {
        HomeActivity home = startHome();
        Intent editor = freeTemplate(home);
        assertEquals(TemplateCanvasActivity.class.getName(), editor.getComponent().getClassName());

        ProjectCreateRequest project = stored(home);
        assertEquals("template_dynamic_project", project.getProjectType());
        // A tile count of 3 is the same figure the export later passes on as the column extra.
        assertEquals(3, project.getTileCount());
        assertEquals("Square", project.getAspectRatio());
        assertEquals(1, project.getCanvasItemList().size());
        for (PanoCanvasModel item : project.getCanvasItemList()) {
            Uri local = Uri.parse(item.mImageUri);                  // a file the app fetched and keeps
            // Each image must be a FileProvider uri. Its last path segment names a non-empty file
            // under files/assets, which shows the template image was downloaded and kept locally.
            assertEquals("com.quarinia.obscura.fileprovider", local.getAuthority());
            assertTrue(new File(home.getFilesDir(), "assets/" + local.getLastPathSegment()).length() > 0);
        }

        TemplateCanvasActivity canvas = Robolectric.buildActivity(TemplateCanvasActivity.class, editor).setup().get();
        stepMainLooper();
        // The single sticker matches the single canvas item stored above.
        assertEquals(1, ((StickerView) canvas.findViewById(R.id.stickerContainer)).getStickerCount());
        canvas.findViewById(R.id.cropButton).performClick();        // export: the grid result screen
        Intent result = waitFor(() -> nextStarted(canvas));
        assertEquals(ObscuraGridResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("column", 0));
        canvas.findViewById(R.id.backButton).performClick();        // back: saved and left
        // Finishing is polled, because the save on back may complete only after background work.
        waitFor(() -> canvas.isFinishing() ? canvas : null);
    }

    @Test
    public void pickedBackgroundStaysAfterAFilterEdit() throws Exception {
        HomeActivity home = startHome();
        TemplateCanvasActivity canvas = Robolectric.buildActivity(TemplateCanvasActivity.class, freeTemplate(home)).setup().get();
        stepMainLooper();
        canvas.findViewById(R.id.bg).performClick();
        // Position 1 in the background colour list is picked and confirmed with done_icon, before
        // a photo is added.
        tap(canvas.findViewById(R.id.backgroundColorRecycler), 1);
        canvas.findViewById(R.id.done_icon).performClick();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 PNG is written to the cache to serve as the gallery's answer.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        canvas.findViewById(R.id.addImage).performClick();
        GaleryImageModel images = new GaleryImageModel();   // what the gallery answers
        images.setmImageUriList(new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
        // The intent started by addImage is answered with RESULT_OK, and the GaleryImageModel
        // holding the photo's file uri is passed under the "imagaList" extra.
        shadowOf(canvas).receiveResult(waitFor(() -> nextStarted(canvas)), Activity.RESULT_OK, new Intent().putExtra("imagaList", images));
        // Waiting for two canvas items (the template's image plus the added photo) ensures the
        // store reflects both edits. The first background's colour is then read and must differ
        // from white.
        int picked = waitFor(() -> stored(home).getCanvasItemList().size() == 2 ? stored(home) : null)
                .getBackgroundModelList().get(0).getmBackgroundColor();
        assertTrue(picked != Color.WHITE);
        ViewGroup panel = canvas.findViewById(R.id.imageOptionsContainer);
        // The image menu is the last child of imageOptionsContainer. Filter's position is looked
        // up in MuralMenuUtils' menu values, so the tap follows the menu's own order.
        tap((RecyclerView) panel.getChildAt(panel.getChildCount() - 1),
                Arrays.asList(MuralMenuUtils.returnImageMenuValueArray(canvas)).indexOf("Filter"));
        canvas.findViewById(R.id.doneButton).performClick();
        // The filter edit is over once imageContainer holds an ImageHomeExtendFragment again; only
        // then is the stored background compared.
        waitFor(() -> canvas.getSupportFragmentManager().findFragmentById(R.id.imageContainer) instanceof ImageHomeExtendFragment ? canvas : null);
        assertEquals(picked, stored(home).getBackgroundModelList().get(0).getmBackgroundColor());
    }

    @Test
    public void magicLayoutOfThreePhotosForAPaidUser() throws Exception {
        StorePurchases.add(BillingClient.SkuType.INAPP, "mural_onetimepayment", "token-1");   // restored at Home
        HomeActivity home = startHome();
        // isPaidUser is polled, because the purchase is restored after Home starts.
        waitFor(() -> ViewModelProviders.of(home).get(HomeViewModel.class).isPaidUser() ? home : null);
        row(home, 1).findViewById(R.id.bannerContainer).performClick();
        Intent pick = waitFor(() -> shadowOf(home).getNextStartedActivity());
        // For a paid user the banner in row 1 opens a system picker (ACTION_PICK) rather than the
        // payment screen.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ClipData photos = null;
        for (int i = 0; i < 3; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first file creates the ClipData and the later ones are appended, giving three
            // items in picking order.
            if (photos == null) photos = new ClipData("photos", new String[]{"image/png"}, item);
            else photos.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent editor = waitFor(() -> nextStarted(home));
        assertEquals(TemplateCanvasActivity.class.getName(), editor.getComponent().getClassName());
        TemplateCanvasActivity canvas = Robolectric.buildActivity(TemplateCanvasActivity.class, editor).setup().get();
        stepMainLooper();
        assertEquals(3, ((StickerView) canvas.findViewById(R.id.stickerContainer)).getStickerCount());

        ProjectCreateRequest project = stored(home);
        assertEquals("template_dynamic_project", project.getProjectType());
        // The magic layout stores six backgrounds and three image items, one per picked photo.
        assertEquals(6, project.getBackgroundModelList().size());
        assertEquals(3, project.getCanvasItemList().size());
        for (PanoCanvasModel item : project.getCanvasItemList()) {
            assertEquals("image", item.mItemType);
            // The uri is the failure message. Unlike the free template's FileProvider uris, these
            // stay plain file: uris of the picked photos.
            assertTrue(item.mImageUri, item.mImageUri.startsWith("file:"));
        }
    }

    @Test
    public void magicLayoutOffersPaymentToAFreeUser() {
        HomeActivity home = startHome();
        row(home, 1).findViewById(R.id.bannerContainer).performClick();
        // Without a stored purchase, the same banner click leads to PaymentActivity.
        assertEquals(PaymentActivity.class.getName(), waitFor(() -> nextStarted(home)).getComponent().getClassName());
    }

    @Test
    public void reopenedPreviewShowsItsTiles() {
        HomeActivity home = startHome();
        // The more-options view on the first template row, at position 4, starts the preview; its
        // intent is reused for both visits.
        row(home, 4).findViewById(R.id.moreOptions).performClick();
        Intent open = waitFor(() -> nextStarted(home));
        for (int visit = 0; visit < 2; visit++) {   // the user opens the template's preview, goes back, opens it again
            TemplatePreviewActivity preview = Robolectric.buildActivity(TemplatePreviewActivity.class, open).setup().get();
            RecyclerView tiles = preview.findViewById(R.id.selectionRecycler);
            View tile = waitFor(() -> tiles.getChildCount() > 0 ? tiles.getChildAt(0) : null);
            // The first tile must have a non-zero width and height on each visit, not only on the
            // first.
            assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
            preview.findViewById(R.id.backIcon).performClick();
        }
    }

    @After
    public void unpaid() {
        // Purchases are cleared after every test, so only magicLayoutOfThreePhotosForAPaidUser
        // runs as a paid user.
        StorePurchases.clear();
    }

    private static ProjectCreateRequest stored(HomeActivity home) {
        // The last row returned is taken as the newest project.
        List<ProjectEntity> rows = ViewModelProviders.of(home).get(HomeViewModel.class).getDataManager()
                .returnAllProject().subscribeOn(Schedulers.io()).blockingFirst();
        // The Uri adapter is registered so that Gson can rebuild Uri-typed fields in the stored
        // request.
        return new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer()).create()
                .fromJson(rows.get(rows.size() - 1).getProjectRequest(), ProjectCreateRequest.class);
    }

    /** Taps a free card of the two bundled templates (shuffled on each load): the intent that opens its editor. */
    private static Intent freeTemplate(HomeActivity home) {
        for (int i = 0; ; i++) {
            // Rows alternate 4, 5, 4, 5 through i % 2, and each pass fetches the row again. The
            // first card without a visible diamond is the free one that gets clicked.
            View card = row(home, 4 + i % 2);
            if (card.findViewById(R.id.diamond).getVisibility() != View.VISIBLE) {
                card.findViewById(R.id.itemCard).performClick();
                return waitFor(() -> nextStarted(home));
            }
        }
    }

    private static void tap(RecyclerView list, int position) {
        tapItem(list, position);
        // Stepping after the tap lets the selection's posted work run before the caller goes on.
        stepMainLooper();
    }

    /** Home's template list at {@code position}, scrolled into view (the tab may be rebuilt meanwhile). */
    private static View row(HomeActivity home, int position) {
        return waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.templateRecycler);
            // Returns null while the tab's list or its adapter is absent, so waitFor keeps polling
            // through a rebuild.
            if (list == null || list.getAdapter() == null) return null;
            list.scrollToPosition(position);
            // Scrolling only requests layout; the looper step lays it out so
            // findViewHolderForAdapterPosition can return the holder.
            stepMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }
}
