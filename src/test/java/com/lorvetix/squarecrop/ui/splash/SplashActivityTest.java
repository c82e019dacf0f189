/*
 * Checks the splash screen's routing. After a delay it starts onboarding or Home, depending on the
 * isOnBoardOpened flag, and it does so only while the storage or photos permission is held. Each
 * test seeds the flag and permissions before building the activity, then advances the main looper
 * clock so the delayed start can fire. The helper next skips started intents that have no
 * component, which are the permission dialog, and returns the first real screen's class name or
 * null. The last test guards that a grant arriving while the activity is paused, followed by a
 * resume, starts Home exactly once.
 */
package com.lorvetix.squarecrop.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.onboarding.OnboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends RobolectricTestBase {

    /**
     * The permissions asked for together; tests index this array to grant or deny only the photos
     * permission.
     */
    private static final String[] STORAGE = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SplashActivity startSplash(boolean onboarded, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the flag is stored before the activity
        // reads it during setup.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isOnBoardOpened", onboarded).commit();
        if (granted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        // setup runs create, start and resume, so the splash makes its permission check and
        // schedules its route here.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The next screen started, skipping the system's permission dialog. */
    private static String next(SplashActivity splash) {
        Intent intent;
        // Drains started intents until one names a component. The permission request has none, so
        // it is skipped, and an empty queue gives null.
        do {
            intent = shadowOf(splash).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void freshInstallWithPermissionGoesToOnboarding() {
        SplashActivity splash = startSplash(false, true);
        // Advances the looper clock 500 ms so the delayed route fires; the no-permission test
        // waits a full second to show that nothing fires even then.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(OnboardActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onboardedUserGoesHome() {
        SplashActivity splash = startSplash(true, true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), next(splash));
    }

    @Test
    public void withoutPermissionItAsksAndWaits() {
        SplashActivity splash = startSplash(false, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The request must carry MY_PERMISSIONS_REQUEST_READ_GALLERY, the same code the tests
        // below pass back to onRequestPermissionsResult.
        assertEquals(SplashActivity.MY_PERMISSIONS_REQUEST_READ_GALLERY,
                shadowOf(splash).getLastRequestedPermission().requestCode);
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void grantInTheDialogRoutesButDenialStays() {
        SplashActivity splash = startSplash(false, false);
        // Calls the result callback directly, as the dialog would. Both permissions denied must
        // leave the splash open and starting nothing.
        splash.onRequestPermissionsResult(SplashActivity.MY_PERMISSIONS_REQUEST_READ_GALLERY, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(next(splash));

        splash.onRequestPermissionsResult(SplashActivity.MY_PERMISSIONS_REQUEST_READ_GALLERY, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // A later grant under the same request code still routes, and it goes to onboarding
        // because the flag was seeded false.
        assertEquals(OnboardActivity.class.getName(), next(splash));
    }

    @Test
    public void photosPermissionAloneIsEnoughAndOpensOneScreen() {
        // Android 13+: only READ_MEDIA_IMAGES can be granted, storage writing never is
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE[0]);
        // Here the user is onboarded and only the photos permission is held; that single
        // permission must be enough to go Home.
        SplashActivity returning = startSplash(true, false);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), next(returning));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE[0]);
        ActivityController<SplashActivity> asking = Robolectric.buildActivity(SplashActivity.class).setup();
        asking.pause();                                              // the system's dialog is up
        // The grant reaches both the package manager and the callback while the activity is
        // paused, so the resume below also sees the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE[0]);
        asking.get().onRequestPermissionsResult(SplashActivity.MY_PERMISSIONS_REQUEST_READ_GALLERY,
                new String[]{STORAGE[0]}, new int[]{PackageManager.PERMISSION_GRANTED});
        asking.resume();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), next(asking.get()));
        // A second null shows that the callback and the later resume together started only one
        // Home screen.
        assertNull(next(asking.get()));
    }
}
