/*
 * Bottom sheet dialog where the user picks an aspect ratio and a background for a new carousel
 * project, then sends a ProjectCreateRequest to the host activity. onCreate reads the project
 * count, paid, rewarded and colour list arguments and picks the sheet style. onViewCreated builds
 * the ratio strip, only when the user is paid or has no projects, and always builds the background
 * colour strip. The two adapters call back into aspectRatioSelected, colorSelected and
 * transparentBackgroundSelected, which update the fields that createProject later reads. onAttach
 * requires the host context to implement ICreationFragmentListener.
 */
package com.lorvetix.squarecrop.ui.home.project;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.databinding.LayoutBottomProjectCreationBinding;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;
import com.lorvetix.squarecrop.utils.AspectRatioUtils;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.adapter.common.CanvasBackgroundAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstagramCarouselBottomSheetFragment extends BottomSheetDialogFragment implements AspectRatioAdapter.IAspectAdapterListener, CanvasBackgroundAdapter.ICanvasColorListener {
    private ICreationFragmentListener mListener;
    private LayoutBottomProjectCreationBinding mProjectBinding;
    private AspectRatioAdapter mAspectRatioAdapter;
    private AspectRatioData mAspectRatioData;
    private CanvasBackgroundAdapter mBackgroundAdapter;
    /**
     * Colour put into the request and its background models; it is white after onViewCreated
     * unless a colour is picked.
     */
    private int mSelectedColor;
    /**
     * True once the transparent option is picked and false again after any colour pick; it decides
     * which background colour the models get.
     */
    private boolean isTransparentSelected;
    /**
     * Colour list taken from the arguments and handed to the background adapter; it stays null
     * when no arguments were set.
     */
    List<Integer> colorList;
    private int nProjectCount;
    private boolean isPaid, isRewarded;

    public InstagramCarouselBottomSheetFragment() {
    }

    public static InstagramCarouselBottomSheetFragment getInstance(Bundle args) {
        InstagramCarouselBottomSheetFragment projectsBottomSheetFragment = new InstagramCarouselBottomSheetFragment();
        projectsBottomSheetFragment.setArguments(args);
        return projectsBottomSheetFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nProjectCount = getArguments().getInt("nProjectCount");
            isPaid = getArguments().getBoolean("isPaid");
            isRewarded = getArguments().getBoolean("isRewarded");
            // A paid user or one with no projects gets BaseBottomSheetDialog; others get the white
            // sheet style. With no arguments the first style is used.
            if (isPaid || nProjectCount <= 0)
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseBottomSheetDialog);
            else
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseBottomWhiteSheetDialog);
            colorList = getArguments().getIntegerArrayList("colorList");
        } else setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mProjectBinding = LayoutBottomProjectCreationBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        mProjectBinding.setProjectDialogue(this);
        return mProjectBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Defaults to the first carousel ratio, so createProject has a ratio even when the ratio
        // strip is not shown or nothing is tapped.
        mAspectRatioData = AspectRatioUtils.returnAspectRatioListForInstagramCarousel(getActivity()).get(0);
        // Only a paid user or one without projects gets the ratio list; otherwise it stays empty.
        if (isPaid || nProjectCount <= 0) {
            mAspectRatioAdapter = new AspectRatioAdapter(AspectRatioUtils.returnAspectRatioListForInstagramCarousel(getActivity()));
            mAspectRatioAdapter.setListener(this);
            mProjectBinding.aspectRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mProjectBinding.aspectRecycler.setAdapter(mAspectRatioAdapter);
            mAspectRatioAdapter.notifyDataSetChanged();
        }

        // mSelectedColor is passed while it still holds the int field default; it is set to white
        // only after this adapter is built.
        mBackgroundAdapter = new CanvasBackgroundAdapter(getActivity(), this, mSelectedColor, colorList);
        mProjectBinding.backgroundRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mProjectBinding.backgroundRecycler.setAdapter(mBackgroundAdapter);
        mBackgroundAdapter.notifyDataSetChanged();
        // The ratio and colour defaults are applied again after both adapters are built, and are
        // replaced only by the adapter callbacks.
        mAspectRatioData = AspectRatioUtils.returnAspectRatioListForInstagramCarousel(getActivity()).get(0);
        mSelectedColor = Color.WHITE;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window may be null, so both are checked before the window background
        // is made transparent.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the dialog window's enter and exit animation style; this assumes the dialog already
        // exists at this point.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement ICreationFragmentListener, or this cast throws
        // ClassCastException.
        mListener = (ICreationFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so that createProject called after detach skips the request and only
        // dismisses.
        mListener = null;
    }

    /**
     * Builds the request from the current selections, updates the stored untitled counter and then
     * dismisses the sheet. The sheet is dismissed even when no listener is attached.
     */
    public void createProject() {
        if (mListener != null) {
            // Get untitled project count from shared preferences
            String untitledCount = SharedPreferncesUtils.returnsTheValue(getContext(), "countUntitledProject");
            // The stored value must be empty or a decimal integer; any other text makes parseInt
            // throw NumberFormatException.
            int nCount = untitledCount.isEmpty() ? 0 : Integer.parseInt(untitledCount);
            // Increment count by 1 for new project and store updated count to shared preferences
            SharedPreferncesUtils.insertItemIntoPref(getActivity(), "countUntitledProject", ((nCount + 1) + ""));
            ProjectCreateRequest projectCreateRequest = new ProjectCreateRequest();
            projectCreateRequest.setTransparent(isTransparentSelected);
            projectCreateRequest.setAspectRatio(mAspectRatioData.getRatioName());
            // The first project, with an empty stored counter, gets the plain untitled string
            // because the suffix is added only when the new count is above 1.
            projectCreateRequest.setProjectName(getString(R.string.untitled) + ((nCount + 1) > 1 ? (" (" + (nCount + 1) + ")") : ""));
            projectCreateRequest.setDefaultColor(mSelectedColor);
            projectCreateRequest.setProjectType("carousel_normal_project");
            // The rewarded flag is set only when it is true; otherwise the request keeps whatever
            // value it starts with.
            if (isRewarded) {
                projectCreateRequest.setRewarded(true);
            }
            List<BackgroundModel> backgroundModelList = new ArrayList<>();
            // Both branches add three background models with the current ratio name and reset
            // gradients. They differ only in colour: mSelectedColor here, Color.TRANSPARENT in the
            // else branch.
            if (!isTransparentSelected) {
                BackgroundModel backgroundModel = new BackgroundModel();
                backgroundModel.setmBackgroundColor(mSelectedColor);
                backgroundModel.setmAspectRatioType(mAspectRatioData.getRatioName());
                backgroundModel.resetGradiantArray();
                backgroundModelList.add(backgroundModel);
                BackgroundModel backgroundModel1 = new BackgroundModel();
                backgroundModel1.setmBackgroundColor(mSelectedColor);
                backgroundModel1.setmAspectRatioType(mAspectRatioData.getRatioName());
                backgroundModel1.resetGradiantArray();
                backgroundModelList.add(backgroundModel1);
                BackgroundModel backgroundModel2 = new BackgroundModel();
                backgroundModel2.setmBackgroundColor(mSelectedColor);
                backgroundModel2.setmAspectRatioType(mAspectRatioData.getRatioName());
                backgroundModel2.resetGradiantArray();
                backgroundModelList.add(backgroundModel2);
            } else {
                BackgroundModel backgroundModel = new BackgroundModel();
                backgroundModel.setmBackgroundColor(Color.TRANSPARENT);
                backgroundModel.setmAspectRatioType(mAspectRatioData.getRatioName());
                backgroundModel.resetGradiantArray();
                backgroundModelList.add(backgroundModel);
                BackgroundModel backgroundModel1 = new BackgroundModel();
                backgroundModel1.setmBackgroundColor(Color.TRANSPARENT);
                backgroundModel1.setmAspectRatioType(mAspectRatioData.getRatioName());
                backgroundModel1.resetGradiantArray();
                backgroundModelList.add(backgroundModel1);
                BackgroundModel backgroundModel2 = new BackgroundModel();
                backgroundModel2.setmBackgroundColor(Color.TRANSPARENT);
                backgroundModel2.setmAspectRatioType(mAspectRatioData.getRatioName());
                backgroundModel2.resetGradiantArray();
                backgroundModelList.add(backgroundModel2);
            }
            projectCreateRequest.setBackgroundModelList(backgroundModelList);
            mListener.requestProjectCreation(projectCreateRequest);
        }
        dismiss();
    }

    @Override
    public void aspectRatioSelected(AspectRatioData aspectRatioData) {
        mAspectRatioData = aspectRatioData;
    }

    @Override
    public void colorSelected(int colorCode) {
        isTransparentSelected = false;
        // Choosing a colour also cancels an earlier transparent choice.
        mSelectedColor = colorCode;
    }

    @Override
    public void transparentBackgroundSelected() {
        // mSelectedColor is left unchanged here, so the request's default colour is still the last
        // picked colour or white, while the background models are transparent.
        isTransparentSelected = true;
    }

    public interface ICreationFragmentListener {
        void requestProjectCreation(ProjectCreateRequest projectCreateRequest);
    }
}
