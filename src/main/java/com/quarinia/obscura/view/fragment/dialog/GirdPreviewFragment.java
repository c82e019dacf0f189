/*
 * Shows one canvas item in a dialog as a square card as wide as the screen, either to edit how the
 * item is placed or to preview it. In edit mode, touches on the image go to scale, rotate and move
 * detectors that transform a CanvasImageView. The done button then copies the view's translation,
 * scale and rotation back into the PanoCanvasModel and hands the model to the listener. In preview
 * mode the card is drawn into a bitmap, which a worker thread stores in the media store and can
 * pass on to a fixed app package. The model, background, listener and mode come only from setters
 * that must run before the dialog is shown.
 */
package com.quarinia.obscura.view.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;
import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.DialogueGridPreviewFragmentBinding;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Acts as its own touch listener, so the gesture detectors below are only fed through onTouch.
 */
public class GirdPreviewFragment extends DialogFragment implements View.OnTouchListener {

    private static final String TAG = "GirdPreviewFragment";
    CardView mPreviewCard;
    ImageView mCrossButton;
    ImageView mSaveIcon;
    ImageView mShareIcon;
    ImageView mDoneButton;
    ImageView mBackgroundView;

    /**
     * The three detectors are created in onCreateView and all receive the same touch events; each
     * drives one kind of transform on mCanvasImageView.
     */
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;

    private CanvasImageView mCanvasImageView;

    /**
     * Both are taken from the display width, so the card and the image view are always square.
     */
    private int mCurrentWidth, mCurrentHeight;
    private PanoCanvasModel mPanoCanvasModel;
    private BackgroundModel mBackgroundModel;

    /**
     * Created lazily by the first save or share and then reused, so repeated saves run one after
     * another on a single background thread.
     */
    private HandlerThread mImageThread;
    private Handler mImageHandler;
    private IGirdPreviewFragmentListener mListener;

    /**
     * Set through setPreview before the view is created: true means save and share, false means
     * edit and done.
     */
    private boolean isPreview;

    /**
     * Implemented by the host; onSharingIsDone is called from the image worker thread, not the
     * main thread.
     */
    public interface IGirdPreviewFragmentListener {
        void onModelUpate(PanoCanvasModel panoCanvasModel);

        void onSharingIsDone();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar so the card layout fills the dialog window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system (rotation or process restore): the model and the listener came
        // only from the setters and are lost, so the dialog closes instead.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        DialogueGridPreviewFragmentBinding binding = DialogueGridPreviewFragmentBinding.inflate(inflater);
        View view = binding.getRoot();
        mPreviewCard = binding.previewCard;
        mCrossButton = binding.crossButton;
        mSaveIcon = binding.saveIcon;
        mShareIcon = binding.shareIcon;
        mDoneButton = binding.doneButton;
        mBackgroundView = binding.bgImgView;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // A square side length in pixels, for example 1080 on a screen that is 1080 pixels wide.
        mCurrentHeight = displayMetrics.widthPixels;
        mCurrentWidth = displayMetrics.widthPixels;
        // The square card is anchored below the cross button and centred horizontally by
        // constraining both sides to the parent.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(mCurrentWidth, mCurrentWidth);
        layoutParams.topToBottom = R.id.crossButton;
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        mPreviewCard.setLayoutParams(layoutParams);
        // In edit mode, the save and share icons are hidden and done commits the edit; in preview
        // mode, done is hidden and save and share act instead.
        if (!isPreview) {
            mSaveIcon.setVisibility(View.GONE);
            mShareIcon.setVisibility(View.GONE);
            mDoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no image there is no view to read from, so the model goes back to the
                    // listener unchanged.
                    if (mCanvasImageView != null) {
                        // A model that was never transformed gets a fresh PanoImageModel here so
                        // the values can be stored.
                        if (mPanoCanvasModel.mPanoImageModel == null) {
                            mPanoCanvasModel.mPanoImageModel = new PanoImageModel();
                        }
                        mPanoCanvasModel.mPanoImageModel.mTransalteX = mCanvasImageView.getTranslateX();
                        mPanoCanvasModel.mPanoImageModel.mTransalteY = mCanvasImageView.getTranslateY();
                        mPanoCanvasModel.mPanoImageModel.mScale = mCanvasImageView.getScale();
                        mPanoCanvasModel.mPanoImageModel.mRoationDegres = mCanvasImageView.getmRotationDegrees();
                    }
                    mListener.onModelUpate(mPanoCanvasModel);
                    dismiss();
                }
            });
        } else {
            mDoneButton.setVisibility(View.GONE);
            mSaveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveLocaly(false);
                }
            });
            mShareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveLocaly(true);
                }
            });

        }
        mCrossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mScaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getActivity(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getActivity(), new MoveListener());
        // The background model's colour is applied first; then a gradient is shown unless the
        // gradient is reset, otherwise a texture if its resource id is non-zero.
        if (mBackgroundModel != null) {
            mPreviewCard.setBackgroundColor(mBackgroundModel.getmBackgroundColor());
            if (!mBackgroundModel.isGradiantReset()) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mBackgroundModel.getmGradiantArray());
                mBackgroundView.setImageDrawable(gradientDrawable);
            } else if (mBackgroundModel.getmTextureId() != 0) {
                mBackgroundView.setImageResource(mBackgroundModel.getmTextureId());
            }
        }
        // With no image URI the card shows only its background, and done sends the model back
        // untouched.
        if (mPanoCanvasModel.mImageUri != null) {
            mCanvasImageView = new CanvasImageView(getActivity(), mCurrentWidth, mCurrentWidth);
            mCanvasImageView.setScaleType(ImageView.ScaleType.MATRIX);
            // Touch input is attached only in edit mode, so a preview cannot be moved.
            if (!isPreview)
                mCanvasImageView.setOnTouchListener(this);
            FrameLayout.LayoutParams canvasLayoutParam = new FrameLayout.LayoutParams(mCurrentWidth, mCurrentWidth);
            mCanvasImageView.setLayoutParams(canvasLayoutParam);
            try {
                Bitmap bitmap;
                // Both branches read the full image from the content resolver; a shape masks it to
                // the square, otherwise it is scaled into the square keeping its aspect ratio.
                if (mPanoCanvasModel.mShape != null) {
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(mPanoCanvasModel.mImageUri));
                    bitmap = ShapeUtils.returnShapeBitmap(bmp, mPanoCanvasModel.mShape, mCurrentWidth, mCurrentWidth, 0);
                } else {
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(mPanoCanvasModel.mImageUri));
                    bitmap = QuariNiaImageUtils.scaleKeepAspectRation(bmp, mCurrentWidth, mCurrentWidth);
                }
                mCanvasImageView.setImageBitmap(bitmap);
                // Restore the previously applied transformation, if any
                if (mPanoCanvasModel.mPanoImageModel != null) {
                    // The stored transform is replayed in a fixed order: scale, then rotation,
                    // then translation through initMove.
                    mCanvasImageView.onScale(mPanoCanvasModel.mPanoImageModel.mScale);
                    mCanvasImageView.onRotate(mPanoCanvasModel.mPanoImageModel.mRoationDegres);
                    mCanvasImageView.initMove(mPanoCanvasModel.mPanoImageModel.mTransalteX, mPanoCanvasModel.mPanoImageModel.mTransalteY);
                } else {
                    Log.e("hTest", "null");
                }
                mPreviewCard.addView(mCanvasImageView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Applied last, so the canvas model's own colour sets the card's background colour.
        mPreviewCard.setCardBackgroundColor(mPanoCanvasModel.mBackgroundColor);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because the dialog window exists by then; it makes the dialog full
        // width with a height that fits its content.
        ViewGroup.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) windowParams);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!isPreview) {
            mScaleDetector.onTouchEvent(event);
            mRotateDetector.onTouchEvent(event);
            mMoveDetector.onTouchEvent(event);
        }
        // Returning true consumes each event, so the view keeps receiving the rest of the gesture,
        // including further pointers.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector's factor is relative to the previous event, so the view accumulates
            // scale step by step.
            mCanvasImageView.onScale(detector.getScaleFactor());
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Passes only the change in angle since the last event, not an absolute angle.
            mCanvasImageView.onRotate(detector.getRotationDegreesDelta());
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus point's movement since the last event, in pixels, is applied as a relative
            // move.
            PointF d = detector.getFocusDelta();
            mCanvasImageView.onMove(d.x, d.y);
            return true;
        }
    }

    /**
     * Called from the save and share icons; isShare chooses whether the sharing step runs after
     * the image is stored.
     */
    private void saveLocaly(boolean isShare) {
        if (mImageThread == null) {
            mImageThread = new HandlerThread("ImagesHandle");
            mImageThread.start();
            mImageHandler = new Handler(mImageThread.getLooper());
        }
        // The snapshot is taken on the calling (main) thread, because drawing the view hierarchy
        // has to happen there; only storing it is moved to the worker.
        final Bitmap bitmap = getPreviewBitmap();
        // Also taken here: the dialog can be dismissed before the worker runs, and getActivity()
        // then returns null.
        final Activity activity = getActivity();
        Runnable imageSaverRunnable = new Runnable() {
            @Override
            public void run() {
                QuariNiaFileUtils.returnOutPutFileName();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                // Stores the snapshot in the media store under a fixed title and keeps the
                // returned URI string.
                String uri = MediaStore.Images.Media.insertImage(activity.getApplicationContext().getContentResolver(), bitmap, "Pano Slice", null);

                // The bitmap is not used after this point, so its memory is freed on the worker
                // thread.
                bitmap.recycle();
                if (isShare) {
                    shareToInstagram(activity, uri);
                }
            }
        };
        // Queued tasks run in order on the single worker thread.
        mImageHandler.post(imageSaverRunnable);
    }

    private void shareToInstagram(Activity activity, String urls) {
        // Asks for the launch intent of a fixed package; null means that app is not installed.
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.instagram.android");
        if (launchIntent != null) {
            try {
                activity.startActivity(launchIntent);
            } catch (ActivityNotFoundException ae) {
                // The fallback opens the service's web page with an ACTION_VIEW intent.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com"));
                activity.startActivity(browserIntent);
                ae.printStackTrace();
            }
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com"));
            activity.startActivity(browserIntent);
        }
        // Reached on every path, so the host hears about sharing whether the app or the browser
        // was opened.
        mListener.onSharingIsDone();
    }

    private Bitmap getPreviewBitmap() {
        // Compat padding is turned off before drawing the card.
        mPreviewCard.setUseCompatPadding(false);
        // Uses the card's current laid-out size; it is only called from a click after layout, so
        // the size is not zero.
        Bitmap bitmap = Bitmap.createBitmap(mPreviewCard.getWidth(), mPreviewCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the card and its children, including the transformed image and the background,
        // into the bitmap.
        mPreviewCard.draw(canvas);
        return bitmap;
    }

    public void setBackgroundModel(BackgroundModel backgroundModel) {
        this.mBackgroundModel = backgroundModel;
    }

    public void setmListener(IGirdPreviewFragmentListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Must be set before the dialog is shown, because onCreateView dereferences it
     * without a null check.
     */
    public void setmPanoCanvasModel(PanoCanvasModel mPanoCanvasModel) {
        this.mPanoCanvasModel = mPanoCanvasModel;
    }

    /**
     * Read only in onCreateView and onTouch, so it has to be set before the dialog is shown.
     */
    public void setPreview(boolean preview) {
        isPreview = preview;
    }
}
