/*
 * Drives the home screen: it creates, duplicates, lists and deletes locally stored projects, loads
 * templates and fonts from the data layer, and checks the user's subscription. Every asynchronous
 * operation runs an Rx chain on the io scheduler, delivers its result on the ui scheduler and adds
 * its disposable to the base class's composite. Results go back through up to three navigators set
 * after construction: home for project events, errors and referral checks, project for the project
 * list, and template for templates and opening the canvas. Project requests are stored as Gson
 * JSON inside ProjectEntity rows, with Uri fields handled by dedicated adapters.
 */
package com.lorvetix.squarecrop.ui.home;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.converter.UriSerializer;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.SubscriptionResponse;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.base.BaseViewModel;
import com.lorvetix.squarecrop.ui.home.project.ProjectNavigator;
import com.lorvetix.squarecrop.ui.home.template.TemplateNavigator;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.HttpException;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    /**
     * Receives project create, duplicate, update and delete events, fonts, error messages and
     * referral checks. Success callbacks skip it when null, but the error handlers and the
     * subscription result call it directly, so it must be set before those run.
     */
    private HomeNavigator mHomeNavigator;
    /**
     * Receives the full project list from getProjectList; skipped when null.
     */
    private ProjectNavigator mProjectNavigator;
    /**
     * Receives template lists and the id of a newly inserted template project to open; skipped
     * when null.
     */
    private TemplateNavigator mTemplateNavigator;
    /**
     * Given the value false in the constructor, so it holds false rather than null from the start.
     */
    private MutableLiveData<Boolean> isPaidUserLiveData = new MutableLiveData<>();
    /**
     * Latest subscription response; replaced on every successful fetch, including with null.
     */
    private SubscriptionResponse mSubscriptionResponse;
    /**
     * Latest font list from getFonts, stored whether or not the navigator is notified.
     */
    private FontResponse mFontResponse;

    public HomeViewModel(SchedulerProvider schedulerProvider, DataManager dataManager) {
        super(schedulerProvider, dataManager);
        isPaidUserLiveData.setValue(false);
    }

    public void setHomeNavigator(HomeNavigator homeNavigator) {
        this.mHomeNavigator = homeNavigator;
    }

    public void setmProjectNavigator(ProjectNavigator mProjectNavigator) {
        this.mProjectNavigator = mProjectNavigator;
    }

    public void setmTemplateNavigator(TemplateNavigator mTemplateNavigator) {
        this.mTemplateNavigator = mTemplateNavigator;
    }

    /**
     * Fills defaults only where the caller left fields null (aspect ratio Square, type
     * normal_project), always stamps the device type, then stores the request with flag 1 so the
     * saved row is read back and reported through projectCreated. The caller's request object is
     * modified in place.
     */
    public void createProject(ProjectCreateRequest projectCreateRequest) {
        if (projectCreateRequest.getAspectRatio() == null) {
            projectCreateRequest.setAspectRatio("Square");
        }
        setIsLoading(true);
        if (projectCreateRequest.getProjectType() == null)
            projectCreateRequest.setProjectType("normal_project");
        projectCreateRequest.setDeviceType("android");
        insertProjectResponseLocally(projectCreateRequest, 1);
    }

    /**
     * Turns a template into a new project request by overwriting aspect ratio, tile count,
     * watermark and type from the template. It stores the request through the one-argument insert,
     * which opens the canvas via the template navigator instead of reporting to the home
     * navigator.
     */
    public void createProject(TemplateItem templateItem, ProjectCreateRequest projectCreateRequest, String templateId, boolean isRewarded) {
        setIsLoading(true);
        // With a template id, the name becomes Untitled. plus the id's last dash-separated segment
        // plus the template's aspect-ratio display text. For example, id a-b-7 with display X
        // gives Untitled.7X. An id without dashes is used whole, and a null id keeps the caller's
        // name.
        if (templateId != null) {
            String[] split = templateId.split("-");
            String templateName = "Untitled." + split[(split.length - 1)] + templateItem.getAspectRatioDisplay();
            projectCreateRequest.setProjectName(templateName);
        }
        // Only ever sets the rewarded flag; false leaves whatever the request already had.
        if (isRewarded) {
            projectCreateRequest.setRewarded(true);
        }
        projectCreateRequest.setAspectRatio(templateItem.getAspectRatioValue());
        projectCreateRequest.setTileCount(templateItem.getnSlides());
        projectCreateRequest.setWatermarkEnabled(false);
        projectCreateRequest.setProjectType("template_dynamic_project");
        projectCreateRequest.setDeviceType("android");
        insertProjectResponseLocally(projectCreateRequest);
    }

    /**
     * Saves a template project. The entity type is always template_dynamic_project whatever the
     * request says, and the new row id from insert is handed to openCanvasActivity with false.
     * Failures are only printed.
     */
    public void insertProjectResponseLocally(ProjectCreateRequest projectCreateRequest) {
        // The Uri adapter lets Uri fields in the request be written to JSON; duplicateProject
        // reads them back with the matching deserializer.
        Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create();
        ProjectEntity projectEntity = new ProjectEntity(gson.toJson(projectCreateRequest), "", "template_dynamic_project");
        getCompositeDisposable().add(getDataManager().insert(projectEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> {
                    if (mTemplateNavigator != null)
                        mTemplateNavigator.openCanvasActivity(aLong, false);
                }, Throwable::printStackTrace));
    }

    /**
     * Saves a request, then re-reads the stored row by its new id so listeners get the entity as
     * persisted. The flag picks the callback in fetchProject: 1 created, 2 duplicated, 3 updated.
     */
    public void insertProjectResponseLocally(ProjectCreateRequest projectCreateRequest, int flag) {
        Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create();
        // A null type falls back to normal_project for the entity only; the request itself is not
        // changed.
        String projectType = projectCreateRequest.getProjectType() == null ? "normal_project" : projectCreateRequest.getProjectType();
        ProjectEntity projectEntity = new ProjectEntity(gson.toJson(projectCreateRequest), "", projectType);
        getCompositeDisposable().add(getDataManager().insert(projectEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> {
                    fetchProject(aLong, flag);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Loads one project by id and routes it to the home navigator by flag. Any other flag value,
     * or a null navigator, drops the result, and errors are only logged.
     */
    private void fetchProject(long id, int flag) {
        getCompositeDisposable().add(getDataManager().returnProjectEntity(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(projectDataList -> {
                    Log.d("CanvasViewModel", "fetchProject project projectEntity = " + projectDataList);
                    switch (flag) {
                        case 1:
                            if (mHomeNavigator != null)
                                mHomeNavigator.projectCreated(projectDataList);
                            break;
                        case 2:
                            if (mHomeNavigator != null)
                                mHomeNavigator.projectDuplicated(projectDataList);
                            break;
                        case 3:
                            if (mHomeNavigator != null)
                                mHomeNavigator.projectUpdated(projectDataList);
                            break;
                    }
                }, throwable -> {
                    Log.d("CanvasViewModel", "fetchProjectFromDb project throwable = " + throwable.getMessage());
                }));
    }

    /**
     * Loads all stored projects for the project list; the loading flag is cleared on both success
     * and failure.
     */
    public void getProjectList() {

        setIsLoading(true);
        Log.d("HomeViewModel", "project getProjectList");
        getCompositeDisposable().add(getDataManager().returnAllProject()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(project -> {
                    setIsLoading(false);
                    Log.d("HomeViewModel", "project getProjectList response = " + project);
                    if (mProjectNavigator != null)
                        mProjectNavigator.updateProjectList(project);
                }, throwable -> {
                    Log.d("HomeViewModel", "project getProjectList throwable = " + throwable.getMessage());
                    throwable.printStackTrace();
                    setIsLoading(false);
                }));
    }

    /**
     * Copies a stored project. It reads the row, rebuilds its request from JSON, builds a fresh
     * request from selected fields, then saves it with flag 2 so projectDuplicated receives the
     * new entity.
     */
    public void duplicateProject(long projectId) {
        Log.d("HomeViewModel", "duplicate  duplicateProject");
        getCompositeDisposable().add(getDataManager().returnProjectEntity(projectId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(project -> {
                    Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer()).create();
                    ProjectCreateRequest sourceRequest = gson.fromJson(project.getProjectRequest(), ProjectCreateRequest.class);
                    List<PanoCanvasModel> panoCanvasModels = sourceRequest.getCanvasItemList();
                    List<BackgroundModel> backgroundModels = sourceRequest.getBackgroundModelList();
                    // Each model is passed through clone() into new lists; a null or empty source
                    // list yields an empty list, so the copy never carries null lists.
                    List<BackgroundModel> backgroundModelList = new ArrayList<>();
                    if (backgroundModels != null && backgroundModels.size() > 0) {
                        for (BackgroundModel backgroundModel : backgroundModels) {
                            backgroundModelList.add((BackgroundModel) backgroundModel.clone());
                        }
                    }
                    List<PanoCanvasModel> panoCanvasModelList = new ArrayList<>();
                    if (panoCanvasModels != null && panoCanvasModels.size() > 0) {
                        for (PanoCanvasModel panoCanvasModel : panoCanvasModels) {
                            panoCanvasModelList.add((PanoCanvasModel) panoCanvasModel.clone());
                        }
                    }
                    // Only the fields set below are carried over; anything else keeps the value of
                    // a newly constructed ProjectCreateRequest.
                    ProjectCreateRequest projectCreateRequest = new ProjectCreateRequest();
                    projectCreateRequest.setAspectRatio(sourceRequest.getAspectRatio());
                    if (projectCreateRequest.getAspectRatio() == null) {
                        projectCreateRequest.setAspectRatio("Square");
                    }
                    // For example, source name Poster gives Duplicate Poster; a null name gives
                    // Duplicate null through string concatenation.
                    projectCreateRequest.setProjectName("Duplicate " + sourceRequest.getProjectName());
                    projectCreateRequest.setTransparent(sourceRequest.isTransparent());
                    projectCreateRequest.setBackgroundModelList(backgroundModelList);
                    projectCreateRequest.setCanvasItemList(panoCanvasModelList);
                    projectCreateRequest.setCreated(sourceRequest.getCreated());
                    projectCreateRequest.setDefaultColor(sourceRequest.getDefaultColor());
                    projectCreateRequest.setDraftSourceUrl(sourceRequest.getDraftSourceUrl());
                    projectCreateRequest.setSize(sourceRequest.getSize());
                    projectCreateRequest.setTileCount(sourceRequest.getTileCount());
                    projectCreateRequest.setCreated(sourceRequest.getCreated());
                    projectCreateRequest.setWatermarkEnabled(sourceRequest.isWatermarkEnabled());
                    projectCreateRequest.setRow(sourceRequest.getRow());
                    projectCreateRequest.setColumn(sourceRequest.getColumn());
                    projectCreateRequest.setProjectType(sourceRequest.getProjectType());
                    projectCreateRequest.setDeviceType("android");
                    insertProjectResponseLocally(projectCreateRequest, 2);

                }, throwable -> {
                    Log.d("HomeViewModel", "duplicate  duplicateProject throwable = " + throwable.getMessage());
                    setIsLoading(false);
                    throwable.printStackTrace();
                }));
    }

    /**
     * Shows loading and deletes the project with this id; only success is reported, through
     * projectDeleted.
     */
    public void deleteProject(long projectId) {
        setIsLoading(true);
        deleteProjectLocally(projectId);
    }

    private void deleteProjectLocally(long projectId) {
        // The entity is built from the id with fixed contents, not loaded first, and handed to
        // delete.
        ProjectEntity projectListData = new ProjectEntity(projectId, "{}", "", "normal_project");
        getCompositeDisposable().add(getDataManager().delete(projectListData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    if (mHomeNavigator != null)
                        mHomeNavigator.projectDeleted(projectId);
                }, Throwable::printStackTrace));
    }

    /**
     * Reads how many fonts are stored locally and passes that count to getFonts; if reading the
     * count fails, nothing is fetched.
     */
    public void checkFontDownload() {
        Log.d("HVM", "fonterror checkFontDownload inside");
        getCompositeDisposable().add(getDataManager().returnFontCount()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(fontCount -> {
                    getFonts(fontCount);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Fetches the font list and notifies the home navigator only when the list has more entries
     * than fontCount. For example, 40 stored and 42 returned notifies, but 40 returned does not.
     */
    public void getFonts(int fontCount) {
        Log.d("HVM", "fonterror getFonts fontCount = " + fontCount);
        setIsLoading(true);
        Log.d("HVM", "fonterror getFonts fontCount = " + fontCount);
        getCompositeDisposable().add(getDataManager().getFonts()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(fontResponse -> {

                    Log.d("HVM", "fonterror getFonts fontResponse size = " + (fontResponse != null));
                    mFontResponse = fontResponse;
                    // fontResponse is checked before getData(), so a null response skips the
                    // callback.
                    if (fontResponse != null && fontResponse.getData().size() > fontCount && mHomeNavigator != null) {
                        mHomeNavigator.getFontResponse(fontResponse);
                    }
                    setIsLoading(false);
                }, throwable -> {
                    Log.d("HVM", "fonterror getFonts throwable = " + throwable);
                    setIsLoading(false);
                    // Only 422, 401 and 403 responses show a message: the error body is parsed as
                    // JSON and its message field is shown. Any failure while reading or parsing it
                    // shows a generic text, and other codes or non-HTTP errors only clear loading.
                    if (throwable instanceof HttpException) {
                        try {
                            HttpException errorInfo = (HttpException) throwable;
                            if (errorInfo.code() == 422 || errorInfo.code() == 401 || errorInfo.code() == 403) {
                                JSONObject jsonObject = new JSONObject(errorInfo.response().errorBody().string());
                                if (jsonObject.optString("message") != null) {
                                    mHomeNavigator.showNetworkError(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            mHomeNavigator.showNetworkError("Something went wrong");
                        }
                    }
                }));
    }

    /**
     * Builds a font record from the given fields and inserts it; failures are logged and printed.
     */
    public void insertData(String title, String category, String fontPath, Boolean isPremium) {
        FontResponseData fontResponseData = new FontResponseData(title, category, fontPath, isPremium);
        getCompositeDisposable().add(getDataManager().insertFonts(fontResponseData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    Log.d("HVM", "fonterror insertData aBoolean = " + aBoolean);
                    getDataManager().insertFonts(fontResponseData);
                }, throwable -> {
                    Log.d("HVM", "fonterror insertData throwable = " + throwable);
                    throwable.printStackTrace();
                }));
    }

    /**
     * Loads templates for the template navigator. Errors are handled as in getFonts, showing the
     * server message for 422, 401 and 403.
     */
    public void getTemplateList() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getAllTemplatePlatformType()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    if (mTemplateNavigator != null)
                        mTemplateNavigator.updateTemplateList(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    setIsLoading(false);
                    if (throwable instanceof HttpException) {
                        try {
                            HttpException errorInfo = (HttpException) throwable;
                            if (errorInfo.code() == 422 || errorInfo.code() == 401 || errorInfo.code() == 403) {
                                JSONObject jsonObject = new JSONObject(errorInfo.response().errorBody().string());
                                if (jsonObject.optString("message") != null) {
                                    mHomeNavigator.showNetworkError(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            mHomeNavigator.showNetworkError("Something went wrong");
                        }
                    }
                }));
    }


    /**
     * Reads the paid flag held by the data manager, not the LiveData.
     */
    public boolean isPaidUser() {
        return getDataManager().isPaidUser();
    }

    /**
     * Writes the paid flag held by the data manager; the LiveData is not touched.
     */
    public void setPaidUser(boolean paidUser) {
        getDataManager().setIsPaidUser(paidUser);
    }

    /**
     * Fetches the subscription with the stored access token and sets the data manager's paid and
     * expired flags. Every unpaid outcome (null response, no expiry date, expiry passed, non-HTTP
     * failure) ends in checkForReferral. The expired flag is set to true only for a null response
     * or a non-HTTP failure.
     */
    public void getSubscriptionData() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getSubscriptionToServer(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(subscriptionResponse -> {
                    setIsLoading(false);
                    mSubscriptionResponse = subscriptionResponse;
                    if (mSubscriptionResponse != null) {
                        if (mSubscriptionResponse.getData().getExpiresAt() != null) {
                            // The current time is formatted in the device's default time zone, so
                            // the comparison matches real time only if expiresAt uses the same
                            // zone. Active means now sorts strictly before the expiry, so equal
                            // strings count as ended.
                            Calendar cal = Calendar.getInstance();
                            // Both timestamps use the same format, so string order follows time order
                            boolean isDateUpto = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime()).compareTo(mSubscriptionResponse.getData().getExpiresAt()) < 0;
                            // The paid flag is written from the comparison first; the plan match
                            // below also clears the expired flag.
                            getDataManager().setIsPaidUser(isDateUpto);
                            if (isDateUpto) {
                                // Only the listed plan ids clear the expired flag; an active
                                // subscription on any other plan stays paid but leaves the expired
                                // flag as it was.
                                if ("mural.premium.yearly.v.1".equals(mSubscriptionResponse.getData().getPlan()) || "mural.premium.yearly.v.1".equals(mSubscriptionResponse.getData().getPlan()) ||
                                        "mural.premium.weekly.v.1".equals(mSubscriptionResponse.getData().getPlan()) || "mural.premium.weekly.v.1".equals(mSubscriptionResponse.getData().getPlan())) {
                                    getDataManager().setIsUserExpire(false);
                                    getDataManager().setIsPaidUser(true);
                                }
                            } else {
                                mHomeNavigator.checkForReferral();
                            }
                        } else {
                            getDataManager().setIsPaidUser(false);
                            mHomeNavigator.checkForReferral();
                        }
                    } else {
                        getDataManager().setIsPaidUser(false);
                        getDataManager().setIsUserExpire(true);
                        mHomeNavigator.checkForReferral();
                    }

                }, throwable -> {
                    setIsLoading(false);
                    // Only 422, 401 and 403 show the server message, and other HTTP codes change
                    // no flags. Non-HTTP failures are treated like having no subscription.
                    if (throwable instanceof HttpException) {
                        try {
                            HttpException errorInfo = (HttpException) throwable;
                            if (errorInfo.code() == 422 || errorInfo.code() == 401 || errorInfo.code() == 403) {
                                JSONObject jsonObject = new JSONObject(errorInfo.response().errorBody().string());
                                if (jsonObject.optString("message") != null) {
                                    mHomeNavigator.showNetworkError(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            mHomeNavigator.showNetworkError("Something went wrong");
                        }
                    } else {
                        getDataManager().setIsPaidUser(false);
                        getDataManager().setIsUserExpire(true);
                        mHomeNavigator.checkForReferral();
                    }
                }));
    }

    /**
     * Exposes the LiveData given the value false in the constructor.
     */
    public MutableLiveData<Boolean> getIsPaidUserLiveData() {
        return isPaidUserLiveData;
    }
}
