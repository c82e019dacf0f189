/*
 * Reports a subscription to the server in the background: doWork builds a SubscriptionRequest from
 * the "plan" and "token" input values, and sendSubscriptionStatusToServer picks
 * postSubscriptionToServer or putSubscriptionToServer based on the stored paid flag. Both calls
 * subscribe on the io scheduler, deliver on the ui scheduler, and are added to the composite
 * disposable from BaseWorker. A successful response sets the paid flag to true. For HTTP errors
 * with codes 422, 401 or 403 the JSON error body is read, and failures leave the paid flag
 * untouched.
 */
package com.lorvetix.squarecrop.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.model.api.SubscriptionRequest;
import com.lorvetix.squarecrop.ui.payment.BaseWorker;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import org.json.JSONObject;

import retrofit2.HttpException;

public class PaymentSyncWorker extends BaseWorker {

    /**
     * The DataManager and SchedulerProvider come in as constructor arguments and are handed to
     * BaseWorker, which later returns them through getDataManager and getSchedulerProvider.
     */
    public PaymentSyncWorker(Context context, WorkerParameters workerParams, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(context, workerParams, dataManager, schedulerProvider);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Data.getString yields null for a missing key, so an absent "plan" or "token" goes into
        // the request as null.
        String planName = getInputData().getString("plan");
        String token = getInputData().getString("token");
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
        subscriptionRequest.setPlan(planName);
        subscriptionRequest.setToken(token);
        sendSubscriptionStatusToServer(subscriptionRequest);
        // Returns success as soon as the call is started. The result therefore does not depend on
        // the server response, which arrives later on the ui scheduler.
        return ListenableWorker.Result.success();
    }

    public void postSubscriptionToServer(SubscriptionRequest subscriptionRequest){
        getCompositeDisposable().add(getDataManager()
                .postSubscriptionToServer(getDataManager().getAccessToken(), subscriptionRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(subscriptionResponse -> {
                    // This success path is the only place the worker changes stored state.
                    getDataManager().setIsPaidUser(true);
                },throwable -> {
                    if(throwable instanceof HttpException){
                        HttpException httpException = (HttpException)throwable;
                        try {
                            // Only these three status codes get their error body read. Any other
                            // code, and any error that is not an HttpException, passes through
                            // with no action.
                            if (httpException.code() == 422 || httpException.code() == 401 || httpException.code() == 403) {
                                // Any exception while reading or parsing the body, such as text
                                // that is not valid JSON, is caught by the catch below.
                                String serverResponse = httpException.response().errorBody().string();
                                JSONObject jsonObject = new JSONObject(serverResponse);
                                String message = jsonObject.optString("message");
                            }
                        }catch (Exception ignored){

                        }

                    }
                }));
    }

    /**
     * Uses the same scheduling and error handling as postSubscriptionToServer; only the
     * DataManager call differs.
     */
    public void putSubscriptionToServer(SubscriptionRequest subscriptionRequest){
        getCompositeDisposable().add(getDataManager()
                .putSubscriptionToServer(getDataManager().getAccessToken(), subscriptionRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(subscriptionResponse -> {
                    getDataManager().setIsPaidUser(true);
                },throwable -> {
                    if(throwable instanceof HttpException){
                        HttpException httpException = (HttpException)throwable;
                        try {
                            if (httpException.code() == 422 || httpException.code() == 401 || httpException.code() == 403) {
                                String serverResponse = httpException.response().errorBody().string();
                                JSONObject jsonObject = new JSONObject(serverResponse);
                                String message = jsonObject.optString("message");
                            }
                        }catch (Exception ignored){

                        }

                    }
                }));
    }

    public void sendSubscriptionStatusToServer(SubscriptionRequest subscriptionRequest){
        // Example: a user already flagged paid goes through postSubscriptionToServer, and one not
        // yet flagged goes through putSubscriptionToServer. Either path sets the flag to true on
        // success.
        if(getDataManager().isPaidUser()){
            postSubscriptionToServer(subscriptionRequest);
        }else {
            putSubscriptionToServer(subscriptionRequest);
        }
    }
}
