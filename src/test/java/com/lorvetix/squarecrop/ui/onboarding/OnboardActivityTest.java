/*
 * Drives the onboarding pager under Robolectric by clicking its next button, then checks the page
 * index, the stored onboarding flag and which button is visible. The flag is read from the same
 * private preferences file and key that the splash tests write, so both suites depend on that pair
 * of names. The second test follows the last page into the payment screen. It checks that a
 * cancelled payment still starts Home and finishes onboarding.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest extends RobolectricTestBase {

    /**
     * Reads the onboarding flag, which defaults to false when the key was never written, so a
     * freshly built activity starts with it unset.
     */
    private static boolean onboarded(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("isOnBoardOpened", false);
    }

    @Test
    public void lastPageStoresTheFlagAndOffersTheUpgrade() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ViewPager pager = onboard.findViewById(R.id.screen_viewPager);
        View next = onboard.findViewById(R.id.next);
        // The pager has three pages, and the upgrade button next2 starts hidden so that only next
        // can move forward.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, onboard.findViewById(R.id.next2).getVisibility());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // On the middle page the flag must still be false; it is only expected once index 2, the
        // last of the three pages, is shown.
        assertFalse(onboarded(onboard));

        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(onboarded(onboard));
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, onboard.findViewById(R.id.next2).getVisibility());
    }

    @Test
    public void upgradeOfferLeadsHomeWhateverTheResult() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        onboard.findViewById(R.id.next).performClick();
        onboard.findViewById(R.id.next).performClick();
        onboard.findViewById(R.id.next2).performClick();

        Intent payment = shadowOf(onboard).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // Returns RESULT_CANCELED with no data to the onboarding screen, as if the user left
        // payment without buying; Home must still be started.
        shadowOf(onboard).receiveResult(payment, Activity.RESULT_CANCELED, null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboard.isFinishing());
    }
}
