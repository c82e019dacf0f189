/*
 * Lets the user tune the brightness, contrast, saturation and sharpness of one canvas image on a
 * GL preview, then writes the result back into the canvas model. onCreate reads the arguments, and
 * onCreateView picks one of two layouts by theme. initView then loads the bitmap, starts the
 * filter chain once the GL surface exists and wires up the buttons. Tapping an adjustment makes
 * its AdjustConfig active, and the one shared seek bar then drives that config, which maps the
 * slider position to a filter value and pushes it to the preview. Done, or Save in the back
 * dialog, reads the filtered bitmap, stores it in the model and hands the model to the change
 * listener.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentImageAdjustBackBinding;
import com.quarinia.obscura.databinding.FragmentImageAdjustBinding;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.ImageUtilsHelper;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.wysaid.view.ImageGLSurfaceView;

public class ImageAdjustFragment extends ImageBaseFragment implements SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "ImageAdjustFragment";
    ImageView mBackButton;
    ImageView mDoneButton;
    TextView mBrightness;
    TextView mContrast;
    CardView mImageCard;
    TextView mSaturation;
    TextView mSharpness;
    ImageGLSurfaceView mSelectedImage;
    /**
     * The config the shared seek bar currently edits. It is null until an adjustment label is
     * tapped, and seek bar changes are ignored while it stays null.
     */
    AdjustConfig mActiveConfig = null;
    /**
     * There is one config per adjust entry of the filter string set in initView, in the same order
     * (brightness, contrast, saturation, sharpen), so each index addresses its entry and each
     * origin equals that entry's starting value. Min and max bound what the slider can reach;
     * contrast, for example, runs from 0.1 through 1.0 at mid-slider to 3.0.
     */
    AdjustConfig[] mAdjustConfigs = {
            new AdjustConfig(0, -1.0f, 0.0f, 1.0f),
            new AdjustConfig(1, 0.1f, 1.0f, 3.0f),
            new AdjustConfig(2, 0.0f, 1.0f, 3.0f),
            new AdjustConfig(3, -1.0f, 0.0f, 10.0f),
    };
    SeekBar mFilterSeekbar;
    TextView mFilterTV;
    private Uri mPhotoUri;
    private PanoCanvasModel mCanvasModel;
    private int mCurrentWidth, mCurrentHeight;
    private boolean isChangesDone;
    private String mTheme;
    private LinearLayout mFilterContainer;
    private ProgressDialog mProgressDialog;
    private FragmentImageAdjustBinding imageAdjustBinding;
    private FragmentImageAdjustBackBinding imageAdjustBackBinding;

    /**
     * The listener goes straight into a field and not into the bundle, so only the URI, model and
     * theme are read back from the arguments in onCreate.
     */
    public static ImageAdjustFragment newInstance(OnImageContentChangeListener onImageChangeListener, String theme, Uri photoUri, PanoCanvasModel panoCanvasModel) {

        ImageAdjustFragment imageAdjustFragment = new ImageAdjustFragment();
        imageAdjustFragment.mImageContentChangeListener = onImageChangeListener;
        Bundle args = new Bundle();
        args.putParcelable("imageURI", photoUri);
        args.putParcelable("imageModel", panoCanvasModel);
        args.putString("theme", theme);
        imageAdjustFragment.setArguments(args);
        return imageAdjustFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotoUri = getArguments().getParcelable("imageURI");
        mCanvasModel = getArguments().getParcelable("imageModel");
        mTheme = getArguments().getString("theme");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Only the exact value "dark" selects the alternate layout, and null or any other theme
        // falls back to the default one. Both bindings fill the same view fields, so the rest of
        // the class never needs to know which layout was used.
        if (mTheme != null && mTheme.equals("dark")) {
            imageAdjustBackBinding = FragmentImageAdjustBackBinding.inflate(inflater, container, false);
            view = imageAdjustBackBinding.getRoot();
            mBackButton = imageAdjustBackBinding.backButton;
            mDoneButton = imageAdjustBackBinding.doneButton;
            mBrightness = imageAdjustBackBinding.brightness;
            mContrast = imageAdjustBackBinding.contrast;
            mImageCard = imageAdjustBackBinding.imageCard;
            mSaturation = imageAdjustBackBinding.saturation;
            mSharpness = imageAdjustBackBinding.sharpness;
            mSelectedImage = imageAdjustBackBinding.imageSelected;
            mFilterSeekbar = imageAdjustBackBinding.filterSeekBar;
            mFilterTV = imageAdjustBackBinding.filterProgressTV;
        } else {
            imageAdjustBinding = FragmentImageAdjustBinding.inflate(inflater, container, false);
            mBackButton = imageAdjustBinding.backButton;
            mDoneButton = imageAdjustBinding.doneButton;
            mBrightness = imageAdjustBinding.brightness;
            mContrast = imageAdjustBinding.contrast;
            mImageCard = imageAdjustBinding.imageCard;
            mSaturation = imageAdjustBinding.saturation;
            mSharpness = imageAdjustBinding.sharpness;
            mSelectedImage = imageAdjustBinding.imageSelected;
            mFilterSeekbar = imageAdjustBinding.filterSeekBar;
            mFilterTV = imageAdjustBinding.filterProgressTV;
            view = imageAdjustBinding.getRoot();
        }

        // Looked up by id rather than through a binding, so it is null when the inflated layout
        // has no such view, which is why setActiveConfig checks it.
        mFilterContainer = view.findViewById(R.id.seekBarPanel);

        initView(view);
        return view;
    }


    public void initView(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentWidth = displayMetrics.widthPixels;
        // The image is fitted into a screen-width square.
        mCurrentHeight = displayMetrics.widthPixels;

        final Bitmap finalBitmap;

        // Base64 and watermark items hold the image data itself in mImageUri and are decoded at
        // their stored size. Any other type is a URI, which is scaled to fit the width-by-width
        // square while keeping its aspect ratio.
        if (mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType.equals("watermark")) {
            finalBitmap = ImageUtilsHelper.decodeBase64(mCanvasModel.mImageUri);
        } else {
            finalBitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(mCanvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
        }

        // The GL view is sized to the bitmap, so the preview and the bitmap read back in saveImage
        // have the decoded image's size.
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(finalBitmap.getWidth(), finalBitmap.getHeight());
        mSelectedImage.setLayoutParams(frameLayout);
        mSelectedImage.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        // The bitmap and filter can only be given to the view once its GL surface exists, so both
        // are set in this callback. The starting values (brightness 0, contrast 1, saturation 1,
        // sharpen 0) match each AdjustConfig's origin, so the preview starts unchanged.
        mSelectedImage.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                mSelectedImage.setImageBitmap(finalBitmap);
                mSelectedImage.setFilterWithConfig("@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0");
            }
        });
        mFilterSeekbar.setOnSeekBarChangeListener(this);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeSaveDialogurFragment();
            }
        });

        mBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveConfig(mAdjustConfigs[0]);
            }
        });

        mContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveConfig(mAdjustConfigs[1]);
            }
        });

        mSaturation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveConfig(mAdjustConfigs[2]);
            }
        });

        mSharpness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveConfig(mAdjustConfigs[3]);
            }
        });

        // The dialog is shown before the asynchronous read-back starts, and saveImage dismisses it
        // on both success and IOException.
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialogue();
                saveImage();
            }
        });


    }

    /**
     * Not cancelable, so the user cannot leave mid-save. Each call creates a new dialog and
     * overwrites the field, so hideProgressDialogue dismisses only the latest one.
     */
    private void showProgressDialogue() {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getActivity().getString(R.string.saving));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void hideProgressDialogue() {
        mProgressDialog.dismiss();
    }


    @Override
    public void onPause() {
        super.onPause();
        mSelectedImage.release();
        mSelectedImage.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSelectedImage.onResume();

    }

    /**
     * Save takes the same path as the done button. Discard hands back the model untouched, because
     * only saveImage writes mImageUri.
     */
    private void showChangeSaveDialogurFragment() {
        SaveDialogueFargment saveDialogueFargment = new SaveDialogueFargment();
        saveDialogueFargment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                showProgressDialogue();
                saveImage();
            }

            @Override
            public void onDiscard() {
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });
        saveDialogueFargment.show(getFragmentManager(), "save");
    }

    /**
     * getResultBitmap delivers the filtered bitmap in a callback, and the UI work is posted back
     * with runOnUiThread. The image is always written to a new PNG file, where the quality 90 has
     * no effect. Base64 and watermark items then store the bitmap re-encoded as base64 and leave
     * the file unused, while other items store the file's URI.
     */
    private void saveImage() {

        mSelectedImage.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                                           @Override
                                           public void get(Bitmap bmp) {

                                               try {
                                                   File file = QuariNiaFileUtils.createImageFile(getActivity());
                                                   FileOutputStream out = new FileOutputStream(file);
                                                   bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                                                   out.close();
                                                   if (mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType.equals("watermark")) {
                                                       mCanvasModel.mImageUri = ImageUtilsHelper.encodeTobase64(bmp);
                                                   } else {
                                                       mCanvasModel.mImageUri = Uri.fromFile(file).toString();
                                                   }
                                                   getActivity().runOnUiThread(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           hideProgressDialogue();
                                                           mImageContentChangeListener.onImageContentChange(mCanvasModel);
                                                       }
                                                   });

                                               } catch (IOException e) {
                                                   getActivity().runOnUiThread(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           hideProgressDialogue();
                                                           Toast.makeText(getActivity(), "Could not save the image", Toast.LENGTH_LONG).show();
                                                       }
                                                   });
                                               }
                                           }
                                       }

        );
    }

    /**
     * Shows the slider and moves it to this config's last slider position, so switching between
     * adjustments restores each one's own value. A fresh config at 0.5 on a bar whose max is 100,
     * for example, gets progress 50. When the progress actually changes, SeekBar reports it
     * through onProgressChanged, which reapplies the config.
     */
    public void setActiveConfig(AdjustConfig config) {
        mFilterSeekbar.setVisibility(View.VISIBLE);
        if (mFilterContainer != null) {
            mFilterContainer.setVisibility(View.VISIBLE);
        }
        mActiveConfig = config;
        mFilterSeekbar.setProgress((int) (config.slierIntensity * mFilterSeekbar.getMax()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        isChangesDone = true;
        if (mActiveConfig != null) {
            float val;
            // Progress is normalised to 0..1 and the label shows it times 100. For example,
            // progress 25 of 100 gives 0.25 and the text "25.0".
            val = (float) progress / seekBar.getMax();
            mActiveConfig.setIntensity(val, true);
            mFilterTV.setVisibility(View.VISIBLE);
            mFilterTV.setText(String.valueOf(val * 100));
        }
    }

    /**
     * Ties one adjust entry of the filter chain to the slider. slierIntensity keeps the 0..1
     * slider position, and intensity keeps the filter value derived from it.
     */
    class AdjustConfig {
        public int index;
        public float slierIntensity = 0.5f;
        public float minValue, originValue, maxValue;
        public float intensity;

        public AdjustConfig(int idx, float min, float origin, float max) {
            index = idx;
            minValue = min;
            originValue = origin;
            maxValue = max;
            intensity = origin;
        }

        /**
         * A piecewise linear map that puts originValue at mid-slider: the lower half runs from
         * minValue to originValue and the upper half from originValue to maxValue, and values
         * outside 0..1 clamp to the ends. For brightness (-1, 0, 1), a slider of 0.25 gives -1 + 1
         * × 0.25 × 2 = -0.5. For contrast (0.1, 1, 3), a slider of 0.75 gives 3 + (1 − 3) × 0.25 ×
         * 2 = 2.
         */
        protected float calcIntensity(float slierValue) {
            if (slierValue <= 0.0) {
                return minValue;
            } else if (slierValue >= 1.0) {
                return maxValue;
            } else if (slierValue <= 0.5) {
                return minValue + (originValue - minValue) * slierValue * 2.0f;
            } else {
                return maxValue + (originValue - maxValue) * (1.0f - slierValue) * 2.0f;
            }
        }

        /**
         * While the GL view is null it does nothing, not even storing the slider value. Otherwise
         * it updates both stored values and sets the intensity of the filter at this config's
         * index, passing apply through to the view.
         */
        public void setIntensity(float val, boolean apply) {
            if (mSelectedImage != null) {
                slierIntensity = val;
                intensity = calcIntensity(val);
                mSelectedImage.setFilterIntensityForIndex(intensity, index, apply);
            }
        }
    }


}
