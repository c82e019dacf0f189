// Test-only seam of the Play Billing stand-in (stubs/java/com/android/billingclient/api): lets a
// test make the store report a purchase, or make the next purchase flow buy. It sits in the
// stand-in's package under src/test, so no main code can reach it. Both are static: call clear()
// after a test that sets them.
package com.android.billingclient.api;

public final class StorePurchases {
    private StorePurchases() {
    }

    /** The store now reports {@code productId} as bought ({@code productType} is BillingClient.SkuType.SUBS or INAPP). */
    public static void add(String productType, String productId, String purchaseToken) {
        BillingClient.OWNED.add(new Purchase(productType, productId, purchaseToken));
    }

    /** The next billing flow ends in a purchase of the product shown, with {@code purchaseToken}. */
    public static void buyInNextFlow(String purchaseToken) {
        BillingClient.nextFlowToken = purchaseToken;
    }

    public static void clear() {
        BillingClient.OWNED.clear();
        BillingClient.nextFlowToken = null;
    }
}
