/*
 * Shows a purchase screen with a yearly subscription and a one-time in-app product. It loads their
 * prices through the Play Billing client, launches billing for the chosen option, and closes with
 * an upgrade result once a purchase is handled or restored. onCreate reads the intent extras,
 * builds the BillingClient and, once setup reports OK, queries details for each product. That
 * callback fills mSkuDetailsList under the keys "annual" and "oneTimePurchase" and applies the
 * preselected plan only when both keys are present. startPayment launches billing for the entry
 * matching plan, and onPurchasesUpdated sends each returned purchase to handlePurchase. Most steps
 * also log analytics events tagged with the user's country.
 */
package com.lorvetix.squarecrop.ui.payment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.AppEventLog;
import com.lorvetix.squarecrop.data.model.api.SubscriptionRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityPaymentBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.utils.NetworkUtils;
import com.lorvetix.squarecrop.work.PaymentSyncWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

/**
 * The BillingProcessor callbacks implemented here all have empty bodies. The processor is only
 * read through BillingUtils.isPaidUser on the restore button.
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, PaymentViewModel>
        implements PaymentNavigator, BillingProcessor.IBillingHandler, BillingProcessor.IPurchasesResponseListener {
    private static final String TAG = "PaymentActivity";
    TabLayoutMediator tabLayoutMediator;
    Timer timer = new Timer();
    /**
     * Taken from the "paymentOption" extra. Only the value "payOnce" changes the initial plan.
     */
    private String selectedOption;
    private ActivityPaymentBinding mActivityPaymentBinding;
    private PaymentViewModel mPaymentViewModel;
    private String isFrom;
    /**
     * plan is the key into mSkuDetailsList, either "annual" or "oneTimePurchase". startPayment
     * uses it to pick the product to buy.
     */
    private String plan, selectedCategory, elitePlan;
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Filled on the UI thread by callQueryAsyncDetailsAsync. A size of 2 means both product
     * details have arrived.
     */
    Map<String, SkuDetails> mSkuDetailsList;
    String mPriceCurrencyCode;
    /**
     * Starts true and is cleared only when restorePurchaseNew finds a matching subscription.
     */
    private boolean isEliteSelected = true;
    /**
     * Set by startPayment just before the billing flow launches. The purchase, acknowledge and
     * consume callbacks read its SKU. It stays null if no flow has been launched.
     */
    private SkuDetails mActiveSkuDetails;
    private ProgressDialog mProgressDialog;
    private SkuDetails skuDetails;
    private BillingClient mBillingClient;
    private BillingProcessor billingProcessor;
    private PurchasesUpdatedListener mPurchasesUpdatedListener;

    /**
     * Logs a navigation event with the "navigation_source" value from the bundle, then copies
     * every bundle extra into the intent. The bundle must be non-null, because it is read before
     * use.
     */
    public static Intent newInent(Context context, Bundle bundle) {
        Bundle eventBundle = new Bundle();
        eventBundle.putString("navigation_source", bundle.getString("navigation_source"));
        AppEventLog.newLogEvents(context, "payment_navigation", eventBundle);
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public PaymentViewModel getViewModel() {
        // mPaymentViewModel is assigned only here. onCreate dereferences it after super.onCreate
        // without assigning it, so this getter must have run by then.
        mPaymentViewModel = ViewModelProviders.of(this, factory).get(PaymentViewModel.class);
        return mPaymentViewModel;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, isFrom and selectedOption stay null. The plan then defaults to "annual",
        // and closeActivity takes the plain finish branch.
        if (getIntent().getExtras() != null) {
            isFrom = getIntent().getExtras().getString("isFrom");
            selectedOption = getIntent().getExtras().getString("paymentOption");
            selectedCategory = getIntent().getExtras().getString("subscriptionCategory");
        }
        // The BillingProcessor is created up front only when online. The restore button calls
        // setUpBillingProcessor again, so it can still be created later.
        if (NetworkUtils.isNetworkConnected(this)) {
            setUpBillingProcessor();
        }
        mActivityPaymentBinding = getViewDataBinding();
        mPaymentViewModel.setPaymentNavigator(this);
        AppEventLog.getsInstance().start(this);
        // Only "payOnce" preselects the one-time product; any other value, including null, gives
        // "annual". The choice is shown on screen only once both product details have loaded.
        if ("payOnce".equals(selectedOption)) {
            plan = "oneTimePurchase";
        } else {
            plan = "annual";
        }
        mSkuDetailsList = new HashMap<>();
        logNavigationToFlurry();

        mPurchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                // A purchase is handled only for an OK result with a non-null list. Every other
                // outcome is logged as an error.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else {
                    HashMap payload = new HashMap();
                    payload.put("country", PaymentActivity.getUserCountry(PaymentActivity.this));
                    // A null mActiveSkuDetails means no flow was launched from this screen, so the
                    // event is labelled "cancelled" instead of with a SKU.
                    if (mActiveSkuDetails != null)
                        payload.put("plan", mActiveSkuDetails.getSku());
                    else
                        payload.put("plan", "cancelled");
                    payload.put("billingresult", "" + billingResult.getResponseCode());
                    AppEventLog.getsInstance().logEvents(payload, "payment_plan_error");
                    // A user cancel leaves the screen open so another plan can be tried. Any other
                    // failure code closes the activity.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
                        closeActivity();
                    }
                }
            }
        };
        // The billing library refuses to build a client unless pending purchases are enabled. The
        // listener set here receives every purchase update from launchBillingFlow.
        mBillingClient = BillingClient.newBuilder(getApplicationContext())
                .setListener(mPurchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Connection is asynchronous, and product queries are issued only after an OK setup
        // result. A disconnect does nothing here, so prices that never loaded leave startPayment
        // showing its loading toast.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Subscriptions and in-app products are queried separately because each
                    // SkuDetailsParams carries a single product type. The two responses can arrive
                    // in either order.
                    List<String> skuList1 = new ArrayList<>();
                    skuList1.add("mural.premium.yearly.v.1");
                    SkuDetailsParams.Builder params1 = SkuDetailsParams.newBuilder();
                    params1.setSkusList(skuList1).setType(BillingClient.SkuType.SUBS);
                    callQueryAsyncDetailsAsync(params1);
                    List<String> skuList2 = new ArrayList<>();
                    skuList2.add("mural_onetimepayment");
                    SkuDetailsParams.Builder params2 = SkuDetailsParams.newBuilder();
                    params2.setSkusList(skuList2).setType(BillingClient.SkuType.INAPP);
                    callQueryAsyncDetailsAsync(params2);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // The paid flag is set and the screen confirmed only when the view model is not already
        // paid and the processor reports a paid user. In every other case, including an
        // already-paid user, the "No Premium Plan Found" toast is shown.
        mActivityPaymentBinding.restorePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpBillingProcessor();
                boolean isPaidUser = BillingUtils.isPaidUser(billingProcessor, PaymentActivity.this);
                if (!mPaymentViewModel.isPaidUser() && isPaidUser) {
                    mPaymentViewModel.setPaidUser(true);
                    paymentConfirmation();
                } else {
                    Toast.makeText(PaymentActivity.this, "No Premium Plan Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mActivityPaymentBinding.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page in an external browser through an ACTION_VIEW intent.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/terms-and-conditions.html"));
                startActivity(browserIntent);
            }
        });
        mActivityPaymentBinding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/privacy-policy.html"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Creates and initializes the processor at most once per activity, so repeated calls from
     * onCreate and the restore button reuse it.
     */
    private void setUpBillingProcessor() {
        if (billingProcessor == null) {
            billingProcessor = BillingUtils.createBillingProcessor(this, this);
            billingProcessor.initialize();
        }
    }

    /**
     * Queries owned subscriptions. Until a recognised product ID is seen, each unmatched ID starts
     * a separate in-app query through restoreFromInApp. productID lives outside the loops, so once
     * one ID matches, every later ID also marks the user paid, enqueues the worker and calls
     * paymentConfirmation. An empty result runs no loop body, so no in-app query is made.
     */
    private void restorePurchase() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.SUBS)
                .build();
        mBillingClient.queryPurchasesAsync(params, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                if (purchases.size() >= 0) {
                    String productID = null;
                    String token = null;
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().size() >= 1) {
                            for (String productid : purchase.getProducts()) {
                                if (productid.equals("mural.premium.yearly.v.1") || productid.equals("mural_onetimepayment")) {
                                    token = purchase.getPurchaseToken();
                                    productID = productid;
                                }
                                if (productID != null) {
                                    mPaymentViewModel.setPaidUser(true);
                                    callPaymentWorker(token, productID);
                                    paymentConfirmation();
                                } else {
                                    restoreFromInApp();
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Works like restorePurchase but recognises the yearly and weekly subscription IDs. On a match
     * it also clears isEliteSelected. Each log line records the query result, the list and each
     * product ID.
     */
    private void restorePurchaseNew() {
        Log.d(TAG, "restore restorePurchaseNew");
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.SUBS)
                .build();
        mBillingClient.queryPurchasesAsync(params, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                Log.d(TAG, "restore restorePurchaseNew billingResult=" + billingResult);
                Log.d(TAG, "restore restorePurchaseNew purchases=" + purchases);
                if (purchases.size() >= 0) {
                    String productID = null;
                    String token = null;
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().size() >= 1) {
                            for (String productid : purchase.getProducts()) {
                                Log.d(TAG, "restore productID =" + productid);
                                if (productid.equals("mural.premium.yearly.v.1") || productid.equals("mural.premium.weekly.v.1")) {
                                    token = purchase.getPurchaseToken();
                                    productID = productid;
                                }
                                if (productID != null) {
                                    isEliteSelected = false;
                                    mPaymentViewModel.setPaidUser(true);
                                    callPaymentWorker(token, productID);
                                    paymentConfirmation();
                                } else {
                                    restoreFromInApp();
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Queries owned in-app products and confirms once for each product entry equal to the one-time
     * product ID. Several matching purchases therefore call paymentConfirmation several times.
     */
    private void restoreFromInApp() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.INAPP)
                .build();
        mBillingClient.queryPurchasesAsync(params, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                if (purchases.size() >= 0) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().size() >= 1) {
                            for (String productid : purchase.getProducts()) {
                                if (productid.equals("mural_onetimepayment")) {
                                    mPaymentViewModel.setPaidUser(true);
                                    callPaymentWorker(purchase.getPurchaseToken(), productid);
                                    paymentConfirmation();
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * On an OK result the response is moved to the UI thread so it can update views and the map.
     * The yearly subscription ID is stored under "annual". Every other returned SKU is stored
     * under "oneTimePurchase", so the in-app response fills that key.
     */
    private void callQueryAsyncDetailsAsync(SkuDetailsParams.Builder params) {
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (SkuDetails skus : skuDetailsList) {
                                        Log.d("PA", "payment skus.getSku() = " + skus.getSku());
                                        Log.d("PA", "payment skus.getPrice() = " + skus.getPrice());
                                        if (skus.getSku().toLowerCase().equals("mural.premium.yearly.v.1")) {
                                            mSkuDetailsList.put("annual", skus);
                                            // Keeps the text before the first dot as the headline
                                            // price, for example "$4.99" becomes "$4". A price
                                            // with no dot is shown whole.
                                            mActivityPaymentBinding.annualPrice.setText(skus.getPrice().split("\\.")[0]);
                                            // Converts micro-units to a whole amount, for example
                                            // 4_990_000 micros gives 4.99f, which rounds to 5.
                                            int price = Math.round(skus.getPriceAmountMicros() / 1_000_000f);
                                            String formatDisount = String.format(getString(R.string.discount_payment_year), price, skus.getPriceCurrencyCode());
                                            mActivityPaymentBinding.paymentText.setText(formatDisount);
                                        } else {
                                            mSkuDetailsList.put("oneTimePurchase", skus);
                                            mActivityPaymentBinding.monthlyPrice.setText((skus.getPrice().split("\\.")[0]));
                                            int price = Math.round(skus.getPriceAmountMicros() / 1_000_000f);
                                            mActivityPaymentBinding.monthlyPerMonth.setText(String.format(getString(R.string.discount_payment_month), price, skus.getPriceCurrencyCode()));
                                        }
                                    }
                                    // planSelected reads the entry for the current plan. It is
                                    // called only when both keys exist, so the first of the two
                                    // responses never triggers it.
                                    if (mSkuDetailsList.size() == 2) {
                                        planSelected(plan);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Packs the purchase token and product ID under the keys "token" and "plan" and enqueues a
     * one-off PaymentSyncWorker. WorkManager runs it independently of this activity's lifetime.
     */
    private void callPaymentWorker(String toke, String productId) {
        Data.Builder builder = new Data.Builder();
        builder.putString("token", toke);
        builder.putString("plan", productId);
        Data data = builder.build();
        OneTimeWorkRequest paymentWorker =
                new OneTimeWorkRequest.Builder(PaymentSyncWorker.class)
                        .setInputData(data)
                        .build();
        WorkManager.getInstance(this).enqueue(paymentWorker);
    }

    /**
     * Logs the "payment_init" extra and the country as a navigation event. It logs nothing when
     * the intent has no extras.
     */
    private void logNavigationToFlurry() {
        if (getIntent().getExtras() != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("payment_init",
                    getIntent().getExtras().getString("payment_init"));
            hashMap.put("country", PaymentActivity.getUserCountry(this));
            AppEventLog.getsInstance().logEvents(hashMap, "payment_navigation");
        }
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Ends the billing connection before leaving. When opened from onboarding, the activity starts
     * Home and slides up; otherwise it simply finishes with a slide-down animation. onDestroy
     * calls endConnection again afterwards.
     */
    @Override
    public void closeActivity() {
        mBillingClient.endConnection();
        if ("ONBOARD".equals(isFrom)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.bottom_up, R.anim.bottom_down);
        } else {
            finish();
            overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
        }
    }

    @Override
    public void elitePlanSelected(String plan) {

    }

    /**
     * Stores the plan, then swaps the highlight and check icons between the two buttons and
     * rewrites the payment text. mSkuDetailsList must already hold an entry for an "annual" or
     * "oneTimePurchase" plan, since its price is read without a null check. Any other string only
     * updates the field.
     */
    @Override
    public void planSelected(String plan) {
        this.plan = plan;
        SkuDetails skuDetails = mSkuDetailsList.get(plan);
        if (plan.equals("annual")) {
            mActivityPaymentBinding.annualBtn.setBackgroundResource(R.drawable.drawable_rectangle_black_border_round);
            mActivityPaymentBinding.monthlyBtn.setBackgroundResource(R.drawable.drawable_retangle_black_border_round);
            mActivityPaymentBinding.annualDiscountText.setVisibility(View.GONE);
            mActivityPaymentBinding.monthlyDiscountText.setVisibility(View.GONE);
            mActivityPaymentBinding.annualChecked.setBackgroundResource(R.drawable.baseline_check_circle_white_24dp);
            mActivityPaymentBinding.monthlynchecked.setBackgroundResource(R.drawable.round_button_black);
            mActivityPaymentBinding.paymentText.setVisibility(View.VISIBLE);
            // Same micros-to-whole rounding as the query callback, for example 59_990_000 micros
            // gives 60.
            int price = Math.round(skuDetails.getPriceAmountMicros() / 1_000_000f);
            String formatDisount = String.format(getString(R.string.discount_payment_year), price, skuDetails.getPriceCurrencyCode());
            mActivityPaymentBinding.paymentText.setText(formatDisount);
            HashMap payload = new HashMap();
            payload.put("country", PaymentActivity.getUserCountry(this));
            // The analytics label is "yearly", not the map key "annual".
            payload.put("plan", "yearly");
            AppEventLog.getsInstance().logEvents(payload, "payment_plan_button_click");
        } else if (plan.equals("oneTimePurchase")) {
            mActivityPaymentBinding.monthlyBtn.setBackgroundResource(R.drawable.drawable_rectangle_black_border_round);
            mActivityPaymentBinding.annualBtn.setBackgroundResource(R.drawable.drawable_retangle_black_border_round);
            mActivityPaymentBinding.annualDiscountText.setVisibility(View.GONE);
            mActivityPaymentBinding.monthlyDiscountText.setVisibility(View.GONE);
            mActivityPaymentBinding.annualChecked.setBackgroundResource(R.drawable.round_button_black);
            mActivityPaymentBinding.monthlynchecked.setBackgroundResource(R.drawable.baseline_check_circle_white_24dp);
            mActivityPaymentBinding.paymentText.setVisibility(View.VISIBLE);
            int price = Math.round(skuDetails.getPriceAmountMicros() / 1_000_000f);
            mActivityPaymentBinding.paymentText.setText(String.format(getString(R.string.discount_payment_month), price, skuDetails.getPriceCurrencyCode()));

            HashMap payload = new HashMap();
            payload.put("country", PaymentActivity.getUserCountry(this));
            payload.put("plan", "oneTimePurchase");
            AppEventLog.getsInstance().logEvents(payload, "payment_plan_button_click");
        }
    }

    /**
     * Builds a new dialog on every call, replacing the previous reference. It is shown only while
     * the activity is not finishing, so a late purchase callback cannot show it on a closing
     * screen.
     */
    private void showProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Please Wait..");
        mProgressDialog.setMessage("We are updating your payment status");
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Does nothing if showProgressDialog has never run.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Guards against two loading states. One is an empty map, before any details arrive. The other
     * is a map that lacks the current plan, when only one response has arrived. Only after both
     * checks pass is mActiveSkuDetails safe to use.
     */
    @Override
    public void startPayment() {
        if (mSkuDetailsList.size() > 0) {
            mActiveSkuDetails = mSkuDetailsList.get(plan);
        } else {
            Toast.makeText(this, "We are loading your plan details", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mActiveSkuDetails == null) {
            Toast.makeText(this, " We are loading your plan details", Toast.LENGTH_SHORT).show();
            return;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mActiveSkuDetails)
                .build();

        Log.d("PA", "startpayment plan = " + plan);
        // The returned BillingResult only reports whether the flow launched and is only logged.
        // The purchase outcome arrives later through onPurchasesUpdated.
        BillingResult responseCode = mBillingClient.launchBillingFlow(PaymentActivity.this, flowParams);
        Log.d("PA", "startpayment plan 2 = " + plan);
        AppEventLog.newLogEvents(this, "payment_continue", new Bundle());
        HashMap payload = new HashMap();
        payload.put("country", PaymentActivity.getUserCountry(this));
        payload.put("plan", mActiveSkuDetails.getSku());
        payload.put("responseCode", "" + responseCode.getResponseCode());
        AppEventLog.getsInstance().logEvents(payload, "payment_plan_continue");
    }

    /**
     * The result is set before closeActivity finishes the activity, so the caller receives
     * RESULT_OK with "userUpgradeResult" set to true.
     */
    @Override
    public void paymentConfirmation() {
        hideProgressDialog();
        setUpgradeResult();
        closeActivity();
        mPaymentViewModel.setPaidUser(true);
    }

    private void setUpgradeResult() {
        Intent data = new Intent();
        data.putExtra("userUpgradeResult", true);
        setResult(RESULT_OK, data);
    }

    @Override
    public void showNetworkError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMoreOption(ProjectEntity response) {

    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onPurchasesSuccess() {

    }

    @Override
    public void onPurchasesError() {

    }

    /**
     * Shows the progress dialog, then acknowledges the purchase only when it is PURCHASED and not
     * yet acknowledged. The acknowledge callback confirms the upgrade whatever its result code.
     * Consumption is requested for every purchase regardless of state, and its result is only
     * logged. A pending or already-acknowledged purchase never reaches paymentConfirmation here,
     * so the dialog stays up.
     */
    void handlePurchase(Purchase purchase) {
        showProgressDialog();
        final String token = purchase.getPurchaseToken();
        final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
                // Relies on mActiveSkuDetails set by startPayment for the purchase being
                // acknowledged.
                subscriptionRequest.setPlan(mActiveSkuDetails.getSku());
                subscriptionRequest.setToken(token);
                HashMap payload = new HashMap();
                payload.put("country", PaymentActivity.getUserCountry(PaymentActivity.this));
                payload.put("plan", mActiveSkuDetails.getSku());
                payload.put("token", token);
                AppEventLog.getsInstance().logEvents(payload, "payment_plan_confirmation");

                mPaymentViewModel.setPaidUser(true);
                paymentConfirmation();
            }
        };
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                HashMap payload = new HashMap();
                payload.put("country", PaymentActivity.getUserCountry(PaymentActivity.this));
                payload.put("plan", mActiveSkuDetails.getSku());
                payload.put("billingresult", "" + billingResult.getResponseCode());
                AppEventLog.getsInstance().logEvents(payload, "payment_plan_consume");
                billingResult.getResponseCode();
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);


    }

    /**
     * Wraps the plan and token in a SubscriptionRequest and hands it to the view model to send.
     */
    public void sendSubscriptionStatusToServer(String plan, String token) {
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
        subscriptionRequest.setPlan(plan);
        subscriptionRequest.setToken(token);
        mPaymentViewModel.sendSubscriptionStatusToServer(subscriptionRequest);
    }

    /**
     * Ends the billing connection and stops event logging together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBillingClient.endConnection();
        AppEventLog.getsInstance().stop(this);
    }

    /**
     * Prefers the SIM's country code and falls back to the network country, except on CDMA phones.
     * It accepts only two-character codes and lowercases them, for example "US" becomes "us". It
     * returns null when neither code is usable or any lookup throws.
     */
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            } else if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = telephonyManager.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

}
