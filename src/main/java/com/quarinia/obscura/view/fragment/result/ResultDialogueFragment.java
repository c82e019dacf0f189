/*
 * Shows a dialog with three text buttons: two forward to the host activity through
 * OnResultDialogurFrgmentListener, and one dismisses the dialog.
 */
package com.quarinia.obscura.view.fragment.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarinia.obscura.R;

public class ResultDialogueFragment extends DialogFragment{


    private TextView mSaveInstagramButton;
    private TextView mSaveGalleryButton;
    private TextView mCancelButton;

    private OnResultDialogurFrgmentListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dialogue_result, container, false);
        initView(root);
        return root;
    }

    private void initView(View root){

        // The host activity is cast to the listener when the view is built, so an activity that
        // does not implement it throws ClassCastException here, before any button is tapped.
        mListener = (OnResultDialogurFrgmentListener) getActivity();
        mSaveInstagramButton = root.findViewById(R.id.share_instagram);
        mSaveInstagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onShareInstagram();
            }
        });

        mSaveGalleryButton = root.findViewById(R.id.share_gallery);
        mSaveGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSaveGallerryRequest();
            }
        });

        mCancelButton = root.findViewById(R.id.cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Implemented by the activity that shows this dialog; the dialog does not dismiss itself after
     * either call, so the implementation decides what follows.
     */
    public interface OnResultDialogurFrgmentListener{
        void onShareInstagram();
        void onSaveGallerryRequest();
    }

}
