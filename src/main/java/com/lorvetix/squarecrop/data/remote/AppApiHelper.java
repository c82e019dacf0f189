/*
 * Implements ApiHelper by building one shared Retrofit instance and creating an APIInterface proxy
 * from it inside each method. getRetrofitInstance configures Gson with a millisecond Date adapter
 * and custom deserializers for the colour and mask response types. It then creates the Retrofit
 * instance once under a lock, attaching the OkHttp client built by getRequestHeader, which adds
 * JSON headers, basic logging and long timeouts. The subscription methods pass the caller's key
 * straight through as the Authorization header.
 */
package com.lorvetix.squarecrop.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorvetix.squarecrop.data.converter.ColorDeserializer;
import com.lorvetix.squarecrop.data.converter.MaskCategoryDeSerializer;
import com.lorvetix.squarecrop.data.converter.MaskDeSerializer;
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

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class AppApiHelper implements ApiHelper {
    /**
     * Created on first use in getRetrofitInstance. It is public, so outside code can also read or
     * replace it.
     */
    public Retrofit mRetrofit;
    public Retrofit mRetrofitBGRemova;
    public Retrofit mRetrofitService;
    /**
     * Lock for the double-checked creation of mRetrofit.
     */
    private Object clientLocker = new Object();
    private Object mClientLocker = new Object();
    private Object openaiClientLocker = new Object();
    private Object bgRemoveLocker = new Object();
    private ApiHeader mApiHeader;

    @Inject
    public AppApiHelper( ApiHeader apiHeader ) {
        mApiHeader = apiHeader;
    }

    @Override
    public Observable<ColorResponse> getColor() {

        // A new proxy is created from the shared Retrofit on each call. The HTTP request runs only
        // when the returned Observable is subscribed.
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return apii.getColor();

    }

    @Override
    public Observable<GradientResponse> getGradient() {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return null;
    }

    @Override
    public Observable<StickerResponse> getAllSticker() {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return null;
    }

    @Override
    public Observable<MaskResponse> getAllMask() {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return apii.getAllMask();
    }

    @Override
    public Observable<MaskCategoryResponse> getSpecificMask(MaskCategoryResponse maskCategoryResponse) {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        // maskCategoryResponse must be non-null, since getCategory is called on it directly; only
        // that category string is sent.
        return apii.getSpecificMask(maskCategoryResponse.getCategory());
    }

    @Override
    public Observable<TextureResponse> getAllTexture() {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
         return null;
    }

    @Override
    public Observable<TemplateResponse> getAllTemplatePlatformType() {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return null;
    }

    @Override
    public Observable<FontResponse> getFonts() {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return apii.getFonts();
    }

    @Override
    public Observable<SubscriptionResponse> postSubscriptionToServer( String AuthQrKey, SubscriptionRequest subscriptionRequest ) {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        // AuthQrKey is sent exactly as given; no prefix is added and the token held by mApiHeader
        // is not used here.
        return apii.postSubscriptionToServer( AuthQrKey, subscriptionRequest );
    }

    @Override
    public Observable<SubscriptionResponse> putSubscriptionToServer( String AuthQrKey, SubscriptionRequest subscriptionRequest ) {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return apii.putSubscriptionToServer( AuthQrKey, subscriptionRequest );
    }

    @Override
    public Observable<SubscriptionResponse> getSubscriptionToServer( String AuthQrKey ) {
        APIInterface apii = getRetrofitInstance().create( APIInterface.class );
        return apii.getSubscriptionToServer( AuthQrKey );
    }

    public Retrofit getRetrofitInstance() {
        // The Gson setup is rebuilt on every call. It only takes effect while mRetrofit is still
        // null, when the converter below is created from it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Reads a Date from a JSON number taken as epoch milliseconds, so 1000 becomes one second
        // after the epoch. A JSON object or array makes getAsJsonPrimitive throw.
        gsonBuilder.registerTypeAdapter( Date.class, new JsonDeserializer<Date>() {
            public Date deserialize( JsonElement json, Type typeOfT, JsonDeserializationContext context ) throws JsonParseException {
                return new Date( json.getAsJsonPrimitive().getAsLong() );
            }
        } );
        // These deserializers replace Gson's reflective field mapping for ColorResponse,
        // MaskResponse and MaskCategoryResponse.
        gsonBuilder.registerTypeAdapter( ColorResponse.class, new ColorDeserializer() );
        gsonBuilder.registerTypeAdapter( MaskResponse.class, new MaskDeSerializer() );
        gsonBuilder.registerTypeAdapter( MaskCategoryResponse.class, new MaskCategoryDeSerializer() );
        Gson gson = gsonBuilder.create();
        // Double-checked creation: the outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each building a Retrofit instance.
        if (mRetrofit == null) {
            synchronized (clientLocker) {
                if (mRetrofit != null) {
                    return mRetrofit;
                } else {
                    // The base URL comes from the squarecrop.api.baseUrl system property, with a
                    // built-in fallback. The RxJava2 adapter lets APIInterface return Observable,
                    // and the Gson converter parses bodies with the adapters registered above.
                    mRetrofit = new Retrofit.Builder().baseUrl( System.getProperty( "squarecrop.api.baseUrl", "https://development.example" ) )
                            .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                            .addConverterFactory( GsonConverterFactory.create( gson ) )
                            .client( getRequestHeader() )
                            .build();
                }
            }

        }
        return mRetrofit;
    }

    /**
     * Returns the client used by Retrofit, with JSON headers, logging and fixed timeouts.
     */
    private static OkHttpClient getRequestHeader() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor( new Interceptor() {
                    @Override
                    public Response intercept( Interceptor.Chain chain ) throws IOException {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.header( "Content-Type", "application/json" );
                        requestBuilder.header( "Accept", "application/json" );

                        Request request = requestBuilder.build();
                        Response response = chain.proceed( request );
                        return response;
                    }
                } );

        // request and response lines only, so Authorization headers and bodies stay out of the log
        logging.setLevel( HttpLoggingInterceptor.Level.BASIC );

        // Five minutes each for connecting, writing and reading, far above OkHttp's defaults, so a
        // slow server or large body does not end the call early.
        httpClient.connectTimeout( 5, TimeUnit.MINUTES );
        httpClient.writeTimeout( 5, TimeUnit.MINUTES );
        httpClient.readTimeout( 5, TimeUnit.MINUTES );
        // Added after the header interceptor, so it runs second and sees the request that already
        // carries the JSON headers.
        httpClient.addInterceptor( logging );

        return httpClient.build();
    }
}
