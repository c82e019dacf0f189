/*
 * Turns touches on a bottom-docked pad into step-by-step move, rotate and scale values for a
 * listener. Three gesture detectors are built in onCreate. The pad view from onCreateView forwards
 * every touch to all three in onTouch, and each detector's inner listener passes its value for
 * that event on to the OnTouchPadControlListener set through setmListener. The window is pinned to
 * the bottom once the view exists and stretched to full width on each resume.
 */
package com.quarinia.obscura.view.fragment.dialog;

import android.app.Dialog;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;
import com.quarinia.obscura.databinding.ListTouchPadControlBinding;

public class TouichPadControl extends DialogFragment implements View.OnTouchListener {
    /**
     * The pad area from the binding; only touches inside it reach the detectors.
     */
    ConstraintLayout mTouchPad;
    //gesture detectors
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private TouichPadControl.OnTouchPadControlListener mListener;





    public TouichPadControl() {

    }



    public void setmListener(OnTouchPadControlListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // place the dialog at the bottom of the screen
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Gravity is set here because the view now exists and getDialog() has a window whose
        // attributes can be changed.
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on resume, after onStart has shown the dialog, so MATCH_PARENT width and
        // WRAP_CONTENT height are the values its window keeps.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // apply changes
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    public interface OnTouchPadControlListener {
        /**
         * focusX and focusY receive the x and y of MoveListener's focus delta, not a screen
         * position.
         */
        void onMove(float focusX, float focusY);

        void onRotate(float degree);

        void onScale(float scalefactor);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() supplies the detectors' context; the detectors must exist before
        // onCreateView attaches the touch listener that feeds them.
        mScaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getActivity(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getActivity(), new MoveListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListTouchPadControlBinding binding = ListTouchPadControlBinding.inflate(inflater);
        View rootView = binding.getRoot();
        mTouchPad = binding.touchCOntrol;
        mTouchPad.setOnTouchListener(this);
        return rootView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        // Every event goes to all three detectors, so one two-finger gesture can report scale,
        // rotation and move from the same event.
        mScaleDetector.onTouchEvent(ev);
        mRotateDetector.onTouchEvent(ev);
        mMoveDetector.onTouchEvent(ev);

        // Returning true consumes the down event; without it the pad would receive none of the
        // later events of the gesture.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The scale factor is relative to the previous event: fingers moving from 200 to 220
            // px apart give 1.1, and 1 means no change.
            mListener.onScale(detector.getScaleFactor());
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mListener.onRotate(detector.getRotationDegreesDelta());
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mListener.onMove(d.x, d.y);
            return true;
        }
    }
}
