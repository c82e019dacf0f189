package com.quarinia.obscura.view.fragment.doubleexpo;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarinia.obscura.databinding.FragmentImageDoubleExposuerBinding;
import com.quarinia.obscura.model.PanoDoubleExpoModel;

/** Base of the double-exposure screens and the contract with their host activity. */
public class ImageDoubleExposuerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentImageDoubleExposuerBinding.inflate(inflater, container, false).getRoot();
    }

    public interface onDoubleExposureListener {
        /** The screen finished with an edited model; the host shows the home screen again. */
        void onImageContentChange(PanoDoubleExpoModel doubleExpoModel);

        /** Switch to another screen: "OVERLAY", "FRAME", "ERASER" or "FILTER". */
        void onModeChange(PanoDoubleExpoModel doubleExpoModel, String operation);

        void onHomeBackButtonPressed(Uri imageURI);

        void onHomeSaveButtonPressed(Uri imageURI);

        void onExpoImageRceived(Uri imageUri);
    }
}
