/*
 * Shows a small title-less dialog with a transparent window that asks whether to stay on the
 * canvas or to crop. Each button calls the matching method on onCropEventListener and then
 * dismisses the dialog. setmListener must be called before the dialog is shown, because the clicks
 * call mListener directly.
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

import com.quarinia.obscura.databinding.DialogueCropCanvasBinding;

public class CropSaveDialogue extends DialogFragment {

    private onCropEventListener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogueCropCanvasBinding cropCanvasBinding = DialogueCropCanvasBinding.inflate(inflater);

        cropCanvasBinding.stayCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onStayCanvas();
                dismiss();
            }
        });

        cropCanvasBinding.cropCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCrop();
                dismiss();
            }
        });
        return cropCanvasBinding.getRoot();
    }

    public void setmListener(onCropEventListener mListener) {
        this.mListener = mListener;
    }

    public interface onCropEventListener {
        void onStayCanvas();
        void onCrop();
    }
}
