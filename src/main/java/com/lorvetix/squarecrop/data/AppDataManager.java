/*
 * Implements the app's DataManager as a facade over four injected helpers. Bundled JSON for
 * stickers, textures, colors, gradients and templates is read from raw resources and parsed into
 * response objects. Mask, font and subscription requests pass straight to ApiHelper. Project,
 * font, mask and recent-background storage passes to DbHelper, and the access token and paid or
 * expired flags pass to PreferencesHelper. The class holds no state of its own beyond these final
 * references, so calls need no particular order.
 */
package com.lorvetix.squarecrop.data;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.local.db.DbHelper;
import com.lorvetix.squarecrop.data.local.prefs.PreferencesHelper;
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
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;
import com.lorvetix.squarecrop.data.remote.ApiHelper;
import com.lorvetix.squarecrop.utils.AppUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per injection scope, so every caller reaches the same helpers.
 */
@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    /**
     * Used only to open raw resources for the bundled JSON readers.
     */
    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    /**
     * Injected but not read here; the raw-resource readers each build a new default Gson, so only
     * plain field mapping applies to their JSON.
     */
    private final Gson mGson;

    @Inject
    public AppDataManager(Context context,
                          DbHelper dbHelper,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper,
                          Gson gson) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mGson = gson;
    }

    @Override
    public Observable<StickerResponse> getAllSticker() {
        // The resource is read into a String at once, on the calling thread and before anyone
        // subscribes, so a read failure surfaces from this method call rather than through the
        // Observable.
        final String stickerFile = AppUtils.inputStreamToString(mContext.getResources().openRawResource(R.raw.sticker));

        // fromCallable defers only the parse until subscription; each new subscriber parses the
        // same String again, and a Gson exception arrives as onError.
        return Observable.fromCallable(new Callable<StickerResponse>() {
            @Override
            public StickerResponse call() throws Exception {
                return new Gson().fromJson(stickerFile,StickerResponse.class);
            }
        });
    }

    @Override
    public Observable<MaskResponse> getAllMask() {
        // Remote list of mask categories; its JSON shape is the one MaskDeSerializer reads.
        return mApiHelper.getAllMask();
    }

    @Override
    public Observable<MaskCategoryResponse> getSpecificMask(MaskCategoryResponse maskCategoryResponse) {
        // The category object is handed to the API layer as is; the reply is rebuilt by
        // MaskCategoryDeSerializer when that adapter is registered on the client's Gson.
        return mApiHelper.getSpecificMask(maskCategoryResponse);
    }

    @Override
    public Observable<TextureResponse> getAllTexture() {
        // Same pattern as stickers: read now, parse on subscribe.
        final String textureFile = AppUtils.inputStreamToString(mContext.getResources().openRawResource(R.raw.mural_texture));

        return Observable.fromCallable(new Callable<TextureResponse>() {
            @Override
            public TextureResponse call() throws Exception {
                return new Gson().fromJson(textureFile,TextureResponse.class);
            }
        });
    }

    @Override
    public Observable<ColorResponse> getColor() {
        // Parsed with a default Gson, so the colors file must map onto ColorResponse fields
        // directly; ColorDeserializer is not used on this path.
        final String colorFile = AppUtils.inputStreamToString(mContext.getResources().openRawResource(R.raw.colors));

        return Observable.fromCallable(new Callable<ColorResponse>() {
            @Override
            public ColorResponse call() throws Exception {
                return new Gson().fromJson(colorFile,ColorResponse.class);
            }
        });
    }

    @Override
    public Observable<GradientResponse> getGradient() {
        // Read eagerly like the other bundled assets; the parse waits for a subscriber.
        final String gradientFile = AppUtils.inputStreamToString(mContext.getResources().openRawResource(R.raw.mural_gradient));

        return Observable.fromCallable(new Callable<GradientResponse>() {
            @Override
            public GradientResponse call() throws Exception {
                return new Gson().fromJson(gradientFile,GradientResponse.class);
            }
        });
    }

    @Override
    public void updateApiHeader(Long userId, String accessToken) {
    }

    @Override
    public String getAccessToken() {
        // Token persistence lives only in PreferencesHelper, so the getter and setter always see
        // the same stored value.
        return mPreferencesHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
    }

    @Override
    public void updateUserInfo(String accessToken, Long userId, LoggedInMode loggedInMode, String userName, String email, String profilePicPath) {
    }

    @Override
    public void setUserAsLoggedOut() {
    }

    @Override
    public boolean isPaidUser() {
        // Paid status comes from preferences and is kept apart from the expiry flag; setting one
        // does not change the other here.
        return mPreferencesHelper.isPaidUser();
    }

    @Override
    public void setIsPaidUser(boolean b) {
        mPreferencesHelper.setIsPaidUser(b);
    }

    @Override
    public void setIsUserExpire(boolean b) {
        mPreferencesHelper.setIsUserExpire(b);
    }

    @Override
    public Observable<List<FontResponseData>> getAllFonts() {
        // Fonts saved in the local database, as opposed to getFonts, which asks the API.
        return mDbHelper.getAllFonts();
    }

    @Override
    public Observable<Boolean> insertFonts(FontResponseData fontResponseData) {
        return mDbHelper.insertFonts(fontResponseData);
    }

    @Override
    public Observable<Boolean> delete(ProjectEntity projectEntity) {
        return mDbHelper.delete(projectEntity);
    }

    @Override
    public Observable<Long> insert(ProjectEntity projectEntity) {
        // Emits the Long that DbHelper produces for the inserted project.
        return mDbHelper.insert(projectEntity);
    }

    @Override
    public Observable<Boolean> update(ProjectEntity projectEntity) {
        return mDbHelper.update(projectEntity);
    }

    @Override
    public Observable<FontResponse> getFonts() {
        return mApiHelper.getFonts();
    }

    @Override
    public Observable<SubscriptionResponse> postSubscriptionToServer(String publicKey, SubscriptionRequest subscriptionRequest) {
        // The public key and request pass through unchanged; POST, PUT and GET subscription calls
        // differ only in the ApiHelper method chosen.
        return mApiHelper.postSubscriptionToServer(publicKey,subscriptionRequest);
    }

    @Override
    public Observable<SubscriptionResponse> putSubscriptionToServer(String publicKey, SubscriptionRequest subscriptionRequest) {
        return mApiHelper.putSubscriptionToServer(publicKey,subscriptionRequest);
    }

    @Override
    public Observable<SubscriptionResponse> getSubscriptionToServer(String publicKey) {
        return mApiHelper.getSubscriptionToServer(publicKey);
    }

    @Override
    public Observable<TemplateResponse> getAllTemplatePlatformType() {

        // Template JSON is read synchronously here, like the other raw assets, before the
        // Observable exists.
        final String templateJsonString = AppUtils.inputStreamToString(mContext.getResources().openRawResource(R.raw.mural_templates_new));
        return Observable.fromCallable(new Callable<TemplateResponse>() {
            @Override
            public TemplateResponse call() throws Exception {
                return new Gson().fromJson(templateJsonString, TemplateResponse.class);
            }
        });
    }

    @Override
    public Observable<List<ProjectEntity>> returnAllProject() {
        return mDbHelper.returnAllProject();
    }

    @Override
    public List<ProjectEntity> returnLocalProjectData() {
        // Returns a plain List rather than an Observable, so the database work runs on whatever
        // thread calls it.
        return mDbHelper.returnLocalProjectData();
    }

    @Override
    public Observable<ProjectEntity> returnProjectEntity(long projectId) {
        // Looks up one project by its id through DbHelper.
        return mDbHelper.returnProjectEntity(projectId);
    }

    @Override
    public Observable<Integer> returnFontCount() {
        // Counts stored fonts.
        return mDbHelper.returnFontCount();
    }

    @Override
    public Observable<List<MaskResponseData>> getAllMasks() {
        return mDbHelper.getAllMasks();
    }

    @Override
    public Observable<Boolean> insertMasks(MaskResponseData maskResponseData) {
        return mDbHelper.insertMasks(maskResponseData);
    }

    @Override
    public Observable<Integer> returnMaskCount() {
        // Counts stored masks.
        return mDbHelper.returnMaskCount();
    }

    @Override
    public Observable<Boolean> insertRecentBackground(RecentBackgroundEntity recentBackgroundEntity) {
        return mDbHelper.insertRecentBackground(recentBackgroundEntity);
    }

    @Override
    public Observable<Boolean> updateRecentBackground(RecentBackgroundEntity recentBackgroundEntity) {
        return mDbHelper.updateRecentBackground(recentBackgroundEntity);
    }

    @Override
    public Observable<RecentBackgroundEntity> getRecentBackground(long projectId) {
        // A recent background is fetched by project id, so each project can keep its own entry.
        return mDbHelper.getRecentBackground(projectId);
    }

    @Override
    public Observable<Boolean> deleteRecentBackground(RecentBackgroundEntity recentBackgroundEntity) {
        return mDbHelper.deleteRecentBackground(recentBackgroundEntity);
    }

}
