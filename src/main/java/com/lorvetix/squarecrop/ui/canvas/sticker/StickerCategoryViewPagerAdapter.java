/*
 * Makes one StickerCategoryFragment per category in the given list, each wired to the same tap
 * listener. FragmentStateAdapter calls createFragment lazily as pages are needed, and may destroy
 * off-screen pages while keeping their saved state.
 */
package com.lorvetix.squarecrop.ui.canvas.sticker;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvetix.squarecrop.data.model.api.StickerCategoryData;
import com.lorvetix.squarecrop.ui.canvas.sticker.StickerCategoryFragment.OnStickerCategoryFragmentListener;

import java.util.List;

public class StickerCategoryViewPagerAdapter extends FragmentStateAdapter {
    List<StickerCategoryData> mStickerCategoryItemList;
    OnStickerCategoryFragmentListener mCallback;

    public StickerCategoryViewPagerAdapter(@NonNull FragmentActivity fm, List<StickerCategoryData> stickerCategoryItems, OnStickerCategoryFragmentListener callback) {
        super(fm);
        this.mStickerCategoryItemList = stickerCategoryItems;
        this.mCallback = callback;
    }
    @NonNull
    @Override
    public Fragment createFragment(int i) {
        Log.d("StickerCategoryViewPagerAdapter","sticker createFragment mStickerCategory.name = "+mStickerCategoryItemList.get(i).getName());
        // Index i is the page position, from 0 up to getItemCount() - 1.
        return StickerCategoryFragment.getInstance(mStickerCategoryItemList.get(i),mCallback);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving a pager with no pages.
        if(mStickerCategoryItemList != null) {
            return mStickerCategoryItemList.size();
        }
        return 0;
    }

}
