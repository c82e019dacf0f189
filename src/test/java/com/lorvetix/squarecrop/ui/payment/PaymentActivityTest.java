/*
 * Exercises the payment screen against the StorePurchases store double, opening it with the extras
 * that Home's upgrade button sends. After each interaction the test idles the main looper so that
 * posted billing work has run before any assertion. The store is cleared after every test so that
 * purchases added or queued in one test do not carry into the next. The cases are continuing with
 * nothing bought, buying during the flow, and restoring an earlier one-time purchase.
 */
package com.lorvetix.squarecrop.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StorePurchases;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The payment screen as Home's upgrade button opens it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest extends RobolectricTestBase {

    @After
    public void clearStore() {
        StorePurchases.clear();
    }

    private static PaymentActivity openFromHome() {
        Bundle bundle = new Bundle();
        // The two keys name the entry point the screen was opened from; here both values describe
        // Home's create-project upgrade path.
        bundle.putString("payment_init", "create Project");
        bundle.putString("navigation_source", "CreateProjectHome");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                PaymentActivity.newInent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        // Runs the work that setup posted to the main thread, so views such as annualPrice hold
        // their loaded values before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return payment;
    }

    @Test
    public void continueWithTheUnpaidStoreLeavesTheUserFree() {
        PaymentActivity payment = openFromHome();
        assertEquals("$1", ((TextView) payment.findViewById(R.id.annualPrice)).getText().toString());

        // Clicking pay with no purchase queued runs a flow that ends without buying; the idle that
        // follows lets its result be delivered.
        payment.findViewById(R.id.paymentButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(payment.getViewModel().isPaidUser());
        // With no purchase the screen must stay open, and restore must then report through a toast
        // that no plan was found.
        assertFalse(payment.isFinishing());
        payment.findViewById(R.id.restore_purchase).performClick();
        assertEquals("No Premium Plan Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseMadeInTheFlowPaysAndReturnsTheResult() {
        PaymentActivity payment = openFromHome();
        // Queues a purchase with token-1 for the next billing flow, which the pay button below
        // starts.
        StorePurchases.buyInNextFlow("token-1");

        payment.findViewById(R.id.paymentButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(payment.getViewModel().isPaidUser());
        assertTrue(payment.isFinishing());
        // The caller learns of the upgrade through RESULT_OK together with the boolean extra
        // userUpgradeResult.
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(shadowOf(payment).getResultIntent().getBooleanExtra("userUpgradeResult", false));
    }

    @Test
    public void restoreFindsAnEarlierOneTimePurchase() {
        // Seeds an in-app purchase of the one-time product before the activity opens, so restore
        // can find it without any new billing flow.
        StorePurchases.add(BillingClient.SkuType.INAPP, "mural_onetimepayment", "token-2");
        PaymentActivity payment = openFromHome();

        // No looper idle follows this click, so the restored result has to be in place as soon as
        // the click returns.
        payment.findViewById(R.id.restore_purchase).performClick();

        assertTrue(payment.getViewModel().isPaidUser());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
    }
}
