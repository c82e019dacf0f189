package com.lorvetix.squarecrop.ui.canvas;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.alexvasilkov.gestures.views.GestureViewInterfaceInterfaceFrameLayout;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.ui.canvas.sticker.StickerBottomFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import java.util.List;

public class ImageHomeExtendFragment extends ImageBaseFragment implements CanvasImageControlAdapter.OnOptionSelectedListener, BackgroundAdapter.IBackgroundListener, ShopDialogueFragment.onShopDialogueResultListener, OrderControlFragment.IOrderControlListener, OrderControlAdapter.IOrderEventListener, StickerView.OnStickerOperationListener, EditTextFragment.onTextData, NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener, ColorPickerAdapter.IColorPickerAdapterListener, HomeExtendNavigator, BackgroundNavigator, DefaultColorAdapter.IDefaultColorAdapterListener, DefaultGradientAdapter.IDefaultGradientAdapterListener, TextureAdapter.ITextureAdapterListener, StickerPositionNavigator {

    private RelativeLayout homeMenuContainer;
    private RelativeLayout objectMenuContainer;
    private LinearLayout mImagePanelContainer;
    private LinearLayout mHomePanelContainer;
    public CoordinatorLayout textcoordinatorLayout;
    private GestureViewInterfaceInterfaceFrameLayout mCanvasGestureScrollView;
    private int mCurrentHeight, mCurrentWidth, mScreenHeight;
    private CardView mImageCard;
    private StickerView mStickerView;
    private LinearLayout mBgPanelLayout;
    private List<Sticker> mStickerList;
    private ImageView bg, mOptionMenu, mPreview, addPlus, mBgImageView, mWatermarkView, mTickButton, mCropButton,
            mBackButton, mDiamondButton, mHelpButton, mCloseWatermark;

    private ObscuraCanvasViewmodel mCanvasViewmodel;

    private String isFrom;
    private CanvasImageControlAdapter mHomeControlAdapter;
    private CanvasImageControlAdapter mImageControlAdapter;
    private TextView stickerAdd, textAdd, imageAdd;
    private int mCanvasScreenHeight, mCanvasScreenWidth;
    private long mProjectId;
    private TextView mDoneButton;
    private DrawerLayout mDrawer;
    private FrameLayout mGridRuler;
    private List<PanoCanvasModel> mCanvasItemList;
    private FrameLayout mCanvasIdentifier;
    private boolean snapToGuide, rulerLine;

    private Handler mStickerHandler;
    private HandlerThread mStickerThread;
    private int mSelectedPosition;
    private ProgressBar mProgressBar;
    private ColorPickerView colorPickerView;
    private boolean isBgPanelOn;
    private LinearLayout mBackgroundColorPicker;
    private RelativeLayout mBGPanelContainer;
    private ColorPickerAdapter mColorPickerAdapter;

    private Sticker mActiveSticker;
    private StickerBottomFragment addStickerBottomFragment;
    private int colorPickerEventAction;
    private String recentPickedColor;
    private TextView mMoveFrontButton2;
    private TextView mMoveBackButton2;
    private TextView mMoveForwardButton;
    private TextView mMoveBackwardButton;
    private TextView mFilterProgressTV;
    private float progressChangedValue = 100;

    LinearLayout mSeekBarPanel;
    LinearLayout mArrangePanel;
    SeekBar mFilterSeekBar;

    private FrameLayout mProgressParent;

    /**
     * This binds all views, wires the listeners, starts the sticker thread and finally loads the
     * project identified by mProjectId.
     */
    private void initView(View view) {

        mHomeControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.
                returnCanvasIconValueArray(), MuralMenuUtils.returnCanvasMenuValueArray(), "dark", this, getActivity());

        mImageControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.
                returnImageIconArray(), MuralMenuUtils.returnImageMenuValueArray(getActivity()), "dark", this, getActivity());

        mTickButton = view.findViewById(R.id.tickButton);
        mWatermarkView = view.findViewById(R.id.waterMark);
        mCloseWatermark = view.findViewById(R.id.closeWatermark);

        mHomePanelContainer = (LinearLayout) view.findViewById(R.id.canvasOptionsContainer);

        mBgImageView = view.findViewById(R.id.textureImageBg);

        mDrawer = view.findViewById(R.id.canvas_dark);

        mGridRuler = view.findViewById(R.id.gridContainer);
        mProgressBar = view.findViewById(R.id.progressBar);

        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive. Work posted to mStickerHandler runs on this thread, not the main thread.
        mStickerThread = new HandlerThread("StickerHandler");
        mStickerThread.start();
        mStickerHandler = new Handler(mStickerThread.getLooper());

        //set canvas page width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The canvas size is fixed at 1080 x 1080 and does not depend on the display metrics.
        mCanvasScreenWidth = 1080;
        mCanvasScreenHeight = 1080;

        // Both sides take the screen width, which gives a square tile. On a 1080 px wide screen
        // the tile is 1080 x 1080, whatever the screen height.
        mCurrentHeight = displayMetrics.widthPixels;
        mCurrentWidth = displayMetrics.widthPixels;

        mScreenHeight = displayMetrics.heightPixels;

        mImageCard = view.findViewById(R.id.imageCard);

        mBgPanelLayout = view.findViewById(R.id.backgroundContainer);

        mStickerView = view.findViewById(R.id.stickerContainer);
        mStickerView.setOnStickerOperationListener(this);
        // Both flags are read here and keep their Java default of false unless they are set before
        // initView.
        mStickerView.setAutoSnapOn(snapToGuide);
        mStickerView.setRulerLineOn(rulerLine);

        objectMenuContainer = view.findViewById(R.id.object_menu_container);
        homeMenuContainer = view.findViewById(R.id.home_menu_container);

        mImagePanelContainer = view.findViewById(R.id.imageOptionsContainer);

        textcoordinatorLayout = view.findViewById(R.id.textcolayout);

        imageAdd = view.findViewById(R.id.addImage);
        textAdd = view.findViewById(R.id.addText);
        stickerAdd = view.findViewById(R.id.addSticker);

        mCanvasIdentifier = view.findViewById(R.id.canvasIdentifier);

        colorPickerView = view.findViewById(R.id.colorPickerView);
        mBackgroundColorPicker = view.findViewById(R.id.backgroundColorPicker);
        mBGPanelContainer = view.findViewById(R.id.bg_menu_container);

        BubbleFlag bubbleFlag = new BubbleFlag(getActivity());
        bubbleFlag.setFlagMode(FlagMode.ALWAYS);

        // This seeds the previous action. Because it starts as ACTION_UP, a first event that is
        // itself ACTION_UP counts as a repeat: it only records the color and does not close the
        // picker.
        colorPickerEventAction = MotionEvent.ACTION_UP;

        colorPickerView.setFlagView(bubbleFlag);
        colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser, motionEvent) -> {

            Log.d("IHEF", "initview envelope.getColor() =  " + envelope.getColor());
            Log.d("IHEF", "initview envelope.getHexCode() =  " + envelope.getHexCode());

            // Color changes that arrive without a touch event never reach the branches below.
            if (motionEvent != null) {

                // A color is recorded only when the current action repeats the previous one, which
                // in practice means consecutive moves. The first event of each new action is
                // skipped.
                if (colorPickerEventAction == motionEvent.getAction()) {

                    // An int color of 0 is fully transparent black, so it is not kept as a picked
                    // color.
                    if (envelope.getColor() != 0) {

                        recentPickedColor = "#" + envelope.getHexCode();

                        if (mColorPickerAdapter != null) {
                            mColorPickerAdapter.setRecentPickedColor(recentPickedColor);
                            mColorPickerAdapter.notifyDataSetChanged();
                        }
                    }

                    Log.d("IHSF", "initview envelope colorPickerView.getVisibility() =  " + colorPickerView.getVisibility());

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && (mBGPanelContainer.getVisibility() != View.VISIBLE)) {
                    // The picker is closed only by an ACTION_UP that follows a different action,
                    // and only while the background panel is hidden. Showing the panel right after
                    // means a later ACTION_UP cannot close it a second time.
                    onColorPickerEnd();

                    mBGPanelContainer.setVisibility(View.VISIBLE);
                }

                // This is stored after both branches so that the next event is compared with this
                // one.
                colorPickerEventAction = motionEvent.getAction();
            }
        });
        colorPickerView.setLifecycleOwner(this);

        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                browseImageFromGallery();
            }
        });

        textAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addText(null);
            }
        });

        stickerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sticker sheet is built on each tap, and its selection is forwarded to
                // messageFromFragment.
                addStickerBottomFragment = StickerBottomFragment.newInstance((action, title, value, position) -> messageFromFragment(action, title, value, position));
                addStickerBottomFragment.show(getFragmentManager(), "add_dialog_fragment");
            }
        });

        mCanvasGestureScrollView = view.findViewById(R.id.slice_scroll);
        // Zoom is limited to the range 0.1x to 2x. Pan stays enabled and double-tap zoom is off.
        mCanvasGestureScrollView.getController().getSettings().setMaxZoom(2f).setMinZoom(0.1f).
                setPanEnabled(true).setZoomEnabled(true)
                .setAnimationsDuration(700)
                .setGravity(Gravity.CENTER)
                .setDoubleTapEnabled(false);

        mCanvasGestureScrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isBgPanelOn = false;

                // The selection is cleared before the redraw, so the sticker is drawn without
                // handles. The menus then go back to the home state.
                mStickerView.resetIcons();
                mStickerView.resetHandlingSticker();
                mStickerView.invalidate();

                objectMenuContainer.setVisibility(View.INVISIBLE);
                homeMenuContainer.setVisibility(View.VISIBLE);
                mImagePanelContainer.setVisibility(View.INVISIBLE);
                textcoordinatorLayout.setVisibility(View.INVISIBLE);
                // mSeekBarPanel and mArrangePanel are assigned further down in initView. This
                // listener reads them only when the canvas is clicked, after initView has
                // returned.
                mSeekBarPanel.setVisibility(View.INVISIBLE);
                mArrangePanel.setVisibility(View.INVISIBLE);
            }
        });

        //Save the image once clicked
        mCropButton = view.findViewById(R.id.cropButton);
        mCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });

        mDiamondButton = view.findViewById(R.id.shop_icon);
        // mCanvasViewmodel is not assigned in this method, so it must already be set before
        // initView runs. Otherwise this first isPaidUser() call throws.
        Log.d("IHEF", "diamond paid mCanvasVewmodel.isPaidUser() = " + mCanvasViewmodel.isPaidUser());
        if (mCanvasViewmodel.isPaidUser()) {
            mDiamondButton.setVisibility(View.INVISIBLE);

        } else {
            mDiamondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // All three payment launches use request code 1, so their results cannot be
                    // told apart by the code.
                    startActivityForResult(PaymentActivity.newInent(getActivity(), bundle), 1);

                    getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                }
            });

        }

        mBackButton = view.findViewById(R.id.backButton);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPressed();
            }
        });

        if (mCanvasViewmodel.isPaidUser()) {
            mWatermarkView.setVisibility(View.INVISIBLE);
            mCloseWatermark.setVisibility(View.INVISIBLE);
        }

        mWatermarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                bundle.putString("payment_init", "remove watermark");
                bundle.putString("navigation_source", "CanvasWatermark");
                startActivityForResult(PaymentActivity.newInent(getActivity(), bundle), 1);

                getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);

            }
        });

        //-----------------------if unpaid will have a X watermark show remove watermark-----------------------
        mCloseWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                bundle.putString("payment_init", "remove watermark");
                bundle.putString("navigation_source", "closeWatermark");

                startActivityForResult(PaymentActivity.newInent(getActivity(), bundle), 1);

                getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
            }
        });


        addPlus = view.findViewById(R.id.plus);
        addPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                objectMenuContainer.setVisibility(View.VISIBLE);
                homeMenuContainer.setVisibility(View.INVISIBLE);
                textcoordinatorLayout.setVisibility(View.INVISIBLE);
                // The same rule holds here: both panels are assigned later in initView and are
                // read only on click.
                mSeekBarPanel.setVisibility(View.INVISIBLE);
                mArrangePanel.setVisibility(View.INVISIBLE);

            }
        });


        bg = view.findViewById(R.id.bg);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBgPanel();
            }
        });

        //Option Menu
        mOptionMenu = view.findViewById(R.id.more);
        mOptionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog();
            }
        });

        mProgressParent = view.findViewById(R.id.progressParent);

        // The literal goes first, so a null isFrom keeps the progress overlay visible.
        if ("RESULT".equals(isFrom)) {
            mProgressParent.setVisibility(View.GONE);
        }

        mPreview = view.findViewById(R.id.previewButton);

        mHelpButton = view.findViewById(R.id.help_button);
        mHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTutorialFragment();
            }
        });

        showHomeOptionMenu();

        // The sticker view gets the square tile from above and a single slice.
        mStickerView.setmTileWidth(mCurrentWidth);
        mStickerView.setmTileHeight(mCurrentHeight);
        mStickerView.setSliceCount(1);

        //if user has been rewarded hide the diamond button
        if (SharedPreferncesUtils.returnsTheValueBoolean(getActivity(), "isRewarded")) {
            // A rewarded user also loses the diamond button, the same as a paid user.
            mDiamondButton.setVisibility(View.INVISIBLE);

            mWatermarkView.setVisibility(View.INVISIBLE);
        } else {
            // The watermark is hidden here and raised above its siblings, and the unpaid check
            // below may show it again.
            mWatermarkView.setVisibility(View.INVISIBLE);

            mWatermarkView.bringToFront();
        }

        mFilterProgressTV = view.findViewById(R.id.filterProgressTV);
        mSeekBarPanel = view.findViewById(R.id.seekBarPanel);
        mFilterSeekBar = view.findViewById(R.id.filterSeekBar);

        mFilterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The label appears on the first change and shows the raw progress value.
                mFilterProgressTV.setVisibility(View.VISIBLE);
                mFilterProgressTV.setText("" + progress);

                progressChangedValue = progress;

                if (mActiveSticker instanceof BitmapSticker) {

                    // The model list and the sticker list are read at the same mSelectedPosition,
                    // so both lists must hold the same item at each index. mSelectedPosition must
                    // also be in range for both.
                    PanoCanvasModel model = mCanvasItemList.get(mSelectedPosition);
                    model.mIntensity = progressChangedValue;

                    // feed the model value to the sticker
                    BitmapSticker stickerModel = (BitmapSticker) mStickerList.get(mSelectedPosition);
                    // Progress is an int, so the float stored in the model converts back without
                    // loss.
                    stickerModel.setIntensity((int) model.mIntensity);

                    mStickerView.invalidate();

                }
                progressChangedValue = progress;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The state is saved once per drag when the thumb is released, not on every
                // progress tick.
                saveCurrentVIewStateToModel();
                saveStatusToLocalStorage();

            }
        });

        mArrangePanel = view.findViewById(R.id.arrangePanel);
        mMoveFrontButton2 = view.findViewById(R.id.ic_front);

        mMoveFrontButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The background panel flag is cleared before any layer move.
                isBgPanelOn = false;
                moveStickerToFront();
            }
        });

        mMoveForwardButton = view.findViewById(R.id.ic_forward);

        mMoveForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;

                moveStickerToForward();

            }
        });

        mMoveBackwardButton = view.findViewById(R.id.ic_backward);

        mMoveBackwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;

                moveStickerToBackward();

            }
        });

        mMoveBackButton2 = view.findViewById(R.id.ic_back);
        mMoveBackButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;
                moveStickerToBack();

            }
        });

        mDoneButton = view.findViewById(R.id.doneButtonArrange);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done leaves the arrange panel and returns to the image options panel.
                mArrangePanel.setVisibility(View.INVISIBLE);
                mImagePanelContainer.setVisibility(View.VISIBLE);
            }
        });

        //-----------------------if unpaid will have a X watermark show remove watermark-----------------------
        if (!mCanvasViewmodel.isPaidUser()) {
            mWatermarkView.setVisibility(View.VISIBLE);
            mCloseWatermark.setVisibility(View.VISIBLE);

            mWatermarkView.bringToFront();
            mCloseWatermark.bringToFront();
        }

        // Grid, gesture and animation listeners are set up before the project is fetched.
        showGridOn();
        setGestureListener();
        setGestureScrollScaleListener();
        setAnimationListener();

        // The navigator is registered before the fetch, so callbacks from loading the project
        // reach this fragment.
        mCanvasViewmodel.setBackgroundNavigator(this);
        mCanvasViewmodel.fetchProjectFromDb(mProjectId);

        setGestureStateListener();

    }
}
