/*
 * Runs the home template screen. It asks the activity-wide HomeViewModel for templates, shows
 * shimmer placeholders until updateTemplateList binds a TemplateAdapter, and turns each user
 * choice into a ProjectCreateRequest. Blank grid, story and post projects go straight to the host
 * HomeActivity. A chosen template first has its canvas items' image URIs resolved on a background
 * HandlerThread, then goes to the view model on the UI thread. A gallery pick is built into a
 * collage request. The fragment registers itself as the view model's TemplateNavigator, and paid
 * status read from the view model gates premium templates and the gallery collage path.
 */
package com.lorvetix.squarecrop.ui.home.template;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.AppEventLog;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.lorvetix.squarecrop.data.model.api.TemplateResponse;
import com.lorvetix.squarecrop.databinding.FragmentTemplatesBinding;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.home.gridCanvas.CanvasGridAdapter;
import com.lorvetix.squarecrop.ui.home.gridCanvas.CanvasToolType;
import com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment;
import com.lorvetix.squarecrop.ui.home.project.ProjectAdapter;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.ui.utils.TemplateBuilderHelper;
import com.lorvetix.squarecrop.utils.AspectRatioUtils;
import com.lorvetix.squarecrop.utils.PhotoCollageService;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.ImageUtilsHelper;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements five callback interfaces so the aspect-ratio adapter, template adapter, canvas-tool
 * adapter, carousel bottom sheet and view model all call back into this one instance.
 */
public class TemplateFragment extends Fragment implements HomeAspectRatioAdapter.IHomeAspectAdapterListener
        , TemplateNavigator, TemplateAdapter.ITemplateAdapterListener, CanvasGridAdapter.ICanvasToolsAdapterListener
        , InstagramCarouselBottomSheetFragment.ICreationFragmentListener {

    public String TAG = "TemplateFragment";
    ProjectAdapter.IProjectAdapterListener mProjectListener;

    /**
     * Ratio that createProject reads without setting it, so aspectRatioSelected,
     * createStoryProject or createPost must have stored one first; createStoryProject and
     * createPost overwrite it with their own defaults.
     */
    private AspectRatioData mAspectRatioData;

    /**
     * Host activity cast in onAttach and cleared in onDetach; the create and forward methods check
     * it for null, so they do nothing while the fragment is detached.
     */
    private HomeActivity mListener;
    private FragmentTemplatesBinding mBinding;
    private TemplateResponse mTemplateResponse;
    private TemplateAdapter mTemplateAdapter;
    private HomeViewModel mHomeViewModel;

    /**
     * Replaced with a new dialog on each showDownloadProgress call; only the latest one is
     * reachable by hideProgressDialogue.
     */
    private ProgressDialog mProgressDialog;

    public CoordinatorLayout coordinatorLayout;
    private LinearLayout bottom_sheet;
    private ViewPager mviewPager;
    private TabLayout mtabLayout;
    private Context mContext;
    private int mDeviceWidth;
    private int mDeviceHeight;
    /**
     * Looper-backed worker created in onCreate and quit in onDestroy;
     * downloadAssetsCreateDynamicProject posts its per-item URI work here, so the handler must
     * exist before any template is selected.
     */
    private HandlerThread mUiInitThread;
    private Handler mUiInitHandler;
    private HandlerThread mImageThread;
    private Handler mImageHandler;
    private RewardedAd mRewardedAd;
    private boolean adHasBeenSeen;
    private long currentProjectId;
    private boolean userUpgradeResult;

    /**
     * Request code checked in onRequestPermissionsResult.
     */
    private int REQUEST_CODE_STORAGE_PERMISSION = 1001;

    /**
     * On grant it calls openGallery again, which now passes the permission check and launches the
     * picker; a denial does nothing.
     */
    ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            openGallery();
        }
    });


    /**
     * Needs READ_EXTERNAL_STORAGE before picking; without it the launcher asks, and its callback
     * re-enters this method once the permission is granted.
     */
    private void openGallery() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Allowing several picks means the result may come back as ClipData rather than a
            // single data Uri, and the result handler below checks both.
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.setType("image/*");
            galleryActivityResultLauncher.launch(pickIntent);
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    /**
     * Turns picked images into a JSON payload shaped as {"images":[{order,width,height,url},...]},
     * hands it to PhotoCollageService, maps the returned JSON onto a ProjectCreateRequest with
     * Gson, and submits it to the view model. A cancelled pick or null data submits nothing.
     */
    ActivityResultLauncher<Intent> galleryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        try {
                            JSONObject payload = new JSONObject();
                            JSONArray images = new JSONArray();
                            if (data.getClipData() != null) {
                                ClipData clipData = data.getClipData();

                                // Multi-select orders run from zero, e.g. three picks give orders
                                // 0, 1 and 2.
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    Uri uri = clipData.getItemAt(i).getUri();
                                    // The helper's result is read as width at index 0 and height
                                    // at index 1.
                                    int[] sizes = ImageUtilsHelper.getImageSize(requireActivity(), uri);
                                    JSONObject image = new JSONObject();
                                    image.put("order", i);
                                    image.put("width", sizes[0]);
                                    image.put("height", sizes[1]);
                                    image.put("url", uri.toString());
                                    images.put(image);
                                }
                                payload.put("images", images);
                            } else if (data.getData() != null) {
                                Uri imageUri = data.getData();
                                int[] sizes = ImageUtilsHelper.getImageSize(requireActivity(), imageUri);
                                JSONObject image = new JSONObject();
                                // A single pick through getData is stored with order 1, not 0.
                                image.put("order", 1);
                                image.put("width", sizes[0]);
                                image.put("height", sizes[1]);
                                image.put("url", imageUri.toString());
                                images.put(image);
                                payload.put("images", images);
                            }

                            // When neither ClipData nor a data Uri is present, the payload has no
                            // "images" key and is still passed to the service.
                            PhotoCollageService photoCollageService = new PhotoCollageService();
                            JSONObject jsonObject = photoCollageService.makePhotoCollage(payload);
                            // Gson fills ProjectCreateRequest fields by matching the collage
                            // JSON's field names.
                            ProjectCreateRequest request = new Gson().fromJson(jsonObject.toString(), ProjectCreateRequest.class);
                            mHomeViewModel.createProject(request);
                        } catch (JSONException e) {
                        }
                    }
                }
            });

    /**
     * Older permission path: it reacts only to request code 1001 with a non-empty result whose
     * first entry is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check if the user granted the permission
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

    /**
     * Starts both HandlerThreads and builds handlers on their loopers. They live for the whole
     * fragment, not just its view, until onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mUiInitThread = new HandlerThread("UiHandler");
        mUiInitThread.start();
        mUiInitHandler = new Handler(mUiInitThread.getLooper());
        mImageThread = new HandlerThread("ImagesHandler");
        mImageThread.start();
        mImageHandler = new Handler(mImageThread.getLooper());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due finish but drops later delayed ones, so an
        // in-flight template resolution loop can still complete.
        mUiInitThread.quitSafely();
        mImageThread.quitSafely();
    }

    /**
     * Observes paid status with the view lifecycle as owner, so it stops when the view is
     * destroyed. Each emission pushes the flag into the adapter and redraws every row; emissions
     * before the adapter exists are ignored.
     */
    public void updatePayment() {
        mHomeViewModel.getIsPaidUserLiveData().observe(getViewLifecycleOwner(), isPaidUser -> {
            if (mTemplateAdapter != null) {
                mTemplateAdapter.setPaidUser(isPaidUser);
                mTemplateAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates with the container's context; the data-binding layout gets this fragment as its
        // handler object.
        mBinding = FragmentTemplatesBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        mBinding.setTemplatesFragment(this);
        // Activity scope means this fragment shares the same HomeViewModel instance with the host
        // and any other fragment of that activity.
        mHomeViewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel.class);
        mHomeViewModel.setmTemplateNavigator(this);
        updatePayment();
        return mBinding.getRoot();
    }

    /**
     * Starts both shimmers and makes them visible, then requests templates; updateTemplateList or
     * showNetworkErrorMessage later stops them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.templateShimmerFrameLayout.startShimmer();
        mBinding.shimmerFrameLayout.startShimmer();
        if (mHomeViewModel.isPaidUser()) {
            mBinding.scubscriptionContainer.setVisibility(View.GONE);
        } else {
            mBinding.scubscriptionContainer.setVisibility(View.GONE);
        }
        mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);
        mBinding.templateShimmerFrameLayout.setVisibility(View.VISIBLE);

        mHomeViewModel.getTemplateList();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Casting here means attaching to any activity other than HomeActivity throws
        // ClassCastException.
        mListener = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Logs a create_project event, bumps the shared untitled counter, and builds a normal grid
     * request with one white background per cell. Naming example: stored "2" is parsed to 2,
     * incremented to 3 and gives the untitled string plus " (3)"; an empty stored value gives 1
     * and no suffix. A non-numeric stored value makes parseInt throw NumberFormatException.
     */
    public void createProject() {
        if (mListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen", "home");
            bundle.putInt("row", mAspectRatioData.getRow());
            bundle.putInt("column", mAspectRatioData.getColumn());
            AppEventLog.newLogEvents(getActivity(), "create_project", bundle);

            String countUntitledProject = SharedPreferncesUtils.returnsTheValue(getContext(), "countUntitledProject");
            int countProject = 0;
            if (!countUntitledProject.isEmpty()) {
                countProject = Integer.parseInt(countUntitledProject);
            }
            // Pre-increment happens before concatenation, so the stored count and the suffix in
            // the name use the same new value.
            SharedPreferncesUtils.insertItemIntoPref(getActivity(), "countUntitledProject", "" + ++countProject);
            ProjectCreateRequest projectCreateRequest = new ProjectCreateRequest();
            projectCreateRequest.setTransparent(false);
            projectCreateRequest.setAspectRatio(mAspectRatioData.getRatioName());
            projectCreateRequest.setProjectName(getString(R.string.untitled) + (countProject > 1 ? " (" + countProject + ")" : ""));
            projectCreateRequest.setDefaultColor(Color.WHITE);
            projectCreateRequest.setProjectType("normal_project");
            projectCreateRequest.setRow(mAspectRatioData.getRow());
            projectCreateRequest.setColumn(mAspectRatioData.getColumn());
            List<BackgroundModel> backgroundModelList = new ArrayList<>();
            // One background per grid cell, e.g. 3 rows by 3 columns gives 9 white backgrounds
            // with reset gradients.
            for (int i = 0; i < mAspectRatioData.getRow() * mAspectRatioData.getColumn(); i++) {
                BackgroundModel backgroundModel = new BackgroundModel();
                backgroundModel.setmBackgroundColor(Color.WHITE);
                backgroundModel.resetGradiantArray();
                backgroundModelList.add(backgroundModel);
            }
            projectCreateRequest.setBackgroundModelList(backgroundModelList);
            mListener.requestProjectCreation(projectCreateRequest);
        }
    }

    /**
     * Story variant: it takes the first story ratio and shares the countUntitledProject counter
     * with createProject. It builds a carousel_normal_project with a single background tagged with
     * the ratio name and sets no row or column.
     */
    public void createStoryProject() {
        mAspectRatioData = AspectRatioUtils.returnStoryAspectRatio(getActivity()).get(0);

        if (mListener != null) {
            String countUntitledProject = SharedPreferncesUtils.returnsTheValue(getContext(), "countUntitledProject");
            int countProject = 0;
            if (!countUntitledProject.isEmpty()) {
                countProject = Integer.parseInt(countUntitledProject);
            }
            SharedPreferncesUtils.insertItemIntoPref(getActivity(), "countUntitledProject", "" + ++countProject);
            ProjectCreateRequest projectCreateRequest = new ProjectCreateRequest();
            projectCreateRequest.setTransparent(false);
            projectCreateRequest.setAspectRatio(mAspectRatioData.getRatioName());
            projectCreateRequest.setProjectName(getString(R.string.untitled) + (countProject > 1 ? " (" + countProject + ")" : ""));
            projectCreateRequest.setDefaultColor(Color.WHITE);
            projectCreateRequest.setProjectType("carousel_normal_project");
            List<BackgroundModel> backgroundModelList = new ArrayList<>();
            BackgroundModel backgroundModel = new BackgroundModel();
            backgroundModel.setmBackgroundColor(Color.WHITE);
            backgroundModel.setmAspectRatioType(mAspectRatioData.getRatioName());
            backgroundModel.resetGradiantArray();
            backgroundModelList.add(backgroundModel);
            projectCreateRequest.setBackgroundModelList(backgroundModelList);
            mListener.requestProjectCreation(projectCreateRequest);
        }
    }

    /**
     * Same flow as createStoryProject; only the ratio source differs, here the first square ratio.
     */
    public void createPost() {
        mAspectRatioData = AspectRatioUtils.returnSquareAspectRatio(getActivity()).get(0);

        if (mListener != null) {
            String countUntitledProject = SharedPreferncesUtils.returnsTheValue(getContext(), "countUntitledProject");
            int countProject = 0;
            if (!countUntitledProject.isEmpty()) {
                countProject = Integer.parseInt(countUntitledProject);
            }
            SharedPreferncesUtils.insertItemIntoPref(getActivity(), "countUntitledProject", "" + ++countProject);
            ProjectCreateRequest projectCreateRequest = new ProjectCreateRequest();
            projectCreateRequest.setTransparent(false);
            projectCreateRequest.setAspectRatio(mAspectRatioData.getRatioName());
            projectCreateRequest.setProjectName(getString(R.string.untitled) + (countProject > 1 ? " (" + countProject + ")" : ""));
            projectCreateRequest.setDefaultColor(Color.WHITE);
            projectCreateRequest.setProjectType("carousel_normal_project");
            List<BackgroundModel> backgroundModelList = new ArrayList<>();
            BackgroundModel backgroundModel = new BackgroundModel();
            backgroundModel.setmBackgroundColor(Color.WHITE);
            backgroundModel.setmAspectRatioType(mAspectRatioData.getRatioName());
            backgroundModel.resetGradiantArray();
            backgroundModelList.add(backgroundModel);
            projectCreateRequest.setBackgroundModelList(backgroundModelList);
            mListener.requestProjectCreation(projectCreateRequest);
        }
    }

    /**
     * Selecting a ratio creates the project right away; there is no separate confirm step.
     */
    @Override
    public void aspectRatioSelected(AspectRatioData aspectRatioData) {
        mAspectRatioData = aspectRatioData;
        createProject();
    }

    /**
     * Tolerates a dialog that was never created or is already dismissed, so callers such as
     * openCanvasActivity can call it unconditionally.
     */
    private void hideProgressDialogue() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Builds the request from the template and names it, then on the worker thread resolves a
     * local URI for each canvas item. It posts back to the main thread to submit the template,
     * request and rewarded flag to the view model.
     */
    private void downloadAssetsCreateDynamicProject(TemplateItem templateItem, boolean isRewardedVideo) {
        Log.d("TF", "template downloadAssetsCreateDynamicProject");
        ProjectCreateRequest projectCreateRequest =
                TemplateBuilderHelper.createDynamicProjectRequest(templateItem);
        // This literal is both the preferences key and the name prefix, so this counter is
        // separate from countUntitledProject; e.g. a second template project is named "Untitled.
        // (2)".
        String untitled = "Untitled.";
        String countUntitledProject =
                SharedPreferncesUtils.returnsTheValue(getActivity(), untitled);
        int countProject = 0;
        if (!countUntitledProject.isEmpty()) {
            countProject = Integer.parseInt(countUntitledProject);
        }
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), untitled, "" +
                ++countProject);
        projectCreateRequest.setProjectName(untitled + (countProject > 1 ? " (" +
                countProject + ")" : ""));

        List<PanoCanvasModel> list =
                projectCreateRequest.getCanvasItemList();

        // The per-item lookups run on mUiInitHandler's thread so they stay off the main thread.
        mUiInitHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                for (int i = 0; i < list.size(); i++)
                {
                    Uri newUri = null;
                    PanoCanvasModel canvasModel = list.get(i);
                    // Every item inherits the template's premium flag, whatever its type.
                    canvasModel.setIsPremium(templateItem.getIsPremium());
                    // Checked per item because the fragment can detach mid-loop; items met while
                    // detached keep their current URI and the loop continues.
                    if (getActivity() != null)
                    {
                        // Dispatch by item type: "sticker" uses the XML lookup, "sticker_png" the
                        // plain image lookup, both preferring mStickerURL over mServerUrl. "image"
                        // uses only mServerUrl, and other types are left untouched. mImageUri
                        // changes only when a non-null Uri comes back; a null mItemType throws
                        // NullPointerException.
                        if (canvasModel.mItemType.equals("sticker"))
                        {
                            if (canvasModel.mStickerURL != null)
                            {
                                newUri = QuariNiaImageUtils.returnImageXmlUri(getActivity(), canvasModel.mStickerURL);
                                if (newUri != null)
                                {
                                    canvasModel.mImageUri = newUri.toString();
                                }
                            }
                            else if (canvasModel.mServerUrl != null)
                            {
                                newUri = QuariNiaImageUtils.returnImageXmlUri(getActivity(), canvasModel.mServerUrl);
                                if (newUri != null)
                                {
                                    canvasModel.mImageUri = newUri.toString();
                                }
                            }
                        }
                        else if (canvasModel.mItemType.equals("sticker_png"))
                        {
                            if (canvasModel.mStickerURL != null)
                            {
                                newUri = QuariNiaImageUtils.returnImageUri(getActivity(), canvasModel.mStickerURL);
                                if (newUri != null)
                                {
                                    canvasModel.mImageUri = newUri.toString();
                                }
                            }
                            else if (canvasModel.mServerUrl != null)
                            {
                                newUri = QuariNiaImageUtils.returnImageUri(getActivity(), canvasModel.mServerUrl);
                                if (newUri != null)
                                {
                                    canvasModel.mImageUri = newUri.toString();
                                }
                            }
                        }
                        else if (canvasModel.mItemType.equals("image"))
                        {
                            if (canvasModel.mServerUrl != null)
                            {
                                Log.d("TF", "template downloadAssetsCreateDynamicProject canvasModel.mServerUrl = " + canvasModel.mServerUrl);
                                newUri = QuariNiaImageUtils.returnImageUri(getActivity(), canvasModel.mServerUrl);
                                if (newUri != null)
                                {
                                    canvasModel.mImageUri = newUri.toString();
                                }
                            }
                        }
                    }
                }
                // If the fragment detached by the end of the loop, the request is never submitted.
                if (getActivity() != null)
                {
                    getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Runs on the main thread; the third argument is passed as null, and
                            // isRewardedVideo carries through from templateSelected, which passes
                            // false.
                            mHomeViewModel.createProject(templateItem,projectCreateRequest,null,isRewardedVideo);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only closes the progress dialog; it does not use the request.
     */
    public void projectCreated(ProjectCreateRequest projectCreateRequest)
    {
        hideProgressDialogue();
    }

    /**
     * Indeterminate, non-cancelable horizontal dialog; nulling both formats hides the number and
     * percent labels under the bar.
     */
    private void showDownloadProgress() {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle(getString(R.string.please_wait));
        mProgressDialog.setMessage(getString(R.string.downloading_template));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);
        mProgressDialog.show();
    }

    @Override
    public void updatePlatformTemplateList(List<TemplateItem> templateItems) {

    }

    /**
     * An installed-package check: getApplicationInfo succeeds for an installed package and throws
     * NameNotFoundException otherwise, which leaves the result false.
     */
    private boolean isInstagramInstalled() {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean isInstalled = false;
        try {
            packageManager.getApplicationInfo("com.instagram.android", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Instagram is not installed
        }
        return isInstalled;
    }

    /**
     * With the app installed, it opens the profile link pinned to the app's package and falls back
     * to the same link in any handler if the app cannot take it. Without the app, it opens the
     * site's home page in any handler.
     */
    private void navigateToInstagram() {
        if (isInstagramInstalled()) {
            String profileUrl = "http://instagram.com/sample_studio";
            Uri instagramUri = Uri.parse(profileUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, instagramUri);
            intent.setPackage("com.instagram.android");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample_studio")));
            }
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com")));
        }
    }

    /**
     * Stops the shimmers so placeholders do not run forever after a failed load, then shows the
     * message.
     */
    @Override
    public void showNetworkErrorMessage(String msg) {
        stopShimmer();
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwarded only while attached; otherwise the request is dropped.
     */
    @Override
    public void requestProjectCreation(ProjectCreateRequest projectCreateRequest) {
        if (mListener != null) {
            mListener.requestProjectCreation(projectCreateRequest);
        }
    }

    @Override
    public void showNavigator(Throwable throwable) {

    }

    // slide the view from below itself to the current position
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts one view height below and ends at its laid-out position; a view with zero height,
        // not yet measured, shows no movement.
        TranslateAnimation animate = new TranslateAnimation(
                0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        // fillAfter keeps the final frame applied after the animation ends.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(final View view, boolean numberUpdated) {
        // Already hidden views return at once, so repeated calls do not restart the animation.
        if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
            return;
        }
        view.setVisibility(View.INVISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(false);
        animate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE at the end releases the view's layout space, which INVISIBLE kept during
                // the slide.
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animate);
    }

    /**
     * Stores the response, then after 1000 ms stops the shimmers and binds a new TemplateAdapter
     * to a vertical list. The fragment serves as all three adapter listeners, and the adapter gets
     * the paid flag as read at that moment.
     */
    @Override
    public void updateTemplateList(TemplateResponse templateResponse) {

        mTemplateResponse = templateResponse;
        // A no-argument Handler binds to the calling thread's looper, so this must be called from
        // a thread that has one, in practice the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopShimmer();
                Log.d("TF", "template updateTemplateList size = " + templateResponse.getData().size());
                mTemplateAdapter = new TemplateAdapter(templateResponse.getData(),
                        TemplateFragment.this, TemplateFragment.this,
                        TemplateFragment.this, mHomeViewModel.isPaidUser());
                mBinding.templateRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                mBinding.templateRecycler.setAdapter(mTemplateAdapter);
                // Shuffles the response's list in place.
                Collections.shuffle(templateResponse.getData());
            }
        }, 1000);
    }

    /**
     * Closes the download dialog and opens the template canvas for the new project id. Request
     * code 1 is shared with payment and grid selection, so onActivityResult treats all three
     * alike.
     */
    @Override
    public void openCanvasActivity(long id, boolean directlyOpen) {
        hideProgressDialogue();
        Bundle bundle = new Bundle();
        bundle.putLong("projectId", id);
        bundle.putBoolean("isAutoSaveShown", true);
        startActivityForResult(TemplateCanvasActivity.newIntent(getActivity(), bundle), 1);
    }

    @Override
    public void openCanvasActivity(long id) {

    }

    /**
     * Opens the payment screen with extras naming this screen as the source, slides it up from the
     * bottom, and uses request code 1 so an upgrade result reaches onActivityResult.
     */
    @Override
    public void goToPremium() {
        Bundle bundle = new Bundle();
        bundle.putString("payment_init", "template home");
        bundle.putString("navigation_source", "TemplateFragment");
        startActivityForResult(PaymentActivity.newInent(getActivity(), bundle), 1);
        getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
    }

    /**
     * A premium template is blocked for unpaid users by sending them to payment. Otherwise the
     * progress dialog shows and asset resolution starts, with isRewardedVideo always false from
     * here.
     */
    @Override
    public void templateSelected(TemplateItem templateItem) {
        if (templateItem.isPremium() && !mHomeViewModel.isPaidUser()) {
            goToPremium();

        } else {
            showDownloadProgress();
            downloadAssetsCreateDynamicProject(templateItem, false);
        }
    }

    /**
     * The gallery collage path is available only to paid users; others go to payment.
     */
    @Override
    public void magicTemplateSelected() {
        if (mHomeViewModel.isPaidUser()) {
            openGallery();
        } else {
            goToPremium();
        }
    }

    @Override
    public void updateSingleTemplate(TemplateItem templateItem) {
    }

    /**
     * Stops and hides both shimmer layouts, whichever path ended the loading.
     */
    public void stopShimmer() {
        mBinding.templateShimmerFrameLayout.stopShimmer();
        mBinding.shimmerFrameLayout.stopShimmer();
        mBinding.shimmerFrameLayout.setVisibility(View.GONE);
        mBinding.templateShimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * After 300 ms on the caller's looper, it refreshes the existing adapter. If none exists yet,
     * it reloads templates instead, and updateTemplateList then builds the adapter with the
     * current paid flag.
     */
    public void updatePayment(boolean isPaidUser) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTemplateAdapter != null) {
                    mTemplateAdapter.setPaidUser(isPaidUser);
                    mTemplateAdapter.notifyDataSetChanged();
                } else {
                    mHomeViewModel.getTemplateList();
                }
            }
        }, 300);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK with null data would throw here; any result without the userUpgradeResult
        // extra reads as false and changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
            if (userUpgradeResult) {
                // After an upgrade, templates are reloaded and the host's banner is hidden.
                mHomeViewModel.getTemplateList();
                ((HomeActivity) requireActivity()).hideBannerView();
            }
        }
    }

    /**
     * Grid opens GridSelectionActivity with request code 1, and carousel shows the bottom sheet
     * with an empty bundle under the tag "create". Story and post create their projects directly,
     * and other tool types are ignored.
     */
    @Override
    public void CanvasToolsItemSelected(CanvasToolType type) {
        Bundle bundle = new Bundle();

        switch (type) {
            case INSTAGRAM_GRID:
                Intent intent = new Intent(getActivity(), GridSelectionActivity.class);
                startActivityForResult(intent, 1);
                break;

            case INSTAGRAM_CAROUSEL:

                InstagramCarouselBottomSheetFragment bottomSheetFragment =
                        InstagramCarouselBottomSheetFragment.getInstance(bundle);
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "create");
                break;
            case STORY:
                createStoryProject();
                break;
            case POST:
                createPost();
                break;
            default:
                break;
        }
    }
}
