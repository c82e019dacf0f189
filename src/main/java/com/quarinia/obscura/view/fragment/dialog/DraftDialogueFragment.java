/*
 * Shows a title-less dialog with a transparent window that asks whether to resume a saved draft
 * project or discard it. "yes" calls resumeProject and "discard" calls clearProject, and either
 * button then dismisses the dialog. The listener must be set through setmListener before showing,
 * since the clicks use mListener unguarded.
 */
package com.quarinia.obscura.view.fragment.dialog;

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

import com.quarinia.obscura.databinding.DialogueDraftSaveBinding;

public class DraftDialogueFragment extends DialogFragment {

    private OnDraftSaveListener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default dialog background so only the bound layout's own look is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogueDraftSaveBinding binding = DialogueDraftSaveBinding.inflate(inflater);
        binding.discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.clearProject();
                dismiss();
            }
        });
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.resumeProject();
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public void setmListener(OnDraftSaveListener mListener) {
        this.mListener = mListener;
    }

    public interface OnDraftSaveListener {
        void resumeProject();
        void clearProject();
    }
}
