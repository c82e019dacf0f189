/*
 * Runs a slide canvas editor in which one container holds either the home slider fragment or an
 * editor for a single item, and edits return through navigator and listener callbacks. onCreate
 * reads the project id and flags from the intent, settles the snap and ruler settings, asks the
 * view model to load the project and shows home. prepareCanvas then builds the item and background
 * lists from the project request. A mode change records the edited item's index and swaps in its
 * editor, whose result replaces that item before the draft is saved. For non-paid users a back
 * press first shows an interstitial, whose callbacks run the real back step.
 */
package com.lorvetix.squarecrop.ui.carousel;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.Data;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivitySlideCanvasBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.canvas.CanvasNavigator;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
import com.lorvetix.squarecrop.ui.language.LanguageManager;
import com.lorvetix.squarecrop.ui.result.ResultActivity;
import com.lorvetix.squarecrop.utils.AspectRatioUtils;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.OverlayShapeModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.utils.common.UriSerializer;
import com.quarinia.obscura.view.activity.canvas.ObscuraDoubleExpoActivity;
import com.quarinia.obscura.view.fragment.canvas.ImageAdjustFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageBgRemovalFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageFilterFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageOverlayFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the view model's CanvasNavigator, as the content-change listener for the editing
 * fragments it hosts, and as the fragment injector source so Dagger can inject those fragments.
 */
public class SlideCanvasActivity extends BaseActivity<ActivitySlideCanvasBinding,
        ObscuraCanvasViewmodel> implements CanvasNavigator,
        ImageBaseFragment.OnImageContentChangeListener, HasSupportFragmentInjector {

    /**
     * Keys that createFragment switches on to pick which fragment goes into the image container.
     * DOUBLE_EXPOURE is also the request code for the double exposure screen. Each value is
     * distinct, so each can serve as a switch label.
     */
    public static final int HOME = 0x11;
    public static final int DOUBLE_EXPOURE = 0x10;
    public static final int FILTER = 0x0c;
    public static final int EFFECTS = 0x0d;
    public static final int OVERLAY = 0x0e;
    public static final int SHAPE = 0xf;

    /**
     * CROP, IMAGE_RATIO and STICKER, like SHAPE above, have no case of their own in
     * createFragment, so passing them falls through to its default home slider.
     */
    public static final int CROP = 0x12;
    public static final int ERASER = 0x13;
    public static final int ADJUST = 0x14;
    public static final int IMAGE_RATIO = 0x15;
    public static final int BG_REMOVAL = 0x16;
    public static final int STICKER = 0x17;

    /**
     * Log tag shared by the ad callbacks and the rewarded video logging.
     */
    public String TAG = "HomeActivity";
    /**
     * Positions handed to and from the home slider. initBackgoundList resets them to 0 through 4,
     * the three-argument-list onModeChange replaces them, and saveStatusToLocalStorage stores them
     * as JSON.
     */
    ArrayList<Integer> mRwardedPositionList;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    @Inject
    ViewModelProviderFactory factory;
    private ObscuraCanvasViewmodel mCanvasViewModel;
    private Uri mPhotoUri;
    private PanoCanvasModel mCanvsModel;
    private List<PanoCanvasModel> mCanvasItemList;
    private List<BackgroundModel> mBackgroundList;
    private RewardedAd mRewardedAd;
    private ImageHomeSliderFragment mCanvasFragment;
    private BackgroundModel mBackgroundModel;
    private Boolean startUpShown = false;
    private ProjectCreateRequest mProjectCreateRequest;
    /**
     * Read from the "projectId" extra; getLong yields 0 when that key is absent. The same id is
     * used for loading, saving drafts and the result screen.
     */
    private long mProjectId;
    private boolean snapToGuide;
    private boolean rulerLine;
    /**
     * Only the value "RESULT" changes behaviour: it makes snap and ruler come from preferences and
     * is forwarded to the home slider.
     */
    private String isFrom;
    private boolean isAutoSaveShown;
    private boolean isTransparent;
    /**
     * Index into mCanvasItemList of the item being edited. Set by onModeChange and read when an
     * editor, an overlay shape or the double exposure screen returns, so it must stay a valid
     * index until then.
     */
    private int mSelectedPosition;
    /**
     * Set when the rewarded ad grants its reward and cleared in the ad dismiss callbacks. In the
     * rewarded case it decides whether the back step runs.
     */
    private boolean adHasBeenSeen;

    /**
     * Stores the flag that setUpgradeResult later puts into the activity result.
     */
    public void setUserUpgradeResult(boolean userUpgradeResult) {
        this.userUpgradeResult = userUpgradeResult;
    }

    private boolean userUpgradeResult;
    private boolean isFromProject;
    private boolean isFromGrid;
    private boolean isNewProject;
    /**
     * Set by onShapeBuilderRequest. While true, the overlay editor opens with no item, and a
     * received shape is appended instead of replacing the selected item. onOverlayShapeReceived
     * clears it.
     */
    private boolean isNewShapeRequest;
    /**
     * Null until an interstitial loads, and again after one is dismissed or fails to load. Both
     * back entry points check it to decide whether to show the ad or go straight back.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Screen width in pixels from onCreate. It serves as the slide width when an overlay shape is
     * placed on the last slide.
     */
    private int mCurrentWidth;

    /**
     * Copies the caller's bundle into the intent. onCreate reads the keys "projectId",
     * "isAutoSaveShown", "isFromProject", "isNewProject" and "isFrom" from it.
     */
    public static Intent newIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlideCanvasActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Builds the view model through the injected factory and caches it in mCanvasViewModel, which
     * onCreate and the callbacks use. ViewModelProviders returns the same instance for this
     * activity on later calls.
     */
    @Override
    public ObscuraCanvasViewmodel getViewModel() {
        mCanvasViewModel = ViewModelProviders.of(this, factory).get(ObscuraCanvasViewmodel.class);
        return mCanvasViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial is only requested for non-paid users. Otherwise mInterstitialAd stays
        // null and back presses never wait on an ad.
        if (!mCanvasViewModel.isPaidUser())
            loadInterstitialAd();
        AndroidInjection.inject(this);
        // Without extras every flag keeps its default (false, 0 or null), so the snap and ruler
        // branch below leaves both off.
        if (getIntent().getExtras() != null) {
            mProjectId = getIntent().getExtras().getLong("projectId");
            isAutoSaveShown = getIntent().getExtras().getBoolean("isAutoSaveShown");
            isFromProject = getIntent().getExtras().getBoolean("isFromProject");
            isNewProject = getIntent().getExtras().getBoolean("isNewProject");
            isFrom = getIntent().getExtras().getString("isFrom");
        }
        // Gives the view model this activity so it can call back into prepareCanvas, cropImage,
        // saveProjectToServer and the other navigator methods.
        mCanvasViewModel.setCanvasNavigator(this);
        mCurrentWidth = getResources().getDisplayMetrics().widthPixels;

        // Coming from the result screen restores the stored snap and ruler choices. Opening a
        // saved or new project turns both on, and any other entry leaves both false.
        if ("RESULT".equals(isFrom)) {
            snapToGuide = SharedPreferncesUtils.
                    returnsTheValueBoolean(this, "autoSnap");
            rulerLine = SharedPreferncesUtils.
                    returnsTheValueBoolean(this, "rulerLine");
        } else if (isFromProject || isNewProject) {
            snapToGuide = true;
            rulerLine = true;
        }

        // Loading is requested before the home fragment is shown. The item and background lists
        // exist only after prepareCanvas has run, and the callbacks below that index into them
        // rely on that.
        mCanvasViewModel.fetchProjectFromDb(mProjectId);
        performOperationFor("HOME");

    }

    /**
     * Does nothing but log if no rewarded ad has loaded. mRewardedAd is only set by loadAd.
     */
    public void showRewardedVideo() {
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    // Marks the reward as earned, so the rewarded ad's dismiss callback runs the
                    // back step and clears the mark.
                    adHasBeenSeen = true;
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Shows the interstitial only if one is loaded; the caller has already checked this.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }

    }

    /**
     * Starts from a fresh list each time, so a null or empty item list in the request leaves
     * mCanvasItemList empty rather than null. Later add and remove calls on it then never throw a
     * null pointer.
     */
    private void initCanvasList() {
        mCanvasItemList = new ArrayList<>();
        if (mProjectCreateRequest.getCanvasItemList() != null)
            if (mProjectCreateRequest.getCanvasItemList().size() > 0) {
                mCanvasItemList.addAll(mProjectCreateRequest.getCanvasItemList());
            }
        // The transparency flag is taken from the same request that supplies the items.
        isTransparent = mProjectCreateRequest.isTransparent();
    }

    /**
     * Like initCanvasList, a null or empty background list becomes an empty list. The rewarded
     * positions are reset to the five indices 0 to 4 on every call.
     */
    private void initBackgoundList() {
        mBackgroundList = new ArrayList<>();
        if (mProjectCreateRequest.getBackgroundModelList() != null)
            if (mProjectCreateRequest.getBackgroundModelList().size() > 0) {
                mBackgroundList.addAll(mProjectCreateRequest.getBackgroundModelList());
            }

        mRwardedPositionList = new ArrayList<>();
        mRwardedPositionList.add(0);
        mRwardedPositionList.add(1);
        mRwardedPositionList.add(2);
        mRwardedPositionList.add(3);
        mRwardedPositionList.add(4);
    }

    /**
     * Receives an edited item from an editing fragment or the double exposure screen. For example,
     * with items [A, B, C] and mSelectedPosition 1, an edited B' gives [A, B', C]. The list size
     * stays the same, and the index must be valid or remove throws.
     */
    @Override
    public void onImageContentChange(PanoCanvasModel canvsModel) {
        // Snap and ruler are re-read from preferences here, so the home fragment built next uses
        // the stored values rather than those chosen in onCreate.
        snapToGuide = SharedPreferncesUtils.
                returnsTheValueBoolean(this, "autoSnap");
        rulerLine = SharedPreferncesUtils.
                returnsTheValueBoolean(this, "rulerLine");
        mCanvasItemList.remove(mSelectedPosition);
        mCanvasItemList.add(mSelectedPosition, canvsModel);

        mProjectCreateRequest.setCanvasItemList(mCanvasItemList);
        mProjectCreateRequest.setBackgroundModelList(mBackgroundList);
        // Both lists are written into the project request before the view model saves the draft
        // and goes back to the home view.
        mCanvasViewModel.saveDraftLocallyAndNavigateToHome(mProjectCreateRequest, mProjectId);
    }

    @Override
    public void onHomeImageSave(Uri imageUri) {

    }

    @Override
    public void onHomeBackButton(Uri imageUri) {
        finish();
    }

    /**
     * Keeps the lists it was given, then opens the result screen with the background list's size
     * as the count, the aspect ratio it was passed, and the activity's own project id.
     */
    @Override
    public void cropImage(Uri imageUri, String mSelectedAspectRatioType, List<PanoCanvasModel> canvasModelList,
                          List<BackgroundModel> backgroundModelList, String projectType, String resultType) {
        mBackgroundList = backgroundModelList;
        mCanvasItemList = canvasModelList;
        startActivity(ResultActivity.newIntent(this, imageUri,
                backgroundModelList.size(), mProjectId, mSelectedAspectRatioType, projectType));
    }

    /**
     * Leaves the stored lists as they are and sends mBackgroundList's size, so the count reflects
     * the last lists this activity received.
     */
    @Override
    public void cropImage(String imageUri, String mSelectedAspectRatioType, List<PanoCanvasModel> canvasModelList,
                          List<BackgroundModel> backgroundModelList, String projectType, String resultType) {
        startActivity(ResultActivity.newIntent(this, imageUri,
                mBackgroundList.size(), mProjectId, mSelectedAspectRatioType, projectType));
    }

    @Override
    public void cropImage(Uri imageUri, long projectId, String mSelectedAspectRatioType,
                          List<PanoCanvasModel> canvasModelList, List<BackgroundModel> backgroundModelList,
                          String projectType, String resultType) {
        // Storing the lists first keeps them current for later callbacks such as
        // onNavigateToGridScreen and saveStatusToLocalStorage.
        mBackgroundList = backgroundModelList;
        mCanvasItemList = canvasModelList;
        // The editor reports "Square" for every project; the result cuts slides at the project's ratio.
        startActivity(ResultActivity.newIntent(this, imageUri,
                backgroundModelList.size(), mProjectId, mProjectCreateRequest.getAspectRatio(), projectType));
    }

    @Override
    public void cropImage(String pathName, int mSelectedAspectRatioType, List<PanoCanvasModel> canvasModelList,
                          List<BackgroundModel> backgroundModelList, String projectType, String resultType) {

    }

    /**
     * Parses the string into a Uri and reads the ratio from mProjectCreateRequest, so
     * prepareCanvas must have run before this is called.
     */
    @Override
    public void cropImage(String imageUri, long projectId, String mSelectedAspectRatioType,
                          List<PanoCanvasModel> canvasModelList, List<BackgroundModel> backgroundModelList,
                          String projectType, String resultType) {
        startActivity(ResultActivity.newIntent(this, Uri.parse(imageUri),
                mBackgroundList.size(), mProjectId, mProjectCreateRequest.getAspectRatio(), projectType));
    }

    /**
     * Writes the lists and the thumbnail path into the project request and asks the view model to
     * save the draft with the same path. It then closes the screen with the upgrade result set.
     */
    @Override
    public void saveProjectToServer(String pathName, List<PanoCanvasModel> canvasModelList,
                                    List<BackgroundModel> backgroundModelList) {
        mBackgroundList = backgroundModelList;
        mCanvasItemList = canvasModelList;
        mProjectCreateRequest.setCanvasItemList(canvasModelList);
        mProjectCreateRequest.setBackgroundModelList(backgroundModelList);
        mProjectCreateRequest.setProjectThumbnailUrl(pathName);
        mCanvasViewModel.saveDraftLocally(mProjectCreateRequest, pathName, mProjectId, true);
        // Closing right after the save request means the save is started before finish(), not
        // waited on here.
        onCustomBackPressed(pathName);
    }

    @Override
    public void showMoreOption(ProjectEntity response) {

    }

    /**
     * Records which item is being edited and routes the mode string to its screen. get throws if
     * selectedPosition is outside the list, including when the list is empty.
     */
    @Override
    public void onModeChange(List<PanoCanvasModel> canvasModelList, String mode, int selectedPosition,
                             List<BackgroundModel> backgroundModelList) {
        mCanvasItemList = canvasModelList;
        mCanvsModel = canvasModelList.get(selectedPosition);
        mSelectedPosition = selectedPosition;
        mBackgroundList = backgroundModelList;
        performOperationFor(mode);
    }

    @Override
    public void onModeChange(List<PanoCanvasModel> canvasModelList, String mode, int selectedPosition,
                             BackgroundModel backgroundModel) {

    }

    /**
     * Unlike the overload above, an empty item list is allowed: it gets a fresh PanoCanvasModel at
     * index 0, so editors opened next receive a non-null item.
     */
    @Override
    public void onModeChange(List<PanoCanvasModel> canvasModelList, String mode, int selectedPosition,
                             List<BackgroundModel> backgroundModelList, ArrayList<Integer> rewardedPositionLit) {
        mCanvasItemList = canvasModelList;
        if (canvasModelList.size() > 0) {
            mCanvsModel = mCanvasItemList.get(selectedPosition);
            mSelectedPosition = selectedPosition;
        } else {
            mCanvsModel = new PanoCanvasModel();
            mSelectedPosition = 0;
        }
        mBackgroundList = backgroundModelList;
        mRwardedPositionList = rewardedPositionLit;
        // The lists are also pushed into the project request at once, so a later save or export
        // uses what the home slider last reported.
        mProjectCreateRequest.setBackgroundModelList(backgroundModelList);
        mProjectCreateRequest.setCanvasItemList(canvasModelList);
        performOperationFor(mode);
    }

@Override
    public void onBackPressed() {
        // A non-paid user with a loaded interstitial sees the ad first. The real back step runs
        // from the ad's dismiss or failed-to-show callback, which call onBackPressedNew.
        if (mCanvasViewModel.isPaidUser() || mInterstitialAd == null)
            onBackPressedNew();
        else
            showInterstitial();
    }

    /**
     * Offers the back press to each ImageBaseFragment in the fragment manager's order and stops at
     * the first that returns true. If none handles it, the upgrade result is set and the default
     * back behaviour finishes the activity.
     */
    public void onBackPressedNew() {
        boolean isHandled = false;
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Fragments of other types are skipped and cannot consume the back press.
        for (Object fragment : fragments) {
            if (!(fragment instanceof ImageBaseFragment)) {
                continue;
            }
            isHandled = ((ImageBaseFragment) fragment).onBackPressed();
            if (isHandled) {
                break;
            }
        }

        if (!isHandled) {
            setUpgradeResult();
            super.onBackPressed();
        }
    }

@Override
    public void onBackNavigationScreen(String type) {
    }

    /**
     * Sets the upgrade result, finishes, and plays a custom transition. overridePendingTransition
     * right after finish applies to this activity's exit.
     */
    public void onCustomBackPressed(String path) {
        setUpgradeResult();
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Same ad gate as onBackPressed, for a back button inside the screen: show the interstitial if
     * one is loaded for a non-paid user, otherwise go back at once.
     */
    public void onBackButtonPressed() {
        if (mCanvasViewModel.isPaidUser() || mInterstitialAd == null)
            onBackPressedNew();
        else
            showInterstitial();
    }

    /**
     * Always reports RESULT_OK. The caller reads the "userUpgradeResult" extra, which is false
     * unless set by setUserUpgradeResult or a request-code-1 result.
     */
    private void setUpgradeResult() {
        Intent intent = new Intent();
        intent.putExtra("userUpgradeResult", userUpgradeResult);
        setResult(RESULT_OK, intent);
    }

    /**
     * Returns the first canvas item, not the argument, together with mBackgroundModel, and closes.
     * get(0) requires at least one item.
     */
    @Override
    public void onNavigateToGridScreen(PanoCanvasModel canvsModel) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("canvasModel", mCanvasItemList.get(0));
        bundle.putParcelable("background", mBackgroundModel);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The flag must be set before performOperationFor, because createFragment reads it to open the
     * overlay editor with no existing item.
     */
    @Override
    public void onShapeBuilderRequest(List<PanoCanvasModel> canvasModelList, List<BackgroundModel> backgroundModelList) {
        isNewShapeRequest = true;
        mCanvasItemList = canvasModelList;
        mBackgroundList = backgroundModelList;
        performOperationFor("Add Shape");
    }

    /**
     * Loads an interstitial asynchronously; until onAdLoaded runs, mInterstitialAd stays null and
     * back presses skip the ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.ad_unit_quarinia_intestritial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is attached once per loaded ad. It is what links
                        // showing the ad to finishing the back step.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Called when ad is dismissed.
                                if (adHasBeenSeen)
                                    adHasBeenSeen = false;
                                // An interstitial shows only once, so the used one is dropped.
                                mInterstitialAd = null;
                                // Only onCreate calls loadInterstitialAd, so after one ad has been
                                // dismissed later back presses go straight to onBackPressedNew.
                                onBackPressedNew();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Called when ad fails to show. The back step goes on without it.
                                onBackPressedNew();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // Called when an impression is recorded for an ad.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        // Clearing the reference makes both back entry points skip the ad and go
                        // back directly.
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * Loads a rewarded ad asynchronously and keeps it in mRewardedAd for showRewardedVideo.
     * Loading failures are ignored, so the field keeps its previous value.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.ad_unit_create_project_reward),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "The user onAdDismissedFullScreenContent the reward.");
                                // Called when ad is dismissed.
                                if (adHasBeenSeen) {
                                    // The back step runs only when the reward was earned. A video
                                    // closed early just reloads.
                                    adHasBeenSeen = false;
                                    onBackPressedNew();
                                }
                                // A new rewarded ad is requested after every dismissal, so the
                                // next showRewardedVideo normally has one ready.
                                loadAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d("CanvasActivity", "The user onAdImpression the reward.");
                                // Called when an impression is recorded for an ad.
                            }



                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    // Overlay Fragment preparation
    @Override
    public void onOverlayShapeReceived(OverlayShapeModel overlayShape) {
        // Wraps the chosen shape as a new overlay item. It is appended when the list is empty at
        // index 0 or a new shape was requested; otherwise it replaces the selected item.
        PanoCanvasModel panoCanvasModel = new PanoCanvasModel();
        panoCanvasModel.mItemType = "overlay";
        panoCanvasModel.mOverlayShapeModel = overlayShape;

        if (((mSelectedPosition == 0)
                && (mCanvasItemList.size() == 0)) || isNewShapeRequest) {

            // Only with more than three backgrounds does the new item get a PanoImageModel with a
            // computed position; otherwise it is added without one.
            if (mBackgroundList.size() > 3) {
                PanoImageModel panoImageModel = new PanoImageModel();
                panoCanvasModel.mPanoImageModel = panoImageModel;
                float widthRation = AspectRatioUtils.returnWidthRatio(mProjectCreateRequest.getAspectRatio());
                float heightRatio = AspectRatioUtils.returnHeightRatio(mProjectCreateRequest.getAspectRatio());

                int imageVisbleIndex = mBackgroundList.size() - 1;
                // Each slide is treated as mCurrentWidth times the width ratio pixels wide, laid
                // side by side, so the shape is centred on the last slide. For example, with width
                // 1080, a ratio of 1, five backgrounds and a 400 by 300 shape: X is 4 * 1080 =
                // 4320, plus 540 - 200, giving 4660.
                int translationX = (int) (imageVisbleIndex * mCurrentWidth * widthRation);
                translationX += (int) (mCurrentWidth / 2 * widthRation) - (overlayShape.mWidth / 2);
                // Centres the shape vertically in a band one screen width tall: with the numbers
                // above, Y is 540 - 150 = 390. mCurrentWidth / 2 is integer division, so odd
                // widths round down.
                int translationY = (mCurrentWidth / 2) - (overlayShape.mHeight / 2);
                panoImageModel.mTransalteX = translationX;
                panoImageModel.mTransalteY = translationY;
                panoImageModel.mScale = 1f;
                panoImageModel.mScaleX = 1f;
                panoImageModel.mScaleY = 1f;
            }
            // Appending puts the shape after every existing item.
            mCanvasItemList.add(panoCanvasModel);
        } else {
            // The replacement copies the old item's translation, scale and rotation, so the shape
            // keeps its place. An old item without a PanoImageModel leaves the new one without it.
            PanoCanvasModel existingCanvasModel = mCanvasItemList.get(mSelectedPosition);

            // Copying each field into a new PanoImageModel means the new overlay does not share
            // position state with the item it replaces.
            if (existingCanvasModel.mPanoImageModel != null) {
                PanoImageModel panoImageModel = new PanoImageModel();
                panoCanvasModel.mPanoImageModel = panoImageModel;
                panoImageModel.mTransalteX = existingCanvasModel.mPanoImageModel.mTransalteX;
                panoImageModel.mTransalteY = existingCanvasModel.mPanoImageModel.mTransalteY;
                panoImageModel.mScale = existingCanvasModel.mPanoImageModel.mScale;
                panoImageModel.mScaleX = existingCanvasModel.mPanoImageModel.mScaleX;
                panoImageModel.mScaleY = existingCanvasModel.mPanoImageModel.mScaleY;
                panoImageModel.mRoationDegres = existingCanvasModel.mPanoImageModel.mRoationDegres;
            }

            mCanvasItemList.remove(mSelectedPosition);
            mCanvasItemList.add(mSelectedPosition, panoCanvasModel);
        }

        // Clearing the flag here makes the next overlay edit replace the selected item again.
        // Returning to home rebuilds the home slider.
        isNewShapeRequest = false;
        performOperationFor("HOME");
    }

    @Override
    public void onShapeReqCancel() {
        performOperationFor("HOME");
    }


    /**
     * Maps mode strings from the home slider to fragment keys. Matching is exact and
     * case-sensitive. Unknown strings do nothing and leave the current fragment in place, and a
     * null string would throw in the switch.
     */
    private void performOperationFor(String projectType) {

        switch (projectType) {
            case "HOME":
                createFragment(HOME);
                break;
            case "Filter":
                createFragment(FILTER);
                break;
            case "Effects":
                createFragment(EFFECTS);
                break;
            case "Overlay":
                createFragment(OVERLAY);
                break;
            case "Mask":
                createFragment(SHAPE);
                break;
            // Double exposure opens a separate activity instead of a fragment, and its result
            // comes back through onActivityResult.
            case "Double Exposure":
                navigateToDoubleExposureScreen();
                break;
            case "Edit Shape":
                createFragment(OVERLAY);
                break;
            case "Add Shape":
                createFragment(OVERLAY);
                break;
            case "BG Removal":
                createFragment(BG_REMOVAL);
                break;
            case "Edit Sticker":
                createFragment(STICKER);
                break;
            case "Eraser":
                createFragment(ERASER);
                break;
            case "Tweak":
                createFragment(ADJUST);
                break;
            case "Image Ratio":
                createFragment(IMAGE_RATIO);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
    }

    void add_Popup() {
        WindowManager wm;
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        params.x = 0;
        params.y = 0;
    }

    /**
     * Builds the fragment for the given key and puts it into the image container. Editors receive
     * the item in mCanvsModel, so onModeChange must set it first.
     */
    private void createFragment(int frgmentType) {
        Fragment currentFragment = null;
        switch (frgmentType) {
            case HOME:
                // Only the "RESULT" origin is forwarded to the home slider; any other origin is
                // passed as null.
                if ("RESULT".equals(isFrom)) {
                    currentFragment = ImageHomeSliderFragment.newInstance(SlideCanvasActivity.this,
                            isAutoSaveShown, mProjectId, snapToGuide, rulerLine, isFrom);
                } else {
                    currentFragment = ImageHomeSliderFragment.newInstance(SlideCanvasActivity.this,
                            isAutoSaveShown, mProjectId, snapToGuide, rulerLine, null);
                }
                mCanvasFragment = (ImageHomeSliderFragment) currentFragment;
                // The auto-save flag from the intent reaches the home slider only the first time
                // it is built; later rebuilds pass false.
                isAutoSaveShown = false;
                break;
            // Filter and effects share one fragment class and differ only in the mode string
            // passed to it.
            case FILTER:
                currentFragment = ImageFilterFragment.newInstance(mPhotoUri, "light",
                        mCanvsModel, "filter", SlideCanvasActivity.this);
                break;
            case EFFECTS:
                currentFragment = ImageFilterFragment.newInstance(mPhotoUri, "light",
                        mCanvsModel, "effect", SlideCanvasActivity.this);
                break;
            // A new shape request opens the overlay editor with a null item, so it starts empty
            // instead of editing the selected one.
            case OVERLAY:
                if (isNewShapeRequest)
                    currentFragment = ImageOverlayFragment.newInstance(SlideCanvasActivity.this,
                            "light", null);
                else
                    currentFragment = ImageOverlayFragment.newInstance(SlideCanvasActivity.this,
                            "light", mCanvsModel);
                break;
            case DOUBLE_EXPOURE:
                navigateToDoubleExposureScreen();
                break;
            case ERASER:
                currentFragment = ImageBgRemovalFragment.newInstance(SlideCanvasActivity.this,
                        "light", mPhotoUri, mCanvsModel);
                break;
            case ADJUST:
                currentFragment = ImageAdjustFragment.newInstance(SlideCanvasActivity.this,
                        "light", mPhotoUri, mCanvsModel);
                break;
            case BG_REMOVAL:
                currentFragment = ImageBgRemovalFragment.newInstance(SlideCanvasActivity.this,
                        "light", mPhotoUri, mCanvsModel);
                break;
            // Keys without a case, such as SHAPE from "Mask", STICKER from "Edit Sticker" and
            // IMAGE_RATIO from "Image Ratio", land here. They get the shorter home slider factory
            // without snap, ruler or origin.
            default:
                currentFragment = ImageHomeSliderFragment.newInstance(SlideCanvasActivity.this,
                        isAutoSaveShown, mProjectId);
                break;
        }
        navigateToImageFragment(currentFragment);
    }

    /**
     * Sends the selected item to the double exposure screen, so mSelectedPosition must index a
     * valid item.
     */
    private void navigateToDoubleExposureScreen() {
        Intent i = new Intent(this, ObscuraDoubleExpoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("canvasModel", mCanvasItemList.get(mSelectedPosition));
        i.putExtras(bundle);
        // DOUBLE_EXPOURE doubles as the request code; onActivityResult takes the edited item back.
        startActivityForResult(i, DOUBLE_EXPOURE);
    }

    /**
     * Keeps at most one fragment in the container, under the tag "imageFragment".
     */
    private void navigateToImageFragment(Fragment currentFragment) {
        Timber.e("navigateToImageFragment");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.imageContainer, currentFragment, "imageFragment");
        // With no back stack, the system back press does not pop editors; onBackPressedNew asks
        // the fragments directly instead.
        ft.disallowAddToBackStack();
        // Allowing state loss lets the swap commit even after the activity's state is saved, for
        // example when it is triggered from an ad callback. The change can then be lost if the
        // activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * Stores the items, backgrounds and rewarded positions as JSON under three preference keys.
     * The Uri adapter is registered so Uri fields inside the models serialise through
     * UriSerializer. Gson writes a null list as the text "null".
     */
    public void saveStatusToLocalStorage() {

        SharedPreferncesUtils.insertItemIntoPref(this, "canvas",
                new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().
                        toJson(mCanvasItemList));
        SharedPreferncesUtils.insertItemIntoPref(this, "background",
                new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().
                        toJson(mBackgroundList));
        SharedPreferncesUtils.insertItemIntoPref(this, "rewardedList",
                new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().
                        toJson(mRwardedPositionList));
    }

    @Override
    public void sendToServer(long projectId, boolean isThumbnail) {
        // Create a new builder for the input data
        Data.Builder data = new Data.Builder();
        data.putLong("projectId", projectId);
        data.putBoolean("isThumbnail", isThumbnail);
        data.build();
    }

    /**
     * Keeps the project request and rebuilds both lists from it. Every later callback that reads
     * mProjectCreateRequest, such as the cropImage overloads and onImageContentChange, depends on
     * this having run.
     */
    @Override
    public void prepareCanvas(ProjectCreateRequest mProjectCreateRequest) {
        this.mProjectCreateRequest = mProjectCreateRequest;
        initCanvasList();
        initBackgoundList();
    }

    @Override
    public void goToCanvasFragment() {
        createFragment(HOME);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_slide_canvas;
    }

    @Override
    public int getBindingVariable() {
        return 24;
    }

    /**
     * Dagger uses this injector for the fragments this activity hosts.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before super makes this activity's resources, including the ad
        // unit strings, use the saved language.
        Context context = LanguageManager.setLocale(newBase, LanguageManager.getLanguage(newBase));
        super.attachBaseContext(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 1, an OK result carries the upgrade flag. When it is true, the flag is
        // passed on to this activity's caller at once and to the home slider if it is the fragment
        // shown.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
                if (userUpgradeResult) {
                    setUpgradeResult();
                    // Only the fragment currently in the container is updated; an editor in that
                    // slot does not receive the flag.
                    Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.imageContainer);
                    if (currentFragment instanceof ImageHomeSliderFragment) {
                        ((ImageHomeSliderFragment) currentFragment).setUserUpgradeResult(userUpgradeResult);
                    }
                }
            }
        } else if (requestCode == DOUBLE_EXPOURE && resultCode == RESULT_OK && data != null) {
            // The double-exposed item comes back like any other editor's result.
            onImageContentChange(data.getParcelableExtra("resultCanvasItem"));
        }
    }
}
