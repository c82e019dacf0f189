/*
 * Shows a horizontal strip of aspect ratio cards where at most one card is selected, and reports
 * each new selection to a listener. A boolean array parallel to the data list holds the selection,
 * and mLastPosition remembers which index was selected most recently. A tap flips that card's flag
 * and sets its alpha, clears the previously selected index, then calls notifyDataSetChanged so
 * that every card is rebound and dimmed or brightened from the array. Card size, icon and texts
 * come from the AspectRatioData at that position.
 */
package com.lorvetix.squarecrop.ui.home.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;
import com.lorvetix.squarecrop.utils.ScreenUtils;

import java.util.List;

public class AspectRatioAdapter extends RecyclerView.Adapter<AspectRatioAdapter.AspectRatioHolder> {
    private List<AspectRatioData> mAspectRatioList;
    private IAspectAdapterListener mListener;
    /**
     * Selection flags, one per list entry; a selected card is drawn at full alpha and an
     * unselected card at 0.66.
     */
    private boolean[] mSlectionStatus;
    /**
     * Index of the last selected card; it starts at 0 because the first entry is selected when the
     * adapter is built.
     */
    private int mLastPosition = 0;

    public void setListener(IAspectAdapterListener mListener) {
        this.mListener = mListener;
    }

    public AspectRatioAdapter(List<AspectRatioData> mAspectRatioList) {
        this.mAspectRatioList = mAspectRatioList;
        // The list must be non-empty: index 0 is marked selected right away, and an empty list
        // makes this line throw ArrayIndexOutOfBoundsException.
        this.mSlectionStatus = new boolean[mAspectRatioList.size()];
        this.mSlectionStatus[mLastPosition] = true;
    }

    @NonNull
    @Override
    public AspectRatioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_aspect_ratio_item, parent, false);
        return new AspectRatioHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AspectRatioHolder holder, int position) {
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected card again turns it off; the listener is only called when a
                // card turns on, so the host keeps the ratio it was last given.
                mSlectionStatus[position] = !mSlectionStatus[position];
                if (mSlectionStatus[position]) {
                    mListener.aspectRatioSelected(mAspectRatioList.get(position));
                    holder.itemView.setAlpha(1.0f);
                } else {
                    holder.mView.setAlpha(0.66f);
                }
                // Example: card 0 selected, the user taps card 2, so flag 2 becomes true and the
                // listener gets entry 2; then flag 0 is cleared, mLastPosition becomes 2, and the
                // full rebind dims card 0.
                if (mLastPosition != position) {
                    mSlectionStatus[mLastPosition] = false;
                    mLastPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
        holder.bind(mAspectRatioList.get(position));
        // Alpha is set again on every bind because recycled views keep the alpha of the card they
        // showed before.
        if (mSlectionStatus[position]) {
            holder.mView.setAlpha(1.0f);
        } else {
            holder.mView.setAlpha(0.66f);
        }
    }

    @Override
    public int getItemCount() {
        return mAspectRatioList != null ? mAspectRatioList.size() : 0;
    }

    public interface IAspectAdapterListener {
        void aspectRatioSelected(AspectRatioData aspectRatioData);
    }

    public static class AspectRatioHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView mAspectTV, mAspectValueTV;
        public ImageView mIconImage;
        public CardView mItemCard;

        public AspectRatioHolder(View view) {
            super(view);
            this.mView = view;
            this.mAspectTV = view.findViewById(R.id.aspectTitle);
            this.mIconImage = view.findViewById(R.id.itemIcon);
            this.mItemCard = view.findViewById(R.id.itemCard);
            this.mAspectValueTV = view.findViewById(R.id.itemRatio);
        }

        /**
         * The card's layout size is the data's width and height passed through ScreenUtils.dpToPx.
         * The title goes into the itemRatio view and the display text into the aspectTitle view.
         */
        public void bind(AspectRatioData aspectRatioData) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ScreenUtils.dpToPx(aspectRatioData.getWidth()),
                    ScreenUtils.dpToPx(aspectRatioData.getHeight())
            );
            mItemCard.setLayoutParams(layoutParams);
            this.mIconImage.setImageResource(aspectRatioData.getAspectDrawableIcon());
            this.mAspectValueTV.setText(aspectRatioData.getTitle());
            String displayText = aspectRatioData.getDisplayText();
            this.mAspectTV.setText(displayText);
        }
    }
}
