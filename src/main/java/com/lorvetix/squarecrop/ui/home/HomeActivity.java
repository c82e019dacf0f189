/*
 * Runs the home screen, where a bottom navigation bar swaps a template, project or account
 * fragment into one container and a floating button opens a menu for starting grid, carousel or
 * story projects. New projects are built here as ProjectCreateRequest objects and handed to
 * HomeViewModel, and the result comes back through navigator callbacks such as projectCreated,
 * which picks the canvas screen by project type. On start it shows a banner ad and an upgrade
 * button only to unpaid users, checks fonts when online, and restores purchases through the
 * billing client. Restored purchases set the paid flag on the view model and on whichever
 * fragments are still referenced. One overlay with a text label reports progress for create,
 * duplicate and delete.
 */
package com.lorvetix.squarecrop.ui.home;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityHomeBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.ui.home.profile.AccountFragment;
import com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment;
import com.lorvetix.squarecrop.ui.home.project.ProjectControlBottomSheetFragment;
import com.lorvetix.squarecrop.ui.home.project.ProjectFragment;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;
import com.lorvetix.squarecrop.ui.home.template.TemplateFragment;
import com.lorvetix.squarecrop.ui.language.LanguageManager;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.utils.AspectRatioUtils;
import com.lorvetix.squarecrop.utils.NetworkUtils;
import com.lorvetix.squarecrop.work.PaymentSyncWorker;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.utils.SharedPreferncesUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Acts as the callback target for the project list, the project control sheet and the carousel
 * creation sheet, as well as the view model's navigator.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> implements HomeNavigator, ProjectFragment.IProjectInterface, ProjectControlBottomSheetFragment.IControlFrgamentListener, InstagramCarouselBottomSheetFragment.ICreationFragmentListener {
    public String TAG = "HomeActivity";

    /**
     * Must be injected before getViewModel runs, because ViewModelProviders.of uses it to build
     * the HomeViewModel.
     */
    @Inject
    ViewModelProviderFactory factory;
    private ActivityHomeBinding mHomeBinding;
    /**
     * Assigned only inside getViewModel, so every use in this class, starting with the paid check
     * in onCreate, depends on that method having run first.
     */
    private HomeViewModel mHomeViewModel;
    TextView mProgressDialogText;
    FrameLayout mFrameLayout;

    /**
     * Codes 1 to 6 double as showProgressDialog types: CREATE_PROJECT, EDIT_NAME,
     * DUPLICATE_PROJECT, DELETE_PROJECT, AI_COLLAGE and TEMPLATE each select one overlay message
     * or overlay state there.
     */
    private final static int EDIT_NAME = 2;
    private final static int DUPLICATE_PROJECT = 3;
    private final static int DELETE_PROJECT = 4;
    public final static int AI_COLLAGE = 5;
    private AccountFragment mAccountFragment;
    private ProjectFragment mProjectFragment;
    private TemplateFragment mTemplateFragment;
    /**
     * mProjectId and mActionType record the last project and operation requested. mActionType
     * holds one of the codes above.
     */
    private long mProjectId;
    private int mActionType;
    public final static int CREATE_PROJECT = 1;
    public final static int TEMPLATE = 6;
    private List<FontResponseData> mAllDbFontResponse;
    private TextView pageTitle;
    private RewardedAd mRewardedAd;
    private RewardedAd mRewardedVideoAd;
    private AdView adView;
    private ArrayList<Integer> mColorList = new ArrayList<>();
    /**
     * Request code whose result onActivityResult only logs, and only when the result is not
     * RESULT_OK.
     */
    private static final int RC_APP_UPDATE = 11;
    private int REQUEST_CODE = 11;
    private boolean userUpgradeResult;
    private boolean adHasBeenSeen;
    private boolean isReferralShown;
    private BillingClient mBillingClient;
    FontResponse mResponse;

    Handler threadHandler;
    HandlerThread handlerThread = new HandlerThread("HomeActivityHandler");
    Timer timer = new Timer();
    private ProgressDialog mProgressDialog;
    ProgressDialog progressDialog;

    /**
     * CLEAR_TOP finishes any activities above an existing HomeActivity in the task. Because the
     * boolean extra is always added, getExtras is non-null when the intent is built here, so
     * onCreate takes the populateFragment path.
     */
    public static Intent newIntent(Context context, boolean isReferralShown) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("isReferralShown", isReferralShown);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before super.attachBaseContext so that every string this activity
        // loads, page titles included, resolves in the stored language.
        String language = LanguageManager.getLanguage(newBase);
        super.attachBaseContext(LanguageManager.setLocale(newBase, language));
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProviders hands back the same HomeViewModel for this activity while its
        // ViewModelStore lives, for example across a rotation, so repeated calls do not reset its
        // state.
        mHomeViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        return mHomeViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this activity's own binding and installs its root as the content view. All view
        // access below goes through mHomeBinding or through findViewById on this root.
        mHomeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(mHomeBinding.getRoot());

        // Only unpaid users get a banner. Paid users keep the container INVISIBLE, so the layout
        // space stays reserved.
        if (!mHomeViewModel.isPaidUser()) {
            loadBanner();
            mHomeBinding.bannerAdView.setVisibility(View.VISIBLE);
        }else{
            mHomeBinding.bannerAdView.setVisibility(View.INVISIBLE);
        }

        initBottomNavigation();
        mHomeViewModel.setHomeNavigator(this);
        // For unpaid users the payment screen opens with request code 1, the same value as
        // CREATE_PROJECT. Its result therefore lands in the CREATE_PROJECT branch of
        // onActivityResult, where userUpgradeResult is read.
        if (!mHomeViewModel.isPaidUser()) {
            mHomeBinding.upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payment_init", "create Project");
                    bundle.putString("navigation_source", "CreateProjectHome");
                    startActivityForResult(PaymentActivity.newInent(HomeActivity.this, bundle), 1);
                    overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                }
            });
        } else {
            mHomeBinding.upgradeButton.setVisibility(View.INVISIBLE);
        }

        // These two views back showProgressDialog and hideProgressDialogue, so they must be looked
        // up before any project action or fragment switch calls those methods.
        mProgressDialogText = findViewById(R.id.projectProgressText);
        mFrameLayout = findViewById(R.id.progressParent);

        fetchAssetsAndBanner();
        handleFabButtonList();

        // With extras present, a missing "frgToLoad" key reads as 0 and falls through to the home
        // tab. For example, an intent from newIntent carrying only isReferralShown opens the
        // template screen.
        if (getIntent().getExtras() != null) {
            populateFragment(getIntent().getExtras().getInt("frgToLoad"));
        } else {
            populateTemplateFragment();
        }

        // Billing is set up only if a network is available at creation; purchases are restored
        // only through this path.
        if (NetworkUtils.isNetworkConnected(HomeActivity.this))
            initBillingClient();

    }
    /**
     * Asks the view model to check font downloads only while a network is available. Offline it
     * logs and does nothing else.
     */
    public void fetchAssetsAndBanner() {
        Log.d("HA", "fonterror fetchAssetsAndBanner inside");
        if (NetworkUtils.isNetworkConnected(HomeActivity.this)) {
            mHomeViewModel.checkFontDownload();
        }
    }
    /**
     * Maps 1 to home, 2 to project and 3 to account; any other value keeps the R.id.home default.
     */
    private void populateFragment(int intentFragment) {
        int bottomId = R.id.home;
        switch (intentFragment) {
            case 1:
                bottomId = R.id.home;
                break;
            case 2:
                bottomId = R.id.project;
                break;
            case 3:
                bottomId = R.id.account;
                break;
        }
        // setSelectedItemId fires the listener set in initBottomNavigation, and that listener
        // builds the fragment. initBottomNavigation must therefore run first. For example, value 2
        // gives R.id.project and then populateProjectFragment.
        mHomeBinding.projectBottomNavigation.setSelectedItemId(bottomId);
    }

    /**
     * Every populate method replaces whatever sits in container_project with a fresh fragment,
     * resets the title and FAB, and hides the progress overlay.
     */
    private void populateProjectFragment() {
        mProjectFragment = new ProjectFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_project, mProjectFragment).commit();
        mHomeBinding.pageTitle.setText(getString(R.string.my_designs));
        mHomeBinding.fab.show();
        mAccountFragment = null;
        hideProgressDialogue();
    }

    private void populateTemplateFragment() {
        mTemplateFragment = new TemplateFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_project, mTemplateFragment).commit();
        mHomeBinding.fab.show();
        mHomeBinding.pageTitle.setText(getString(R.string.app_name));
        mAccountFragment = null;
        hideProgressDialogue();
    }

    /**
     * Nulling mProjectFragment makes projectDuplicated, projectDeleted, the purchase restore and
     * onActivityResult skip the project list once the account screen replaces it.
     */
    private void populateProfileFragment() {
        mAccountFragment = new AccountFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_project, mAccountFragment).commit();
        mHomeBinding.pageTitle.setText(getString(R.string.app_name));
        mHomeBinding.fab.hide();
        mProjectFragment = null;
        hideProgressDialogue();
    }

   /**
    * Tracks the menu state. The FAB listener toggles on it, and closeFABMenu's animation-end
    * handler re-reads it.
    */
   boolean isFABOpen =false;
    private void handleFabButtonList() {

        mHomeBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFABOpen){
                    showFABMenu();
                }else{
                    closeFABMenu();
                }
            }
        });
    }

    /**
     * Makes the three option rows visible and slides them up by the standard_145, standard_100 and
     * standard_55 dimensions so they stack above the FAB, while the FAB turns 180 degrees. The
     * click listeners below are re-registered on each opening.
     */
    private void showFABMenu(){
        isFABOpen=true;
        mHomeBinding.mainBlurFL.setVisibility(View.VISIBLE);
        mHomeBinding.fabLayout1.setVisibility(View.VISIBLE);
        mHomeBinding.fabLayout2.setVisibility(View.VISIBLE);
        mHomeBinding.fabLayout3.setVisibility(View.VISIBLE);
        mHomeBinding.fabLayoutClose.setVisibility(View.VISIBLE);
        mHomeBinding.fab.animate().rotationBy(180);
        mHomeBinding.fabLayout1.animate().translationY(-getResources().getDimension(R.dimen.standard_145));
        mHomeBinding.fabLayout2.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
        mHomeBinding.fabLayout3.animate().translationY(-getResources().getDimension(R.dimen.standard_55));


        mHomeBinding.mainBlurFL.setVisibility(View.VISIBLE);
        // Tapping the blurred backdrop closes the menu without choosing an option.
        mHomeBinding.mainBlurFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
            }
        });

        // Starts grid selection with CREATE_PROJECT as the request code, so a returned upgrade
        // flag or thumbnail path is handled in onActivityResult.
        mHomeBinding.fabInstaGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
                Intent intent = new Intent(getApplicationContext(), GridSelectionActivity.class);
                startActivityForResult(intent, CREATE_PROJECT);
                Snackbar.make(view, "Here's a Snackbar", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        // Opens the same creation sheet, tagged "create", that createNewProject shows.
        mHomeBinding.fabInstaCarousel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
                InstagramCarouselBottomSheetFragment.getInstance(new Bundle()).show(getSupportFragmentManager(), "create");

            }
        });

        // The story option builds and submits a project at once, with no selection screen in
        // between.
        mHomeBinding.fabInstaStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                createStoryProject();

            }
        });

    }

    public void createStoryProject(){

        // Uses the first story aspect ratio returned for this context. Its ratio name goes both to
        // the request and to the single background.
        AspectRatioData aspectRatioData = AspectRatioUtils.returnStoryAspectRatio(getApplicationContext()).get(0);
        int count=0;
        String untitledCount = SharedPreferncesUtils.returnsTheValue(getApplicationContext(),"countUntitledProject");

        // An empty preference value counts as 0 previous untitled projects.
        if(! untitledCount.isEmpty()){
            count= Integer.parseInt(untitledCount);
        }

        // The counter is stored as a string and advanced before the request is sent. For example,
        // a stored "2" becomes "3".
        SharedPreferncesUtils.insertItemIntoPref(getApplicationContext(),"countUntitledProject",count+1+"");

        ProjectCreateRequest request = new ProjectCreateRequest();
        request.setTransparent(false);
        request.setAspectRatio(aspectRatioData.getRatioName());
        // The suffix appears only from the second project on. With count 0 the name is the
        // untitled string alone; with count 2 it becomes the untitled string followed by " (3)".
        request.setProjectName(getString(R.string.untitled) + ((count+1 > 1) ? " (" + (count+1) + ")" : ""));
        request.setDefaultColor(Color.WHITE);
        // This type makes startCanvasActivity open SlideCanvasActivity once the project has been
        // created.
        request.setProjectType("carousel_normal_project");

        // Adds exactly one white background, with no gradient, in the same aspect ratio as the
        // request.
        List<BackgroundModel> backgroundModelList = new ArrayList<>();
        BackgroundModel backgroundModel = new BackgroundModel();
        backgroundModel.setmBackgroundColor(Color.WHITE);
        backgroundModel.setmAspectRatioType(aspectRatioData.getRatioName());
        backgroundModel.resetGradiantArray();
        backgroundModelList.add(backgroundModel);


        request.setBackgroundModelList(backgroundModelList);
        requestProjectCreation(request);


    }

    /**
     * The rows slide back and the backdrop hides at once, but the rows only become GONE after the
     * last slide ends.
     */
    private void closeFABMenu(){
        isFABOpen=false;
        mHomeBinding.mainBlurFL.setVisibility(View.INVISIBLE);
        mHomeBinding.fabLayoutClose.setVisibility(View.INVISIBLE);
        mHomeBinding.fab.animate().rotation(0);
        mHomeBinding.fabLayout1.animate().translationY(0);
        mHomeBinding.fabLayout2.animate().translationY(0);
        // A ViewPropertyAnimator keeps this listener for later animations on fabLayout3, including
        // the upward slide in showFABMenu. That is why onAnimationEnd checks isFABOpen before
        // hiding anything.
        mHomeBinding.fabLayout3.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // If the menu was reopened before the closing slide finished, the rows stay
                // visible.
                if(!isFABOpen){
                    mHomeBinding.fabLayout1.setVisibility(View.GONE);
                    mHomeBinding.fabLayout2.setVisibility(View.GONE);
                    mHomeBinding.fabLayout3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
    /**
     * Replaces the FAB's toggle listener, so after this call the FAB opens grid selection directly
     * instead of the menu.
     */
    private void populateGridActivity() {
        mHomeBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), GridSelectionActivity.class);
                startActivityForResult(intent, CREATE_PROJECT);
                Snackbar.make(view, "Here's a Snackbar", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    /**
     * "carousel_normal_project" opens SlideCanvasActivity and "template_dynamic_project"
     * TemplateCanvasActivity (as from the project list). "normal_project", any other type, and null
     * all open ObscuraCanvasActivity.
     */
    private void startCanvasActivity(ProjectEntity response) {
        Log.d("HomeActivity", "startCanvasActivity projectID =" + response.getProject_id());
        Bundle bundle = new Bundle();
        bundle.putLong("projectId", response.getProject_id());
        bundle.putBoolean("isAutoSaveShown", true);
        // Both flags mark the canvas launch as a freshly created project, and projectId tells the
        // canvas which stored project to load.
        bundle.putBoolean("isNewProject", true);
        String projType = response.getProjectType();
       if(projType != null){
           if(!projType.equals("normal_project")){
               if(projType.equals("carousel_normal_project")){
                   startActivity(SlideCanvasActivity.newIntent(this, bundle));
               }else if(projType.equals("template_dynamic_project")){
                   startActivity(TemplateCanvasActivity.newIntent(this, bundle));
               }else{
                   startActivity(ObscuraCanvasActivity.newIntent(this, bundle));
               }
           }else{
               startActivity(ObscuraCanvasActivity.newIntent(this, bundle));
           }
       }else{
           startActivity(ObscuraCanvasActivity.newIntent(this, bundle));
       }
        overridePendingTransition(R.anim.slideinleft,R.anim.slideinright);
        // finishAffinity closes this activity and the ones below it in the task, so backing out of
        // the canvas does not return to this home screen.
        finishAffinity();
    }


    private void initBottomNavigation() {
        mHomeBinding.projectBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true makes the bar show the tapped item as selected. Unknown ids
                // return false and leave the selection unchanged.
                switch (item.getItemId()) {
                    case R.id.project:
                        populateProjectFragment();
                        return true;
                    case R.id.account:
                        populateProfileFragment();
                        return true;
                    case R.id.home:
                        populateTemplateFragment();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    private void automateViewPagerSwiping() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
              
            }
        };
        // Runs the task every 6000 ms after an initial 6000 ms delay on the activity's shared
        // Timer thread.
        timer.schedule(timerTask, 6000, 6000);
    }

    /**
     * Types 1 to 4 and 6 show the text overlay with a matching message and hide aiPprogressParent.
     * Type 5 does the reverse, and any other value changes nothing.
     */
    public void showProgressDialog(int type) {

        switch (type) {
            case 1:
                mProgressDialogText.setText(R.string.home_progress_create);
                mFrameLayout.setVisibility(View.VISIBLE);
                mHomeBinding.aiPprogressParent.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mProgressDialogText.setText(R.string.home_progress_rename);
                mFrameLayout.setVisibility(View.VISIBLE);
                mHomeBinding.aiPprogressParent.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mProgressDialogText.setText(R.string.home_progress_duplicate);
                mHomeBinding.aiPprogressParent.setVisibility(View.INVISIBLE);
                mFrameLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                mProgressDialogText.setText(R.string.home_progress_delete);
                mFrameLayout.setVisibility(View.VISIBLE);
                mHomeBinding.aiPprogressParent.setVisibility(View.INVISIBLE);
                break;
            // For type 5 only aiPprogressParent is shown, and the message text is left as it was.
            case 5:
                mFrameLayout.setVisibility(View.INVISIBLE);
                mHomeBinding.aiPprogressParent.setVisibility(View.VISIBLE);
                break;
            case 6:
                mProgressDialogText.setText(R.string.home_progress_download);
                mHomeBinding.aiPprogressParent.setVisibility(View.INVISIBLE);
                mFrameLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    public void showMoreOption(ProjectEntity response) {
        Log.d("HomeActivity", "projectList showMoreOption");
        // Shows the control sheet for this project, tagged "control", over the current screen.
        ProjectControlBottomSheetFragment.getInstance(response).show(getSupportFragmentManager(), "control");
    }

    @Override
    public void navigateToLogin() {
        // The app has no sign-in screen, so there is nowhere to go.
    }

    @Override
    public void handleServerError(String message) {

    }

    @Override
    public void showNetworkError(String message) {

    }

    @Override
    public void goToPreview(ProjectEntity response) {
        // Without a stored thumbnail there is nothing to preview, so only a toast appears.
        if (response.getThumbnailUriString() != null) {
            Gson gson = new Gson();
            // Rebuilds the stored request from its JSON with Gson so the grid's row and column
            // counts can be passed to the result screen, with the thumbnail URI as the intent
            // data.
            ProjectCreateRequest request = gson.fromJson(response.getProjectRequest().toString(), ProjectCreateRequest.class);
            Intent intent = new Intent(this, ObscuraGridResultActivity.class);

            intent.setData(Uri.parse(response.getThumbnailUriString()));
            Bundle bundle = new Bundle();
            bundle.putInt("row", request.getRow());
            bundle.putInt("column", request.getColumn());
            intent.putExtras(bundle);

            startActivity(intent);
        } else {
            Toast.makeText(this, "preview is not ready", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void openCanvas() {
    }

    @Override
    public void requestProjectCreation(ProjectCreateRequest request) {
        // The view model does the creation, and the new project arrives through projectCreated,
        // which opens the canvas.
        mHomeViewModel.createProject(request);
        Log.d("HomeActivity", " requestProjectCreation request =" + request);
        mActionType = CREATE_PROJECT;
        showProgressDialog(CREATE_PROJECT);

        // Hides the overlay after 4000 ms whether or not creation has finished. projectCreated
        // does not hide it itself.
        mFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mFrameLayout.setVisibility(View.INVISIBLE);
            }
        }, 4000);

    }

    @Override
    public void renameProject(long projectId, ProjectCreateRequest request) {

    }

    @Override
    public void projectCreated(ProjectEntity response) {
        // The new project's type decides which canvas opens.
        startCanvasActivity(response);
    }

    @Override
    public void projectUpdated(ProjectEntity response) {

    }

    @Override
    public void projectDuplicated(ProjectEntity response) {
        Log.d("HomeActivity", "duplicate projectDuplicated");
        // The project list is updated only while it is the referenced fragment. The overlay shown
        // by duplicateProject is hidden either way.
        if (mProjectFragment != null) {
            Log.d("HomeActivity", "duplicate if projectDuplicated");
            mProjectFragment.projectDuplicated(response);
        }

        hideProgressDialogue();
    }

    @Override
    public void duplicateProject(long projectId) {
        Log.d("HomeActivity", "duplicate  duplicateProject");
        mActionType = DUPLICATE_PROJECT;
        mProjectId = projectId;
        // The request goes to the view model first; projectDuplicated later clears the overlay
        // shown on the next line.
        mHomeViewModel.duplicateProject(projectId);
        showProgressDialog(DUPLICATE_PROJECT);
    }

    @Override
    public void deleteProject(long projectId) {
        mActionType = DELETE_PROJECT;
        // projectDeleted is expected to clear the delete overlay and remove the row from the list.
        mHomeViewModel.deleteProject(projectId);
        showProgressDialog(DELETE_PROJECT);
    }

    @Override
    public void projectDeleted(long projectId) {
        if (mProjectFragment != null) {
            mProjectFragment.deleteProject(projectId);
        }
        hideProgressDialogue();
    }

    public void stopShimmer() {
       
    }

    @Override
    public void getFontResponse(FontResponse response) {

        Log.d("HA", "fonterror getFontResponse response = " + (response!=null));
        mResponse = response;
        // Creates the MyFonts folder under the app's internal files directory if it does not exist
        // yet.
        File sdCardDirectory = new File(getFilesDir(), "MyFonts");
        if (!sdCardDirectory.exists()) {
            sdCardDirectory.mkdirs();
        }

        for (FontResponseData data : response.getData()) {
            // Takes the text after the last slash of the URL and URL-decodes it. For example,
            // ".../Open%20Sans.ttf" becomes "Open Sans.ttf" and is stored as "fonts/Open
            // Sans.ttf". A URL with no slash is used whole.
            String fontName = data.getUrl().substring(data.getUrl().lastIndexOf('/') + 1, data.getUrl().length());
            try {
                String decodedPath = URLDecoder.decode(fontName, "UTF-8");
                mHomeViewModel.insertData(data.getName(), data.getUrl(), "fonts/" + decodedPath, data.getIs_premium());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Hides both overlays, so it clears whichever state any showProgressDialog type produced.
     */
    public void hideProgressDialogue() {
        mFrameLayout.setVisibility(View.INVISIBLE);
        mHomeBinding.aiPprogressParent.setVisibility(View.INVISIBLE);
    }

    private void initBillingClient() {
        // The purchases-updated listener is empty, so this client is used only to restore existing
        // purchases after connecting.
        mBillingClient = BillingClient.newBuilder(getApplicationContext())
                .setListener(new PurchasesUpdatedListener() {

                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

                    }
                })
                .enablePendingPurchases()
                .build();
        startConnection();
    }

    private void startConnection() {
        // Connects only when initBillingClient has built the client, and restores purchases only
        // on an OK setup result.
        if (mBillingClient != null) {
            mBillingClient.startConnection(new BillingClientStateListener() {

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        restorePurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }
    }

    // Restores subscriptions; falls back to one-time purchases when none exist.
    private void restorePurchase() {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                // If several purchases match, the last one checked supplies the plan and token
                // sent to the worker.
                String plan = null,purchaseToken = null;
                // Only an empty subscription list falls through to the one-time purchase query. A
                // non-empty list with no purchased match leaves the paid state untouched.
                if (list.size() > 0) {
                    for (Purchase purchase : list) {
                        if (purchase.getProducts().size() >= 1) {
                            for (String item : purchase.getProducts()) {
                                // Either of the two subscription product ids counts, but only in
                                // the PURCHASED state, so pending purchases are ignored.
                                if ((item.equals("mural.premium.yearly.v.1") || item.equals("mural.premium.weekly.v.1"))
                                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    purchaseToken = purchase.getPurchaseToken();
                                    plan = item;
                                }
                            }
                        }
                    }
                    if (plan != null) {
                        mHomeViewModel.setPaidUser(true);
                        if (mProjectFragment != null)
                            mProjectFragment.updatePayment(true);
                        if (mTemplateFragment != null)
                            mTemplateFragment.updatePayment(true);
                        // Sends the chosen token and plan to the background worker for syncing.
                        callPaymentWorker(purchaseToken, plan);
                    }
                } else {
                   restoreInAppPurchase();
                }
            }
        });
    }


    private void restoreInAppPurchase() {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                // An empty list here marks the user unpaid everywhere. A non-empty list with no
                // match changes nothing.
                if (list.size() > 0) {
                    for (Purchase purchase : list) {
                        if (purchase.getProducts().size() >= 1) {
                            for (String item : purchase.getProducts()) {
                                if (item.equals("mural_onetimepayment")
                                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    mHomeViewModel.setPaidUser(true);
                                    if (mProjectFragment != null)
                                        mProjectFragment.updatePayment(true);
                                    if (mTemplateFragment != null)
                                        mTemplateFragment.updatePayment(true);
                                    // This break leaves only the inner product loop, so the
                                    // remaining purchases are still checked and may repeat the
                                    // same updates.
                                    break;
                                }
                            }
                        }
                    }
                }else{
                    mHomeViewModel.setPaidUser(false);
                    if (mProjectFragment != null)
                        mProjectFragment.updatePayment(false);
                    if (mTemplateFragment != null)
                        mTemplateFragment.updatePayment(false);
                }
            }
        });
    }

    private void callPaymentWorker(String token, String plan) {
        // Packs the token and plan under "token" and "plan" as the worker's input. WorkManager
        // runs the one-time request independently of this activity's lifetime.
        Data.Builder builder = new Data.Builder();
        builder.putString("token", token);
        builder.putString("plan", plan);
        Data data = builder.build();
        WorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(PaymentSyncWorker.class)
                        .setInputData(data)
                        .build();
        WorkManager.getInstance(this).enqueue(uploadWorkRequest);
    }


    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_quarinia_banner));
        // Clears the container before adding the new AdView, so repeated calls never stack
        // banners.
        mHomeBinding.bannerAdView.removeAllViews();
        mHomeBinding.bannerAdView.addView(adView);
        // The size is computed from the container width, and setAdSize has to come before loadAd.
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

        // The width is in pixels. Before layout, getWidth returns 0, which is the usual case when
        // onCreate calls loadBanner.
        float adWidthPixels = mHomeBinding.bannerAdView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts the pixel width to dp. For example, a 1080 px screen at density 2.625 gives 411
        // dp for the adaptive banner.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }


    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Keeps the loaded ad in mRewardedAd. A load failure leaves the previous value in place.
        RewardedAd.load(this, getString(R.string.ad_unit_create_project_reward),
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
                                Log.d(TAG, "The user onAdDismissedFullScreenContent the reward.");
                                if (adHasBeenSeen) {
                                    adHasBeenSeen = false;
                                }
                                // After dismissal a new rewarded ad is requested at once, so one
                                // is ready for the next showing.
                                loadAd();
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d(TAG, "The user onAdImpression the reward.");
                            }
                        });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.d(TAG, "onActivityResult: app download failed");
            }
        } else if (requestCode == CREATE_PROJECT && resultCode == RESULT_OK) {
            if (data != null) {
                userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
                String thumbnailPath = data.getStringExtra("thumbnailPathName");
                // After an upgrade, each referenced fragment unlocks paid content and reloads its
                // data, and the banner and upgrade button are removed.
                if (userUpgradeResult) {
                    if (mProjectFragment != null) {
                        mProjectFragment.updatePayment(true);
                        mProjectFragment.loadTemplateData();
                    }
                    if (mTemplateFragment != null) {
                        mTemplateFragment.updatePayment(true);
                        mHomeViewModel.getTemplateList();
                    }
                    hideBannerView();
                }
                
                // A returned thumbnail path goes to the project list only while that list is the
                // referenced fragment.
                if (thumbnailPath != null && mProjectFragment != null) {
                    mProjectFragment.updateThumbnail(thumbnailPath);
                }
            }
        }
    }

    public void hideBannerView() {
        mHomeBinding.upgradeButton.setVisibility(View.INVISIBLE);
        mHomeBinding.bannerAdView.setVisibility(View.INVISIBLE);
        // Removing the AdView, not just hiding the container, drops the loaded banner.
        mHomeBinding.bannerAdView.removeAllViews();
    }


    @Override
    public void createNewProject() {
        // Opens the same creation sheet as the carousel option in the FAB menu.
        InstagramCarouselBottomSheetFragment.getInstance(new Bundle()).show(getSupportFragmentManager(), "create");

    }

    /**
     * Positions 0 to 8 fill the first entry with position / 3 + 1 and the second with position % 3
     * + 1. For example, position 5 gives {2, 3}. Any other position returns {0, 0}.
     */
    private int[] returnGridSize(int position){
        int[] arr = new int[2];
        switch (position){
            case 0:
                arr[0]=1;
                arr[1]=1;
                break;
            case 1:
                arr[0]=1;
                arr[1]=2;
                break;
            case 2:
                arr[0]=1;
                arr[1]=3;
                break;
            case 3:
                arr[0]=2;
                arr[1]=1;
                break;
            case 4:
                arr[0]=2;
                arr[1]=2;
                break;
            case 5:
                arr[0]=2;
                arr[1]=3;
                break;
            case 6:
                arr[0]=3;
                arr[1]=1;
                break;
            case 7:
                arr[0]=3;
                arr[1]=2;
                break;
            case 8:
                arr[0]=3;
                arr[1]=3;
                break;
        }
        return arr;
    }

    @Override
    public void checkForReferral() {
            }

    
}
