/*
 * Hosts the image editing workspace for one project: it asks the view model for the saved project,
 * rebuilds the canvas item and background lists in prepareCanvas, and keeps one editor fragment at
 * a time in the image container. Editor names sent back by fragments go through
 * performOperationFor to createFragment, except double exposure, which runs as its own activity
 * and returns through onActivityResult. An edit replaces the item at mSelectedPosition and is
 * saved as a local draft, while crop and save write the draft and then open the result screen or
 * close. For free users an interstitial is loaded in onCreate, and onBackButtonPressed shows it
 * once it has loaded.
 */
package com.lorvetix.squarecrop.ui.template.workspace.variable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lorvetix.squarecrop.ui.canvas.CanvasNavigator;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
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

public class TemplateCanvasActivity extends BaseActivity<ActivityObscuraCanvasBinding, ObscuraCanvasViewmodel>
    implements ImageBaseFragment.OnImageContentChangeListener, CanvasNavigator, HasSupportFragmentInjector {
    private static final String TAG = TemplateCanvasActivity.class.getSimpleName();
    private Uri mPhotoUri;
    private BackgroundModel mBackgroundModel;
    /**
     * Item picked by the last onModeChange; the editor fragments receive it as the model they work
     * on.
     */
    private PanoCanvasModel mCanvsModel;
    /**
     * Canvas items of the project, built in prepareCanvasList and replaced wholesale by the list
     * passed in fragment callbacks; mSelectedPosition indexes into it.
     */
    private List<PanoCanvasModel> mCanvasItemList;
    private List<BackgroundModel> mBackgroundModelList;
    /**
     * Read from the "projectId" extra; Bundle.getLong gives 0 when the key is absent.
     */
    private long mProjectId;
    private ObscuraCanvasViewmodel mCanvasViewModel;
    /**
     * Index set by onModeChange; onImageContentChange and navigateToDoubleExposureScreen both use
     * it, so it must still point at the item under edit.
     */
    private int mSelectedPosition;
    /**
     * Ruler and snap flags come from shared preferences in onCreate and again after each edit, and
     * are passed to the home fragment when it is built.
     */
    private boolean rulerLine;
    private boolean snapToGuide;
    /**
     * Raw "isFrom" extra, such as "GRID" or "SPLASH", which is also handed to the home fragment.
     */
    private String isFrom;
    private boolean adHasBeenSeen;

    private ProjectCreateRequest mProjectCreateRequest;
    private int mRowCount, mColumnCount;
    private InterstitialAd mInterstitialAd;

    /**
     * Set only in prepareCanvasList when the project has no saved items; true for "GRID", which
     * makes the home back button report RESULT_CANCELED.
     */
    private boolean isFromGrid;

    //for homefragment;
    public static final int HOME = 17;
    public static final int CROP = 18;
    public static final int ERASER = 19;
    public static final int ADJUST = 20;
    public static final int IMAGE_RATIO = 21;

    /**
     * Editor ids switched on in createFragment. DOUBLE_EXPOURE (16) is also the request code for
     * the double exposure activity and is matched in onActivityResult.
     */
    public static final int FILTER = 12;
    public static final int EFFECTS = 13;
    public static final int OVERLAY = 14;
    public static final int SHAPE = 15;
    public static final int DOUBLE_EXPOURE = 16;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    public void sendToServer(long projectId, boolean download) {

    }

    @Override
    public void showMoreOption(ProjectEntity projectEntity) {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * When opened from the grid the caller receives RESULT_CANCELED before the activity closes.
     */
    @Override
    public void onHomeBackButton(Uri fragmentUri) {
        if (isFromGrid) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onHomeImageSave(Uri fragmentUri) {

    }

    /**
     * Returns the first canvas item, not the canvasModel argument, together with mBackgroundModel
     * to the caller as RESULT_OK, then closes.
     */
    @Override
    public void onNavigateToGridScreen(PanoCanvasModel canvasModel) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("canvasModel", mCanvasItemList.get(0));
        bundle.putParcelable("background", mBackgroundModel);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onShapeBuilderRequest(List<PanoCanvasModel> previewList, List<BackgroundModel> mBackgroundModelList) {
        // Both arguments go unread; this only swaps in the overlay editor.
        performOperationFor("Overlay");
    }

    @Override
    public void onOverlayShapeReceived(OverlayShapeModel shapeModel) {
        // The shape becomes a new item of type "overlay" appended at the end of the list, so
        // existing indexes, mSelectedPosition included, stay valid.
        PanoCanvasModel panoModel = new PanoCanvasModel();
        panoModel.mItemType = "overlay";
        panoModel.mOverlayShapeModel = shapeModel;
        mCanvasItemList.add( panoModel );
        performOperationFor("HOME");
    }

    @Override
    public void onShapeReqCancel() {
        performOperationFor("HOME");
    }

    @Override
    public void onBackNavigationScreen(String whereToGoFromHere) {
        // "HOME" opens the splash screen and "LAYOUT" the grid selection; other values do nothing,
        // and in neither case does this activity finish.
        if(whereToGoFromHere.equals("HOME")){
            Intent intent = new Intent(TemplateCanvasActivity.this, SplashActivity.class);
            startActivity(intent);
        }else if(whereToGoFromHere.equals("LAYOUT")){
            Intent intent = new Intent(TemplateCanvasActivity.this, GridSelectionActivity.class);
            startActivity(intent);
        }
    }

    public void setUserUpgradeResult(boolean userPurchaseResult){
        this.userUpgradeResult = userPurchaseResult;
    }

    private boolean userUpgradeResult;

    /**
     * Copies every extra from the bundle, such as "projectId", "isFrom", "canvasModel" or
     * "uriList", which onCreate and prepareCanvasList read back.
     */
    public static Intent newIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TemplateCanvasActivity.class);
        intent.putExtras(bundle); // Put anything what you want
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

    @Override
    public ObscuraCanvasViewmodel getViewModel() {
        // Caches the view model in mCanvasViewModel, which onCreate and every callback use
        // directly.
        mCanvasViewModel = ViewModelProviders.of(this, factory).get(ObscuraCanvasViewmodel.class);
        return mCanvasViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!mCanvasViewModel.isPaidUser()) {
            loadInterstitialAd();
        }
        // Field injection fills factory and the fragment injector.
        AndroidInjection.inject(this);
        if (getIntent().getExtras() != null) {
            mProjectId = getIntent().getExtras().getLong("projectId");
            isFrom = getIntent().getExtras().getString("isFrom");
        }
        // The navigator is set before the project fetch, so navigator callbacks such as
        // prepareCanvas can reach this activity.
        mCanvasViewModel.setCanvasNavigator(this);
        snapToGuide = SharedPreferncesUtils.returnsTheValueBoolean(this, "autoSnap");
        rulerLine = SharedPreferncesUtils.returnsTheValueBoolean(this, "rulerLine");
        mCanvasViewModel.fetchProjectFromDb(mProjectId);
        // The home fragment is shown at once, built from mProjectId, without waiting for the
        // project data.
        performOperationFor("HOME");
    }

    @Override
    public void prepareCanvas(ProjectCreateRequest response) {
        // Keeps the request, which later edits, crops and saves update and pass back to the view
        // model.
        mProjectCreateRequest = response;
        Log.d("ObscuraCanvasActivity", "canvas prepareCanvas");
        Log.d("ObscuraCanvasActivity", "canvas mProjectCreateRequest = " + mProjectCreateRequest);
        prepareCanvasList();
        prepareBackgoundList();
    }

    /**
     * Saved items take priority. Without them the list comes from the extras: "GRID" adds the
     * single parcelled canvasModel, and "SPLASH" adds one item per Uri, so three picked images
     * give three items with background colour -1. Any other value leaves the list empty.
     */
    private void prepareCanvasList() {
        mRowCount = mProjectCreateRequest.getRow();
        mColumnCount = mProjectCreateRequest.getColumn();
        Log.d("ObscuraCanvasActivity", "canvas mRowCount = " +
            mRowCount + ", mColumnCount = " + mColumnCount);
        mCanvasItemList = new ArrayList<>();
        if (mProjectCreateRequest.getCanvasItemList() != null && mProjectCreateRequest.getCanvasItemList().size() > 0) {
            mCanvasItemList.addAll(mProjectCreateRequest.getCanvasItemList());
        } else {
            if (getIntent().getExtras() != null) {
                String isFrom = getIntent().getExtras().getString("isFrom");
                switch (isFrom) {
                    case "GRID":
                        isFromGrid = true;
                        // The parcelable is added as it comes; if "canvasModel" is missing, the
                        // list holds a null entry.
                        mCanvasItemList.add((PanoCanvasModel) getIntent().getExtras().getParcelable("canvasModel"));
                        break;
                    case "SPLASH":
                        List<Uri> uriList = getIntent().getExtras().getParcelableArrayList("uriList");
                        Log.e(TAG,"uriList size"+uriList.size());
                        isFromGrid = false;
                        for (Uri uri : uriList) {
                            PanoCanvasModel panoModel = new PanoCanvasModel();
                            panoModel.mImageUri = uri.toString();
                            panoModel.mBackgroundColor = -1;
                            mCanvasItemList.add(panoModel);
                        }

                }

            } else {
                Log.e(TAG, "null extras");
            }
        }
    }

    /**
     * An absent or empty saved list leaves mBackgroundModelList unchanged, which is null on first
     * load.
     */
    private void prepareBackgoundList() {
        if (mProjectCreateRequest.getBackgroundModelList() != null && mProjectCreateRequest.getBackgroundModelList().size() > 0) {
            mBackgroundModelList = mProjectCreateRequest.getBackgroundModelList();
            Log.d("ObscuraCanvasActivity", "canvas bgsize = " +
                mProjectCreateRequest.getBackgroundModelList());
        }
    }

    @Override
    public void onImageContentChange(PanoCanvasModel panoCanvasModel) {
        // Preferences are reread so that the next home fragment is built with their current
        // values.
        snapToGuide = SharedPreferncesUtils.returnsTheValueBoolean(this, "autoSnap");
        rulerLine = SharedPreferncesUtils.returnsTheValueBoolean(this, "rulerLine");
        //we need to update
        mCanvasItemList.remove(mSelectedPosition);
        mCanvasItemList.add(mSelectedPosition, panoCanvasModel);
        mProjectCreateRequest.setCanvasItemList(mCanvasItemList);
        mProjectCreateRequest.setBackgroundModelList(mBackgroundModelList);
        // The whole list and backgrounds are stored in the request before the draft is saved, so
        // the draft holds the edit.
        mCanvasViewModel.saveDraftLocallyAndNavigateToHome(mProjectCreateRequest, mProjectId);
    }

    @Override
    public void goToCanvasFragment() {
        // Any id without its own case in createFragment falls to the default form; HOME has its
        // own case and uses the project id form.
        createFragment(HOME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The double-exposed item comes back like any other editor's result.
        if (requestCode == DOUBLE_EXPOURE && resultCode == RESULT_OK && data != null) {
            onImageContentChange(data.getParcelableExtra("resultCanvasItem"));
        }
    }

    @Override
    public void cropImage(Uri fragmentUri, long projectId, String mSelectedAspectRatioType, List<PanoCanvasModel> previewList, List<BackgroundModel> mBackgroundModelList, String projectType, String whereToGoFromHere) {
        // Takes the lists from the fragment, saves them with the crop Uri as the draft's
        // thumbnail, then opens the result screen with that Uri as data and the row and column
        // counts. This activity stays open underneath.
        this.mBackgroundModelList = mBackgroundModelList;
        mCanvasItemList = previewList;
        mProjectCreateRequest.setCanvasItemList(previewList);
        mProjectCreateRequest.setBackgroundModelList(mBackgroundModelList);
        mCanvasViewModel.saveDraftLocally(mProjectCreateRequest, fragmentUri.toString(), mProjectId);
        Intent intent = new Intent(TemplateCanvasActivity.this, ObscuraGridResultActivity.class);
        intent.setData(fragmentUri);
        Bundle bundle = new Bundle();
        // mRowCount and mColumnCount are set only in prepareCanvasList, so they are 0 if
        // prepareCanvas has not run yet.
        bundle.putInt("row", mRowCount);
        bundle.putInt("column", mColumnCount);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void cropImage(Uri fragmentUri, String mSelectedAspectRatioType, List<PanoCanvasModel> previewList, List<BackgroundModel> mBackgroundModelList, String projectType, String whereToGoFromHere) {

    }

    @Override
    public void cropImage(String fragmentUri, int mSelectedAspectRatioType, List<PanoCanvasModel> previewList, List<BackgroundModel> mBackgroundModelList, String projectType, String whereToGoFromHere) {

    }

    @Override
    public void cropImage(String path, long projectId, String mSelectedAspectRatioType, List<PanoCanvasModel> previewList, List<BackgroundModel> mBackgroundModelList, String projectType, String whereToGoFromHere) {

    }

    @Override
    public void cropImage(String path, String aspectRatioType, List<PanoCanvasModel> previewList, List<BackgroundModel> backgroundModelList, String projectType, String whereToGoFromHere) {

    }

    @Override
    public void onModeChange(List<PanoCanvasModel> previewList, String whereToGoFromHere, int selectedPosition, BackgroundModel backgroundModel) {
        // This single background form only logs; it does not change the selection or the screen.
        Log.d("debug","onModeChange");
        Log.d("OCA","mask onModeChange");
    }

    @Override
    public void onModeChange(List<PanoCanvasModel> previewList, String whereToGoFromHere, int selectedPosition, List<BackgroundModel> backgroundModel, ArrayList<Integer> rewardedIndexList) {

    }

    @Override
    public void onModeChange(List<PanoCanvasModel> previewList, String whereToGoFromHere, int selectedPosition, List<BackgroundModel> backgroundModel) {
        // Records the list, the chosen item, its index and the backgrounds before routing, because
        // createFragment and the double exposure launch read these fields.
        mCanvasItemList = previewList;
        mCanvsModel = previewList.get(selectedPosition);
        mSelectedPosition = selectedPosition;
        mBackgroundModelList = backgroundModel;
        performOperationFor(whereToGoFromHere);
    }

    /**
     * Matches exact, case-sensitive names; for example "Tweak" opens ADJUST and "Double Exposure"
     * starts an activity. An unmatched name shows nothing new.
     */
    private void performOperationFor(String whereToGoFromHere) {
        switch (whereToGoFromHere) {
            case "HOME":
                createFragment(HOME);
                break;

            case "Overlay":
                createFragment(OVERLAY);
                break;

            case "Shape":
                createFragment(SHAPE);
                break;

            case "Effects":
                createFragment(EFFECTS);
                break;

            case "Filter":
                createFragment(FILTER);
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
     * Builds the editor for an id and always places it through navigateToImageFragment. CROP and
     * IMAGE_RATIO have no case, so they reach the default, which builds the home fragment from
     * rows, columns and the item list instead of the project id.
     */
    private void createFragment(int whereFrom) {
        ImageBaseFragment currentFragment = null;
        switch (whereFrom) {
            case HOME:
                currentFragment = ImageHomeExtendFragment.newInstance(this, "dark", isFromGrid, mProjectId, rulerLine, snapToGuide, isFrom);
                break;

            case FILTER:
                currentFragment = ImageFilterFragment.newInstance(mPhotoUri, "dark", mCanvsModel, "filter"
                    , TemplateCanvasActivity.this);

                break;

            case EFFECTS:
                currentFragment = ImageFilterFragment.newInstance(mPhotoUri, "dark", mCanvsModel, "effect"
                    , TemplateCanvasActivity.this);

                break;

            case OVERLAY:
                currentFragment = ImageOverlayFragment.newInstance(this, "dark", mCanvsModel);
                break;
            case DOUBLE_EXPOURE:
                navigateToDoubleExposureScreen();
                break;

            case SHAPE:
                currentFragment = ImageShapeMaskFragment.newInstance(this, "dark", mPhotoUri, mCanvsModel, mBackgroundModel);
                break;

            case ERASER:
                currentFragment = ImageEraserFragment.newInstance(this, "dark", mPhotoUri, mCanvsModel);
                break;

            case ADJUST:
                currentFragment = ImageAdjustFragment.newInstance(this, "dark", mPhotoUri, mCanvsModel);
                break;

            default:
                currentFragment = ImageHomeExtendFragment.newInstance(this, "dark", isFromGrid, mRowCount, mColumnCount, mCanvasItemList, mBackgroundModel, rulerLine, snapToGuide);
        }
        navigateToImageFragment(currentFragment);
    }

    private void navigateToDoubleExposureScreen() {
        Intent intent = new Intent(TemplateCanvasActivity.this, ObscuraDoubleExpoActivity.class);
        Bundle bundle = new Bundle();
        // Sends the item at mSelectedPosition; the edited item returns under request code
        // DOUBLE_EXPOURE.
        bundle.putParcelable("canvasModel", mCanvasItemList.get(mSelectedPosition));
        intent.putExtras(bundle);
        startActivityForResult(intent, DOUBLE_EXPOURE);
    }

    private void navigateToImageFragment(Fragment mCurrentFragment) {
        Log.e("ImageHomeExtendFragment", "navigateToImageFragment");
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        // Replacing keeps exactly one editor in the container, and with no back stack entry the
        // fragment itself handles back in onBackPressedNew.
        fm.replace(R.id.imageContainer, mCurrentFragment);
        fm.disallowAddToBackStack();
        fm.commit();

    }

    private void uploadDataFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Uses request code 2, which onActivityResult here passes only to super.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 2);
    }

    private void requestStoragePermission() {

        // We can request the permission.
        ActivityCompat.requestPermissions(this, ObscuraSplashActivity.PERMISSIONS_STORAGE, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any reply to request 1 opens the gallery picker; grantResults is not read.
        if (requestCode == 1) {
            uploadDataFromGallery();

        }
    }

    @Override
    public void onBackPressed() {
        // The system back goes straight to fragment handling, without the interstitial path.
        onBackPressedNew();
    }

    @Override
    public void saveProjectToServer(String thumbnailUri, List<PanoCanvasModel> previewList, List<BackgroundModel> backgroundModelList) {
        // Stores the lists and thumbnail in the request, saves the draft through the view model
        // with the extra true flag, then closes through onCustomBackPressed.
        mBackgroundModelList = backgroundModelList;
        mCanvasItemList = previewList;
        mProjectCreateRequest.setCanvasItemList(previewList);
        mProjectCreateRequest.setBackgroundModelList(backgroundModelList);
        mProjectCreateRequest.setProjectThumbnailUrl(thumbnailUri);
        mCanvasViewModel.saveDraftLocally(mProjectCreateRequest, thumbnailUri, mProjectId, true);
        onCustomBackPressed(thumbnailUri);
    }

    public void onCustomBackPressed(String projectTitle) {
        // The argument is not read; this only finishes the activity.
        finish();
    }

    /**
     * Free users with a loaded ad see it first. Its dismissal callback finishes the activity and
     * calls this method again, and a failed show goes on to onBackPressedNew.
     */
    public void onBackButtonPressed() {

        // mInterstitialAd is null until onAdLoaded and again after dismissal, so a second call
        // goes to onBackPressedNew instead of showing the ad again.
        if (!mCanvasViewModel.isPaidUser() && mInterstitialAd != null) {
            showInterstitial();
        } else {
            onBackPressedNew();
        }
    }

    public void onBackPressedNew() {
        // Each ImageBaseFragment is asked in fragment manager order, and the first to return true
        // stops the loop. If none does, for example a home fragment returning false, the default
        // back runs.
        boolean handled = false;

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageBaseFragment) {
                handled = ((ImageBaseFragment) fragment).onBackPressed();

                if (handled) {
                    break;
                }
            }
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    public void loadInterstitialAd() {
        // Loading is asynchronous; mInterstitialAd stays null until onAdLoaded, so an early back
        // press skips the ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.ad_unit_quarinia_intestritial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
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
                        // Called when ad is dismissed.
                        super.onAdDismissedFullScreenContent();
                        if (adHasBeenSeen) {
                            adHasBeenSeen = false;
                        }

                        // Cleared before the re-entry below so that onBackButtonPressed takes the
                        // no-ad branch.
                        mInterstitialAd = null;
                        finish();
                        onBackButtonPressed();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show. The back step goes on without it.
                        super.onAdFailedToShowFullScreenContent(adError);
                        onBackPressedNew();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression();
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
                Log.d("ObscuraCanvasActivity", "gad onAdFailedToLoad error = "
                    + loadAdError.toString());
                // A failed load leaves the reference null, so back navigation never waits on an
                // ad.
                mInterstitialAd = null;
            }
        });
    }
}
