/*
 * Lets the user erase or restore parts of one canvas image and hands the edited result back
 * through the listener. onCreate reads the Uri, model and theme from the arguments and starts a
 * background HandlerThread; onCreateView binds the layout, loads the bitmap into the paint view
 * and starts palette extraction. The zoom, magic eraser, eraser and restore brush handlers each
 * switch the paint view's action, rebuild the control panel and re-highlight the tool row. Done,
 * or Save in the back-press dialog, posts saveImage to the background thread, which writes a PNG,
 * updates mCanvasModel.mImageUri and reports on the UI thread; onDestroy stops the thread.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentPaintLightBinding;
import com.quarinia.obscura.databinding.LayoutSeekbarComponentBinding;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.ImageUtilsHelper;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;
import com.quarinia.obscura.view.custom.ObscuraPaintView;
import com.quarinia.obscura.view.fragment.dialog.PaintSaveDialogFragment;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageBgRemovalFragment extends ImageBaseFragment {

    private static final String TAG = "ImageBgRemovalFragment";
    private Uri mPhotoUri;
    private FragmentPaintLightBinding mBinding;
    /**
     * Stroke width shared by the eraser and restore brush seekbars, so switching tools keeps the
     * last chosen width; it is 50 until a bar is moved.
     */
    private int mSelectedStrokeWidth = 50;
    /**
     * Screen width in pixels, set in initView and passed as both size arguments when a Uri-based
     * image is scaled.
     */
    private int mCurrentWidth;
    private PanoCanvasModel mCanvasModel;
    /**
     * Handler on mImageThread's looper; saveImage posts its file work here to keep it off the main
     * thread.
     */
    private Handler mImageHandler;
    private HandlerThread mImageThread;
    /**
     * Created anew by each showProgressDialogue call; hideProgressDialogue dismisses the last one
     * created, so every save path shows it before posting the work.
     */
    private ProgressDialog mProgressDialog;
    private String mTheme;
    private int mSelectedColor;
    /**
     * Swatch colors added by the palette callback; the list stays empty until that callback runs,
     * and initBrushColorPanel builds its color strip from it.
     */
    ArrayList<Integer> mColorList = new ArrayList<>();

    /**
     * The listener is set directly on the instance, while the Uri, model and theme go into the
     * arguments under the keys that onCreate reads back.
     */
    public static ImageBgRemovalFragment newInstance(OnImageContentChangeListener imageContentChangeListener, String theme, Uri photoUri, PanoCanvasModel panoCanvasModel) {
        ImageBgRemovalFragment imageBgRemovalFragment = new ImageBgRemovalFragment();
        imageBgRemovalFragment.mImageContentChangeListener = imageContentChangeListener;
        Bundle args = new Bundle();
        args.putParcelable("imageURI", photoUri);
        args.putParcelable("imageModel", panoCanvasModel);
        args.putString("theme", theme);
        imageBgRemovalFragment.setArguments(args);
        return imageBgRemovalFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotoUri = getArguments().getParcelable("imageURI");
        mCanvasModel = getArguments().getParcelable("imageModel");
        mTheme = getArguments().getString("theme");
        // start() must come before getLooper(), which returns null for a thread that is not
        // running; each onCreate makes a new thread.
        mImageThread = new HandlerThread("ImagesHandler");
        mImageThread.start();
        mImageHandler = new Handler(mImageThread.getLooper());
    }

    @Override
    public void onDestroy() {
        // quitSafely lets messages that are already due run first, so a save posted just before
        // destruction still executes.
        mImageThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_paint_light, container, false);
        mBinding.setPaintFragment(this);
        initView();
        // Gestures start off so touches reach the paint view instead of panning or zooming the
        // layout.
        deactivateGestureView();
        return mBinding.getRoot();
    }

    private void initView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentWidth = displayMetrics.widthPixels;
        Bitmap workingBitmap;
        // For "image_base64" and "watermark" items mImageUri holds Base64 image data rather than a
        // location, so it is decoded directly; saveImage writes these types back in the same form.
        if (mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType.equals("watermark")) {
            workingBitmap = ImageUtilsHelper.decodeBase64(mCanvasModel.mImageUri);
        } else {
            // Other items hold a Uri string. The screen width goes in as both width and height, so
            // on a 1080-pixel-wide screen the arguments are 1080 and 1080.
            workingBitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(mCanvasModel.mImageUri), mCurrentWidth, mCurrentWidth);
        }
        // The paint view is sized to the bitmap's exact pixel dimensions, so the view and the
        // image match.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(workingBitmap.getWidth(), workingBitmap.getHeight());
        mBinding.paintView.setLayoutParams(params);
        // generate palette colors from the bitmap
        createPaletteAsync(workingBitmap);
        mBinding.paintView.setBitmap(workingBitmap);
        mBinding.paintView.setDrawingCacheEnabled(true);
        mBinding.paintView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The paint view is handed both buttons; they start disabled because nothing has been
        // drawn yet.
        mBinding.paintView.setButtons(mBinding.undoButton, mBinding.redoButton);
        mBinding.undoButton.setEnabled(false);
        mBinding.redoButton.setEnabled(false);
    }

    /**
     * Only the zoom tool turns gestures on; the other tools call this so that strokes are not
     * taken as pans or zooms.
     */
    private void deactivateGestureView() {
        mBinding.getstureLayout.getController().getSettings()
                .setPanEnabled(false)
                .setZoomEnabled(false)
                .setDoubleTapEnabled(false);
    }

    private void activateGestureView() {
        mBinding.getstureLayout.getController().getSettings()
                .setMaxZoom(5f)
                .setDoubleTapZoom(-1f)
                .setPanEnabled(true)
                .setZoomEnabled(true)
                .setDoubleTapEnabled(true)
                .setOverscrollDistance(0f, 0f)
                .setOverzoomFactor(2f);
    }


    private void createPaletteAsync(Bitmap bitmap) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette p) {
                // Appends each swatch's RGB to mColorList once generation completes.
                for (Palette.Swatch swatch : p.getSwatches()) {
                    mColorList.add(swatch.getRgb());
                }
            }
        });
    }

    private void showProgressDialogue() {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getActivity().getString(R.string.saving));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void hideProgressDialogue() {
        mProgressDialog.dismiss();
    }

    private void showChangeSaveDialogurFragment() {
        PaintSaveDialogFragment dialog = new PaintSaveDialogFragment();
        dialog.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                // Save follows the same path as doneButtonClick: show the progress dialog, then
                // post the save.
                showProgressDialogue();
                saveImage();
            }

            @Override
            public void onDiscard() {
                // Discard reports mCanvasModel without writing the bitmap, so mImageUri keeps
                // whatever value it already had.
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });
        dialog.show(getFragmentManager(), "save");
    }

    /**
     * Runs on the image thread. It writes the paint view's current bitmap to a new image file,
     * points mCanvasModel.mImageUri at the result, and then reports to the listener on the UI
     * thread.
     */
    private void saveImage() {
        mImageHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = QuariNiaFileUtils.createImageFile(getActivity());
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Bitmap bm = mBinding.paintView.getCurrentBitmap();
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bm.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // Base64 item types store the encoded bitmap in the model instead of the file
                    // Uri, although the file is still written.
                    if (mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType.equals("watermark")) {
                        mCanvasModel.mImageUri = ImageUtilsHelper.encodeTobase64(bm);
                    } else {
                        mCanvasModel.mImageUri = Uri.fromFile(file).toString();
                    }
                    // The result is dropped if the fragment has detached before the background
                    // save finishes.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialogue();
                            mImageContentChangeListener.onImageContentChange(mCanvasModel);
                        }
                    });
                } catch (IOException e) {
                    // When writing fails, the dialog is hidden and a toast is shown instead of
                    // reporting mCanvasModel to the listener.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialogue();
                            Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Back does not leave directly; it first asks whether to save or discard.
     */
    public void backButtonClick() {
        showChangeSaveDialogurFragment();
    }

    public void undoClick() {
        mBinding.paintView.undo();
    }

    public void redoClick() {
        mBinding.paintView.redo();
    }

    /**
     * Saves without asking; showProgressDialogue must run first because saveImage's completion
     * dismisses mProgressDialog.
     */
    public void doneButtonClick() {
        showProgressDialogue();
        saveImage();
    }

    /**
     * Clears the seekbar panel and paints with a transparent color in AUTO_CLEAR mode. In all four
     * tool handlers, the chosen tool gets its selected drawable and opaque black #000000 text, and
     * the other tools get unselected drawables and partly transparent #66000000 text.
     */
    public void onMagicEraserClick() {
        mBinding.eraseControl.removeAllViews();
        mBinding.paintView.setColor(Color.TRANSPARENT);
        deactivateGestureView();
        mBinding.paintView.setAction(ObscuraPaintView.PaintActionType.AUTO_CLEAR);
        mBinding.zoom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_zoom_in_24px_black, 0, 0);
        mBinding.maginEraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_magic_brush, 0, 0);
        mBinding.eraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_erser_unselected, 0, 0);
        mBinding.brush.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restore_image_icon_24_unselected, 0, 0);
        mBinding.zoom.setTextColor(Color.parseColor("#66000000"));
        mBinding.maginEraser.setTextColor(Color.parseColor("#000000"));
        mBinding.eraser.setTextColor(Color.parseColor("#66000000"));
        mBinding.brush.setTextColor(Color.parseColor("#66000000"));
    }

    private void onOneTouchClick() {
    }

    public void onEraserCick() {
        mBinding.eraseControl.removeAllViews();
        // Each call inflates a fresh seekbar panel; eraseControl is emptied first so that only one
        // panel shows.
        mBinding.paintView.setEraser();
        final LayoutSeekbarComponentBinding binding = LayoutSeekbarComponentBinding.inflate(getLayoutInflater());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(lp);
        // This panel and the restore brush panel both write the shared mSelectedStrokeWidth, and
        // on every change they push it to the paint view and the label.
        binding.eraserSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSelectedStrokeWidth = progress;
                mBinding.paintView.setStrokeWidth(mSelectedStrokeWidth);
                binding.filterProgressTV.setText(String.valueOf(mSelectedStrokeWidth));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The label is set here as well because the listener fires only when the progress actually
        // changes.
        binding.filterProgressTV.setText(String.valueOf(mSelectedStrokeWidth));
        deactivateGestureView();
        mBinding.paintView.setAction(ObscuraPaintView.PaintActionType.MANUAL_CLEAR);
        // With the listener already attached, setting the saved width fires onProgressChanged
        // whenever it differs from the bar's current progress (a saved 50 against a bar at 0, for
        // example), and that applies the width to the paint view.
        binding.eraserSeekBar.setProgress(mSelectedStrokeWidth);
        mBinding.zoom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_zoom_in_24px_black, 0, 0);
        mBinding.maginEraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_magic_brush_unselected, 0, 0);
        mBinding.eraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_eraser, 0, 0);
        mBinding.brush.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restore_image_icon_24_unselected, 0, 0);
        mBinding.zoom.setTextColor(Color.parseColor("#66000000"));
        mBinding.maginEraser.setTextColor(Color.parseColor("#66000000"));
        mBinding.eraser.setTextColor(Color.parseColor("#000000"));
        mBinding.brush.setTextColor(Color.parseColor("#66000000"));
        mBinding.eraseControl.addView(binding.getRoot());

    }

    /**
     * Zoom is the only tool that enables pan, zoom and double tap, and it shows no control panel.
     */
    public void onZoomClick() {
        mBinding.eraseControl.removeAllViews();
        activateGestureView();
        mBinding.paintView.setAction(ObscuraPaintView.PaintActionType.ZOOM);
        mBinding.zoom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_zoom_in_24px, 0, 0);
        mBinding.maginEraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_magic_brush_unselected, 0, 0);
        mBinding.eraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_erser_unselected, 0, 0);
        mBinding.brush.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restore_image_icon_24_unselected, 0, 0);
        mBinding.zoom.setTextColor(Color.parseColor("#000000"));
        mBinding.maginEraser.setTextColor(Color.parseColor("#66000000"));
        mBinding.eraser.setTextColor(Color.parseColor("#66000000"));
        mBinding.brush.setTextColor(Color.parseColor("#66000000"));
    }

    /**
     * Uses the same seekbar panel and shared width as the eraser, but switches the paint view to
     * RESTORE_BRUSH and its restore brush.
     */
    public void onBrushClick() {
        mBinding.eraseControl.removeAllViews();
        final LayoutSeekbarComponentBinding binding = LayoutSeekbarComponentBinding.inflate(getLayoutInflater());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(lp);
        binding.eraserSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSelectedStrokeWidth = progress;
                mBinding.paintView.setStrokeWidth(mSelectedStrokeWidth);
                binding.filterProgressTV.setText(String.valueOf(mSelectedStrokeWidth));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.filterProgressTV.setText(String.valueOf(mSelectedStrokeWidth));
        deactivateGestureView();
        mBinding.paintView.setAction(ObscuraPaintView.PaintActionType.RESTORE_BRUSH);
        mBinding.paintView.setRestoreBrush();
        binding.eraserSeekBar.setProgress(mSelectedStrokeWidth);
        mBinding.zoom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_zoom_in_24px_black, 0, 0);
        mBinding.maginEraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_magic_brush_unselected, 0, 0);
        mBinding.eraser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filter_24px_erser_unselected, 0, 0);
        mBinding.brush.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restore_image_icon_24, 0, 0);
        mBinding.zoom.setTextColor(Color.parseColor("#66000000"));
        mBinding.maginEraser.setTextColor(Color.parseColor("#66000000"));
        mBinding.eraser.setTextColor(Color.parseColor("#66000000"));
        mBinding.brush.setTextColor(Color.parseColor("#000000"));
        mBinding.eraseControl.addView(binding.getRoot());
    }

    /**
     * Builds a horizontal color strip from mColorList; choosing a color stores it in
     * mSelectedColor and sets it as the paint color.
     */
    private void initBrushColorPanel() {
        mBinding.eraseControl.removeAllViews();
        RecyclerView view = new RecyclerView(getActivity());
        view.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                mSelectedColor = color;
                mBinding.paintView.setColor(color);
            }
        }, mColorList));
        mBinding.eraseControl.addView(view);
    }
}
