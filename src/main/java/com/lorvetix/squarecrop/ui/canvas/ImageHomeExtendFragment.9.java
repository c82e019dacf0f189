package com.lorvetix.squarecrop.ui.canvas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvetix.squarecrop.data.AppEventLog;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.activity.startup.ObscuraGalleryActivity;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Canvas editor screen. Each grid image is a sticker in mStickerView backed by a PanoCanvasModel
 * at the same index. Each cell background is an ImageView in mBgViewList. This class also handles
 * gallery picks, upgrade results and export of the canvas as an image.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener, BackgroundAdapter.IBackgroundListener, ShopDialogueFragment.onShopDialogueResultListener, OrderControlFragment.IOrderControlListener, OrderControlAdapter.IOrderEventListener, StickerView.OnStickerOperationListener, EditTextFragment.onTextData, NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener, ColorPickerAdapter.IColorPickerAdapterListener, HomeExtendNavigator, BackgroundNavigator, DefaultColorAdapter.IDefaultColorAdapterListener, DefaultGradientAdapter.IDefaultGradientAdapterListener, TextureAdapter.ITextureAdapterListener, StickerPositionNavigator {

    private static final String TAG;
    private List<BackgroundModel> mBackgroundModelList;
    private List<ImageView> mBgViewList;
    private CardView mImageCard;
    private TextureAdapter mTextureAdapter;
    private View mSelectedView;
    private DefaultGradientAdapter mDefaultGradientAdapter;
    private View viewBgPanel;
    private BottomSheetDialog bottomSheetDialog;
    private boolean userUpgradeResult;



    @Override
    public void onVideoAddSelected() {
        showRewardVideoAdd();
    }

    @Override
    public void onStickerClicked(Sticker sticker) {

        mActiveSticker = sticker;
        // indexOf returns -1 when the sticker is not in mStickerList.
        mSelectedPosition = mStickerList.indexOf(sticker);
        removeImagePanel();
        addImageControlUi();
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // The home menu is shown again once the selected sticker is gone.
        homeMenuContainer.setVisibility(View.VISIBLE);
        clearStickerData(sticker);
    }
    @Override
    public void swapPosition(int parentPosition, int swapPosition) {
        mStickerView.swapLayers(parentPosition, swapPosition);
        // Both lists are swapped with the same indexes so drawing order and model order stay in
        // step. mStickerList and mCanvasItemList are addressed by one shared index throughout this
        // class.
        Collections.swap(mCanvasItemList, parentPosition, swapPosition);
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        // Every drag end is written to the model and local storage, so positions survive leaving
        // the editor.
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    private long mProjectId;

    private ObscuraCanvasViewmodel mCanvasViewmodel;

    private Context mContext;

    private int mColumnCount;
    private int mRowCount;
    private int mCurrentHeight;
    private int mCurrentWidth;
    private int mSelectedPosition;
    private int mSelectedColor;

    private StickerView mStickerView;
    private FrameLayout mCanvasIdentifier;
    private RelativeLayout homeMenuContainer;

    private List<Sticker> mStickerList;
    private List<PanoCanvasModel> mCanvasItemList;
    private Sticker mActiveSticker;

    private Handler mImageHandler;
    private ImageView mWatermarkView;
    private ImageView mCloseWatermark;
    private ImageView mDiamondButton;
    Uri uri = null;

    /**
     * clickPosition indexes both mBgViewList and the grid cell. Every branch ends by persisting
     * the view state.
     */
    private void updateImageBackground(BackgroundModel backgroundModel, int clickPosition) {
        HashMap<String, String> params = new HashMap<>();
        final ImageView imageView = mBgViewList.get(clickPosition);
        imageView.setBackgroundColor(backgroundModel.getmBackgroundColor());

            Log.d("IHEF", "bgcolor updateImageBackground color = " + backgroundModel.getmBackgroundColor());

        // Precedence is gradient first, then texture resource, then texture URL, then plain color.
        // The background color is set beforehand in every case.
        if (!backgroundModel.isGradiantReset()) {
            int colorArray[] = backgroundModel.getmGradiantArray();
            GradientDrawable mImageViewGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray);
            imageView.setImageDrawable(mImageViewGradient);
        }

        else if(backgroundModel.getmTextureId() != 0){
            imageView.setImageResource(backgroundModel.getmTextureId());
            params.put("type","texture");
        }

        else if(backgroundModel.getmTextureUrl() != null){
            showProgressBar();
            // URL textures are always cut into per-cell tiles here.
            boolean imageSplit = true;
            setBGTextureUrl(backgroundModel,clickPosition,
                    imageView,imageSplit);
        }

        else{
            params.put("type","color0");
            imageView.setImageDrawable(null);
            AppEventLog.getsInstance().logEvents(params, "bg_event");
            backgroundModel.getmBackgroundColor();
                    }
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
        // Marks that a draft exists.
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "isDraftExist", true);

    }

    private void setBGTextureUrl(BackgroundModel backgroundModel, int clickPosition,
                                 final ImageView imageView, final boolean imageSplit) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity())
                .asBitmap()
                .load(backgroundModel.getmTextureUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                if(imageSplit){
                    // Cut the square tile for this grid cell out of the texture
                    int position = (int) clickPosition / mColumnCount;
                    int column = clickPosition % mColumnCount;
                    // The texture is divided by the larger of the row and column counts so every
                    // tile is square. For a 3-column, 2-row grid with a 900 px wide texture, size
                    // is 3 and sliceWidth is 300. Click position 4 then gives row 1 and column 1,
                    // so the crop is 300x300 at (300, 300).
                    int size = Math.max(mRowCount, mColumnCount);
                    int sliceWidth = resource.getWidth() / size;

                    Bitmap sourceBitmap = resource;
                    // Bitmap.createBitmap throws if the crop runs past the source, so the texture
                    // must be at least sliceWidth times the row count tall.
                    Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap,
                            sliceWidth * column, sliceWidth * position, sliceWidth, sliceWidth);
                    imageView.setImageBitmap(resultBitmap);
                }

                 else {
                    imageView.setImageBitmap(resource);
                 }

                hideProgressBar();
            }
        });
    }

    private void browseImageFromGallery() {
        browseImageFromGallery(false, false);
    }

    private void browseImageFromGallery(boolean isReplaceImage) {
        browseImageFromGallery(isReplaceImage, false);
    }

    /**
     * Request code 2 must match the branch in onActivityResult that reads the picked images.
     */
    private void browseImageFromGallery(boolean isReplaceImage, boolean isCanvasAsset) {
        Intent intent = new Intent(getActivity(), ObscuraGalleryActivity.class);
        intent.putExtra("theme", "dark");
        intent.putExtra("isReplaceImage", isReplaceImage);
        intent.putExtra("isCanvasAsset", isCanvasAsset);
        startActivityForResult(intent, 2);
    }

    private void saveImage() {
        saveImage(false);
    }

    private void saveImage(boolean saveProjectToServer) {
        if (!saveProjectToServer) {
            showProgressDialog();
        }
        if (mSelectedView instanceof CanvasImageView) {
            ((CanvasImageView) mSelectedView).setIsBlocked(false);
        }
        // Only paid users have the watermark hidden; for everyone else it stays in the exported
        // image.
        if (mCanvasViewmodel.isPaidUser()) {
            mWatermarkView.setVisibility(View.INVISIBLE);
            mCloseWatermark.setVisibility(View.INVISIBLE);
        }

        // Padding, sticker icons, the canvas identifier and grid lines are all removed before
        // drawing, so none of them end up in the output bitmap.
        mImageCard.setUseCompatPadding(false);
        mStickerView.resetIcons();
        mCanvasIdentifier.setVisibility(View.GONE);
        showGridOff();

        Bitmap bitmap = Bitmap.createBitmap(mImageCard.getWidth(), mImageCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mImageCard.draw(canvas);

        if (saveProjectToServer) {
            // For a server save only the top-left cell is kept as the thumbnail. A 1080x720 card
            // with 3 columns and 2 rows gives 360x360.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, mImageCard.getWidth() / mColumnCount,
                    mImageCard.getHeight() / mRowCount);
        }
        saveBitmap(bitmap, saveProjectToServer);
    }

    private void saveBitmap(final Bitmap bitmap, final boolean saveProjectToServer) {
        // The file write runs as a posted task on mImageHandler rather than inside saveImage.
        Runnable imageSaveRunnable = new Runnable() {
            @Override
            public void run() {
                // Returns without saving if onAttach has not yet supplied a context.
                if(mContext == null) {
                    return;
                }
                File imageFile;

                try {
                    String root = mContext.getCacheDir().toString();
                    File myDir = new File(root, "Mural");
                    if (!myDir.exists()) {
                        myDir.mkdirs();
                    }
                    // The millisecond timestamp keeps file names distinct between saves. Two saves
                    // in the same millisecond would share a file.
                    long timestamp = Calendar.getInstance().getTimeInMillis();
                    imageFile = new File(myDir, "mural_" + timestamp + ".jpeg");
                    FileOutputStream fo = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                    fo.flush();
                    fo.close();

                    // The authority must match the FileProvider declared for the app, and its
                    // paths must cover the cache "Mural" directory.
                    Uri imageUrl = FileProvider.getUriForFile(getActivity(),
                            "com.lorvetix.squarecrop.fileprovider",
                            imageFile);
                    // The bitmap is recycled here, so it must not be touched after this point.
                    bitmap.recycle();
                    hideProgressDialog();
                    if (saveProjectToServer) {
                        saveProjectToServer(imageUrl.toString());
                    } else {
                        mImageContentChangeListener.cropImage(imageUrl, 1L, "Square", mCanvasItemList, mBackgroundModelList,
                                "normal_project", "grid");
                    }

                } catch (IOException ex) {
                    String fileName = QuariNiaFileUtils.returnOutPutFileName();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                    File file = QuariNiaFileUtils.writeImageIntoAppDirectory(bitmap, fileName);
                    bitmap.recycle();
                    if (saveProjectToServer) {
                        saveProjectToServer(file.getAbsolutePath());
                    } else {
                        mImageContentChangeListener.cropImage(file.getAbsolutePath(), 1L, "Square", mCanvasItemList, mBackgroundModelList,
                                "normal_project", "grid");
                    }
                }
            }
        };

        mImageHandler.post(imageSaveRunnable);
    }



    private void saveProjectToServer(String url) {

        if (mContext != null) {
            // The thumbnail location is stored per project id so each project keeps its own.
            SharedPreferncesUtils.insertItemIntoPref(mContext, "projectThumbnail_" + mProjectId,
                    url);
        }
        mImageContentChangeListener.saveProjectToServer(url, mCanvasItemList, mBackgroundModelList);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // Code 2 is the gallery pick. Code 1 is the upgrade flow, whose result carries
            // userUpgradeResult.
            if (2 == requestCode) {
                List<Uri> imageUriList = new ArrayList<>();
                if (data.getExtras() != null) {
                    // The key must match the one the gallery activity writes.
                    GaleryImageModel galeryImageModel = data.getExtras().getParcelable("imagaList");

                    // Both flags are read from the result, so the gallery has to send back the
                    // values it was started with.
                    boolean isReplaceImage = data.getBooleanExtra("isReplaceImage", false);
                    boolean isCanvasAsset = data.getBooleanExtra("isCanvasAsset", false);

                    imageUriList.addAll(galeryImageModel.getmImageUriList());
                    if (isReplaceImage) {
                        if (isCanvasAsset) {
                            int selectedPosition = mSelectedPosition;
                            int size = mCanvasItemList.size();
                            // oil bounds the wrap-around search to one lap after the selected
                            // slot. With size 5 and selected 3, oil is 8, so positions 4 to 7
                            // visit indexes 4, 0, 1, 2 and never revisit 3.
                            int oil = selectedPosition + size;

                            int position = selectedPosition;
                            for (Uri imageSelectedURI : imageUriList) {
                                // The first picked image always lands in the selected slot.
                                // mCanvasItemList must not be empty, because the modulo by size
                                // would divide by zero.
                                int index = position % size;
                                PanoCanvasModel panoCanvasModel = mCanvasItemList.get(index);
                                panoCanvasModel.mIntensity = 100;
                                panoCanvasModel.mBackgroundColor = mSelectedColor;
                                panoCanvasModel.mServerUrl = null;
                                Bitmap bitmap;
                                bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), imageSelectedURI,
                                        mCurrentWidth, mCurrentHeight);
                                panoCanvasModel.mImageUri = imageSelectedURI.toString();
                                panoCanvasModel.mOriginalUri = imageSelectedURI.toString();
                                BitmapSticker sticker = new BitmapSticker(bitmap);
                                sticker.setIntensity((int) panoCanvasModel.mIntensity);
                                // replace() swaps out the sticker the view is currently handling,
                                // so the old sticker at this index is made the handling one first.
                                mStickerView.setHandlingSticker(mStickerList.get(index));
                                mStickerList.set(index, sticker);
                                mActiveSticker = sticker;
                                mStickerView.replace(sticker);

                                // Move on to the next canvas-asset placeholder slot, wrapping around once
                                while (++position < oil) {
                                    int pos = position % size;
                                    // Only image items whose server URL still carries a
                                    // placeholder marker count as the next slot to fill. Other
                                    // items are skipped.
                                    if ("image".equals(mCanvasItemList.get(pos).mItemType)) {
                                        if (mCanvasItemList.get(pos).mServerUrl != null
                                                && (mCanvasItemList.get(pos).mServerUrl.toLowerCase().contains("canvas+assets")
                                                || mCanvasItemList.get(pos).mServerUrl.toLowerCase().contains("add+image"))
                                        ) {
                                            break;
                                        }
                                    }
                                }
                                // If no further placeholder is found, the loop stops and any
                                // remaining picked images are dropped.
                                if (position == oil)
                                    break;
                            }
                            // Selection goes back to the slot the user started from, not the last
                            // slot filled.
                            mSelectedPosition = selectedPosition;
                            mActiveSticker = mStickerList.get(selectedPosition);
                            mStickerView.setHandlingSticker(mActiveSticker);
                            mStickerView.invalidate();
                        } else {
                            // Only the first picked URI is used. This branch relies on the sticker
                            // at mSelectedPosition already being the handling one.
                            Uri imageSelectedURI = imageUriList.get(0);
                            PanoCanvasModel panoCanvasModel = mCanvasItemList.get(mSelectedPosition);
                            panoCanvasModel.mIntensity = 100;
                            panoCanvasModel.mBackgroundColor = mSelectedColor;
                            panoCanvasModel.mServerUrl = null;
                            Bitmap bitmap;
                            bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), imageSelectedURI,
                                    mCurrentWidth, mCurrentHeight);
                            panoCanvasModel.mImageUri = imageSelectedURI.toString();
                            panoCanvasModel.mOriginalUri = imageSelectedURI.toString();
                            BitmapSticker sticker = new BitmapSticker(bitmap);
                            sticker.setIntensity((int) panoCanvasModel.mIntensity);
                            mStickerList.set(mSelectedPosition, sticker);
                            mActiveSticker = sticker;
                            mStickerView.replace(sticker);
                            mStickerView.invalidate();
                        }
                        saveCurrentVIewStateToModel();
                        saveCurrentVIewStateToModel();
                        saveStatusToLocalStorage();
                    } else {
                        Log.e(TAG, "image onActivityResult imageUriList.size() = " + imageUriList.size());
                        int position = 0;
                        for (Uri imageSelectedURI : imageUriList) {
                            PanoCanvasModel panoCanvasModel = new PanoCanvasModel();
                            panoCanvasModel.mItemType = "image";
                            panoCanvasModel.mImageUri = imageSelectedURI.toString();
                            panoCanvasModel.mOriginalUri = imageSelectedURI.toString();
                            panoCanvasModel.mBackgroundColor = mSelectedColor;
                            mCanvasItemList.add(panoCanvasModel);
                            Timber.d("onactivity result mCanvasItemList size %d", mCanvasItemList.size());
                            // Each appended item becomes the selection, so after the loop the last
                            // added image is selected.
                            mSelectedPosition = mCanvasItemList.size() - 1;
                            Timber.d("onactivity mSelected Position %d", mSelectedPosition);
                            Log.d(TAG, "maskissue onActivityResult panoCanvasModel.mImageUri = " + panoCanvasModel.mImageUri);

                            Bitmap bitmap;
                            try {
                                bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), imageSelectedURI,
                                        mCurrentWidth, mCurrentHeight);
                                Log.d(TAG, "maskissue onActivityResult bitmap = " + bitmap);
                                if (bitmap == null) {
                                    // Falls back to decoding the full image through MediaStore
                                    // when scaling straight from the URI yields null.
                                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageSelectedURI);
                                    bitmap = QuariNiaImageUtils.scaleKeepAspectRation(bitmap, mCurrentWidth, mCurrentWidth);
                                }

                                BitmapSticker bitmapSticker = new BitmapSticker(bitmap);
                                // Passes this sticker's index within the batch and the batch size.
                                mStickerView.addSticker(bitmapSticker, position++, imageUriList.size());
                                mStickerList.add(bitmapSticker);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        saveCurrentVIewStateToModel();
                        saveStatusToLocalStorage();
                        // Assumes mStickerList has an entry at the index just taken from
                        // mCanvasItemList.
                        mActiveSticker = mStickerList.get(mSelectedPosition);
                        mWatermarkView.bringToFront();
                    }
                    addImageControlUi();
                }

            } else if (requestCode == 1) {
                userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
                if (userUpgradeResult) {
                    setUpgradeResult();
                    mDiamondButton.setVisibility(View.INVISIBLE);
                    mWatermarkView.setVisibility(View.INVISIBLE);
                    mCloseWatermark.setVisibility(View.INVISIBLE);
                    // The background panels are rebuilt in unlocked form only if they were already
                    // created.
                    if(mDefaultGradientAdapter!=null) {
                        initGradiantBackgroundPanel(viewBgPanel,true);
                    }
                    if(mTextureAdapter!=null){
                        initTextureBackgroundPanel(viewBgPanel,true);
                    }
                    bottomSheetDialog.dismiss();
                }
            }
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
