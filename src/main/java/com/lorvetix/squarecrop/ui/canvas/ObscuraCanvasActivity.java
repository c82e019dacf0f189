/*
 * Hosts one image-editing fragment at a time in the image container and swaps it according to mode
 * strings sent back by fragments and navigator callbacks. onCreate reads the project id and source
 * from the extras, asks the view model to fetch the project, and shows the home fragment.
 * prepareCanvas then fills the shared canvas item list and background list from the project
 * request. Editor fragments hand a changed item to onImageContentChange, which puts it back at the
 * selected position and saves a draft. The crop and save callbacks write both lists into the
 * request and save, then either open the grid result screen or finish with the upgrade flag as the
 * result. For unpaid users an interstitial ad is loaded at start and may be shown on back before
 * the activity leaves.
 */
package com.lorvetix.squarecrop.ui.canvas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.canvas.mask.ImageShapeMaskFragment;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;
import com.lorvetix.squarecrop.ui.splash.SplashActivity;
import com.quarinia.obscura.databinding.ActivityObscuraCanvasBinding;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.OverlayShapeModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.activity.canvas.ObscuraDoubleExpoActivity;
import com.quarinia.obscura.view.activity.startup.ObscuraSplashActivity;
import com.quarinia.obscura.view.fragment.canvas.ImageAdjustFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageEraserFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageFilterFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageOverlayFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the fragment content listener and the canvas navigator, so both the fragments and the
 * view model can call back into one place. It also supplies the injector that dependency injection
 * uses for child fragments.
 */
public class ObscuraCanvasActivity extends BaseActivity<ActivityObscuraCanvasBinding, ObscuraCanvasViewmodel> implements ImageBaseFragment.OnImageContentChangeListener,
        CanvasNavigator , HasSupportFragmentInjector{

    private static final String TAG = ObscuraCanvasActivity.class.getSimpleName();

    /**
     * Mode codes for createFragment. DOUBLE_EXPOURE doubles as the request code for the double
     * exposure screen, and the codes without their own case take the default branch.
     */
    public static final int FILTER = 12;
    public static final int EFFECTS = 13;
    public static final int OVERLAY = 14;
    public static final int SHAPE = 15;
    public static final int DOUBLE_EXPOURE = 16;
    public static final int HOME = 17;
    public static final int CROP = 18;
    public static final int ERASER = 19;
    public static final int ADJUST = 20;
    public static final int IMAGE_RATIO = 21;

    /**
     * The canvas items, in order. Fragments may replace this list as a whole, and
     * mSelectedPosition indexes into whichever list is current.
     */
    private List<PanoCanvasModel> mCanvasItemList;

    private List<BackgroundModel> mBackgroundModelList;
    /**
     * The item being edited, set by onModeChange and passed to every editor fragment.
     */
    private PanoCanvasModel mCanvsModel;
    private BackgroundModel mBackgroundModel;
    private ProjectCreateRequest mProjectCreateRequest;
    private ObscuraCanvasViewmodel mCanvasViewModel;
    /**
     * Read from the project request and forwarded to the grid result screen as "row" and "column".
     */
    private int mRowCount, mColumnCount;
    /**
     * Index of the edited item. onImageContentChange and the double exposure screen both depend on
     * it still pointing at the same item.
     */
    private int mSelectedPosition;
    private Uri mPhotoUri;


    /**
     * True only when the source is "GRID". It is passed to the home fragment and makes a home back
     * finish with RESULT_CANCELED.
     */
    private boolean isFromGrid;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Taken from the "projectId" extra. Bundle.getLong gives 0 when the key is missing.
     */
    private long mProjectId;
    private String isFrom;
    /**
     * Null until an ad loads, and set back to null after dismissal or a load failure. Back
     * handling shows an ad only while this is non-null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Preference flags read at creation and again on each content change, then passed to the home
     * fragment.
     */
    private boolean snapToGuide, rulerLine, adHasBeenSeen;
    /**
     * Sent back to the caller under "userUpgradeResult" whenever setUpgradeResult runs.
     */
    private boolean userUpgradeResult;

    public void setUserUpgradeResult(boolean userUpgradeResult) {
        this.userUpgradeResult = userUpgradeResult;
    }

    /**
     * Copies every entry of the bundle into the intent extras. Callers supply "projectId" and
     * "isFrom", plus "uriList" for SPLASH or "canvasModel" for GRID.
     */
    public static Intent newIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ObscuraCanvasActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getBindingVariable() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_obscura_canvas;
    }

    /**
     * Keeps the view model in mCanvasViewModel for the other methods to use. ViewModelProviders
     * returns the same instance for this activity on repeated calls, and the injected factory
     * builds it the first time.
     */
    @Override
    public ObscuraCanvasViewmodel getViewModel() {
        mCanvasViewModel = ViewModelProviders.of(this, factory).get(ObscuraCanvasViewmodel.class);
        return mCanvasViewModel;
    }


    /**
     * The extras are read before the fetch so that mProjectId is known. The navigator is set
     * before fetchProjectFromDb, so any navigator callback the fetch makes reaches this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!mCanvasViewModel.isPaidUser()) {
            loadInterstitialAd();
        }

        AndroidInjection.inject(this);
        if (getIntent().getExtras() != null) {
            mProjectId = getIntent().getExtras().getLong("projectId");
            isFrom = getIntent().getExtras().getString("isFrom");
        }
        mCanvasViewModel.setCanvasNavigator(this);
        snapToGuide = SharedPreferncesUtils.returnsTheValueBoolean(this, "autoSnap");
        rulerLine = SharedPreferncesUtils.returnsTheValueBoolean(this, "rulerLine");
        mCanvasViewModel.fetchProjectFromDb(mProjectId);
        performOperationFor("HOME");
    }

    /**
     * Keeps the request and rebuilds both lists from it. onImageContentChange, cropImage and
     * saveProjectToServer all write into mProjectCreateRequest, so they depend on this having run.
     */
    @Override
    public void prepareCanvas(ProjectCreateRequest mProjectCreateRequest) {
        this.mProjectCreateRequest = mProjectCreateRequest;
        Log.d(TAG, "canvas prepareCanvas");
        Log.d(TAG, "canvas mProjectCreateRequest = " + this.mProjectCreateRequest);
        initCanvasList();
        initBackgoundList();
    }

    /**
     * Saved items take priority. With no saved items, the source extra decides. For example,
     * SPLASH with three URIs yields three items with white backgrounds and isFromGrid false, while
     * GRID yields the single "canvasModel" item. Any other source leaves the list empty.
     */
    private void initCanvasList() {
        mRowCount = mProjectCreateRequest.getRow();
        mColumnCount = mProjectCreateRequest.getColumn();
        Log.d(TAG, "canvas mRowCount = " + mRowCount + ", mColumnCount = " + mColumnCount);
        mCanvasItemList = new ArrayList<>();
        if (mProjectCreateRequest.getCanvasItemList() != null && mProjectCreateRequest.getCanvasItemList().size() > 0) {
            mCanvasItemList.addAll(mProjectCreateRequest.getCanvasItemList());
        } else {
            if (getIntent().getExtras() != null) {
                switch (getIntent().getExtras().getString("isFrom")) {
                    case "SPLASH":
                        List<Uri> uriList = getIntent().getExtras().getParcelableArrayList("uriList");
                        Log.e(TAG, "uriList size" + uriList.size());
                        isFromGrid = false;
                        for (Uri uri : uriList) {
                            PanoCanvasModel model = new PanoCanvasModel();
                            model.mImageUri = uri.toString();
                            model.mBackgroundColor = Color.WHITE;
                            mCanvasItemList.add(model);
                        }
                        break;
                    case "GRID":
                        isFromGrid = true;
                        mCanvasItemList.add((PanoCanvasModel)
                                getIntent().getExtras().getParcelable("canvasModel"));
                        break;
                }
            } else {
                Log.e(TAG, "null extras");
            }
        }
    }

    /**
     * A non-empty request list is kept as whatever list the getter returns, not copied item by
     * item. Otherwise a new empty list is used.
     */
    private void initBackgoundList() {
        mBackgroundModelList = new ArrayList<>();
        if (mProjectCreateRequest.getBackgroundModelList() != null && mProjectCreateRequest.getBackgroundModelList().size() > 0) {
            mBackgroundModelList = mProjectCreateRequest.getBackgroundModelList();
        }
    }


    /**
     * Removing and then inserting at the same index keeps the size and order. For example, [a, b,
     * c] at position 1 with b2 becomes [a, b2, c]. Both lists are then written into the request,
     * and the draft is saved under mProjectId.
     */
    @Override
    public void onImageContentChange(PanoCanvasModel canvasModel) {
        snapToGuide = SharedPreferncesUtils.returnsTheValueBoolean(this, "autoSnap");
        rulerLine = SharedPreferncesUtils.returnsTheValueBoolean(this, "rulerLine");
        mCanvasItemList.remove(mSelectedPosition);
        mCanvasItemList.add(mSelectedPosition, canvasModel);
        mProjectCreateRequest.setCanvasItemList(mCanvasItemList);
        mProjectCreateRequest.setBackgroundModelList(mBackgroundModelList);
        mCanvasViewModel.saveDraftLocallyAndNavigateToHome(mProjectCreateRequest, mProjectId);
    }

    @Override
    public void goToCanvasFragment() {
        createFragment(HOME);
    }

    /**
     * Grid-opened sessions finish with RESULT_CANCELED. Other sessions finish with whatever result
     * was last set.
     */
    @Override
    public void onHomeBackButton(Uri photoUri) {
        if (isFromGrid) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onHomeImageSave(Uri photoUri) {

    }

    /**
     * Stores the fragment's lists in the fields and the request, saves the draft with the image
     * path, and then opens the grid result screen. The grid result screen is opened under request
     * code 1, which onActivityResult handles.
     */
    @Override
    public void cropImage(Uri path, long folderId, String aspectRatioType, List<PanoCanvasModel> mPanoCavasList, List<BackgroundModel> mBackgroundModels, String projectType, String resultType) {
        mBackgroundModelList = mBackgroundModels;
        mCanvasItemList = mPanoCavasList;
        mProjectCreateRequest.setCanvasItemList(mPanoCavasList);
        mProjectCreateRequest.setBackgroundModelList(mBackgroundModels);
        mCanvasViewModel.saveDraftLocally(mProjectCreateRequest, path.toString(), mProjectId);
        Intent mGridResult = new Intent(this, ObscuraGridResultActivity.class);
        mGridResult.setData(path);
        Bundle bundle = new Bundle();
        bundle.putInt("row", mRowCount);
        bundle.putInt("column", mColumnCount);
        bundle.putBoolean("isProject", true);
        mGridResult.putExtras(bundle);
        startActivityForResult(mGridResult, 1);
    }

    @Override
    public void cropImage(String path, long folderId, String aspectRatioType, List<PanoCanvasModel> mPanoCavasList, List<BackgroundModel> mBackgroundModels, String projectType, String resultType) {

    }

    @Override
    public void cropImage(String path, String aspectRatioType, List<PanoCanvasModel> mPanoCavasList, List<BackgroundModel> mBackgroundModels, String projectType, String resultType) {

    }

    @Override
    public void cropImage(Uri path, String aspectRatioType, List<PanoCanvasModel> mPanoCavasList, List<BackgroundModel> mBackgroundModels, String projectType, String resultType) {

    }


    @Override
    public void cropImage(String path, int aspectRatioType, List<PanoCanvasModel> mPanoCavasList, List<BackgroundModel> mBackgroundModels, String projectType, String resultType) {

    }

    /**
     * Always reports RESULT_OK with the current upgrade flag. It runs before finishing from back
     * handling, from onCustomBackPressed and after an upgrade, so the caller sees the latest
     * value.
     */
    private void setUpgradeResult() {
        Intent data = new Intent();
        data.putExtra("userUpgradeResult", userUpgradeResult);
        setResult(RESULT_OK, data);
    }

    /**
     * Request code 1 is the grid result screen. When it reports an upgrade, this activity's own
     * result is set and the home fragment is told.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
            if (userUpgradeResult) {
                setUpgradeResult();
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.imageContainer);
                // The container may hold an editor fragment, in which case no fragment is updated.
                if (f instanceof ImageHomeExtendFragment) {
                    ((ImageHomeExtendFragment) f).setUserUpgradeResult(userUpgradeResult);
                }
            }
        } else if (requestCode == DOUBLE_EXPOURE && resultCode == RESULT_OK && data != null) {
            // The double-exposed item comes back like any other editor's result.
            onImageContentChange(data.getParcelableExtra("resultCanvasItem"));
        }
    }

    @Override
    public void onModeChange(List<PanoCanvasModel> upadatedList, String
            currentMode, int selectedPostion, BackgroundModel mCanvasBackgroundModel) {
        Log.d("debug", "onModeChange");
        Log.d("OCA", "mask onModeChange");

    }

    /**
     * Returns the first canvas item and the first background with RESULT_OK. For a GRID session
     * the item list holds the single item that came in.
     */
    @Override
    public void onNavigateToGridScreen(PanoCanvasModel canvasModel) {
        Intent resultIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("canvasModel", mCanvasItemList.get(0));
        mBundle.putParcelable("background", mBackgroundModelList.get(0));
        resultIntent.putExtras(mBundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Opens the overlay fragment. The lists passed in are not stored.
     */
    @Override
    public void onShapeBuilderRequest(List<PanoCanvasModel> upadatedList, List<BackgroundModel> canvasBackgroundModels) {
        performOperationFor("Overlay");
    }

    /**
     * Appends a new overlay item at the end of the list, so the existing indexes stay valid, then
     * returns to home.
     */
    @Override
    public void onOverlayShapeReceived(OverlayShapeModel overlayShapeModel) {
        PanoCanvasModel model = new PanoCanvasModel();
        model.mItemType = "overlay";
        model.mOverlayShapeModel = overlayShapeModel;
        mCanvasItemList.add(model);
        performOperationFor("HOME");
    }

    @Override
    public void onShapeReqCancel() {
        performOperationFor("HOME");
    }

    /**
     * Starts the splash or grid selection screen without finishing this one. Any other screen type
     * does nothing.
     */
    @Override
    public void onBackNavigationScreen(String scrrenType) {

        if (scrrenType.equals("HOME")) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (scrrenType.equals("LAYOUT")) {
            startActivity(new Intent(this, GridSelectionActivity.class));
        }
    }

    /**
     * Adopts the fragment's lists, selects the item and dispatches the mode. selectedPostion must
     * be a valid index into upadatedList, otherwise get throws.
     */
    @Override
    public void onModeChange(List<PanoCanvasModel> upadatedList, String
            currentMode, int selectedPostion, List<BackgroundModel>
                                     canvasBackgroundModels) {
        mCanvasItemList = upadatedList;
        mCanvsModel = upadatedList.get(selectedPostion);
        mSelectedPosition = selectedPostion;
        mBackgroundModelList = canvasBackgroundModels;
        performOperationFor(currentMode);
    }

    @Override
    public void onModeChange(List<PanoCanvasModel> upadatedList, String currentMode, int selectedPostion, List<BackgroundModel> mCurrentItemBackgroundModels, ArrayList<Integer> integers) {

    }


    /**
     * Maps the mode labels the fragments send to fragment codes. "Double Exposure" opens an
     * activity instead of a fragment, and an unknown label leaves the current fragment in place.
     */
    private void performOperationFor(String currentMode) {
        switch (currentMode) {
            case "Filter":
                createFragment(FILTER);
                break;
            case "Effects":
                createFragment(EFFECTS);
                break;
            case "Overlay":
                createFragment(OVERLAY);
                break;
            case "Shape":
                createFragment(SHAPE);
                break;
            case "HOME":
                createFragment(HOME);
                break;
            case "Double Exposure":
                navigateToDoubleExposureScreen();
                break;
            case "Eraser":
                createFragment(ERASER);
                break;
            case "Tweak":
                createFragment(ADJUST);
                break;
        }
    }

    /**
     * Editor fragments receive mCanvsModel. The HOME branch builds the home fragment from the
     * project id, while the default branch builds it from the in-memory lists and the grid size.
     */
    private void createFragment(int mode) {
        ImageBaseFragment mFragment;
        switch (mode) {
            case FILTER:
                mFragment = ImageFilterFragment.newInstance(mPhotoUri, "dark", mCanvsModel, "filter", this);
                break;
            case OVERLAY:
                mFragment = ImageOverlayFragment.newInstance(this, "dark", mCanvsModel);
                break;
            case EFFECTS:
                mFragment = ImageFilterFragment.newInstance(mPhotoUri, "dark", mCanvsModel, "effect", this);
                break;
            case SHAPE:
                mFragment = ImageShapeMaskFragment.newInstance(this, "dark", mPhotoUri, mCanvsModel, mBackgroundModel);
                break;
            case ERASER:
                mFragment = ImageEraserFragment.newInstance(this, "dark", mPhotoUri, mCanvsModel);
                break;
            case ADJUST:
                mFragment = ImageAdjustFragment.newInstance(this, "dark", mPhotoUri, mCanvsModel);
                break;
            case DOUBLE_EXPOURE:
                navigateToDoubleExposureScreen();
                mFragment = null;
                break;
            case HOME:
                mFragment = ImageHomeExtendFragment.newInstance(this, "dark", isFromGrid, mProjectId, rulerLine, snapToGuide, isFrom);
                break;
            default:
                mFragment = ImageHomeExtendFragment.newInstance(this, "dark", isFromGrid, mRowCount, mColumnCount, mCanvasItemList, mBackgroundModel, rulerLine, snapToGuide);
                break;
        }

        navigateToImageFragment(mFragment);
    }

    /**
     * Sends the selected item to the double exposure screen. Its result comes back through
     * onActivityResult into onImageContentChange at the same mSelectedPosition.
     */
    private void navigateToDoubleExposureScreen() {
        Intent doubleExpoIntent = new Intent(this, ObscuraDoubleExpoActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("canvasModel", mCanvasItemList.get(mSelectedPosition));
        doubleExpoIntent.putExtras(mBundle);
        startActivityForResult(doubleExpoIntent, DOUBLE_EXPOURE);
    }

    /**
     * Replaces the fragment without adding to the back stack, so system back never pops editors.
     * Instead, onBackPressedNew lets the fragment in place decide.
     */
    private void navigateToImageFragment(Fragment currentFragment) {
        Log.e("ImageHomeExtendFragment", "navigateToImageFragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.imageContainer, currentFragment);
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    /**
     * The picker is started under request code 2.
     */
    private void uploadDataFromGallery() {
        Intent photoGalleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoGalleryIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(photoGalleryIntent, "Select File");
        startActivityForResult(chooserIntent, 2);
    }

    /**
     * Uses request code 1 in the permission channel, which is separate from the activity result
     * code 1 used by the grid result screen.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, ObscuraSplashActivity.PERMISSIONS_STORAGE, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An answer to the code 1 permission request leads straight to the gallery picker.
        if (requestCode == 1) {
            uploadDataFromGallery();
        }
    }

    /**
     * System back skips the interstitial. The ad path starts only from onBackButtonPressed.
     */
    @Override
    public void onBackPressed() {
        onBackPressedNew();
    }

    /**
     * Stores the lists and the thumbnail path in the request and saves the draft locally with the
     * extra true flag. It then finishes through onCustomBackPressed with the upgrade result set.
     */
    @Override
    public void saveProjectToServer(String pathName, List<PanoCanvasModel> upadatedList, List<BackgroundModel> canvasBackgroundModels) {
        mBackgroundModelList = canvasBackgroundModels;
        mCanvasItemList = upadatedList;
        mProjectCreateRequest.setCanvasItemList(upadatedList);
        mProjectCreateRequest.setBackgroundModelList(canvasBackgroundModels);
        mProjectCreateRequest.setProjectThumbnailUrl(pathName);
        mCanvasViewModel.saveDraftLocally(mProjectCreateRequest, pathName, mProjectId, true);
        onCustomBackPressed(pathName);
    }

    @Override
    public void showMoreOption(ProjectEntity projectEntity) {

    }

    @Override
    public void sendToServer(long projectId, boolean wholeProject) {

    }


    public void onCustomBackPressed(String pathName) {
        setUpgradeResult();
        finish();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * The ad path is a loop. The ad is shown, and on dismissal the callback clears
     * mInterstitialAd, finishes, and calls this method again, which now takes the else branch into
     * onBackPressedNew.
     */
    public void onBackButtonPressed() {
        if (!mCanvasViewModel.isPaidUser() && mInterstitialAd != null) {
            showInterstitial();
        } else {
            onBackPressedNew();
        }
    }

    /**
     * Asks each ImageBaseFragment in turn, and the first one that returns true consumes the back.
     * If none does, the result is set before the default back closes the activity.
     */
    public void onBackPressedNew() {
        boolean isInterceptBackNavigation = false;
        for (Fragment fr : getSupportFragmentManager().getFragments()) {

            if (fr instanceof ImageBaseFragment) {
                isInterceptBackNavigation = ((ImageBaseFragment) fr).onBackPressed();
                if (isInterceptBackNavigation) break;
            }
        }
        if (!isInterceptBackNavigation) {
            setUpgradeResult();
            super.onBackPressed();
        }
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Loading is asynchronous and mInterstitialAd stays null until onAdLoaded. A back press before
     * then leaves without an ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.ad_unit_quarinia_intestritial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("ObsucraCanvasActivity", "gad onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (adHasBeenSeen) adHasBeenSeen = false;
                                // Clearing the ad before calling onBackButtonPressed sends that
                                // call down the non-ad branch, so the ad is not shown twice.
                                mInterstitialAd = null;
                                finish();
                                onBackButtonPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // If the ad cannot be shown, the normal back handling runs so the
                                // user is not stuck.
                                onBackPressedNew();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "gad onAdFailedToLoad error = " + loadAdError.toString());

                        // With no ad, later back presses go straight to onBackPressedNew.
                        mInterstitialAd = null;
                    }
                });
    }

}
