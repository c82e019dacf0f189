/*
 * One pager page that shows a single sticker category's stickers in a three-column grid. The
 * category travels in the arguments bundle and is read back in onCreate, while the tap listener is
 * set only by getInstance. onCreateView then builds the grid adapter, using the shared canvas view
 * model to tell whether the user has paid. Each sticker tap comes back through onClick and is
 * passed to the listener, which in this package is the sticker bottom sheet.
 */
package com.lorvetix.squarecrop.ui.canvas.sticker;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lorvetix.squarecrop.data.model.api.StickerCategoryData;
import com.lorvetix.squarecrop.data.model.api.StickerItemData;
import com.lorvetix.squarecrop.databinding.FragmentStickerCategoryBinding;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
import com.quarinia.obscura.view.custom.EndlessRecyclerViewScrollListener;

import java.util.List;

public class StickerCategoryFragment extends Fragment implements StickerAdapter.StickerAdapterViewHolderClickListener {

    public static final String TAG = "StickerCategoryFragment";
    private StickerAdapter mStickerAdapter;
    private FragmentStickerCategoryBinding mBinding;
    private ObscuraCanvasViewmodel mCanvasViewModel;
    private boolean userUpgradeResult;
    private RewardedAd mRewardedAd;
    private boolean adHasBeenSeen;
    private Handler mUiInitHandler;
    private HandlerThread mUiInitThread;
    private Handler mImageHandler;
    private HandlerThread mImageThread;
    private OnStickerCategoryFragmentListener mCallback;
    private StickerCategoryData mStickerCategory;
    private EndlessRecyclerViewScrollListener endlessScrollListener;

    @Override
    public void onClick(int pos, String stickerUrl, Boolean isPremium, View v) {
        mCallback.messageFromFragment(pos, stickerUrl, isPremium, v);
    }

    public interface OnStickerCategoryFragmentListener {
        void messageFromFragment(int pos, String stickerUrl, Boolean isPremium, View v);
    }

    /**
     * Used by the system when it recreates the page; fields such as the listener then start unset.
     */
    public StickerCategoryFragment() {
    }

    public static StickerCategoryFragment getInstance(StickerCategoryData stickerCategoryData, OnStickerCategoryFragmentListener listene) {
        StickerCategoryFragment categoryFragment = new StickerCategoryFragment();
        categoryFragment.mCallback = listene;
        Bundle arg = new Bundle();
        // The category is Parcelable in the arguments, so it survives recreation; the listener,
        // set on the field above, does not.
        arg.putParcelable("sticker_category", stickerCategoryData);
        categoryFragment.setArguments(arg);
        return categoryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStickerCategory = getArguments().getParcelable("sticker_category");
        }
        Log.d(TAG, "sticker onCreate mStickerCategory = "+ mStickerCategory.getStickers());

        // Initialize the Thread & Handler for UI and Image tasks
        mUiInitThread = new HandlerThread("UiHandler");
        // Each HandlerThread must be started before its looper is read; getLooper waits until the
        // started thread has one.
        mUiInitThread.start();
        mUiInitHandler = new Handler(mUiInitThread.getLooper());

        mImageThread = new HandlerThread("ImagesHandler");
        mImageThread.start();
        mImageHandler = new Handler(mImageThread.getLooper());
    }

    @Override
    public void onDestroy() {
        // Both threads started in onCreate are stopped here. quitSafely lets messages already due
        // run, then ends each looper, and later posts to these handlers are refused.
        mUiInitThread.quitSafely();
        mImageThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStickerCategoryBinding binding  = FragmentStickerCategoryBinding.inflate(LayoutInflater.from(requireContext()),container,false);
        mBinding = binding;
        // Exposes this fragment to the layout's binding expressions.
        mBinding.setStickerCategoryFragment(this);
        // Scoped to the activity, so this is the same view model the bottom sheet uses. It must be
        // set before setTemplateItemList, which asks it for the paid state.
        mCanvasViewModel = ViewModelProviders.of(requireActivity()).get(ObscuraCanvasViewmodel.class);
        setTemplateItemList(mStickerCategory.getStickers());
        return mBinding.getRoot();
    }

    public void setTemplateItemList(List<StickerItemData> data) {

        // The paid state is taken once here; later changes need setPaidUser on the adapter and a
        // rebind. Three stickers fit per grid row.
        mStickerAdapter = new StickerAdapter(getActivity(), data, this, mCanvasViewModel.isPaidUser());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mBinding.templateRecycler.setLayoutManager(layoutManager);
        mBinding.templateRecycler.setAdapter(mStickerAdapter);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }
        };
        mBinding.templateRecycler.addOnScrollListener(endlessScrollListener);
        mStickerAdapter.notifyDataSetChanged();

    }
}
