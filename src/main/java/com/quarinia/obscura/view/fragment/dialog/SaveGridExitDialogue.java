/*
 * Offers a choice between staying on the canvas and going to the grid, in a borderless, untitled
 * dialog. The host sets an OnSaveEventListener through setmListener before showing it. The
 * stayCanvas button calls onStay and the saveCanvas button calls onNavigateGrid, and each then
 * dismisses the dialog.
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

import com.quarinia.obscura.databinding.DialogueGridSaveImageBinding;

public class SaveGridExitDialogue extends DialogFragment {


    private OnSaveEventListener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background means only the inflated layout is drawn, with no platform
        // dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogueGridSaveImageBinding dialogView = DialogueGridSaveImageBinding.inflate(inflater);

        dialogView.stayCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so setmListener has to be called before the user
                // can tap either button.
                mListener.onStay();
                dismiss();
            }
        });
        dialogView.saveCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back press or an outside touch closes the dialog without calling either method.
                mListener.onNavigateGrid();
                dismiss();
            }
        });
        return dialogView.getRoot();
    }



    /* Interactions Interface with activity
     *
     *
     *
     */


    public interface OnSaveEventListener {

        void onNavigateGrid();

        void onStay();
    }


    /* Setters
     *
     *
     *
     */



    public void setmListener(OnSaveEventListener mListener) {
        this.mListener = mListener;
    }



}
