package com.lorvetix.squarecrop.ui.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.TextViewData;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Canvas editing fragment. It rebuilds stickers and background tiles from saved project models and
 * receives callbacks from the background, text, ordering, shop and sticker views it hosts.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener,
        BackgroundAdapter.IBackgroundListener, ShopDialogueFragment.onShopDialogueResultListener, OrderControlFragment.IOrderControlListener,
        OrderControlAdapter.IOrderEventListener, StickerView.OnStickerOperationListener, EditTextFragment.onTextData, NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener,
        ColorPickerAdapter.IColorPickerAdapterListener, HomeExtendNavigator, BackgroundNavigator, DefaultColorAdapter.IDefaultColorAdapterListener, DefaultGradientAdapter.IDefaultGradientAdapterListener, TextureAdapter.ITextureAdapterListener, StickerPositionNavigator {

    private static final String TAG;

    private StickerView mStickerView;
    private Context mContext;
    private int mCanvasScreenHeight;
    private int mCanvasScreenWidth;
    private List<PanoCanvasModel> mCanvasItemList;
    private List<Sticker> mStickerList;
    private int mSelectedPosition;
    private int mImageCount;
    private Sticker mActiveSticker;
    private int mSelectedColor;
    private List<BackgroundModel> mBackgroundModelList;
    private int mCurrentHeight;
    private int mCurrentWidth;
    private int mRowCount;
    private int mColumnCount;
    private LinearLayout mBgPanelLayout;
    private List<ImageView> mBgViewList;
    private ProjectCreateRequest mProjectCreateRequest;
    Uri uri = null;

    /**
     * Turns each saved canvas item into a sticker on mStickerView in list order and appends it to
     * mStickerList. Items of any other type are skipped. An IOException skips only that item and
     * the loop goes on; other exceptions are not caught here.
     */
    private void drawCanvasModelData(boolean isSettingsOpen) {
        // The first item's background color seeds mSelectedColor. A value of 0 counts as unset, so
        // fully transparent black also falls back to opaque white.
        if (mCanvasItemList.size() > 0 && mCanvasItemList.get(0).mBackgroundColor != 0) {
            mSelectedColor = mCanvasItemList.get(0).mBackgroundColor;
        } else {
            mSelectedColor = Color.argb(255, 255, 255, 255);
        }
        Log.d(TAG, "canvas drawCanvasModelData size = " + mCanvasItemList.size());
        for (PanoCanvasModel canvasModel : mCanvasItemList) {
            try {
                if (canvasModel.mItemType.equals("image")) {
                    Log.d(TAG, "canvas drawCanvasModelData mImageUri = " + canvasModel.mImageUri);
                    Log.d(TAG, "maskissue drawCanvasModelData canvasModel.mImageUri" + canvasModel.mImageUri);

                    Bitmap bitmap = null;
                    // Shaped images first try the URI-based shape call. If that yields null, the
                    // full image is decoded through the content resolver and the decoded bitmap is
                    // shaped instead.
                    if (canvasModel.mShape != null) {
                        bitmap = ShapeUtils.returnShapeBitmap(Uri.parse(canvasModel.mImageUri), canvasModel.mShape, mCurrentWidth, mCurrentHeight, 0);
                        if (bitmap == null) {
                            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(canvasModel.mImageUri));
                            bitmap = ShapeUtils.returnShapeBitmap(bitmap, canvasModel.mShape, mCurrentWidth, mCurrentHeight, 0);
                        }
                    } else {
                        try {
                            // Scaling failures for unshaped images are caught and logged here, so
                            // the loop does not end at this point.
                            bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(canvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
                            Log.d(TAG, "maskissue drawCanvasModelData bitmap = " + bitmap);
                            if (bitmap == null) {
                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(canvasModel.mImageUri));
                                bitmap = QuariNiaImageUtils.scaleKeepAspectRation(bitmap, mCurrentWidth, mCurrentWidth);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    Log.d(TAG, "canvas drawCanvasModelData bitmap = " + bitmap);
                    Log.d(TAG, "canvas drawCanvasModelData width = " + bitmap.getWidth());
                    Log.d(TAG, "canvas drawCanvasModelData height = " + bitmap.getHeight());
                    BitmapSticker imageSticker;
                    String str = "Stcker added else option";
                    // Template assets are laid out for the background's own width and get rescaled to the screen
                    boolean isTemplates = (canvasModel.mServerUrl != null && (canvasModel.mServerUrl.toLowerCase().contains("canvas+assets") || canvasModel.mServerUrl.toLowerCase().contains("add+image")));
                    if (canvasModel.mPanoImageModel != null) {
                        // A template sticker takes its stored layout size only when that width is
                        // larger than the decoded bitmap. Otherwise it uses the bitmap's own size.
                        if (isTemplates && (canvasModel.getLayout_width() > 0 && (canvasModel.getLayout_width() > bitmap.getWidth()))) {
                            imageSticker = new BitmapSticker(bitmap, canvasModel.getLayout_width(), canvasModel.getLayout_height());
                        } else {
                            imageSticker = new BitmapSticker(bitmap);
                        }
                        imageSticker.setIntensity((int) canvasModel.mIntensity);

                        Matrix matrix = new Matrix();
                        // A stored scale of 0 is taken as unset and replaced by 1 in the model
                        // itself, so the model stays changed after drawing. The XScale, Yscale,
                        // XDistance and YDistance checks below work the same way.
                        if (canvasModel.mPanoImageModel.mScale == 0) {
                            canvasModel.mPanoImageModel.mScale = 1;
                        }
                        // Scale and rotate are applied first and translate last. This way the
                        // saved offset is applied unscaled and unrotated.
                        matrix.postScale(canvasModel.mPanoImageModel.mScale, canvasModel.mPanoImageModel.mScale);
                        matrix.postRotate(canvasModel.mPanoImageModel.mRoationDegres);
                        if (isTemplates) {
                            // Template offsets were saved against the first background's layout
                            // width. For example, a canvas 1080 wide over a background 540 wide
                            // gives a factor of 2, so offset (100, 40) becomes (200, 80). This
                            // needs mBackgroundModelList to be non-empty with a non-zero layout
                            // width. The factor also overwrites mXScale and mYscale.
                            float addedScale = ((float) mCanvasScreenWidth / mBackgroundModelList.get(0).getLayout_width());
                            float dxT = canvasModel.mPanoImageModel.mTransalteX * addedScale;
                            float dyT = canvasModel.mPanoImageModel.mTransalteY * addedScale;
                            canvasModel.mPanoImageModel.mXScale = addedScale;
                            canvasModel.mPanoImageModel.mYscale = addedScale;
                            matrix.postTranslate(dxT, dyT);
                        } else {
                            matrix.postTranslate(canvasModel.mPanoImageModel.mTransalteX, canvasModel.mPanoImageModel.mTransalteY);
                        }
                        if (canvasModel.mPanoImageModel.mXScale == 0) {
                            canvasModel.mPanoImageModel.mXScale = 1;
                        }
                        imageSticker.setXScale(canvasModel.mPanoImageModel.mXScale);
                        if (canvasModel.mPanoImageModel.mYscale == 0) {
                            canvasModel.mPanoImageModel.mYscale = 1;
                        }
                        imageSticker.setYScale(canvasModel.mPanoImageModel.mYscale);
                        if (canvasModel.mPanoImageModel.mXDistance == 0) {
                            canvasModel.mPanoImageModel.mXDistance = 1;
                        }
                        imageSticker.setXDistance(canvasModel.mPanoImageModel.mXDistance);
                        if (canvasModel.mPanoImageModel.mYDistance == 0) {
                            canvasModel.mPanoImageModel.mYDistance = 1;
                        }
                        imageSticker.setYDistance(canvasModel.mPanoImageModel.mYDistance);
                        mStickerView.addStickerWithatrix(imageSticker, matrix, !isSettingsOpen);

                    } else {
                        // Items without position data are added without a matrix.
                        imageSticker = new BitmapSticker(bitmap);
                        Timber.d(str, bitmap.getHeight());
                        Log.d(TAG, str + bitmap.getHeight());
                        mStickerView.addSticker(imageSticker, !isSettingsOpen);
                    }
                    mStickerList.add(imageSticker);

                } else if (canvasModel.mItemType.equals("text")) {
                    TextSticker textSticker;
                    TextViewData textViewData = canvasModel.mTextDataModel;
                    if (canvasModel.getLayout_width() > 0) {
                        textSticker = new TextSticker(getActivity(), canvasModel.getLayout_width(), canvasModel.getLayout_height());
                    } else {
                        textSticker = new TextSticker(getActivity());
                    }
                    textSticker.setText(textViewData.getmContent());
                    textSticker.setMaxTextSize(textViewData.getFonstSize());
                    // Alignment is read from the stored string only when no Layout.Alignment is
                    // already set. Strings other than left, right and center leave it unset.
                    if (textViewData.getFontAllignment() == null) {

                        String alignString = textViewData.getTextAlignmentString();
                        if (alignString != null && !TextUtils.isEmpty(alignString)) {
                            switch (alignString) {
                                case "left":
                                    textViewData.setFontAllignment(Layout.Alignment.ALIGN_NORMAL);
                                    break;
                                case "right":
                                    textViewData.setFontAllignment(Layout.Alignment.ALIGN_OPPOSITE);
                                    break;
                                case "center":
                                    textViewData.setFontAllignment(Layout.Alignment.ALIGN_CENTER);
                                    break;
                            }
                        }
                    }
                    textSticker.setTextAlign(textViewData.getFontAllignment());
                    // A non-zero getBgColor is used as the text color. An alpha of 0 there is
                    // raised to 255, so a color stored without alpha still shows. For example,
                    // 0x00FF0000 becomes opaque red.
                    if (textViewData.getBgColor() != 0 && textViewData.getBgColor() != 0) {
                        int r = Color.red(textViewData.getBgColor());
                        int g = Color.green(textViewData.getBgColor());
                        int b = Color.blue(textViewData.getBgColor());
                        int a = Color.alpha(textViewData.getBgColor());
                        if (a == 0) {
                            a = 255; // fully opaque by default
                        }
                        textSticker.setTextColor(Color.argb(a, r, g, b));
                    } else if (textViewData.getFontColorString() != null && !TextUtils.isEmpty(textViewData.getFontColorString())) {
                        if (textViewData.getBgColor() != Color.parseColor(textViewData.getFontColorString())) {
                            textSticker.setTextColor(Color.parseColor(textViewData.getFontColorString()));
                        } else {
                            textSticker.setTextColor(textViewData.getBgColor());
                        }
                    } else {
                        textSticker.setTextColor(textViewData.getBgColor());
                    }
                    textSticker.setItalic(textViewData.isItalicSelected());
                    textSticker.setUnderLine(textViewData.isUnderLneSelected());
                    textSticker.setBold(textViewData.isBoldSelected());
                    textSticker.setLineSpacing(textViewData.getFontLineSpace(), 1.0F);
                    // Stored spacing is in hundredths, so a value of 5 becomes 0.05.
                    textSticker.setLetterSpacing(textViewData.getFontSpace() / 100.0F);
                    if (textViewData.getFontPath() != null) {
                        textSticker.setTypeface(QuariNiaFileUtils.getAssetTypeface(mContext, textViewData.getFontPath()));
                    } else if (textViewData.getFontName() != null) {
                        // A font known only by name resolves to a file under the app's files
                        // directory in MyFonts. The path is written back into the model so later
                        // reads find it.
                        String fontPath = getContext().getFilesDir().getPath() + "/MyFonts/" + textViewData.getFontName();
                        textViewData.setFontPath(fontPath);
                        textSticker.setTypeface(QuariNiaFileUtils.getAssetTypeface(mContext, textViewData.getFontPath()));
                    }
                    textSticker.setTextStrikeThrough(textViewData.isStrikeSelected());
                    Matrix matrix = new Matrix();
                    if (canvasModel.mTextDataModel.mScale == 0) {
                        canvasModel.mTextDataModel.mScale = 1;
                    }
                    matrix.postScale(canvasModel.mTextDataModel.mScale, canvasModel.mTextDataModel.mScale);
                    matrix.postRotate(canvasModel.mTextDataModel.mRoationDegres);
                    matrix.postTranslate(canvasModel.mTextDataModel.mTransalteX, canvasModel.mTextDataModel.mTransalteY);
                    if (canvasModel.mTextDataModel.mXScale == 0) {
                        canvasModel.mTextDataModel.mXScale = 1;
                    }
                    textSticker.setXScale(canvasModel.mTextDataModel.mXScale);
                    if (canvasModel.mTextDataModel.mYscale == 0) {
                        canvasModel.mTextDataModel.mYscale = 1;
                    }
                    textSticker.setYScale(canvasModel.mTextDataModel.mYscale);
                    if (canvasModel.mTextDataModel.mXDistance == 0) {
                        canvasModel.mTextDataModel.mXDistance = 1;
                    }
                    textSticker.setXDistance(canvasModel.mTextDataModel.mXDistance);
                    if (canvasModel.mTextDataModel.mYDistance == 0) {
                        canvasModel.mTextDataModel.mYDistance = 1;
                    }
                    textSticker.setYDistance(canvasModel.mTextDataModel.mYDistance);
                    // This guard sits just ahead of the division. For example, a font size of 48
                    // at scale 2 gives 24 before scaling.
                    if (canvasModel.mTextDataModel.mScale == 0) {
                        canvasModel.mTextDataModel.mScale = 1;
                    }
                    textSticker.setFontSizeWithoutScale(textViewData.getFonstSize() / canvasModel.mTextDataModel.mScale);


                    mStickerView.addStickerWithatrix(textSticker, matrix, !isSettingsOpen);
                    mStickerList.add(textSticker);
                    textSticker.drawFontOnTextContentChange(false);
                } else if (canvasModel.mItemType.equals("sticker_png")) {
                    // Resolve the sticker image again from its URL when the stored local copy is missing
                    if (canvasModel.mImageUri == null || !QuariNiaImageUtils.isImageUriPresent(mContext, Uri.parse(canvasModel.mImageUri))) {
                        canvasModel.mImageUri = null;
                        if (canvasModel.mStickerURL != null) {
                            Uri imageUri = QuariNiaImageUtils.returnImageUri(getActivity(), canvasModel.mStickerURL);
                            if (imageUri != null) {
                                canvasModel.mImageUri = imageUri.toString();
                            }
                        } else if (canvasModel.mServerUrl != null) {
                            Uri imageUri = QuariNiaImageUtils.returnImageUri(getActivity(), canvasModel.mServerUrl);
                            if (imageUri != null) {
                                canvasModel.mImageUri = imageUri.toString();
                            }

                        }
                    }
                    Bitmap bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(canvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
                    // A sticker whose image cannot be decoded is skipped. It gets no entry in
                    // mStickerList and is not counted.
                    if (bitmap != null) {
                        BitmapSticker imageSticker;

                        if (canvasModel.mPanoImageModel != null) {
                            imageSticker = new BitmapSticker(bitmap, true);
                            Matrix matrix = new Matrix();
                            if (canvasModel.mPanoImageModel.mScale == 0) {
                                canvasModel.mPanoImageModel.mScale = 1;
                            }
                            matrix.postScale(canvasModel.mPanoImageModel.mScale, canvasModel.mPanoImageModel.mScale);
                            // Only positive rotations are applied to these stickers.
                            if (canvasModel.mPanoImageModel.mRoationDegres > 0) {
                                matrix.postRotate(canvasModel.mPanoImageModel.mRoationDegres);
                            }
                            matrix.postTranslate(canvasModel.mPanoImageModel.mTransalteX, canvasModel.mPanoImageModel.mTransalteY);
                            if (canvasModel.mPanoImageModel.mXScale == 0) {
                                canvasModel.mPanoImageModel.mXScale = 1;
                            }
                            imageSticker.setXScale(canvasModel.mPanoImageModel.mXScale);
                            if (canvasModel.mPanoImageModel.mYscale > 0) {
                                canvasModel.mPanoImageModel.mYscale = 1;
                            }
                            imageSticker.setYScale(canvasModel.mPanoImageModel.mYscale);
                            if (canvasModel.mPanoImageModel.mXDistance == 0) {
                                canvasModel.mPanoImageModel.mXDistance = 1;
                            }
                            imageSticker.setXDistance(canvasModel.mPanoImageModel.mXDistance);
                            if (canvasModel.mPanoImageModel.mYDistance == 0) {
                                canvasModel.mPanoImageModel.mYDistance = 1;
                            }
                            imageSticker.setYDistance(canvasModel.mPanoImageModel.mYDistance);
                            mStickerView.addStickerWithatrix(imageSticker, matrix, !isSettingsOpen);

                        } else {
                            imageSticker = new BitmapSticker(bitmap, true);
                            mStickerView.addSticker(imageSticker, !isSettingsOpen);
                        }
                        mStickerList.add(imageSticker);
                        // Only sticker_png items added here raise mImageCount.
                        mImageCount++;
                    }
                }
            } catch (IOException e) {
                Log.d(TAG, "canvas drawCanvasModelData e = " + e.getMessage());
                e.printStackTrace();
                Timber.d("Stcker added ioe");
            }
        }

        // The last canvas item becomes the selected and active sticker. mStickerList is indexed by
        // canvas position, so this relies on each item having added exactly one sticker.
        if (mCanvasItemList.size() > 0) {
            mSelectedPosition = mCanvasItemList.size() - 1;
            mActiveSticker = mStickerList.get(mSelectedPosition);
        }
    }

    /**
     * Builds the background panel as mRowCount rows of mColumnCount image views. Each view is
     * sized to the full canvas screen width and height.
     */
    private void drawBackgroundModelData() {
        int screenSize[] = {mCanvasScreenWidth, mCanvasScreenHeight};
        for (int i = 0; i < mRowCount; i++) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            for (int j = 0; j < mColumnCount; j++) {
                // Positions are row-major. With 3 columns, row 1, column 2 is position 5. The list
                // must hold at least mRowCount × mColumnCount models.
                int position = mColumnCount * i + j;
                BackgroundModel backgroundModel = mBackgroundModelList.get(position);
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenSize[0], screenSize[1]);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The background color is set beneath the drawable. It shows where the drawable is
                // transparent or absent.
                imageView.setBackgroundColor(backgroundModel.getmBackgroundColor());

                // A gradient is used only for normal_project when the gradient was not reset. A
                // texture resource id comes next. Everything else, including every other project
                // type, falls to the texture URL.
                if ("normal_project".equals(mProjectCreateRequest.getProjectType())
                        && !backgroundModel.isGradiantReset()) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundModel.getmGradiantArray());
                    imageView.setImageDrawable(gradientDrawable);

                } else if ("normal_project".equals(mProjectCreateRequest.getProjectType())
                        && backgroundModel.getmTextureId() != 0) {
                    imageView.setImageResource(backgroundModel.getmTextureId());
                } else {
                    if (backgroundModel.getmTextureUrl() != null) {
                        // URLs containing "blankcanvascdn" pass true to setBGTextureUrl.
                        if (backgroundModel.getmTextureUrl().contains("blankcanvascdn")) {
                            setBGTextureUrl(backgroundModel, position, imageView, true);
                        } else {
                            setBGTextureUrl(backgroundModel, position, imageView, false);
                        }
                    } else {
                        // Clearing the drawable leaves only the background color visible.
                        imageView.setImageDrawable(null);
                    }
                }
                linearLayout.addView(imageView);
                // Views are appended in position order, matching the order of their models.
                mBgViewList.add(imageView);
            }
            mBgPanelLayout.addView(linearLayout);
        }
    }
}
