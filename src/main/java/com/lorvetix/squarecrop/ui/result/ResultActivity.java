/*
 * Shows a cropped image cut into equal-width vertical slices in a swipeable pager, and saves or
 * shares those slices. The source comes from the launching intent as a file path, a remote URL
 * fetched on a background handler thread, or a content URI. splitBitmap cuts it into mImageSlices,
 * which the pager, the share tasks and the export tasks all read. Saving goes through the export
 * dialog into saveLocally, which starts either a PDF task or an image task. Sharing sets
 * mSharingType and isToBeShared, writes the slices to the media store, then hands the resulting
 * URIs to shareTheResult. Users the view model reports as unpaid also get a banner, and an
 * interstitial that is shown on Back before navigation continues.
 */
package com.lorvetix.squarecrop.ui.result;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.AppEventLog;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityResultBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.language.LanguageManager;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.result.data.SharingType;
import com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment;
import com.lorvetix.squarecrop.utils.AspectRatioUtils;
import com.lorvetix.squarecrop.utils.ScreenUtils;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * The overridden navigate, save, share and close methods below are the entry points that the
 * export dialog and the result navigator call. The two background tasks defined at the end report
 * back by calling into this activity on the UI thread.
 */
public class ResultActivity extends BaseActivity<ActivityResultBinding, HomeViewModel>
        implements ResultNavigator, ExportDialogFragment.IExportDialogueListener {
    /**
     * When an activity started from here returns this result code, onActivityResult finishes this
     * screen as well.
     */
    public static final int RESULT_CLOSE_ALL = 121;
    private ActivityResultBinding mActivityBinding;
    /**
     * Holds one bitmap per slice, left to right. It stays null until a split succeeds, and the
     * save and share buttons check for null before doing anything. With one slice it holds the
     * source bitmap itself.
     */
    private Bitmap[] mImageSlices;
    private int mDeviceWidth;
    /**
     * Read from the sliceCount extra. splitBitmap divides the width by it, so it must be at least
     * 1 before any split.
     */
    private int mSliceCount;
    private HomeViewModel mResultViewModel;
    /**
     * The chosen share target. It is set just before a FileWritterTask starts, and shareTheResult
     * reads it when that task posts back.
     */
    private SharingType mSharingType;
    private Handler mWritterHandler;
    private Handler mExportHandler;
    /**
     * Bound to mImageThread, so work posted here, such as the URL download, runs off the UI
     * thread.
     */
    private Handler mImageHandler;
    private HandlerThread mImageThread;
    private HandlerThread mWritterHandlerThread;
    private HandlerThread mExportHandlerThread;
    private ExportDialogFragment mExportDialogFragment;
    private String mOriginalFilename;
    private Uri mOriginalUri;
    private String mSourceUrl;
    private String mPdfPath;
    /**
     * Tile sizes from AspectRatioUtils for the device width and canvas ratio. Index 1 is used as
     * the pager height, so this must be set before initViewPager runs.
     */
    private int[] mTileDimens;
    private String mProjectType;
    private String mSelectedAspectRatioType;
    /**
     * Read from the projectId extra in initData and passed back to the canvas screen by
     * startCanvasActivity.
     */
    private Long mProjectId;
    /**
     * True when the screen was opened for an existing project. Back then only finishes, instead of
     * reopening the canvas.
     */
    private boolean isProject = false;
    /**
     * False for a save from the export dialog and true for any share. FileWritterTask reads it
     * only after its writes finish, and the value at that moment decides whether the files are
     * shared or reported as saved.
     */
    private boolean isToBeShared;
    private RewardedAd mRewardedAd;
    private boolean adHasBeenSeen;
    private boolean isBackCanvasPressed = false;
    private AdView adView;
    private InterstitialAd mInterstitialAd;

    /**
     * Builds the intent for a result stored as a local file. initData reads fileName and decodes
     * it with splitImageFromPath.
     */
    public static Intent newIntent(Context context, String mSelectedFileName, int sliceCount, long projectId,
                                   String mSelectedAspectRatioType, String projectType) {
        final Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("fileName", mSelectedFileName);
        intent.putExtra("sliceCount", sliceCount);
        intent.putExtra("canvasRatio", mSelectedAspectRatioType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectType", projectType);
        return intent;
    }

    /**
     * The only form that sets isProject. A source starting with content is parsed into the intent
     * data, so initData reads it as a URI. Any other string, for example an http address, is kept
     * as the sourceUrl extra and downloaded.
     */
    public static Intent newIntent(Context context, String sourceUrl, int sliceCount, long projectId,
                                   boolean isProject, String mSelectedAspectRatioType, String projectType) {
        final Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("isProject", isProject);
        if (sourceUrl.startsWith("content")) {
            intent.setData(Uri.parse(sourceUrl));
        } else {
            intent.putExtra("sourceUrl", sourceUrl);
        }
        intent.putExtra("sliceCount", sliceCount);
        intent.putExtra("canvasRatio", mSelectedAspectRatioType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectType", projectType);
        return intent;
    }

    /**
     * Like the first form, but the image is passed as a URI. With neither fileName nor sourceUrl
     * present, initData decodes it with splitImageFromUri.
     */
    public static Intent newIntent(Context context, Uri uri, int sliceCount, long projectId, String mSelectedAspectRatioType, String projectType) {
        final Intent intent = new Intent(context, ResultActivity.class);
        intent.setData(uri);
        intent.putExtra("sliceCount", sliceCount);
        intent.putExtra("canvasRatio", mSelectedAspectRatioType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectType", projectType);
        return intent;
    }

    /**
     * The bundle must carry the keys initData reads: sliceCount, canvasRatio, projectId, and
     * fileName or sourceUrl unless a URI is set as data.
     */
    public static Intent newIntent(Context context, Bundle bundle) {
        final Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * With the URI in data and no fileName or sourceUrl in the bundle, the image is read from the
     * URI.
     */
    public static Intent newIntent(Context context, Uri uri, Bundle bundle) {
        final Intent intent = new Intent(context, ResultActivity.class);
        intent.setData(uri);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public HomeViewModel getViewModel() {
        // Also stores the model in mResultViewModel, which onCreate and onBackPressed use for the
        // paid-user check. This is the only place it is assigned, so this method must have run
        // before those checks.
        mResultViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        return mResultViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ResultActivity", "onCreate");
        SharedPreferncesUtils.insertItemIntoPref(this, "currentScreen", "result");
        mProjectType = getIntent().getStringExtra("projectType");
        // The device width and the binding must be set before initData, which uses the width for
        // tile sizes and the binding for the pager.
        mDeviceWidth = ScreenUtils.getScreenWidth(this);
        mActivityBinding = getViewDataBinding();
        // Ads load only for unpaid users. For paid users the banner container is hidden and
        // mInterstitialAd stays null, so Back never waits on an ad.
        if (!mResultViewModel.isPaidUser()) {
            loadInterstitialAd();
            loadBanner();
            mActivityBinding.bannerAdView.setVisibility(View.VISIBLE);
        } else {
            mActivityBinding.bannerAdView.setVisibility(View.GONE);
        }
        mActivityBinding.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToSplashScreen();
            }
        });
        mActivityBinding.removeWatermarkBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPremium();
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The three handler threads are started before initData, because a URL source posts its
        // download to mImageHandler during initData.
        mWritterHandlerThread = new HandlerThread("write handle");
        mWritterHandlerThread.start();
        mWritterHandler = new Handler(mWritterHandlerThread.getLooper());
        mExportHandlerThread = new HandlerThread("export handle");
        mExportHandlerThread.start();
        mExportHandler = new Handler(mExportHandlerThread.getLooper());
        mImageThread = new HandlerThread("ImagesHandle");
        mImageThread.start();
        mImageHandler = new Handler(mImageThread.getLooper());
        // initData splits the image. For path and URI sources it also builds the pager right away,
        // while a URL source builds it later on the UI thread.
        initData();
        navigateToAiScreen();
        onClickSaveButton();
        onClickBackButton();
        onClickShareButton();
        onClickInstaShare();
        onClickMoreButton();
        if (!mResultViewModel.isPaidUser()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shakeAnimation();
                }
            }, 2000);
        }
    }


    public void navigateToAiScreen() {
        mActivityBinding.navigateToChatGpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();


    }

    /**
     * Creates the banner view in code, replacing anything already in the container, and sizes it
     * adaptively before requesting an ad.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_quarinia_banner));
        mActivityBinding.bannerAdView.removeAllViews();
        mActivityBinding.bannerAdView.addView(adView);
        // getAdSize measures the container, which may still have zero width this early in
        // onCreate. In that case the full screen width is used.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = mActivityBinding.bannerAdView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, truncated toward zero. For example, 1080
        // px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Every project type, including null and unknown values, opens SlideCanvasActivity. CLEAR_TOP
     * reuses an instance already in the back stack and clears the activities above it, and this
     * screen then finishes.
     */
    public void startCanvasActivity() {
        Bundle bundle = new Bundle();
        Intent intent;
        if (mProjectType != null) {
            switch (mProjectType) {
                case "carousel_normal_project":
                default:
                    intent = new Intent(this, SlideCanvasActivity.class);
                    break;
            }
        } else {
            intent = new Intent(this, SlideCanvasActivity.class);
        }
        bundle.putString("isFrom", "RESULT");
        bundle.putLong("projectId", mProjectId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        finish();
    }


    @Override
    public void onBackPressed() {
        // With a loaded interstitial, Back only shows the ad. Navigation then continues from the
        // ad's dismiss callback, or from its failed-to-show callback.
        if (!mResultViewModel.isPaidUser() && mInterstitialAd != null) {
            showInterstitial();
        } else {
            onBackButtonPressed();
        }
    }

    /**
     * Every Back path ends here, including both interstitial callbacks. A non-project result
     * returns to the canvas, while a project result just closes.
     */
    public void onBackButtonPressed() {
        if (!isProject) {
            startCanvasActivity();
        } else {
            finish();
        }
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void navigateToSplashScreen() {
        // Home is opened with false as its flag. This screen finishes, so Back from home does not
        // return here.
        startActivity(HomeActivity.newIntent(this, false));
        finish();
    }

    /**
     * The review flow is launched only if the request for review info succeeded. A failed request
     * and the flow's outcome are both ignored, and completion of the flow does not reveal whether
     * a review was left.
     */
    private void requestInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(ResultActivity.this);
        // We can get the ReviewInfo object
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(ResultActivity.this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {

                });
            }
        });
    }

    public void onClickSaveButton() {
        mActivityBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No slices yet while the image downloads, or after it failed to decode.
                if (mImageSlices == null) {
                    Toast.makeText(ResultActivity.this, "Result is not ready", Toast.LENGTH_LONG).show();
                    return;
                }
                showExportPopUp();
            }
        });
    }

    public void onClickBackButton() {
        mActivityBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClickShareButton() {
        mActivityBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageSlices == null) {
                    Toast.makeText(ResultActivity.this, "Result is not ready", Toast.LENGTH_LONG).show();
                    return;
                }
                // The panel replaces the share button, which is made invisible rather than gone,
                // so the layout does not shift.
                mActivityBinding.sharePanel.setVisibility(View.VISIBLE);
                mActivityBinding.share.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void onClickInstaShare() {
        mActivityBinding.instaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToInstagaram();
            }
        });
    }

    public void onClickMoreButton() {
        mActivityBinding.moreShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharedOptions();
            }
        });
    }

    @Override
    public void showExportPopUp() {
        Log.d("OGRA", "showExportPopUp");
        // Marks the next write as a save, so the FileWritterTask that saveLocally starts ends with
        // the save message rather than a share. Any earlier export dialog is removed before a new
        // one is shown under the same tag. The transaction goes on the back stack, so Back closes
        // the dialog first.
        isToBeShared = false;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("export");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        mExportDialogFragment = ExportDialogFragment.newInstance();
        mExportDialogFragment.show(ft, "export");
        mActivityBinding.sharePanel.setVisibility(View.INVISIBLE);
    }


    @Override
    public void navigateToInstagaram() {
        mSharingType = SharingType.INSTAGRAM;
        showProgressDialogue();
        isToBeShared = true;
        // The folder name is untitled plus a random double, for example untitled0.7312, so each
        // share writes into a fresh folder under Pictures.
        new FileWritterTask("JPEG", "untitled" + Math.random(), this, mImageSlices).execute(null, null, null);
    }

    private void showProgressDialogue() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("export");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
    }

    @Override
    public void initiateSavingImages() {
        // Only clears the isRewarded preference.
        SharedPreferncesUtils.insertItemIntoPref(this, "isRewarded", false);
    }

    @Override
    public void navigateToCanvas() {
        // Goes through onBackPressed, so an unpaid user with a loaded interstitial sees it before
        // the canvas opens.
        isBackCanvasPressed = true;
        SharedPreferncesUtils.insertItemIntoPref(this, "isRewarded", false);
        onBackPressed();
    }

    @Override
    public void navigateToFaceBook() {
        showProgressDialogue();
        mSharingType = SharingType.FACEBOOK;
        isToBeShared = true;
        new FileWritterTask("JPEG", "untitled" + Math.random(), this, mImageSlices).execute(null, null, null);
    }

    @Override
    public void navigateToLinkedIn() {
        showProgressDialogue();
        isToBeShared = true;
        mSharingType = SharingType.LINKEDIN;
        new FileWritterTask("JPEG", "untitled" + Math.random(), this, mImageSlices).execute(null, null, null);
    }

    @Override
    public void showSharedOptions() {
        showProgressDialogue();
        isToBeShared = true;
        mSharingType = SharingType.MORE;
        new FileWritterTask("JPEG", "untitled" + Math.random(), this, mImageSlices).execute(null, null, null);
    }

    private void shareTheResult(ArrayList<Uri> uriList) {
        Log.e("saVw", "shareTheResult");
        // Dispatches on the target set by the share entry point. Each case receives the same list
        // of content URIs, in slice order.
        switch (mSharingType) {
            case INSTAGRAM:
                shareResultToInstagram(uriList);
                break;
            case FACEBOOK:
                shareResultToFacebook(uriList);
                break;
            case LINKEDIN:
                shareResultToLinkedIn(uriList);
                break;
            case MORE:
                sharingImages(uriList);
                break;
        }
    }

    /**
     * Reuses the installed app's launch intent, turning it into a multi-image send pinned to that
     * package. If the app is missing, or no activity accepts the send, a browser view of the
     * service's web address opens instead.
     */
    private void shareResultToInstagram(ArrayList<Uri> uriList) {
        if (isInstagramInstalled()) {
            try {
                PackageManager pm = this.getPackageManager();
                Intent openInInsta = pm.getLaunchIntentForPackage("com.instagram.android");
                openInInsta.setAction(Intent.ACTION_SEND_MULTIPLE);
                openInInsta.setType("image/*");
                openInInsta.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                String insapp = "com.instagram.android";
                openInInsta.setPackage(insapp);
                startActivity(openInInsta);
            } catch (ActivityNotFoundException anfe) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.instagram.com"));
                startActivity(sendIntent);
            }
        } else {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.instagram.com"));
            startActivity(sendIntent);
        }
    }

    /**
     * Same approach: the app's launch intent is rewritten to a multi-image send, and without the
     * app a browser opens on the service's web address.
     */
    private void shareResultToFacebook(ArrayList<Uri> uriList) {
        if (isFacebookInstalled()) {
            PackageManager pm = this.getPackageManager();
            Intent openInFb = pm.getLaunchIntentForPackage("com.facebook.katana");
            openInFb.setAction(Intent.ACTION_SEND_MULTIPLE);
            openInFb.setType("image/*");
            openInFb.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            startActivity(openInFb);

        } else {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"));
            startActivity(sendIntent);
        }

    }

    /**
     * A SEND_MULTIPLE intent pinned to the package, carrying the whole uri list as EXTRA_STREAM.
     */
    private void shareResultToLinkedIn(ArrayList<Uri> uriList) {
        if (isLinkedinInstalled()) {
            Intent openInLinkendn = new Intent();
            openInLinkendn.setType("image/*");
            openInLinkendn.setAction(Intent.ACTION_SEND_MULTIPLE);
            openInLinkendn.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            String lipp = "com.linkedin.android";
            openInLinkendn.setPackage(lipp);
            startActivity(openInLinkendn);

        } else {
            // Without the app installed, a browser view is opened instead of sending the images.
            Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.linkedin.com/profile/view?id=you"));
            startActivity(openInBrowser);
        }
    }

    /**
     * Returns false only when the package manager throws NameNotFoundException for the package
     * name. The two checks below follow the same pattern for their own packages.
     */
    private boolean isInstagramInstalled() {
        boolean found = true;
        try {
            getPackageManager().getApplicationInfo("com.instagram.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;

    }

    private boolean isFacebookInstalled() {
        boolean found = true;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;

        }
        return found;
    }

    private boolean isLinkedinInstalled() {
        boolean found = true;
        try {
            getPackageManager().getApplicationInfo("com.linkedin.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    public void showSaveCompleteNotiifcation(String pathName) {
        // Dismisses the export dialog even after the activity's state has been saved. The path
        // text then stays visible for 8000 ms, after which it is hidden and the share button is
        // re-enabled with a black background, the same reset that close performs.
        if(mExportDialogFragment!=null){
            mExportDialogFragment.dismissAllowingStateLoss();
        }
        mActivityBinding.saveToastTV.setVisibility(View.VISIBLE);
        mActivityBinding.sharePanel.setVisibility(View.INVISIBLE);
        mActivityBinding.saveToastTV.setText("Your Project has been saved at " + pathName);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivityBinding.saveToastTV.setVisibility(View.INVISIBLE);
                mActivityBinding.share.setEnabled(true);
                mActivityBinding.share.setBackgroundColor(Color.parseColor("#000000"));
            }
        }, 8000);
        overridePendingTransition(R.anim.bottom_up, R.anim.nothing);

    }

    /**
     * A save or share whose files could not be written closes the export dialog and says so,
     * instead of the save message.
     */
    private void showSaveError() {
        if (mExportDialogFragment != null) {
            mExportDialogFragment.dismissAllowingStateLoss();
        }
        Toast.makeText(this, "Error While Saving", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child result with RESULT_CLOSE_ALL closes this screen too, whatever the request
        // code.
        if (resultCode == RESULT_CLOSE_ALL) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initiateSharingPics() {
        mActivityBinding.sharePanel.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Each extra is read only when present, so a missing key leaves its field at the default
        // of 0, false or null.
        if (getIntent().hasExtra("sliceCount")) {
            this.mSliceCount = getIntent().getIntExtra("sliceCount", 1);
        }
        if (getIntent().hasExtra("isProject")) {
            this.isProject = getIntent().getBooleanExtra("isProject", false);
        }
        if (getIntent().hasExtra("canvasRatio")) {
            this.mSelectedAspectRatioType = getIntent().getStringExtra("canvasRatio");
            // Tile sizes depend on mDeviceWidth, which onCreate sets before calling this.
            this.mTileDimens = AspectRatioUtils.
                    returnTileDomensssions(this.mDeviceWidth, mSelectedAspectRatioType);
        }
        if (getIntent().hasExtra("projectId")) {
            this.mProjectId = getIntent().getLongExtra("projectId", 0);
        }
        // The image source is chosen in this order: fileName, then sourceUrl, then the intent
        // data. Path and URI sources are decoded on the UI thread and the pager is built at once,
        // while a URL source builds the pager asynchronously.
        if (getIntent().hasExtra("fileName")) {
            this.mOriginalFilename = getIntent().getStringExtra("fileName");
            splitImageFromPath();
            initViewPager();
        } else if (getIntent().hasExtra("sourceUrl")) {
            this.mSourceUrl = getIntent().getStringExtra("sourceUrl");
            Log.e("server", "mSourceUrl" + mSourceUrl);
            splitImagesFromServerUrl();
        } else {
            this.mOriginalUri = getIntent().getData();
            Log.e("result", "mOriginalUri" + mOriginalUri);
            splitImageFromUri();
            initViewPager();
        }
    }

    /**
     * The download and decode run on the image thread. The bitmap is split and the pager is built
     * on the UI thread. Any exception during fetch or decode, or a body that does not decode as an
     * image, only shows its message as a toast, and the pager is not built.
     */
    private void splitImagesFromServerUrl() {
        mImageHandler.post(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mSourceUrl);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setDoInput(true);
                    con.connect();
                    // BitmapFactory returns null for data it cannot decode. That case is turned
                    // into an IOException, so the catch shows its message.
                    Bitmap mBitmap = BitmapFactory.decodeStream(con.getInputStream());
                    if (mBitmap == null) {
                        throw new IOException("Error While Fetching Result");
                    }
                    // Splitting and building the pager are done on the UI thread because they
                    // write mImageSlices and touch views.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            splitBitmap(mBitmap);
                            initViewPager();
                        }
                    });
                } catch (Exception e) {
                    final String str = e.getMessage();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showServerUrlError(str);
                        }
                    });
                }
            }
        });
    }

    private void showServerUrlError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    private void initViewPager() {
        // The pager is as tall as a slide, mTileDimens[1], and the dots sit just below it.
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 14 is CENTER_HORIZONTAL. An in-app
        // review is requested every time this runs.
        mActivityBinding.sliceContainer.setAdapter(new SlidingImageAdapter(this, mSliceCount, mDeviceWidth, mImageSlices, mSelectedAspectRatioType));
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-1, mTileDimens[1]);
        imageParams.topMargin = 0;
        mActivityBinding.sliceContainer.setLayoutParams(imageParams);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.topMargin = mTileDimens[1];
        params.addRule(14);
        mActivityBinding.tabDots.setLayoutParams(params);
        // Passing true keeps the dots in sync when the pager's adapter changes.
        mActivityBinding.tabDots.setupWithViewPager(mActivityBinding.sliceContainer, true);
        long timeInMillis = new Date().getTime();
        requestInAppReview();
    }

    /**
     * A missing file is logged as a result_exce event with its message and then rethrown
     * unchecked, which ends activity creation. Running out of memory is logged with reason OOM and
     * only shown as a toast.
     */
    private void splitImageFromPath() {
        try {
            Bitmap mBitmap = QuariNiaFileUtils.decodePathToBitmap(this, mOriginalFilename);
            if (mBitmap == null) {
                Toast.makeText(this, "Error While Fetching Result", Toast.LENGTH_LONG).show();
                return;
            }
            splitBitmap(mBitmap);
        } catch (FileNotFoundException e) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("reason", e.getMessage());
            AppEventLog.getsInstance().logEvents(hashMap, "result_exce");
            throw new RuntimeException(e);
        } catch (OutOfMemoryError e) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("reason", "OOM");
            AppEventLog.getsInstance().logEvents(hashMap, "result_exce");
            Toast.makeText(this, "Error While Cropping", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same handling as the path case, except that no FileNotFoundException is caught here.
     */
    private void splitImageFromUri() {
        try {
            Bitmap mBitmap = QuariNiaImageUtils.returnBitmapFromFileProviderUri(this, mOriginalUri);
            if (mBitmap == null) {
                Toast.makeText(this, "Error While Fetching Result", Toast.LENGTH_LONG).show();
                return;
            }
            splitBitmap(mBitmap);
        } catch (OutOfMemoryError e) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("reason", "OOM");
            AppEventLog.getsInstance().logEvents(hashMap, "result_exce");
            Toast.makeText(this, "Error While Cropping", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cuts the picture into mSliceCount columns of equal integer width at full height, left to
     * right. For example, 3240x1080 with 3 slices gives three 1080x1080 bitmaps starting at x 0,
     * 1080 and 2160. A 1000 px width with 3 slices gives 333 px slices, and the last column of
     * pixels is left out.
     */
    public void splitBitmap(Bitmap picture) throws OutOfMemoryError {
        int height = picture.getHeight();
        int picWidth = picture.getWidth();
        int sliceWidth = picWidth / this.mSliceCount;
        this.mImageSlices = new Bitmap[this.mSliceCount];
        int relativeStartXAxis = 0;
        if (this.mSliceCount == 1) {
            this.mImageSlices[0] = picture;
            return;
        }
        for (int i = 0; i < this.mSliceCount; i++) {
            this.mImageSlices[i] = Bitmap.createBitmap(picture, relativeStartXAxis, 0, sliceWidth, height);
            relativeStartXAxis += sliceWidth;
        }
    }

    @Override
    public void saveLocally(String fileName, String extension) {
        Log.e("pdfT", "extention-->" + extension);
        // Only the exact string PDF selects the PDF task, with fileName used as its folder. Every
        // other extension goes to FileWritterTask, which writes PNG for PNG and JPEG otherwise.
        // Because showExportPopUp cleared isToBeShared, the image task ends with the save message.
        if (extension.equals("PDF")) {
            new PdfWritterTask(fileName).execute(null, null, null);
        } else {
            new FileWritterTask(extension, fileName, this, mImageSlices).execute(null, null, null);
        }
    }

    @Override
    public void close() {
        // Undoes the save message state at once, the same reset that the delayed runnable in
        // showSaveCompleteNotiifcation performs.
        mActivityBinding.saveToastTV.setVisibility(View.INVISIBLE);
        mActivityBinding.share.setEnabled(true);
        mActivityBinding.share.setBackgroundColor(Color.parseColor("#000000"));
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale of the stored language before onCreate runs, so
        // this screen's resources follow the app's language setting.
        super.attachBaseContext(LanguageManager.setLocale(newBase, LanguageManager.getLanguage(newBase)));
    }

    @Override
    public void shareImages() {

    }

    @Override
    public void showMoreOption(ProjectEntity response) {

    }

    public void shakeAnimation() {

    }

    private void sharingImages(ArrayList<Uri> imageUris) {
        // Generic multi-image send through the system chooser, used for the MORE target.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share Image to"));
    }

    public void goPremium() {
        // Opens the payment screen with the entry point and navigation source in its extras. This
        // screen stays open underneath.
        Bundle bundle = new Bundle();
        bundle.putString("payment_init", "create Project");
        bundle.putString("navigation_source", "PreviewWatermark");
        startActivity(PaymentActivity.newInent(this, bundle));
        overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
    }

    /**
     * Loads one interstitial into mInterstitialAd and sets a callback on it that routes both
     * dismissal and a failed show into onBackButtonPressed, so Back navigation resumes after the
     * ad. A failed load clears the field, so onBackPressed then navigates directly.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ad_unit_quarinia_intestritial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("gcm.n.tag", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (adHasBeenSeen) {
                                    adHasBeenSeen = false;
                                }
                                finish();
                                onBackButtonPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                onBackButtonPressed();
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
                        Log.d("gcm.n.tag", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Only shows the ad. Navigation is left to the callbacks set in loadInterstitialAd.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }


    /**
     * Each slice becomes one PDF page sized to its own pixel width and height. The file goes into
     * Documents/Quarinia/<folderName>. mPdfPath is set only on the first export. A failed write
     * is logged and shown as a toast instead of the save message.
     */
    private class PdfWritterTask extends AsyncTask<Void, Integer, String> {
        private String[] mSliceNameArray = new String[mSliceCount];
        private String mFolderName;

        PdfWritterTask(String folderName) {
            this.mFolderName = folderName;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Documents/Quarinia is created first, then the per-export folder inside it. The
            // results of mkdirs and mkdir are not checked, so a missing folder shows up only when
            // the write fails.
            File mediaStorage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + "Quarinia");
            mediaStorage.mkdirs();
            if (!mediaStorage.exists()) {
                mediaStorage.mkdirs();
            }
            File appDirectory = new File(mediaStorage, mFolderName);
            if (!appDirectory.exists()) {
                appDirectory.mkdir();
            }
            if (mPdfPath == null) {
                mPdfPath = mediaStorage.getPath();
            }
            PdfDocument pdfDocument = new PdfDocument();
            // Reads the activity's mImageSlices from the worker thread and appends one page per
            // slice, in slice order.
            for (int i = 0; i < mImageSlices.length; i++) {
                createPdf(mImageSlices[i], pdfDocument);
                Log.e("pdfT", "createPdf" + i);
            }
            File pdfFileName = QuariNiaFileUtils.returnOutPutPdfFileName(appDirectory);
            boolean isWritten = false;
            try {
                // Writing happens after every page is finished, because PdfDocument accepts
                // writeTo only when no page is open.
                pdfDocument.writeTo(new FileOutputStream(pdfFileName));
                isWritten = true;
                Log.e("pdfT", "document.writeTo");
            } catch (IOException e) {
                Log.e("pdfT", "IOException" + e.getMessage());
                e.printStackTrace();
            }
            // The document is closed whether or not the write succeeded, which releases its pages.
            pdfDocument.close();
            final boolean isSaved = isWritten;
            // The outcome is posted to the UI thread from doInBackground rather than returned, so
            // onPostExecute plays no part.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSaved) {
                        showSaveCompleteNotiifcation("Document/Quarinia");
                    } else {
                        showSaveError();
                    }
                }
            });
            return null;
        }

        /**
         * Each page takes the bitmap's pixel size in PDF points, and the slice is drawn at the
         * origin without scaling. For example, a 1080x1350 slice gives a 1080x1350 page.
         */
        private void createPdf(Bitmap bitmap, PdfDocument pdfDocument) {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                    bitmap.getHeight(), 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            page.getCanvas().drawBitmap(bitmap, 0.0f, 0.0f, null);
            pdfDocument.finishPage(page);
        }
    }

    /**
     * Writes every given bitmap to the shared image collection. Then, unless isAiBgRemove is set,
     * it either shares the resulting URIs or shows the save message, both on the UI thread. Any
     * exception during the writes stops further writes and shows the save error instead.
     */
    public class FileWritterTask extends AsyncTask<Void, Integer, String> {

        private String[] mSliceNameArray;
        private String mFileExtenstion;
        private String mFolderName;
        private Bitmap[] imageSlices;
        private Context context;

        private Uri mJpegUri[];
        private Uri mPngUri[];

        /**
         * When true, the files are written but nothing is posted to the UI afterwards. The
         * four-argument constructor passes false.
         */
        private final boolean isAiBgRemove;
        public FileWritterTask(String extention, String folderName, Context context, Bitmap[] imageSlices) {
            this(extention,folderName,context,imageSlices,false);

        }
        public FileWritterTask(String extention, String folderName, Context context,
                               Bitmap[] imageSlices,boolean isAiBgRemove) {
            // The arrays are sized from imageSlices, so mImageSlices must be split before any save
            // or share starts a task. The save and share buttons check that.
            this.mSliceNameArray = new String[imageSlices.length];
            this.mFileExtenstion = extention;
            this.mFolderName = folderName;
            this.imageSlices = imageSlices;
            this.context = context;
            this.isAiBgRemove = isAiBgRemove;
            mJpegUri = new Uri[imageSlices.length];
            mPngUri = new Uri[imageSlices.length];
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                // Only the exact string PNG selects PNG. Any other extension, such as JPEG, is
                // written as JPEG.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                if (mFileExtenstion.equals("PNG")) {
                    compressFormat = Bitmap.CompressFormat.PNG;
                }
                // Slices are written in order. Only the array that matches the extension is
                // filled, and the share list later reads that same array.
                for (int i = 0; i < imageSlices.length; i++) {
                    if (mFileExtenstion.equals("PNG")) {
                        if (mPngUri[i] != null) {
                            break;
                        } else {
                            mPngUri[i] = insertImage(context.getContentResolver(), imageSlices[i],
                                    mFolderName, compressFormat, mFolderName + "Images");
                        }
                    } else {
                        if (mJpegUri[i] != null) {
                            break;
                        } else {
                            mJpegUri[i] = insertImage(context.getContentResolver(), imageSlices[i],
                                    mFolderName, compressFormat, mFolderName + "Images");
                        }
                    }
                }
                if(!isAiBgRemove){
                    // isToBeShared is the activity's field, read here on the worker thread after
                    // all writes are done.
                    if (isToBeShared) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // The list is built on the UI thread, in slice order.
                                ArrayList<Uri> uriList = new ArrayList<>();
                                if (mFileExtenstion.equals("PNG")) {
                                    for (int j = 0; j < mPngUri.length; j++) {
                                        uriList.add(mPngUri[j]);
                                    }
                                } else {
                                    for (int j = 0; j < mJpegUri.length; j++) {
                                        uriList.add(mJpegUri[j]);
                                    }
                                }
                                shareTheResult(uriList);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showSaveCompleteNotiifcation("Pictures");
                            }
                        });
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSaveError();
                    }
                });
            }
            return null;
        }


        /**
         * On API 29 and up, inserts a pending row under Pictures/ plus folderName named after the
         * current milliseconds with the lower-cased extension, for example a name ending in .jpeg
         * for JPEG. It writes through the resolver's stream and then clears IS_PENDING so other
         * apps see only the finished file. Below 29 it writes a file into the folder from
         * returnAppDirectory and registers that path through the DATA column. Returns the URI from
         * insert.
         */
        public Uri insertImage(ContentResolver cr,
                               Bitmap source,
                               String folderName,
                               Bitmap.CompressFormat format,
                               String description
        ) throws IOException {
            Uri insertImageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentValues values = getContentValues();
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName);
                values.put(MediaStore.MediaColumns.IS_PENDING, true);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()) + "." + mFileExtenstion.toLowerCase());
                // RELATIVE_PATH and IS_PENDING are introduced in API 29.
                final Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                insertImageUri = uri;
                if (uri != null) {
                    if (mFileExtenstion.equals("PNG")) {
                        saveImageToStream(source, cr.openOutputStream(uri), Bitmap.CompressFormat.PNG);
                    } else {
                        saveImageToStream(source, cr.openOutputStream(uri), Bitmap.CompressFormat.JPEG);
                    }
                    // IS_PENDING goes back to false only after the stream has been written and
                    // closed. A write failure throws before this point, so the row stays pending.
                    values.put(MediaStore.Images.Media.IS_PENDING, false);
                    cr.update(uri, values, null, null);
                }
            } else {
                File appDirectory = QuariNiaFileUtils.returnAppDirectory(folderName);
                if (!appDirectory.exists()) {
                    appDirectory.mkdirs();
                }
                String fileName = String.valueOf(System.currentTimeMillis()) + "." + mFileExtenstion.toLowerCase();
                File file = new File(appDirectory, fileName);
                if (mFileExtenstion.equals("PNG")) {
                    saveImageToStream(source, new FileOutputStream(file), Bitmap.CompressFormat.PNG);
                } else {
                    saveImageToStream(source, new FileOutputStream(file), Bitmap.CompressFormat.JPEG);
                }
                if (file.getAbsolutePath() != null) {
                    final ContentValues values = getContentValues();
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    // .DATA is deprecated in API 29
                    insertImageUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
            return insertImageUri;
        }

        /**
         * The MIME type follows the extension by the same PNG check. DATE_ADDED is stored in
         * seconds and DATE_TAKEN in milliseconds, as those media store columns expect.
         */
        private ContentValues getContentValues() {
            final ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, mFileExtenstion.equals("PNG") ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            return values;
        }

        private void saveImageToStream(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat imageFormat) throws IOException {
            if (outputStream != null) {
                boolean isWritten;
                try {
                    // Quality 100 affects only JPEG, because PNG is lossless. This method closes
                    // the stream. A null stream is skipped. A failed write is thrown on, so the
                    // task shows the error instead of the save message.
                    isWritten = bitmap.compress(imageFormat, 100, outputStream);
                    outputStream.close();
                } catch (Exception e) {
                    isWritten = false;
                    e.printStackTrace();
                }
                if (!isWritten) {
                    throw new IOException("Image not written");
                }
            }
        }

        @Override
        protected void onProgressUpdate(final Integer... progress) {
        }


        /**
         * Adds nothing to the superclass. All results are delivered by the runOnUiThread calls
         * inside doInBackground.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }


}
