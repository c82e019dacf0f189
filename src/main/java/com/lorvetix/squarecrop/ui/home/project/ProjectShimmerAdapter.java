/*
 * Fills a grid with square skeleton cells while projects load. The caller supplies the cell width
 * and a row count, the adapter shows two cells per row, and every cell's card is sized to width by
 * width when it is bound.
 */
package com.lorvetix.squarecrop.ui.home.project;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.databinding.ListProjectShimmerItemBinding;

public class ProjectShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int mWidth;
    private int mCount;


    public ProjectShimmerAdapter(int width, int count) {
        // Each item id equals its position, which stays fixed because the count never changes
        // after construction.
        setHasStableIds(true);
        mWidth = width;
        mCount = count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListProjectShimmerItemBinding binding = ListProjectShimmerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new ProjectItemViewHolder(binding, mWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ProjectItemViewHolder) holder).bind();
    }

    @Override
    public int getItemCount() {
        // Two cells per row. For example, a count of 6 gives 12 placeholders, which fill a
        // two-column grid.
        return mCount*2;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    public static class ProjectItemViewHolder	extends	RecyclerView.ViewHolder {

        private ListProjectShimmerItemBinding mBinding;
        private final int mWidth;

        public ProjectItemViewHolder(ListProjectShimmerItemBinding binding, final int width) {
            super(binding.getRoot());

            mBinding = binding;
            mWidth = width;
        }

        public void bind( ) {
            // Width is used for both dimensions, so every card is square.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mWidth, mWidth);
            mBinding.itemCard.setLayoutParams(layoutParams);

        }
    }

}
