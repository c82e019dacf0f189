/*
 * Keeps the state of a canvas-editing screen and moves data between it and the local store or
 * remote sources behind DataManager. Project drafts are turned into JSON with Gson, using a Uri
 * adapter, and stored as ProjectEntity rows; fetchProjectFromDb reverses this with the matching
 * deserializer. Assets such as stickers, colours, gradients, textures, fonts and masks are fetched
 * and handed to whichever navigator the screen has registered through the setters. Every call
 * subscribes on the io scheduler, delivers on the ui scheduler and adds its disposable to the base
 * class's composite, so navigators are only called on the UI thread. mProjectCreateRequest is the
 * shared current project: several methods write it, and the list-based saveDraftLocally and
 * xsaveDraftLocallyAndNavigateToHome read it.
 */
package com.lorvetix.squarecrop.ui.canvas;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.converter.UriSerializer;
import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.GradientResponse;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;
import com.lorvetix.squarecrop.data.model.api.MaskResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateResponse;
import com.lorvetix.squarecrop.data.model.api.StickerResponse;
import com.lorvetix.squarecrop.data.model.api.TextureResponse;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;
import com.lorvetix.squarecrop.ui.base.BaseViewModel;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.mask.MaskNavigator;
import com.lorvetix.squarecrop.ui.canvas.sticker.StickerNavigator;
import com.lorvetix.squarecrop.ui.canvas.textContainer.TextNavigator;
import com.lorvetix.squarecrop.ui.carousel.HomeSliderNavigator;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;

import java.util.List;

/**
 * Holds one field for each screen navigator, because the sticker, background, text, mask and home
 * screens each receive callbacks from this shared view model.
 */
public class ObscuraCanvasViewmodel extends BaseViewModel<CanvasNavigator> {

    private static final String TAG = "CanvasViewModel";
    /**
     * Holds the most recent colour, gradient and texture results, each replaced by its fetch
     * method before it is passed to the background navigator.
     */
    private ColorResponse mColorResponse;
    private GradientResponse mGradientResponse;
    private TextureResponse mTextureResponse;
    /**
     * Holds the project currently being edited. saveDraftLocally(request, ...),
     * saveDraftLocallyAndNavigateToHome and fetchProjectFromDb set it, and later saves read it
     * back.
     */
    private ProjectCreateRequest mProjectCreateRequest;
    private CanvasNavigator mCanvasNavigator;
    private ProjectCreateResponse mProjectCreateResponse;
    private HomeSliderNavigator mHomeSliderNavigator;
    private HomeExtendNavigator mHomeExtendNavigator;
    private StickerNavigator mStickerNavigator;
    private StickerResponse mStickerResponse;
    private BackgroundNavigator mBackgroundNavigator;
    /**
     * Holds the last font list loaded from the database by loaddbFonts.
     */
    private List<FontResponseData> mData;
    private TextNavigator mTextNavigator;
    private MaskResponse mMaskResponse;
    private MaskNavigator mMaskNavigator;
    private MaskCategoryResponse mMaskCategoryResponse;
    /**
     * Holds the last mask list loaded from the database by loaddbMask.
     */
    List<MaskResponseData> mMaskData;

    public ObscuraCanvasViewmodel(SchedulerProvider schedulerProvider, DataManager dataManager) {
        super(schedulerProvider, dataManager);
    }

    /**
     * Each setter only stores a reference. Callbacks that call their navigator without a null
     * check need the matching setter to run before the fetch is started.
     */
    public void setCanvasNavigator(CanvasNavigator canvasNavigator) {
        this.mCanvasNavigator = canvasNavigator;
    }

    public void setHomeExtendNavigator(HomeExtendNavigator navigator) {
        this.mHomeExtendNavigator = navigator;
    }

    public void setHomeSliderNavigator(HomeSliderNavigator navigator) {
        this.mHomeSliderNavigator = navigator;
    }

    public void setStickerNavigator(StickerNavigator stickerNavigator) {
        this.mStickerNavigator = stickerNavigator;
    }

    public void setBackgroundNavigator(BackgroundNavigator backgroundNavigator) {
        this.mBackgroundNavigator = backgroundNavigator;
    }

    public void setmTextNavigator(TextNavigator textNavigator) { this.mTextNavigator = textNavigator; }

    public void setMaskNavigator(MaskNavigator maskNavigator) { this.mMaskNavigator = maskNavigator; }

    public void setTransparent(boolean isTransparent){

    }

    /**
     * Saves a draft as a new project by delegating with isUpdateProject set to false.
     */
    public void saveDraftLocally(ProjectCreateRequest projectCreateRequest, String thumbnailUriString, long id) {
        saveDraftLocally(projectCreateRequest, thumbnailUriString, id, false);
    }

    /**
     * Caches the request, serialises it to JSON and inserts it. Only on success does it call
     * sendToServer(id, isUpdateProject), so the upload never starts before the local row exists.
     * If the insert fails, the error is only logged and no navigator is told.
     */
    public void saveDraftLocally(ProjectCreateRequest projectCreateRequest, String thumbnailUriString, long id, boolean isUpdateProject) {
        this.mProjectCreateRequest = projectCreateRequest;
        // UriSerializer lets Gson write the Uri fields inside the request. fetchProjectFromDb
        // reads them back with UriDeSerializer, so the two adapters must stay in step.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .create();

        ProjectEntity projectEntity;

        // The third constructor argument differs between the two branches. An update passes the
        // request's draft source URL, while a new project passes the thumbnail string, which then
        // fills both the third and fifth arguments.
        if (isUpdateProject)
            projectEntity = new ProjectEntity(id,
                    gson.toJson(projectCreateRequest),
                    projectCreateRequest.getDraftSourceUrl(),
                    mProjectCreateRequest.getProjectType(),
                    thumbnailUriString,
                    null);
        else
            projectEntity = new ProjectEntity(id,
                    gson.toJson(projectCreateRequest),
                    thumbnailUriString,
                    mProjectCreateRequest.getProjectType(),
                    thumbnailUriString,
                    null);

        Log.d("CanvasViewmodel", "thumbnail saveDraftLocally uri = " + projectEntity.getThumbnailUriString());

        // mCanvasNavigator is called without a null check, so setCanvasNavigator must have run
        // before the insert completes.
        getCompositeDisposable().add(getDataManager().insert(projectEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> mCanvasNavigator.sendToServer(id, isUpdateProject), throwable -> {
                    Log.d(TAG, "saveDraftLocally insert throwable = " + throwable.getMessage());
                }));

    }

    /**
     * Refreshes the cached project with the current canvas items and backgrounds, then stores it
     * again under the same id. If no project has been cached yet, it does nothing and writes
     * nothing.
     */
    public void saveDraftLocally(List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, long id) {

        if (mProjectCreateRequest != null) {
            // Changes the cached request in place, so later saves and reads of
            // mProjectCreateRequest see these lists.
            mProjectCreateRequest.setBackgroundModelList(backgroundModelList);
            mProjectCreateRequest.setCanvasItemList(canvasItemList);

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Uri.class, new UriSerializer())
                    .create();

            // Uses the shorter ProjectEntity constructor with an empty string and no thumbnail.
            // The result and any error only go to printStackTrace, and no navigator is called.
            ProjectEntity projectEntity = new ProjectEntity(id,
                    gson.toJson(mProjectCreateRequest),
                    "",
                    mProjectCreateRequest.getProjectType());

            getCompositeDisposable().add(getDataManager().insert(projectEntity)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aLong -> {

                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Caches and stores the request like saveDraftLocally, but with an empty string in place of
     * the thumbnail. On success it calls goToCanvasFragment instead of sending anything to the
     * server.
     */
    public void saveDraftLocallyAndNavigateToHome(ProjectCreateRequest projectCreateRequest, long id) {
        this.mProjectCreateRequest = projectCreateRequest;
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .create();

        ProjectEntity projectEntity = new ProjectEntity(id,
                gson.toJson(projectCreateRequest),
                "",
                mProjectCreateRequest.getProjectType());

        getCompositeDisposable().add(getDataManager().insert(projectEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> mCanvasNavigator.goToCanvasFragment(), throwable -> {
                    Log.d(TAG, "saveDraftLocallyAndNavigateToHome insert throwable = " + throwable.getMessage());
                }));

    }

    /**
     * Serialises the server response rather than a request, using the constructor without an id.
     * The project type still comes from mProjectCreateRequest, so a request must already be cached
     * by an earlier save or fetch, otherwise the call fails before anything is inserted.
     */
    public void xsaveDraftLocallyAndNavigateToHome(ProjectCreateResponse projectCreateResponse) {
        this.mProjectCreateResponse = projectCreateResponse;
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .create();

        ProjectEntity projectEntity = new ProjectEntity(gson.toJson(projectCreateResponse),
                "",
                mProjectCreateRequest.getProjectType());

        getCompositeDisposable().add(getDataManager().insert(projectEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> mCanvasNavigator.goToCanvasFragment(), throwable -> {
                    Log.d(TAG, "xsaveDraftLocallyAndNavigateToHome insert throwable = " + throwable.getMessage());
                }));

    }

    /**
     * Loads the stored row by id and rebuilds the request from its JSON. It caches the result and
     * passes it to every registered navigator (canvas, home-extend and home-slider), skipping any
     * that are null. On error it only logs.
     */
    public void fetchProjectFromDb(long id) {
        getCompositeDisposable().add(getDataManager().returnProjectEntity(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(projectEntity -> {
                    Log.d(TAG, "fetchProjectFromDb project projectEntity = " + projectEntity);
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Uri.class, new UriDeSerializer())
                            .create();
                    // The JSON must have been written by the UriSerializer-based Gson in the save
                    // methods, because the Uri fields are read through UriDeSerializer.
                    ProjectCreateRequest projectCreateRequest = gson.fromJson(projectEntity.getProjectRequest(), ProjectCreateRequest.class);
                    Log.d(TAG, "fetchProjectFromDb project response = " + projectCreateRequest);
                    mProjectCreateRequest = projectCreateRequest;

                    if (mCanvasNavigator != null)
                        this.mCanvasNavigator.prepareCanvas(projectCreateRequest);

                    if(mHomeExtendNavigator != null)
                        this.mHomeExtendNavigator.prepareCanvas(projectCreateRequest);

                    if(mHomeSliderNavigator != null)
                        this.mHomeSliderNavigator.prepareCanvas(projectCreateRequest);

                }, throwable -> Log.d(TAG, "fetchProjectFromDb project throwable = " + throwable.getMessage())));
    }

    /**
     * Stores the sticker result and passes it to the sticker navigator. The navigator is called
     * without a null check, so setStickerNavigator must run first. Errors are only logged.
     */
    public void fetchAllSticker() {
        getCompositeDisposable().add(getDataManager().getAllSticker()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(stickerResponse -> {
                    Log.d(TAG, "fetchAllSticker stickerResponse sticker = " + stickerResponse);
                    Log.d(TAG, "fetchAllSticker stickerResponse sticker data = " + stickerResponse.getData());
                    mStickerResponse = stickerResponse;
                    mStickerNavigator.updateStickerResposne(mStickerResponse);
                }, throwable -> Log.d(TAG, "fetchAllSticker throwable sticker = " + throwable.getMessage())));
    }

    /**
     * Returns null until fetchAllSticker has succeeded at least once.
     */
    public StickerResponse getStickerResponse() {
        return mStickerResponse;
    }

    /**
     * Caches the colour response and passes it to the background navigator if one is set. The
     * debug logs read the palette and colour list sizes, which assumes the response carries data.
     */
    public void fetchColorData() {
        Log.d(TAG, "fetchColorData color");
        getCompositeDisposable().add(getDataManager().getColor()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(colorResponse -> {
                    Log.d("CanvasViewmodel", "fetchColorData getColor() palettes color = " + colorResponse.getData().getPalettes().size());
                    Log.d("CanvasViewmodel", "fetchColorData getColor() color = " + colorResponse.getData().getColors().size());
                    this.mColorResponse = colorResponse;
                    if (mBackgroundNavigator != null)
                        mBackgroundNavigator.updateColors(mColorResponse);
                }, throwable -> Log.d(TAG, "fetchColorData throwable color = " + throwable.getMessage())));
    }

    /**
     * Same pattern as fetchColorData, but for gradients. A failure is logged and its stack trace
     * printed, and the cached gradient keeps its previous value.
     */
    public void fetchBackgroundGradient() {
        getCompositeDisposable().add(getDataManager().getGradient()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(gradientResponse -> {
                    Log.d("CanvasViewmodel", "bgpanel fetchBackgroundGradient response = " + gradientResponse.getData());
                    this.mGradientResponse = gradientResponse;
                    if (mBackgroundNavigator != null)
                        mBackgroundNavigator.updateGradient(mGradientResponse);
                }, throwable -> {
                    Log.d("CanvasViewmodel", "bgpanel fetchBackgroundGradient throwable = " + throwable.getMessage());
                    throwable.printStackTrace();
                }));
    }

    /**
     * Caches the texture pack and hands it to the background navigator's updateBackground when a
     * navigator is set.
     */
    public void fetchTexturePack() {
        getCompositeDisposable().add(getDataManager().getAllTexture()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(textureResponse -> {
                    this.mTextureResponse = textureResponse;
                    if (mBackgroundNavigator != null)
                        mBackgroundNavigator.updateBackground(mTextureResponse);
                }, throwable -> {
                    Log.d("CanvasViewmodel", "bgpanel fetchTexturePack throwable = " + throwable.getMessage());
                    throwable.printStackTrace();
                }));
    }


    /**
     * Chooses between update and insert by first looking up the recent background for id. A
     * non-null result leads to an update and null leads to an insert. The error path also inserts,
     * so a failed lookup still ends in an insert attempt rather than no write.
     */
    public void saveRecentBackgroundLocally(RecentBackgroundEntity recentBackgroundEntity, long id) {

        getCompositeDisposable().add(getDataManager().getRecentBackground(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(entitiy -> {
                    if (entitiy != null) {
                        updateRecentBackgroundData(recentBackgroundEntity);
                    } else {
                        insertRecentBackgroundData(recentBackgroundEntity);
                    }
                }, throwable -> {
                    insertRecentBackgroundData(recentBackgroundEntity);
                }));
    }

    /**
     * Writes the entity over the stored row. Both success and error are ignored, so the caller
     * gets no signal either way.
     */
    private void updateRecentBackgroundData(RecentBackgroundEntity recentBackgroundEntity) {

        getCompositeDisposable().add(getDataManager().updateRecentBackground(recentBackgroundEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {

                }, throwable -> {

                }));
    }

    /**
     * Adds the entity as a new row. As with the update, success and failure are both ignored.
     */
    private void insertRecentBackgroundData(RecentBackgroundEntity recentBackgroundEntity) {

        getCompositeDisposable().add(getDataManager().insertRecentBackground(recentBackgroundEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {

                }, throwable -> {

                }));
    }

    /**
     * Turns the loading flag on before the lookup and off on both success and error, so the
     * indicator never stays on after the call finishes. The result goes to mBackgroundNavigator
     * without a null check.
     */
    public void getRecentBackground(long id) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getRecentBackground(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(recentBackgroundEntity -> {
                    mBackgroundNavigator.updateRecentBackground(recentBackgroundEntity);
                    setIsLoading(false);
                }, throwable -> {
                    Log.d(TAG, "getRecentBackground throwable = " + throwable.getMessage());
                    setIsLoading(false);
                }));
    }

    /**
     * Reads the paid flag synchronously from DataManager, unlike the other calls here, which run
     * on the io scheduler.
     */
    public boolean isPaidUser() {
        return getDataManager().isPaidUser();
    }

    /**
     * Loads fonts from the database, keeps them in mData and passes them to the text navigator,
     * which must be set first. The loading flag is cleared on both outcomes.
     */
    public void loaddbFonts(){
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getAllFonts()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(fontResponseData -> {
                    mData = fontResponseData;
                    mTextNavigator.loadFonts(fontResponseData);
                    setIsLoading(false);
                }, throwable -> {
                    Log.d("OCVM","loaddbFonts error = "+throwable.getMessage());
                    setIsLoading(false);
                }));
    }

    /**
     * Fetches the full mask set, caches it and passes it to the mask navigator. Errors are
     * ignored, so the navigator is simply not called on failure.
     */
    public void fetchAllMask(){
        getCompositeDisposable().add(getDataManager().getAllMask()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(maskResponse -> {
                    this.mMaskResponse = maskResponse;
                    mMaskNavigator.updateMaskResponse(mMaskResponse);
                }, throwable -> {
                }));
    }

    /**
     * Loads the stored mask list, keeps it in mMaskData and sends it to updateMaskRecentResponse.
     * The loading flag is turned on first and cleared whether the load succeeds or fails.
     */
    public void loaddbMask(){
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getAllMasks()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(maskResponseData -> {
                    mMaskData = maskResponseData;
                    mMaskNavigator.updateMaskRecentResponse(maskResponseData);
                    setIsLoading(false);
                }, throwable -> {
                    setIsLoading(false);
                }));
    }

    /**
     * Wraps the category name in a MaskCategoryResponse and uses it as the request. The reply
     * replaces mMaskCategoryResponse and is passed to the mask navigator, while errors are
     * ignored.
     */
    public void fetchCategoryMask(String name){
        MaskCategoryResponse maskCategoryResponse = new MaskCategoryResponse(name);
        getCompositeDisposable().add(getDataManager().getSpecificMask(maskCategoryResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(maskCategoryResponse1 -> {
                    this.mMaskCategoryResponse = maskCategoryResponse1;
                    mMaskNavigator.updateMaskCategoryResponse(mMaskCategoryResponse);
                }, throwable -> {
                }));
    }

    /**
     * Builds a MaskResponseData from the name, uri and premium flag and inserts it through
     * DataManager on the io scheduler. Errors are printed as stack traces.
     */
    public void insertMaskData(String name,String uri,Boolean premium){
        MaskResponseData mask = new MaskResponseData(name,uri,premium);
        getCompositeDisposable().add(getDataManager().insertMasks(mask)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> getDataManager().insertMasks(mask), Throwable::printStackTrace));
    }
}
