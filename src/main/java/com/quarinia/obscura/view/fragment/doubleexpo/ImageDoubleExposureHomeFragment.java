/*
 * Shows the picked base photo with an optional second image layered on top, which the user can
 * pinch, twist and drag. It then hands the model to a listener for eraser, filter or frame
 * editing, or saves the composed card to the media store. newInstance packs the arguments,
 * onCreate reads them and builds a background thread and the gesture detectors, and onCreateView
 * inflates the binding and lets initView size both layers to the screen width. The overlay comes
 * from a gallery picker, sometimes after a storage permission request, and onActivityResult stores
 * its URI in the model and redraws it. onTouch feeds every event to the detectors, which pass
 * deltas to the CanvasImageView.
 */
package com.quarinia.obscura.view.fragment.doubleexpo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;


import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;
import com.quarinia.obscura.databinding.FragmentImageDoubleExposureHomeBinding;
import com.quarinia.obscura.model.PanoDoubleExpoModel;
import com.quarinia.obscura.utils.PermissionUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 *This fragment is responsible for changing the content of the double expo image.
 * Basic flow is to choose an Image- put double expo image on it and then modify to get the required effect
 */


public class ImageDoubleExposureHomeFragment extends ImageDoubleExposuerFragment implements View.OnTouchListener {

    /**
     * Assigned in onCreateView; initView, the click handlers and saveImage reach every view
     * through it, so they can only run after inflation.
     */
    private FragmentImageDoubleExposureHomeBinding imageDoubleExposuerBinding;

    //fragment life cycle listener
    private onDoubleExposureListener mListener;

    //uri of the image being chosen
    private Uri mPhotoUri;

    //thread to handle loading and modifying the images
    private Handler mImageHandler;
    /**
     * Lives from onCreate to onDestroy; the handler is bound to this thread's looper.
     */
    private HandlerThread mImageThread;

    //base image and exposed image dimmensions
    private int mBaseImageWidth, mBaseImageHeight, mCurrentWidth;

    //main imageview to hold the double expoed image
    private CanvasImageView mExpoImage;


    //guestures to detect the touch listeners on the dobule expo image
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;

    //model for each image
    private PanoDoubleExpoModel mDoubleExpoModel;

    /**
     * The listener is kept in a field, not in the arguments, so it does not survive recreation;
     * onAttach covers that case. The model must be non-null, because initView reads its image URI
     * without a check.
     */
    public static ImageDoubleExposureHomeFragment newInstance(onDoubleExposureListener mListener,
                                                              boolean isFromGrid, Uri imageUri, PanoDoubleExpoModel imageModel) {

        ImageDoubleExposureHomeFragment fragment = new ImageDoubleExposureHomeFragment();
        fragment.mListener = mListener;

        Bundle args = new Bundle();

        args.putParcelable("imageURI", imageUri);
        args.putBoolean("isFromGrid",isFromGrid);
        args.putParcelable("imageModel",imageModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment recreated by the system gets no listener from newInstance; it is the host
        // activity, which newInstance is always given.
        if (mListener == null && context instanceof onDoubleExposureListener) mListener = (onDoubleExposureListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This URI is what the save and discard callbacks report; saveImage replaces it with the
        // stored image's URI when the insert succeeds.
        mPhotoUri = getArguments().getParcelable("imageURI");
        mDoubleExpoModel = getArguments().getParcelable("imageModel");

        // getLooper is only usable after start, so these three steps must stay in this order.
        mImageThread = new HandlerThread("ImagesHandle");
        mImageThread.start();
        mImageHandler = new Handler(mImageThread.getLooper());

        // The detectors exist before any view does; they only receive events once
        // updateDoubleExpoImage registers this fragment as the overlay's touch listener.
        mScaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getActivity(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getActivity(), new MoveListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quit stops the looper, and anything still queued on mImageHandler is dropped.
        mImageThread.quit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        imageDoubleExposuerBinding = FragmentImageDoubleExposureHomeBinding.inflate(inflater, container, false);
        initView();
        return imageDoubleExposuerBinding.getRoot();
    }

    /**
     * initialize the view for the home screen of the edit image.
     */

    private void initView() {


        //get the width of the screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen width in pixels is used as both bounds of a square area: for the base image's
        // scaling and for the overlay view's size.
        mCurrentWidth = displayMetrics.widthPixels;

        // With an overlay URI there are edits to keep or drop, so a dialog asks; otherwise the
        // base image URI goes straight back to the listener.
        imageDoubleExposuerBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //if double expo effect is applied, show a dilaog to ask if the user want to save the edited image or discard the changes
                if(mDoubleExpoModel.mDoubleExpoUri!=null)
                    showChangeSaveDialogurFragment();
                else
                    mListener.onHomeBackButtonPressed(mDoubleExpoModel.mImageUri);
            }
        });

        //check if any image is captured before switching to the image modification screens
        imageDoubleExposuerBinding.eraserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three mode buttons needs an overlay first; the string passed
                // ("ERASER", "FILTER", "FRAME") tells the listener which editor to open.
                if(mDoubleExpoModel.mDoubleExpoUri == null) Toast.makeText(getActivity(),"Please upload an image",Toast.LENGTH_LONG).show();
                else
                mListener.onModeChange(mDoubleExpoModel,"ERASER");
            }
        });

        imageDoubleExposuerBinding.filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDoubleExpoModel.mDoubleExpoUri == null) Toast.makeText(getActivity(),"Please upload an image",Toast.LENGTH_LONG).show();
                else
                mListener.onModeChange(mDoubleExpoModel, "FILTER");
            }
        });

        imageDoubleExposuerBinding.shapeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDoubleExpoModel.mDoubleExpoUri == null) Toast.makeText(getActivity(),"Please upload an image",Toast.LENGTH_LONG).show();
                else
                mListener.onModeChange(mDoubleExpoModel,"FRAME");
            }
        });

        imageDoubleExposuerBinding.changeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the shape makes the newly picked overlay take the unshaped branch in
                // updateDoubleExpoImage.
                if(mDoubleExpoModel == null) mDoubleExpoModel = new PanoDoubleExpoModel();
                else
                    mDoubleExpoModel.mShape=null;

                //if permissions are not granted ask for permissions before opening open gallery.
                if(PermissionUtils.isExternalStorageReadable()&&!PermissionUtils.isStoragePermissionGranted(getActivity()))
                {
                    // The request only happens when storage is readable and not yet granted; in
                    // every other case, including unreadable storage, the gallery opens directly.
                    requestStoragePermission();
                }
                else uploadDataFromGallery();

            }
        });

        // The base image goes first because updateDoubleExpoImage sizes the overlay from
        // mBaseImageWidth and mBaseImageHeight.
        updateBaseImage();
        if(mDoubleExpoModel.mDoubleExpoUri !=null)
            updateDoubleExpoImage();
    }


    /**
     * update the base image. this image is the image which the user picked.
     */

    private void updateBaseImage()
    {
        try {
            // On an IOException the base view keeps its previous bitmap and the stored dimensions
            // keep their old values, which are zero on the first call.
            Bitmap mCurretBitmapWithoutFilter = MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), mDoubleExpoModel.mImageUri);
            mCurretBitmapWithoutFilter = QuariNiaImageUtils.scaleKeepAspectRation(mCurretBitmapWithoutFilter,mCurrentWidth,mCurrentWidth);
            mBaseImageWidth = mCurretBitmapWithoutFilter.getWidth();
            mBaseImageHeight = mCurretBitmapWithoutFilter.getHeight();
            // The view is sized exactly to the scaled bitmap and centred in the card, so the
            // overlay, given the same size and gravity, lines up over it.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mBaseImageWidth,mBaseImageHeight);
            layoutParams.gravity = Gravity.CENTER;
            imageDoubleExposuerBinding.imageSelected.setLayoutParams(layoutParams);
            imageDoubleExposuerBinding.imageSelected.setImageBitmap(mCurretBitmapWithoutFilter);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update the image thats double exposed to the image.
     */

    private void updateDoubleExpoImage()
    {
        // The overlay view is created and added to the card once; later calls only replace its
        // bitmap and layout.
        if(mExpoImage == null)
        {
            mExpoImage = new CanvasImageView(getActivity(),mCurrentWidth,mCurrentWidth);
            mExpoImage.setScaleType(ImageView.ScaleType.MATRIX);
            imageDoubleExposuerBinding.imageCard.addView(mExpoImage);

        }

        Bitmap mExpoBitmap = null;
        try {
            //update the double expo image based on the choice of the user. the double exposed image can be a sahped image(shape is selected and original image otherwise.
            if(mDoubleExpoModel.mShape != null) {
                Bitmap returnBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), mDoubleExpoModel.mDoubleExpoUri);
                // The shape is drawn on a transparent background so the base image shows around
                // it, and the model's alpha applies only in this branch.
                mExpoBitmap = ShapeUtils.returnShapeBitmap(returnBitmap, mDoubleExpoModel.mShape, mBaseImageWidth, mBaseImageHeight, Color.TRANSPARENT);
                mExpoImage.setImageAlpha(mDoubleExpoModel.mExpoAlpha);
            }
            else{
                Bitmap returnBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), mDoubleExpoModel.mDoubleExpoUri);
                mExpoBitmap = QuariNiaImageUtils.scaleKeepAspectRation(returnBitmap,mBaseImageWidth,mBaseImageHeight);

            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mBaseImageWidth,mBaseImageHeight);
            layoutParams.gravity = Gravity.CENTER;
            mExpoImage.setLayoutParams(layoutParams);
            // Gestures are enabled only here, so they work only after an overlay has loaded
            // without an IOException.
            mExpoImage.setOnTouchListener(this);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // This also runs after an IOException, with a null bitmap. bringToFront keeps the overlay
        // above the base image inside the card.
        mExpoImage.setImageBitmap(mExpoBitmap);
        mExpoImage.bringToFront();
    }

    /**
     * show a dilaog if the user want to save changes or discard.
     */

    private void showChangeSaveDialogurFragment() {
        // Saving stores the card and then reports mPhotoUri; discarding reports the URI from the
        // arguments unchanged.
        SaveDialogueFargment filterSeekBarDialogueFragment = new SaveDialogueFargment();
        filterSeekBarDialogueFragment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                saveImage();
                mListener.onHomeSaveButtonPressed(mPhotoUri);

            }

            @Override
            public void onDiscard() {
                mListener.onHomeBackButtonPressed(mPhotoUri);
            }
        });
        filterSeekBarDialogueFragment.show(getFragmentManager(),"sVE");
    }

    private void saveImage() {
        // The card's current drawn size is captured, so it must already be laid out, because
        // createBitmap rejects a zero width or height.
        Bitmap screenBitmap =
                Bitmap.createBitmap(imageDoubleExposuerBinding.imageCard.getWidth(),
                        imageDoubleExposuerBinding.imageCard.getHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenBitmap);
        imageDoubleExposuerBinding.imageCard.draw(canvas);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // insertImage returns a content URI string or null; only a non-null result replaces
        // mPhotoUri, and the bitmap is recycled once the insert has used it.
        String path = MediaStore.Images.Media.insertImage(getActivity().getApplicationContext().getContentResolver(), screenBitmap, "Pano Slice", null);
        if (path != null) mPhotoUri = Uri.parse(path);
        screenBitmap.recycle();
    }

    /**
     * Request storage permissions from the user if required.
     */

    private void requestStoragePermission() {
        // Request code 1 is the value onRequestPermissionsResult checks for.
        requestPermissions(PermissionUtils.storagePermissionsToRequest(), 1);
    }

    private void uploadDataFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 2 is the value onActivityResult checks before reading the picked URI.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 2);



    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission's result is checked; on denial nothing happens, and the user
        // must tap change image again.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadDataFromGallery();
        }

    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode,
                                 final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, including a cancelled picker, shows the error toast; an OK
        // result with another request code does nothing.
        if (Activity.RESULT_OK == resultCode) {

            if (requestCode == 2) {

                // The model now holds the picked overlay URI, which the mode buttons and the back
                // button test for.
                mDoubleExpoModel.mDoubleExpoUri = data.getData();
                updateDoubleExpoImage();
            }
        }
        else
            Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_SHORT).show();

    }


    //below are the listeners to handle zoom, rotate and translate functionalities for the image.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event goes to all three detectors, so scaling, rotating and moving can happen in
        // one gesture. Returning true claims the touch stream, so the later move and up events
        // keep arriving here.
        mScaleDetector.onTouchEvent(motionEvent);
        mRotateDetector.onTouchEvent(motionEvent);
        mMoveDetector.onTouchEvent(motionEvent);
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {


        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is the span ratio since the previous event, for example 1.05 for five
            // percent growth; returning true makes the next factor relative to this event.
            mExpoImage.onScale(detector.getScaleFactor());
            return true;
        }

    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The rotation change in degrees since the last event is passed on as it is.
            mExpoImage.onRotate(detector.getRotationDegreesDelta());
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus point's movement in pixels since the last event becomes the overlay's
            // translation.
            PointF d = detector.getFocusDelta();
            mExpoImage.onMove(d.x, d.y);
            return true;
        }
    }
}
