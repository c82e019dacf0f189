/*
 * Creates a BillingProcessor tied to the fixed license key and decides whether the user counts as
 * paid. isPaidUser asks the processor to load owned purchases asynchronously, then immediately
 * reads its subscription and product lists. Owning either the yearly subscription or the one-time
 * product makes the user paid. The weekly identifier plays no part in that check.
 */
package com.lorvetix.squarecrop.ui.payment;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;

import java.util.List;

public final class BillingUtils {

    private static final String TAG = "BillingUtils";

    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";

    public static final String PRODUCT_ID_WEEKLY = "mural.premium.weekly.v.1";
    public static final String PRODUCT_ID_YEARLY = "mural.premium.yearly.v.1";
    public static final String PRODUCT_ID_ONE_TIME = "mural_onetimepayment";

    public static BillingProcessor createBillingProcessor(Context context, BillingProcessor.IBillingHandler handler){
        return new BillingProcessor(context, LICENSE_KEY , handler);
    }
    private static boolean isYearlySubscription(BillingProcessor bp){
        bp.getPurchaseInfo(BillingUtils.PRODUCT_ID_YEARLY);
        if(bp.isPurchased(BillingUtils.PRODUCT_ID_YEARLY) ){
            return true;
        }else {
            return false;
        }
    }
    /**
     * The listener receives the result of the asynchronous load, while the returned boolean comes
     * from whatever lists the processor holds at call time.
     */
    public static boolean isPaidUser(BillingProcessor bp, BillingProcessor.IPurchasesResponseListener responseListener){
        bp.loadOwnedPurchasesFromGoogleAsync(responseListener);
        boolean subscriptionPurchased = false ;
        List<String> subscriptionsPurchases =   bp.listOwnedSubscriptions();
        List<String> oneTimePurchases =   bp.listOwnedProducts();
        // Identifiers are compared case-insensitively, so "Mural_OneTimePayment" would match the
        // one-time product. A null or empty list counts as nothing owned.
        if( subscriptionsPurchases != null) {
            for (int i = 0; i < subscriptionsPurchases.size(); ++i) {
                String subscriptionPurchase = subscriptionsPurchases.get(i);
                if (subscriptionPurchase.toLowerCase().equals(BillingUtils.PRODUCT_ID_YEARLY.toLowerCase())) {
                    subscriptionPurchased = true;
                    break;
                }
            }
        }
        boolean oneTimePaymentPurchased = false ;
        if(oneTimePurchases != null) {
            for (int i = 0; i < oneTimePurchases.size(); ++i) {
                String oneTimePaymentSku = oneTimePurchases.get(i);
                if (oneTimePaymentSku.toLowerCase().equals(BillingUtils.PRODUCT_ID_ONE_TIME.toLowerCase())) {
                    oneTimePaymentPurchased = true;
                    break;
                }
            }
        }
        // Either kind of purchase is enough; with neither, the result is false.
        return  subscriptionPurchased || oneTimePaymentPurchased;
    }
}
