/*
 * Hosts the double-exposure editor for one canvas item. It reads the item from the launching
 * intent, copies the item's image and background into a PanoDoubleExpoModel, and shows one editing
 * fragment at a time in a single container. The fragments report back through the listener
 * methods: these either replace the shared model and choose the next fragment by mode name, or
 * return the item with a new image URI to the caller and finish. A native load-image callback is
 * registered for the activity's lifetime so the CGE library can fetch bitmaps by URI string.
 */
package com.quarinia.obscura.view.activity.canvas;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoDoubleExpoModel;
import com.quarinia.obscura.view.activity.ObscuraBaseActivity;
import com.quarinia.obscura.view.fragment.doubleexpo.DoubleExpoEraseFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.ImageDoubleExposuerFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.ImageDoubleExposureHomeFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.PanoDoubleExpoFilterFragment;
import com.quarinia.obscura.view.fragment.doubleexpo.PanoDoubleExpoShapeFragment;

import java.io.IOException;

import org.wysaid.nativePort.CGENativeLibrary;

public class ObscuraDoubleExpoActivity extends ObscuraBaseActivity implements ImageDoubleExposuerFragment.onDoubleExposureListener
{
    /**
     * Selectors for createFragment. Only FILTER, OVERLAY, SHAPE and ERASER are matched there;
     * every other value leaves no fragment built.
     */
    public static final int FILTER = 12;
    public static final int EFFECTS = 13;
    public static final int OVERLAY = 14;
    public static final int SHAPE = 15;
    public static final int DOUBLE_EXPOURE = 16;
    public static final int HOME = 17;
    public static final int CROP = 18;
    public static final int ERASER = 19;
    public static final int ADJUST = 20;
    public static final int IMAGE_RATIO = 21;
    private static String TAG = "ObscuraDoubleExpoActivity";
    private static String[] PERMISSIONS_STORAGE = {
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private int mCurrentWidth;
    private PanoCanvasModel mCanvsModel;
    private Uri mPhotoUri;
    /**
     * Working state passed to every fragment created here. The callbacks store the instance a
     * fragment hands back, so the next fragment starts from those edits.
     */
    private PanoDoubleExpoModel mDoubleExpoModel;


    //region override methods
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obscura_double_expo);
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null);

        // Precondition: the launching intent must carry a "canvasModel" parcelable, or the reads
        // below dereference null.
        mCanvsModel = getIntent().getExtras().getParcelable("canvasModel");
        mDoubleExpoModel = new PanoDoubleExpoModel();
        // The canvas item keeps its image as a string, so it is parsed into a Uri; editing starts
        // from the item's current image and background colour.
        mDoubleExpoModel.mImageUri = Uri.parse(mCanvsModel.mImageUri);
        mDoubleExpoModel.mBackgroundColor = mCanvsModel.mBackgroundColor;
        // Callers send no intent data; then the item's own image is what a discard returns.
        mPhotoUri = getIntent().getData() != null ? getIntent().getData() : mDoubleExpoModel.mImageUri;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentWidth =  displayMetrics.widthPixels;
        createFragment(OVERLAY);
    }

    @Override
    public void onBackPressed()
    {
        //prevent event.
    }

    @Override
    protected void onDestroy()
    {
        // Unregistering here stops later native image loads from calling back into this destroyed
        // activity.
        CGENativeLibrary.setLoadImageCallback(null, null);
        super.onDestroy();
    }

    @Override
    public void onImageContentChange(PanoDoubleExpoModel doubleExpoModel)
    {
        this.mDoubleExpoModel = doubleExpoModel;
        // A content change always returns to the overlay home screen with the updated model,
        // whatever mode was active.
        createFragment(OVERLAY);
    }

    @Override
    public void onModeChange(PanoDoubleExpoModel doubleExpoModel, String operation)
    {
        mDoubleExpoModel = doubleExpoModel;
        performOperationFor(operation);
    }

    @Override
    public void onHomeBackButtonPressed(Uri imageURI)
    {
        // Writes the returned image into the canvas item and sends it back as "resultCanvasItem"
        // with RESULT_OK. Save does exactly the same, so the caller takes the URI on either path.
        mCanvsModel.mImageUri = imageURI.toString();
        Intent returnIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("resultCanvasItem", mCanvsModel);
        returnIntent.putExtras(mBundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onHomeSaveButtonPressed(Uri imageURI)
    {
        mCanvsModel.mImageUri = imageURI.toString();
        Intent returnIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("resultCanvasItem", mCanvsModel);
        returnIntent.putExtras(mBundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onExpoImageRceived(Uri imageUri)
    {
        // Only records the second image on the shared model. No fragment is rebuilt, so the URI
        // reaches whichever fragment is created next from this model.
        mDoubleExpoModel.mDoubleExpoUri = imageUri;
    }
    //endregion

    //region private methods
    private CGENativeLibrary.LoadImageCallback mLoadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            Bitmap bmp = null;
            try
            {
                // The library's image name is read as a URI and decoded through the content
                // resolver. On an IOException the trace is printed and null is returned to the
                // library.
                bmp = android.provider.MediaStore.Images.Media.getBitmap(getContentResolver(),Uri.parse(name));
            } catch (IOException e)
            {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg)
        {
        }
    };

    private void performOperationFor(String operation)
    {
        // Mode names map to fragments: FRAME opens SHAPE, while OVERLAY, ERASER and FILTER open
        // their own screens. Any other name leaves the current fragment showing.
        switch (operation)
        {
            case "OVERLAY":
                createFragment(OVERLAY);
                break;
            case "FRAME":
                createFragment(SHAPE);
                break;
            case "ERASER":
                createFragment(ERASER);
                break;
            case "FILTER":
                createFragment(FILTER);
                break;
        }
    }

    private void createFragment(final int index)
    {
        Fragment cropFragment = null;
        switch (index)
        {
            case SHAPE:
                // Every editing fragment gets this activity as its listener and shares the same
                // model instance; the filter fragment is the only one given no photo URI.
                cropFragment = PanoDoubleExpoShapeFragment.newInstance(this,false, mPhotoUri, mDoubleExpoModel);
                break;
            case OVERLAY:
                cropFragment = ImageDoubleExposureHomeFragment.newInstance(this,false, mPhotoUri, mDoubleExpoModel);
                break;
            case ERASER:
                cropFragment = DoubleExpoEraseFragment.newInstance(this,false, mPhotoUri, mDoubleExpoModel);
                break;
            case FILTER:
                cropFragment = PanoDoubleExpoFilterFragment.newInstance(this, mDoubleExpoModel);
                break;
        }
        navigateToImageFragment(cropFragment);
    }

    private void navigateToImageFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each switch replaces whatever fills imageContainer and is pushed onto the back stack, so
        // entries build up over a session.
        fragmentTransaction.replace(R.id.imageContainer, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }



    //endregion

}
