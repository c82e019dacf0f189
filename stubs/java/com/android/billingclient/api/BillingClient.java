// Stand-in for Play Billing's BillingClient: always answers as an UNPAID user.
// Setup succeeds; product (sku) queries list each product asked for at a stand-in price of 1.00
// USD; purchase queries return only what a test put into the package-private OWNED list; a
// purchase flow ends as USER_CANCELED unless a test set nextFlowToken (main code can reach
// neither). Results arrive on the main thread, as with the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Purchases the store knows of. Only test code (same package, src/test) adds to it. */
    static final List<Purchase> OWNED = Collections.synchronizedList(new ArrayList<>());
    /** Token of the purchase the next billing flow makes; null = the user backs out. Only test code sets it. */
    static volatile String nextFlowToken;

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            found.add(new SkuDetails(sku, params.type, "$1.00", 1_000_000L, "USD"));
        }
        main.post(() -> responseListener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase p : OWNED) {
                if (p.productType.equals(params.productType)) {
                    found.add(p);
                }
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK), found));
    }

    /** The flow "opens" and the user backs out: nothing is bought, unless a test set nextFlowToken. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String token = nextFlowToken;
        nextFlowToken = null;
        if (token == null) {
            main.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null));
        } else {
            Purchase bought = new Purchase(params.skuDetails.type, params.skuDetails.getSku(), token);
            OWNED.add(bought);
            main.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), Collections.singletonList(bought)));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        synchronized (OWNED) {
            for (Purchase p : OWNED) {
                if (p.getPurchaseToken().equals(params.purchaseToken)) {
                    p.acknowledged = true;
                }
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    /** Consuming gives up ownership of a one-time product. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        synchronized (OWNED) {
            OWNED.removeIf(p -> p.productType.equals(SkuType.INAPP)
                    && p.getPurchaseToken().equals(params.purchaseToken));
        }
        main.post(() -> responseListener.onConsumeResponse(
                new BillingResult(BillingResponseCode.OK), params.purchaseToken));
    }
}
