package com.lorvetix.squarecrop.ui.canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.GestureActionController;
import com.alexvasilkov.gestures.views.GestureViewInterfaceInterfaceFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.ColorResponse;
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
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import java.util.ArrayList;
import java.util.List;

/**
 * Canvas editing fragment. It routes gestures from the gesture frame layout to the sticker view,
 * keeps stickers and their PanoCanvasModel entries in step, and saves state after each drag, scale
 * or duplicate.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener,
        BackgroundAdapter.IBackgroundListener,
        ShopDialogueFragment.onShopDialogueResultListener,
        OrderControlFragment.IOrderControlListener, OrderControlAdapter.IOrderEventListener,
        StickerView.OnStickerOperationListener, EditTextFragment.onTextData,
        NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener,
        ColorPickerAdapter.IColorPickerAdapterListener,
        HomeExtendNavigator,
        BackgroundNavigator,
        DefaultColorAdapter.IDefaultColorAdapterListener,
        DefaultGradientAdapter.IDefaultGradientAdapterListener,
        TextureAdapter.ITextureAdapterListener,
        StickerPositionNavigator {

    public CoordinatorLayout textcoordinatorLayout;
    private RelativeLayout objectMenuContainer;
    LinearLayout mArrangePanel;
    LinearLayout mSeekBarPanel;
    private StickerView mStickerView;
    private FrameLayout mProgressParent;
    private LinearLayout mHomePanelContainer;
    private LinearLayout mImagePanelContainer;
    private Sticker mActiveSticker;
    private NewTextFragment newTextFragment;
    // Recently picked colours for text
    private List<String> mRecentColorPickerList = new ArrayList<>();
    private ArrayList<Integer> mColorList = new ArrayList<>();
    private ColorResponse mColorResponse;
    private GestureViewInterfaceInterfaceFrameLayout mCanvasGestureScrollView;
    /**
     * Set by any scroll or scale, so the release that ends it is not taken as a tap.
     */
    private boolean isScrollOrScale;
    private boolean isStickerDrag;
    private boolean isStickerScale;
    private ProjectCreateRequest mProjectCreateRequest;
    private int mCanvasScreenWidth;
    private int mCanvasScreenHeight;
    private int mRowCount;
    private int mColumnCount;
    private BottomSheetDialog bottomSheetDialog;
    private List<PanoCanvasModel> mCanvasItemList;
    /**
     * Index into mCanvasItemList of the item the panels act on.
     */
    private int mSelectedPosition;
    private int mScreenHeight;
    private int mCurrentHeight, mCurrentWidth;
    private boolean userUpgradeResult;
    private CanvasImageControlAdapter mImageControlAdapter;
    private RelativeLayout homeMenuContainer;
    private ObscuraCanvasViewmodel mCanvasViewmodel;
    private int mImageCount;
    private List<Sticker> mStickerList;
    private CardView mImageCard;

    private void setGestureListener() {
        this.mCanvasGestureScrollView.getController().setOnGesturesListener(new GestureActionController.OnGestureUpdateListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                mStickerView.resetDownXY();
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {
            }

            @Override
            public void onDown(MotionEvent event) {
                mStickerView.setManualScrollOn(true, event);

            }

            @Override
            public void onUpOrCancel(MotionEvent event) {
                mStickerView.setManualScrollOn(false);
                // A finished drag is saved to the model and to local storage exactly once. The
                // flag is then cleared so the next gesture starts clean.
                if (isStickerDrag) {
                    saveCurrentVIewStateToModel();
                    saveStatusToLocalStorage();
                    isStickerDrag = false;
                } else if (!isScrollOrScale && event.getAction() == MotionEvent.ACTION_UP) {
                    // The controller reports screen coordinates, so the inverse zoom maps them to
                    // canvas units: at zoom 2 the factor is 0.5. A release that was not a scroll
                    // or scale counts as a tap and selects the sticker under the finger.
                    float zoom = 1f / mCanvasGestureScrollView.getController().getState().getZoom();
                    mStickerView.setHandlingSticker(event, zoom);
                }
                // isScrollOrScale is cleared only on ACTION_UP; a cancel leaves it set.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isScrollOrScale = false;
                }
            }
        });
    }

    private void setGestureScrollScaleListener() {
        this.mCanvasGestureScrollView.getController().setOnGestureScrollScaleUpdateListener(new GestureActionController.OnGestureScrollScaleUpdateListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                isScrollOrScale = true;
                // Convert screen distances to canvas units at the current zoom
                float zoom = 1f / mCanvasGestureScrollView.getController().getState().getZoom();
                // Screen distances are scaled by the inverse zoom before moving the sticker: at
                // zoom 2, a 10 px finger move becomes 5 canvas units. Returning true tells the
                // controller the sticker took the scroll, so the canvas does not pan.
                boolean isStickerMove = mStickerView.stickerImageDragManual(e2, distanceX * zoom, distanceY * zoom, zoom);
                if (isStickerMove) {
                    isStickerDrag = true;
                }
                return isStickerMove;
            }

            @Override
            public boolean onScale(float scaleFactor) {
                isScrollOrScale = true;
                // This local variable shadows the field of the same name, so the field is reached
                // through ImageHomeExtendFragment.this. The field is only ever set to true here,
                // never cleared.
                boolean isStickerScale = mStickerView.stickerImageZoomManual(scaleFactor);
                if (isStickerScale) {
                    ImageHomeExtendFragment.this.isStickerScale = true;
                }
                return isStickerScale;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Manual scroll is switched off while scaling, so the two-finger gesture is not
                // also applied to the sticker as a drag.
                mStickerView.setManualScaleOn(true);
                mStickerView.setManualScrollOn(false);
                return false;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Saves only if some scale step in this session actually resized a sticker.
                mStickerView.setManualScaleOn(false);
                if (isStickerScale) {
                    saveCurrentVIewStateToModel();
                    saveStatusToLocalStorage();
                }
            }
        });
    }

    private void setAnimationListener() {
        this.mCanvasGestureScrollView.getController().setOnGesturesAnimationListener(new GestureActionController.OnGestureAnimationListener() {
            @Override
            public void onAnimationEnd() {
                // Fades the progress overlay over 500 ms, then sets it GONE so it no longer takes
                // layout space or touches.
                mProgressParent.animate().alpha(0).setDuration(500).setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                mProgressParent.setVisibility(View.GONE);
                            }
                        }
                );
            }
        });
    }

    /**
     * Duplicates the selected canvas item as a new image sticker. Only the URI, intensity and a
     * clone of the image model are copied. If the clone throws, nothing is added and the selection
     * stays as it was.
     */
    private void duplicateImage() {
        // Guards only the upper bound of mSelectedPosition.
        if (mSelectedPosition >= mCanvasItemList.size()) {
            return;
        }
        PanoCanvasModel panoCanvasModel = mCanvasItemList.get(mSelectedPosition);
        PanoCanvasModel duplicatePanoCanvasModel = new PanoCanvasModel();
        duplicatePanoCanvasModel.mItemType = "image";
        duplicatePanoCanvasModel.mImageUri = panoCanvasModel.mImageUri;
        duplicatePanoCanvasModel.mIntensity = panoCanvasModel.mIntensity;
        try {
            duplicatePanoCanvasModel.mPanoImageModel = (PanoImageModel) panoCanvasModel.mPanoImageModel.clone();
            // The bitmap is decoded again from the URI, scaled to fit mCurrentWidth by
            // mCurrentHeight with its aspect ratio kept.
            Bitmap bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(duplicatePanoCanvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
            BitmapSticker bitmapSticker = null;
            if (duplicatePanoCanvasModel.mPanoImageModel != null) {
                bitmapSticker = new BitmapSticker(bitmap);
                bitmapSticker.setIntensity((int) duplicatePanoCanvasModel.mIntensity);
                Matrix matrix = new Matrix();
                matrix.postScale(duplicatePanoCanvasModel.mPanoImageModel.mScale, duplicatePanoCanvasModel.mPanoImageModel.mScale);
                // Post-concatenation applies scale, then rotation, then translation. Translating
                // last keeps the offset from being scaled or rotated.
                matrix.postRotate(duplicatePanoCanvasModel.mPanoImageModel.mRoationDegres);
                matrix.postTranslate(duplicatePanoCanvasModel.mPanoImageModel.mTransalteX, duplicatePanoCanvasModel.mPanoImageModel.mTransalteY);
                bitmapSticker.setXScale(duplicatePanoCanvasModel.mPanoImageModel.mXScale);
                bitmapSticker.setYScale(duplicatePanoCanvasModel.mPanoImageModel.mYscale);
                bitmapSticker.setXDistance(duplicatePanoCanvasModel.mPanoImageModel.mXDistance);
                bitmapSticker.setYDistance(duplicatePanoCanvasModel.mPanoImageModel.mYDistance);
                mStickerView.addStickerWithatrix(bitmapSticker, matrix);
                mStickerList.add(bitmapSticker);
            } else {
                bitmapSticker = new BitmapSticker(bitmap);
                mStickerView.addSticker(bitmapSticker);
                mStickerList.add(bitmapSticker);
            }
            mImageCount++;
            mActiveSticker = bitmapSticker;
            // The sticker and its model are appended together. The selection then moves to the new
            // last index, so the copy becomes the active item.
            mCanvasItemList.add(duplicatePanoCanvasModel);
            mSelectedPosition = mCanvasItemList.size() - 1;
            saveCurrentVIewStateToModel();
            saveStatusToLocalStorage();


        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }


    private void addImageControlUi() {
        if (mActiveSticker instanceof BitmapSticker) {

            // Image stickers whose server URL contains either marker, compared in lower case, open
            // the gallery picker instead of the image menu.
            if (mCanvasItemList.get(mSelectedPosition).mServerUrl != null &&
                    (mCanvasItemList.get(mSelectedPosition).mServerUrl.toLowerCase().contains("canvas+assets")
                            || mCanvasItemList.get(mSelectedPosition).mServerUrl.toLowerCase().contains("add+image"))) {
                browseImageFromGallery(true, true);
            } else {
                mImageControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.returnImageIconArray(), MuralMenuUtils.returnImageMenuValueArray(getActivity()), "light", this, getActivity());
                // A new option list is built and added to the panel on each call.
                RecyclerView mOptionRecyclerView = new RecyclerView(getActivity());
                mOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                mOptionRecyclerView.setForegroundGravity(Gravity.CENTER);
                mOptionRecyclerView.setAdapter(mImageControlAdapter);
                mImagePanelContainer.addView(mOptionRecyclerView);
                mImagePanelContainer.setVisibility(View.VISIBLE);
                homeMenuContainer.setVisibility(View.INVISIBLE);
                mArrangePanel.setVisibility(View.INVISIBLE);
                textcoordinatorLayout.setVisibility(View.INVISIBLE);
                objectMenuContainer.setVisibility(View.INVISIBLE);
                hideBackgroundPanel();
            }
        } else if (mActiveSticker instanceof TextSticker) {
            Log.d("ImageHomeExtendFragment", "addImageControlUi textContainer");
            // A fresh text fragment is created only when the text panel is hidden. Otherwise the
            // existing one is refreshed in place.
            if (textcoordinatorLayout.getVisibility() != View.VISIBLE) {
                newTextContainer();
                mImagePanelContainer.setVisibility(View.INVISIBLE);
                mSeekBarPanel.setVisibility(View.INVISIBLE);
                mArrangePanel.setVisibility(View.INVISIBLE);
                textcoordinatorLayout.setVisibility(View.VISIBLE);
                objectMenuContainer.setVisibility(View.INVISIBLE);
                homeMenuContainer.setVisibility(View.INVISIBLE);
                mHomePanelContainer.setVisibility(View.INVISIBLE);
            } else {
                updateTextContainer();
            }
        }
        // Runs for both sticker kinds, and also when neither branch matched.
        mStickerView.setIsSelected(true);
    }

    private void showBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.layout_bottom_option);
        final SwitchCompat mPageNumberSwitch3 = bottomSheetDialog.findViewById(R.id.snapSwitch2);
        final SwitchCompat mPageNumberSwitch4 = bottomSheetDialog.findViewById(R.id.rulerSwitch2);
        final SwitchCompat mPageNumberSwitch5 = bottomSheetDialog.findViewById(R.id.rulerSwitch3);
        TextView mTextView = bottomSheetDialog.findViewById(R.id.Remove_watermark);

        // Each listener is attached before setChecked(true), so opening the sheet fires the toggle
        // and turns ruler lines, auto snap and grid lines on every time.
        mPageNumberSwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Bundle bundle = new Bundle();
                bundle.putString("canvas_more_menu", "SmartRulerLine");
                onToggleRulerLine(isChecked);
            }
        });
        mPageNumberSwitch4.setChecked(true);


        mPageNumberSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Bundle bundle = new Bundle();
                bundle.putString("canvas_more_menu", "SnapToGuide");
                onToggleAutoSnap(isChecked);
            }
        });

        mPageNumberSwitch3.setChecked(true);

        mPageNumberSwitch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onToggleGridLine(b);
            }
        });
        mPageNumberSwitch5.setChecked(true);


        // Paid users never see the watermark option. Everyone else gets it as a link to the
        // payment screen, opened with request code 1.
        if (mCanvasViewmodel.isPaidUser()) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putString("payment_init", "remove watermark");
                    bundle.putString("navigation_source", "CanvasWatermark");

                    startActivityForResult(PaymentActivity.newInent(getActivity(), bundle), 1);
                    getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                }
            });
        }

        bottomSheetDialog.show();
    }


    /* TextContainer*/
    public void updateTextContainer() {
        // Does nothing until newTextContainer has created the fragment.
        if (newTextFragment != null) {
            newTextFragment.setmTextViewData(mCanvasItemList.get(mSelectedPosition).mTextDataModel);
            newTextFragment.setmRecentColorPickerList((ArrayList<String>) mRecentColorPickerList);
            newTextFragment.updateTextContainerTab();

        }
    }

    /**
     * Builds a new NewTextFragment for the selected item and puts it in R.id.textmenu, replacing
     * any earlier one.
     */
    public void newTextContainer() {
        textcoordinatorLayout.setVisibility(View.VISIBLE);
        mSeekBarPanel.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        objectMenuContainer.setVisibility(View.INVISIBLE);
        newTextFragment = new NewTextFragment();
        Bundle bundle = new Bundle();
        // The recent colours are passed only when the item already has text data.
        if (mCanvasItemList.get(mSelectedPosition).mTextDataModel != null) {
            bundle.putParcelable("texttData", mCanvasItemList.get(mSelectedPosition).mTextDataModel);
            bundle.putStringArrayList("recentPickedColorList", (ArrayList<String>) mRecentColorPickerList);

        }
        // The colour list is passed only once mColorResponse has been set.
        if (mColorResponse != null) {
            bundle.putIntegerArrayList("colorList", mColorList);
        }
        newTextFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.textmenu, newTextFragment);
        fragmentTransaction.commit();
        // commit() schedules the transaction rather than running it, so these callbacks are in
        // place before the fragment's lifecycle starts.
        newTextFragment.setmOnTextChangedCallBackListener(this);
        newTextFragment.setmStickerPositionNavigator(this);
        textcoordinatorLayout.setVisibility(View.VISIBLE);
    }

    public void onBackButtonPressed() {
        // The project type decides which activity getActivity() is cast to. A type that does not
        // match the hosting activity throws ClassCastException. The upgrade result is handed over
        // before the activity handles back.
        if (mProjectCreateRequest.getProjectType().equals("template_dynamic_project")) {
            ((TemplateCanvasActivity) getActivity()).setUserUpgradeResult(userUpgradeResult);
            ((TemplateCanvasActivity) getActivity()).onBackButtonPressed();
        } else {
            ((ObscuraCanvasActivity) getActivity()).setUserUpgradeResult(userUpgradeResult);
            ((ObscuraCanvasActivity) getActivity()).onBackButtonPressed();
        }

    }


    @Override
    public boolean onBackPressed() {
        Log.d("IHSF", "onBackPressed");
        // Saves the image and returns true, so the back event is always consumed here.
        saveImage(true);
        return true;
    }

    private void initLayoutWithLayoutValue() {

        // The card and the sticker view span the whole grid: 360 px cells over 3 columns make 1080
        // px.
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(mCanvasScreenWidth * mColumnCount, mCanvasScreenHeight * mRowCount);
        frameLayout.gravity = Gravity.CENTER_VERTICAL;
        mImageCard.setLayoutParams(frameLayout);
        FrameLayout.LayoutParams stickerParams = new FrameLayout.LayoutParams(frameLayout.width, frameLayout.height);
        mStickerView.setLayoutParams(stickerParams);
        // The scroll area is never smaller than the current width or the screen height. A 540 px
        // grid with mCurrentWidth 720 gives 720; a 1080 px grid gives 1080.
        int width = ((mCanvasScreenWidth * mColumnCount) < mCurrentWidth) ? mCurrentWidth : (mCanvasScreenWidth * mColumnCount);
        int height = ((mCanvasScreenHeight * mRowCount) < mScreenHeight) ? mScreenHeight : (mCanvasScreenHeight * mRowCount);
        Log.d("IHEF", "template2 initLayoutWithLayoutValue width = " + width + ", height = " + height);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(width, height);
        relative.addRule(RelativeLayout.BELOW, R.id.toolbar);
        mCanvasGestureScrollView.setLayoutParams(relative);
    }


}
