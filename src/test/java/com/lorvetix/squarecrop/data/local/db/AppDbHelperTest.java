/*
 * Builds the app's Room database and AppDbHelper through the same generated Dagger factories the
 * component uses, then drives projects, recent backgrounds, fonts and masks through the helper's
 * Observable methods. run() subscribes every call on the io scheduler and waits for it, so each
 * step reads back what the step before it wrote. Projects are stored as JSON made with
 * UriSerializer and read back with UriDeSerializer. A database is built before each test and
 * closed after it.
 */
package com.lorvetix.squarecrop.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.converter.UriSerializer;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;
import com.lorvetix.squarecrop.di.module.AppModule;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideAppDatabaseFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideContextFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideDatabaseNameFactory;
import com.lorvetix.squarecrop.utils.rx.AppSchedulerProvider;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;

import dagger.internal.InstanceFactory;
import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Projects, fonts, masks and recent backgrounds stored through AppDbHelper on the app's database. */
@RunWith(RobolectricTestRunner.class)
public class AppDbHelperTest extends RobolectricTestBase {
    private AppDatabase mDb;
    private AppDbHelper mDbHelper;

    @Before
    public void setUp() {
        // wired as DaggerAppComponent wires it: Application -> Context -> named Room database
        AppModule module = new AppModule();
        Application app = RuntimeEnvironment.getApplication();
        // The name factory supplies the database name the app uses, so the helper works on the
        // same file the app itself would open.
        mDb = AppModule_ProvideAppDatabaseFactory.create(module,
                AppModule_ProvideDatabaseNameFactory.create(module),
                AppModule_ProvideContextFactory.create(module, InstanceFactory.create(app))).get();
        // The helper is given the database through an InstanceFactory, as the component would
        // inject it.
        mDbHelper = AppDbHelper_Factory.create(InstanceFactory.create(mDb)).get();
    }

    @After
    public void closeDatabase() {
        // Closed after each test so the next setUp opens its own connection rather than sharing
        // one.
        mDb.close();
    }

    /** Room refuses queries on the main thread, so every call runs on the app's io scheduler. */
    private static <T> T run(Observable<T> call) {
        // blockingFirst waits on the test thread for the first emission and rethrows any error, so
        // a failed query fails the test.
        return call.subscribeOn(new AppSchedulerProvider().io()).blockingFirst();
    }

    /**
     * The registered UriSerializer decides how the image Uri is written; the tests read it back
     * with the matching UriDeSerializer.
     */
    private static String requestJson(String name, Uri image) {
        PanoCanvasModel item = new PanoCanvasModel();
        item.mItemType = "image";
        item.mPanoImageModel = new PanoImageModel();
        item.mPanoImageModel.mImageUri = image;
        ProjectCreateRequest request = new ProjectCreateRequest();
        request.setProjectName(name);
        request.setCanvasItemList(Collections.singletonList(item));
        return new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(request);
    }

    @Test
    public void projectIsSavedListedReadReplacedAndDeleted() {
        Uri image = Uri.parse("content://media/external/images/media/7");
        // The new row's id is returned and used below both to read the row and to overwrite it.
        long id = run(mDbHelper.insert(new ProjectEntity(requestJson("Beach", image), "", "normal_project")));
        assertEquals(1, run(mDbHelper.returnAllProject()).size());

        ProjectEntity stored = run(mDbHelper.returnProjectEntity(id));
        // Reading back with the matching deserializer shows that the image Uri survives the round
        // trip equal to the parsed original.
        ProjectCreateRequest request = new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer())
                .create().fromJson(stored.getProjectRequest(), ProjectCreateRequest.class);
        assertEquals("Beach", request.getProjectName());
        assertEquals(image, request.getCanvasItemList().get(0).mPanoImageModel.mImageUri);

        // saving again under the same id replaces the row (the app's "update")
        run(mDbHelper.insert(new ProjectEntity(id, requestJson("Beach 2", image), "", "carousel_normal_project")));
        List<ProjectEntity> all = run(mDbHelper.returnAllProject());
        assertEquals(1, all.size());
        // A different type with still only one row shows that the row was replaced rather than
        // added.
        assertEquals("carousel_normal_project", all.get(0).getProjectType());

        run(mDbHelper.delete(all.get(0)));
        // Deleting the listed entity leaves the table empty.
        assertTrue(run(mDbHelper.returnAllProject()).isEmpty());
    }

    @Test
    public void recentBackgroundRowIsCreatedThenUpdated() {
        // no row yet: the read fails, which is how the canvas knows to insert instead of update
        assertTrue(mDbHelper.getRecentBackground(1).subscribeOn(new AppSchedulerProvider().io())
                .materialize().blockingFirst().isOnError());
        run(mDbHelper.insertRecentBackground(new RecentBackgroundEntity(1, "[\"#FFFFFF\"]", "[]", "[]", "[]")));
        // The update passes null for the texture column; the read below shows that null overwrites
        // the stored value rather than keeping the old one.
        run(mDbHelper.updateRecentBackground(new RecentBackgroundEntity(1, "[\"#000000\"]", "[]", null, "[]")));
        RecentBackgroundEntity row = run(mDbHelper.getRecentBackground(1));
        assertEquals("[\"#000000\"]", row.getRecentColorData());
        assertNull(row.getRecentTextureData());
    }

    @Test
    public void fontsAndMasksAreListedFreeFirst() {
        run(mDbHelper.insertFonts(new FontResponseData("Zeta", "https://f/z.ttf", "fonts/z.ttf", true)));
        run(mDbHelper.insertFonts(new FontResponseData("Beta", "https://f/b.ttf", "fonts/b.ttf", false)));
        run(mDbHelper.insertFonts(new FontResponseData("Alpha", "https://f/a.ttf", "fonts/a.ttf", false)));
        // the same font again refreshes its row instead of adding one
        run(mDbHelper.insertFonts(new FontResponseData("Alpha", "https://f/a2.ttf", "fonts/a.ttf", false)));
        List<FontResponseData> fonts = run(mDbHelper.getAllFonts());
        // Three rows, not four: the second Alpha, with the same name and path, replaced the first.
        assertEquals(3, (int) run(mDbHelper.returnFontCount()));
        // Alpha and Beta, passed false, come before Zeta, passed true; Alpha leads although Beta
        // was inserted before it, so the listing does not follow insertion order.
        assertEquals("Alpha", fonts.get(0).getName());
        // The replaced row holds the newer URL.
        assertEquals("https://f/a2.ttf", fonts.get(0).getUrl());
        assertEquals("Beta", fonts.get(1).getName());
        assertEquals("Zeta", fonts.get(2).getName());

        run(mDbHelper.insertMasks(new MaskResponseData("star", "https://m/star.png", true)));
        run(mDbHelper.insertMasks(new MaskResponseData("circle", "https://m/circle.png", false)));
        List<MaskResponseData> masks = run(mDbHelper.getAllMasks());
        assertEquals(2, (int) run(mDbHelper.returnMaskCount()));
        // getUrl returns the first constructor argument and getDisplayUrl the second; circle,
        // passed false, is listed before star, passed true.
        assertEquals("circle", masks.get(0).getUrl());
        assertEquals("https://m/star.png", masks.get(1).getDisplayUrl());
    }
}
