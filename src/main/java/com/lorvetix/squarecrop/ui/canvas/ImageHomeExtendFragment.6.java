package com.lorvetix.squarecrop.ui.canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;
import com.lorvetix.squarecrop.ui.onboarding.TutorialFragment;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.TextViewData;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.CropSaveDialogue;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Canvas screen that manages stickers, text, background and per-item edit options. Menu, sticker
 * and text callbacks all arrive here. mCanvasItemList and mStickerList are appended together, so
 * an index in one names the same item in the other.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener, BackgroundAdapter.IBackgroundListener,
        ShopDialogueFragment.onShopDialogueResultListener, OrderControlFragment.IOrderControlListener,
        OrderControlAdapter.IOrderEventListener,StickerView.OnStickerOperationListener,
        EditTextFragment.onTextData, NewTextFragment.OnTextChangedCallBack,
        BackgroundColorAdapter.IBackgroundColorAdapterListener ,
        ColorPickerAdapter.IColorPickerAdapterListener,
        HomeExtendNavigator, BackgroundNavigator,
        DefaultColorAdapter.IDefaultColorAdapterListener,
        DefaultGradientAdapter.IDefaultGradientAdapterListener,
        TextureAdapter.ITextureAdapterListener,
        StickerPositionNavigator {
    private static final String TAG;

    private CanvasImageControlAdapter mHomeControlAdapter;

    private FrameLayout mGridRuler;

    private LinearLayout mHomePanelContainer;
    private LinearLayout mImagePanelContainer;
    private RelativeLayout homeMenuContainer;
    private int mRowCount;
    private int mColumnCount;

    private int mCanvasScreenWidth;
    private int mCanvasScreenHeight;
    private StickerView mStickerView;
    private List<Sticker> mStickerList;
    private Sticker mActiveSticker;
    private List<PanoCanvasModel> mCanvasItemList;
    private CardView mImageCard;
    private String mWatermarkDlgType;
    private int mSelectedPosition;
    private TextViewData mUpdateTextViewData;
    private EditTextFragment editTextFragment;

    private List<BackgroundModel> mBackgroundModelList;
    private float mScale = 1.0f;

    LinearLayout mSeekBarPanel;
    LinearLayout mArrangePanel;
    SeekBar mFilterSeekBar;
    private TextView mFilterProgressTV;


    /**
     * Draws mRowCount - 1 horizontal and mColumnCount - 1 vertical 2 px black lines. Both loops
     * start at 1, so no line lies on the outer edge. With 3 rows and a step of 360, horizontal
     * lines sit at offsets 360 and 720. With one row or one column, that direction gets no lines.
     */
    private void initRulerLineWithLayoutValue() {
        int rulerWidth = 2;
        int rowPoint;
        int columnPoint;
        for (int i = 1; i < mRowCount; i++) {
            View rulerView = new View(getActivity());
            // A horizontal line spans all columns, so its length scales with mColumnCount.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mCanvasScreenHeight * mColumnCount, rulerWidth);
            rowPoint = mCanvasScreenWidth * i;
            params.setMargins(0, rowPoint, 0, 0);
            rulerView.setBackgroundColor(Color.BLACK);
            rulerView.setLayoutParams(params);
            mGridRuler.addView(rulerView);
        }

        for (int j = 1; j < mColumnCount; j++) {
            View rulerView = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rulerWidth, mCanvasScreenHeight * mRowCount);
            columnPoint = mCanvasScreenWidth * j;
            params.setMargins(columnPoint, 0, 0, 0);
            rulerView.setBackgroundColor(Color.BLACK);
            rulerView.setLayoutParams(params);
            mGridRuler.addView(rulerView);

        }


    }

    /**
     * A null color changes nothing. Otherwise every background model gets the same solid color.
     * Gradient and texture are cleared first so the solid color is the only fill left.
     * Color.parseColor throws on an unparseable string, and it runs after the clearing, so the
     * first model would lose its gradient and texture without getting a color.
     */
    private void setBackgroundColor(String color) {

        if (color != null) {
            for (int index = 0; index < mBackgroundModelList.size(); index++) {
                BackgroundModel backgroundModel = mBackgroundModelList.get(index);
                backgroundModel.resetGradiantArray();
                backgroundModel.setmTextureUrl(null);
                backgroundModel.setmBackgroundColor(Color.parseColor(color));
                updateImageBackground(backgroundModel, index);
            }
        }


    }


    /**
     * Registers one snap point at the centre of each cell, in row-major order: index = row *
     * mColumnCount + column. The halving is integer division before the multiply. With a width of
     * 301 and 3 columns, the x values are 150, 450 and 750.
     */
    private void updateSnapPoint() {
        List<PointF> pointList = new ArrayList<>();
        PointF pt;
        for (int rowPos = 0; rowPos < mRowCount; rowPos++) {
            for (int columnPos = 0; columnPos < mColumnCount; columnPos++) {
                pt = new PointF();
                pt.x = (columnPos * 2 + 1) * (mCanvasScreenWidth / 2);
                pt.y = (rowPos * 2 + 1) * (mCanvasScreenHeight / 2);
                pointList.add(pt);
            }
        }
        mStickerView.addPoints(pointList);

    }


    /**
     * The container is emptied before inflating so repeated calls don't stack menus. The image
     * panel opens only when the canvas already holds an item.
     */
    private void showHomeOptionMenu() {
        mHomePanelContainer.removeAllViews();
        View menuView = getActivity().getLayoutInflater().inflate(R.layout.home_item_panel, null);
        RecyclerView recyclerView = (RecyclerView) menuView.findViewById(R.id.homePanelRecycler);
        mHomePanelContainer.addView(menuView);
        if (mCanvasItemList != null && mCanvasItemList.size() > 0)
            showImagePanel();

    }

    /**
     * A null textData means a new text item: a sticker is created and appended. Otherwise the
     * edited data replaces the text model of the item at mSelectedPosition. Either way the state
     * is saved afterwards.
     */
    private void addText(final TextViewData textData) {
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        editTextFragment = new EditTextFragment();
        editTextFragment.setmOnTextData(new EditTextFragment.onTextData() {
            @Override
            public void submitTextData(TextViewData textViewData) {
                Bundle bundle = new Bundle();
                bundle.putString("font_name", textViewData.getFontName());
                bundle.putString("font_type", textViewData.getIsFontPremium() ? "paid" : "free");
                // Empty or missing content gets placeholder text so the sticker never renders
                // blank.
                if (textViewData.getmContent() == null || TextUtils.isEmpty(textViewData.getmContent())) {
                    textViewData.setmContent("Enter your text here");
                }
                mUpdateTextViewData = textViewData;
                if (textData == null) {
                    addTextSticker(textViewData);
                    newTextContainer();
                } else {
                    mHomePanelContainer.setVisibility(View.INVISIBLE);
                    mCanvasItemList.get(mSelectedPosition).mTextDataModel = textViewData;

                }


                saveCurrentVIewStateToModel();
                saveStatusToLocalStorage();
            }

            @Override
            public void close() {
                editTextFragment.dismiss();
            }
        });
        editTextFragment.show(getFragmentManager(), EditTextFragment.TAG);
    }

    /**
     * Creates a text item with fixed defaults. The passed TextViewData becomes the model itself,
     * so its color, size, spacing, alignment and scales are overwritten here.
     */
    private void addTextSticker(TextViewData textViewData) {
        PanoCanvasModel canvasModel = new PanoCanvasModel();
        TextSticker textSticker = new TextSticker(getActivity());
        textSticker.setText(textViewData.getmContent());

        canvasModel.mTextDataModel = textViewData;
        canvasModel.mItemType = "text";

        canvasModel.mTextDataModel.setBgColor(Color.BLACK);
        canvasModel.mTextDataModel.setFonstSize(22f);
        canvasModel.mTextDataModel.setFontLineSpace(1.0f);
        canvasModel.mTextDataModel.setFontSpace(1.0f);
        canvasModel.mTextDataModel.setFontAllignment(Layout.Alignment.ALIGN_CENTER);


        TextViewData mTextDataModel = canvasModel.mTextDataModel;
        textSticker.setMaxTextSize(mTextDataModel.getFonstSize());
        textSticker.setTextAlign(mTextDataModel.getFontAllignment());
        textSticker.setTextColor(mTextDataModel.getBgColor());
        textSticker.setLineSpacing(mTextDataModel.getFontLineSpace(), 1f);
        // Letter spacing is stored divided by 100 here, so the default 1.0 reaches the sticker as
        // 0.01.
        textSticker.setLetterSpacing(mTextDataModel.getFontSpace() / 100);
        textSticker.setTextStrikeThrough(mTextDataModel.isStrikeSelected());

        // post* calls apply in call order: scale, then rotation about the origin, then
        // translation. Translating earlier would move the rotation pivot.
        Matrix matrix = new Matrix();
        canvasModel.mTextDataModel.mScale = 1f;
        matrix.postScale(canvasModel.mTextDataModel.mScale, canvasModel.mTextDataModel.mScale);
        matrix.postRotate(canvasModel.mTextDataModel.mRoationDegres);
        matrix.postTranslate(canvasModel.mTextDataModel.mTransalteX, canvasModel.mTextDataModel.mTransalteY);

        canvasModel.mTextDataModel.mXScale = 1f;
        textSticker.setXScale(canvasModel.mTextDataModel.mXScale);

        canvasModel.mTextDataModel.mYscale = 1f;
        textSticker.setYScale(canvasModel.mTextDataModel.mYscale);

        canvasModel.mTextDataModel.mXDistance = 1f;
        textSticker.setXDistance(canvasModel.mTextDataModel.mXDistance);

        canvasModel.mTextDataModel.mYDistance = 1f;
        textSticker.setYDistance(canvasModel.mTextDataModel.mYDistance);


        // The sticker is added to the view before the lists are appended. Both lists grow by one,
        // and mSelectedPosition points at the new last index.
        mStickerView.addStickerWithatrix(textSticker, matrix, true);
        textSticker.drawFont();
        mStickerView.setStickerPosition(textSticker, 1);
        mActiveSticker = textSticker;
        mStickerView.setIsSelected(true);
        mCanvasItemList.add(canvasModel);
        mStickerList.add(textSticker);
        mSelectedPosition = mCanvasItemList.size() - 1;
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    /**
     * Precondition: mActiveSticker is a TextSticker, or the cast throws. The sticker is replaced
     * in the view before resizeText, then redrawn.
     */
    @Override
    public void submitTextData(TextViewData textViewData) {
        TextSticker textSticker = (TextSticker) mActiveSticker;
        textSticker.setText(textViewData.getmContent());
        mStickerView.replace(mActiveSticker);
        textSticker.resizeText();
        mStickerView.invalidate();

        newTextContainer();
    }

    @Override
    public void close() {
        editTextFragment.dismiss();
    }

    /**
     * Stores the isTutorialShown flag as soon as the dialog is shown, not when it is closed.
     */
    private void showTutorialFragment() {
        TutorialFragment tutorialFragment = new TutorialFragment();
        tutorialFragment.show(getFragmentManager(), "Tutoria");
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "isTutorialShown", true);
    }


    private void showImagePanel() {
        mImagePanelContainer.setVisibility(View.VISIBLE);
        homeMenuContainer.setVisibility(View.INVISIBLE);
    }

    private void hideImagePanel() {
        mImagePanelContainer.setVisibility(View.INVISIBLE);
        homeMenuContainer.setVisibility(View.VISIBLE);
    }


    /**
     * isRewarded is reset to false before saving, on every crop.
     */
    private void showCropDialogue() {
        CropSaveDialogue cropSaveDialogue = new CropSaveDialogue();
        cropSaveDialogue.setmListener(new CropSaveDialogue.onCropEventListener() {
            @Override
            public void onCrop() {
                SharedPreferncesUtils.insertItemIntoPref(ImageHomeExtendFragment.this.getActivity(),
                        "isRewarded", false);
                saveImage();
            }

            @Override
            public void onStayCanvas() {
            }
        });
        cropSaveDialogue.show(getFragmentManager(), "CROP");
    }


    private void showShopDialogueFragment(String shopDilaogType) {
        mWatermarkDlgType = shopDilaogType;
        ShopDialogueFragment shopDialogueFragment = new ShopDialogueFragment();
        shopDialogueFragment.setmType(shopDilaogType);
        shopDialogueFragment.setmListener(this);
        shopDialogueFragment.show(getFragmentManager(), "WATERMARK");
    }

    /**
     * Option labels are matched exactly, including case ("ASPECT RATIO" versus "Image Ratio").
     * Unknown labels do nothing. The seek bar and arrange panels are hidden first so only the
     * panel for the new option remains.
     */
    @Override
    public void optionSelected(String options) {
        mSeekBarPanel.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        switch (options) {
            case "Duplicate":
                duplicateImage();
                return;
            // Lock and UnLock only refresh the control list here.
            case "Lock":
                mHomeControlAdapter.notifyDataSetChanged();
                return;

            case "UnLock":
                mHomeControlAdapter.notifyDataSetChanged();
                return;

            case "Reorder":
                showReOrderFragment();
                return;
            case "Image Ratio":
            case "Effects":
            case "Mask":
            case "Shape":
            case "Tweak":
            case "ASPECT RATIO":
            case "Eraser":
            case "Filter":
                Log.d("IHEF","optionSelected mask");
                // Edit modes need at least one item, and the selected item must not be an overlay.
                if (mCanvasItemList.size() > 0) {
                    Log.d("IHEF","optionSelected mask 2");
                    Timber.d("option select mCanvasItemList size %d", mCanvasItemList.size());
                    Timber.d(" option slect mSelected Position %d", mSelectedPosition);
                    if ("overlay".equals(mCanvasItemList.get(mSelectedPosition).mItemType)) { // overlays allow none of these edits
                        Toast.makeText(getActivity(), options + "Not allowed for Shapes", Toast.LENGTH_LONG).show();

                    } else {
                        // State is persisted before switching mode so the editor receives the
                        // current list and backgrounds.
                        saveCurrentVIewStateToModel();
                        saveStatusToLocalStorage();
                        Log.d("IHEF","optionSelected mask onModeChange before");
                        mImageContentChangeListener.onModeChange(mCanvasItemList, options, mSelectedPosition, mBackgroundModelList);
                        Log.d("IHEF","optionSelected mask onModeChange after");
                    }

                } else {
                    showSnackBar("Please add an image to canvas");
                }
                return;

            case "Layer":
                handleArrangePanel();
                return;

            case "Add Image":
                browseImageFromGallery();
                return;
            case "Replace":
                browseImageFromGallery(true);
                return;

            case "Empty":
                clearCanVas();
                return;
            case "Zoom In":
                zoomInCanvas();
                return;
            case "Zoom Out":
                zoomOutCanvas();
                return;
            case "Background":
                showBackgroundPanel();
                return;
            case "Opacity":
                handleImageOpacity();

                return;
            case "Delete":
                mStickerView.removeCurrentSticker();
                return;
            default:
                break;
        }
    }

    /**
     * An mIntensity of -1 means unset and shows as 100. The cast truncates, so 73.9 shows as 73.
     * mSelectedPosition must be a valid index into mCanvasItemList.
     */
    public void handleImageOpacity() {
        mFilterSeekBar.setVisibility(View.VISIBLE);
        if (mSeekBarPanel != null)
            mSeekBarPanel.setVisibility(View.VISIBLE);
        PanoCanvasModel canvasModel = mCanvasItemList.get(mSelectedPosition);
        float intensity = canvasModel.mIntensity != -1f ? canvasModel.mIntensity : 100f;
        int progress = (int) intensity;
        mFilterSeekBar.setProgress(progress);
        mFilterProgressTV.setText(progress + "");
    }

    /**
     * The arrange panel takes the place of the image panel; they are not shown together.
     */
    public void handleArrangePanel() {
        mArrangePanel.setVisibility(View.VISIBLE);
        mImagePanelContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Adapter position 1 is the grid toggle. Its label always names the opposite action to the
     * current state.
     */
    private void showGridOff() {
        mGridRuler.setVisibility(View.INVISIBLE);
        mHomeControlAdapter.updateResurcePosition(R.drawable.ic_grid_on_24px, "Grid On", 1);
        mHomeControlAdapter.notifyItemChanged(1);
    }

    private void showGridOn() {
        mGridRuler.setVisibility(View.VISIBLE);
        mHomeControlAdapter.updateResurcePosition(R.drawable.ic_grid_off_24px, "Grid Off", 1);
        mHomeControlAdapter.notifyItemChanged(1);
    }

    /**
     * Zoom is multiplicative and unbounded. Two zoom-ins give 1.21, and one in followed by one out
     * gives 0.99, not 1.0.
     */
    private void zoomInCanvas() {
        mScale = mScale * 1.1f;
        mImageCard.setScaleX(mScale);
        mImageCard.setScaleY(mScale);

    }

    private void zoomOutCanvas() {
        mScale = mScale * 0.9f;
        mImageCard.setScaleX(mScale);
        mImageCard.setScaleY(mScale);
    }

    /**
     * Texture is the default tab. The active tab has white text and a white divider. The inactive
     * tab has 40 % alpha white text and a black divider. The click listeners repeat this styling,
     * so all three places must change together.
     */
    private void showBackgroundPanel() {
        mImagePanelContainer.setVisibility(View.VISIBLE);
        mHomePanelContainer.removeAllViews();
        View backgroundPanelControl = getLayoutInflater().inflate(R.layout.panel_control_home_black, null);
        LinearLayout textureColorLayout = (LinearLayout) backgroundPanelControl.findViewById(R.id.textureColorLayout);
        TextView textColorTV = (TextView) backgroundPanelControl.findViewById(R.id.textColorTV);
        View textColorDivider = (View) backgroundPanelControl.findViewById(R.id.textColorDivider);
        LinearLayout gradiantLayout = (LinearLayout) backgroundPanelControl.findViewById(R.id.gradiantLayout);
        TextView gradiantTV = (TextView) backgroundPanelControl.findViewById(R.id.gradiantTV);
        View gradiantDivider = (View) backgroundPanelControl.findViewById(R.id.gradiantDivider);
        final LinearLayout optionPanel = (LinearLayout) backgroundPanelControl.findViewById(R.id.optionPanel);
        textureColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTextureListPanel(optionPanel);
                textColorTV.setTextColor(Color.parseColor("#FFFFFF"));
                textColorDivider.setBackgroundColor(Color.parseColor("#FFFFFF"));
                gradiantTV.setTextColor(Color.parseColor("#66ffffff"));
                gradiantDivider.setBackgroundColor(Color.parseColor("#000000"));

            }
        });
        gradiantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGradiantListPanel(optionPanel);
                textColorTV.setTextColor(Color.parseColor("#66ffffff"));
                textColorDivider.setBackgroundColor(Color.parseColor("#000000"));
                gradiantTV.setTextColor(Color.parseColor("#FFFFFF"));
                gradiantDivider.setBackgroundColor(Color.parseColor("#FFFFFF"));

            }
        });
        initTextureListPanel(optionPanel);
        textColorTV.setTextColor(Color.parseColor("#FFFFFF"));
        textColorDivider.setBackgroundColor(Color.parseColor("#FFFFFF"));
        gradiantTV.setTextColor(Color.parseColor("#66ffffff"));
        gradiantDivider.setBackgroundColor(Color.parseColor("#000000"));
        mHomePanelContainer.addView(backgroundPanelControl);

    }

}
