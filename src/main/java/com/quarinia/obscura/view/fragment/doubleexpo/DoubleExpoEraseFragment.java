/*
 * Lets the user erase parts of a double-exposure image and, on leaving, choose whether to save the
 * edited result or discard it. newInstance puts the image URI and the PanoDoubleExpoModel in the
 * arguments, and onCreate reads them back. initViews loads the model's image, fits it to the
 * screen width and places it in an ImageEraserView inside imageCard. The back button opens
 * SaveDialogueFargment. Save renders imageCard into the media store and points the model at the
 * new image; both answers hand the model to onImageContentChange.
 */
package com.quarinia.obscura.view.fragment.doubleexpo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.obscura.databinding.FragmentDoubleExpoEraseBinding;
import com.quarinia.obscura.model.PanoDoubleExpoModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.custom.ImageEraserView;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DoubleExpoEraseFragment extends ImageDoubleExposuerFragment {

    private FragmentDoubleExpoEraseBinding mDoubleExpoEraseBinding;
    private PanoDoubleExpoModel mDoubleExpoModel;
    private ImageDoubleExposuerFragment.onDoubleExposureListener mListener;
    private Uri mPhotoUri;
    private String mShapeName;
    private ImageEraserView mEraserView;
    private int mCurrentWidth;


    /**
     * The listener is stored on the instance rather than in the bundle, because the arguments hold
     * only the parcelable URI and model; onAttach covers the recreated case.
     */
    public static DoubleExpoEraseFragment newInstance(ImageDoubleExposuerFragment.onDoubleExposureListener listener, boolean value, Uri imageUri, PanoDoubleExpoModel doubleExpoModel) {
        DoubleExpoEraseFragment doubleExpoEraseFragment = new DoubleExpoEraseFragment();
        doubleExpoEraseFragment.mListener = listener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageURI", imageUri);
        bundle.putParcelable("imageModel", doubleExpoModel);
        doubleExpoEraseFragment.setArguments(bundle);
        return doubleExpoEraseFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment recreated by the system gets no listener from newInstance; it is the host
        // activity, which newInstance is always given.
        if (mListener == null && context instanceof ImageDoubleExposuerFragment.onDoubleExposureListener) mListener = (ImageDoubleExposuerFragment.onDoubleExposureListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones written in newInstance. The model read here is the one
        // saveImage later updates and passes back to the listener.
        mPhotoUri = getArguments().getParcelable("imageURI");
        mDoubleExpoModel = getArguments().getParcelable("imageModel");



    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mDoubleExpoEraseBinding = FragmentDoubleExpoEraseBinding.inflate(inflater, container, false);
        initViews(mDoubleExpoEraseBinding.getRoot());
        return mDoubleExpoEraseBinding.getRoot();
    }

    private void initViews(View root){

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Although the variable is named height, it holds the display width. On a 1080 px wide
        // screen it is 1080, which gives a 1080 by 1080 target.
        int height = displayMetrics.widthPixels;
        mCurrentWidth = height;


        Bitmap mainBitmap = null;
        try {
            // With a shape set, the image goes through ShapeUtils along with the model's
            // background colour; otherwise it is only scaled. Both paths use the same square
            // target.
            if(mDoubleExpoModel.mShape != null){
                mainBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), mDoubleExpoModel.mDoubleExpoUri);
                mainBitmap = ShapeUtils.returnShapeBitmap(mainBitmap,mDoubleExpoModel.mShape, mCurrentWidth,mCurrentWidth,mDoubleExpoModel.mBackgroundColor);
            }
            else {
                mainBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), mDoubleExpoModel.mDoubleExpoUri);
                mainBitmap = QuariNiaImageUtils.scaleKeepAspectRation(mainBitmap,mCurrentWidth, mCurrentWidth);
            }

            mEraserView = new ImageEraserView(getActivity(), mainBitmap, 0);
            // The eraser view takes the processed bitmap's exact size and is centred in imageCard.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mainBitmap.getWidth(), mainBitmap.getHeight());
            lp.gravity = Gravity.CENTER;
            mEraserView.setLayoutParams(lp);
            mDoubleExpoEraseBinding.imageCard.addView(mEraserView);
        }
        catch (IOException e) {
            // If reading fails, no eraser view is added and mEraserView stays null, so saveImage
            // then does nothing.
            e.printStackTrace();
        }
        mDoubleExpoEraseBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeSaveDialogurFragment();
            }
        });
    }

    /* UI methods
     *
     *
     *
     */


    private void showChangeSaveDialogurFragment() {
        SaveDialogueFargment saveDialogueFargment = new SaveDialogueFargment();
        saveDialogueFargment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                // saveImage runs first, so the model already carries the new URI when the listener
                // receives it; discard passes the model unchanged.
                saveImage();
                mListener.onImageContentChange(mDoubleExpoModel);
            }

            @Override
            public void onDiscard() {
                mListener.onImageContentChange(mDoubleExpoModel);
            }
        });
        saveDialogueFargment.show(getFragmentManager(),"sVE");
    }



    /* UI methods  // end
     *
     *
     *
     */




    /* Class specific methods
     *
     *
     *
     */


    private void saveImage() {
        if (mEraserView == null) {
            return;
        }


        // The whole card, including any background around the eraser view, is drawn into an
        // ARGB_8888 bitmap at the card's current on-screen size.
        Bitmap bmp = Bitmap.createBitmap(mDoubleExpoEraseBinding.imageCard.getWidth(),
                mDoubleExpoEraseBinding.imageCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        mDoubleExpoEraseBinding.imageCard.draw(canvas);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        // insertImage writes the bitmap to the media store under the title Pano Slice and returns
        // its content URI as a string, or null when the insert fails.
        String path = MediaStore.Images.Media.insertImage(getActivity().getApplicationContext().getContentResolver(), bmp, "Pano Slice", null);
        // On failure the model keeps its old URI, so onSave still reports the previous image.
        if (path == null) {
            bmp.recycle();
            return;
        }
        Uri temp = Uri.parse(path);
        mPhotoUri = temp;
        mDoubleExpoModel.mDoubleExpoUri = mPhotoUri;
        // The bitmap is recycled only after the media store has its copy, and it is not used
        // again.
        bmp.recycle();

    }

    /* Class specific methods // end
     *
     *
     *
     */



}
