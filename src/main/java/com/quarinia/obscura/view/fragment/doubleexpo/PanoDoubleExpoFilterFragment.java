package com.quarinia.obscura.view.fragment.doubleexpo;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentPanoDoubleExpoFilterBinding;
import com.quarinia.obscura.model.PanoDoubleExpoModel;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariniaFilterUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.adapter.canvas.DoubleExpoFilterAdapter;
import com.quarinia.obscura.view.fragment.dialog.FilterSeekBarDialogueFragment;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.wysaid.view.ImageGLSurfaceView;

/**
 *This fragment shows a fragment to choose a filter for the double expo foreground image.
 */


public class PanoDoubleExpoFilterFragment extends ImageDoubleExposuerFragment implements DoubleExpoFilterAdapter.OnDoubleExpoFilterListener, FilterSeekBarDialogueFragment.OnFilterChangeListener {

    //fragment life cycle listener
    private onDoubleExposureListener mListener;

    //uri of the image being chosen
    private Uri mPhotoUri;

    //fragment binding for the view
    private FragmentPanoDoubleExpoFilterBinding doubleExpoFilterBinding;

    //dialog to show that project is saving.
    private ProgressDialog mProgressDialog;

    //width of the screen
    private int mCurrentWidth;

    //model updated for each image filed
    private PanoDoubleExpoModel mDoubleExpoModel;

    //adapter for the filter recycler view
    private DoubleExpoFilterAdapter mFilterAdapter;

    /**
     * Only the model goes into the bundle; the listener is set on the instance.
     */
    public static PanoDoubleExpoFilterFragment newInstance(onDoubleExposureListener mListener,
                                                           PanoDoubleExpoModel imageModel) {

        PanoDoubleExpoFilterFragment fragment = new PanoDoubleExpoFilterFragment();
        fragment.mListener = mListener;
        Bundle args = new Bundle();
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
        mPhotoUri = getArguments().getParcelable("imageURI");
        mDoubleExpoModel = getArguments().getParcelable("imageModel");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        doubleExpoFilterBinding = FragmentPanoDoubleExpoFilterBinding.inflate(inflater, container, false);
        initView();
        return doubleExpoFilterBinding.getRoot();
    }



    /**
     * initialize the view for the filter of the double expo image
     */

    private void initView() {

        //update the view based on the screen size of the user
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentWidth = displayMetrics.widthPixels;

        //set the view to match the card view hierarchy
        ConstraintLayout.LayoutParams newParams = new ConstraintLayout.LayoutParams(mCurrentWidth,mCurrentWidth);
        // The card is a square of screen width, with 30 px side and bottom margins, 100 px top
        // margin, and placed below the back button.
        int margin=30;
        newParams.setMargins(margin,100,margin,margin);
        newParams.topToBottom = R.id.backButton;
        doubleExpoFilterBinding.imageCard.setLayoutParams(newParams);


        doubleExpoFilterBinding.imageSelected.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        Bitmap bitmap = null;
        try {

            // The shaped path fills outside the shape with the model's background colour, unlike
            // the transparent fill on the home screen.
            if(mDoubleExpoModel.mShape!=null)
                bitmap = ShapeUtils.returnShapeBitmap(MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), mDoubleExpoModel.mImageUri),mDoubleExpoModel.mShape,mCurrentWidth,mCurrentWidth,mDoubleExpoModel.mBackgroundColor);
            else
            bitmap = MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), mDoubleExpoModel.mImageUri);

        // A final copy is needed so the anonymous callback can capture the bitmap.
        final Bitmap finalBitmap = bitmap;

        //get the ref of the surface view and register a callback when surface is created and set the effect to null
        //and set the reference bitmap to the image view.

        doubleExpoFilterBinding.imageSelected.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback()
        {

            @Override
            public void surfaceCreated() {
                Log.e("plust","surface created");
                // The bitmap can only be handed to the GL view once its surface exists. An empty
                // config starts it with no filter.
                doubleExpoFilterBinding.imageSelected.setImageBitmap(finalBitmap);
                doubleExpoFilterBinding.imageSelected.setFilterWithConfig("");

            }
        });

        //capture a smaller version of your original image to preview other filters applied with the reference image

        Bitmap mBitmapCapture = Bitmap.createScaledBitmap(bitmap, mCurrentWidth/4, mCurrentWidth/4,true);
        // Thumbnails use a square of a quarter of the screen width (1080 px wide gives 270x270),
        // scaled to that exact size.
        mFilterAdapter = new DoubleExpoFilterAdapter(QuariniaFilterUtils.returnDoubleExposureArray(), mCurrentWidth, mBitmapCapture,mDoubleExpoModel.mDoubleExpoUri);
        mFilterAdapter.setmListener(this);

        //add the filter adapter to the recycler view
        doubleExpoFilterBinding.filterRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        doubleExpoFilterBinding.filterRecycler.setAdapter(mFilterAdapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
        doubleExpoFilterBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeSaveDialogurFragment();
            }
        });

    }

    /**
     * show a progress dialog while the image is saving.
     */

    private void showProgressDialogue()
    {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage("Saving...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void hideProgressDialogue()
    {
        // Must only follow showProgressDialogue; the dialog field is null until then.
        mProgressDialog.dismiss();
    }

    //apply different modes to the foreground image. modes are different based on the effect of the user
    private void applyFilter(String mFilterType, ImageGLSurfaceView imageView)
    {
        String mCmdString = "@blend ";
        Log.e("expoError","filterchange");

            // Each config ends with the overlay uri and " 80". For example, "Screen" gives "@blend
            // sr <uri> 80".
            String mUriId = mDoubleExpoModel.mDoubleExpoUri.toString() + " 80";
            switch(mFilterType)
            {
                case "Subtract":
                     mCmdString += "sub ";
                     break;
                case "Screen":
                    mCmdString += "sr ";
                    break;
                case "Darken":
                    mCmdString += "dk ";
                    break;
                case "Difference":
                    mCmdString += "dif ";
                    break;
                case "Dissolve":
                    mCmdString += "dsv ";
                    break;
                case "Overlay":
                    mCmdString += "ol ";
                    break;
                case "Multiply":
                    mCmdString += "mp ";
                    break;
                case "Add":
                    mCmdString += "add ";
                    break;
                case "Lighten":
                    mCmdString += "lt ";
                    break;
                case "Divide":
                    mCmdString += "div ";
                    break;
                default:
                    mCmdString = "";
                    break;

            }
            mCmdString += mUriId;
            imageView.setFilterWithConfig(mCmdString);

    }

    /**
     * Save the double exposed image to a private file in the application.
     */

    private void saveImage(){
        doubleExpoFilterBinding.imageSelected.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
            @Override
            public void get(Bitmap bmp) {

                Log.e("filter","bitmap" +bmp);
                // The overlay uri is reassigned to a new file provider uri once the bitmap has been
                // written.
                try {
                    File mImageFile = QuariNiaFileUtils.createImageFile(getActivity());
                    Uri mResultUri = FileProvider.getUriForFile(getActivity(), "com.quarinia.obscura.fileprovider",mImageFile);
                    FileOutputStream mFilterFileWriter = new FileOutputStream(mImageFile);
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, mFilterFileWriter);
                    mFilterFileWriter.close();
                    mDoubleExpoModel.mDoubleExpoUri = mResultUri;
                    hideProgressDialogue();
                    // The listener call is posted to the UI thread, whatever thread delivers the
                    // result bitmap.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onImageContentChange(mDoubleExpoModel);
                        }
                    });

                } catch (IOException e) {
                   // On failure the dialog is still dismissed and the model is handed back, so the
                   // screen always leaves after a save.
                   hideProgressDialogue();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onImageContentChange(mDoubleExpoModel);
                        }
                    });

                }
            }
        });
    }

    /**
     * update the intensity of the filter briefly on the selected image.
     */
    private void showFilterDialoguFragment(String mFIlterName) {
        FilterSeekBarDialogueFragment filterSeekBarDialogueFragment = new FilterSeekBarDialogueFragment();
        filterSeekBarDialogueFragment.setStyle(0, R.style.CustomDialog);
        filterSeekBarDialogueFragment.setmTitle(mFIlterName);
        filterSeekBarDialogueFragment.setmListener(this);
        filterSeekBarDialogueFragment.show(getFragmentManager(),"filter");
    }

    private void showChangeSaveDialogurFragment() {
        SaveDialogueFargment filterSeekBarDialogueFragment = new SaveDialogueFargment();
        filterSeekBarDialogueFragment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                // The dialog is shown before the asynchronous save, which dismisses it in both
                // outcomes.
                showProgressDialogue();
                saveImage();
            }

            @Override
            public void onDiscard() {
                mListener.onImageContentChange(mDoubleExpoModel);

            }
        });
        filterSeekBarDialogueFragment.show(getFragmentManager(),"save");
    }


    //handle the variable update on the view .the different modes needto be updated
    //when the seekbar progress is changed for the fragment.
    @Override
    public void onFIlterSelected(String mFilterType) {
        // The intensity dialog opens first, then the blend is applied. Its seek bar then changes
        // the intensity of this blend.
        showFilterDialoguFragment(mFilterType);
        applyFilter(mFilterType,doubleExpoFilterBinding.imageSelected);
    }

    @Override
    public void onFilterProgress(int mProgress) {
        // The float division maps the progress to a fraction, so 45 becomes 0.45. Integer division
        // would give 0.
        doubleExpoFilterBinding.imageSelected.setFilterIntensity((float) mProgress/(float)100  );

    }

    @Override
    public void onApply() {
    }

    @Override
    public void onReset() {
        // Reset keeps the selected blend but sets its intensity to zero.
        doubleExpoFilterBinding.imageSelected.setFilterIntensity(0.0f);
    }
}
