package com.lorvetix.squarecrop.ui.canvas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import com.alexvasilkov.gestures.views.GestureViewInterfaceInterfaceFrameLayout;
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
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.skydoves.colorpickerview.ColorPickerView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import java.util.ArrayList;
import java.util.List;

/**
 * Canvas screen that keeps the sticker view, the background models and the saved state in step.
 * Most edits end by writing the view state into the model and then persisting it.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener, BackgroundAdapter.IBackgroundListener,
        ShopDialogueFragment.onShopDialogueResultListener, OrderControlFragment.IOrderControlListener, OrderControlAdapter.IOrderEventListener, StickerView.OnStickerOperationListener, EditTextFragment.onTextData, NewTextFragment.OnTextChangedCallBack,
        BackgroundColorAdapter.IBackgroundColorAdapterListener,
        ColorPickerAdapter.IColorPickerAdapterListener,
        HomeExtendNavigator, BackgroundNavigator,
        DefaultColorAdapter.IDefaultColorAdapterListener,
        DefaultGradientAdapter.IDefaultGradientAdapterListener,
        TextureAdapter.ITextureAdapterListener, StickerPositionNavigator {

    private static final String TAG;

    LinearLayout mArrangePanel;
    LinearLayout mSeekBarPanel;

    private Context mContext;
    private int mSelectedPosition;
    private ObscuraCanvasViewmodel mCanvasViewmodel;
    private List<BackgroundModel> mBackgroundModelList;
    private LinearLayout mBgPanelLayout;

    private FrameLayout mCanvasIdentifier;
    private CardView mImageCard;
    private int mSelectedColor;
    private RelativeLayout mBGPanelContainer;
    private FrameLayout mGridRuler;
    private GestureViewInterfaceInterfaceFrameLayout mCanvasGestureScrollView;

    private ImageView mWatermarkView;
    private ImageView mCloseWatermark;
    private ImageView mDiamondButton;
    private RelativeLayout objectMenuContainer;
    private Sticker mActiveSticker;
    private StickerView mStickerView;
    private List<PanoCanvasModel> mCanvasItemList;

    private LinearLayout mHomePanelContainer;
    private int mColumnCount;
    private int mRowCount;
    private LinearLayout mImagePanelContainer;

    private EditTextFragment editTextFragment;
    private NewTextFragment newTextFragment;

    private List<Sticker> mStickerList;


    private boolean userUpgradeResult;
    private LinearLayout mBackgroundColorPicker;
    private SeekBar mColorSeekBar;
    private int colorPickerEventAction;
    private ColorPickerView colorPickerView;

    private boolean isColorPickerVisible;
    private boolean isTransparent;


    private RelativeLayout homeMenuContainer;
    public CoordinatorLayout textcoordinatorLayout;
    /**
     * Opacity as a percentage, 0 to 100. It is turned into an alpha of 0 to 255 whenever a colour
     * is applied.
     */
    private int opacityProgressChangedValue = 100;
    /**
     * Recently picked colours, newest first. A colour appears at most once.
     */
    private List<String> mRecentColorPickerList = new ArrayList<>();
    private String recentPickedColor;
    private ColorPickerAdapter mColorPickerAdapter;
    /**
     * Flipped on every call to selector(), so the picker handle alternates between the two
     * drawables.
     */
    private boolean FLAG_SELECTOR = false;

    private List<ImageView> mTrasparentViewList;
    Uri uri = null;


    /**
     * Tapping outside any sticker returns to the home menu and hides the image, arrange and text
     * panels.
     */
    @Override
    public void onStickerTouchedOutside() {
        hideBackgroundPanel();
        homeMenuContainer.setVisibility(View.VISIBLE);
        mImagePanelContainer.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        textcoordinatorLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * Each finished gesture writes the model first and then persists it, so storage never holds
     * state older than the view.
     */
    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    @Override
    public void onStickerRotateFinished(Sticker sticker) {
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }



    @Override
    public void onSnapPointDone(PointF stickerMidPoint) {
        View horizontalLine = new View(getActivity());
        FrameLayout.LayoutParams horizontallineLayoutParams = new FrameLayout.LayoutParams(mCurrentWidth, 1);
        int xmarginPrev = (int) (stickerMidPoint.x - mActiveSticker.getWidth()/2 );
        int ymarginPrev = (int) (mCurrentHeight / 2);
        horizontallineLayoutParams.setMargins(xmarginPrev, ymarginPrev, 0, 0);
        horizontalLine.setLayoutParams(horizontallineLayoutParams);
        horizontalLine.setBackgroundColor(Color.BLUE);

        View verticalLine = new View(getActivity());
        FrameLayout.LayoutParams verticallineLayoutParams = new FrameLayout.LayoutParams(1, mCurrentHeight);
        int xmarginVer = (int) (stickerMidPoint.x );
        int ymarginVer = (int) (0);
        verticallineLayoutParams.setMargins(xmarginVer, ymarginVer, 0, 0);
        verticalLine.setLayoutParams(verticallineLayoutParams);
        verticalLine.setBackgroundColor(Color.BLUE);


    }

    private void hideBackgroundPanel() {
        mStickerView.setVisibility(View.VISIBLE);
        mBgPanelLayout.setVisibility(View.VISIBLE);
    }



    private void removeImagePanel() {
        mImagePanelContainer.removeAllViews();
        mImagePanelContainer.setVisibility(View.INVISIBLE);
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStickerVerticalMovementFinished(Sticker sticker) {
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    @Override
    public void onStickerHorizontalMovementFinished(Sticker sticker) {
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    /**
     * The new sticker takes the old one's slot. If it is not in mStickerList, the index becomes
     * -1.
     */
    @Override
    public void onStickerReplaced(Sticker newSticker) {
        mActiveSticker = newSticker;
        mSelectedPosition = mStickerList.indexOf(newSticker);
    }

    /**
     * mStickerList and mCanvasItemList are index-aligned, so both lose the same index. The sticker
     * must be in mStickerList, because remove(-1) throws.
     */
    private void clearStickerData(Sticker mActiveSticker) {
        mStickerView.remove(mActiveSticker);
        int index = mStickerList.indexOf(mActiveSticker);

        mStickerList.remove(index);
        mCanvasItemList.remove(index);

        // Selection moves to the last remaining item, or to -1 when none are left.
        mSelectedPosition = mCanvasItemList.size() - 1;
        removeImagePanel();
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    private boolean rulerLine;
    private boolean snapToGuide;

    public void onToggleRulerLine(boolean isRuleLineChecked) {
        Log.d(TAG, "onToggleRulerLine isChecked = " + isRuleLineChecked);
        mStickerView.setRulerLineOn(isRuleLineChecked);
        rulerLine = isRuleLineChecked;
        // Stored under "rulerLine" so the setting outlives this screen.
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "rulerLine",
                isRuleLineChecked);

    }

    public void onToggleAutoSnap(boolean isSnapChecked) {
        Log.d(TAG, "onToggleAutoSnap isChecked = " + isSnapChecked);

        mStickerView.setAutoSnapOn(isSnapChecked);

        snapToGuide = isSnapChecked;
        // Stored under "autoSnap" so the setting outlives this screen.
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "autoSnap",
                isSnapChecked);

    }

    public void onToggleGridLine(boolean isChecked) {
        if (isChecked) {
            showGridOn();
        } else {
            showGridOff();
        }
    }


    /**
     * mActiveSticker must be a TextSticker and mSelectedPosition must index its model. Each
     * property is written to the model and to the sticker as a pair.
     */
    @Override
    public void onTextContentChange(TextViewData textViewData, boolean verticalAlignEnabled) {

        ((TextSticker) mActiveSticker).setText(textViewData.getmContent());
        // From here on the model holds the incoming object, so the setters below write onto it.
        mCanvasItemList.get(mSelectedPosition).mTextDataModel = textViewData;

        // With no font path, the font falls back to the one named by uri.
        Typeface typeface = (textViewData.getFontPath() != null) ? QuariNiaFileUtils.getAssetTypeface(mContext, textViewData.getFontPath())
                : QuariNiaFileUtils.getAssetTypeface(mContext, uri.toString());
        ((TextSticker) mActiveSticker).setTypeface(typeface);

        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setFontSpace(textViewData.getFontSpace());
        // The stored spacing is scaled down by 100 before it is used as letter spacing.
        float fontSpace = textViewData.getFontSpace() / 100;
        ((TextSticker) mActiveSticker).setLetterSpacing(fontSpace);

        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setFonstSize(textViewData.getFonstSize());
        ((TextSticker) mActiveSticker).setMaxTextSize(textViewData.getFonstSize());

        ((TextSticker) mActiveSticker).setFontSizeWithoutScale(textViewData.getFonstSize() / textViewData.mScale);

        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setBgColor(textViewData.getBgColor());
        ((TextSticker) mActiveSticker).setTextColor(textViewData.getBgColor());

        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setFontAllignment(textViewData.getFontAllignment());
        ((TextSticker) mActiveSticker).setTextAlign(textViewData.getFontAllignment());

        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setBoldSelected(textViewData.isBoldSelected);
        ((TextSticker) mActiveSticker).setBold(textViewData.isBoldSelected);


        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setItalicSelected(textViewData.isItalicSelected);
        ((TextSticker) mActiveSticker).setItalic(textViewData.isItalicSelected);


        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setStrikeSelected(textViewData.isStrikeSelected);
        ((TextSticker) mActiveSticker).setTextStrikeThrough(textViewData.isStrikeSelected);


        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setFontLineSpace(textViewData.getFontLineSpace());

        ((TextSticker) mActiveSticker).setLineSpacing(textViewData.getFontLineSpace(), 1.0f);


        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setUnderLneSelected(textViewData.isUnderLneSelected);
        ((TextSticker) mActiveSticker).setUnderLine(textViewData.isUnderLneSelected);

        ((TextSticker) mActiveSticker).drawFontOnTextContentChange(verticalAlignEnabled);

        // Persist only after every property is applied, then redraw once.
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
        mStickerView.invalidate();
    }

    /**
     * The dialog gets the selected item's stored text data under "texttData". If none is stored,
     * it opens with an empty bundle.
     */
    public void updateContentTextSticker(TextViewData textData) {

        if (textData == null) {
            textData = new TextViewData();

            Typeface tf = QuariNiaFileUtils.getAssetTypeface(mContext, uri.toString());
            textData.setFontPath(uri.toString());
            textData.setFontType(String.valueOf(tf));
            textData.setFontLineSpace(1.0f);
            textData.setFontSpace(1.0f);
            textData.setBgColor(Color.BLACK);
            textData.setFonstSize(20.0f);
        }
        Bundle bundle = new Bundle();


        if (mCanvasItemList.get(mSelectedPosition).mTextDataModel != null) {
            bundle.putParcelable("texttData", mCanvasItemList.get(mSelectedPosition).mTextDataModel);
        }
        editTextFragment = new EditTextFragment();
        editTextFragment.setArguments(bundle);
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        editTextFragment.setmOnTextData(this);
        editTextFragment.show(getFragmentManager(), EditTextFragment.TAG);
    }

    public void onTextMenuClose() {
        textcoordinatorLayout.setVisibility(View.GONE);
        mSeekBarPanel.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        objectMenuContainer.setVisibility(View.VISIBLE);

    }


    /**
     * Closing the sub-editor reopens the text editor with the selected item's current data.
     */
    @Override
    public void closeFragment() {
        updateContentTextSticker(mCanvasItemList.get(mSelectedPosition).mTextDataModel);
    }

    @Override
    public void closeBottomSheet() {
        onTextMenuClose();
    }

    @Override
    public void onTextDeleteRecentPickedColor(int position) {
        saveRecentBackgroundData();
    }

    /**
     * Reports the upgrade to the calling activity as RESULT_OK with the flag as an extra.
     */
    private void setUpgradeResult() {
        Intent intent = new Intent();
        intent.putExtra("userUpgradeResult", userUpgradeResult);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void setUserUpgradeResult(boolean userUpgradeResult) {
        this.userUpgradeResult = userUpgradeResult;
        // A false result only records the flag. Nothing is hidden or reported.
        if (userUpgradeResult) {
            setUpgradeResult();

            mWatermarkView.setVisibility(View.INVISIBLE);
            mCloseWatermark.setVisibility(View.INVISIBLE);
            mDiamondButton.setVisibility(View.INVISIBLE);
            if (newTextFragment != null) {
                newTextFragment.setUserUpgradeResult(userUpgradeResult);
            }
        }
    }


    @Override
    public void onTextStickerDelete() {
        mStickerView.removeCurrentSticker();
    }

    private int mCurrentHeight;
    private int mCurrentWidth;


    @Override
    public void onClickBackgroundColor(String color) {

        Log.d("IHEF", "onClickBackgroundColor color response = " + color);

        // The slider is reset to full opacity, so a newly picked colour is always applied opaque.
        mColorSeekBar.setProgress(100);
        opacityProgressChangedValue = 100;
        int selectedColor = Color.parseColor(color);

        // Converts percent to alpha. 100 gives 255, and 50 gives 127 because 127.5 is truncated.
        int alpha = (int) (opacityProgressChangedValue * 255.0f / 100.0f);
        int red = Color.red(selectedColor);
        int green = Color.green(selectedColor);
        int blue = Color.blue(selectedColor);
        selectedColor = Color.argb(alpha, red, green, blue);


        // Only the first rows × columns models are touched, so the list needs at least that many.
        // Texture and gradient are cleared so the plain colour shows.
        for (int i = 0; i < mRowCount * mColumnCount; i++) {
            BackgroundModel backgroundModel = mBackgroundModelList.get(i);
            backgroundModel.setmBackgroundColor(selectedColor);
            backgroundModel.setmTextureUrl(null);
            backgroundModel.setmTextureId(0);
            backgroundModel.resetGradiantArray();
        }
        setBackgroundWithOpacity();

        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    /**
     * Entry 0 is the source colour for every tile, so the list must not be empty. Its alpha is
     * replaced by the current opacity.
     */
    private void setBackgroundWithOpacity() {
        int color = mBackgroundModelList.get(0).getmBackgroundColor();

        color = Color.argb((int) (opacityProgressChangedValue * 255.0f / 100.0f),
                Color.red(color), Color.green(color), Color.blue(color));
        mSelectedColor = color;

        Log.d("IHEF", "bgcolor setBackgroundWithOpacity color = " + color);


        // True only when alpha and all three colour channels are zero.
        isTransparent = (color == 0);
        for (int i = 0; i < mBackgroundModelList.size(); i++) {
            BackgroundModel backgroundModel = mBackgroundModelList.get(i);
            backgroundModel.setmBackgroundColor(color);
            backgroundModel.resetGradiantArray();
            updateImageBackground(backgroundModel, i);
        }

    }



    /**
     * A recent colour is applied exactly like a default swatch.
     */
    @Override
    public void onClickColorRecentPick(String response) {
        onClickDefaultColor(response);
    }

    @Override
    public void onClickColorNewPick() {
        // A second tap while the picker is open does nothing.
        if (isColorPickerVisible) {
            return;
        }
        // With no pending pick, the picker opens. Otherwise the pending pick is committed to the
        // recent list.
        if (recentPickedColor == null) {
            showColorPicker();
        } else
            recentPickColorData();
    }

    public void recentPickColorData() {
        // New colours go to the front. Duplicates are not added again, but the list is still
        // saved.
        if (!mRecentColorPickerList.contains(recentPickedColor)) {
            mRecentColorPickerList.add(0, recentPickedColor);
            mColorPickerAdapter.notifyDataSetChanged();
        }
        saveRecentBackgroundData();
        // The pending pick is consumed, so the next tap opens the picker again.
        recentPickedColor = null;
        mColorPickerAdapter.setRecentPickedColor(null);
        mColorPickerAdapter.notifyDataSetChanged();
    }

    /**
     * Renders the canvas into a bitmap and uses it as the picker palette. Guides and controls are
     * hidden first so they are not captured.
     */
    private void showColorPicker() {
        mImageCard.setUseCompatPadding(false);
        mStickerView.resetIcons();
        mCanvasIdentifier.setVisibility(View.GONE);
        mGridRuler.setVisibility(View.GONE);
        // Only paid users have the watermark removed from the capture. The close button is always
        // hidden.
        if(mCanvasViewmodel.isPaidUser())
            mWatermarkView.setVisibility(View.GONE);
        mCloseWatermark.setVisibility(View.GONE);

        // A transparent background is drawn as clear pixels rather than the views' own
        // backgrounds.
        if (isTransparent) {
            for(ImageView imageView : mTrasparentViewList){
                imageView.setBackground(null);
                imageView.setBackgroundColor(Color.TRANSPARENT);
            }
        }


        // The card must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap b = Bitmap.createBitmap(mImageCard.getWidth(), mImageCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        p.setDither(true);
        mStickerView.draw(c);


        // Crop the rendered canvas to the part currently visible in the zoomed scroll view
        float origin = ((mCanvasGestureScrollView.getController().getState().getX() * -1) / mCanvasGestureScrollView.getController().getState().getZoom());
        // Visible width in canvas pixels. With a pan x of -200, zoom 2 and width 1080, the origin
        // is 100 and the width is 540.
        float width = ((mCurrentWidth * 1.0f) / mCanvasGestureScrollView.getController().getState().getZoom());


        // Clamped at 0 for when the view is panned past the left edge.
        int a = (int) Math.max(origin, 0);

        // Width is capped at the card width minus the offset, so the crop stays inside the bitmap.
        Bitmap finalBitmap = Bitmap.createBitmap(b, a, 0, (int) Math.min(width, mImageCard.getWidth() - a), mImageCard.getHeight());
        BitmapDrawable mCannedImage = new BitmapDrawable(getResources(), finalBitmap);
        colorPickerView.setPaletteDrawable(mCannedImage);
        colorPickerView.setVisibility(View.VISIBLE);

        mBackgroundColorPicker.setVisibility(View.VISIBLE);
        mStickerView.setVisibility(View.GONE);
        mBgPanelLayout.setVisibility(View.GONE);
        mBackgroundColorPicker.setBackgroundColor(mBackgroundModelList.get(0).getmBackgroundColor());
        selector();
        // The centre pixel seeds the selector colour. A pixel value of 0 falls back to the stored
        // background colour.
        int setColor = finalBitmap.getPixel(finalBitmap.getWidth()/2, finalBitmap.getHeight()/2);
        if (setColor==0){
            setColor = mBackgroundModelList.get(0).getmBackgroundColor();
        }
        colorPickerView.moveSelectorPoint(colorPickerView.getMeasuredWidth() / 2, colorPickerView.getMeasuredHeight() / 2,setColor);
        isColorPickerVisible = true;

        mColorPickerAdapter.setColorPickerVisible(true);
        recentPickedColor = null;
        mColorPickerAdapter.setRecentPickedColor(null);
        mColorPickerAdapter.notifyDataSetChanged();
        slideDown(mBGPanelContainer, false);
    }

    private void selector() {
        if (FLAG_SELECTOR) {
            colorPickerView.setSelectorDrawable(ContextCompat.getDrawable(getActivity(), com.lorvetix.squarecrop.R.drawable.wheel));
        } else {
            colorPickerView.setSelectorDrawable(ContextCompat.getDrawable(getActivity(), com.lorvetix.squarecrop.R.drawable.wheel_dark));
        }
        FLAG_SELECTOR = !FLAG_SELECTOR;
    }

    /**
     * The picked colour is applied only if the picker was open. The event action is reset either
     * way.
     */
    public void onColorPickerEnd() {
        if (isColorPickerVisible) {
            hideColorPicker();
            setBackgroundColor(recentPickedColor);
        }
        colorPickerEventAction = -1;
    }

}
