package com.lorvetix.squarecrop.ui.canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alexvasilkov.gestures.GestureActionController;
import com.alexvasilkov.gestures.GestureState;
import com.alexvasilkov.gestures.views.GestureViewInterfaceInterfaceFrameLayout;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Canvas screen that places stickers, text and backgrounds on a rows-by-columns grid and reports
 * changes back to the adapters and dialogs it listens to.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener,
        BackgroundAdapter.IBackgroundListener, ShopDialogueFragment.onShopDialogueResultListener, OrderControlFragment.IOrderControlListener, OrderControlAdapter.IOrderEventListener,
        StickerView.OnStickerOperationListener, EditTextFragment.onTextData,
        NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener, ColorPickerAdapter.IColorPickerAdapterListener, HomeExtendNavigator,
        BackgroundNavigator, DefaultColorAdapter.IDefaultColorAdapterListener, DefaultGradientAdapter.IDefaultGradientAdapterListener, TextureAdapter.ITextureAdapterListener,
        StickerPositionNavigator {


    private StickerView mStickerView;
    /**
     * Kept in step with mCanvasItemList so that one position addresses both the sticker and its
     * model.
     */
    private List<Sticker> mStickerList;

    private ObscuraCanvasViewmodel mCanvasViewmodel;


    private ProjectCreateRequest mProjectCreateRequest;
    private List<PanoCanvasModel> mCanvasItemList;
    private List<BackgroundModel> mBackgroundModelList;
    private int mCurrentHeight;
    private int mRowCount;
    private int mCurrentWidth;
    private int mColumnCount;
    private int mSelectedPosition;
    private int mImageCount = 0;
    private int mCanvasScreenWidth;
    private int mDefaultColor;
    private GestureViewInterfaceInterfaceFrameLayout mCanvasGestureScrollView;

    private int mCanvasScreenHeight;
    private Sticker mActiveSticker;
    private int mSelectedColor;
    private Handler mStickerHandler;
    private ProgressBar mProgressBar;
    private ProgressDialog mProgresDialog;
    private FrameLayout mProgressParent;

    Uri uri = null;


    /**
     * A null item or background list is replaced by an empty one, so later add calls work.
     * Backgrounds are drawn before canvas items, and the layout and ruler are set up after both.
     */
    @Override
    public void prepareCanvas(ProjectCreateRequest response) {
        mProjectCreateRequest = response;
        mRowCount = response.getRow();
        mColumnCount = mProjectCreateRequest.getColumn();
        mDefaultColor = mProjectCreateRequest.getDefaultColor();
        updateSnapPoint();

        if (response.getCanvasItemList() != null) {
            mCanvasItemList = response.getCanvasItemList();
        } else {
            mCanvasItemList = new ArrayList<>();
        }


        if (response.getBackgroundModelList() != null) {
            mBackgroundModelList = response.getBackgroundModelList();
        } else {
            mBackgroundModelList = new ArrayList<>();
        }

        // With no background entries, the project default colour becomes the selected colour.
        if (mBackgroundModelList.size() > 0) {
            mSelectedColor = mBackgroundModelList.get(0).getmBackgroundColor();
        } else {
            mSelectedColor = mProjectCreateRequest.getDefaultColor();
        }

        drawBackgroundModelData();
        drawCanvasModelData(true);
        initLayoutWithLayoutValue();
        initRulerLineWithLayoutValue();
        // Posted to the message queue, so the zoom is applied after this call returns and the
        // layout setup above has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setDefaultSize();
            }
        }, 1);

    }


    /**
     * Picks the smaller of the two ratios so the whole grid fits on screen. Example: width 3000,
     * screen width 1000, 3 columns gives 1.0; height 2000, screen height 1000, 2 rows gives 1.0;
     * zoom 1.0. A zero screen size or count gives Infinity or NaN, because this is float division.
     */
    public void setDefaultSize() {
        float maxScaleWidth = (mCurrentWidth * 1f / (mCanvasScreenWidth * mColumnCount));
        float maxScaleHeight = (mCurrentHeight * 1f / (mCanvasScreenHeight * mRowCount));
        mCanvasGestureScrollView.getController().updateZoom(Math.min(maxScaleWidth, maxScaleHeight), true);
    }

    private void setGestureStateListener() {
        mCanvasGestureScrollView.getController().setOnStateSourceChangeListener(new GestureActionController.OnStateSourceChangeListener() {
            @Override
            public void onStateSourceChanged(GestureActionController.StateSource stateSource) {

            }
        });
        mCanvasGestureScrollView.getController().addOnStateChangeListener(new GestureActionController.OnGestureStateChangeListener() {
            @Override
            public void onStateChanged(GestureState gestureState) {
                // Hide the progress overlay once the zoom has settled at the default level
                if (Math.abs(gestureState.getZoom() - getDefaultZoom()) < 0.005f) {
                    if (mProgressParent.getVisibility() == View.VISIBLE) {
                        fadeOutProgressParent();
                    }
                }
            }

            @Override
            public void onStateReset(GestureState oldState, GestureState newState) {

            }
        });
    }

    /**
     * Uses a fixed divisor of 3, not mColumnCount. The progress overlay fades only when the zoom
     * comes within 0.005 of this value.
     */
    private float getDefaultZoom() {
        return (mCurrentWidth * 1f / (mCanvasScreenWidth * 3f));
    }

    /**
     * Once set, fadeOutProgressParent returns early, so repeated state changes don't start another
     * fade.
     */
    private boolean isProgressAnimStarted = false;

    private void fadeOutProgressParent() {
        if (isProgressAnimStarted) {
            return;
        }
        isProgressAnimStarted = true;
        // GONE is set only when the fade ends; at alpha 0 alone the overlay would still be laid
        // out and still take touches.
        mProgressParent.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mProgressParent.setVisibility(View.GONE);
            }
        });
    }


    /**
     * isStickerPremium is a Boolean, so a null value throws when unboxed. Premium stickers for
     * unpaid users open the payment screen with request code 1 instead of downloading.
     */
    public void messageFromFragment(int button, String mStickerUrl, Boolean isStickerPremium, View v) {
        if (isStickerPremium && !mCanvasViewmodel.isPaidUser()) {

            Bundle mPaymentBundle = new Bundle();
            mPaymentBundle.putString("payment_init", "sticker payment");
            mPaymentBundle.putString("navigation_source", "StickerFragment");
            startActivityForResult(PaymentActivity.newInent(getActivity(), mPaymentBundle), 1);
            getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);

        } else {
            Bundle BundleEditText = new Bundle();
            BundleEditText.putString("canvas_more_menu", "ClearCanvas");
            Log.d("ImageHomeExtendFragment", "messageFromFragment stickerUrl = " + mStickerUrl);
            showProgressBar();
            saveXMLStickerLocally(mStickerUrl, isStickerPremium);

        }
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Reuses an existing dialog and only replaces its title and message.
     */
    private void showProgressDialog() {
        if (mProgresDialog == null) {
            mProgresDialog = new ProgressDialog(getActivity());
        }
        mProgresDialog.setTitle(getString(R.string.preparing_preview));
        mProgresDialog.setMessage(getString(R.string.we_are_preparing_preview_please_wait_some_time));
        mProgresDialog.show();
    }

    /**
     * Cleared after dismiss so the next show builds a new dialog.
     */
    private void hideProgressDialog() {
        if (mProgresDialog != null) {
            mProgresDialog.dismiss();
            mProgresDialog = null;
        }
    }

    /**
     * Saves to filesDir/Sticker/<second-to-last path segment>/<last segment> of stringUrl. For
     * example, ".../hearts/red.png" is saved as Sticker/hearts/red.png. stringUrl needs at least
     * two '/'-separated parts, or the split index goes out of bounds, which this catch does not
     * handle.
     */
    public void saveXMLStickerLocally(String stringUrl, boolean isStickerPremium) {

        mStickerHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Download from the storage host instead of the CDN hosts
                    String downloadUrl = stringUrl.replace("cdn-one.example",
                            "storage.example")
                            .replace("cdn-two.example",
                            "storage.example");
                    Log.d("IHSF", "saveXMLStickerLocally stickerUrl = " + downloadUrl);
                    File dirPrivate1 = new File(getActivity().getFilesDir(), "Sticker");
                    if (!dirPrivate1.exists()) {
                        dirPrivate1.mkdirs();
                    }
                    // The file name and folder come from stringUrl, not downloadUrl, so the host
                    // rewrite never changes the local path.
                    String imgName = stringUrl.substring(stringUrl.lastIndexOf('/') + 1, stringUrl.length());
                    String[] stickerDownloadleUrlArray = stringUrl.split("/");
                    File stickerDirName = new File(dirPrivate1, stickerDownloadleUrlArray[stickerDownloadleUrlArray.length - 2]);
                    if (!stickerDirName.exists()) {
                        stickerDirName.mkdirs();
                    }
                    File PNG = new File(stickerDirName, imgName);
                    PNG.createNewFile();
                    URL url = new URL(downloadUrl);
                    URLConnection urlConnection = url.openConnection();
                    Log.d("IHSF", "saveXMLStickerLocally Orignal URL: " + urlConnection.getURL());
                    urlConnection.connect();
                    Log.d("IHSF", "saveXMLStickerLocally Connected URL: " + urlConnection.getURL());
                    int lenghtOfFile = urlConnection.getContentLength();
                    // This opens its own stream from url; the content length above came from the
                    // separate urlConnection.
                    InputStream inputStream = new BufferedInputStream(url.openStream());
                    OutputStream outputStream = new FileOutputStream(PNG);
                    Log.d("IHSF", "saveXMLStickerLocally Redirected URL: " + urlConnection.getURL());
                    // Content length is -1 when the server does not send it
                    byte buffer[] = new byte[lenghtOfFile > 0 ? lenghtOfFile : 8192];
                    int length = 0;
                    while ((length = inputStream.read(buffer)) != -1) {

                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    Uri stickerImageUri = Uri.fromFile(PNG);
                    updateCurrentCanvasPngModel(stickerImageUri, stringUrl, isStickerPremium);

                    // View changes are sent to the UI thread, because this runs on
                    // mStickerHandler.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            hideProgressBar();
                            addImageControlUi();
                        }
                    });


                } catch (IOException e) {
                }
            }
        });

    }


    /**
     * Both image URIs point to the downloaded local file, and both URL fields keep the URL as
     * passed in, before any host rewrite. The new sticker becomes the selected one before its
     * state is saved.
     */
    private void updateCurrentCanvasPngModel(Uri stickerImageUri, String stickerUrl, boolean isStickerPremium) {
        PanoCanvasModel mPanoCanvasModel = new PanoCanvasModel();
        mPanoCanvasModel.mItemType = "sticker_png";
        mPanoCanvasModel.mBackgroundColor = mSelectedColor;
        mPanoCanvasModel.mImageUri = stickerImageUri.toString();
        mPanoCanvasModel.mOriginalUri = mPanoCanvasModel.mImageUri;
        mPanoCanvasModel.mServerUrl = stickerUrl;
        mPanoCanvasModel.mStickerURL = mPanoCanvasModel.mServerUrl;
        mPanoCanvasModel.setIsPremium(isStickerPremium);
        Bitmap drawable = QuariNiaImageUtils.returnBitmapFromFileProviderUri(getActivity(), stickerImageUri);
        BitmapSticker sticker = new BitmapSticker(drawable, true);
        sticker.setIntensity((int) mPanoCanvasModel.mIntensity);
        mStickerView.addSticker(sticker);
        mStickerList.add(sticker);
        mImageCount++;
        mCanvasItemList.add(mPanoCanvasModel);
        mSelectedPosition = mCanvasItemList.size() - 1;
        // Assumes mStickerList and mCanvasItemList stay index-aligned, since both are appended to
        // together here.
        mActiveSticker = mStickerList.get(mSelectedPosition);
        updateSnapPoint();
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();

    }


    /**
     * The no-argument overload passes false; prepareCanvas passes true.
     */
    private void drawCanvasModelData() {
        drawCanvasModelData(false);
    }


}
