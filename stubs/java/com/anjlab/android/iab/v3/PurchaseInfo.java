// Stand-in for the anjlab in-app billing library's PurchaseInfo: the product it is about.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {
    public final String productId;

    PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
