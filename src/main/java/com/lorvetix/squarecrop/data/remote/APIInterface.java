/*
 * Retrofit service interface: each method maps to one HTTP call whose path comes from ApiEndPoint,
 * and it returns an RxJava Observable of the converted response. AppApiHelper builds the
 * implementation with Retrofit.create and registers the RxJava2 call adapter that these Observable
 * return types need.
 */
package com.lorvetix.squarecrop.data.remote;

import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;
import com.lorvetix.squarecrop.data.model.api.MaskResponse;
import com.lorvetix.squarecrop.data.model.api.SubscriptionRequest;
import com.lorvetix.squarecrop.data.model.api.SubscriptionResponse;
import com.lorvetix.squarecrop.data.model.api.TemplateResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface APIInterface {
    @GET(ApiEndPoint.ENDPOINT_COLOR)
    Observable<ColorResponse> getColor();

    @GET(ApiEndPoint.ENDPOINT_GET_FONT)
    Observable<FontResponse> getFonts();

    @GET(ApiEndPoint.ENDPOINT_MASK)
    Observable<MaskResponse> getAllMask();

    @GET(ApiEndPoint.ENDPOINT_MASK_CATEGORY)
    Observable<MaskCategoryResponse> getSpecificMask(@Query( "category")String category);

    @GET(ApiEndPoint.ENDPOINT_TEMPLATE_PLATFORM)
    Observable<TemplateResponse> getAllTemplatePlatformType();

    /**
     * The three subscription methods share one path and differ only by HTTP verb. Each sends the
     * caller's key as the Authorization header, and POST and PUT also send the request object as
     * the JSON body.
     */
    @GET(ApiEndPoint.ENDPOINT_SUBSCRIPTION)
    Observable<SubscriptionResponse> getSubscriptionToServer(@Header("Authorization") String authQrKey);

    @POST(ApiEndPoint.ENDPOINT_SUBSCRIPTION)
    Observable<SubscriptionResponse> postSubscriptionToServer(@Header("Authorization") String authQrKey,@Body SubscriptionRequest subscriptionRequest);

    @PUT(ApiEndPoint.ENDPOINT_SUBSCRIPTION)
    Observable<SubscriptionResponse> putSubscriptionToServer(@Header("Authorization") String authQrKey, @Body SubscriptionRequest subscriptionRequest);


}
