/*
 * Shows the user's projects in a two-column grid. A shimmer placeholder grid is shown while
 * HomeViewModel loads the list, and results come back through the ProjectNavigator callbacks.
 * Opening a project records its id in currentProjectId and clears that project's
 * "projectThumbnail_" and "draftSource_" preference keys. On return, onActivityResult or onResume
 * applies any new thumbnail or draft source to the matching entity and moves it to the top of the
 * list. The host must be both a HomeActivity and an IProjectInterface. Payment results reload the
 * whole list.
 */
package com.lorvetix.squarecrop.ui.home.project;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.PremiumAssetResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectListResponse;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.FragmentProjectBinding;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.utils.ScreenUtils;
import com.paginate.Paginate;
import com.quarinia.obscura.utils.SharedPreferncesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays three roles: it receives row actions from ProjectAdapter, list results from the view
 * model, and paging queries from Paginate.
 */
public class ProjectFragment extends Fragment implements ProjectAdapter.IProjectAdapterListener, ProjectNavigator, Paginate.Callbacks {

    private FragmentProjectBinding mBinding;
    /**
     * Shared by reference with the current ProjectAdapter, so every in-place change here is
     * followed by notifyDataSetChanged. It is kept newest first.
     */
    private List<ProjectEntity> mResponseList;
    private ProjectAdapter mProjectAdapter;
    private HomeViewModel mHomeViewModel;
    private IProjectInterface mListener;
    private PremiumAssetResponse mPremiumAssetResponse;
    private HomeActivity mHomeListener;
    private boolean mIsPaidUser;
    private boolean mIsUserExpire;
    private Paginate mPaginate;
    private boolean isLoading;
    /**
     * Reset to 1 on a full load, then advanced by both onLoadMore and updateNewPageProjectList.
     */
    private int nPageCount;
    private int mScreenWidth;
    /**
     * Assigned only when a further page arrives, and read by hasLoadedAllItems.
     */
    private ProjectListResponse.Meta mMeta;
    private boolean userUpgradeResult;
    private boolean isItemAdded;
    /**
     * -1 means no project is open in a canvas. goToCanvas sets it, and onResume or updateThumbnail
     * clears it once the return has been handled.
     */
    private long currentProjectId = -1;
    /**
     * Built lazily on the first loadTemplateData and reused on every later reload.
     */
    private ProjectShimmerAdapter projectShimmerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        // container is dereferenced for its context, so this view must be inflated into a parent.
        mBinding = FragmentProjectBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                false
        );
        mBinding.setProjectFragment(this);

        // Scoped to the host activity rather than this fragment, so the instance survives the
        // fragment's view being recreated.
        mHomeViewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel.class);
        // Registers this fragment so that list results reach updateProjectList and
        // updateNewPageProjectList.
        mHomeViewModel.setmProjectNavigator(this);
        // Read once here. Afterwards only updatePayment changes it.
        mIsPaidUser = mHomeViewModel.isPaidUser();


        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ProjectFragment","onResume");

        // Handles the return from a canvas when onActivityResult did not already clear the id. For
        // example, if project 42 was opened and the canvas stored "projectThumbnail_42", that path
        // is applied here. The key is then nulled so a later resume cannot reapply it.
        if(currentProjectId != -1){
            int currentProjectIndex = -1;
            for(ProjectEntity response : mResponseList){
                if(response.getProject_id() == currentProjectId){
                    String thumbnailPath = SharedPreferncesUtils.returnsTheValue(getActivity(),"projectThumbnail_"+response.getProject_id(), null);
                    if(thumbnailPath != null) {
                        response.setThumbnailUriString(thumbnailPath);
                        SharedPreferncesUtils.insertItemIntoPref(getActivity(),"projectThumbnail_"+response.getProject_id(),null);
                    }
                    String draftUrlPath = SharedPreferncesUtils.returnsTheValue(getActivity(),"draftSource_"+response.getProject_id(), null);
                    if(draftUrlPath != null) {
                        response.setDraftSourceUrl(draftUrlPath);
                        SharedPreferncesUtils.insertItemIntoPref(getActivity(),"draftSource_"+response.getProject_id(),null);
                    }
                    currentProjectIndex = mResponseList.indexOf(response);
                    break;
                }
            }

            // Move the edited project to the top of the list
            if(currentProjectIndex != -1){
                // Example: with [A, B, C] and C edited, the list becomes [C, A, B].
                ProjectEntity projectEntity = mResponseList.remove(currentProjectIndex);
                mResponseList.add(0,projectEntity);
                mProjectAdapter.notifyDataSetChanged();
            }

        }

        // Cleared unconditionally, so resumes from unrelated screens skip the scan.
        currentProjectId = -1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is requested each time the view is created, not just once per fragment.
        loadTemplateData();
    }

    /**
     * Puts the screen into its loading state and asks the view model for the list. The answer
     * arrives in updateProjectList.
     */
    public void loadTemplateData() {
        mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);


        // The placeholder adapter is built once per fragment instance. Retry and payment reloads
        // only make the frame visible again and restart its shimmer.
        if(projectShimmerAdapter == null) {
            // Cell size is half the screen minus 33dp. At 1080px wide, where 33dp is 99px, the
            // width is 540 - 99 = 441. On a 2340px-tall screen that gives 2340 / 441 + 1 = 6 rows,
            // which is 12 cells.
            int screenWidth = ScreenUtils.getScreenWidth(getActivity());
            int height = ScreenUtils.dpToPx(33);
            int width = ((screenWidth / 2) - height);

            projectShimmerAdapter = new ProjectShimmerAdapter(width, (ScreenUtils.getScreenHeight(getActivity()) / width) + 1);

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            mBinding.projectShimmerRecycler.setLayoutManager(layoutManager);
            mBinding.projectShimmerRecycler.setNestedScrollingEnabled(false);
            mBinding.projectShimmerRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // ACTION_MOVE events are consumed so the placeholder grid cannot be dragged. Taps and
            // other events still pass through.
            mBinding.projectShimmerRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disable touch on recycler view
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
            mBinding.projectShimmerRecycler.setAdapter(projectShimmerAdapter);
        }
        // Runs on every call, including reuses of the adapter, because displayRetryButton and
        // updateProjectList stop the shimmer.
        mBinding.shimmerFrameLayout.startShimmer();

        // A previous error view is hidden so that only the placeholder shows during the retry.
        mBinding.networkError.setVisibility(View.GONE);


        mHomeViewModel.getProjectList();
    }

    public void onClickRetryButton() {
        loadTemplateData();
    }

    /**
     * After 2000 ms this switches to the retry state with no check on whether loading has
     * finished. The Handler posts to the looper of the thread that calls this method.
     */
    public void setShimmerTimer() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                displayRetryButton();
            }
        },2000);
    }

    /**
     * Stops the activity's shimmer as well as this fragment's, then replaces the placeholder with
     * the network error view.
     */
    public void displayRetryButton() {
        if(mHomeListener != null) {
            mHomeListener.stopShimmer();
        }
        mBinding.shimmerFrameLayout.stopShimmer();
        mBinding.shimmerFrameLayout.setVisibility(View.GONE);
        mBinding.networkError.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Both casts throw ClassCastException unless the host implements IProjectInterface and is
        // a HomeActivity.
        mListener = (IProjectInterface) context;
        mHomeListener = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that the null-guarded callbacks do nothing while the fragment is detached.
        mListener = null;
        mHomeListener = null;
    }

    @Override
    public void showMoreOption(ProjectEntity response) {

        if (mListener != null) {
            Log.d("ProjectFragment","projectList showMoreOption");
            mListener.showMoreOption(response);
        }
    }

    @Override
    public void goToPreview(ProjectEntity response) {
        if (mListener != null) {
            mListener.goToPreview(response);
        }
    }

    @Override
    public void goToCanvas(long projectId, String projectType) {

        // Remembers which entity to refresh when the canvas returns.
        currentProjectId = projectId;
        // Stale values are cleared first, so only what the canvas writes during this session is
        // picked up on return.
        SharedPreferncesUtils.insertItemIntoPref(getActivity(),"projectThumbnail_"+currentProjectId,null);
        SharedPreferncesUtils.insertItemIntoPref(getActivity(),"draftSource_"+currentProjectId,null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAutoSaveShown",true);
        bundle.putBoolean("isFromProject",true);
        bundle.putLong("projectId",projectId);
        Log.d("PF","project goToCanvas projectType = "+projectType);
        // Only two type strings are matched, and any other value opens ObscuraCanvasActivity. A
        // null projectType throws here. Request code 1 is shared with the payment screen.
        if(projectType.equals("template_dynamic_project")){
            startActivityForResult(TemplateCanvasActivity.newIntent(getActivity(),bundle), 1);
        }else if(projectType.equals("carousel_normal_project")){
            startActivityForResult(SlideCanvasActivity.newIntent(getActivity(), bundle), 1);
        }else{
            startActivityForResult(ObscuraCanvasActivity.newIntent(getActivity(), bundle), 1);
        }
    }

    public void projectCreated(ProjectCreateResponse response) {
    }

    public void updateProject(ProjectCreateResponse response) {
    }

    /**
     * The list is newest first, so the copy goes to index 0: [B, A] plus D becomes [D, B, A].
     */
    public void projectDuplicated(ProjectEntity response) {
        Log.d("ProjectFragment","duplicate projectDuplicated");
        Log.d("ProjectFragment","duplicate projectDuplicated response = "+response);

        // With no list loaded yet, a one-item list and a fresh adapter are created here.
        if(mResponseList == null){
            mResponseList = new ArrayList<>();
            mResponseList.add(response);
            mProjectAdapter = new ProjectAdapter(mResponseList, ProjectFragment.this, getActivity(), mIsPaidUser, ScreenUtils.getScreenWidth(getActivity()) / 2, mIsUserExpire, mPremiumAssetResponse);
            mBinding.projectRecycler.setAdapter(mProjectAdapter);
            Collections.reverse(mResponseList);
            mProjectAdapter.notifyDataSetChanged();

        }else {
            // Example: [B, A] plus D becomes [D, B, A].
            mResponseList.add(0,response);
            mProjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateProjectList(List<ProjectEntity> responseList) {
        // A full load always counts as page 1.
        nPageCount = 1;

        // The caller's list is kept, not copied, so the reversal below also reorders the caller's
        // list.
        this.mResponseList = responseList;

        RelativeLayout.LayoutParams tutorialTextLP = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mBinding.shimmerFrameLayout.stopShimmer();
        mBinding.shimmerFrameLayout.setVisibility(View.GONE);
        mBinding.projectListContainer.setVisibility(View.VISIBLE);

        // Null and empty both show the add-project prompt. An empty list is kept as is, while null
        // is replaced by a new list so later add and remove calls have a list to work on.
        if (responseList != null) {

            if (responseList.size() == 0) {
                tutorialTextLP.setMargins(ScreenUtils.dpToPx(48),ScreenUtils.dpToPx(23),0,0);
                mBinding.addProjectContainer.setVisibility(View.VISIBLE);
                mBinding.projectListContainer.setVisibility(View.INVISIBLE);

            } else {
                tutorialTextLP.setMargins(ScreenUtils.dpToPx(32),ScreenUtils.dpToPx(23),0,0);
                mBinding.projectListContainer.setVisibility(View.VISIBLE);
                mBinding.addProjectContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            this.mResponseList = new ArrayList<>();
            tutorialTextLP.setMargins(ScreenUtils.dpToPx(48),ScreenUtils.dpToPx(23),0,0);
            mBinding.addProjectContainer.setVisibility(View.VISIBLE);
            mBinding.projectListContainer.setVisibility(View.INVISIBLE);
        }

        // A new adapter is built on every full load with the current paid, expiry and
        // premium-asset values. Anything passed to updatePremiumAssets takes effect only from
        // here.
        mProjectAdapter = new ProjectAdapter(this.mResponseList, ProjectFragment.this, getActivity(), mIsPaidUser, ScreenUtils.getScreenWidth(getActivity()) / 2, mIsUserExpire, mPremiumAssetResponse);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // mIsPaidUser is read at each layout pass, so a later updatePayment changes the first
        // item's span without a new lookup.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Free users get a full-width first item
                if ((mIsPaidUser == false) && position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        mBinding.projectRecycler.setLayoutManager(layoutManager);
        mBinding.projectRecycler.setAdapter(mProjectAdapter);
        // The list is reversed in place, so [A, B, C] becomes [C, B, A]. This gives the
        // newest-first order that projectDuplicated and the move-to-top code rely on.
        Collections.reverse(this.mResponseList);

    }

    @Override
    public void updateNewPageProjectList(List<ProjectCreateResponse> responseList, ProjectListResponse.Meta meta) {
        nPageCount++;
        // Cleared so Paginate may ask for another page.
        isLoading = false;
        mMeta = meta;

        // The new page goes to the adapter directly as API responses, not into mResponseList as
        // entities.
        mProjectAdapter.addNewProjectPageList(responseList);

        mProjectAdapter.notifyDataSetChanged();
    }

    /**
     * Any failure shows the add-project prompt. The throwable is not inspected.
     */
    public void showNavigator(Throwable throwable) {
        mBinding.addProjectContainer.setVisibility(View.VISIBLE);
        mBinding.projectListContainer.setVisibility(View.INVISIBLE);
    }

    public void deleteProject(long project_id) {

        int projectIndex = -1;
        // The search is by id, and an unknown id leaves the list untouched. For example, deleting
        // id 7 from [9, 7, 3] leaves [9, 3].
        for(ProjectEntity response : mResponseList){
            if(response.getProject_id() == project_id){
                projectIndex = mResponseList.indexOf(response);
                break;
            }
        }

        if(projectIndex != -1){
            mResponseList.remove(projectIndex);
            mProjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // Makes no request itself. isLoading stays true until updateNewPageProjectList clears it.
        isLoading = true;
        nPageCount++;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // The values are compared with equals, so two equal page values count as the last page
        // even when they are distinct objects.
        return (mMeta.getCurrentPage().equals(mMeta.getLastPage()));
    }

    @Override
    public void goToPremium() {
        Bundle bundle = new Bundle();
        bundle.putString("payment_init", "template home");
        bundle.putString("navigation_source","Project");
        // The result comes back to onActivityResult under request code 1, where userUpgradeResult
        // decides whether to reload.
        startActivityForResult(PaymentActivity.newInent(getActivity(),bundle),1);
        getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }

    @Override
    public void goToInstagram() {
        navigateToInstagram();
    }

    @Override
    public void hideInstagramBanner() {
        // The flag is persisted first, then all rows are redrawn.
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "hideInstagramBanner", true);
        mProjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToReferal() {
        String url = "https://referral.example/claim-free-premium";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    private void navigateToInstagram() {
        // There are three paths. If the app is installed, the profile page opens in it. If that
        // app cannot handle the intent, the same page opens without a target package. If the app
        // is not installed, the site's home page opens.
        if (isInstagramInstalled()) {
            Uri uri = Uri.parse("http://instagram.com/sampleapp");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

            likeIng.setPackage("com.instagram.android");

            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sampleapp")));
            }
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com")));
        }
    }

    private boolean isInstagramInstalled() {
        boolean isInstalled;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only signal used.
            getActivity().getPackageManager().getApplicationInfo("com.instagram.android", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 covers both canvas and payment returns, which are told apart by the
        // userUpgradeResult extra. data is dereferenced, so a RESULT_OK return must carry an
        // intent. onActivityResult runs before onResume, so a thumbnail handled here clears
        // currentProjectId and onResume then skips its scan.
        if(requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                userUpgradeResult = data.getBooleanExtra("userUpgradeResult",false);
                String uri = data.getStringExtra("thumbnailPathName");

                if (userUpgradeResult) {
                    loadTemplateData();
                } else{
                    updateThumbnail(uri);
                }
            }
        }
    }

    /**
     * The adapter's expiry flag is reset to false, but mIsUserExpire keeps its value for adapters
     * built later.
     */
    public void updatePayment(boolean isPaidUser) {

        mIsPaidUser = isPaidUser;
        if(mProjectAdapter != null) {
            mProjectAdapter.setPaidUser(isPaidUser);
            mProjectAdapter.setUserExpire(false);
            mProjectAdapter.notifyDataSetChanged();
        }
        loadTemplateData();
    }

    /**
     * The flag is not stored. It only decides whether the list is reloaded.
     */
    public void updateElitePayment(boolean isPaidUser) {
        if(mProjectAdapter != null) {
            mProjectAdapter.notifyDataSetChanged();
        }

        if(isPaidUser){
            loadTemplateData();
        }
    }

    public void updateThumbnail(String uri){

        // A null uri leaves currentProjectId set, so onResume falls back to the preference keys.
        if(uri != null){
            int currentProjectIndex = -1;
            for (ProjectEntity response : mResponseList) {
                if (response.getProject_id() == currentProjectId) {
                    Log.d("ProjectFragment","updateThumnail currentProjectId  found = "+response.getProject_id());
                    response.setThumbnailUriString(uri);
                    // The draft source still comes from preferences and is nulled after use. The
                    // thumbnail key is not read on this path.
                    String draftUrlPath = SharedPreferncesUtils.returnsTheValue(getActivity(),"draftSource_"+response.getProject_id(), null);
                    if(draftUrlPath != null) {
                        response.setDraftSourceUrl(draftUrlPath);
                        SharedPreferncesUtils.insertItemIntoPref(getActivity(),"draftSource_"+response.getProject_id(),null);
                    }

                    currentProjectIndex = mResponseList.indexOf(response);
                    break;
                }
            }

            if(currentProjectIndex != -1){
                ProjectEntity projectEntity = mResponseList.remove(currentProjectIndex);
                mResponseList.add(0,projectEntity);

                mProjectAdapter.notifyDataSetChanged();
            }

            currentProjectId = -1;
        }
    }

    /**
     * Stored only. It reaches the next adapter built in updateProjectList or projectDuplicated.
     */
    public void updatePremiumAssets(PremiumAssetResponse premiumAssetResponse) {
        mPremiumAssetResponse = premiumAssetResponse;
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface IProjectInterface{
        void showMoreOption(ProjectEntity response);
        void goToPreview(ProjectEntity response);
        void createNewProject();
    }

    @Override
    public void createNewProject() {
        Bundle bundle = new Bundle();
        bundle.putString("screen","project");
        bundle.putString("aspect_ratio","aspect_ratio");

        // Delegates to the host only while the fragment is attached.
        if (mListener != null) {
            mListener.createNewProject();
        }
    }
}
