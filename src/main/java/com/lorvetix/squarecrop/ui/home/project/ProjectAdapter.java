/*
 * Shows saved projects as a grid of square cards. The adapter gives each ProjectEntity to a
 * ProjectItemViewHolder. The holder parses the project's stored JSON request with Gson, sizes the
 * card from the given width and loads the thumbnail with Picasso. For users who aren't paid it
 * also shows a lock over AI projects. Card actions go back to the screen through
 * IProjectAdapterListener, carrying the entity or its id and project type, while the lock opens
 * the payment screen itself. Width and the paid and expiry flags are captured by each holder when
 * it is created; only the paid flag is read again at every bind.
 */
package com.lorvetix.squarecrop.ui.home.project;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.model.api.PremiumAssetResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateResponse;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ListProjectAddItemBinding;
import com.lorvetix.squarecrop.databinding.ListProjectItemBinding;
import com.lorvetix.squarecrop.databinding.ListTemplateUnlockAllBannerBinding;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HOME_BANNER_ITEM = 2;


    private static final int PROJECT_ITEM = 1;
    private final PremiumAssetResponse mPremiumAssetResponse;
    private static final int ADD_ITEM = 3;
    private static final int EMPTY_ITEM = 0;
    private static final int HOME_INSTAGRAM_LINK_ITEM =5 ;
    private boolean isEliteUser;
    private boolean isPaidUser;
    private boolean isUserExpire;

    private final int mWidth;

    public boolean isEliteUser() {
        return isEliteUser;
    }

    public void setEliteUser(boolean eliteUser) {
        isEliteUser = eliteUser;
    }

    public void setPaidUser(boolean paidUser) {
        isPaidUser = paidUser;
    }

    public void setUserExpire(boolean userExpire) {
        isUserExpire = userExpire;
    }

    private List<ProjectEntity> mProjectList;
    private IProjectAdapterListener mListener;
    private Context mContext;

    public ProjectAdapter( List<ProjectEntity> projectList,
                          IProjectAdapterListener listener,
                           Context  context,
                          boolean  isPaidUser ,int width, boolean isUserExpire,  PremiumAssetResponse premiumAssetResponse) {

        // Stable ids rely on getItemId returning a distinct project id per row. RecyclerView
        // rejects this call once an observer is registered, so it must stay in the constructor.
        setHasStableIds(true);

        mProjectList = projectList;
        mListener = listener;
        mContext = context;
        this.isPaidUser = isPaidUser;
        this.isUserExpire = isUserExpire;
        mWidth = width;
        mPremiumAssetResponse = premiumAssetResponse;

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListProjectItemBinding adapterBinding = ListProjectItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        // Every viewType gets a project card. Width, the two flags and the premium response are
        // copied into the holder now, so later setter calls don't reach holders that already
        // exist.
        return new ProjectItemViewHolder(adapterBinding, mListener, mContext, mWidth, isPaidUser, isUserExpire,mPremiumAssetResponse );
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProjectItemViewHolder) {
            // A holder marked this way isn't reused for another position, so each row keeps its
            // own bound state and click listeners.
            holder.setIsRecyclable(false);
            ((ProjectItemViewHolder) holder).bind(mProjectList.get(position), isPaidUser);

        }

    }



    @Override
    public int getItemCount() {

       // The list is held by reference, so changes the caller makes to it show up here once the
       // adapter is notified.
       return mProjectList.size();

    }

    /**
     * Stable ids follow the project, not the position, so an insert or removal keeps each id on
     * its project.
     */
    @Override
    public long getItemId(int position) {
        return mProjectList.get(position).getProject_id();
    }

    public void addNewProject( ProjectCreateResponse projectCreateResponse) {

    }
    public void addNewProjectPageList( List<ProjectCreateResponse> projectCreateResponseList) {


    }

    /**
     * Implemented by the hosting screen. The project holder calls showMoreOption, goToPreview and
     * goToCanvas, and the banner holder calls goToPremium.
     */
    public interface IProjectAdapterListener {

        void goToPremium();



        void createNewProject();



        void goToCanvas(long projectId, String projectType);

        void goToPreview(ProjectEntity response);

        void showMoreOption(ProjectEntity response);
        void goToInstagram();
        void goToReferal();

        void hideInstagramBanner();
    }

    /**
     * Visibility is fixed once in the constructor from isPaidUser, so a change in paid state needs
     * a new holder to be hidden or shown.
     */
    public static class BannerItemViewHolder extends RecyclerView.ViewHolder {

        ListTemplateUnlockAllBannerBinding bannerItemBinding;
        private boolean isPaidUser;
        IProjectAdapterListener listener;
        private final Context context;

        public BannerItemViewHolder(ListTemplateUnlockAllBannerBinding binding, boolean isPaidUser, IProjectAdapterListener listener, Context mContext) {
            super(binding.getRoot());
            Log.d("TemplateAdapter", "template UnlockbannerItemViewHolder");
            bannerItemBinding = binding;
            this.isPaidUser = isPaidUser;
            this.listener = listener;
            this.context =  mContext;
          binding.imageContainer.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {

                  listener.goToPremium();
              }
          });

            if (isPaidUser == false) {
                binding.imageContainer.setVisibility(View.VISIBLE);

            } else {
                binding.imageContainer.setVisibility(View.GONE);


            }

        }

    }

    /**
     * setProjectHolder hands this holder to the data-bound layout, so the layout's expressions can
     * call showMoreOption, goToPreview and goToCanvas. Those methods use whatever bind last
     * stored.
     */
    public static class ProjectItemViewHolder extends RecyclerView.ViewHolder {

        private ListProjectItemBinding mBinding;

        private ProjectEntity mResponse;

        private ProjectCreateRequest mProjectCreateRequest;
        private IProjectAdapterListener mListener;
        private Context mContext;
        private final int mWidth;
        private boolean isPaidUser;
        private boolean isUserExpire;
        private final PremiumAssetResponse mPremiumAssetResponse;


        public ProjectItemViewHolder(ListProjectItemBinding binding, IProjectAdapterListener listener,   Context context, int width, boolean isPaidUser, boolean isUserExpire, PremiumAssetResponse premiumAssetResponse) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mListener = listener;
            mWidth = width;
            this.isPaidUser = isPaidUser;
            this.isUserExpire = isUserExpire;
            mPremiumAssetResponse = premiumAssetResponse;
            binding.setProjectHolder(this);

        }

        public void bind(ProjectEntity response, boolean premiumUser ) {
            // The Uri adapter lets Uri fields in the stored request deserialize. A new Gson is
            // built on each bind.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Uri.class, new UriDeSerializer())
                    .create();
            mResponse = response;

            // If getProjectRequest returns null, Gson returns null here, and the getDefaultColor
            // call below would then throw.
            mProjectCreateRequest = gson.fromJson(response.getProjectRequest(), ProjectCreateRequest.class);
            // The card is square, 33 dp narrower than the given width. For example, a width of
            // 1080 px at density 3 subtracts 99 px, giving a 981×981 card.
            int dpWidth = mWidth - ScreenUtils.dpToPx(33);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpWidth, dpWidth);
            mBinding.itemCard.setLayoutParams(layoutParams);
            // The old image is cleared first, so nothing stale shows while Picasso loads.
            mBinding.thumbNail.setImageDrawable(null);
            Log.d("ProjectItemViewHolder","thumbnail bind uri = "+response.getThumbnailUriString());
            if (response.getThumbnailUriString() != null && !response.getThumbnailUriString().isEmpty()) {
                mBinding.preview.setVisibility(View.VISIBLE);
                mBinding.thumbnailContainer.setBackgroundColor(Color.WHITE);
                // fit() waits for the view to be measured, and centerCrop(Gravity.START) keeps the
                // left edge when cropping.
                Picasso.get().load(response.getThumbnailUriString()).fit().centerCrop(Gravity.START).into(mBinding.thumbNail);
            } else {
                mBinding.preview.setVisibility(View.VISIBLE);
                mBinding.thumbNail.setBackgroundColor(Color.WHITE);
            }
            // This runs after either branch, so the project's default colour replaces the white
            // set above.
            mBinding.thumbNail.setBackgroundColor(mProjectCreateRequest.getDefaultColor());

            boolean isPaidUsers = isPaidUser;
            // The lock shows only when the user isn't premium and the request is an AI project. In
            // every other case it is hidden.
            if(premiumUser == false){
                if(mProjectCreateRequest.isAIProj()){
                    mBinding.lockContainer.setVisibility(View.VISIBLE);
                    mBinding.lockContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            navigateToPayment();
                        }
                    });
                }else{
                    mBinding.lockContainer.setVisibility(View.GONE);
                }
            }else{
                mBinding.lockContainer.setVisibility(View.GONE);
            }


        }
        /**
         * mContext must be an Activity or the cast throws. The payment result comes back to that
         * activity with request code 1.
         */
        final void navigateToPayment() {
            Bundle bundle = new Bundle();
            bundle.putString("payment_init", "project lock");
            bundle.putString("navigation_source", "ProjectLock");
            Activity context = (Activity) mContext;
            context.startActivityForResult(PaymentActivity.newInent(context, bundle), 1);
        }
        public void showMoreOption() {
            Log.d("ProjectAdapter", "projectList showMoreOption");
            // mResponse is null until bind has run, so these callbacks assume the holder has been
            // bound.
            mListener.showMoreOption(mResponse);
        }

        public void goToPreview() {
            mListener.goToPreview(mResponse);
        }

        public void goToCanvas() {
            // The project type comes from the parsed request, not from the entity.
            mListener.goToCanvas(mResponse.getProject_id(), mProjectCreateRequest.getProjectType());
        }



    }

    /**
     * The card is sized the same way as a project card, but only once, in the constructor.
     */
    public static class AddItemViewHolder extends RecyclerView.ViewHolder{

        ListProjectAddItemBinding mBinding;
        private IProjectAdapterListener mListener;
        private final int mWidth;

        public AddItemViewHolder(ListProjectAddItemBinding binding, IProjectAdapterListener listener, int width) {
            super(binding.getRoot());
            this.mBinding = binding;
            mListener = listener;
            mWidth = width;
            binding.setAddHolder(this);
            int dpWidth = mWidth-ScreenUtils.dpToPx(33);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpWidth,dpWidth);
            binding.itemCard.setLayoutParams(layoutParams);

        }

        public void createProjectRequest(){
        }
    }
}
