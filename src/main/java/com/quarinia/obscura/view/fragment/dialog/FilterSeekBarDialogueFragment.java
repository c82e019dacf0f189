/*
 * Shows a full-width bottom dialog holding one seek bar whose value is reported live as a filter
 * strength. Each progress change goes to onFilterProgress, and the fromUser flag is ignored, so
 * changes made in code are reported too. Apply calls onApply and close calls onReset, and each
 * then dismisses the dialog. setmListener and setmTitle must both be called before the view is
 * created, because the title is read and the listener can fire during onCreateView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinia.obscura.databinding.DialogueFilterSeekbarBinding;

public class FilterSeekBarDialogueFragment extends DialogFragment {

    private String mTitle;
    private OnFilterChangeListener mListener;
    /**
     * Kept as a field, so the bound views stay reachable after onCreateView returns.
     */
    private DialogueFilterSeekbarBinding filterSeekbarBinding;

    public FilterSeekBarDialogueFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        filterSeekbarBinding = DialogueFilterSeekbarBinding.inflate(inflater, container, false);
        filterSeekbarBinding.filterSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for setProgress calls alike, so the listener must
                // already be set.
                mListener.onFilterProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Set after the listener is attached: if the bar starts at a value other than 100,
        // onFilterProgress(100) is called during onCreateView.
        filterSeekbarBinding.filterSeekbar.setProgress(100);

        filterSeekbarBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onApply();
                dismiss();
            }
        });

        filterSeekbarBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close does not only hide the dialog; it tells the listener to reset before
                // dismissing.
                mListener.onReset();
                dismiss();
            }
        });

        // The title is read once, when the view is built, so later calls to setmTitle do not
        // change a dialog that is already shown.
        filterSeekbarBinding.filterTitle.setText(mTitle);

        return filterSeekbarBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pins the dialog to the bottom at full width and wrapped height each time it resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    public void setmListener(OnFilterChangeListener mListener) {
        this.mListener = mListener;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public interface OnFilterChangeListener {
        void onReset();
        void onFilterProgress(int progress);
        void onApply();
    }
}
