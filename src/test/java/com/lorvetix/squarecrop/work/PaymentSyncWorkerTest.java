package com.lorvetix.squarecrop.work;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lorvetix.squarecrop.RobolectricTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentSyncWorkerTest extends RobolectricTestBase {

    /** The app talks to the stand-in backend on 127.0.0.1, not to the code's host. */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        server.stop();
    }

    /** The app's worker factory has to build it: it has no constructor WorkManager could call. */
    @Test
    public void purchaseSyncWorkRunsThroughTheAppsWorkerFactory() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PaymentSyncWorker.class)
                .setInputData(new Data.Builder().putString("plan", "mural.premium.yearly.v.1")
                        .putString("token", "token-1").build())
                .build();
        workManager.enqueue(request).getResult().get(10, TimeUnit.SECONDS);

        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        for (int i = 0; i < 100 && !info.getState().isFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }
}
