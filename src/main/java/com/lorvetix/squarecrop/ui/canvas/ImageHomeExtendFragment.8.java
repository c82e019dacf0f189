package com.lorvetix.squarecrop.ui.canvas;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;
import com.quarinia.obscura.view.fragment.canvas.ExitDialogueFragment;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.SaveGridExitDialogue;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import java.util.Collections;
import java.util.List;

/**
 * Canvas home-extend fragment: option panels for gradient and texture backgrounds,
 * layer reordering, saving sticker state back into the canvas models, thumbnail
 * generation, clearing the canvas and the exit dialogues.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener,
        BackgroundAdapter.IBackgroundListener, ShopDialogueFragment.onShopDialogueResultListener,
        OrderControlFragment.IOrderControlListener,
        OrderControlAdapter.IOrderEventListener, StickerView.OnStickerOperationListener, EditTextFragment.onTextData,
        NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener,
        ColorPickerAdapter.IColorPickerAdapterListener, HomeExtendNavigator, BackgroundNavigator,
        DefaultColorAdapter.IDefaultColorAdapterListener, DefaultGradientAdapter.IDefaultGradientAdapterListener, TextureAdapter.ITextureAdapterListener, StickerPositionNavigator {
    private LinearLayout mHomePanelContainer;
    private StickerView mStickerView;
    /**
     * Rows times columns gives the number of background cells and background models.
     */
    private int mRowCount;
    private int mColumnCount;
    private int mImageCount;
    // Granular canvas state related variables.
    private List<PanoCanvasModel> mCanvasItemList;
    /**
     * Index-aligned with mCanvasItemList.
     */
    private List<View> mCanvasViewList;
    /**
     * Index-aligned with mCanvasItemList and with the sticker view's layer order.
     */
    private List<Sticker> mStickerList;
    private List<ImageView> mBgViewList;
    private float mScale = 1.0f;
    private BackgroundModel mBackgroundModel;
    private List<BackgroundModel> mBackgroundModelList;
    /**
     * Thumbnail of the selected item. It is kept unchanged when the image cannot be loaded.
     */
    private Bitmap mThumbNailbitmap;
    /**
     * Index into the parallel canvas, view and sticker lists. It is also the sticker's layer
     * position.
     */
    private int mSelectedPosition;
    /**
     * The background cell that colour, gradient and texture changes apply to.
     */
    private int mSelectedBgPosition;
    private int mSelectedColor;

    public void slideDown(final View v, boolean isHomeVisible) {
        // Slides the view container down off screen then optionally shows the
        // home panel.
        if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
            if (isHomeVisible) {
                mHomePanelContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // The view is hidden at once so it cannot be tapped while it slides out.
            v.setVisibility(View.INVISIBLE);
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, v.getHeight());
            // The slide lasts 500 ms and moves the view down by its own height.
            animate.setDuration(500);
            // Without fill-after, the view snaps back once the animation ends. Setting it to GONE
            // at that point keeps it from reappearing.
            animate.setFillAfter(false);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The home panel appears only after the slide finishes, so the two panels
                    // never show at the same time.
                    if (isHomeVisible) {
                        mHomePanelContainer.setVisibility(View.VISIBLE);
                    }
                    v.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animate);
        }
    }

    private void initGradiantListPanel(LinearLayout optionViewsContainer) {
        // Inflates the gradiant selector panel view, populates the first
        // and second color recycler view and finally adds the view to the
        // option view container.
        optionViewsContainer.removeAllViews();
        View gradiantPanel = getLayoutInflater().inflate(R.layout.panel_gradiant_selector_dark, null);
        RecyclerView gradiantTopRecycler = (RecyclerView) gradiantPanel.findViewById(R.id.firstRecycler);
        gradiantTopRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter topColorAdapter = new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // Picking a gradient colour clears any texture and sets the solid colour to white,
                // so the gradient is what gets drawn. Index 0 sets the first gradient colour.
                mBackgroundModel.setmTextureId(0);
                mBackgroundModel.setmBackgroundColor(Color.WHITE);
                mBackgroundModel.setGradiantColor(color, 0);
                updateImageBackground(mBackgroundModel, mSelectedBgPosition);
            }
        });
        gradiantTopRecycler.setAdapter(topColorAdapter);

        RecyclerView gradiantBottomRecycler = (RecyclerView) gradiantPanel.findViewById(R.id.secondRecycler);
        gradiantBottomRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter bottomColorAdapter = new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // Index 1 sets the second gradient colour. Texture and solid colour are cleared as
                // in the first picker.
                mBackgroundModel.setmTextureId(0);
                mBackgroundModel.setmBackgroundColor(Color.WHITE);
                mBackgroundModel.setGradiantColor(color, 1);
                updateImageBackground(mBackgroundModel, mSelectedBgPosition);

            }
        });

        gradiantBottomRecycler.setAdapter(bottomColorAdapter);

        ImageView gotoHomePanel = (ImageView) gradiantPanel.findViewById(R.id.tickButton);
        gotoHomePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHomeOptionMenu();
            }
        });

        optionViewsContainer.addView(gradiantPanel);

    }


    private void initTextureListPanel(LinearLayout optionViewsContainer) {
        // Inflates the texture background selector panel, sets up the texture recycler's
        // layout, populates the solid color recycler with a color adapter and
        // finally adds the view to the option view container.
        optionViewsContainer.removeAllViews();
        MuralMenuUtils.return_1_1_textureArray();
        View texturePanel = getLayoutInflater().inflate(R.layout.panel_texture_selector_dark, null);
        RecyclerView textureRecycler = (RecyclerView) texturePanel.findViewById(R.id.textureRecycler);
        textureRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));


        RecyclerView buttonRecycler = (RecyclerView) texturePanel.findViewById(R.id.solidColorRecycler);
        buttonRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // A solid colour clears the gradient so that it does not cover the chosen colour.
                mBackgroundModel.setmBackgroundColor(color);
                mBackgroundModel.resetGradiantArray();
                updateImageBackground(mBackgroundModel, mSelectedBgPosition);
            }
        });
        buttonRecycler.setAdapter(colorAdapter);
        ImageView gotoHomePanel = (ImageView) texturePanel.findViewById(R.id.tickButton);
        gotoHomePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHomeOptionMenu();
            }
        });

        optionViewsContainer.addView(texturePanel);
    }


    private void updateLayerPosition(boolean isUp) {
        // Moves the selected sticker one layer up or down.
        if (mCanvasItemList.size() > 0) {
            if (isUp) {
                // Index i is the top layer when i + 1 equals the sticker count. For example, with
                // 3 stickers, position 2 gives 3 - 3 = 0, so nothing moves.
                if (mStickerView.getStickerCount() - (mSelectedPosition + 1) <= 0) {
                    return;
                } else {
                    // The sticker view layers, mCanvasItemList and mStickerList are swapped
                    // together so that one index names the same item in all three. Swapping only
                    // some of them would make saving write one item's transform into another
                    // item's model.
                    mStickerView.swapLayers(mSelectedPosition, mSelectedPosition + 1);
                    Collections.swap(mCanvasItemList, mSelectedPosition, mSelectedPosition + 1);
                    Collections.swap(mStickerList, mSelectedPosition, mSelectedPosition + 1);
                    mSelectedPosition = mSelectedPosition + 1;
                }
            } else {
                if (mSelectedPosition <= 0) {
                    return;
                } else {
                    // Position 0 is the bottom layer. The guard above stops a move below it.
                    mStickerView.swapLayers(mSelectedPosition, mSelectedPosition - 1);
                    Collections.swap(mCanvasItemList, mSelectedPosition, mSelectedPosition - 1);
                    Collections.swap(mStickerList, mSelectedPosition, mSelectedPosition - 1);
                    mSelectedPosition = mSelectedPosition - 1;
                }
            }
        } else {
            Toast.makeText(getActivity(), "Add new Images", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies each sticker's rotation, scale, flip, matrix translation, distances and centre into
     * its canvas model. Nothing is saved when either list is null or empty.
     */
    private void saveCurrentVIewStateToModel() {
        // Save canvas and sticker state maintained by sticker view
        // to canvas item list so that state can be loaded back later.
        if (mCanvasItemList != null && mStickerList != null) {
            if (mCanvasItemList.size() > 0 && mStickerList.size() > 0) {
                // Sticker i is saved into canvas item i. This relies on the two lists sharing
                // order and length, which updateLayerPosition and clearCanVas maintain. Stickers
                // that are neither bitmap nor text stickers leave their model untouched.
                for (int i = 0; i < mStickerList.size(); i++) {
                    Sticker sticker = mStickerList.get(i);
                    PanoCanvasModel canvasModel = mCanvasItemList.get(i);
                    if (sticker instanceof BitmapSticker) {
                        // An image model is created on demand, so a bitmap sticker without one
                        // still gets its state saved.
                        if (canvasModel.mPanoImageModel == null) {
                            canvasModel.mPanoImageModel = new PanoImageModel();
                        }
                        canvasModel.mPanoImageModel.mRoationDegres = sticker.getCurrentAngle();
                        // A NaN or infinite value is replaced by a neutral 1, so the model only
                        // ever stores finite numbers and can be reloaded.
                        if (Float.isInfinite(sticker.getCurrentScale()) || Float.isNaN(sticker.getCurrentScale())) {
                            canvasModel.mPanoImageModel.mScale = 1;
                        } else {
                            canvasModel.mPanoImageModel.mScale = sticker.getCurrentScale();
                        }
                        canvasModel.mPanoImageModel.mIsFlip = sticker.isFlippedHorizontally();
                        // Matrix.getValues fills all 9 entries. Only translation and scale are
                        // taken from the raw matrix.
                        float[] values = new float[9];
                        sticker.getMatrix().getValues(values);
                        canvasModel.mPanoImageModel.mTransalteX = values[Matrix.MTRANS_X];
                        canvasModel.mPanoImageModel.mTransalteY = values[Matrix.MTRANS_Y];
                        canvasModel.mPanoImageModel.mScaleX = values[Matrix.MSCALE_X];
                        canvasModel.mPanoImageModel.mScaleY = values[Matrix.MSCALE_Y];
                        if (Float.isInfinite(sticker.getXScale()) || Float.isNaN(sticker.getXScale())) {
                            canvasModel.mPanoImageModel.mXScale = 1;
                        } else {
                            canvasModel.mPanoImageModel.mXScale = sticker.getXScale();
                        }
                        if (Float.isInfinite(sticker.getYScale()) || Float.isNaN(sticker.getYScale())) {
                            canvasModel.mPanoImageModel.mYscale = 1;
                        } else {
                            canvasModel.mPanoImageModel.mYscale = sticker.getYScale();
                        }

                        if (Float.isInfinite(sticker.getXDistance()) || Float.isNaN(sticker.getXDistance())) {
                            canvasModel.mPanoImageModel.mXDistance = 1;
                        } else {
                            canvasModel.mPanoImageModel.mXDistance = sticker.getXDistance();
                        }
                        if (Float.isInfinite(sticker.getYDistance()) || Float.isNaN(sticker.getYDistance())) {
                            canvasModel.mPanoImageModel.mYDistance = 1;
                        } else {
                            canvasModel.mPanoImageModel.mYDistance = sticker.getYDistance();
                        }
                        PointF centerPoint = sticker.getCenterPoint();
                        canvasModel.mPanoImageModel.mCenterPointX = centerPoint.x;
                        canvasModel.mPanoImageModel.mCenterPointY = centerPoint.y;
                    } else if (sticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) sticker;
                        // Text stickers need a non-null mTextDataModel, because unlike the image
                        // model it is never created here. A font size that is not finite falls
                        // back to 22.
                        if (Float.isInfinite(textSticker.getFontSize()) || Float.isNaN(textSticker.getFontSize())) {
                            canvasModel.mTextDataModel.fonstSize = 22;
                        } else {
                            canvasModel.mTextDataModel.fonstSize = textSticker.getFontSize();
                        }
                        canvasModel.mTextDataModel.mRoationDegres = sticker.getCurrentAngle();
                        if (Float.isInfinite(sticker.getCurrentScale()) || Float.isNaN(sticker.getCurrentScale())) {
                            canvasModel.mTextDataModel.mScale = 1;
                        } else {
                            canvasModel.mTextDataModel.mScale = sticker.getCurrentScale();
                        }
                        canvasModel.mTextDataModel.mIsFlip = sticker.isFlippedHorizontally();
                        float[] values = new float[9];
                        sticker.getMatrix().getValues(values);
                        canvasModel.mTextDataModel.mTransalteX = values[Matrix.MTRANS_X];
                        canvasModel.mTextDataModel.mTransalteY = values[Matrix.MTRANS_Y];
                        canvasModel.mTextDataModel.mScaleX = values[Matrix.MSCALE_X];
                        canvasModel.mTextDataModel.mScaleY = values[Matrix.MSCALE_Y];
                        if (Float.isInfinite(sticker.getXScale()) || Float.isNaN(sticker.getXScale())) {
                            canvasModel.mTextDataModel.mXScale = 1;
                        } else {
                            canvasModel.mTextDataModel.mXScale = sticker.getXScale();
                        }
                        if (Float.isInfinite(sticker.getYScale()) || Float.isNaN(sticker.getYScale())) {
                            canvasModel.mTextDataModel.mYscale = 1;
                        } else {
                            canvasModel.mTextDataModel.mYscale = sticker.getYScale();
                        }
                        if (Float.isInfinite(sticker.getXDistance()) || Float.isNaN(sticker.getXDistance())) {
                            canvasModel.mTextDataModel.mXDistance = 1;
                        } else {
                            canvasModel.mTextDataModel.mXDistance = sticker.getXDistance();
                        }
                        if (Float.isInfinite(sticker.getYDistance()) || Float.isNaN(sticker.getYDistance())) {
                            canvasModel.mTextDataModel.mYDistance = 1;
                        } else {
                            canvasModel.mTextDataModel.mYDistance = sticker.getYDistance();
                        }
                        PointF centerPoint = sticker.getCenterPoint();
                        canvasModel.mTextDataModel.mCenterPointX = centerPoint.x;
                        canvasModel.mTextDataModel.mCenterPointY = centerPoint.y;
                    }


                }

            }
        }
    }

    private void updateThumbNail() {
        try {
            // Shaped images get a 25x25 shape bitmap, and images without an overlay shape get a
            // 25x25 aspect-kept scale. An image with an overlay shape but no shape keeps the
            // previous thumbnail.
            if (mCanvasItemList.get(mSelectedPosition).mShape != null) {
                mThumbNailbitmap = ShapeUtils.returnShapeBitmap(
                        MediaStore.Images.Media.getBitmap(
                                getActivity().getContentResolver(), Uri.parse(mCanvasItemList.get(mSelectedPosition).mImageUri)
                        ), mCanvasItemList.get(mSelectedPosition).mShape, 25, 25, 0);
            } else if (mCanvasItemList.get(mSelectedPosition).mOverlayShapeModel == null) {
                mThumbNailbitmap = QuariNiaImageUtils.scaleKeepAspectRation(
                        MediaStore.Images.Media.getBitmap(
                                getActivity().getContentResolver(), Uri.parse(mCanvasItemList.get(mSelectedPosition).mImageUri)
                        ), 25, 25);
            }

        } catch (Exception e) {
            // The thumbnail is left unchanged if the image can't be loaded.
        }
    }

    private void clearCanVas() {
        // Stickers are removed from the view before the parallel lists are cleared, so the view
        // and the lists end up empty together.
        mStickerView.removeAllStickers();
        for (ImageView bgView : mBgViewList) {
            bgView.setImageDrawable(null);
            bgView.setBackgroundColor(Color.WHITE);
        }
        // One background model exists per grid cell, so mBackgroundModelList must hold at least
        // rows times columns entries. For example, a 2x3 grid resets 6 models.
        for (int i = 0; i < (mRowCount * mColumnCount); i++) {
            BackgroundModel backgroundModel = mBackgroundModelList.get(i);
            backgroundModel.setmTextureId(0);
            backgroundModel.resetGradiantArray();
            backgroundModel.setmBackgroundColor(Color.WHITE);


        }
        mImageCount = 0;
        mCanvasViewList.clear();
        mCanvasItemList.clear();
        mStickerList.clear();
        // Resetting to 0 keeps the selection index from pointing past the emptied lists.
        mSelectedPosition = 0;
        hideImagePanel();
    }

    private void showGirdExitFragment() {
        // shows dialogue screen to save grid changes before moving to grid screen.
        SaveGridExitDialogue exitDialogue = new SaveGridExitDialogue();
        exitDialogue.setmListener(new SaveGridExitDialogue.OnSaveEventListener() {
            @Override
            public void onNavigateGrid() {
                // A fresh PanoImageModel replaces the sticker-derived one. It holds only the
                // view's margins, midpoint, translation, scale and rotation, so values saved from
                // stickers are not carried to the grid.
                for (int i = 0; i < mCanvasItemList.size(); i++) {
                    PanoCanvasModel canvasModel = mCanvasItemList.get(i);
                    canvasModel.mBackgroundColor = mSelectedColor;
                    canvasModel.mPanoImageModel = new PanoImageModel();
                    // mCanvasViewList must be index-aligned with mCanvasItemList and hold
                    // CanvasImageView children with FrameLayout params. Otherwise these casts
                    // throw.
                    CanvasImageView canvasImageView = (CanvasImageView) mCanvasViewList.get(i);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) canvasImageView.getLayoutParams();
                    canvasModel.mPanoImageModel.mLeftPos = layoutParams.leftMargin;
                    canvasModel.mPanoImageModel.mTopPos = layoutParams.topMargin;
                    canvasModel.mPanoImageModel.mMidX = canvasImageView.getMidX();
                    canvasModel.mPanoImageModel.mMidY = canvasImageView.getMidY();
                    canvasModel.mPanoImageModel.mTransalteY = canvasImageView.getTranslateY();
                    canvasModel.mPanoImageModel.mTransalteX = canvasImageView.getTranslateX();
                    canvasModel.mPanoImageModel.mScale = canvasImageView.getScale();
                    canvasModel.mPanoImageModel.mRoationDegres = canvasImageView.getmRotationDegrees();
                }
                // The list must hold at least one item, since the first one is handed to the grid
                // screen.
                mImageContentChangeListener.onNavigateToGridScreen(mCanvasItemList.get(0));
            }

            @Override
            public void onStay() {

            }
        });
        exitDialogue.show(getFragmentManager(), "grid exit");

    }

    private void showExitFragment(final String screen) {
        // shows dialogue screen to abort the changes made to the image.
        ExitDialogueFragment exitDialogue = new ExitDialogueFragment();
        exitDialogue.setmListener(new ExitDialogueFragment.OnExitEventListener() {
            @Override
            public void onYes() {
                // The requested screen is passed on only after the user confirms. Declining does
                // nothing.
                mImageContentChangeListener.onBackNavigationScreen(screen);

            }

            @Override
            public void onNo() {

            }
        });
        exitDialogue.show(getFragmentManager(), "Exit");
    }

}
