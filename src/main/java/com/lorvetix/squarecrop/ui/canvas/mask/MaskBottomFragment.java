/*
 * Bottom panel for picking a mask on the canvas. On creation it gets the activity-scoped canvas
 * view model, registers itself as that model's MaskNavigator and asks for the mask catalogue if
 * the network is up. The model answers through the navigator callbacks. A catalogue answer fills a
 * horizontal strip of category icons, and tapping an icon asks for that category's masks. Those
 * masks, or the recent masks requested from the recent icon, replace the grid in one shared
 * container. Tapping a grid cell hands the position and the grid's three parallel lists to the
 * OnFragmentListener.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;
import com.lorvetix.squarecrop.data.model.api.MaskResponse;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
import com.lorvetix.squarecrop.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MaskBottomFragment extends Fragment implements MaskCategoryAdapter.ItemClickListener, MaskNavigator {

    /**
     * Root inflated view, kept so later callbacks can find the category strip and the grid
     * container.
     */
    View mCategoryView;
    /**
     * Receives mask taps; assigned only in newInstance.
     */
    private OnFragmentListener mCallback;
    private MaskCategoryResponse mMaskCategoryResponse;
    private ObscuraCanvasViewmodel mCanvasViewModel;
    private MaskResponse mMaskResponse;
    private List<MaskResponseData> mRecentSticker;

    /**
     * Creates the fragment with the listener that will receive mask taps; the listener is kept in
     * a field, not in the arguments bundle.
     */
    public static MaskBottomFragment newInstance(OnFragmentListener listener) {
        MaskBottomFragment maskBottomFragment = new MaskBottomFragment();
        maskBottomFragment.mCallback = listener;
        return maskBottomFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to the activity, so the fragment shares one model instance with anything else in
        // that activity that asks for it.
        mCanvasViewModel = ViewModelProviders.of(requireActivity()).get(ObscuraCanvasViewmodel.class);
        // Registered before fetchAllMask so the callbacks have a target when results arrive.
        mCanvasViewModel.setMaskNavigator(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        mCategoryView = inflater.inflate(R.layout.bottom_mask_dialog, container, false);
        // Without a connection only a toast is shown and the category strip stays empty; the
        // recent icon is still wired below.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            mCanvasViewModel.fetchAllMask();
        } else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        ImageView img = mCategoryView.findViewById(R.id.recent_sticker);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back through updateMaskRecentResponse, which swaps the grid for
                // the recent masks.
                mCanvasViewModel.loaddbMask();
            }
        });

        return mCategoryView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void updateMaskResponse(MaskResponse maskResponse) {
        // Kept because onItemClick later maps a tapped icon's position to its category name.
        this.mMaskResponse = maskResponse;
        initRecycler();
    }

    @Override
    public void updateMaskCategoryResponse(MaskCategoryResponse maskResponse) {
        this.mMaskCategoryResponse = maskResponse;
        populateMask();
    }

    @Override
    public void updateMaskRecentResponse(List<MaskResponseData> mMaskData) {
        mRecentSticker = new ArrayList<>();
        this.mRecentSticker = mMaskData;
        populateRecentMask();
    }

    /**
     * Splits each recent record into three parallel lists of url, display url and premium flag, so
     * index i in each list describes the same mask. Unlike populateMask, it adds no "nomask" cell
     * and records nothing on tap.
     */
    private void populateRecentMask() {

        RelativeLayout layout = mCategoryView.findViewById(R.id.recyclerViewLayout);
        View view = getLayoutInflater().inflate(R.layout.mask_layout_bottom, null);
        RecyclerView recyclerViewSticker = view.findViewById(R.id.recyclerViewSticker);

        ArrayList<String> MaskUrlList;
        ArrayList<String> MaskDisplayUrlList;
        ArrayList<Boolean> MaskPremiumList;

        MaskUrlList = new ArrayList<>();
        MaskDisplayUrlList = new ArrayList<>();
        MaskPremiumList = new ArrayList<>();

        // An empty list gives an empty grid.
        for (int i = 0; i < mRecentSticker.size(); i++) {
            MaskUrlList.add(mRecentSticker.get(i).getUrl());
            MaskDisplayUrlList.add(mRecentSticker.get(i).getDisplayUrl());
            MaskPremiumList.add(mRecentSticker.get(i).getIs_premium());
        }

        MaskAdapter.RecyclerViewClickListener listener = (v, position) -> {
            Log.e("mask", "mCallback" + mCallback);
            Bundle bundle = new Bundle();
            bundle.putString("mask_name", MaskDisplayUrlList.get(position));
            bundle.putString("mask_type", MaskPremiumList.get(position) ? "premium" : "free");


            // Passes the whole lists with the position so the host can read any field of the
            // tapped mask.
            mCallback.messageFromMaskFragment(position, MaskDisplayUrlList, MaskUrlList, MaskPremiumList, v);
        };

        // The adapter gets display urls, premium flags and the paid-user state; the full urls are
        // used only by the click listener.
        MaskAdapter adapter = new MaskAdapter(getActivity(), MaskDisplayUrlList, MaskPremiumList, listener, mCanvasViewModel.isPaidUser());
        // Three columns scrolling vertically; for example, 7 masks fill rows of 3, 3 and 1.
        recyclerViewSticker.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        // Empties the shared container so the new grid replaces the previous category or recent
        // grid instead of stacking under it.
        layout.removeAllViewsInLayout();
        recyclerViewSticker.removeAllViews();
        // The grid does not dispatch nested scroll events to enclosing scrolling parents.
        recyclerViewSticker.setNestedScrollingEnabled(false);
        recyclerViewSticker.setAdapter(adapter);
        layout.addView(view);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills the horizontal category strip from the catalogue's icon urls. onItemClick reads
     * getMaskCategory at the same position, so the icon list and the category list must line up
     * index for index.
     */
    private void initRecycler() {
        RecyclerView recyclerView = mCategoryView.findViewById(R.id.category_icon_list);
        MaskCategoryAdapter adapter = new MaskCategoryAdapter(getActivity(), mMaskResponse.getData().getCategoryIconList());
        adapter.setClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        String s = mMaskResponse.getData().getMaskCategory().get(0);
    }

    /**
     * Builds the grid for one category from three parallel lists taken from the category response.
     */
    private void populateMask() {
        RelativeLayout layout = mCategoryView.findViewById(R.id.recyclerViewLayout);
        View view = getLayoutInflater().inflate(R.layout.mask_layout_bottom, null);
        RecyclerView recyclerViewSticker = view.findViewById(R.id.recyclerViewSticker);

        ArrayList<String> MaskUrlList;
        ArrayList<String> MaskDisplayUrlList;
        ArrayList<Boolean> MaskPremiumList;

        MaskUrlList = mMaskCategoryResponse.getCategoryData().getMaskUrlList();
        MaskDisplayUrlList = mMaskCategoryResponse.getCategoryData().getMaskDisplayUrlList();
        MaskPremiumList = mMaskCategoryResponse.getCategoryData().getMaskPremiumList();

        // Puts a "nomask" entry at index 0 of all three lists, flagged free, so the first cell
        // stands for no mask. For example, masks A and B become nomask, A, B, and tapping position
        // 2 picks B.
        MaskUrlList.add(0, "nomask");
        MaskDisplayUrlList.add(0, "nomask");
        MaskPremiumList.add(0, false);


        MaskAdapter.RecyclerViewClickListener listener = (v, position) -> {
            Log.e("mask", "mCallback populate mask" + mCallback);
            Bundle bundle = new Bundle();

            // Hands the tapped mask's url, display url and premium flag to insertMaskData before
            // passing the tap on. These values are read from the response at the grid position.
            mCanvasViewModel.insertMaskData(mMaskCategoryResponse.getCategoryData().getMaskUrlList().get(position), mMaskCategoryResponse.getCategoryData().getMaskDisplayUrlList().get(position), mMaskCategoryResponse.getCategoryData().getMaskPremiumList().get(position));
            mCallback.messageFromMaskFragment(position, MaskDisplayUrlList, MaskUrlList, MaskPremiumList, v);
        };

        MaskAdapter adapter = new MaskAdapter(getActivity(), MaskDisplayUrlList, MaskPremiumList, listener, mCanvasViewModel.isPaidUser());
        recyclerViewSticker.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        layout.removeAllViewsInLayout();
        recyclerViewSticker.removeAllViews();
        recyclerViewSticker.setNestedScrollingEnabled(false);
        recyclerViewSticker.setAdapter(adapter);
        layout.addView(view);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The icon position selects the category name at the same index, and that name is sent to
        // the view model.
        String s = mMaskResponse.getData().getMaskCategory().get(position);
        mCanvasViewModel.fetchCategoryMask(s);
    }

    /**
     * Host interface for mask taps. It receives the position, the grid's parallel lists of display
     * urls, urls and premium flags, and the tapped view.
     */
    public interface OnFragmentListener {
        void messageFromMaskFragment(int position, ArrayList<String> maskDisplayUrlList, ArrayList<String> maskurlList, ArrayList<Boolean> maskPremiumList, View view);
    }

}
