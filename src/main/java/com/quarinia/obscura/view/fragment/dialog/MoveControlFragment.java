/*
 * Shows a bottom dialog with four seek bars that move an item left or right, move it up or down,
 * scale it and rotate it, while the host applies each change. The horizontal, vertical and
 * rotation bars report the change since their last position, kept in the "Now" fields. The scale
 * bar reports its value as it is. setmPanoImageModel fills the start and current values and
 * setmMaxWidth and setmMaxHeight set the ranges, so all of these must run before the view is
 * created. Cancel sends the changes that undo the edit, and apply simply closes the dialog.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinia.obscura.databinding.DialogueMoveControlBinding;
import com.quarinia.obscura.model.PanoImageModel;

public class MoveControlFragment extends DialogFragment {
    SeekBar mXSeekBar, mYSeekBar, mScaleSeekbar, mRotateSeekBar;
    TextView mCancelButton;
    TextView mApplyButton;
    private OnMotionChangeListener mListener;

    private int mMaxWidth;
    private int mMaxHeight;
    /**
     * The "Now" values track each bar's last reported position so the next change can be turned
     * into a delta.
     */
    private float mXNow, mYNow, mScaleNow, mDegreeNow;
    /**
     * Start values, used to undo on cancel; they stay zero if no model was given.
     */
    private float mXInit, mYInit, mScaleInit, mDegreeInit;
    private PanoImageModel mPanoImageModel;

    public void setmListener(OnMotionChangeListener mListener) {
        this.mListener = mListener;
    }

    public void setmMaxWidth(int mMaxWidth) {
        this.mMaxWidth = mMaxWidth;
    }

    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    public void setmPanoImageModel(PanoImageModel panoImageModel) {
        mPanoImageModel = panoImageModel;
        if(mPanoImageModel!=null){
            // Translation is divided by three for the slider, so a translation of 90 starts the
            // horizontal bar at 30.
            mXInit = mPanoImageModel.mTransalteX/3.0F;
            mYInit = mPanoImageModel.mTransalteY/3.0F;
            mScaleInit = mPanoImageModel.mScale;
            mDegreeInit = mPanoImageModel.mRoationDegres;
            mXNow = mXInit;
            mYNow = mYInit;
            mScaleNow = mScaleInit;
            mDegreeNow = mDegreeInit;
        }
    }

    public interface OnMotionChangeListener {
        /**
         * Offsets are relative to the last report; scaleItem gets an absolute value and the others
         * get deltas.
         */
        void moveItemX(int offset);

        void moveItemY(int offset);

        void scaleItem(int scale);

        void rotateItem(int degree);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the dialog to the bottom of the screen, so the item above stays visible.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system (rotation or process restore): the listener and the start values
        // came only from the setters and are lost, and restored seek bars would call the missing
        // listener, so the dialog closes instead.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        DialogueMoveControlBinding binding = DialogueMoveControlBinding.inflate(inflater);
        View view = binding.getRoot();
        mXSeekBar = binding.xSeekBar;
        mYSeekBar = binding.ySeekBar;
        mScaleSeekbar = binding.scaleSeekBar;
        mRotateSeekBar = binding.rotateSeekBar;
        mCancelButton = binding.cancel;
        mApplyButton = binding.apply;
        mApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo example: start X at 30 and a drag to 45 sent +15; here moveItemX gets 30 -
                // 45 = -15. Scale is restored by sending the start value itself.
                mListener.scaleItem((int) mScaleInit);
                mListener.moveItemX((int) (mXInit-mXNow));
                mListener.moveItemY((int) (mYInit-mYNow));
                mListener.rotateItem((int) (mDegreeInit-mDegreeNow));
                dismiss();
            }
        });

        mXSeekBar.setMax(mMaxWidth);
        // The start position is set before the listener is attached, so it does not trigger a
        // move.
        mXSeekBar.setProgress((int) mXInit);
        mXSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The change since the last callback, for example progress 45 after 30 sends +15.
                int xOffSet = (int) ((int)progress-mXNow);
                mListener.moveItemX(xOffSet);
                // Stores the bar's position, not the start value, so later deltas chain correctly.
                mXNow = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The vertical range is the height set through setmMaxHeight.
        mYSeekBar.setMax(mMaxHeight);
        mYSeekBar.setProgress((int) mYInit);
        mYSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int xOffSet = (int) (progress-mYNow);
                mListener.moveItemY(xOffSet);
                mYNow = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Scale runs from 0 to 50 in whole steps; a fractional start scale is cut down to an
        // integer by the cast.
        mScaleSeekbar.setMax(50);
        mScaleSeekbar.setProgress((int) mScaleInit);
        mScaleSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mScaleNow = progress;
                mListener.scaleItem(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // One full turn in whole degrees; the bar reports the change in angle, like the move bars.
        mRotateSeekBar.setMax(360);
        mRotateSeekBar.setProgress((int) mDegreeInit);
        mRotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int degreeOffSet = (int) (progress-mDegreeNow);
                mListener.rotateItem(degreeOffSet);
                mDegreeNow = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on resume, after the window exists: full width, with a height that fits the
        // content.
        ViewGroup.LayoutParams windowParams =getDialog().getWindow().getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) windowParams);
    }
}
