/*
 * Shows device images as a grid of square thumbnails, each a quarter of the screen width and
 * loaded with Picasso, and tracks which ones the user has ticked. Selection state is a boolean
 * array indexed by adapter position plus a running count; each tap flips one entry, updates the
 * tick controls and reports the new count through onSelectImage. Grid mode allows one ticked
 * image, otherwise up to maxImageCount. requestSelectedImages gathers the ticked URIs and passes
 * them to onImageSelected, and resetSelectedImages clears this state before a new selection.
 */
package com.lorvetix.squarecrop.ui.canvas.gallery;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.quarinia.obscura.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GalleryRecyclerAdapter extends RecyclerView.Adapter<GalleryRecyclerAdapter.GalleryViewHolder> {

    private static final String TAG = "GalleryRecyclerAdapter";

    private List<Uri> mGalleryPath;
    private Context mContext;

    /**
     * Accumulates across calls to requestSelectedImages until resetSelectedImages clears it; this
     * same list instance is what the listener receives.
     */
    List<Uri> imageList = new ArrayList<>();
    private String mTheme;
    private OnGaleyImageSelectedListener mListener;
    /**
     * One slot per gallery entry plus one; positions only reach size minus one, so the last slot
     * stays false.
     */
    private boolean[] mImageCkeked;
    /**
     * -1 removes the limit in non-grid mode; grid mode ignores this value and allows a single
     * image.
     */
    private int maxImageCount = 9;
    private int mSelectionCount;
    private int mCurrentWidth;

    private boolean isFromGrid = false;

    public void setmListener(OnGaleyImageSelectedListener mListener) {
        this.mListener = mListener;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    /**
     * context must be an Activity, because it is cast to one to read the display width; galeryPath
     * must be non-null because its size is read here.
     */
    public GalleryRecyclerAdapter(List<Uri> galeryPath, Context context, String theme, boolean isFromGrid) {
        this.mGalleryPath = galeryPath;
        this.mContext = context;
        this.mTheme = theme;
        mImageCkeked = new boolean[galeryPath.size() + 1];

        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a 1080-pixel-wide display gives 270-pixel cells, which Picasso resizes and
        // center-crops to.
        mCurrentWidth = metrics.widthPixels / 4;
        this.isFromGrid = isFromGrid;
        mLastIndex = 0;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = null;
        if (mTheme.equals("dark")) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_gallery_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_gallery_item, parent, false);
        }
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder galleryViewHolder, final int position) {
        ConstraintLayout.LayoutParams myLayoutParams = new ConstraintLayout.LayoutParams(mCurrentWidth - ScreenUtils.dpToPx(2.0F),
                mCurrentWidth - ScreenUtils.dpToPx(2.0F));
        Picasso.get()
                .load(mGalleryPath.get(position))
                .placeholder(R.drawable.gallery_place_holder)
                .resize(mCurrentWidth, mCurrentWidth)
                .centerCrop()
                .into(galleryViewHolder.mGaleryImage);
        // position is the one captured at bind time and indexes both mImageCkeked and
        // mGalleryPath.
        galleryViewHolder.mView.setOnClickListener(view -> {

            if (isFromGrid) {

                if (mImageCkeked[position]) {
                    mImageCkeked[position] = false;
                    galleryViewHolder.mSelectionButton.setChecked(false);
                    galleryViewHolder.mSelectionButton.setVisibility(View.INVISIBLE);
                    galleryViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                    galleryViewHolder.mDoneBg.setVisibility(View.INVISIBLE);
                    mLastIndex = 0;
                    mListener.onSelectImage(--mSelectionCount);
                } else {
                    mSelectionCount++;
                    Log.d(TAG, "onBindViewHolder: selection ::" + mSelectionCount);
                    // Grid mode example: with one image already ticked, a second tap raises the
                    // count to 2, shows the toast, drops back to 1 and reports 1, leaving the new
                    // image unticked.
                    if (mSelectionCount > 1) {
                        Toast.makeText(mContext, "maximum_number_of_image_allowed_is", Toast.LENGTH_LONG).show();
                        --mSelectionCount;
                        mListener.onSelectImage(mSelectionCount);
                        return;
                    } else {
                        mListener.onSelectImage(mSelectionCount);
                    }
                    mImageCkeked[position] = true;
                    galleryViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                    galleryViewHolder.mSelectionButton.setVisibility(View.VISIBLE);
                    galleryViewHolder.mSelectionButton.setChecked(true);
                    Log.d(TAG, "onBindViewHolder: " + mSelectionCount);
                }
            } else {
                if (mImageCkeked[position]) {
                    mImageCkeked[position] = false;
                    galleryViewHolder.mSelectionButton.setChecked(false);
                    galleryViewHolder.mSelectionButton.setVisibility(View.INVISIBLE);
                    galleryViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                    galleryViewHolder.mDoneBg.setVisibility(View.INVISIBLE);
                    mLastIndex = 0;
                    mListener.onSelectImage(--mSelectionCount);
                } else {
                    mSelectionCount++;
                    Log.d(TAG, "onBindViewHolder: selection ::" + mSelectionCount);
                    // The raised count is reported before the limit check, so an over-limit tap
                    // produces two calls. Example with maxImageCount 9 and nine images ticked: the
                    // listener receives 10, then 9, and the tenth image stays unticked.
                    mListener.onSelectImage(mSelectionCount);
                    // -1 means no limit
                    if (maxImageCount != -1 && mSelectionCount > maxImageCount) {
                        Toast.makeText(mContext, "max_limit_9", Toast.LENGTH_LONG).show();
                        --mSelectionCount;
                        mListener.onSelectImage(mSelectionCount);
                        return;
                    }
                    mImageCkeked[position] = true;
                    galleryViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
                    galleryViewHolder.mSelectionButton.setVisibility(View.VISIBLE);
                    galleryViewHolder.mSelectionButton.setChecked(true);
                    Log.d(TAG, "onBindViewHolder: " + mSelectionCount);
                }
            }
        });

        // Restores the tick controls from the array on every bind, so a recycled holder shows the
        // state of its new position.
        if (mImageCkeked[position]) {
            galleryViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
            galleryViewHolder.mSelectionButton.setVisibility(View.VISIBLE);
            galleryViewHolder.mSelectionButton.setChecked(true);
        } else {
            galleryViewHolder.mDoneButton.setVisibility(View.INVISIBLE);
            galleryViewHolder.mSelectionButton.setVisibility(View.INVISIBLE);
            galleryViewHolder.mSelectionButton.setChecked(false);
        }
    }

    public void requestSelectedImages() {
        // In grid mode a count of two or more is refused and the listener is not called.
        if (mSelectionCount >= 2 && isFromGrid) {
            Toast.makeText(mContext, "multiple_image_selection_is_not_allowed_for_grid", Toast.LENGTH_SHORT).show();
            return;
        }

        // Walks the whole array and appends the ticked URIs in position order after whatever
        // imageList already holds.
        for (int i = 0; i < mImageCkeked.length; i++) {
            if (mImageCkeked[i]) {
                imageList.add(mGalleryPath.get(i));
            }
        }
        mListener.onImageSelected(imageList);
        Log.d(TAG, "requestSelectedImages: " + imageList.size());
    }

    public void resetSelectedImages() {
        imageList.clear();
        // The new array is sized from the current gallery list, so it follows any change to that
        // list's length.
        mImageCkeked = new boolean[mGalleryPath.size() + 1];
        mSelectionCount = 0;
    }

    @Override
    public int getItemCount() {
        return mGalleryPath != null ? mGalleryPath.size() : 1;
    }

    private int mLastIndex;

    // ViewHolder class
    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        public ImageView mGaleryImage, mDoneButton, mDoneBg;
        public RadioButton mSelectionButton;
        public View mView;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mGaleryImage = itemView.findViewById(R.id.galeryImage);
            mSelectionButton = itemView.findViewById(R.id.selectionButton);
            mDoneButton = itemView.findViewById(R.id.doneButton);
            mDoneBg = itemView.findViewById(R.id.doneBG);
        }
    }

    /**
     * onSelectImage receives the current selection count after each tap.
     */
    public interface OnGaleyImageSelectedListener {
        void onImageSelected(List<Uri> image);

        void onCameraItemClick();

        void onSelectImage(int index);
    }
}
