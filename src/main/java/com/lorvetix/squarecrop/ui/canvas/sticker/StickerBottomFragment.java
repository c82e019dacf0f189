/*
 * Bottom sheet that lists stickers by category in tabbed pages and hands a chosen sticker back to
 * its host. On creation it registers itself as navigator of the activity-scoped canvas view model
 * and asks it to fetch all stickers. The response arrives through updateStickerResposne, which
 * collects the category names and builds one pager page per category with matching tab titles. A
 * tap in a page reaches messageFromFragment, which forwards it to the host listener and closes the
 * sheet.
 */
package com.lorvetix.squarecrop.ui.canvas.sticker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.StickerCategoryData;
import com.lorvetix.squarecrop.data.model.api.StickerResponse;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;

import java.util.ArrayList;
import java.util.List;

public class StickerBottomFragment extends BottomSheetDialogFragment implements StickerNavigator, CategoryAdapter.ItemClickListener, StickerCategoryFragment.OnStickerCategoryFragmentListener {
    private StickerAdapter mStickerAdapter;
    private OnFragmentListene mCallback;

    /**
     * Category names in the same order as the response's data, so tab i is titled with the name of
     * page i.
     */
    List<String> mStickerCategory;
    StickerCategoryData mStickerCategoryData;
    private View mCategoryView;
    private TabLayout mtabLayout;
    private ViewPager2 mviewPager;
    private boolean userUpgradeResult;
    private StickerResponse mStickerResponse;
    private ObscuraCanvasViewmodel mCanvasViewModel;
    @Override
    public void onItemClick(View view, int position) {
        Log.d("POSITION", String.valueOf(position));

    }

    @Override
    public void messageFromFragment(int pos, String stickerUrl, Boolean isPremium, View v) {
        Log.d("StickerBottomFragment","messageFromFragment stickerUrl = "+stickerUrl);
        mCallback.messageFromFragment(pos, stickerUrl, isPremium, v);
        // The sheet closes only after forwarding, so the host receives the sticker before the
        // sheet goes away.
        dismiss();
    }

    /**
     * The listener is kept only in a field, not in the arguments. After the fragment is recreated,
     * it comes only from onAttach, when the host implements OnFragmentListene, and the recreated
     * sheet closes, as its restored pages have lost their listener.
     */
    public static StickerBottomFragment newInstance(OnFragmentListene listene){
        StickerBottomFragment sticker = new StickerBottomFragment();
        sticker.mCallback=listene;
        return sticker;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system (rotation or process restore): the canvas's listener and the
        // restored pages' listener (this sheet) came only from fields and are lost, so the sheet
        // closes instead.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        // Scoped to the activity, so the sheet and every category page share one view model
        // instance.
        mCanvasViewModel = ViewModelProviders.of(requireActivity()).get(ObscuraCanvasViewmodel.class);
        // Registered before the fetch starts, so whatever the view model passes to its navigator
        // after fetching reaches this sheet.
        mCanvasViewModel.setStickerNavigator(this);
        View view = inflater.inflate(R.layout.bottom_dialog, container, false);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        mCategoryView = view;
        ImageView imageView = view.findViewById(R.id.recent_sticker);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mCanvasViewModel.fetchAllSticker();
        // Each touch on the dialog window is also dispatched to the activity. Returning false
        // leaves the touch to the dialog's own handling.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                getActivity().dispatchTouchEvent(motionEvent);
                return false;
            }
        });

        mtabLayout = view.findViewById(R.id.tabLayout);
        mviewPager = view.findViewById(R.id.viewPager);
        mtabLayout.setTabTextColors(getResources().getColor( R.color.white),getResources().getColor( R.color.white));
        mtabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        // Tab text stays white whether or not a tab is selected.
        mtabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, the listener given to newInstance is
        // kept.
        if (context instanceof OnFragmentListene) mCallback = ((OnFragmentListene) context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the sheet keeps no reference to the host after detaching.
        mCallback = null;
    }



    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Set once the dialog exists. The style supplies the animations of the dialog's window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    public interface OnFragmentListene {
        void messageFromFragment(int pos, String stickerUrl, Boolean isPremium, View v);
    }

    @Override
    public void updateStickerResposne(StickerResponse stickerResponse) {
        Log.d("StickerBottomFragement","updateStickerResposne sticker");
        Log.d("StickerBottomFragement","updateStickerResposne mStickerResponse sticker = "+stickerResponse);
        mStickerResponse = stickerResponse;
        mStickerCategory = new ArrayList<>();
        // An empty data list gives no names, and the pager built next then has no pages and no
        // tabs.
        for(StickerCategoryData category: mStickerResponse.getData()) {
            mStickerCategory.add(category.getName());
            Log.d("StickerBottomFragement","updateStickerResposne sticker category.getName() = "+category.getName());
        }
        initView();
    }
    private void initRecycler() {
        RecyclerView categoryRecycler = mCategoryView.findViewById(R.id.category_icon_list);
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), null);
        categoryAdapter.setClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRecycler.setLayoutManager(layoutManager);
        categoryRecycler.setAdapter(categoryAdapter);
    }

    public void initView() {
        // Built on the activity, so the pages are held by the activity's fragment manager and
        // lifecycle rather than by this sheet's. The sheet itself is passed as every page's tap
        // listener.
        StickerCategoryViewPagerAdapter viewPagerAdapter = new StickerCategoryViewPagerAdapter(getActivity(), mStickerResponse.getData(), this);
        mviewPager.setAdapter(viewPagerAdapter);
        Log.d("StickerBottomFragment","initView mStickerCategory sticker = "+mStickerCategory);
        // The mediator makes one tab per pager page and keeps tab selection and page in step. The
        // name list must have at least as many entries as the adapter has pages.
        new TabLayoutMediator(mtabLayout, mviewPager,
                (tab, i) -> {
                    tab.setText(mStickerCategory.get(i));
                }
        ).attach();
    }

    public void setUserUpgradeResult(boolean userUpgradeResult) {
        this.userUpgradeResult = userUpgradeResult;
    }



}
