package com.lorvetix.squarecrop.ui.canvas;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alexvasilkov.gestures.views.GestureViewInterfaceInterfaceFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.api.GradientData;
import com.lorvetix.squarecrop.data.model.api.GradientResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.TextureData;
import com.lorvetix.squarecrop.data.model.api.TextureResponse;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureCategoryAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.ui.canvas.sticker.StickerBottomFragment;
import com.lorvetix.squarecrop.ui.canvas.sticker.StickerCategoryFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.TextNavigator;
import com.lorvetix.squarecrop.utils.NetworkUtils;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.TextViewData;
import com.quarinia.obscura.utils.GeometricUtils;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.skydoves.colorpickerview.ColorPickerView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import dagger.android.support.AndroidSupportInjection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Canvas editing fragment that serves as the listener for its own adapters, dialogs, sticker view
 * and view model navigators. Build it only through one of the newInstance factories, since
 * onCreate reads every setting from the arguments Bundle.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment implements
        CanvasImageControlAdapter.OnOptionSelectedListener,
        BackgroundAdapter.IBackgroundListener,
        ShopDialogueFragment.onShopDialogueResultListener,
        OrderControlFragment.IOrderControlListener,
        OrderControlAdapter.IOrderEventListener,
        StickerView.OnStickerOperationListener,
        EditTextFragment.onTextData,
        NewTextFragment.OnTextChangedCallBack,
        BackgroundColorAdapter.IBackgroundColorAdapterListener,
        ColorPickerAdapter.IColorPickerAdapterListener,
        HomeExtendNavigator,
        BackgroundNavigator,
        DefaultColorAdapter.IDefaultColorAdapterListener,
        DefaultGradientAdapter.IDefaultGradientAdapterListener,
        TextureAdapter.ITextureAdapterListener,
        StickerPositionNavigator {
    public static final float DEFAULT_SLIDE = 3.0f;
    public static final float MAX_ZOOM_DIFF = 0.005f;
    private int mRowCount, mColumnCount, mCurrentHeight, mCurrentWidth,
    mScreenHeight, mSelectedBgPosition, mSelectedColor,
    mDefaultColor, mImageCount, mSelectedPosition, mCanvasScreenWidth, mCanvasScreenHeight;
    private BackgroundModel mBackgroundModel;
    private boolean isFromGrid, isScrollOrScale, isColorPickerVisible, isTransparent,
            isBgPanelOn, isMoveHappens, isRoatateHappens, isScaleHappens, snapToGuide, rulerLine,
            userUpgradeResult, isStickerDrag, isStickerScale;
    private GestureViewInterfaceInterfaceFrameLayout mCanvasGestureScrollView;
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetDialog mObjectTypeBottomSheet;
    private List<BackgroundModel> mBackgroundModelList;
    private CanvasImageControlAdapter mControlAdapter;
    private List<View> mCanvasViewList, mDividerList;
    private Context mContext;
    private FrameLayout mCanvasIdentifier;
    private HandlerThread mImageThread, mUiInitThread;
    private Handler mImageHandler, mUiInitHandler;
    private ImageView mCloseWatermark, mBackButton, mOptionMenu, mCloseButton, mTickButton, mNavigationMenu;
    private ImageView mCropButton;
    private float mScale = 1.0f;
    private Bitmap mThumbNailbitmap;
    private List<ImageView> mBgViewList, mTrasparentViewList;
    private List<PanoCanvasModel> mCanvasItemList;
    private RelativeLayout objectMenuContainer, homeMenuContainer;
    private TextView mMoveFrontButton2, mMoveBackButton2;
    private CanvasImageControlAdapter mImageControlAdapter;
    private CanvasImageControlAdapter mHomeControlAdapter;
    private RecyclerView mImagePanelRecycler;
    SeekBar mFilterSeekBar;
    private SeekBar mColorSeekBar;
    private ImageView mHelpButton, mDiamondButton, mPreview, mBgImageView, mWatermarkView;
    private TabLayout mtabLayout;
    private BottomSheetDialog bottomSheetDialog;
    private RelativeLayout mBGPanelContainer;
    private LinearLayout mBgPanelLayout, mBackgroundColorPicker, mColorPanel, mGradiantPanel, mTexturePanel, bottom_sheet;
    private ViewPager mviewPager;
    private BackgroundColorAdapter mbackgroundColorAdapter;
    private DefaultColorAdapter mdefaultColorAdapter,mRecentColorAdapter;
    private DrawerLayout mDrawer;
    private NavigationView mNavigationView;
    private LinearLayout mImagePanelContainer, mHomePanelContainer;
    private TextView mMoveBackwardButton, mMoveForwardButton;
    private TextView mTexture, mGradiant, mBgColor;
    private TextView mDoneButton;
    private ProgressBar mProgressBar;
    private DefaultGradientAdapter mDefaultGradientAdapter, mRecentGradientAdapter;
    private GradientResponse mGradientResponse;
    private Handler mStickerHandler;
    private HandlerThread mStickerThread;
    private List<Sticker> mStickerList;
    private TextureCategoryAdapter mTextureCategoryAdapter;

    private TextureResponse mTextureresponse;
    private TextureAdapter mTextureAdapter,mRecentTextureAdapter;
    private View mSelectedView,mViewItem;
    private static final int ERROR_POS = 1001;
    private List<TextureData> mRecentBGTextureList = new ArrayList<>();
    private List<GradientData> mRecentBGGradientList = new ArrayList<>();
    private ArrayList<Integer> mColorList = new ArrayList<>();
    private boolean FLAG_SELECTOR = false;
    private ImageView  bg;
    private ImageView addPlus;
    private TextView imageAdd, stickerAdd, textAdd;
    private EditTextFragment editTextFragment;
    private NewTextFragment newTextFragment;
    private StickerBottomFragment addStickerBottomFragment;
    private StickerCategoryFragment stickerCategoryFragment;
    private StickerView mStickerView;
    private Sticker mActiveSticker;
    private String isFrom;
    Uri uri = null;

    private TextViewData mUpdateTextViewData;

    public BottomSheetBehavior bottomSheetBehavior;
    public CoordinatorLayout coordinatorLayout;
    public CoordinatorLayout textcoordinatorLayout;
    private ProgressDialog mProgresDialog;


    private ColorPickerView colorPickerView;
    private ColorResponse mColorResponse;
    private int colorPickerEventAction;
    private String recentPickedColor;
    private List<String> mRecentColorPickerList = new ArrayList<>();
    private List<String> mRecentBGColorList = new ArrayList<>();
    private String mWatermarkDlgType;
    private LinearLayout optionsPanel,mScrollGuide;
    LinearLayout mSeekBarPanel,mArrangePanel;
    private CardView mImageCard;
    private View viewBgPanel;
    private CardView mColorItem;
    private FrameLayout mProgressParent;
    private FrameLayout mGridRuler;
    private int opacityProgressChangedValue = 100;
    private float progressChangedValue = 100.0f;
    private boolean isProgressAnimStarted = false;

    private ColorPickerAdapter mColorPickerAdapter;

    private TextView mOpacityProgressTV,  mFilterProgressTV;

    private static final String TAG = "ImageHomeExtendFragment";
    @Inject
    ViewModelProviderFactory factory;

    private ObscuraCanvasViewmodel mCanvasViewmodel;
    private GeometricUtils mGeometricUtils;
    private ProjectCreateRequest mProjectCreateRequest;
    private long mProjectId;

    private String mTheme;
    private RelativeLayout mOpacityPanel;

    /**
     * Factory that identifies the project by projectId. It stores no image list, background or
     * grid size, so onCreate reads those as null and 0.
     */
    public static ImageHomeExtendFragment newInstance(ImageBaseFragment.OnImageContentChangeListener listener, String theme, boolean isFromGrid, long projectId, boolean rulerLine, boolean snapToGuide, String isFrom) {
        ImageHomeExtendFragment fragment = new ImageHomeExtendFragment();
        // The listener cannot travel in a Bundle, so it is assigned straight to this instance. It
        // is not part of the arguments.
        fragment.mImageContentChangeListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromGrid", isFromGrid);
        bundle.putString("theme", theme);
        bundle.putLong("projectId", projectId);
        bundle.putBoolean("snapToGuide", snapToGuide);
        bundle.putBoolean("rulerLine", rulerLine);
        bundle.putString("isFrom", isFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory that passes the canvas items, background and grid size directly. It stores no
     * projectId or isFrom, so onCreate reads projectId as 0.
     */
    public static ImageHomeExtendFragment newInstance(ImageBaseFragment.OnImageContentChangeListener listener, String theme, boolean isFromGrid, int rowCount, int columnCount, List<PanoCanvasModel> mCanvasItemList, BackgroundModel backgroundModel, boolean rulerLine, boolean snapToGuide) {
        ImageHomeExtendFragment fragment = new ImageHomeExtendFragment();
        fragment.mImageContentChangeListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromGrid", isFromGrid);
        // The cast requires the caller to pass an ArrayList. Any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("imageModel", (ArrayList<? extends android.os.Parcelable>) mCanvasItemList);
        bundle.putParcelable("background", backgroundModel);
        bundle.putString("theme", theme);
        bundle.putInt("rowCount", rowCount);
        bundle.putInt("columnCount", columnCount);
        bundle.putBoolean("snapToGuide", snapToGuide);
        bundle.putBoolean("rulerLine", rulerLine);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the fragment arguments, starts the worker threads and requests the background and font data.
     *
     * @param savedInstanceState the object containing the current data of the app
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to run before the next line, because ViewModelProviders uses the injected
        // factory to build the view model.
        AndroidSupportInjection.inject(this);
        mCanvasViewmodel = ViewModelProviders.of(this, factory).get(ObscuraCanvasViewmodel.class);


        // getArguments() is only non-null when the fragment came from a newInstance factory. Keys
        // that factory did not write fall back to the Bundle defaults: false, 0 or null.
        mProjectId = getArguments().getLong("projectId");

        isFromGrid = getArguments().getBoolean("isFromGrid");
        mCanvasItemList = getArguments().getParcelableArrayList("imageModel");
        mBackgroundModel = getArguments().getParcelable("background");
        mRowCount = getArguments().getInt("rowCount");
        mColumnCount = getArguments().getInt("columnCount");
        mTheme = getArguments().getString("theme");
        snapToGuide = getArguments().getBoolean("snapToGuide");
        rulerLine = getArguments().getBoolean("rulerLine");

        mGeometricUtils = new GeometricUtils();
        mCanvasViewList = new ArrayList<>();
        mBgViewList = new ArrayList<>();
        mTrasparentViewList = new ArrayList<>();
        mStickerList = new ArrayList<>();


        // Handler to handle UI and background operations
        mImageThread = new HandlerThread("ImagesHandle");
        // The thread must be started before getLooper(). On a thread that was never started,
        // getLooper() returns null and the Handler constructor fails.
        mImageThread.start();
        mImageHandler = new Handler(mImageThread.getLooper());

        // Handler to handle UI and background operations
        mUiInitThread = new HandlerThread("UiHandler");
        // This is a second worker thread with its own looper, so work posted here runs separately
        // from the image handler's queue.
        mUiInitThread.start();
        mUiInitHandler = new Handler(mUiInitThread.getLooper());

        loadRewardedVideoAd();

        // The color, gradient, texture and recent-background requests are made only when a network
        // connection is reported. Offline, none of them is issued.
        if (NetworkUtils.isNetworkConnected(getActivity())) {

            /*  Hit color api */
            mCanvasViewmodel.fetchColorData();
            /* Hit gradient api*/
            mCanvasViewmodel.fetchBackgroundGradient();
            /* Hit texture pack api */
            mCanvasViewmodel.fetchTexturePack();

            mCanvasViewmodel.getRecentBackground(1L);

        }


        // Both navigators are registered before loaddbFonts() is called. That way a font result
        // delivered through the text navigator already has a receiver.
        mCanvasViewmodel.setHomeExtendNavigator(this);
        mCanvasViewmodel.setmTextNavigator(new TextNavigator() {
            @Override
            public void handleError(Throwable throwable) {

            }

            @Override
            public void getFontResponse(FontResponse fontsList) {

            }

            @Override
            public void loadFonts(List<FontResponseData> listFonts) {
                List<String> mFontList = new ArrayList<>();
                // Only the first font's URI is kept. The callback therefore expects listFonts to
                // hold at least one entry, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                uri = Uri.parse(listFonts.get(0).getUri());
                Log.d(TAG, "loadFonts: "+uri);
            }

        });
        mCanvasViewmodel.loaddbFonts();

        // The base class onCreate runs last, so the arguments, lists, handlers and navigators
        // above are already set when it executes.
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout that matches the theme held in mTheme and initialises its views.
     *
     * @param inflater object of the layout inflater
     * @param container the parent of the view
     * @param savedInstanceState the object containing the current data of the app
     * @return the inflated view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // The null check comes before equals(). A theme other than "dark", or no theme at all,
        // inflates no layout here.
        if (mTheme != null && mTheme.equals("dark")) {
            view = inflater.inflate(R.layout.fragment_image_home_extend_dark, container, false);
        }
        initView(view);
        return view;
    }
}
