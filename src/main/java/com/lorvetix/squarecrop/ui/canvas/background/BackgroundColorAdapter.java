/*
 * Shows a list of color strings as rounded swatches with one of them marked as selected. The
 * constructor marks the entry that equals the given color, with or without a leading '#', and
 * onBindViewHolder paints each swatch from the holder's '#'-prefixed value with a white card for
 * the selected row and a dark one otherwise. A tap reports the color to the listener, moves the
 * single selection flag to that row and redraws every row. The selection array is sized once in
 * the constructor, so the list must keep that size while the adapter uses it.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.databinding.ListBgColorItemBinding;

import java.util.List;

public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.BackgroundColorHolder> {

    private List<String> mCategoryList;
    private IBackgroundColorAdapterListener mListener;
    /**
     * Stays 0 when no entry matches, so the first tap clears index 0, which is already false,
     * before marking the tapped row.
     */
    private int mLastSelectedIndex = 0;
    /**
     * One flag per list index; the constructor sets at most one, and each tap clears the old flag
     * before setting the new one.
     */
    private boolean[] mSelectionStatus;
    private final String mSelectedColor;

    @Override
    public BackgroundColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListBgColorItemBinding listItemBinding = ListBgColorItemBinding.inflate(layoutInflater, parent, false);
        return new BackgroundColorHolder(listItemBinding, mListener);
    }


    @Override
    public void onBindViewHolder(BackgroundColorHolder holder, final int position) {
        // bind must run first, because the lines below read holder.mResponse, which is the
        // '#'-prefixed form that bind stores.
        holder.bind(mCategoryList.get(position));

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(5);
        // Color.parseColor throws IllegalArgumentException if the normalized string is not a color
        // it can parse.
        shape.setColor(Color.parseColor(holder.mResponse));
        holder.mBinding.viewItem.setBackground(shape);

        holder.mBinding.colorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickBackgroundColor(holder.mResponse);
                // Clearing before setting keeps exactly one flag true; tapping the already
                // selected row clears and resets the same index, so it stays selected.
                mSelectionStatus[mLastSelectedIndex] = false;
                mSelectionStatus[position] =true;
                mLastSelectedIndex = position;
                // Rebinds every row so the old and new selections repaint and each click listener
                // captures its current position again.
                notifyDataSetChanged();
            }
        });

        if (mSelectionStatus[position]) {
            holder.mBinding.colorItem.setCardBackgroundColor(Color.WHITE);
        } else {
            holder.mBinding.colorItem.setCardBackgroundColor(Color.parseColor("#222222"));
        }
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

    public BackgroundColorAdapter(List<String> templateList, IBackgroundColorAdapterListener listener, String color) {
        this.mCategoryList = templateList;
        this.mListener = listener;
        mSelectedColor = color;
        // For example, with list ["FF0000", "#00FF00"] and color "#FF0000", index 0 matches
        // through the '#'-prefixed comparison and the loop stops there.
        mSelectionStatus = new boolean[templateList.size()];
        for (int i = 0; i < mCategoryList.size(); i++) {
            if (mCategoryList.get(i).startsWith("#")) {
                if (mCategoryList.get(i).equals(mSelectedColor)) {
                    mSelectionStatus[i] = true;
                    mLastSelectedIndex = i;
                    break;
                }
            } else {
                if (("#" + mCategoryList.get(i)).equals(mSelectedColor)) {
                    mSelectionStatus[i] = true;
                    mLastSelectedIndex = i;
                    break;
                }
            }
        }
    }

    public void setmListener(IBackgroundColorAdapterListener mListener) {
        this.mListener = mListener;
    }

    public interface IBackgroundColorAdapterListener {
        void onClickBackgroundColor(String response);
    }

    public static class BackgroundColorHolder extends RecyclerView.ViewHolder {
        private ListBgColorItemBinding mBinding;
        private String mResponse;
        private IBackgroundColorAdapterListener mListener;


        public BackgroundColorHolder(ListBgColorItemBinding itemView, IBackgroundColorAdapterListener listener) {
            super(itemView.getRoot());
            mBinding = itemView;
            mListener = listener;
            mBinding.setBackgroundColorViewHolder(this);
        }

        /**
         * Example: "FFAA00" is stored as "#FFAA00", while "#FFAA00" is kept unchanged.
         */
        public void bind(String response) {
            String s = response;
            if (!s.startsWith("#")) {
                s = "#" + response;
            }

            mResponse = s;

        }
    }
}
