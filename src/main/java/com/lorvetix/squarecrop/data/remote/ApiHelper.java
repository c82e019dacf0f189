/*
 * Contract for the app's remote calls, one method per response type, each returning an RxJava
 * Observable. Three of the methods read, create and update the subscription record using a key
 * supplied by the caller. AppApiHelper implements it on top of APIInterface.
 */
package com.lorvetix.squarecrop.data.remote;

import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.api.GradientResponse;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;
import com.lorvetix.squarecrop.data.model.api.MaskResponse;
import com.lorvetix.squarecrop.data.model.api.StickerResponse;
import com.lorvetix.squarecrop.data.model.api.SubscriptionRequest;
import com.lorvetix.squarecrop.data.model.api.SubscriptionResponse;
import com.lorvetix.squarecrop.data.model.api.TemplateResponse;
import com.lorvetix.squarecrop.data.model.api.TextureResponse;

import io.reactivex.Observable;

public interface ApiHelper {
    Observable<ColorResponse> getColor();
    Observable<GradientResponse> getGradient();
    Observable<StickerResponse> getAllSticker();
    Observable<MaskResponse> getAllMask();
    /**
     * Takes a whole MaskCategoryResponse, but the implementation reads only its category from it.
     */
    Observable<MaskCategoryResponse> getSpecificMask(MaskCategoryResponse maskCategoryResponse);
    Observable<TextureResponse> getAllTexture();
    Observable<TemplateResponse> getAllTemplatePlatformType();
    Observable<FontResponse> getFonts();
    /**
     * The key goes out unchanged as the request's Authorization header.
     */
    Observable<SubscriptionResponse> postSubscriptionToServer(String AuthQrKey,SubscriptionRequest subscriptionRequest);
    Observable<SubscriptionResponse> putSubscriptionToServer(String authQrKey, SubscriptionRequest subscriptionRequest );
    Observable<SubscriptionResponse> getSubscriptionToServer(String AuthQrKey);
}
