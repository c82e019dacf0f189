// Stand-in for the anjlab in-app billing library's BillingProcessor, built on the Play Billing
// stand-in: it owns exactly what that store reports (nothing, unless a test says otherwise).
package com.anjlab.android.iab.v3;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface IPurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    private final IBillingHandler handler;
    private final BillingClient client;
    private final List<String> ownedSubscriptions = new ArrayList<>();
    private final List<String> ownedProducts = new ArrayList<>();

    /**
     * The licenseKey is ignored here, while the library uses it to verify purchase signatures, and
     * the client's purchase listener does nothing, so handler.onProductPurchased is never called.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
        this.client = BillingClient.newBuilder(context).setListener((result, purchases) -> { })
                .enablePendingPurchases().build();
    }

    public void initialize() {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                loadOwnedPurchasesFromGoogleAsync(null);
                if (handler != null) {
                    handler.onBillingInitialized();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Refreshes the owned lists from the store; the listener hears once both types are in. */
    public void loadOwnedPurchasesFromGoogleAsync(IPurchasesResponseListener listener) {
        load(BillingClient.SkuType.SUBS, ownedSubscriptions, () ->
                load(BillingClient.SkuType.INAPP, ownedProducts, () -> {
                    if (listener != null) {
                        listener.onPurchasesSuccess();
                    }
                }));
    }

    private void load(String type, List<String> into, Runnable then) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (result, purchases) -> {
                    synchronized (into) {
                        into.clear();
                        for (Purchase p : purchases) {
                            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                into.addAll(p.getProducts());
                            }
                        }
                    }
                    then.run();
                });
    }

    public List<String> listOwnedSubscriptions() {
        synchronized (ownedSubscriptions) {
            return new ArrayList<>(ownedSubscriptions);
        }
    }

    public List<String> listOwnedProducts() {
        synchronized (ownedProducts) {
            return new ArrayList<>(ownedProducts);
        }
    }

    public boolean isPurchased(String productId) {
        return listOwnedProducts().contains(productId);
    }

    /** Details of an owned product or subscription, else null. */
    public PurchaseInfo getPurchaseInfo(String productId) {
        return listOwnedProducts().contains(productId) || listOwnedSubscriptions().contains(productId)
                ? new PurchaseInfo(productId) : null;
    }
}
