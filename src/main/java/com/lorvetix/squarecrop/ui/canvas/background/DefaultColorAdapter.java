/*
 * Shows each color string as a card tinted with that color and reports taps to a listener. Each
 * holder normalizes its string to a '#'-prefixed form in bind and keeps it. onClickDefaultColor
 * then sends that stored value, so a tap reports the color the row was last bound to. Holders keep
 * the listener they were created with, so setmListener reaches only holders created afterwards.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.databinding.ListDefaultColorItemBinding;

import java.util.List;

public class DefaultColorAdapter extends RecyclerView.Adapter<DefaultColorAdapter.DefaultColorHolder> {
    private List<String> mCategoryList;
    private IDefaultColorAdapterListener mListener;

    @Override
    public DefaultColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListDefaultColorItemBinding listItemBinding = ListDefaultColorItemBinding.inflate(layoutInflater,parent, false);
        return new DefaultColorHolder(listItemBinding,mListener);
    }

    @Override
    public void onBindViewHolder(DefaultColorHolder holder, final int position) {
        holder.bind(mCategoryList.get(position));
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

    public DefaultColorAdapter(List<String> templateList,IDefaultColorAdapterListener listener){
        this.mCategoryList = templateList;
        this.mListener = listener;
    }

    public void setmListener(IDefaultColorAdapterListener mListener) {
        this.mListener = mListener;
    }


    public static class DefaultColorHolder extends RecyclerView.ViewHolder{
        private ListDefaultColorItemBinding mBinding;
        private String mResponse;
        private IDefaultColorAdapterListener mListener;
        private LinearLayout coloritem;
        private View mVIew;
        /**
         * This constructor fills coloritem and mVIew but leaves mBinding and mListener null, and
         * bind and onClickDefaultColor both use those two.
         */
        public DefaultColorHolder(View itemView) {
            super(itemView);
            coloritem = itemView.findViewById(R.id.colorItem);
            mVIew = itemView;
        }

        public DefaultColorHolder(ListDefaultColorItemBinding itemView, IDefaultColorAdapterListener listener) {
            super(itemView.getRoot());
            this.mBinding = itemView;
            mListener = listener;
            // Registers the holder as a binding variable so the layout can refer to it.
            mBinding.setDefaultColorViewHolder(this);
        }

        /**
         * Example: "FF8800" becomes "#FF8800" before Color.parseColor, which throws
         * IllegalArgumentException on a string it cannot parse.
         */
        public void bind(String response){
            mResponse =response;
            if (!mResponse.startsWith("#")){
                mResponse = "#"+response;
            }
            Log.d("DefaultColorHolder","bind response = "+response);
            mBinding.colorItem.setCardBackgroundColor(Color.parseColor(mResponse));
        }
        /**
         * Sends the normalized value stored by the last bind, not the raw list string.
         */
        public void onClickDefaultColor(){
            mListener.onClickDefaultColor(mResponse);
        }
    }
    public interface IDefaultColorAdapterListener {
        void onClickDefaultColor(String color);
    }
}
