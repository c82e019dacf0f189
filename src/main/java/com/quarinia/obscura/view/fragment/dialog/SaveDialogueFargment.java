/*
 * Asks whether to keep an edit, in a borderless, untitled dialog, and passes the answer to one
 * OnSaveEventListener. The host creates it, calls setmListener, then shows it. onCreateView wires
 * the save and discard buttons of the inflated layout, and each button calls its listener method,
 * if one is set, before dismissing.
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

import com.quarinia.obscura.databinding.DialogueSaveImageBinding;

public class SaveDialogueFargment extends DialogFragment {

    /**
     * Set through setmListener before showing. A dialog rebuilt after rotation has none, and
     * its buttons then only dismiss.
     */
    private OnSaveEventListener mListener;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing the window background hides the platform dialog frame, so only the layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogueSaveImageBinding dialogView = DialogueSaveImageBinding.inflate(inflater);
        dialogView.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so the host reacts while this fragment is
                // still attached.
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



    public void setmListener(OnSaveEventListener mListener) {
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
