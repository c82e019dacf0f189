/*
 * Checks the navigation of the start screens under Robolectric. Each test sets up one activity,
 * clicks or inspects one of its views, and reads what the shadow recorded rather than really
 * starting the next screen.
 */
package com.quarinia.obscura.view.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.R;
import com.quarinia.obscura.view.activity.ObscuraInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObscuraStartScreensTest extends RobolectricTestBase {

    @Test
    public void splashInfoButtonOpensTheInfoScreen() {
        ObscuraSplashActivity splash = Robolectric.buildActivity(ObscuraSplashActivity.class).setup().get();
        splash.findViewById(R.id.info_icon).performClick();
        // getNextStartedActivity returns the intent the activity passed to startActivity, so the
        // target is compared by its component class name.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ObscuraInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeSettingsOpensTheInfoScreenAndCloses() {
        ObscuraHomeActivity home = Robolectric.buildActivity(ObscuraHomeActivity.class).setup().get();
        home.findViewById(R.id.settingIcon).performClick();
        assertEquals(ObscuraInfoActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The home screen is also expected to finish itself once the info screen is started.
        assertTrue(home.isFinishing());
    }

    @Test
    public void infoScreenLoadsThePrivacyPolicy() {
        ObscuraInfoActivity info = Robolectric.buildActivity(ObscuraInfoActivity.class).setup().get();
        WebView web = info.findViewById(R.id.privacyPolicy);
        // The shadow WebView records the last url given to loadUrl without rendering it, so only
        // the bundled asset path is checked.
        assertEquals("file:///android_asset/privacy_policy_mural.html", shadowOf(web).getLastLoadedUrl());
    }
}
