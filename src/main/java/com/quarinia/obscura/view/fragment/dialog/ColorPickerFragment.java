/*
 * Shows a bottom dialog that edits one BackgroundModel and passes it to OnColorSelectedListener
 * after each change, with no separate confirm step. The caller can hand over the model to edit
 * through setmBackgroundModel before the view is built; otherwise onCreateView makes a new one.
 * Panels take turns in the single colorControlPanel container: home leads to the solid-colour
 * list, and that list's tick leads back home. The gradient panel writes one of two gradient slots
 * per tap from two colour lists.
 */
package com.quarinia.obscura.view.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;

/**
 * A {@link DialogFragment} for picking a background.
 */
public class ColorPickerFragment extends DialogFragment {

    private static final String TAG = "ColorPickerFragment";

    private int mInitialColor;
    private int mTexureDrawableId;
    private int mGradiantColors[];
    private BackgroundModel mBackgroundModel;

    /**
     * Called on every colour tap in the panels, so it must be set before the dialog is shown.
     */
    private OnColorSelectedListener mListener;

    /**
     * The one container the panels are swapped into.
     */
    private LinearLayout mColorHomeLayout;


    public ColorPickerFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the dialog's title bar, so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts from the model given to setmBackgroundModel, or a new one, with a two-slot
        // gradient array. Slot 0 comes from the first gradient list and slot 1 from the second.
        View view = inflater.inflate(R.layout.dialogue_color_picker, null);
        mGradiantColors = new int[2];
        if (mBackgroundModel == null) {
            mBackgroundModel = new BackgroundModel();
        }
        mColorHomeLayout = view.findViewById(R.id.colorControlPanel);
        initColorHomePanel();
        // Anchors the window to the bottom of the screen at a fixed width of 1000 px. onResume
        // later widens it to the full screen width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = 1000;
        window.setAttributes(params);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the dialog resumes and sets full width with wrapped height. The gravity
        // set in onCreateView stays in these same attributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    /**
     * Each panel method clears the container first, so only one panel is ever shown. From the home
     * panel, textColorTV leads to the colour list.
     */
    private void initColorHomePanel() {
        mColorHomeLayout.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.panel_control_home, null);
        ((TextView) view.findViewById(R.id.textColorTV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSolidColorListPanel();
            }
        });
        mColorHomeLayout.addView(view);
    }

    private void initSolidColorListPanel() {
        mColorHomeLayout.removeAllViews();
        // The colour list scrolls sideways and always uses the "light" adapter style, whatever the
        // host's theme is.
        View view = getLayoutInflater().inflate(R.layout.panel_color_selector, null);
        RecyclerView colorRecycler = view.findViewById(R.id.colorRecycler);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorRecycler.setAdapter(new ColorAdapter(
                getActivity(),
                "light",
                new ColorAdapter.OnColotSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // A solid colour clears the gradient and the texture (0, as the readers
                        // of the model take it), so only the colour remains. The listener gets the
                        // model on every tap without a confirm step, so setmListener must be
                        // called before the dialog is used.
                        mBackgroundModel.resetGradiantArray();
                        mBackgroundModel.setmTextureId(0);
                        mBackgroundModel.setmBackgroundColor(color);
                        mListener.onBackgroundSelected(mBackgroundModel);
                    }
                }
        ));

        ((TextView) view.findViewById(R.id.tickButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initColorHomePanel();
            }
        });

        mColorHomeLayout.addView(view);
    }

    /**
     * Each tap sets both the texture id and the background colour to -1, unlike the 0 texture used
     * by the solid panel, then writes one gradient slot and reports the model.
     */
    private void initGradiantListPanel() {
        mColorHomeLayout.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.panel_gradiant_selector, null);
        RecyclerView firstRecycler = view.findViewById(R.id.firstRecycler);
        firstRecycler.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        firstRecycler.setAdapter(new ColorAdapter(
                getActivity(),
                "light",
                new ColorAdapter.OnColotSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        mBackgroundModel.setmTextureId(-1);
                        mBackgroundModel.setmBackgroundColor(-1);
                        mBackgroundModel.setGradiantColor(color, 0);
                        mListener.onBackgroundSelected(mBackgroundModel);
                    }
                }
        ));
        RecyclerView secondRecycler = view.findViewById(R.id.secondRecycler);
        secondRecycler.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        secondRecycler.setAdapter(new ColorAdapter(
                getActivity(),
                "light",
                new ColorAdapter.OnColotSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        mBackgroundModel.setmTextureId(-1);
                        mBackgroundModel.setmBackgroundColor(-1);
                        mBackgroundModel.setGradiantColor(color, 1);
                        mListener.onBackgroundSelected(mBackgroundModel);
                    }
                }
        ));

        ((ImageView) view.findViewById(R.id.tickButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initColorHomePanel();
            }
        });

        mColorHomeLayout.addView(view);
    }

    private void initTextureListPanel() {
        mColorHomeLayout.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.panel_texture_selector, null);

        mColorHomeLayout.addView(view);
    }

    public void setmListener(OnColorSelectedListener mListener) {
        this.mListener = mListener;
    }

    public void setmInitialColor(int mInitialColor) {
        this.mInitialColor = mInitialColor;
    }

    /**
     * Keeps a reference to the caller's own model rather than a copy, so every change made here
     * also shows in the caller's model. Call this before the view is created; onCreateView makes a
     * fresh model only when none is set.
     */
    public void setmBackgroundModel(BackgroundModel mBackgroundModel) {
        if (mBackgroundModel != null) {
            this.mBackgroundModel = mBackgroundModel;
            mInitialColor = mBackgroundModel.getmBackgroundColor();
            mTexureDrawableId = mBackgroundModel.getmTextureId();
            mGradiantColors = mBackgroundModel.getmGradiantArray();
        } else {
            this.mBackgroundModel = new BackgroundModel();
        }
    }

    /**
     * onBackgroundSelected receives the same model instance after each change.
     */
    public interface OnColorSelectedListener {
        void onBackgroundSelected(BackgroundModel mBackgroundModel);
        void actionDone();
    }

}
