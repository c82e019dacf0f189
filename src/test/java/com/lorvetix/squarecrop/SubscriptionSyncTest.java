/*
 * Checks that starting HomeActivity sets the paid flag from the store's purchases and that
 * PaymentSyncWorker, run through the app's own WorkManager, sends a purchase to a local StubServer
 * and marks the user paid. Each test gets a fresh server whose URL is published through the
 * squarecrop.api.baseUrl property before any app code runs. serverRecord() polls that server
 * through the app's DataManager until a plan appears.
 */
package com.lorvetix.squarecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StorePurchases;
import com.lorvetix.squarecrop.data.model.api.SubscriptionData;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.work.PaymentSyncWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Purchase restore at Home start, and PaymentSyncWorker run by the app's WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionSyncTest extends RobolectricTestBase {
    private StubServer server;
    private MvvMApp app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        // Cast to MvvMApp to reach its dataManager field, through which the tests set and read the
        // app's state.
        app = (MvvMApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Purchases added by a test are cleared along with the server, so the next test starts
        // with nothing bought.
        StorePurchases.clear();
        System.clearProperty("squarecrop.api.baseUrl");
        server.stop();
    }

    /** What the stub server holds for the app's (unset) access token, once the worker has sent it. */
    private SubscriptionData serverRecord() throws InterruptedException {
        // Up to 100 tries 100 ms apart, about ten seconds in all, because the worker's result can
        // land after the test has moved on.
        for (int i = 0; i < 100; i++) {
            // Idles the main looper each round so callbacks posted to it can run between checks.
            shadowOf(Looper.getMainLooper()).idle();
            SubscriptionData stored = app.dataManager.getSubscriptionToServer(app.dataManager.getAccessToken())
                    .blockingFirst().getData();
            // A record with no plan means nothing has been sent yet; any plan ends the wait.
            if (stored.getPlan() != null) {
                return stored;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the worker sent nothing to the server");
    }

    @Test
    public void homeStartWithNothingBoughtLeavesTheUserFree() {
        // Starts as paid so the assertion shows that the Home start clears the flag when the store
        // reports no purchase.
        app.dataManager.setIsPaidUser(true);

        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(app.dataManager.isPaidUser());
    }

    @Test
    public void homeStartWithASubscriptionPaysAndSyncsIt() throws Exception {
        // One subscription in the store, under the product id the server is expected to receive as
        // the plan.
        StorePurchases.add(BillingClient.SkuType.SUBS, "mural.premium.yearly.v.1", "sub-token");

        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.dataManager.isPaidUser());
        assertEquals("mural.premium.yearly.v.1", serverRecord().getPlan());
    }

    @Test
    public void workerSendsThePurchaseAndSetsThePaidFlag() throws Exception {
        // The purchase is handed over as the input keys token and plan; the plan is what the
        // server record is checked for.
        Data input = new Data.Builder().putString("token", "t-1").putString("plan", "mural_onetimepayment").build();

        WorkManager.getInstance(app).enqueue(
                new OneTimeWorkRequest.Builder(PaymentSyncWorker.class).setInputData(input).build());

        assertEquals("mural_onetimepayment", serverRecord().getPlan());
        // Up to 50 passes of 100 ms, since the paid flag can be set after the server already holds
        // the record.
        for (int i = 0; i < 50 && !app.dataManager.isPaidUser(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(app.dataManager.isPaidUser());
    }
}
