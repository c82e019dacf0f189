/*
 * Shows image URIs as a grid of square thumbnails and tracks which ones the user has ticked.
 * Selection state lives in a boolean array indexed by adapter position, plus a running count. Each
 * tap flips one entry, updates the row's radio button and reports the new count through
 * onSelectImage. Grid mode allows at most one ticked image; otherwise the cap is maxImageCount,
 * with -1 meaning no cap. requestSelectedImages collects the ticked URIs in position order for
 * onImageSelected, and resetSelectedImages clears the array, the count and the collected list for
 * a new round.
 */
package com.quarinia.obscura.view.adapter.startup;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GalleryRecyclerAdapter extends RecyclerView.Adapter<GalleryRecyclerAdapter.GalleryViewHolder> {
    private static final String TAG = "GalleryRecyclerAdapter";
    private List<Uri> mGalleryPath;

    private OnGaleyImageSelectedListener mListener;
    private Context mContext;

    /**
     * Cap used outside grid mode; setMaxImageCount changes it, and -1 turns the check off.
     */
    private int maxImageCount = 9;

    private String mTheme;
    private boolean isFromGrid;

    // selection variable
    private int mCurrentWidth;
    /**
     * One flag per gallery position plus one spare slot at the end. Taps only set flags at bound
     * positions, so requestSelectedImages never looks up a URI for the spare slot.
     */
    private boolean mImageCkeked[];
    private int mSelectionCount;
    private int mLastIndex;

    /**
     * Filled by requestSelectedImages and emptied only by resetSelectedImages; the listener is
     * handed this same list object.
     */
    List<Uri> imageList = new ArrayList<>();

    public GalleryRecyclerAdapter(List<Uri> mGalleryPath, Context mContext, String mTheme, boolean isFromGrid) {
        this.mGalleryPath = mGalleryPath;
        this.mContext = mContext;
        this.mTheme = mTheme;
        this.mImageCkeked = new boolean[mGalleryPath.size() + 1];

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Each cell is a quarter of the screen width; for example, a 1080 px wide screen gives 270
        // px cells.
        this.mCurrentWidth = displaymetrics.widthPixels / 4;
        this.isFromGrid = isFromGrid;
        this.mLastIndex = 0;
    }

    public interface OnGaleyImageSelectedListener {
        /**
         * onSelectImage receives the running count after each tap, including taps that are
         * refused.
         */
        void onCameraItemClick();

        void onSelectImage(int count);

        void onImageSelected(List<Uri> selectionImageList);
    }

    public void setmListener(OnGaleyImageSelectedListener mListener) {
        this.mListener = mListener;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView;
        if (mTheme.equals("dark")) {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_gallery_item, viewGroup, false);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_gallery_item, viewGroup, false);
        }

        return new GalleryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder imageViewHolder, final int i) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((mCurrentWidth - ScreenUtils.dpToPx(2)), (mCurrentWidth - ScreenUtils.dpToPx(2)));

        // Thumbnails are loaded at a quarter of the screen width
        Picasso.get().load(mGalleryPath.get(i))
                .placeholder(R.drawable.gallery_place_holder)
                .resize(mCurrentWidth, mCurrentWidth)
                .centerCrop()
                .into(imageViewHolder.mGaleryImage);

        // The handler captures position i from this bind and is replaced on every rebind, so a
        // recycled row toggles the flag of the position it now shows.
        imageViewHolder.mView.setOnClickListener(v -> {
            // Grid mode allows a single ticked image, whatever maxImageCount is set to.
            if (isFromGrid) {
                // Unticking clears the flag, hides the radio button and both done overlays, lowers
                // the count and reports it.
                if (mImageCkeked[i]) {
                    mImageCkeked[i] = false;
                    imageViewHolder.mSelectionButton.setChecked(false);
                    imageViewHolder.mSelectionButton.setVisibility(View.INVISIBLE);
                    imageViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                    imageViewHolder.mDoneBg.setVisibility(View.INVISIBLE);
                    mLastIndex = 0;
                    mSelectionCount--;
                    mListener.onSelectImage(mSelectionCount);
                } else {
                    mSelectionCount++;
                    Log.d(TAG, "onBindViewHolder: selection ::" + mSelectionCount);
                    // The count is raised first, so a second tick makes it 2. The tap is then
                    // refused with a toast, the count goes back to 1, and that corrected count is
                    // reported.
                    if (mSelectionCount <= 1) {
                        mListener.onSelectImage(mSelectionCount);
                        mImageCkeked[i] = true;
                        imageViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                        imageViewHolder.mSelectionButton.setVisibility(View.VISIBLE);
                        imageViewHolder.mSelectionButton.setChecked(true);
                        Log.d(TAG, "onBindViewHolder: " + mSelectionCount);

                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.maximum_number_of_image_allowed_is), Toast.LENGTH_LONG).show();
                        mSelectionCount--;
                        mListener.onSelectImage(mSelectionCount);
                    }

                }
            } else {
                if (mImageCkeked[i]) {
                    mImageCkeked[i] = false;
                    imageViewHolder.mSelectionButton.setChecked(false);
                    imageViewHolder.mSelectionButton.setVisibility(View.INVISIBLE);
                    imageViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                    imageViewHolder.mDoneBg.setVisibility(View.INVISIBLE);
                    mLastIndex = 0;
                    mSelectionCount--;
                    mListener.onSelectImage(mSelectionCount);
                } else {
                    mSelectionCount++;
                    Log.d(TAG, "onBindViewHolder: selection ::" + mSelectionCount);
                    // The raised count is reported before the limit check; on rejection it is
                    // lowered again and the corrected count is reported.
                    mListener.onSelectImage(mSelectionCount);
                    // With the limit at 9, a tap that would make the count 10 is rejected.
                    if (maxImageCount != -1 && (mSelectionCount) > maxImageCount) {
                        Toast.makeText(mContext, mContext.getString(R.string.max_limit_9), Toast.LENGTH_LONG).show();
                        mSelectionCount--;
                        mListener.onSelectImage(mSelectionCount);
                    } else {
                        mImageCkeked[i] = true;
                        imageViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                        imageViewHolder.mSelectionButton.setVisibility(View.VISIBLE);
                        imageViewHolder.mSelectionButton.setChecked(true);
                        Log.d(TAG, "onBindViewHolder: " + mSelectionCount);
                    }

                }
            }
        });

        // Rows are recycled, so the radio button is reset from the flag array on every bind;
        // otherwise a reused row would keep the previous position's tick.
        if (mImageCkeked[i]) {
            imageViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
            imageViewHolder.mSelectionButton.setVisibility(View.VISIBLE);
            imageViewHolder.mSelectionButton.setChecked(true);

        } else {
            imageViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
            imageViewHolder.mSelectionButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows a toast and returns when grid mode has two or more ticks. Otherwise it appends every
     * ticked URI, in position order, to imageList and passes that list to the listener.
     */
    public void requestSelectedImages() {

        if ((mSelectionCount) >= 2 && isFromGrid) {
            Toast.makeText(mContext, mContext.getString(R.string.multiple_image_selection_is_not_allowed_for_grid), Toast.LENGTH_SHORT).show();
            return;
        }

        for (int i = 0; i < mImageCkeked.length; i++) {

            if (mImageCkeked[i]) {
                imageList.add(mGalleryPath.get(i));
            }
        }

        mListener.onImageSelected(imageList);

        Log.d(TAG, "requestSelectedImages: " + imageList.size());

    }

    /**
     * Starts a new selection round by dropping the collected URIs, every flag and the count. Rows
     * already on screen keep showing their ticks until they are rebound.
     */
    public void resetSelectedImages() {
        imageList.clear();
        mImageCkeked = new boolean[mGalleryPath.size() + 1];
        mSelectionCount = 0;
    }

    @Override
    public int getItemCount() {
        if (mGalleryPath != null)
            return mGalleryPath.size();
        else
            return 1;
    }

    /**
     * Holds the views that a bind touches; this adapter only ever hides mDoneButton and mDoneBg.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView mGaleryImage;
        public View mView;
        public RadioButton mSelectionButton;
        public ImageView mDoneButton;
        public ImageView mDoneBg;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mView = itemView;
            this.mGaleryImage = itemView.findViewById(R.id.galeryImage);
            this.mSelectionButton = itemView.findViewById(R.id.selectionButton);
            this.mDoneButton = itemView.findViewById(R.id.doneButton);
            this.mDoneBg = itemView.findViewById(R.id.doneBG);
        }
    }
}
