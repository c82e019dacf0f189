// Test-only seam of the Play Billing stand-in (stubs/java/com/android/billingclient/api): lets a
// test make the store report a purchase. It sits in the stand-in's package under src/test, so no
// main code can reach it. The list is static: call clear() after a test that adds to it.
package com.android.billingclient.api;

public final class StorePurchases {
    private StorePurchases() {
    }

    /** The store now reports {@code productId} as bought ({@code productType} is BillingClient.SkuType.SUBS or INAPP). */
    public static void add(String productType, String productId, String purchaseToken) {
        BillingClient.OWNED.add(new Purchase(productType, productId, purchaseToken));
    }

    public static void clear() {
        BillingClient.OWNED.clear();
    }
}
