/*
 * Supplies a RecyclerView with one tile per TextureData item. Each tile loads its texture image
 * from a URL with Glide and shows a premium badge when the item is premium and the user has not
 * paid. The adapter passes its listener and its two flags to each TextureHolder when it creates
 * it. The holder keeps the last bound item, so a tap routed from the layout binding to
 * onClickDefaultTexture reports that item through ITextureAdapterListener.onClickTexture. In
 * recent-textures mode, a long press on the image asks the listener to show a delete bubble for
 * the bound position.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvetix.squarecrop.data.model.api.TextureData;
import com.lorvetix.squarecrop.databinding.ListTextureItemBinding;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.carousel.ImageHomeSliderFragment;

import java.util.List;

public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.TextureHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows; the list reference is stored as
     * given, so later changes to it need a notify call to appear.
     */
    private List<TextureData> mCategoryList;
    private ITextureAdapterListener mListener;
    private final boolean mIsRecent;
    private final boolean mIsPaidUser;

    /**
     * Only holders created after this call see the new listener, because each TextureHolder copies
     * the listener when onCreateViewHolder builds it.
     */
    public void setmListener(ITextureAdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Delegates with isRecent false, so tiles get no long-press delete handling; the fragment
     * argument is stored as the ITextureAdapterListener.
     */
    public TextureAdapter(List<TextureData> templateList, ImageHomeExtendFragment listener, boolean isPaidUser) {
        this(templateList, listener, false, isPaidUser);
    }

    public TextureAdapter(List<TextureData> templateList, ImageHomeSliderFragment listener, boolean isPaidUser) {
        this(templateList, listener, false, isPaidUser);
    }

    public TextureAdapter(List<TextureData> templateList, ImageHomeExtendFragment listener, boolean isRecent, boolean isPaidUser) {
        this.mCategoryList = templateList;
        this.mListener = listener;
        this.mIsRecent = isRecent;
        this.mIsPaidUser = isPaidUser;
    }

    public TextureAdapter(List<TextureData> templateList, ImageHomeSliderFragment listener, boolean isRecent, boolean isPaidUser) {
        this.mCategoryList = templateList;
        this.mListener = listener;
        this.mIsRecent = isRecent;
        this.mIsPaidUser = isPaidUser;
    }

    @Override
    public TextureHolder onCreateViewHolder(ViewGroup parent, int i) {
        ListTextureItemBinding itemBinding =
                ListTextureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TextureHolder(itemBinding, mListener, mIsRecent, mIsPaidUser);
    }

    @Override
    public void onBindViewHolder(TextureHolder holder, int position) {
        holder.bind(mCategoryList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position it was created for.
        return position;
    }


    public interface ITextureAdapterListener {

        void showTextureDeleteBubble(View view, int position);

        void onClickTexture(TextureData defaultColorResponse);
    }

    public static class TextureHolder extends RecyclerView.ViewHolder {

        private TextureData mResponse;
        private ListTextureItemBinding mBinding;
        private ITextureAdapterListener mListener;
        private final boolean mIsRecent;
        private final boolean mIsPaidUser;

        public TextureHolder(ListTextureItemBinding itemBinding, ITextureAdapterListener listener, boolean isRecent, boolean isPaidUser) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
            this.mListener = listener;
            this.mIsRecent = isRecent;
            this.mIsPaidUser = isPaidUser;
            // Hands the holder to the layout's binding variable so layout expressions can call
            // onClickDefaultTexture.
            mBinding.setDefaultTextureViewHolder(this);

        }

        public void bind(TextureData response, int position) {
            this.mResponse = response;
            Log.d("DefaultColorHolder", "bind response = " + response);


            // Example: a premium item shows the badge for a free user but is GONE for a paid one;
            // non-premium items never show it.
            if (response.getIsPremium() && !mIsPaidUser)
                mBinding.imageRecyclerPremium.setVisibility(View.VISIBLE);
            else
                mBinding.imageRecyclerPremium.setVisibility(View.GONE);

            // With a null URL no load starts and the image view keeps what it already shows;
            // otherwise Glide caches both source and transformed images on disk and waits up to
            // 60000 ms for the request.
            if (response.getUrl() != null) {
                Glide.with(mBinding.getRoot().getContext())
                        .load(response.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .timeout(60000)
                        .centerCrop()
                        .into(mBinding.colorItem);
            }


            if (mIsRecent) {
                mBinding.colorItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // position is the value captured at bind time, not looked up again when
                        // the press happens.
                        mListener.showTextureDeleteBubble(view, position);
                        return true;
                    }
                });
            }

        }

        /**
         * Reports the item from the latest bind; calling this before any bind passes null.
         */
        public void onClickDefaultTexture() {
            mListener.onClickTexture(mResponse);
        }
    }

}
