/*
 * Turns payment-screen clicks into PaymentNavigator calls, with each plan click passing a fixed
 * plan key, and records subscriptions with the server through DataManager. setPaymentNavigator
 * must run before any click or network result, because every path uses mNavigator.
 * sendSubscriptionStatusToServer posts only for a user not yet marked as paid locally. A user
 * already marked as paid goes straight to paymentConfirmation. Both server calls run on the io
 * scheduler, deliver their results on the ui scheduler and are added to the base class's composite
 * disposable.
 */
package com.lorvetix.squarecrop.ui.payment;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.model.api.SubscriptionRequest;
import com.lorvetix.squarecrop.ui.base.BaseViewModel;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import org.json.JSONObject;

import retrofit2.HttpException;

public class PaymentViewModel extends BaseViewModel {

    /**
     * Screen callback target; it stays null until setPaymentNavigator is called.
     */
    private PaymentNavigator mNavigator;

    public PaymentViewModel(SchedulerProvider schedulerProvider,
                            DataManager dataManager) {
        super(schedulerProvider, dataManager);
    }

    public void setPaymentNavigator(PaymentNavigator paymentNavigator) {
        this.mNavigator = paymentNavigator;
    }

    /**
     * Plan keys split two ways: annual, monthly and oneTimePurchase go to planSelected, and the
     * elite keys go to elitePlanSelected.
     */
    public void onAnnualPlan() {
        mNavigator.planSelected("annual");
    }

    public void onMonthlyPlan(){
        mNavigator.planSelected("monthly");
    }

    public void onOneTimePlan(){
        mNavigator.planSelected("oneTimePurchase");
    }

    public void onEliteAnnualPlan(){
        mNavigator.elitePlanSelected("eliteAnnual");
    }

    public void onEliteMonthlyPlan(){
        mNavigator.elitePlanSelected("eliteMonthly");
    }

    public void onEliteWeeklyPlan(){
        mNavigator.elitePlanSelected("eliteWeekly");
    }

    /**
     * Writes the paid flag that sendSubscriptionStatusToServer reads to decide whether to post.
     */
    public void setPaidUser(boolean status){
        getDataManager().setIsPaidUser(status);
    }

    public void onClose() {
        mNavigator.closeActivity();
    }

    public void onContinue() {
        mNavigator.startPayment();
    }

    public boolean isPaidUser(){
        return getDataManager().isPaidUser();
    }

    /**
     * Example: with isPaidUser false, the request is posted and paymentConfirmation follows a
     * successful response; with isPaidUser true, the network is skipped and confirmation happens
     * at once.
     */
    public void sendSubscriptionStatusToServer(SubscriptionRequest subscriptionRequest){
        if (!getDataManager().isPaidUser()){
            postSubscriptionToServer(subscriptionRequest);
        }else{
            mNavigator.paymentConfirmation();
        }

    }

    public void postSubscriptionToServer(SubscriptionRequest subscriptionRequest) {
        // The stored access token is read when the call is built, and the subscription is kept in
        // the base class's composite disposable.
        getCompositeDisposable().add(getDataManager().postSubscriptionToServer(getDataManager().getAccessToken(), subscriptionRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> mNavigator.paymentConfirmation()
                        ,throwable -> {
                            if (throwable instanceof HttpException) {
                                HttpException error = (HttpException) throwable;
                                try {
                                    // For 422, 401 or 403, the error body is parsed as JSON and
                                    // its message field is shown; a body that fails to read or
                                    // parse falls into the catch and shows the generic text
                                    // instead.
                                    if (error.code() == 422 ||error.code() == 401 || error.code() == 403) {
                                        JSONObject json = new JSONObject(error.response().errorBody().string());
                                        if (json.optString("message") != null){
                                            mNavigator.showNetworkError(json.optString("message"));
                                        }
                                    }
                                } catch (Exception e) {
                                    mNavigator.showNetworkError("Something went wrong");
                                }

                            }

                        }));

    }

    /**
     * Uses the same call shape as postSubscriptionToServer against the PUT endpoint, but a
     * successful response triggers no navigator callback, so only errors reach the screen.
     */
    public void putSubscriptionToServer(SubscriptionRequest subscriptionRequest) {
        getCompositeDisposable().add(getDataManager().putSubscriptionToServer(getDataManager().getAccessToken(), subscriptionRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                }, throwable -> {
                    if (throwable instanceof HttpException) {
                        HttpException error = (HttpException) throwable;
                        try {
                            if (error.code() == 422 ||error.code() == 401 || error.code() == 403) {
                                JSONObject json = new JSONObject(error.response().errorBody().string());
                                if (json.optString("message") != null){
                                    mNavigator.showNetworkError(json.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            mNavigator.showNetworkError("Something went wrong");
                        }

                    }
                }));
    }

}
