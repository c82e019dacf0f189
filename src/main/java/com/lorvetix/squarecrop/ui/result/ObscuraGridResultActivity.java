/*
 * Loads a photo given as the intent data, cuts it into a grid of slices with one to three rows and
 * one to three columns, shows the slices in a grid, and lets the user save or share them. onCreate
 * reads the row, column and project extras and then calls cropImage before initViews, because
 * initViews hands the filled mBitmap-slice array (mImageBitmap) to the adapter; that order is
 * needed. Saving and sharing run on AsyncTasks that write files off the main thread and report
 * back through runOnUiThread. The fields isToBeShared and mSharingType are set before a
 * FileWritterTask starts, and they decide whether it ends in a share intent or a saved message.
 * Free users get banner and interstitial ads, and back navigation goes through a loaded
 * interstitial; a payment result hides the watermark button and is passed back to the caller.
 */
package com.lorvetix.squarecrop.ui.result;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityObscuraGridResultBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.result.data.SharingType;
import com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment;
import com.lorvetix.squarecrop.ui.splash.SplashActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.adapter.grid.GridResultAdapter;
import com.quarinia.obscura.view.fragment.result.ResultDialogueFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

public class ObscuraGridResultActivity extends BaseActivity<ActivityObscuraGridResultBinding, HomeViewModel>
        implements ResultDialogueFragment.OnResultDialogurFrgmentListener, GridResultAdapter.onResultOptionVisibltReqListener, ExportDialogFragment.IExportDialogueListener, ResultNavigator {

    public static final int RESULT_CLOSE_ALL = 121;
    /**
     * Assigned only in getViewModel. onCreate calls isPaidUser on it right after super.onCreate,
     * so it needs getViewModel to have run by then.
     */
    private HomeViewModel mHomeViewModel;
    private ImageView backButton, homeIcon;
    private Button shareButton, removeWatermark;
    private ImageView shareInstagram;
    private TextView shareMoreOption, saveToastTV;
    private LinearLayout sharePanel;

    private AdView mAdView;

    /**
     * Stays null until the load callback stores an ad, and is set back to null when loading fails.
     * onBackPressed uses null to decide between showing the ad and closing at once.
     */
    private InterstitialAd mInterstitialAd;
    @Inject
    ViewModelProviderFactory factory;
    /**
     * The photo URI taken from the intent data; cropImage reads the full bitmap from it.
     */
    private Uri mPhotoUri;

    /**
     * One slice per grid cell in row-major order, so slot = row × columns + column. For a 2×3
     * grid, slot 4 is row 1, column 1. The same array goes to the adapter and to every writer
     * task.
     */
    private Bitmap[] mImageBitmap;
    private Uri[] mImageUri;
    private GridResultAdapter mGridAdapter;
    /**
     * The slot last picked in the grid through showItemAt. The single-slice actions
     * onShareInstagram and onSaveGallerryRequest act on it.
     */
    private int mCurrentIndex;
    private String mPdfPath;
    /**
     * Optional string extra; startCanvasActivity picks the canvas screen from it and also handles
     * null.
     */
    private String mProjectType;
    /**
     * Stays 0 when the intent has no projectId extra, and that 0 is what startCanvasActivity
     * forwards.
     */
    private long mProjectId;
    private boolean isProject = false;
    private ActivityObscuraGridResultBinding mActivityBinding;
    private RewardedAd mRewardedAd;
    private AdView adView;

    @Override
    public HomeViewModel getViewModel() {
        // Built through the injected factory. ViewModelProviders returns the same instance for
        // this activity on every call, so calling this again does not replace the model.
        mHomeViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        return mHomeViewModel;
    }

    /**
     * Read from the extras in onCreate. getInt gives 0 when the key is missing, and then both
     * slice arrays have length 0.
     */
    private int mRowCount;
    private int mColumnCount;
    /**
     * Set to true by each share entry point and to false by showExportPopUp. FileWritterTask reads
     * it on its worker thread after writing, so the value at that moment decides between sharing
     * and the saved message.
     */
    private boolean isToBeShared;
    private ExportDialogFragment mExportDialogFragment;
    /**
     * Chooses the target app in shareTheResult. Every share entry point sets it before it starts
     * the writer task.
     */
    private SharingType mSharingType;
    /**
     * Set from the payment screen's result and sent back to this activity's caller by
     * setUpgradeResult.
     */
    private boolean userUpgradeResult;
    RecyclerView  mSelectionRecycler;
    CardView mImageCard;
    private FrameLayout mGridRuler;
    /**
     * In onCreate both mCurrentWidth and mCurrentHeight take the screen width, which makes the
     * image card and its ruler square.
     */
    private int mCurrentWidth;
    private int mCurrentHeight;
    /**
     * Width and height of one grid cell, a third of the screen width each; for example 1080 px
     * gives 360 px. They are passed to the adapter.
     */
    private int mRowItemWidth;
    private int mRowItemHeight;
    TextView mResetButton, mInstaButton, mSaveButton;


    private Handler mExportHandler;
    /**
     * Only ever set back to false, in the dismiss callbacks of both ad types.
     */
    private boolean adHasBeenSeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from the base class and is needed below for the banner container and
        // the watermark button.
        mActivityBinding = getViewDataBinding();
        // Only free users request an interstitial. For paid users mInterstitialAd stays null, so
        // back closes the screen at once.
        if (!mHomeViewModel.isPaidUser()) {
            loadInterstitialAd();
        }
        // INVISIBLE rather than GONE keeps the banner's space in the layout for paid users, so the
        // views around it keep their positions.
        if (!mHomeViewModel.isPaidUser()) {
            loadBanner();
            mActivityBinding.bannerAdView.setVisibility(View.VISIBLE);

        } else {
            mActivityBinding.bannerAdView.setVisibility(View.INVISIBLE);
        }
        mProjectType = getIntent().getStringExtra("projectType");
        // The extra is read only when present, so mProjectId keeps its default 0 otherwise.
        if (getIntent().hasExtra("projectId")) {
            mProjectId = getIntent().getLongExtra("projectId", 0);
        }
        mSelectionRecycler = findViewById(R.id.selectionRecycler);
        mImageCard = findViewById(R.id.imageCard);
        mGridRuler = findViewById(R.id.gridContainer);
        mResetButton = findViewById(R.id.reset_button);
        mSaveButton = findViewById(R.id.save_button);
        backButton = findViewById(R.id.backIcon);
        homeIcon = findViewById(R.id.homeIcon);
        removeWatermark = findViewById(R.id.removeWaterMarkButton);
        saveToastTV = findViewById(R.id.saveToastTV);
        sharePanel = findViewById(R.id.share_panel);
        shareButton = findViewById(R.id.share_button);
        shareInstagram = findViewById(R.id.instaShare);
        shareMoreOption = findViewById(R.id.moreShare);
        // The completion listener does nothing, so no later step waits for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // Both sizes come from widthPixels. For example, on a screen 1080 px wide the card becomes
        // 1080 × 1082 px and each cell 360 px.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        mCurrentHeight = displaymetrics.widthPixels;
        mCurrentWidth = displaymetrics.widthPixels;

        // Reset restarts the app at the splash screen in a new, cleared task.
        mResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToSplash();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHomeIconPressed();
            }
        });
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExportPopUp();
            }
        });
        // Free users get the payment screen with request code 1, which onActivityResult handles.
        // For paid users the button is removed from the layout.
        if (!mHomeViewModel.isPaidUser())
            removeWatermark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payment_init", "template home");
                    bundle.putString("navigation_source", "TemplateFragment");
                    startActivityForResult(PaymentActivity.newInent(getApplicationContext(), bundle), 1);
                    overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                }
            });
        else
            removeWatermark.setVisibility(View.GONE);
        // Tapping share swaps the share button for the panel of share targets.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePanel.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.INVISIBLE);
            }
        });
        shareInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToInstagaram();
            }
        });
        shareMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "More" writes every slice as JPEG into a new folder named "untitled" plus a
                // random number, so repeated shares do not reuse a folder. It then opens the
                // system chooser with all the URIs.
                showProgressDialogue();
                isToBeShared = true;
                mSharingType = SharingType.MORE;
                new FileWritterTask("JPEG", "untitled" + Math.random(), ObscuraGridResultActivity.this, mImageBitmap).execute(null, null, null);
            }
        });
        if (getIntent().getExtras() != null) {
            // getInt returns 0 for a missing key, so a missing row or column leaves the grid
            // empty.
            mRowCount = getIntent().getExtras().getInt("row");
            mColumnCount = getIntent().getExtras().getInt("column");
        }
        mPhotoUri = getIntent().getData();
        // Sized rows × columns, like the slice array built by cropImage.
        mImageUri = new Uri[mRowCount * mColumnCount];
        // cropImage must run before initViews, which passes mImageBitmap to the adapter. When the
        // photo cannot be read, cropImage calls finish, but the remaining setup below still runs
        // on empty slots.
        cropImage();
        // Loads an ad into the layout's adView for every user, whereas loadBanner above runs only
        // for free users.
        loadBanerAD();
        initLayoutWithLayoutValue();
        initRulerLineWithLayoutValue();
        initViews();
    }


    /**
     * Just finishes the screen. Both the plain back path and the interstitial's callbacks end
     * here.
     */
    public void onBackButtonPressed() {
        finish();
    }


    /**
     * A free user with a loaded interstitial sees it first, and the activity then closes from the
     * ad's dismiss or failed-to-show callback, not here.
     */
    @Override
    public void onBackPressed() {
        // For paid users, or when no interstitial has loaded yet or loading failed, the screen
        // closes at once.
        if (!mHomeViewModel.isPaidUser()) {
            if (mInterstitialAd != null) {
                showInterstitial();
            } else {
                onBackButtonPressed();
            }
        }else{
            onBackButtonPressed();
        }
    }

    /**
     * "template_dynamic_project" opens TemplateCanvasActivity; every other value, null included,
     * opens ObscuraCanvasActivity. The project id (0 when none was given) and isFrom = "RESULT" go
     * along. CLEAR_TOP brings back an existing instance of that canvas and removes the screens
     * above it, and this screen then finishes.
     */
    public void startCanvasActivity() {
        Bundle bundle = new Bundle();
        Intent intent;
        if (mProjectType != null) {
            switch (mProjectType) {
                case "normal_project":
                    intent = new Intent(this, ObscuraCanvasActivity.class);
                    break;
                case "template_dynamic_project":
                    intent = new Intent(this, TemplateCanvasActivity.class);
                    break;
                default:
                    intent = new Intent(this, ObscuraCanvasActivity.class);

            }

        } else {
            intent = new Intent(this, ObscuraCanvasActivity.class);
        }
        bundle.putString("isFrom", "RESULT");
        bundle.putLong("projectId", mProjectId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void onHomeIconPressed() {
        // Opens home without finishing, so this screen stays on the back stack under it.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void navigateToSplashScreen() {
        // Opens HomeActivity through its newIntent factory with false and closes this screen.
        startActivity(HomeActivity.newIntent(this, false));
        finish();
    }

    @Override
    public void navigateToInstagaram() {
        // The sharing type is set before the task starts, because the task reads it from
        // shareTheResult once the files are written. All slices are written as JPEG.
        mSharingType = SharingType.INSTAGRAM;
        showProgressDialogue();
        isToBeShared = true;
        new FileWritterTask("JPEG", "untitled" + Math.random(), ObscuraGridResultActivity.this, mImageBitmap).execute(null, null, null);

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
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_obscura_grid_result;
    }

    @Override
    public void initiateSharingPics() {

    }

    @Override
    public void navigateToCanvas() {

    }

    @Override
    public void shareImages() {

    }

    @Override
    public void showMoreOption(ProjectEntity response) {

    }

    @Override
    public void showSharedOptions() {

    }


    /**
     * Only stores false under the "isRewarded" preference; it writes no image.
     */
    @Override
    public void initiateSavingImages() {
        SharedPreferncesUtils.insertItemIntoPref(this, "isRewarded", false);

    }

    @Override
    public void navigateToFaceBook() {
        // Same flow as the other share targets: the type and isToBeShared are set, then every
        // slice is written as JPEG into a new random "untitled" folder before the share intent
        // opens.
        showProgressDialogue();
        mSharingType = SharingType.FACEBOOK;
        isToBeShared = true;
        new FileWritterTask("JPEG", "untitled" + Math.random(), ObscuraGridResultActivity.this, mImageBitmap).execute(null, null, null);

    }

    @Override
    public void navigateToLinkedIn() {
        // LinkedIn variant of the same write-then-share flow; shareResultToLinkedIn sends the URIs
        // to that app's package.
        showProgressDialogue();
        isToBeShared = true;
        mSharingType = SharingType.LINKEDIN;
        new FileWritterTask("JPEG", "untitled" + Math.random(), ObscuraGridResultActivity.this, mImageBitmap).execute(null, null, null);

    }

    @Override
    public void showExportPopUp() {
        Log.d("OGRA","showExportPopUp");
        // Clearing the flag makes a writer task started from this dialog end with the saved
        // message rather than a share.
        isToBeShared = false;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any earlier dialog with the "export" tag is removed in the same transaction, so only one
        // export dialog exists at a time.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("export");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // The reference is kept so that the save and error handlers can dismiss this dialog when a
        // write finishes.
        mExportDialogFragment = ExportDialogFragment.newInstance();
        mExportDialogFragment.show(ft, "export");
        sharePanel.setVisibility(View.INVISIBLE);

    }

    private void loadBanerAD() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the AdView from the layout, not the banner container that loadBanner fills.
        mAdView.loadAd(adRequest);

    }

    private void navigateToInstagram() {

        // Opens the installed app's launch screen with nothing attached. When the app is not
        // installed or cannot be started, the public web page opens in a browser instead.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com")));
            }

        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.instagram.com")));
        }

    }

    private void initLayoutWithLayoutValue() {
        // Width comes from mCurrentHeight and height from mCurrentWidth plus 2; both hold the
        // screen width. The card sits below the header, is centred between the parent's left and
        // right edges, and ends at the adView.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mCurrentHeight, mCurrentWidth + 2);

        // Integer division. For example, 1080 / 3 = 360 px per cell; any remainder is dropped.
        mRowItemWidth = mCurrentHeight / 3;
        mRowItemHeight = mCurrentWidth / 3;

        params.endToEnd = R.id.adView;
        params.topToBottom = R.id.headerContainer;
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        mImageCard.setLayoutParams(params);

    }

    private void initRulerLineWithLayoutValue() {
        // Draws four horizontal 1-px lines at offsets of 0, one, two and three thirds of the
        // width; for 1080 px these are 0, 360, 720 and 1080. The ruler is always 3 × 3, whatever
        // the row and column counts.
        for (int i = 0; i <= 3; i++) {
            View v = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mCurrentHeight, 1);
            params.setMargins(0, ((mCurrentWidth / 3) * (i)), 0, 0);
            v.setBackgroundColor(Color.parseColor("#fcfcfc"));
            v.setLayoutParams(params);
            mGridRuler.addView(v);
        }

        // Four vertical 1-px lines at the same offsets, placed by left margin instead of top
        // margin.
        for (int i = 0; i <= 3; i++) {
            View v = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, mCurrentHeight);
            params.setMargins(((mCurrentWidth / 3) * (i)), 0, 0, 0);
            v.setBackgroundColor(Color.parseColor("#fcfcfc"));
            v.setLayoutParams(params);
            mGridRuler.addView(v);
        }

    }

    private void navigateToSplash() {
        Intent intent = new Intent(ObscuraGridResultActivity.this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK starts the splash screen as the only activity of a fresh task,
        // which also removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Saves the first bitmap passed to it through MediaStore.insertImage, with the title "Pano
     * Slice" plus the current time in milliseconds. Nothing reports the result to the user.
     */
    private class ImageSaverTask extends AsyncTask<Bitmap, Void, Void> {

        @Override
        protected Void doInBackground(Bitmap... slices) {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            slices[0].compress(Bitmap.CompressFormat.PNG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), slices[0], "Pano Slice" + System.currentTimeMillis(), null);
            return null;
        }
    }



    @Override
    public void onShareInstagram() {
        // Runs on the main thread. It saves the selected slice to the gallery and then only
        // launches the app; the intent carries no image.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        mImageBitmap[mCurrentIndex].compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), mImageBitmap[mCurrentIndex], "Pano Slice" + System.currentTimeMillis(), null);
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com")));
            }

        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.instagram.com")));
        }
    }

    @Override
    public void onSaveGallerryRequest() {
        // Saves only the slice at mCurrentIndex, and does so off the main thread.
        new ImageSaverTask().execute(mImageBitmap[mCurrentIndex]);
    }

    @Override
    public void showItemAt(int index) {
        // The index is stored before the dialog opens, so the dialog's save and share callbacks
        // act on this slice.
        mCurrentIndex = index;
        showResultFragment();
    }

    @Override
    public void saveLocally(String fileNamePrefix, String fileExtenstion) {
        Log.e("pdfT","extention-->"+fileExtenstion);

        // "PDF" puts all slices into one document. Any other value goes to FileWritterTask, which
        // writes PNG for "PNG" and JPEG for everything else. The prefix becomes the folder name.
        if (fileExtenstion.equals("PDF")) {
            new PdfWritterTask(fileNamePrefix).execute(null, null, null);
        } else {
            new FileWritterTask(fileExtenstion, fileNamePrefix, this, mImageBitmap).execute(null, null, null);
        }
    }

    /**
     * Writes each slice to the media store and keeps the resulting URI in the array for the chosen
     * format. It then shares the URIs, shows the saved message, or, in background-removal mode,
     * does nothing further.
     */
    public class FileWritterTask extends AsyncTask<Void, Integer, String> {
        private Context context;
        private Uri[] mJpegUri, mPngUri;
        private String[] mSliceNameArray;
        private Bitmap[] imageSlices;
        private String mFileExtenstion;
        private String mFolderName;
        private final boolean isAiBgRemove;

        public FileWritterTask(String extension, String folderName, Context context, Bitmap[] slices) {
            // Delegates with isAiBgRemove false, so tasks built this way always end with a share
            // or a saved message.
            this(extension, folderName, context, slices, false);
        }

        public FileWritterTask(String extension, String folderName, Context context, Bitmap[] slices, boolean isAiBgRemove) {
            // The URI arrays are new for each task and match the slice count, so every slot starts
            // null.
            mSliceNameArray = new String[slices.length];
            mFileExtenstion = extension;
            mFolderName = folderName;
            imageSlices = slices;
            this.context = context;
            this.isAiBgRemove = isAiBgRemove;
            mJpegUri = new Uri[slices.length];
            mPngUri = new Uri[slices.length];
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Only a default: insertImage chooses PNG or JPEG again from mFileExtenstion.
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                if (mFileExtenstion.equals("PNG")) {
                    format = Bitmap.CompressFormat.PNG;
                }

                // Slices are written in slot order. In a new task every slot starts null, so each
                // slice is inserted once; a slot that was already filled would stop the loop.
                for (int i = 0; i < imageSlices.length; i++) {
                    if (mFileExtenstion.equals("PNG")) {
                        if (mPngUri[i] != null) {
                            break;
                        }
                        // The folder name serves as both the title, which names the folder, and as
                        // the base of the description.
                        mPngUri[i] = insertImage(context.getContentResolver(), imageSlices[i], mFolderName, format, mFolderName + "Images");

                    } else {
                        if (mJpegUri[i] != null) {
                            break;
                        }
                        mJpegUri[i] = insertImage(context.getContentResolver(), imageSlices[i], mFolderName, format, mFolderName + "Images");
                    }

                }

                // In background-removal mode the task writes the files and then posts nothing to
                // the UI.
                if (!isAiBgRemove) {
                    if (isToBeShared) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Built in slot order on the main thread. A slot whose insert
                                // returned null adds a null entry to the list.
                                ArrayList<Uri> imageUris = new ArrayList<>();
                                if (mFileExtenstion.equals("PNG")) {
                                    for (int i = 0; i < mPngUri.length; i++) {
                                        imageUris.add(mPngUri[i]);
                                    }
                                } else {
                                    for (int i = 0; i < mJpegUri.length; i++) {
                                        imageUris.add(mJpegUri[i]);
                                    }
                                }
                                shareTheResult(imageUris);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // "Pictures" is the label shown in the toast, not a full path.
                                showSaveCompleteNotiifcation("Pictures");
                            }
                        });
                    }

                }
            } catch (Exception e) {
                // Any failure, including an IOException from insertImage, ends the task here, and
                // the error is shown instead of the share or the save message.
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
         * Saves one slice and returns its content URI, or null when the media store rejects the
         * insert. On API 29 and later the title names the folder under Pictures; on older versions
         * it names the folder from QuariNiaFileUtils.
         */
        public Uri insertImage(ContentResolver cr, Bitmap bm, String title, Bitmap.CompressFormat compressFormat, String description) throws IOException {

            // Stays null; the platform branches below return their own URI.
            Uri url = null;

            // From API 29 the entry is created through MediaStore with a relative path; older
            // versions write a file directly and then register it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = getContentValues();
                // For example, the title "untitled0.42" gives Pictures/untitled0.42. Every slice
                // of one task goes into the same folder.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + title);
                values.put(MediaStore.Video.Media.IS_PENDING, true);
                // The display name is the current time in milliseconds plus the lowercased
                // extension, for example "<millis>.jpeg" for JPEG.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()) + "." + mFileExtenstion.toLowerCase());
                // RELATIVE_PATH and IS_PENDING are introduced in API 29.

                Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // When the insert returns null, nothing is written and null goes back to the loop.
                if (uri != null) {
                    if (mFileExtenstion.equals("PNG")) {
                        saveImageToStream(bm, cr.openOutputStream(uri), Bitmap.CompressFormat.PNG);
                    } else {
                        saveImageToStream(bm, cr.openOutputStream(uri), Bitmap.CompressFormat.JPEG);
                    }
                    // Clearing the pending flag after the stream is closed makes the finished file
                    // visible to other apps. The update resends all of the values.
                    values.put(MediaStore.Video.Media.IS_PENDING, false);
                    cr.update(uri, values, null, null);
                }

                return uri;
            } else {

                // Before API 29 the file goes into the folder that QuariNiaFileUtils returns for
                // the title.
                File directory = QuariNiaFileUtils.returnAppDirectory(title);

                // The mkdirs result is not checked. If the folder is missing, the FileOutputStream
                // below throws FileNotFoundException, an IOException, which ends the task with the
                // error toast.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                String fileName = String.valueOf(System.currentTimeMillis()) + "." + mFileExtenstion.toLowerCase();
                File file = new File(directory, fileName);
                if (mFileExtenstion.equals("PNG")) {
                    saveImageToStream(bm, new FileOutputStream(file), Bitmap.CompressFormat.PNG);
                } else {
                    saveImageToStream(bm, new FileOutputStream(file), Bitmap.CompressFormat.JPEG);
                }
                if (file.getAbsolutePath() != null) {
                    ContentValues values = getContentValues();
                    // Registers the written file by its absolute path in the DATA column, so the
                    // gallery lists it.
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    return uri;
                }
            }

            return url;
        }

        /**
         * MIME type follows the extension. DATE_ADDED is in seconds and DATE_TAKEN in
         * milliseconds; for example, 5,000 ms stores 5 and 5000.
         */
        private ContentValues getContentValues() {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, mFileExtenstion.equals("PNG") ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            return values;
        }

        private void saveImageToStream(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat compressFormat) throws IOException {
            // A null stream returns without writing and without throwing, so the caller treats
            // that slice as saved.
            if (outputStream != null) {
                boolean isWritten;
                try {
                    // Quality 100 gives the highest JPEG quality; PNG is lossless and ignores the
                    // value.
                    isWritten = bitmap.compress(compressFormat, 100, outputStream);
                    outputStream.close();
                } catch (Exception e) {
                    isWritten = false;
                    e.printStackTrace();
                }
                // A failed write is thrown on, so the task shows the error, not the save message.
                if (!isWritten) {
                    throw new IOException("Image not written");
                }
            }
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {

        }
    }


    /**
     * Writes all slices into one PDF, one page per slice in slot order, under Documents/Quarinia
     * and then the given folder name.
     */
    private class PdfWritterTask extends AsyncTask<Void, Integer, String> {
        /**
         * Sized to the slice count when the task is built; the PDF itself reads mImageBitmap as it
         * stands when the task runs.
         */
        private String[] mSliceNameArray;
        private String mFolderName;

        PdfWritterTask(String folderName) {
            mSliceNameArray = new String[mImageBitmap.length];
            mFolderName = folderName;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The root is Documents/Quarinia in public storage, and each export gets a subfolder
            // named by the user's prefix.
            File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + "Quarinia");
            root.mkdirs();
            if (!root.exists()) {
                root.mkdirs();
            }
            File directory = new File(root, mFolderName);
            if (!directory.exists()) {
                directory.mkdir();
            }
            // mPdfPath is set once per activity, to the Quarinia root rather than to the folder
            // of this export.
            if (mPdfPath == null)
                mPdfPath = root.getPath();
            // One page per slice in slot order; each page is exactly as large as its slice in
            // pixels.
            PdfDocument pdfDocument = new PdfDocument();
            for (int i = 0; i < mImageBitmap.length; i++) {
                createPdf(mImageBitmap[i], pdfDocument);
                Log.e("pdfT","createPdf"+i);
            }
            // The file name inside the export folder comes from QuariNiaFileUtils.
            File outPutFile = QuariNiaFileUtils.returnOutPutPdfFileName(directory);
            boolean isWritten = false;
            try {
                pdfDocument.writeTo(new FileOutputStream(outPutFile));
                isWritten = true;
                Log.e("pdfT","document.writeTo");
            } catch (IOException e) {
                Log.e("pdfT","IOException"+e.getMessage());
                e.printStackTrace();
            }
            // The document is closed whether or not the write succeeded, which releases the page
            // resources.
            pdfDocument.close();
            final boolean isSaved = isWritten;
            // The call inside resolves to this task's own showSaveCompleteNotiifcation, which
            // hides the activity method of the same name. A failed write is shown as a toast
            // instead.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSaved) {
                        showSaveCompleteNotiifcation("Document/Mural");
                    } else {
                        showSaveError();
                    }
                }
            });
            return null;
        }

        /**
         * Called on the main thread through runOnUiThread. It dismisses the export dialog, hides
         * the share panel, shows a toast, and hides saveToastTV after 8 seconds.
         */
        public void showSaveCompleteNotiifcation(String folderPathName) {
            Log.d("OGRA","showSaveCompleteNotiifcation");
            Log.d("OGRA","showSaveCompleteNotiifcation folderPathName1 = " + folderPathName);

            if (mExportDialogFragment != null)
                mExportDialogFragment.dismissAllowingStateLoss();
            Log.d("OGRA","showSaveCompleteNotiifcation folderPathName = " + folderPathName);
            sharePanel.setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), "Your project has been saved at" + folderPathName, Toast.LENGTH_LONG).show();
            // new Handler() binds to the looper of the calling thread, here the main thread, which
            // the view update needs.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveToastTV.setVisibility(View.INVISIBLE);
                }
            }, 8000);

        }

        /**
         * Draws the slice unscaled at the page origin, so the page and the image match pixel for
         * pixel.
         */
        private void createPdf(Bitmap slice, PdfDocument pdfDocument) {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(slice.getWidth(), slice.getHeight(), 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(slice, 0, 0, null);
            pdfDocument.finishPage(page);

        }
    }

    private void showResultFragment() {
        // Shows a new dialog each time with the tag "result"; its callbacks use mCurrentIndex.
        new ResultDialogueFragment().show(getSupportFragmentManager(), "result");
    }

    private void cropImage() {
        // Sized rows × columns. Only the nine combinations of 1 to 3 rows and 1 to 3 columns are
        // filled below; any other count leaves the slots null.
        mImageBitmap = new Bitmap[mRowCount * mColumnCount];
        Bitmap tempBitmap = null;
        try {
            // On IOException tempBitmap stays null.
            tempBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mPhotoUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A photo that cannot be read leaves nothing to split, so the screen closes with a toast.
        if (tempBitmap == null) {
            Toast.makeText(this, "Error While Fetching Result", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Bitmap bitmap = null;
        if (tempBitmap != null) {
            // Copies to a mutable bitmap and recycles the decoded one to free its pixels; the
            // slices are cut from the copy.
            bitmap = tempBitmap.copy(tempBitmap.getConfig(), true);
            tempBitmap.recycle();
        }
        // Each row and column pair matches at most one of these checks. For example, 2 rows and 3
        // columns runs split2X3grid.
        if (mRowCount == 1 && mColumnCount == 1) {
            mImageBitmap[0] = bitmap;
        }
        if (mRowCount == 1 && mColumnCount == 2) {
            split1X2grid(bitmap);
        }
        if (mRowCount == 1 && mColumnCount == 3) {
            split1X3grid(bitmap);
        }
        if (mRowCount == 2 && mColumnCount == 1) {
            split2X1grid(bitmap);
        }
        if (mRowCount == 2 && mColumnCount == 2) {
            split2X2grid(bitmap);
        }
        if (mRowCount == 2 && mColumnCount == 3) {
            split2X3grid(bitmap);
        }
        if (mRowCount == 3 && mColumnCount == 1) {
            split3X1grid(bitmap);
        }
        if (mRowCount == 3 && mColumnCount == 2) {
            split3X2grid(bitmap);
        }
        if (mRowCount == 3 && mColumnCount == 3) {
            split3X3grid(bitmap);
        }

    }

    /**
     * Slot i covers column i % 3 and row i / 3, with x = column × width / 3 and y = row × height /
     * 3. For example, on a 1000 × 1000 image each slice is 333 px and starts at 0, 333 or 666, so
     * the last pixel row and column are dropped.
     */
    private void split3X3grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;

                case 1:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 2:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * 2 / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);

                    break;
                case 4:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);

                    break;
                case 5:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * 2 / 3, bitmap.getHeight() / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);

                    break;
                case 6:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() * 2 / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);

                    break;
                case 7:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() * 2 / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 8:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * 2 / 3, bitmap.getHeight() * 2 / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
            }
        }
    }

    /**
     * One row, two columns: a left and a right half. A width of 1001 gives two halves of 500 px,
     * and the last column is dropped.
     */
    private void split1X2grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2, bitmap.getHeight());

                    break;
                case 1:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight());
                    break;
            }
        }
    }

    /**
     * One row, three columns: vertical strips starting at 0, width / 3 and 2 × width / 3, each
     * width / 3 wide and full height.
     */
    private void split1X3grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 3, bitmap.getHeight());
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight());

                    break;
                case 2:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * 2 / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight());

                    break;
            }
        }
    }

    /**
     * Two rows, one column: top and bottom halves of full width. An odd height loses its last row.
     */
    private void split2X1grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() / 2);

                    break;
                case 1:

                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2, bitmap.getWidth(), bitmap.getHeight() / 2);

                    break;
            }
        }
    }

    /**
     * Quadrants in the order top-left, top-right, bottom-left, bottom-right, which matches slot =
     * row × 2 + column.
     */
    private void split2X2grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
            }
        }
    }

    /**
     * Two rows, three columns: each slice is width / 3 by height / 2, and slot = row × 3 + column,
     * so slots 0 to 2 form the top row.
     */
    private void split2X3grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * 2 / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 4:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 2, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 5:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * 2 / 3, bitmap.getHeight() / 2, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
            }
        }
    }

    /**
     * Three rows, one column: full-width bands starting at 0, height / 3 and 2 × height / 3.
     */
    private void split3X1grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() / 3);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 3, bitmap.getWidth(), bitmap.getHeight() / 3);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() * 2 / 3, bitmap.getWidth(), bitmap.getHeight() / 3);
                    break;
            }
        }
    }


    /**
     * Three rows, two columns: each slice is width / 2 by height / 3, and slot = row × 2 + column,
     * so slots 4 and 5 form the bottom row.
     */
    private void split3X2grid(Bitmap bitmap) {
        for (int i = 0; i < mImageBitmap.length; i++) {
            switch (i) {
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);

                    break;
                case 4:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() * 2 / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 5:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() * 2 / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);

                    break;

            }
        }
    }


    private void initViews() {

        mImageCard = findViewById(R.id.imageCard);
        // The layout always has three spans, whatever the column count; the adapter gets the row
        // and column counts as well as the cell size.
        mSelectionRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mGridAdapter = new GridResultAdapter(this, mImageBitmap, mRowItemWidth, mRowItemHeight, mRowCount, mColumnCount);
        // Registers this activity as the listener, so tapping a cell arrives at showItemAt.
        mGridAdapter.setmListener(this);
        mSelectionRecycler.setAdapter(mGridAdapter);

    }

    private class FileDeleteTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... path) {
            // Deletes the file at the first path and prints whether that worked. When nothing
            // exists at the path, it does nothing.
            File file = new File(path[0]);
            if (file.exists()) {
                if (file.delete()) {
                    System.out.println("file Deleted :" + path[0]);
                } else {
                    System.out.println("file not Deleted :" + path[0]);
                }
            }
            return null;
        }

    }

    private void shareTheResult(final ArrayList<Uri> imageUris) {
        Log.e("saVw","shareTheResult");
        // Each share entry point sets mSharingType before the writer starts, so the switch has a
        // value when called from the task.
        switch (mSharingType) {
            case INSTAGRAM:
                shareResultToInstagram(imageUris);

                break;
            case FACEBOOK:
                shareResultToFacebook(imageUris);

                break;
            case LINKEDIN:
                shareResultToLinkedIn(imageUris);

                break;
            case MORE:
                sharingImages(imageUris);

                break;

        }

    }

    private void sharingImages(ArrayList<Uri> imageUris) {
        // A multi-image send through the system chooser. The list may hold a null entry for a
        // slice that failed to insert.
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share Image to.."));
    }

    private void shareResultToInstagram(ArrayList<Uri> imageuris) {
        // Starts from the app's launch intent and replaces its action, type and package with a
        // multi-image send. When the app is missing or the start fails, the public web page opens
        // instead.
        if (isInstagramInstalled()) {
            try {
                Intent shareIntent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageuris);
                shareIntent.setPackage("com.instagram.android");
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.instagram.com")));
            }
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.instagram.com")));
        }


    }

    /**
     * Sends the list as EXTRA_STREAM on a multi-image send to the app's launch activity.
     */
    private void shareResultToFacebook(ArrayList<Uri> imageuris) {
        // When the package is not installed, the public web page opens in a browser instead.
        if (isFacebookInstalled()) {
            Intent shareIntent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("image/*");
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageuris);
            startActivity(shareIntent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/")));
        }
    }

    private void shareResultToLinkedIn(ArrayList<Uri> imageuris) {
        if (isLinkedinInstalled()) {
            // A plain send intent limited to the app's package, so only that app can receive it.
            Intent shareIntent = new Intent();
            shareIntent.setType("image/*");
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageuris);
            shareIntent.setPackage("com.linkedin.android");
            startActivity(shareIntent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.linkedin.com/profile/view?id=you")));
        }

    }


    private boolean isInstagramInstalled() {
        boolean app_installed = false;
        try {
            PackageManager packageManager = getPackageManager();
            // getApplicationInfo throws NameNotFoundException when the package is not visible to
            // this app, and that is read as not installed.
            packageManager.getApplicationInfo("com.instagram.android", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private boolean isFacebookInstalled() {
        try {
            PackageManager packageManager = getPackageManager();
            // Same check as isInstagramInstalled, returning directly from the try and catch
            // blocks.
            packageManager.getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean isLinkedinInstalled() {
        try {
            PackageManager packageManager = getPackageManager();
            // Same installed check, for the package that shareResultToLinkedIn targets.
            packageManager.getApplicationInfo("com.linkedin.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void updateProgrress(Integer integer) {

        String progressStatus;
        // For every slot but the last this builds a "k/N DONE" string; for example, 2 on a 2 × 3
        // grid gives "3/6 DONE". On the last slot nothing is built.
        if (integer + 1 == mRowCount * mColumnCount) {
        } else {
            progressStatus = String.valueOf(integer + 1) + "/" + mRowCount * mColumnCount + " DONE";
        }

    }

    public void showSaveCompleteNotiifcation(String folderPathName) {
        // dismissAllowingStateLoss lets the dialog close even when the activity state has already
        // been saved, as can happen after a background write.
        if (mExportDialogFragment != null)
            mExportDialogFragment.dismissAllowingStateLoss();
        sharePanel.setVisibility(View.INVISIBLE);
       // For example, a file save reads "Your project has been saved at Pictures".
       Toast.makeText(getApplicationContext(), "Your project has been saved at " + folderPathName, Toast.LENGTH_LONG).show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveToastTV.setVisibility(View.INVISIBLE);
            }
        }, 8000);

    }

    /**
     * A save or share whose files could not be written closes the export dialog and says so,
     * instead of the save message.
     */
    private void showSaveError() {
        // The field stays null until showExportPopUp first runs, so a share started before any
        // export has no dialog to close.
        if (mExportDialogFragment != null)
            mExportDialogFragment.dismissAllowingStateLoss();
        Toast.makeText(getApplicationContext(), "Error While Saving", Toast.LENGTH_LONG).show();
    }

    private void showInterstitial() {
        // When no ad has loaded, nothing is shown and the screen stays open.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }


    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit id comes from string resources. The callbacks installed on load are what close
        // the screen after the ad, which is why onBackPressed does not finish by itself when an ad
        // shows.
        InterstitialAd.load(this, getString(R.string.ad_unit_quarinia_intestritial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ObsucraCanvasActivity", "gad onAdLoaded");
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
                                // The screen closes after the user dismisses the ad;
                                // onBackButtonPressed calls finish again on the same screen.
                                finish();
                                onBackButtonPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // If the ad cannot be shown, the screen still closes, so back is
                                // never left without effect.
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
                        Log.d("ObscuraCanvasActivity", "gad onAdFailedToLoad error = " + loadAdError.toString());
                        // Clearing the field makes later back presses close the screen directly.
                        mInterstitialAd = null;
                    }
                });
    }



    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a rewarded ad. Its dismiss callback calls loadAd again, so after each dismissal a
        // new ad is requested.
        RewardedAd.load(this, getString(R.string.ad_unit_quarinia_banner),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("ObscuraGridResultActivity", "The user onAdDismissedFullScreenContent the reward.");
                                if (adHasBeenSeen) {
                                    adHasBeenSeen = false;
                                }
                                loadAd();

                            }

                            @Override
                            public void onAdImpression() {

                                Log.d("ObscuraGridResultActivity", "The user onAdImpression the reward.");


                            }
                        });

                    }
                });
    }

    private void loadBanner() {
        // A new AdView replaces any children of the binding's banner container, so repeated calls
        // leave only one banner.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_quarinia_banner));
        mActivityBinding.bannerAdView.removeAllViews();
        mActivityBinding.bannerAdView.addView(adView);
        // The size is read before the request so the anchored adaptive banner matches the
        // container width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = mActivityBinding.bannerAdView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp after
        // truncation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the payment screen started from the watermark button. Only RESULT_OK
        // with a true flag hides the button and forwards the result.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
                if (userUpgradeResult) {
                    setUpgradeResult();
                    mActivityBinding.removeWaterMarkButton.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setUpgradeResult() {
        // Sets this screen's own result, so whatever started it receives the upgrade flag when it
        // closes.
        Intent data = new Intent();
        data.putExtra("userUpgradeResult", userUpgradeResult);
        setResult(RESULT_OK, data);
    }

    @Override
    public void close() {

    }
}
