/*
 * Walks the app screen by screen inside the Robolectric runtime against a local StubServer.
 * start() builds the first activity, then alternates show(), which prints and saves the current
 * screen, with follow(), which taps through onboarding and hands over to open() for whatever
 * activity was started. open() takes started intents from the application's queue, so each one is
 * followed once, and it recurses past a cancelled payment offer. The screen counter is shared by
 * every show() call: it numbers the saved files and bounds the walk at twenty screens.
 */
package com.lorvetix.squarecrop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.lorvetix.squarecrop.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The program's start (README: "Start the program"), not a test: runs the stub server, boots
 * MvvMApp from the manifest, launches SplashActivity with the storage permission granted and
 * follows each activity the app starts, tapping through onboarding. Each screen's visible texts
 * are printed and the screen is saved as a PNG under target/screens/.
 * Run: mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends RobolectricTestBase {
    /**
     * Incremented before each save, so names start at 01; it also stops the walk once 20 screens
     * have been shown, counting onboarding pages shown from follow().
     */
    private int screen;

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Set before any activity is built so the app's API calls reach this server; port 0 lets
        // the system pick a free one.
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Granted before the first activity exists, so every check the app makes from its
            // first screen on sees them granted.
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS");
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Ends when open() finds nothing more to follow or after twenty saved screens,
            // whichever comes first.
            while (activity != null && screen < 20) {
                show(activity);
                activity = follow(activity);
            }
        } finally {
            // Cleared and stopped even when a screen throws, so later tests in the same JVM do not
            // inherit the URL of a stopped server.
            System.clearProperty("squarecrop.api.baseUrl");
            server.stop();
        }
    }

    /** Taps what the screen offers to go on, then opens the activity it started, if any. */
    private Activity follow(Activity activity) {
        View next = activity.findViewById(R.id.next);
        View next2 = activity.findViewById(R.id.next2);
        // Only a screen with both buttons is treated as onboarding; any other screen is left
        // untouched, and only what it started is followed.
        if (next != null && next2 != null) {              // onboarding: its pages, then on
            // next is tapped as long as it stays visible, and each page is shown after the tap;
            // the loop relies on the last page hiding next, after which next2 leaves onboarding.
            while (next.getVisibility() == View.VISIBLE) {
                next.performClick();
                idle();
                show(activity);
            }
            next2.performClick();
            idle();
        }
        return open(activity);
    }

    /** Opens the activity that the given one started last; a payment offer is shown and left. */
    private Activity open(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the one
        // started after it, or null once the queue is empty.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Implicit intents carry no component and cannot be built as a class, so they end the walk
        // just like an empty queue.
        if (started == null || started.getComponent() == null) return null;
        Activity nextActivity;
        try {
            // The started intent is passed to the new activity so that its extras reach it.
            nextActivity = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Only a live PaymentActivity started from a screen other than the splash counts as an
        // offer; one reached from the splash is returned and followed like any other screen.
        if (!nextActivity.isFinishing() && activity.getClass() != SplashActivity.class
                && nextActivity.getClass().getSimpleName().equals("PaymentActivity")) {
            show(nextActivity);                           // payment offered from onboarding: leave it
            nextActivity.finish();
            // Delivers a cancelled result to the screen that asked, as backing out would, so that
            // screen can go on and start its next activity.
            shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
            idle();
            // Recurses to pick up what the screen started after the cancel; each pass consumes one
            // intent, so the recursion ends when the queue does.
            return open(activity);
        }
        return nextActivity;
    }

    private void idle() {
        // Runs the main-looper tasks due within two seconds of simulated time, so delayed posts
        // fire before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void show(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // For example, the third screen shown while HomeActivity is current is saved as
        // 03_HomeActivity.png.
        String name = String.format("%02d_%s", ++screen, activity.getClass().getSimpleName());
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        try {
            // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's density of 2.
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            // The decor view is measured and laid out at exactly that size before drawing, so it
            // draws at the bitmap's full size.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // mkdirs returns false when the folder already exists; that result is not needed.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            // Drawing or writing failures are only printed, so one screen that cannot be saved
            // does not stop the walk.
            System.out.println("   (screen not saved: " + e + ")");
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped and the texts match what is on screen.
        if (!view.isShown()) return;
        // Texts are gathered depth first in child-index order; empty texts are left out so the
        // printed line holds only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
