/*
 * Sets up the base fragment for the canvas screens: it inflates a default layout, declares the
 * callback interface through which image fragments send edited canvas models, crop requests, mode
 * changes and saves back to the host, and offers helpers to subclasses. Subclasses such as
 * ImageBgRemovalFragment replace onCreateView with their own layout and store the host's listener
 * in mImageContentChangeListener, which the callbacks go through. showSnackBar and
 * processGalleryResult reach the host through getActivity(), so they work only while the fragment
 * is attached.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quarinia.obscura.R;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.OverlayShapeModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.transformation.BitmapTransform;

import java.util.ArrayList;
import java.util.List;

public class ImageBaseFragment extends Fragment {


    /**
     * Integer aspect-ratio codes whose type matches the int aspectRatioType of one cropImage
     * overload; the other overloads take the ratio type as a String.
     */
    protected static final int RATIO_1_1 = 1;
    protected static final int RATIO_4_5 = 2;
    protected static final int RATIO_16_9 = 3;

    /**
     * Null until a factory sets it directly, as ImageBgRemovalFragment.newInstance does; it is not
     * stored in the argument Bundle.
     */
    protected OnImageContentChangeListener mImageContentChangeListener = null;

    /**
     * Default view from fragment_image_base, inflated with attachToRoot false because the fragment
     * manager adds it to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_base, container, false);
    }


    /* callbacks from image fragments to the hosting activity */
    public interface OnImageContentChangeListener {
        /**
         * ImageBgRemovalFragment calls this with its model after a save and on discard.
         */
        void onImageContentChange(PanoCanvasModel panoCanvasModel);
        void onOverlayShapeReceived(OverlayShapeModel overlayShapeModel);
        void onBackNavigationScreen(String fragmentTitle);
        void onShapeBuilderRequest(List<PanoCanvasModel> panoCanvasModels, List<BackgroundModel> backgroundModels);
        void onShapeReqCancel();
        void saveProjectToServer(String thumbnailUri, List<PanoCanvasModel> panoCanvasModels, List<BackgroundModel> backgroundModels);
        /**
         * The cropImage overloads differ only in how the source is given (Uri or String), whether
         * a projectId is passed, and whether the aspect ratio is a String or an int code.
         */
        void cropImage(Uri imageUri, String aspectRatioType, List<PanoCanvasModel> panoCanvasModelList, List<BackgroundModel> backgroundModelList, String projectType, String resultType);
        void cropImage(String imageUri, String aspectRatioType, List<PanoCanvasModel> panoCanvasModelList, List<BackgroundModel> backgroundModelList, String projectType, String resultType);
        void cropImage(String pathName, int aspectRatioType, List<PanoCanvasModel> panoCanvasModelList, List<BackgroundModel> backgroundModelList, String projectType, String resultType);
        void cropImage(Uri imageUri, long projectId, String aspectRatioType, List<PanoCanvasModel> panoCanvasModelList, List<BackgroundModel> backgroundModelList, String projectType, String resultType);
        void cropImage(String imageUri, long projectId, String aspectRatioType, List<PanoCanvasModel> panoCanvasModelList, List<BackgroundModel> backgroundModelList, String projectType, String resultType);
        void onNavigateToGridScreen(PanoCanvasModel model);
        /**
         * The three onModeChange overloads take one BackgroundModel, a list of them, or a list
         * plus a color list.
         */
        void onModeChange(List<PanoCanvasModel> panoCanvasModelList, String mode, int selectedPosition, BackgroundModel backgroundModels);
        void onModeChange(List<PanoCanvasModel> panoCanvasModelList, String mode, int selectedPosition, List<BackgroundModel> backgroundModels);
        void onModeChange(List<PanoCanvasModel> panoCanvasModelList, String mode, int selectedPosition, List<BackgroundModel> backgroundModels, ArrayList<Integer> colorList);
        void onHomeImageSave(Uri fileUri);
        void onHomeBackButton(Uri result);
    }

    protected void applyFIlter(ImageView image, Uri uri, String filterName, int filterIntensity) {
        Log.e("Pano", "mImageUri" + uri.getPath());
        if (filterName == null) {
            return;
        }
        switch (filterName) {
            default:
                new BitmapTransform(25, 25);

        }

    }
    protected void formatImage(ImageView mUploadImage, Uri mImageUri, PanoImageModel panoImageModel) {
    }

    protected void showSnackBar(String s) {
        // Anchors the snackbar to the activity's content root, so it needs an attached fragment,
        // because getActivity() returns null otherwise.
        Snackbar.make(getActivity().findViewById(android.R.id.content), s, Snackbar.LENGTH_LONG).show();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void removeWatermark() {
        return;
    }

    private String processGalleryResult(Uri uri) {
        String parentImagePath = null;
        if (!uri.toString().contains(".jpg") && !uri.toString().contains(".png")) {
            Log.e("Pano", "process gallery result if");
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the DATA
            // column, and only the first row is read.
            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            cursor.moveToFirst();
            parentImagePath = cursor.getString(columnIndex);
            cursor.close();
        } else {
            Log.e("pano", "process gallery result else");
            parentImagePath = uri.getPath();
        }
        Log.d("Pano", "mParentImagePath" + parentImagePath);
        Log.e("Pano", "parentImagePath" + parentImagePath);
        return parentImagePath;
    }
}
