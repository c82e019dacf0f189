/*
 * Given the slice bitmaps, their count and the device width, the adapter sizes every page from
 * AspectRatioUtils.returnTileDomensssions and shows one slice per page, centred and fitted inside
 * the tile. Each page is a new FrameLayout holding one ImageView. destroyItem removes it, and
 * isViewFromObject matches by identity because instantiateItem returns the page view itself.
 */
package com.lorvetix.squarecrop.ui.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvetix.squarecrop.utils.AspectRatioUtils;

/** Pages of the result screen: one slice of the exported carousel per page, at tile size. */
public class SlidingImageAdapter extends PagerAdapter {

    private final Context mContext;
    private final int mSliceCount;
    private final Bitmap[] mSlices;
    private final int[] mTileDimens;

    public SlidingImageAdapter(Context context, int sliceCount, int deviceWidth, Bitmap[] slices, String aspectRatioType) {
        this.mContext = context;
        this.mSliceCount = sliceCount;
        this.mSlices = slices;
        // instantiateItem uses index 0 as the tile width and index 1 as the height.
        this.mTileDimens = AspectRatioUtils.returnTileDomensssions(deviceWidth, aspectRatioType);
    }

    @Override
    public int getCount() {
        // Clamped so that positions never pass the end of the array: with sliceCount 4 and three
        // slices there are three pages, and a null array gives none.
        return mSlices == null ? 0 : Math.min(mSliceCount, mSlices.length);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(mContext);
        ImageView slice = new ImageView(mContext);
        slice.setScaleType(ImageView.ScaleType.FIT_CENTER);
        slice.setImageBitmap(mSlices[position]);
        page.addView(slice, new FrameLayout.LayoutParams(mTileDimens[0], mTileDimens[1], Gravity.CENTER));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
