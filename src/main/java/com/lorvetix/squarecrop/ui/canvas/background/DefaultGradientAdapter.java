/*
 * Shows gradient entries as images loaded with Glide from each entry's URL, and puts a premium
 * badge on premium entries when the user is not paying. The same class serves a regular list and a
 * recent list. Only in recent mode does a long press ask the listener to show a delete bubble for
 * that position. Two constructors take a fragment type as the listener, which requires those
 * fragments to implement IDefaultGradientAdapterListener. A tap reaches onClickDefaultGradient
 * with the entry last bound to the holder.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvetix.squarecrop.data.model.api.GradientData;
import com.lorvetix.squarecrop.databinding.ListDefaultGradientItemBinding;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.carousel.ImageHomeSliderFragment;

import java.util.List;

public class DefaultGradientAdapter extends RecyclerView.Adapter<DefaultGradientAdapter.DefaultGradientHolder> {
    private List<GradientData> mCategoryList;
    private IDefaultGradientAdapterListener mListener;
    private final boolean mIsRecent;
    private boolean mIsPaidUser;

    /**
     * Each holder copies the flag when it is created. Because view types are per position, rows
     * whose holders already exist keep the old value until new holders are created.
     */
    public void setmIsPaidUser(boolean mIsPaidUser) {
        this.mIsPaidUser = mIsPaidUser;
    }

    public DefaultGradientAdapter(List<GradientData> templateList, ImageHomeExtendFragment listener,boolean isPaidUser) {
        // Defaults to the non-recent mode, so no long-press delete is offered.
        this(templateList, listener,false,isPaidUser);
    }

    public DefaultGradientAdapter(List<GradientData> templateList, ImageHomeExtendFragment listener, boolean isRecent,boolean isPaidUser) {
        this.mCategoryList = templateList;
        this.mListener = listener;
        mIsRecent = isRecent;
        mIsPaidUser = isPaidUser;
    }
    public DefaultGradientAdapter(List<GradientData> templateList, ImageHomeSliderFragment listener, boolean isRecent,boolean isPaidUser) {
        this.mCategoryList = templateList;
        this.mListener = listener;
        mIsRecent = isRecent;
        mIsPaidUser = isPaidUser;
    }

    @Override
    public DefaultGradientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListDefaultGradientItemBinding listItemBinding = ListDefaultGradientItemBinding.inflate(layoutInflater, parent, false);
        return new DefaultGradientHolder(listItemBinding, mListener, mIsRecent,mIsPaidUser);
    }

    @Override
    public void onBindViewHolder(DefaultGradientHolder holder, final int position) {
        holder.bind(mCategoryList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions.
        return position;
    }

    public void setmListener(IDefaultGradientAdapterListener mListener) {
        this.mListener = mListener;
    }

    public static class DefaultGradientHolder extends RecyclerView.ViewHolder {
        private ListDefaultGradientItemBinding mBinding;
        private GradientData mResponse;
        private IDefaultGradientAdapterListener mListener;
        private final boolean mIsRecent;
        private final boolean mIsPaidUser;

        /**
         * mIsRecent and mIsPaidUser are fixed for the holder's lifetime, taken from the adapter
         * when the holder is created.
         */
        public DefaultGradientHolder(ListDefaultGradientItemBinding itemView, IDefaultGradientAdapterListener listener, boolean isRecent,boolean isPaidUser) {
            super(itemView.getRoot());
            mBinding = itemView;
            mListener = listener;
            mIsRecent = isRecent;
            mIsPaidUser=isPaidUser;
            mBinding.setDefaultGradientViewHolder(this);
        }

        public void bind(GradientData response,int position) {
            mResponse = response;
            Log.d("DefaultColorHolder", "bind response = " + response);

            // The badge shows only when both are true. A premium entry is unbadged for a paid
            // user, and a free entry is always unbadged.
            if (response.getIsPremium() && !mIsPaidUser) {
                mBinding.imageRecyclerPremium.setVisibility(View.VISIBLE);
            } else {
                mBinding.imageRecyclerPremium.setVisibility(View.GONE);
            }

            // With a null URL nothing is loaded, and the image view keeps whatever it showed
            // before.
            if (response.getUrl() != null) {
                Glide.with(mBinding.getRoot().getContext())
                        .load(response.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(mBinding.colorItem);
            }
            // In non-recent mode no long-press listener is set, so a long press does nothing here.
            if(mIsRecent){
                mBinding.colorItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // position is the value captured at bind time, which is the adapter
                        // position of this row.
                        mListener.showGradientDeleteBubble(view,position);
                        return true;
                    }
                });
            }
        }

        /**
         * mResponse is the entry from the most recent bind; it is null if the holder was never
         * bound.
         */
        public void onClickDefaultGradient() {
            mListener.onClickDefaultGradient(mResponse);
        }
    }

    public interface IDefaultGradientAdapterListener {
        void onClickDefaultGradient(GradientData data);
        void showGradientDeleteBubble(View view, int position);
    }
}
