/*
 * Shows a titleless yes/no confirmation dialog on a transparent window and reports the answer
 * through an optional listener. Each button calls its callback when a listener is set, then
 * dismisses the dialog itself.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.app.Dialog;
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

import com.quarinia.obscura.databinding.DialoguExitHomeBinding;

public class ExitDialogueFragment extends DialogFragment {
    private ExitDialogueFragment.OnExitEventListener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base dialog is adjusted here, before the content view is attached, since window
        // features cannot be requested after that.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialoguExitHomeBinding binding = DialoguExitHomeBinding
                .inflate(inflater, container, false);
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the button only dismisses the dialog.
                if (mListener != null) {
                    mListener.onYes();
                }
                dismiss();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onNo();
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    /**
     * The listener is read at click time, so one set after the dialog is shown is still used.
     */
    public void setmListener(ExitDialogueFragment.OnExitEventListener mListener) {
        this.mListener = mListener;
    }

    public interface OnExitEventListener {
        void onYes();

        void onNo();
    }
}
