/*
 * Builds a scrolling list with a fixed head of four rows (a canvas tool strip, a magic-layout
 * banner, a create-new strip of aspect ratios and an explore row) followed by one card per
 * TemplateItem. getItemViewType picks each row's type from its position, onCreateViewHolder
 * inflates the matching binding and hands it the listener for that row, and onBindViewHolder fills
 * the rows that need data, shifting template positions by four. Taps leave through three
 * listeners: IHomeAspectAdapterListener from the aspect strip, ICanvasToolsAdapterListener from
 * the tool strip and ITemplateAdapterListener from template cards and banners. Premium templates
 * open PaymentActivity instead when the user is not paid.
 */
package com.lorvetix.squarecrop.ui.home.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.lorvetix.squarecrop.databinding.ListCreateGridItemBinding;
import com.lorvetix.squarecrop.databinding.ListExploreTemplateItemBinding;
import com.lorvetix.squarecrop.databinding.ListTemplateCreateNewItemBinding;
import com.lorvetix.squarecrop.databinding.ListTemplateItemBinding;
import com.lorvetix.squarecrop.databinding.ListTemplateMagicLayoutBannerBinding;
import com.lorvetix.squarecrop.databinding.ListTemplateUnlockAllBannerBinding;
import com.lorvetix.squarecrop.ui.home.gridCanvas.CanvasGridAdapter;
import com.lorvetix.squarecrop.ui.home.gridCanvas.CanvasToolType;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.utils.AspectRatioUtils;
import com.lorvetix.squarecrop.utils.ScreenUtils;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ids must stay distinct, since RecyclerView pools and reuses holders by view type.
     */
    private static final int CREATE_PROJECT_ITEM = 0;
    private static final int PLATFORM_TYPE_ITEM = 1;
    private static final int EXPLORE_TEMPLATE_ITEM = 2;
    private static final int HOME_BANNER_ITEM = 3;
    private static final int HOME_SUBSCRIPTION_BANNER_ITEM = 4;
    private static final int HOME_INSTAGRAM_LINK_ITEM = 5;
    private static final int EXPLORE_TEMPLATE_ITEM_FOR_FREE_USER = 6;

    private static final int AI_CARD_ITEM = 7;

    private static final int AI_LIST_ITEM = 8;
    private static final int UNLOCK_ALL_TEMPLATE_BANNER = 9;

    private static final int MAGIC_LAYOUT_BANNER = 10;
    private static final int CANVAS_TOOL_ITEM = 11;

    /**
     * Null when built by either single-listener constructor; getItemCount then reports 3 rows and
     * no template card is bound.
     */
    private List<TemplateItem> mTemplateList;
    /**
     * Each listener is handed to the holders created for its row type in onCreateViewHolder.
     */
    private HomeAspectRatioAdapter.IHomeAspectAdapterListener mAspectListener;
    private CanvasGridAdapter.ICanvasToolsAdapterListener mCanvasToolsListener;
    private ITemplateAdapterListener mListener;
    private Context mContext;

    private boolean isPaidUser;
    /**
     * Triggers no notify; only platform holders created after the call get the new flag, as each
     * holder copies it in its constructor.
     */
    public void setPaidUser(boolean isPaidUser){
        this.isPaidUser = isPaidUser;
    }
    /**
     * Leaves the template list and the other listeners null. A tap on the magic-layout banner then
     * does nothing.
     */
    public TemplateAdapter(HomeAspectRatioAdapter.IHomeAspectAdapterListener aspectListener) {
        mAspectListener = aspectListener;
    }

    /**
     * Sets only the canvas tool listener; the template list stays null, so the adapter shows just
     * the three head rows.
     */
    public TemplateAdapter(CanvasGridAdapter.ICanvasToolsAdapterListener canvasToolsAdapterListener) {
        mCanvasToolsListener = canvasToolsAdapterListener;
    }

    /**
     * isPaidUser decides whether premium template cards show the diamond badge and route taps to
     * PaymentActivity.
     */
    public TemplateAdapter(List<TemplateItem> templateList, HomeAspectRatioAdapter.IHomeAspectAdapterListener aspectListener, ITemplateAdapterListener listener, CanvasGridAdapter.ICanvasToolsAdapterListener canvasToolsAdapterListener, boolean isPaidUser) {

        mTemplateList = templateList;
        mAspectListener = aspectListener;
        mListener = listener;
        this.isPaidUser = isPaidUser;
        mCanvasToolsListener = canvasToolsAdapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch inflates a view binding against parent without attaching it, as RecyclerView
        // attaches the row itself.
        switch (viewType) {

            case CANVAS_TOOL_ITEM:

                ListCreateGridItemBinding canvasToolsItemLayout = ListCreateGridItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                return new CanvasToolItemViewHolder(canvasToolsItemLayout, mCanvasToolsListener);

            case CREATE_PROJECT_ITEM:

                ListTemplateCreateNewItemBinding projectLayout = ListTemplateCreateNewItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                // The create-new holder always gets false for the paid flag and a project count of
                // 1.
                return new CreateNewItemViewHolder(projectLayout, mAspectListener, false,1, parent.getContext());

            case PLATFORM_TYPE_ITEM:

                ListTemplateItemBinding layout = ListTemplateItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);

                // Only this branch passes the adapter's isPaidUser; the default branch below
                // passes false.
                return new TemplatePlatformViewHolder(layout, mListener, isPaidUser);

            case EXPLORE_TEMPLATE_ITEM: {

                ListExploreTemplateItemBinding listLayout = ListExploreTemplateItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);

                return new ExploreTemplateItemViewHolder(listLayout);
            }
            case UNLOCK_ALL_TEMPLATE_BANNER: {

                ListTemplateUnlockAllBannerBinding unlockAllTemplateBannerItem = ListTemplateUnlockAllBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The unlock banner gets a literal false for the paid flag, so its image container
                // is shown.
                return new UnlockbannerItemViewHolder(unlockAllTemplateBannerItem, false, mListener, parent.getContext());
            }

            case MAGIC_LAYOUT_BANNER: {
                ListTemplateMagicLayoutBannerBinding magicLayoutTemplateBannerItem = ListTemplateMagicLayoutBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MagicLayoutTemplateItemViewHolder(magicLayoutTemplateBannerItem, false, mListener, parent.getContext());
            }

            // Any other view type falls back to a platform card built as for a free user.
            default:

                ListTemplateItemBinding platformLayout = ListTemplateItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                return new TemplatePlatformViewHolder(platformLayout, mListener, false);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only platform, create-new and canvas-tool holders are bound; the banner and explore rows
        // keep what their constructors set up.
        if (holder instanceof TemplatePlatformViewHolder) {

            // Subtracts the 4 fixed rows that getItemCount adds. For example, position 4 reads
            // template index 0.
            TemplateItem templateItem = mTemplateList.get(position - 4);
            ((TemplatePlatformViewHolder) holder).bind(templateItem);

        } else if (holder instanceof CreateNewItemViewHolder) {
            ((CreateNewItemViewHolder) holder).bind();

        }else if (holder instanceof CanvasToolItemViewHolder) {
            ((CanvasToolItemViewHolder) holder).bind();

        }
    }

    @Override
    public int getItemViewType(int position) {

        Log.d("TemplateAdapter","template getItemViewType position = "+position);


        // Position 0 is the canvas tool row for every user.
        if (position == 0){
            return CANVAS_TOOL_ITEM;
        }


        // Paid and free users get the same mapping: 1 magic banner, 2 create-new, 3 explore, 4 and
        // above template cards. For example, position 6 is PLATFORM_TYPE_ITEM and binds template
        // index 2.
        if (isPaidUser) {
            if (position == 1) {
                return MAGIC_LAYOUT_BANNER;
            }
            if (position == 2) {
                return CREATE_PROJECT_ITEM;
            }
            if (position == 3) {
                return EXPLORE_TEMPLATE_ITEM;
            } else {
                return PLATFORM_TYPE_ITEM;
            }
        }else {
            // for free user
            if (position == 1) {
                return MAGIC_LAYOUT_BANNER;
            }
             if (position == 2) {
                return CREATE_PROJECT_ITEM;
            }
            if (position == 3) {
                return EXPLORE_TEMPLATE_ITEM;
            } else {
                return PLATFORM_TYPE_ITEM;
            }
        }

    }

    @Override
    public int getItemCount() {

        if (mTemplateList != null) {
            // Adds the 4 fixed rows (0 to 3). Without a list the count is 3, so the explore header
            // at 3 is not shown.
            return 4+mTemplateList.size();
        }
        return 3;
    }

    /**
     * Banner whose image container calls goToPremium on tap. All setup happens in the constructor,
     * since onBindViewHolder does not bind this type.
     */
    public static class UnlockbannerItemViewHolder extends RecyclerView.ViewHolder {

        ListTemplateUnlockAllBannerBinding unlockAllTemplateBannerBinding;
        ITemplateAdapterListener listener;
        private boolean isPaidUser;
        private final Context context;

        public UnlockbannerItemViewHolder(ListTemplateUnlockAllBannerBinding imageHeaderTemplateBinding, boolean isPaidUser, ITemplateAdapterListener listener, Context context) {
            super(imageHeaderTemplateBinding.getRoot());
            Log.d("TemplateAdapter","template UnlockbannerItemViewHolder");
            this.unlockAllTemplateBannerBinding = imageHeaderTemplateBinding;
            this.isPaidUser = isPaidUser;
            this.listener = listener;
            this.context = context;


            imageHeaderTemplateBinding.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.goToPremium();
                }
            });

            // The container shows only when the paid flag passed in is false.
            if (!isPaidUser) {
                imageHeaderTemplateBinding.imageContainer.setVisibility(View.VISIBLE);
            } else {
                imageHeaderTemplateBinding.imageContainer.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Banner set up once in the constructor; onBindViewHolder does not bind it.
     */
    public static class MagicLayoutTemplateItemViewHolder extends RecyclerView.ViewHolder {

        ListTemplateMagicLayoutBannerBinding templateMagicLayoutBannerBinding;
        ITemplateAdapterListener listener;
        private boolean isPaidUser;
        private final Context context;

        public MagicLayoutTemplateItemViewHolder(ListTemplateMagicLayoutBannerBinding templateMagicLayoutBannerBinding, boolean isPaidUser, ITemplateAdapterListener listener, Context context) {
            super(templateMagicLayoutBannerBinding.getRoot());
            Log.d("TemplateAdapter","template UnlockbannerItemViewHolder");
            this.templateMagicLayoutBannerBinding = templateMagicLayoutBannerBinding;
            this.isPaidUser = isPaidUser;
            this.listener = listener;
            this.context = context;

            // Clicks go to the adapter's ITemplateAdapterListener, when one was given.
            templateMagicLayoutBannerBinding.bannerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.magicTemplateSelected();
                    }
                }
            });

            // Shown regardless of the isPaidUser argument.
            templateMagicLayoutBannerBinding.bannerContainer.setVisibility(View.VISIBLE);


        }

    }

    /**
     * Holds the inflated explore row only; it has no bind step, so the layout shows as inflated.
     */
    public static class ExploreTemplateItemViewHolder extends RecyclerView.ViewHolder {

        ListExploreTemplateItemBinding listExploreTemplateItemBinding;

        public ExploreTemplateItemViewHolder(ListExploreTemplateItemBinding listExploreTemplateItemBinding) {
            super(listExploreTemplateItemBinding.getRoot());

            this.listExploreTemplateItemBinding = listExploreTemplateItemBinding;

        }

    }

    /**
     * Row hosting a horizontal strip of aspect-ratio cards; taps on a card go straight to the
     * IHomeAspectAdapterListener passed in.
     */
    public static class CreateNewItemViewHolder extends RecyclerView.ViewHolder {

        ListTemplateCreateNewItemBinding mBinding;
        private HomeAspectRatioAdapter.IHomeAspectAdapterListener mListener;
        private HomeAspectRatioAdapter mAspectRatioAdapter;

        private final boolean isPaid;
        private int nProjectCount;
        private final Context context;

        public CreateNewItemViewHolder(ListTemplateCreateNewItemBinding layout, HomeAspectRatioAdapter.IHomeAspectAdapterListener listener, boolean isPaidUser, int nProjectCount, Context context) {
            super(layout.getRoot());
            mBinding = layout;
            mListener = listener;
            this.isPaid = isPaidUser;
            this.nProjectCount = nProjectCount;
            this.context = context;
        }

        /**
         * Builds a new HomeAspectRatioAdapter from AspectRatioUtils's list on every bind and
         * replaces the recycler's layout manager and adapter, so a rebound row drops the old
         * strip's state.
         */
        public void bind() {
            List<AspectRatioData> aspectRatioList = AspectRatioUtils.returnAspectRatioList(mBinding.aspectRecycler.getContext());

            mAspectRatioAdapter = new HomeAspectRatioAdapter(aspectRatioList);
            mAspectRatioAdapter.setListener(mListener);
            mBinding.aspectRecycler.setLayoutManager(new LinearLayoutManager(mBinding.aspectRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.aspectRecycler.setAdapter(mAspectRatioAdapter);
            mAspectRatioAdapter.notifyDataSetChanged();


            if (nProjectCount < 0) {
                nProjectCount = 0;
            }
        }
    }

    /**
     * Row hosting a horizontal strip of canvas tools served by CanvasGridAdapter.
     */
    public static class CanvasToolItemViewHolder extends RecyclerView.ViewHolder {

        ListCreateGridItemBinding mBinding;
        private CanvasGridAdapter.ICanvasToolsAdapterListener mListener;
        private CanvasGridAdapter mCanvasGridAdapter;
        /**
         * Labels and icons are listed in matching order: grid, carousel, story, post. The tool
         * types come from CanvasToolType.values(), in the enum's declared order.
         */
        private int[] canvasToolsTextList = {R.string.instagram_grid, R.string.instagram_carousel, R.string.story, R.string.post};
        private int[] canvasToolIconList = {R.drawable.insta_grid, R.drawable.insta_carousel, R.drawable.insta_story, R.drawable.insta_post};
        private CanvasToolType canvasToolsTypeList[] = CanvasToolType.values();
        private CanvasToolType mCanvasToolType;

        public CanvasToolItemViewHolder(ListCreateGridItemBinding layout, CanvasGridAdapter.ICanvasToolsAdapterListener listener) {
            super(layout.getRoot());
            mBinding = layout;
            mListener = listener;
        }

        /**
         * Creates a new CanvasGridAdapter on each bind and gives it the holder's listener before
         * setting it on the recycler, so tool taps reach ICanvasToolsAdapterListener.
         */
        public void bind() {

            mCanvasGridAdapter  = new CanvasGridAdapter(canvasToolsTextList, canvasToolIconList, canvasToolsTypeList);
            mCanvasGridAdapter.setListener(mListener);
            mBinding.canvasToolsRecycler.setLayoutManager(new LinearLayoutManager(mBinding.canvasToolsRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.canvasToolsRecycler.setAdapter(mCanvasGridAdapter);

        }
    }

    /**
     * Card for one TemplateItem: sized from the template's row and column, showing its thumbnail
     * through Glide, a diamond badge for premium templates when the user is not paid, and a
     * preview button.
     */
    public static class TemplatePlatformViewHolder extends RecyclerView.ViewHolder {

        public ListTemplateItemBinding mBinding;
        private ITemplateAdapterListener mListener;
        private TemplateItem mResponse;
        private ImageView premiumIcon;
        private TemplateAspectRatioAdapter mAspectRatioAdapter;
        private String mCategorySlug;
        private final boolean isPaidUser;

        public TemplatePlatformViewHolder(ListTemplateItemBinding layout, ITemplateAdapterListener listener, boolean isPaidUser) {
            super(layout.getRoot());
            mBinding = layout;
            mListener = listener;
            this.isPaidUser = isPaidUser;

        }

        /**
         * Every click listener is set again on each bind, replacing the previous one, so a
         * recycled holder acts on the newly bound item.
         */
        public void bind(TemplateItem item) {

            mResponse = item;

            // Card width is the screen width less 58; height scales it by row over column and adds
            // 48. For example, a width of 1080 gives 1022, and row 4, column 3 gives 1022*4/3 =
            // 1362 after integer division, plus 48 = 1410. getColumn must not be 0, since int
            // division by zero throws.
            int screenWidth = ScreenUtils.getScreenWidth(mBinding.itemCard.getContext()) - 58 ;
            int width = screenWidth;
            int height = (screenWidth * mResponse.getRow() / mResponse.getColumn()) + 48;
            int[] widthHeight = new int[2];
            widthHeight[0] = width;
            widthHeight[1] = height;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthHeight[0], widthHeight[1]);
            mBinding.itemCard.setLayoutParams(params);

            // The badge and the card tap test the same condition: user not paid and item premium.
            if (!isPaidUser && item.getIsPremium()){
                mBinding.diamond.setVisibility(View.VISIBLE);

                mBinding.diamond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Opens PaymentActivity with an empty bundle.
                        view.getContext().startActivity(PaymentActivity.newInent(view.getContext(),bundle));


                    }
                });

            }else {
                // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
                // between premium and free items.
                mBinding.diamond.setVisibility(View.INVISIBLE);
            }

            // Opens TemplatePreviewActivity with the bound item, for premium items too.
            mBinding.moreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(TemplatePreviewActivity.newInent(view.getContext(), mResponse));

                }
            });



            // Keeps the source data in the disk cache and loads at the image's full size rather
            // than the view's size.
            RequestOptions showOriginal = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).override(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
            );

            // Request for the same image with the fade transition; passed as the thumbnail below,
            // it runs alongside the main request and can show until that one finishes.
            RequestBuilder<Drawable> thumb = Glide
                    .with(mBinding.itemIcon)
                    .load(item.getThumbnail())
                    .apply(showOriginal)
                    .transition(DrawableTransitionOptions.with(TRANSITION_FACTORY));



           // A null thumbnail starts no request and clears any earlier image from the view.
           if (item.getThumbnail() != null) {
                // Crops to the view and rounds the corners by 15 dp before drawing into itemIcon.
                Glide.with(mBinding.itemCard.getContext())
                        .load(item.getThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(showOriginal)
                        .thumbnail(thumb)
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(15)))
                        .into(mBinding.itemIcon);
            } else {
                Glide.with(mBinding.itemCard.getContext()).clear(mBinding.itemIcon);
            }



            mBinding.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Locked items send the user to PaymentActivity; anything else reaches
                    // templateSelected.
                    if (!isPaidUser && item.getIsPremium()){
                        Bundle bundle = new Bundle();
                        view.getContext().startActivity(PaymentActivity.newInent(view.getContext(),bundle));

                    }else {
                        mListener.templateSelected(mResponse);
                    }
                }
            });


        }
    }

    /**
     * Glide transition that fades the ImageView in from transparent over 150 ms, only when it has
     * no drawable yet, so a view already showing an image does not flash. Returning false tells
     * Glide the transition did not set the resource, so the target sets it as usual.
     */
    private static final Transition<Drawable> TRANSITION = (current, adapter) -> {
        if (adapter.getView() instanceof ImageView){
            ImageView currentView = ((ImageView) adapter.getView());
            if (currentView.getDrawable() == null){
                currentView.setAlpha(0f);
                currentView.animate().alpha(1f).setDuration(150);
            }
        }
        return false;
    };

    /**
     * Only images fetched from the network fade in; memory and disk cache hits appear at once
     * through NoTransition.
     */
    private static final TransitionFactory<Drawable> TRANSITION_FACTORY = (dataSource, isFirstResource) ->
            dataSource == DataSource.REMOTE ? TRANSITION : NoTransition.get();

    /**
     * templateSelected fires on a tap on an unlocked template card, magicTemplateSelected from the
     * magic-layout banner, goToPremium from the unlock banner.
     */
    public interface ITemplateAdapterListener {
        void templateSelected(TemplateItem templateItem);

        void magicTemplateSelected();

        void goToPremium();

    }

}
