/*
 * Shows a two-button save prompt in a borderless, untitled dialog and reports the choice to one
 * listener before closing. The listener is set from outside through setmListener and is typed as
 * SaveDialogueFargment.OnSaveEventListener, so callers pass the same listener type as for that
 * dialog. Save maps to onSave and discard to onDiscard, and either button dismisses.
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

import com.quarinia.obscura.databinding.DialogPaintSaveBinding;

public class PaintSaveDialogFragment extends DialogFragment {


    private SaveDialogueFargment.OnSaveEventListener mListener;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title has to be dropped here, before the view from onCreateView becomes the dialog
        // content, because window features can't be requested once content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background hides the platform dialog frame, so only the inflated
        // layout's own shape is seen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPaintSaveBinding dialogView = DialogPaintSaveBinding.inflate(inflater);
        dialogView.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is skipped, so the button still closes the dialog.
                if (mListener != null) {
                    mListener.onSave();
                }
                dismiss();
            }
        });
        dialogView.discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDiscard();
                }
                dismiss();
            }
        });
        return dialogView.getRoot();
    }





    /* Setters
     *
     *
     *
     */




    public void setmListener(SaveDialogueFargment.OnSaveEventListener mListener) {
        this.mListener = mListener;
    }





    /* Communication Interface
     *
     *
     *
     */



    public interface OnSaveEventListener{
        void onSave();
        void onDiscard();
    }
}
