/*
 * Each test starts a StubServer on a free port and builds ApiHelper from the generated factories,
 * with the module's API key placed in the private header. The font and mask catalogues are checked
 * for file URLs under the server's base, and a subscription posted under one key is read back
 * under that key and under another.
 */
package com.lorvetix.squarecrop.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryData;
import com.lorvetix.squarecrop.data.model.api.MaskData;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;
import com.lorvetix.squarecrop.data.model.api.SubscriptionData;
import com.lorvetix.squarecrop.data.model.api.SubscriptionRequest;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.di.module.AppModule;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideApiHelperFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideApiKeyFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.server.StubServer;

/**
 * The app's API client, wired as the Dagger graph wires it, against the stand-in backend
 * (stubs/java/stubs/server) on 127.0.0.1, reached through the squarecrop.api.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public class AppApiHelperServerTest extends RobolectricTestBase {
    private StubServer server;
    private ApiHelper api;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before the helper is built below; it is cleared and the server stopped after each
        // test.
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        AppModule module = new AppModule();
        // From the inside out: the API key goes into the private header, the header into
        // AppApiHelper, and the module's provider hands that out as ApiHelper.
        api = AppModule_ProvideApiHelperFactory.create(module, AppApiHelper_Factory.create(ApiHeader_Factory.create(
                ApiHeader_PrivateApiHeader_Factory.create(AppModule_ProvideApiKeyFactory.create(module))))).get();
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        server.stop();
    }

    @Test
    public void fontCatalogueListsTheServersFonts() {
        // blockingFirst runs the request and returns the parsed response, or rethrows its error,
        // on the test thread.
        FontResponse fonts = api.getFonts().blockingFirst();

        FontResponseData font = fonts.getData().get(0);
        assertEquals("DejaVu Sans Mono Oblique", font.getName());
        // File URLs are built from the server's own base, so they follow whatever port it was
        // started on.
        assertEquals(server.baseUrl() + "/files/fonts/DejaVuSansMono-Oblique.ttf", font.getUrl());
    }

    @Test
    public void maskCategoriesThenTheMasksOfOne() {
        MaskData categories = api.getAllMask().blockingFirst().getData();
        // The category names and the icon list share an order, so icon 0 is Basic's.
        assertEquals(Arrays.asList("Basic", "Pointed"), categories.getMaskCategory());
        assertEquals(server.baseUrl() + "/files/masks/icon_basic.png", categories.getCategoryIconList().get(0));

        // A second request names one category and returns only its masks.
        MaskCategoryResponse basic = api.getSpecificMask(new MaskCategoryResponse("Basic")).blockingFirst();

        assertEquals("Basic", basic.getCategory());
        MaskCategoryData masks = basic.getCategoryData();
        assertEquals(2, masks.getMaskUrlList().size());
        assertEquals(server.baseUrl() + "/files/masks/square_display.png", masks.getMaskDisplayUrlList().get(1));
        // The premium flags line up with the mask lists: the first Basic mask is free and the
        // second is premium.
        assertEquals(Arrays.asList(false, true), masks.getMaskPremiumList());
    }

    @Test
    public void postedSubscriptionIsReadBackUnderTheSameKeyOnly() {
        SubscriptionRequest request = new SubscriptionRequest();
        request.setToken("purchase-token");
        request.setPlan("mural.premium.yearly.v.1");

        api.postSubscriptionToServer("key-1", request).blockingFirst();

        SubscriptionData stored = api.getSubscriptionToServer("key-1").blockingFirst().getData();
        assertEquals("mural.premium.yearly.v.1", stored.getPlan());
        // Compared as text, character by character, so any expiry string beginning with a year
        // above 2000 passes.
        assertTrue(stored.getExpiresAt().compareTo("2000") > 0);
        // A key with no posted subscription still gets a response, only without an expiry, so
        // records are kept per key.
        assertNull(api.getSubscriptionToServer("key-2").blockingFirst().getData().getExpiresAt());
    }
}
