/*
 * Runs a canvas editor that layers picked images, downloaded PNG stickers and text stickers over a
 * grid of background tiles, and keeps the result as a local draft. onCreate reads the arguments
 * and asks the view model for palette, gradient, texture, recent-background and font data, which
 * come back through the navigator callbacks. initView wires the views and requests the project,
 * and prepareCanvas builds the tiles and stickers from it. mCanvasItemList and mStickerList are
 * parallel lists in layer order, and mSelectedPosition with mActiveSticker names the selected
 * pair. Edits copy sticker geometry back into the models and persist them, and saving renders
 * mImageCard to a bitmap that a worker thread writes and hands to the content-change listener.
 */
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
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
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
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alexvasilkov.gestures.GestureActionController;
import com.alexvasilkov.gestures.GestureState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorvetix.squarecrop.data.AppEventLog;
import com.lorvetix.squarecrop.data.converter.UriSerializer;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;
import com.lorvetix.squarecrop.ui.onboarding.TutorialFragment;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.utils.common.UriDeserializer;
import com.quarinia.obscura.view.activity.startup.ObscuraGalleryActivity;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;
import com.quarinia.obscura.view.fragment.canvas.ExitDialogueFragment;
import com.quarinia.obscura.view.fragment.dialog.CropSaveDialogue;
import com.quarinia.obscura.view.fragment.dialog.SaveGridExitDialogue;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.TextSticker;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import timber.log.Timber;

/**
 * Serves as the callback target for the menu adapters, background adapters, text fragments,
 * sticker view and view model navigators, so its overridden methods are entered from those
 * components and not from its own code.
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
    /**
     * Divisor in getDefaultZoom: the default zoom shows this many page widths across the screen,
     * so a 1080-pixel screen with 1080-pixel pages gives 1080 / (1080 × 3) ≈ 0.333.
     */
    public static final float DEFAULT_SLIDE = 3.0f;
    /**
     * Tolerance for treating the gesture zoom as equal to the default zoom; a zoom of 0.3335
     * against 0.3333 differs by 0.0002 and counts as reached.
     */
    public static final float MAX_ZOOM_DIFF = 0.005f;
    /**
     * mCurrentWidth and mCurrentHeight both come from the screen width, so the tile area on screen
     * is square. mCanvasScreenWidth and mCanvasScreenHeight hold one page size in canvas pixels.
     * mSelectedPosition indexes both mCanvasItemList and mStickerList.
     */
    private int mRowCount, mColumnCount, mCurrentHeight, mCurrentWidth,
    mScreenHeight, mSelectedBgPosition, mSelectedColor,
    mDefaultColor, mImageCount, mSelectedPosition, mCanvasScreenWidth, mCanvasScreenHeight;
    private BackgroundModel mBackgroundModel;
    /**
     * isScrollOrScale marks a gesture that scrolled or pinched and is cleared on ACTION_UP.
     * isStickerDrag and isStickerScale record that a sticker, and not the canvas, was changed, and
     * that decides whether a gesture end saves the draft.
     */
    private boolean isFromGrid, isScrollOrScale, isColorPickerVisible, isTransparent,
            isBgPanelOn, isMoveHappens, isRoatateHappens, isScaleHappens, snapToGuide, rulerLine,
            userUpgradeResult, isStickerDrag, isStickerScale;
    /**
     * Zoomable, pannable frame holding the whole canvas card; its controller state (zoom, x
     * offset) is read to turn screen distances into canvas pixels.
     */
    private GestureViewInterfaceInterfaceFrameLayout mCanvasGestureScrollView;
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetDialog mObjectTypeBottomSheet;
    /**
     * One model per grid tile in row-major order, so the tile at row r and column c sits at index
     * mColumnCount * r + c.
     */
    private List<BackgroundModel> mBackgroundModelList;
    private CanvasImageControlAdapter mControlAdapter;
    private List<View> mCanvasViewList, mDividerList;
    private Context mContext;
    private FrameLayout mCanvasIdentifier;
    private HandlerThread mImageThread, mUiInitThread;
    private Handler mImageHandler, mUiInitHandler;
    private ImageView mCloseWatermark, mBackButton, mOptionMenu, mCloseButton, mTickButton, mNavigationMenu;
    private ImageView mCropButton;
    /**
     * Manual scale applied straight to mImageCard by the zoom menu entries, apart from the gesture
     * controller's own zoom.
     */
    private float mScale = 1.0f;
    private Bitmap mThumbNailbitmap;
    /**
     * mBgViewList holds one ImageView per tile at the same index as mBackgroundModelList.
     * mTrasparentViewList is cleared to a transparent background before the colour picker snapshot
     * when the background colour is fully transparent.
     */
    private List<ImageView> mBgViewList, mTrasparentViewList;
    /**
     * Models of every layer in the same order as mStickerList; drafts, the server save and the
     * content-change listener all receive this list.
     */
    private List<PanoCanvasModel> mCanvasItemList;
    private RelativeLayout objectMenuContainer, homeMenuContainer;
    private TextView mMoveToFrontButton, mMoveToBackButton;
    private CanvasImageControlAdapter mImageControlAdapter;
    private CanvasImageControlAdapter mHomeControlAdapter;
    private RecyclerView mImagePanelRecycler;
    SeekBar mFilterSeekBar;
    private SeekBar mColorSeekBar;
    private ImageView mHelpButton, mPreview, mBgImageView, mWatermarkView;
    private View mDiamondButton;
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
    /**
     * Sticker objects in layer order. Index i here pairs with index i of mCanvasItemList, so adds,
     * removes and the layer moves in updateStickerPosition and updateLayerPosition change both
     * lists together.
     */
    private List<Sticker> mStickerList;
    private TextureCategoryAdapter mTextureCategoryAdapter;

    private TextureResponse mTextureresponse;
    private TextureAdapter mTextureAdapter,mRecentTextureAdapter;
    private View mSelectedView,mViewItem;
    private static final int ERROR_POS = 1001;
    /**
     * Recent textures and gradients, newest first and trimmed to five when added from the panels;
     * updateRecentBackground replaces them wholesale.
     */
    private List<TextureData> mRecentBGTextureList = new ArrayList<>();
    private List<GradientData> mRecentBGGradientList = new ArrayList<>();
    /**
     * Palette colours parsed to ints by createColorList and handed to NewTextFragment as its
     * colour list.
     */
    private ArrayList<Integer> mColorList = new ArrayList<>();
    /**
     * Flipped on each showColorPicker call, so the picker selector alternates between the two
     * wheel drawables.
     */
    private boolean FLAG_SELECTOR = false;
    private ImageView  bg;
    private ImageView addPlus;
    private TextView imageAdd, stickerAdd, textAdd;
    private EditTextFragment editTextFragment;
    private NewTextFragment newTextFragment;
    private StickerBottomFragment addStickerBottomFragment;
    private StickerCategoryFragment stickerCategoryFragment;
    private StickerView mStickerView;
    /**
     * Currently selected sticker; whether it is a BitmapSticker or a TextSticker decides which
     * control panel addImageControlUi opens.
     */
    private Sticker mActiveSticker;
    /**
     * When it equals "RESULT", the loading overlay is hidden at once instead of fading when the
     * zoom settles.
     */
    private String isFrom;
    /**
     * URI of the first font read from the database; used as the typeface path when text data has
     * no font path of its own.
     */
    Uri uri = null;

    /**
     * Last TextViewData submitted from the add-text dialog.
     */
    private TextViewData mUpdateTextViewData;

    public BottomSheetBehavior bottomSheetBehavior;
    public CoordinatorLayout coordinatorLayout;
    public CoordinatorLayout textcoordinatorLayout;
    private ProgressDialog mProgresDialog;


    private ColorPickerView colorPickerView;
    private ColorResponse mColorResponse;
    /**
     * Motion action of the previous colour-picker event, starting at ACTION_UP; a repeat of the
     * same action marks a drag and is when a colour is recorded.
     */
    private int colorPickerEventAction;
    /**
     * Hex colour with a leading "#" picked during the current drag; null means no pick is waiting
     * to be added to the recent list.
     */
    private String recentPickedColor;
    /**
     * Recent custom picks, newest first; saved with the other recent lists and handed to the text
     * panel.
     */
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
    /**
     * Background opacity in percent, 0 to 100, turned into an alpha byte as percent × 255 / 100.
     */
    private int opacityProgressChangedValue = 100;
    private float progressChangedValue = 100.0f;
    /**
     * Set once the overlay fade starts, so repeated zoom-state callbacks do not start it again.
     */
    private boolean isProgressAnimStarted = false;

    private ColorPickerAdapter mColorPickerAdapter;

    private TextView mOpacityProgressTV,  mFilterProgressTV;

    private static final String TAG = "ImageHomeExtendFragment";
    /**
     * Filled by Dagger in onCreate before the view model is built with it.
     */
    @Inject
    public ViewModelProviderFactory factory;

    private ObscuraCanvasViewmodel mCanvasViewmodel;
    private GeometricUtils mGeometricUtils;
    private ProjectCreateRequest mProjectCreateRequest;
    /**
     * Zero when the fragment comes from the factory method that takes a canvas list, since that
     * one stores no "projectId" argument.
     */
    private long mProjectId;

    /**
     * Only the value "dark" selects a layout in onCreateView.
     */
    private String mTheme;
    private RelativeLayout mOpacityPanel;

    /**
     * Builds the fragment for a stored project. No canvas list or background goes into the
     * arguments, so mCanvasItemList stays null until prepareCanvas fills it. The listener is set
     * on the instance and is not part of the saved arguments.
     */
    public static ImageHomeExtendFragment newInstance(ImageBaseFragment.OnImageContentChangeListener listener, String theme, boolean isFromGrid, long projectId, boolean rulerLine, boolean snapToGuide, String isFrom) {
        ImageHomeExtendFragment fragment = new ImageHomeExtendFragment();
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
     * Builds the fragment from an in-memory canvas list and background, stored as parcelables; the
     * cast needs the list to be an ArrayList at run time. No project id or "isFrom" argument is
     * stored.
     */
    public static ImageHomeExtendFragment newInstance(ImageBaseFragment.OnImageContentChangeListener listener, String theme, boolean isFromGrid, int rowCount, int columnCount, List<PanoCanvasModel> mCanvasItemList, BackgroundModel backgroundModel, boolean rulerLine, boolean snapToGuide) {
        ImageHomeExtendFragment fragment = new ImageHomeExtendFragment();
        fragment.mImageContentChangeListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromGrid", isFromGrid);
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
        // Injection must run before the view model lookup, because factory is an injected field.
        AndroidSupportInjection.inject(this);
        mCanvasViewmodel = ViewModelProviders.of(this, factory).get(ObscuraCanvasViewmodel.class);


        // Reads the keys written by either newInstance; absent keys give 0, false or null.
        mProjectId = getArguments().getLong("projectId");

        isFromGrid = getArguments().getBoolean("isFromGrid");
        isFrom = getArguments().getString("isFrom");
        // Null for the project-id factory, which stores no "imageModel" list.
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
        // A HandlerThread must be started before getLooper, which returns null for a thread that
        // is not alive.
        mImageThread.start();
        // Work posted to this handler runs on the "ImagesHandle" thread; saveBitmap uses it to
        // write the rendered canvas.
        mImageHandler = new Handler(mImageThread.getLooper());

        // Handler to handle UI and background operations
        mUiInitThread = new HandlerThread("UiHandler");
        mUiInitThread.start();
        mUiInitHandler = new Handler(mUiInitThread.getLooper());

        loadRewardedVideoAd();

        // Without a connection, no palette, gradient, texture or recent-background request is
        // made, so those responses stay null.
        if (NetworkUtils.isNetworkConnected(getActivity())) {

            /*  Hit color api */
            mCanvasViewmodel.fetchColorData();
            /* Hit gradient api*/
            mCanvasViewmodel.fetchBackgroundGradient();
            /* Hit texture pack api */
            mCanvasViewmodel.fetchTexturePack();

            // Id 1 is the same key saveRecentBackgroundData writes under, so recent lists saved
            // earlier are read back here.
            mCanvasViewmodel.getRecentBackground(1L);

        }


        // The text navigator below acts only on the font list; its error and response callbacks do
        // nothing.
        mCanvasViewmodel.setHomeExtendNavigator(this);
        mCanvasViewmodel.setmTextNavigator(new TextNavigator() {
            @Override
            public void handleError(Throwable throwable) {

            }

            @Override
            public void getFontResponse(FontResponse fontsList) {

            }

            // Only the first font's URI is kept; it becomes the fallback typeface path for new
            // text and for text data without a font path.
            @Override
            public void loadFonts(List<FontResponseData> listFonts) {
                List<String> mFontList = new ArrayList<>();
                uri = Uri.parse(listFonts.get(0).getUri());
                Log.d(TAG, "loadFonts: "+uri);
            }

        });
        // Asks the view model to read fonts from the database; they are reported through loadFonts
        // above.
        mCanvasViewmodel.loaddbFonts();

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
        // The view stays null unless mTheme is "dark"; only the dark layout is inflated here.
        View view = null;
        if (mTheme != null && mTheme.equals("dark")) {
            view = inflater.inflate(R.layout.fragment_image_home_extend_dark, container, false);
        }
        initView(view);
        return view;
    }


    /**
     * Finds every view, sizes the canvas from the display, hooks up clicks, seek bars and gesture
     * listeners, and finally asks the view model for the project, so all views exist before any
     * project data arrives.
     */
    private void initView(View view) {

        // Two menu adapters report taps through optionSelected; item 1 of the home adapter is the
        // grid toggle that showGridOn and showGridOff relabel.
        mHomeControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.
                returnCanvasIconValueArray(), MuralMenuUtils.returnCanvasMenuValueArray(), "dark", this, getActivity());

        mImageControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.
                returnImageIconArray(), MuralMenuUtils.returnImageMenuValueArray(getActivity()), "dark", this, getActivity());

        mTickButton = view.findViewById(R.id.tickButton);
        mWatermarkView = view.findViewById(R.id.waterMark);
        mCloseWatermark = view.findViewById(R.id.closeWatermark);

        mHomePanelContainer = view.findViewById(R.id.canvasOptionsContainer);

        mBgImageView = view.findViewById(R.id.textureImageBg);

        mDrawer = view.findViewById(R.id.canvas_dark);

        mGridRuler = view.findViewById(R.id.gridContainer);
        mProgressBar = view.findViewById(R.id.progressBar);

        // Separate thread for sticker downloads, keeping network and file work off the main
        // thread.
        mStickerThread = new HandlerThread("StickerHandler");
        mStickerThread.start();
        mStickerHandler = new Handler(mStickerThread.getLooper());

        //set canvas page width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each page is 1080 × 1080 canvas pixels; prepareCanvas may change the height for carousel
        // projects.
        mCanvasScreenWidth = 1080;
        mCanvasScreenHeight = 1080;

        // Both take the screen width, giving a square tile area; on a 1080 × 2340 screen both are
        // 1080.
        mCurrentHeight = displayMetrics.widthPixels;
        mCurrentWidth = displayMetrics.widthPixels;

        // Used as the minimum height of the gesture frame in initLayoutWithLayoutValue.
        mScreenHeight = displayMetrics.heightPixels;

        mImageCard = view.findViewById(R.id.imageCard);

        mBgPanelLayout = view.findViewById(R.id.backgroundContainer);

        mStickerView = view.findViewById(R.id.stickerContainer);
        // This fragment receives sticker clicks, deletions and transform-finished events, many of
        // which save the draft.
        mStickerView.setOnStickerOperationListener(this);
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
        // FlagMode.ALWAYS keeps the bubble showing the colour under the selector during the whole
        // drag.
        bubbleFlag.setFlagMode(FlagMode.ALWAYS);

        colorPickerEventAction = MotionEvent.ACTION_UP;

        colorPickerView.setFlagView(bubbleFlag);
        // Records a colour only while the same action repeats, which is a drag; a change to
        // ACTION_UP while the background panel is hidden ends picking. For DOWN, MOVE, MOVE, UP:
        // DOWN and the first MOVE only update the stored action, the second MOVE records the
        // colour, and UP closes the picker and shows the panel again.
        colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser, motionEvent) -> {

            Log.d("IHEF", "initview envelope.getColor() =  " + envelope.getColor());
            Log.d("IHEF", "initview envelope.getHexCode() =  " + envelope.getHexCode());

            if (motionEvent != null) {

                if (colorPickerEventAction == motionEvent.getAction()) {

                    // A colour value of 0, fully transparent black, is not recorded as a pick.
                    if (envelope.getColor() != 0) {

                        recentPickedColor = "#" + envelope.getHexCode();

                        // Null until the background panel has built its colour grid.
                        if (mColorPickerAdapter != null) {
                            mColorPickerAdapter.setRecentPickedColor(recentPickedColor);
                            mColorPickerAdapter.notifyDataSetChanged();
                        }
                    }

                    Log.d("IHSF", "initview envelope colorPickerView.getVisibility() =  " + colorPickerView.getVisibility());

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && (mBGPanelContainer.getVisibility() != View.VISIBLE)) {
                    onColorPickerEnd();

                    mBGPanelContainer.setVisibility(View.VISIBLE);
                }

                // Stored after the checks, so the next event is compared with this one.
                colorPickerEventAction = motionEvent.getAction();
            }
        });
        // Binds the picker to this fragment's lifecycle.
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
                // Sticker taps in the bottom sheet go to messageFromFragment, which sends premium
                // stickers to payment and downloads the rest.
                addStickerBottomFragment = StickerBottomFragment.newInstance((action, title, value, position) -> messageFromFragment(action, title, value, position));
                addStickerBottomFragment.show(getFragmentManager(), "add_dialog_fragment");
            }
        });

        mCanvasGestureScrollView = view.findViewById(R.id.slice_scroll);
        // Zoom is limited to 0.1–2 with panning on; double-tap zoom is off and changes are
        // animated over 700 ms.
        mCanvasGestureScrollView.getController().getSettings().setMaxZoom(2f).setMinZoom(0.1f).
                setPanEnabled(true).setZoomEnabled(true)
                .setAnimationsDuration(700)
                .setGravity(Gravity.CENTER)
                .setDoubleTapEnabled(false);

        // A tap on empty canvas clears the sticker selection and its handles, closes the object,
        // image, text, seek-bar and arrange panels, and shows the home menu.
        mCanvasGestureScrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isBgPanelOn = false;

                mStickerView.resetIcons();
                mStickerView.resetHandlingSticker();
                mStickerView.invalidate();

                objectMenuContainer.setVisibility(View.INVISIBLE);
                homeMenuContainer.setVisibility(View.VISIBLE);
                mImagePanelContainer.setVisibility(View.INVISIBLE);
                textcoordinatorLayout.setVisibility(View.INVISIBLE);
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
        Log.d("IHEF", "diamond paid mCanvasVewmodel.isPaidUser() = " + mCanvasViewmodel.isPaidUser());
        // Paid users do not see the shop button; for others it opens the payment screen with
        // request code 1, whose result onActivityResult handles.
        if (mCanvasViewmodel.isPaidUser()) {
            mDiamondButton.setVisibility(View.INVISIBLE);

        } else {
            mDiamondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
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

        // Watermark taps open the payment screen with request code 1, naming the watermark as the
        // source.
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


        // The plus button swaps the home menu for the object menu with the add image, text and
        // sticker entries.
        addPlus = view.findViewById(R.id.plus);
        addPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                objectMenuContainer.setVisibility(View.VISIBLE);
                homeMenuContainer.setVisibility(View.INVISIBLE);
                textcoordinatorLayout.setVisibility(View.INVISIBLE);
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

        // Results opened with "RESULT" skip the loading overlay entirely.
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

        // mCanvasItemList may still be null here, which is why showHomeOptionMenu checks it before
        // opening the image panel.
        showHomeOptionMenu();

        // The sticker view gets one square slice of screen width.
        mStickerView.setmTileWidth(mCurrentWidth);
        mStickerView.setmTileHeight(mCurrentHeight);
        mStickerView.setSliceCount(1);

        //if user has been rewarded hide the diamond button
        if (SharedPreferncesUtils.returnsTheValueBoolean(getActivity(), "isRewarded")) {
            // With the rewarded flag set, the shop button is hidden along with the watermark.
            mDiamondButton.setVisibility(View.INVISIBLE);

            mWatermarkView.setVisibility(View.INVISIBLE);
        } else {
            // The watermark is hidden in both branches here; for unpaid users it is shown again
            // further down.
            mWatermarkView.setVisibility(View.INVISIBLE);

            mWatermarkView.bringToFront();
        }

        mFilterProgressTV = view.findViewById(R.id.filterProgressTV);
        mSeekBarPanel = view.findViewById(R.id.seekBarPanel);
        mFilterSeekBar = view.findViewById(R.id.filterSeekBar);

        // Applies the seek value to the selected image's intensity while dragging and saves only
        // when the drag ends.
        mFilterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                mFilterProgressTV.setVisibility(View.VISIBLE);
                mFilterProgressTV.setText("" + progress);

                progressChangedValue = progress;

                // Only bitmap stickers take an intensity; for other stickers the value is just
                // kept in progressChangedValue.
                if (mActiveSticker instanceof BitmapSticker) {

                    // mSelectedPosition picks both the model and, below, the sticker, relying on
                    // the two lists staying index-aligned.
                    PanoCanvasModel model = mCanvasItemList.get(mSelectedPosition);
                    model.mIntensity = progressChangedValue;

                    // feed the model value to the sticker
                    BitmapSticker stickerModel = (BitmapSticker) mStickerList.get(mSelectedPosition);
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

                // Saving once on release avoids a draft write for every progress step.
                saveCurrentVIewStateToModel();
                saveStatusToLocalStorage();

            }
        });

        mArrangePanel = view.findViewById(R.id.arrangePanel);
        mMoveToFrontButton = view.findViewById(R.id.ic_front);

        // The four arrange buttons map to updateStickerPosition codes 0 (to front), 1 (forward), 2
        // (backward) and 3 (to back).
        mMoveToFrontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        mMoveToBackButton = view.findViewById(R.id.ic_back);
        mMoveToBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;
                moveStickerToBack();

            }
        });

        mDoneButton = view.findViewById(R.id.doneButtonArrange);
        // Done returns from the arrange panel to the image options.
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The grid starts on; showGridOn relabels home menu item 1 as "Grid Off".
        showGridOn();
        // The gesture, scroll-scale and animation listeners all attach to the same controller.
        setGestureListener();
        setGestureScrollScaleListener();
        setAnimationListener();

        mCanvasViewmodel.setBackgroundNavigator(this);
        // The canvas itself is built in prepareCanvas, the navigator method that receives a loaded
        // ProjectCreateRequest.
        mCanvasViewmodel.fetchProjectFromDb(mProjectId);

        setGestureStateListener();

    }


    /**
     * Builds the canvas from a loaded project. A carousel project puts its slides side by side in
     * one row, one column per background model, with the page height from the aspect ratio: five
     * slides with a height ratio of 1.25 give 1 × 5 tiles of 1080 × 1350. Snap points are computed
     * once the grid size is final, tiles are drawn before stickers because template stickers read
     * the first background's layout width, and setDefaultSize is deferred to a later message.
     */
    @Override
    public void prepareCanvas(ProjectCreateRequest response) {
        mProjectCreateRequest = response;
        mRowCount = response.getRow();
        mColumnCount = mProjectCreateRequest.getColumn();
        if ("carousel_normal_project".equals(response.getProjectType()) && response.getBackgroundModelList() != null) {
            // Carousel, story and post slides lie side by side, one column a slide, at the project's ratio.
            mRowCount = 1;
            mColumnCount = response.getBackgroundModelList().size();
            mCanvasScreenHeight = (int) (mCanvasScreenWidth * com.lorvetix.squarecrop.utils.AspectRatioUtils.returnHeightRatio(response.getAspectRatio()));
        }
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

        // The first tile's colour is only provisional; drawCanvasModelData replaces mSelectedColor
        // with the first item's colour or opaque white.
        if (mBackgroundModelList.size() > 0) {
            mSelectedColor = mBackgroundModelList.get(0).getmBackgroundColor();
        } else {
            mSelectedColor = mProjectCreateRequest.getDefaultColor();
        }

        drawBackgroundModelData();
        // true is passed as isSettingsOpen, so stickers are added with the flag set to false.
        drawCanvasModelData(true);
        initLayoutWithLayoutValue();
        initRulerLineWithLayoutValue();
        // Defers setDefaultSize by 1 ms so it runs in a later message than the layout changes made
        // above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setDefaultSize();
            }
        }, 1);

    }

    /**
     * Fits the whole grid on screen using the smaller of the width and height ratios. With a
     * 1080-pixel screen and one row of three 1080 × 1080 pages: 1080 / 3240 = 0.333 and 1080 /
     * 1080 = 1, so the zoom is 0.333, the same as getDefaultZoom, which lets the overlay fade.
     */
    public void setDefaultSize() {
        float maxScaleWidth = (mCurrentWidth * 1f / (mCanvasScreenWidth * mColumnCount));
        float maxScaleHeight = (mCurrentHeight * 1f / (mCanvasScreenHeight * mRowCount));
        mCanvasGestureScrollView.getController().updateZoom(Math.min(maxScaleWidth, maxScaleHeight), true);
    }

    /**
     * Watches zoom changes and fades the loading overlay once the zoom comes within MAX_ZOOM_DIFF
     * of the default zoom; the source-change callback does nothing.
     */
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
                if (Math.abs(gestureState.getZoom() - getDefaultZoom()) < MAX_ZOOM_DIFF) {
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
     * Zoom at which DEFAULT_SLIDE pages fit across the screen width.
     */
    private float getDefaultZoom() {
        return (mCurrentWidth * 1f / (mCanvasScreenWidth * DEFAULT_SLIDE));
    }

    /**
     * Fades the overlay over 500 ms and sets it GONE at the end, so it stops covering the canvas.
     */
    private void fadeOutProgressParent() {
        if (isProgressAnimStarted) {
            return;
        }
        isProgressAnimStarted = true;
        mProgressParent.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mProgressParent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Premium stickers for unpaid users open payment with request code 1; any other sticker shows
     * the progress bar and starts the download.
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
     * One dialog is reused until hideProgressDialog drops it.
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
     * Dropping the reference makes the next showProgressDialog build a fresh dialog.
     */
    private void hideProgressDialog() {
        if (mProgresDialog != null) {
            mProgresDialog.dismiss();
            mProgresDialog = null;
        }
    }

    /**
     * Downloads a sticker on the sticker thread into the app's files directory and adds it to the
     * canvas. The file path comes from the original URL: for ".../packs/hearts/red.png" the file
     * is Sticker/hearts/red.png. After the copy, the model and sticker are added, then the UI
     * thread hides the progress bar and opens the controls; an IOException ends the task before
     * those steps.
     */
    public void saveXMLStickerLocally(String stringUrl, boolean isStickerPremium) {

        mStickerHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Download from the storage host instead of the CDN hosts
                    String downloadUrl = QuariNiaImageUtils.storageUrl(stringUrl.replace("cdn-one.example",
                            "storage.example")
                            .replace("cdn-two.example",
                            "storage.example"));
                    Log.d("IHSF", "saveXMLStickerLocally stickerUrl = " + downloadUrl);
                    File dirPrivate1 = new File(getActivity().getFilesDir(), "Sticker");
                    if (!dirPrivate1.exists()) {
                        dirPrivate1.mkdirs();
                    }
                    // Text after the last slash, for example "red.png".
                    String imgName = stringUrl.substring(stringUrl.lastIndexOf('/') + 1, stringUrl.length());
                    String[] stickerDownloadleUrlArray = stringUrl.split("/");
                    // Second-to-last path segment, for example "hearts", so stickers of one pack
                    // share a folder.
                    File stickerDirName = new File(dirPrivate1, stickerDownloadleUrlArray[stickerDownloadleUrlArray.length - 2]);
                    if (!stickerDirName.exists()) {
                        stickerDirName.mkdirs();
                    }
                    File PNG = new File(stickerDirName, imgName);
                    // createNewFile leaves an existing file alone; the FileOutputStream below
                    // truncates it either way.
                    PNG.createNewFile();
                    URL url = new URL(downloadUrl);
                    URLConnection urlConnection = url.openConnection();
                    Log.d("IHSF", "saveXMLStickerLocally Orignal URL: " + urlConnection.getURL());
                    urlConnection.connect();
                    Log.d("IHSF", "saveXMLStickerLocally Connected URL: " + urlConnection.getURL());
                    int lenghtOfFile = urlConnection.getContentLength();
                    // The bytes come from a stream opened with url.openStream, not from
                    // urlConnection.
                    InputStream inputStream = new BufferedInputStream(url.openStream());
                    OutputStream outputStream = new FileOutputStream(PNG);
                    Log.d("IHSF", "saveXMLStickerLocally Redirected URL: " + urlConnection.getURL());
                    // Content length is -1 when the server does not send it
                    byte buffer[] = new byte[lenghtOfFile > 0 ? lenghtOfFile : 8192];
                    int length = 0;
                    // Copies chunks until read returns -1 at end of stream; each write uses only
                    // the count just read.
                    while ((length = inputStream.read(buffer)) != -1) {

                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    Uri stickerImageUri = Uri.fromFile(PNG);
                    // Runs before the UI callback, so the new item is already the selection when
                    // addImageControlUi runs.
                    updateCurrentCanvasPngModel(stickerImageUri, stringUrl, isStickerPremium);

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
     * Creates a "sticker_png" model and its BitmapSticker, places it on top, selects it and saves.
     * The local file URI fills both mImageUri and mOriginalUri, and the remote URL both mServerUrl
     * and mStickerURL, which drawCanvasModelData passes to QuariNiaImageUtils.returnImageUri when
     * the stored file is missing.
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
        // true selects the PNG-sticker form, the same flag drawCanvasModelData uses for
        // "sticker_png" items.
        BitmapSticker sticker = new BitmapSticker(drawable, true);
        sticker.setIntensity((int) mPanoCanvasModel.mIntensity);
        mStickerView.addSticker(sticker);
        mStickerList.add(sticker);
        mImageCount++;
        mCanvasItemList.add(mPanoCanvasModel);
        // New items go last, the top layer, so the selection becomes the final index.
        mSelectedPosition = mCanvasItemList.size() - 1;
        mActiveSticker = mStickerList.get(mSelectedPosition);
        updateSnapPoint();
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();

    }

    private void drawCanvasModelData() {
        drawCanvasModelData(false);
    }


    /**
     * Rebuilds the sticker layer from mCanvasItemList: each item becomes a sticker placed by a
     * matrix of its stored scale, rotation and translation, appended to mStickerList in the same
     * order. Zero scale and distance fields are replaced by 1 and written back into the model. An
     * IOException skips only the rest of that item, and at the end the last item becomes the
     * selection.
     */
    private void drawCanvasModelData(boolean isSettingsOpen) {
        // A colour of 0 in the first item means unset, so the selection colour falls back to
        // opaque white, 0xFFFFFFFF.
        if (mCanvasItemList.size() > 0 && mCanvasItemList.get(0).mBackgroundColor != 0) {
            mSelectedColor = mCanvasItemList.get(0).mBackgroundColor;
        } else {
            mSelectedColor = Color.argb(255, 255, 255, 255);
        }
        Log.d(TAG, "canvas drawCanvasModelData size = " + mCanvasItemList.size());
        for (PanoCanvasModel canvasModel : mCanvasItemList) {
            try {
                // mItemType picks the branch: "image", "text" or "sticker_png"; other types add no
                // sticker.
                if (canvasModel.mItemType.equals("image")) {
                    Log.d(TAG, "canvas drawCanvasModelData mImageUri = " + canvasModel.mImageUri);
                    Log.d(TAG, "maskissue drawCanvasModelData canvasModel.mImageUri" + canvasModel.mImageUri);

                    Bitmap bitmap = null;
                    // A shaped image is cut to its shape at tile size; if loading from the URI
                    // gives null, the bitmap is read through MediaStore and then shaped.
                    if (canvasModel.mShape != null) {
                        bitmap = ShapeUtils.returnShapeBitmap(Uri.parse(canvasModel.mImageUri), canvasModel.mShape, mCurrentWidth, mCurrentHeight, 0);
                        if (bitmap == null) {
                            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(canvasModel.mImageUri));
                            bitmap = ShapeUtils.returnShapeBitmap(bitmap, canvasModel.mShape, mCurrentWidth, mCurrentHeight, 0);
                        }
                    } else {
                        try {
                            bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(canvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
                            Log.d(TAG, "maskissue drawCanvasModelData bitmap = " + bitmap);
                            if (bitmap == null) {
                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(canvasModel.mImageUri));
                                // The fallback passes mCurrentWidth for both sides, which matches
                                // because mCurrentHeight also holds the screen width.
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
                        // Template assets keep their stored layout size only when it is larger
                        // than the loaded bitmap's width.
                        if (isTemplates && (canvasModel.getLayout_width() > 0 && (canvasModel.getLayout_width() > bitmap.getWidth()))) {
                            imageSticker = new BitmapSticker(bitmap, canvasModel.getLayout_width(), canvasModel.getLayout_height());
                        } else {
                            imageSticker = new BitmapSticker(bitmap);
                        }
                        imageSticker.setIntensity((int) canvasModel.mIntensity);

                        Matrix matrix = new Matrix();
                        // A stored scale of 0 would collapse the sticker, so it becomes 1 and is
                        // written back into the model.
                        if (canvasModel.mPanoImageModel.mScale == 0) {
                            canvasModel.mPanoImageModel.mScale = 1;
                        }
                        // Matrix order is scale, then rotate about the origin, then translate, so
                        // the translation is in canvas pixels and is not scaled.
                        matrix.postScale(canvasModel.mPanoImageModel.mScale, canvasModel.mPanoImageModel.mScale);
                        matrix.postRotate(canvasModel.mPanoImageModel.mRoationDegres);
                        if (isTemplates) {
                            // Template coordinates are in the template background's units; with a
                            // 1080-pixel page and a layout width of 540 the factor is 2, so a
                            // stored offset of (100, 50) places the sticker at (200, 100), and the
                            // same factor becomes its x and y scale.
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
                    // Text data without an alignment object gets one from its "left", "right" or
                    // "center" string; any other string leaves it null.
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
                    // A non-zero bgColor is used as the text colour, with an alpha of 0 raised to
                    // 255: 0x00FF0000 becomes opaque red 0xFFFF0000.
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
                        // A font colour string is used unless it parses to the same int as
                        // bgColor, which is then used instead.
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
                    // Stored spacing is in hundredths of an em: 1.0 becomes 0.01.
                    textSticker.setLetterSpacing(textViewData.getFontSpace() / 100.0F);
                    // An asset font path is used directly; with only a font name, the path
                    // files/MyFonts/<name> is built and stored in the model for later loads.
                    if (textViewData.getFontPath() != null) {
                        textSticker.setTypeface(QuariNiaFileUtils.getAssetTypeface(mContext, textViewData.getFontPath()));
                    } else if (textViewData.getFontName() != null) {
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
                    if (canvasModel.mTextDataModel.mScale == 0) {
                        canvasModel.mTextDataModel.mScale = 1;
                    }
                    // The stored font size is at the sticker's scale, so dividing gives the
                    // unscaled size: 44 at scale 2 becomes 22.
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
                    // Loads the PNG at tile size keeping aspect ratio; a null bitmap adds no
                    // sticker for this item.
                    Bitmap bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(canvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
                    if (bitmap != null) {
                        BitmapSticker imageSticker;

                        if (canvasModel.mPanoImageModel != null) {
                            imageSticker = new BitmapSticker(bitmap, true);
                            Matrix matrix = new Matrix();
                            if (canvasModel.mPanoImageModel.mScale == 0) {
                                canvasModel.mPanoImageModel.mScale = 1;
                            }
                            matrix.postScale(canvasModel.mPanoImageModel.mScale, canvasModel.mPanoImageModel.mScale);
                            matrix.postRotate(canvasModel.mPanoImageModel.mRoationDegres);
                            matrix.postTranslate(canvasModel.mPanoImageModel.mTransalteX, canvasModel.mPanoImageModel.mTransalteY);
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
                            imageSticker = new BitmapSticker(bitmap, true);
                            mStickerView.addSticker(imageSticker, !isSettingsOpen);
                        }
                        mStickerList.add(imageSticker);
                        mImageCount++;
                    }
                }
            } catch (IOException e) {
                // Catching per item lets the remaining items still load.
                Log.d(TAG, "canvas drawCanvasModelData e = " + e.getMessage());
                e.printStackTrace();
                Timber.d("Stcker added ioe");
            }
        }

        // Selects the last item and the sticker at the same index in mStickerList.
        if (mCanvasItemList.size() > 0) {
            mSelectedPosition = mCanvasItemList.size() - 1;
            mActiveSticker = mStickerList.get(mSelectedPosition);
        }
    }

    /**
     * Lays out one horizontal LinearLayout per row, each holding one page-sized ImageView per
     * column, and records every view in mBgViewList. Tile content is chosen in order: a gradient
     * for normal projects whose gradient is set, then a texture resource, then a texture URL, else
     * no drawable, with the tile colour underneath.
     */
    private void drawBackgroundModelData() {
        int screenSize[] = {mCanvasScreenWidth, mCanvasScreenHeight};
        for (int i = 0; i < mRowCount; i++) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            for (int j = 0; j < mColumnCount; j++) {
                // Row-major index: with 3 columns, row 1 and column 2 give 5.
                int position = mColumnCount * i + j;
                BackgroundModel backgroundModel = mBackgroundModelList.get(position);
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenSize[0], screenSize[1]);
                imageView.setLayoutParams(layoutParams);
                // FIT_XY stretches gradients and textures over the whole page.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The colour shows wherever the drawable is transparent or absent.
                imageView.setBackgroundColor(backgroundModel.getmBackgroundColor());

                if ("normal_project".equals(mProjectCreateRequest.getProjectType())
                        && !backgroundModel.isGradiantReset()) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundModel.getmGradiantArray());
                    imageView.setImageDrawable(gradientDrawable);

                } else if ("normal_project".equals(mProjectCreateRequest.getProjectType())
                        && backgroundModel.getmTextureId() != 0) {
                    imageView.setImageResource(backgroundModel.getmTextureId());
                } else {
                    if (backgroundModel.getmTextureUrl() != null) {
                        // URLs with that marker load with imageSplit true, so each tile gets its
                        // own slice of the texture; other URLs fill every tile with the whole
                        // image.
                        if (backgroundModel.getmTextureUrl().contains("blankcanvascdn")) {
                            setBGTextureUrl(backgroundModel, position, imageView, true);
                        } else {
                            setBGTextureUrl(backgroundModel, position, imageView, false);
                        }
                    } else {
                        imageView.setImageDrawable(null);
                    }
                }
                linearLayout.addView(imageView);
                mBgViewList.add(imageView);
            }
            mBgPanelLayout.addView(linearLayout);
        }
    }


    /**
     * Routes taps on the gesture frame to the sticker view. A press turns on the sticker view's
     * manual scroll; on release a finished sticker drag is saved, and a release with no scroll or
     * pinch selects the sticker under the finger.
     */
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
                if (isStickerDrag) {
                    saveCurrentVIewStateToModel();
                    saveStatusToLocalStorage();
                    isStickerDrag = false;
                } else if (!isScrollOrScale && event.getAction() == MotionEvent.ACTION_UP) {
                    // The inverse zoom turns screen pixels into canvas pixels: at zoom 0.5 each
                    // screen pixel is 2 canvas pixels.
                    float zoom = 1f / mCanvasGestureScrollView.getController().getState().getZoom();
                    mStickerView.setHandlingSticker(event, zoom);
                }
                // Only ACTION_UP clears the flag; a cancel leaves it set.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isScrollOrScale = false;
                }
            }
        });
    }

    /**
     * Offers scrolls and pinches to the selected sticker first; the boolean returned tells the
     * controller whether a sticker took the gesture.
     */
    private void setGestureScrollScaleListener() {
        this.mCanvasGestureScrollView.getController().setOnGestureScrollScaleUpdateListener(new GestureActionController.OnGestureScrollScaleUpdateListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                isScrollOrScale = true;
                // Convert screen distances to canvas units at the current zoom
                float zoom = 1f / mCanvasGestureScrollView.getController().getState().getZoom();
                // Distances are scaled to canvas pixels: 10 screen pixels at zoom 0.25 move the
                // sticker 40 canvas pixels.
                boolean isStickerMove = mStickerView.stickerImageDragManual(e2, distanceX * zoom, distanceY * zoom, zoom);
                if (isStickerMove) {
                    isStickerDrag = true;
                }
                return isStickerMove;
            }

            @Override
            public boolean onScale(float scaleFactor) {
                isScrollOrScale = true;
                // This local shadows the field of the same name, which is why the field is
                // assigned through ImageHomeExtendFragment.this.
                boolean isStickerScale = mStickerView.stickerImageZoomManual(scaleFactor);
                if (isStickerScale) {
                    ImageHomeExtendFragment.this.isStickerScale = true;
                }
                return isStickerScale;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // While pinching, manual scroll is off so the fingers scale and do not drag.
                mStickerView.setManualScaleOn(true);
                mStickerView.setManualScrollOn(false);
                return false;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                mStickerView.setManualScaleOn(false);
                // Saves only when a sticker, not the canvas, was scaled.
                if (isStickerScale) {
                    saveCurrentVIewStateToModel();
                    saveStatusToLocalStorage();
                }
            }
        });
    }

    /**
     * Fades the loading overlay whenever a controller animation ends.
     */
    private void setAnimationListener() {
        this.mCanvasGestureScrollView.getController().setOnGesturesAnimationListener(new GestureActionController.OnGestureAnimationListener() {
            @Override
            public void onAnimationEnd() {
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
     * Copies the selected item as a new "image" item on top, whatever the source type: same URI
     * and intensity, a cloned transform model and a sticker at the same matrix. The copy becomes
     * the selection and the draft is saved. A selection past the list end returns without change.
     */
    private void duplicateImage() {
        if (mSelectedPosition >= mCanvasItemList.size()) {
            return;
        }
        PanoCanvasModel panoCanvasModel = mCanvasItemList.get(mSelectedPosition);
        PanoCanvasModel duplicatePanoCanvasModel = new PanoCanvasModel();
        duplicatePanoCanvasModel.mItemType = "image";
        duplicatePanoCanvasModel.mImageUri = panoCanvasModel.mImageUri;
        duplicatePanoCanvasModel.mIntensity = panoCanvasModel.mIntensity;
        try {
            // clone gives the copy its own transform object, so moving the copy leaves the source
            // model unchanged.
            duplicatePanoCanvasModel.mPanoImageModel = (PanoImageModel) panoCanvasModel.mPanoImageModel.clone();
            Bitmap bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), Uri.parse(duplicatePanoCanvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
            BitmapSticker bitmapSticker = null;
            if (duplicatePanoCanvasModel.mPanoImageModel != null) {
                bitmapSticker = new BitmapSticker(bitmap);
                bitmapSticker.setIntensity((int) duplicatePanoCanvasModel.mIntensity);
                Matrix matrix = new Matrix();
                // Unlike drawCanvasModelData, stored zero values are used as they are here.
                matrix.postScale(duplicatePanoCanvasModel.mPanoImageModel.mScale, duplicatePanoCanvasModel.mPanoImageModel.mScale);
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
            mCanvasItemList.add(duplicatePanoCanvasModel);
            mSelectedPosition = mCanvasItemList.size() - 1;
            saveCurrentVIewStateToModel();
            saveStatusToLocalStorage();


        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the controls for the selected sticker. A bitmap sticker from a template placeholder,
     * whose server URL contains "canvas+assets" or "add+image", opens the gallery to replace it;
     * another bitmap sticker gets a fresh horizontal option list; a text sticker opens the text
     * panel, or refreshes it when already visible.
     */
    private void addImageControlUi() {
        if (mActiveSticker instanceof BitmapSticker) {

            if (mCanvasItemList.get(mSelectedPosition).mServerUrl != null &&
                    (mCanvasItemList.get(mSelectedPosition).mServerUrl.toLowerCase().contains("canvas+assets")
                            || mCanvasItemList.get(mSelectedPosition).mServerUrl.toLowerCase().contains("add+image"))) {
                browseImageFromGallery(true, true);
            } else {
                mImageControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.returnImageIconArray(), MuralMenuUtils.returnImageMenuValueArray(getActivity()), "light", this, getActivity());
                // Clears the previous option list first, so the container holds one list.
                removeImagePanel();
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
        mStickerView.setIsSelected(true);
    }

    /**
     * Builds a new options sheet each time with ruler, snap and grid switches and, for unpaid
     * users, a remove-watermark entry. Each listener is attached before setChecked(true), so a
     * switch that starts unchecked fires its listener and turns that feature on.
     */
    private void showBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.layout_bottom_option);
        final SwitchCompat snapSwitch = bottomSheetDialog.findViewById(R.id.snapSwitch2);
        final SwitchCompat rulerLineSwitch = bottomSheetDialog.findViewById(R.id.rulerSwitch2);
        final SwitchCompat gridLineSwitch = bottomSheetDialog.findViewById(R.id.rulerSwitch3);
        TextView mTextView = bottomSheetDialog.findViewById(R.id.Remove_watermark);

        rulerLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Bundle bundle = new Bundle();
                bundle.putString("canvas_more_menu", "SmartRulerLine");
                onToggleRulerLine(isChecked);
            }
        });
        rulerLineSwitch.setChecked(true);


        snapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Bundle bundle = new Bundle();
                bundle.putString("canvas_more_menu", "SnapToGuide");
                onToggleAutoSnap(isChecked);
            }
        });

        snapSwitch.setChecked(true);

        gridLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onToggleGridLine(b);
            }
        });
        gridLineSwitch.setChecked(true);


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
        // Pushes the selected item's text data and the recent colours into the existing text panel
        // without recreating it; does nothing before newTextContainer has built one.
        if (newTextFragment != null) {
            newTextFragment.setmTextViewData(mCanvasItemList.get(mSelectedPosition).mTextDataModel);
            newTextFragment.setmRecentColorPickerList((ArrayList<String>) mRecentColorPickerList);
            newTextFragment.updateTextContainerTab();

        }
    }

    /**
     * Replaces the text menu area with a new NewTextFragment that receives the selected item's
     * text data and recent colours, plus the palette once it has loaded. The callbacks are set
     * right after commit, which only schedules the transaction, so they are in place before the
     * fragment runs.
     */
    public void newTextContainer() {
        textcoordinatorLayout.setVisibility(View.VISIBLE);
        mSeekBarPanel.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        objectMenuContainer.setVisibility(View.INVISIBLE);
        newTextFragment = new NewTextFragment();
        Bundle bundle = new Bundle();
        if (mCanvasItemList.get(mSelectedPosition).mTextDataModel != null) {
            bundle.putParcelable("texttData", mCanvasItemList.get(mSelectedPosition).mTextDataModel);
            bundle.putStringArrayList("recentPickedColorList", (ArrayList<String>) mRecentColorPickerList);

        }
        if (mColorResponse != null) {
            bundle.putIntegerArrayList("colorList", mColorList);
        }
        newTextFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.textmenu, newTextFragment);
        fragmentTransaction.commit();
        newTextFragment.setmOnTextChangedCallBackListener(this);
        newTextFragment.setmStickerPositionNavigator(this);
        textcoordinatorLayout.setVisibility(View.VISIBLE);
    }

    public void onBackButtonPressed() {
        // A slide canvas host is handled first. Otherwise the project type decides which activity
        // getActivity() is cast to. A type that does not
        // match the hosting activity throws ClassCastException. The upgrade result is handed over
        // before the activity handles back.
        if (getActivity() instanceof SlideCanvasActivity) {
            ((SlideCanvasActivity) getActivity()).setUserUpgradeResult(userUpgradeResult);
            ((SlideCanvasActivity) getActivity()).onBackButtonPressed();
        } else if (mProjectCreateRequest.getProjectType().equals("template_dynamic_project")) {
            ((TemplateCanvasActivity) getActivity()).setUserUpgradeResult(userUpgradeResult);
            ((TemplateCanvasActivity) getActivity()).onBackButtonPressed();
        } else {
            ((ObscuraCanvasActivity) getActivity()).setUserUpgradeResult(userUpgradeResult);
            ((ObscuraCanvasActivity) getActivity()).onBackButtonPressed();
        }

    }

    /**
     * Back saves the first page on the server path, without the progress dialog, and reports the
     * event as handled.
     */
    @Override
    public boolean onBackPressed() {
        Log.d("IHSF", "onBackPressed");
        saveImage(true);
        return true;
    }

    /**
     * Sizes the card and sticker view to the whole grid and the gesture frame to at least the
     * screen. With three 1080 × 1080 pages on a 1080 × 2340 screen, the card is 3240 × 1080 and
     * the frame 3240 × 2340.
     */
    private void initLayoutWithLayoutValue() {

        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(mCanvasScreenWidth * mColumnCount, mCanvasScreenHeight * mRowCount);
        frameLayout.gravity = Gravity.CENTER_VERTICAL;
        mImageCard.setLayoutParams(frameLayout);
        FrameLayout.LayoutParams stickerParams = new FrameLayout.LayoutParams(frameLayout.width, frameLayout.height);
        mStickerView.setLayoutParams(stickerParams);
        int width = ((mCanvasScreenWidth * mColumnCount) < mCurrentWidth) ? mCurrentWidth : (mCanvasScreenWidth * mColumnCount);
        int height = ((mCanvasScreenHeight * mRowCount) < mScreenHeight) ? mScreenHeight : (mCanvasScreenHeight * mRowCount);
        Log.d("IHEF", "template2 initLayoutWithLayoutValue width = " + width + ", height = " + height);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(width, height);
        relative.addRule(RelativeLayout.BELOW, R.id.toolbar);
        mCanvasGestureScrollView.setLayoutParams(relative);
    }


    /**
     * Draws 2-pixel black lines between pages: one horizontal line per extra row and one vertical
     * line per extra column. For 2 rows and 3 columns of 1080-pixel pages, there is a horizontal
     * line at y 1080 and vertical lines at x 1080 and 2160.
     */
    private void initRulerLineWithLayoutValue() {
        int rulerWidth = 2;
        int rowPoint;
        int columnPoint;
        for (int i = 1; i < mRowCount; i++) {
            View rulerView = new View(getActivity());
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
     * Sets every tile to one parsed colour, clearing gradients and texture URLs;
     * updateImageBackground then redraws and saves tile by tile. A null colour changes nothing.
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
     * Snap points are page centres: 1080-pixel pages in one row of two give (540, 540) and (1620,
     * 540).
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
     * Replaces the home container content with a fresh menu recycler bound to mHomeControlAdapter;
     * when items exist, the image panel is shown over it.
     */
    private void showHomeOptionMenu() {
        mHomePanelContainer.removeAllViews();
        View menuView = getActivity().getLayoutInflater().inflate(R.layout.home_item_panel, null);
        RecyclerView recyclerView = menuView.findViewById(R.id.homePanelRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mHomeControlAdapter);
        mHomePanelContainer.addView(menuView);
        if (mCanvasItemList != null && mCanvasItemList.size() > 0)
            showImagePanel();

    }

    /**
     * Opens the text dialog. With null textData the submitted text becomes a new sticker and the
     * text panel opens; otherwise it replaces the selected item's text data. Empty content becomes
     * placeholder text, and the draft is saved in both cases.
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
     * Adds a text sticker with fixed defaults (black, size 22, spacing 1, centred) and an identity
     * transform, makes it the selection and saves. Letter spacing 1.0 is divided by 100, giving
     * 0.01.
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
        textSticker.setLetterSpacing(mTextDataModel.getFontSpace() / 100);
        textSticker.setTextStrikeThrough(mTextDataModel.isStrikeSelected());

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
     * Callback of the edit dialog opened from updateContentTextSticker; the selected sticker is
     * cast to TextSticker, so the selection must be a text item.
     */
    @Override
    public void submitTextData(TextViewData textViewData) {
        TextSticker textSticker = (TextSticker) mActiveSticker;
        textSticker.setText(textViewData.getmContent());
        mStickerView.replace(mActiveSticker);
        textSticker.resizeText();
        mStickerView.invalidate();

        // Rebuilds the text panel so it reflects the new content.
        newTextContainer();
    }

    @Override
    public void close() {
        editTextFragment.dismiss();
    }

    /**
     * Also records in preferences that the tutorial was shown.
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
     * Choosing crop clears the rewarded flag before rendering and saving the canvas.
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

    /**
     * The dialog type is kept in mWatermarkDlgType.
     */
    private void showShopDialogueFragment(String shopDilaogType) {
        mWatermarkDlgType = shopDilaogType;
        ShopDialogueFragment shopDialogueFragment = new ShopDialogueFragment();
        shopDialogueFragment.setmType(shopDilaogType);
        shopDialogueFragment.setmListener(this);
        shopDialogueFragment.show(getFragmentManager(), "WATERMARK");
    }

    /**
     * Handles menu taps by label, first closing the seek-bar and arrange panels. Editing labels
     * such as "Filter" or "Mask" save the current geometry and pass the whole list, the label and
     * the selection to the content-change listener, except for "overlay" items or an empty canvas,
     * which get a message instead.
     */
    @Override
    public void optionSelected(String options) {
        mSeekBarPanel.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        switch (options) {
            case "Duplicate":
                duplicateImage();
                return;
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
            case "Double Exposure":
                Log.d("IHEF","optionSelected mask");
                if (mCanvasItemList.size() > 0) {
                    Log.d("IHEF","optionSelected mask 2");
                    Timber.d("option select mCanvasItemList size %d", mCanvasItemList.size());
                    Timber.d(" option slect mSelected Position %d", mSelectedPosition);
                    if ("overlay".equals(mCanvasItemList.get(mSelectedPosition).mItemType)) { // overlays allow none of these edits
                        Toast.makeText(getActivity(), options + "Not allowed for Shapes", Toast.LENGTH_LONG).show();

                    } else {
                        // Saving first gives the listener the sticker's current position and
                        // scale, not the last saved ones.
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
            case "Grid On":
                showGridOn();
                return;
            case "Grid Off":
                showGridOff();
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
     * Shows the seek bar at the selected item's intensity; -1 means unset and shows 100.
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

    public void handleArrangePanel() {
        mArrangePanel.setVisibility(View.VISIBLE);
        mImagePanelContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the grid and relabels home menu item 1 as "Grid On", so the same entry switches it
     * back.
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
     * Each step multiplies the current scale, so two zoom-ins give 1.1 × 1.1 = 1.21.
     */
    private void zoomInCanvas() {
        mScale = mScale * 1.1f;
        mImageCard.setScaleX(mScale);
        mImageCard.setScaleY(mScale);

    }

    /**
     * Two zoom-outs give 0.9 × 0.9 = 0.81.
     */
    private void zoomOutCanvas() {
        mScale = mScale * 0.9f;
        mImageCard.setScaleX(mScale);
        mImageCard.setScaleY(mScale);
    }

    /**
     * Builds the background control in the home container with the texture tab shown first; the
     * tabs swap the option panel and recolour their labels and dividers.
     */
    private void showBackgroundPanel() {
        mImagePanelContainer.setVisibility(View.VISIBLE);
        mHomePanelContainer.removeAllViews();
        View backgroundPanelControl = getLayoutInflater().inflate(R.layout.panel_control_home_black, null);
        LinearLayout textureColorLayout = backgroundPanelControl.findViewById(R.id.textureColorLayout);
        TextView textColorTV = backgroundPanelControl.findViewById(R.id.textColorTV);
        View textColorDivider = backgroundPanelControl.findViewById(R.id.textColorDivider);
        LinearLayout gradiantLayout = backgroundPanelControl.findViewById(R.id.gradiantLayout);
        TextView gradiantTV = backgroundPanelControl.findViewById(R.id.gradiantTV);
        View gradiantDivider = backgroundPanelControl.findViewById(R.id.gradiantDivider);
        final LinearLayout optionPanel = backgroundPanelControl.findViewById(R.id.optionPanel);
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


    /**
     * Opens the background panel, inflated anew each time. The adapters are set to null so the
     * guarded init methods build new ones for this view instead of returning early. Opacity starts
     * from the alpha of mSelectedColor.
     */
    private void showBgPanel() {
        isBgPanelOn = true;
        removeImagePanel();

        mBGPanelContainer.removeAllViews();
        mColorPickerAdapter = null;
        mbackgroundColorAdapter = null;
        mRecentGradientAdapter = null;
        mDefaultGradientAdapter = null;
        mRecentTextureAdapter = null;
        mTextureAdapter = null;

        viewBgPanel = getActivity().getLayoutInflater().inflate(R.layout.background_panel, null);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        viewBgPanel.setLayoutParams(tlp);
        initColorBackgroundPanel(viewBgPanel);
        mOpacityProgressTV = viewBgPanel.findViewById(R.id.opacityProgressTV);
        mColorSeekBar = viewBgPanel.findViewById(R.id.colorSeekBar);

        int alpha = Color.alpha(mSelectedColor);
        // An alpha of 128 gives 128 × 100 / 255 = 50.19, shown as 50.
        int percentage = (int) ((alpha * 100) / 255f);
        opacityProgressChangedValue = percentage;
        mOpacityProgressTV.setText(String.valueOf(percentage));
        mColorSeekBar.setProgress(percentage);

        mColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mOpacityProgressTV.setVisibility(View.VISIBLE);
                mOpacityProgressTV.setText("" + i);

                opacityProgressChangedValue = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Opacity is applied and saved only when the drag ends, not on every progress step.
                setBackgroundWithOpacity();
                saveCurrentVIewStateToModel();
                saveStatusToLocalStorage();
            }
        });

        mColorPanel = viewBgPanel.findViewById(R.id.colorPanel);
        mOpacityPanel = viewBgPanel.findViewById(R.id.colorSeekBarPanel);
        mGradiantPanel = viewBgPanel.findViewById(R.id.gradiantLayout);
        mTexturePanel = viewBgPanel.findViewById(R.id.textureLayout);

        mBgColor = viewBgPanel.findViewById(R.id.bgColor);
        mBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("IHEF", "bgcolor onclick");
                initColorBackgroundPanel(viewBgPanel);
                mColorPanel.setVisibility(View.VISIBLE);
                mGradiantPanel.setVisibility(View.GONE);
                mTexturePanel.setVisibility(View.GONE);
                mBgColor.setText(getString(R.string.colours));
                mGradiant.setText(getString(R.string.gradiant));
                mTexture.setText(getString(R.string.texture));

                mGradiant.setTextColor(Color.GRAY);
                mTexture.setTextColor(Color.GRAY);
                mBgColor.setTextColor(Color.WHITE);
            }
        });

        mGradiant = viewBgPanel.findViewById(R.id.gradiant);
        mGradiant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGradiantBackgroundPanel(viewBgPanel);
                mGradiantPanel.setVisibility(View.VISIBLE);
                mColorPanel.setVisibility(View.GONE);
                mTexturePanel.setVisibility(View.GONE);
                mGradiant.setText(R.string.gradiant);
                mGradiant.setTextColor(Color.WHITE);
                mBgColor.setText(R.string.colours);
                mTexture.setText(R.string.texture);

                mBgColor.setTextColor(Color.GRAY);
                mTexture.setTextColor(Color.GRAY);
            }
        });

        mTexture = viewBgPanel.findViewById(R.id.texture);
        mTexture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTextureBackgroundPanel(viewBgPanel);
                mTexturePanel.setVisibility(View.VISIBLE);
                mColorPanel.setVisibility(View.GONE);
                mGradiantPanel.setVisibility(View.GONE);
                mTexture.setText(R.string.texture);
                mTexture.setTextColor(Color.WHITE);
                mBgColor.setText(R.string.colours);
                mGradiant.setText(R.string.gradiant);

                mBgColor.setTextColor(Color.GRAY);
                mGradiant.setTextColor(Color.GRAY);
            }
        });

        ImageView doneIcon = viewBgPanel.findViewById(R.id.done_icon);
        // Done and cancel both slide the panel away with the home menu shown and unlock the
        // background.
        doneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;
                slideDown(mBGPanelContainer, true);
                mStickerView.setBgLock(false);

            }
        });

        ImageView cancelIcon = viewBgPanel.findViewById(R.id.cancelIcon);
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;
                slideDown(mBGPanelContainer, true);
                mStickerView.setBgLock(false);
            }
        });

        mBGPanelContainer.addView(viewBgPanel);
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        mBGPanelContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the colour tab once per panel: a 5-column grid of recent picks and a 5-column grid of
     * every palette colour, with the current colour marked. Returns early when the picker adapter
     * already exists.
     */
    private void initColorBackgroundPanel(View viewBgPanel) {
        if(mColorPickerAdapter != null)  return;
        mColorPickerAdapter = new ColorPickerAdapter(mRecentColorPickerList, this);
        GridLayoutManager pallete_colorManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView colorPickedRecentRecycler = viewBgPanel.findViewById(R.id.colorPickedRecentRecycler);
        colorPickedRecentRecycler.setLayoutManager(pallete_colorManager);
        colorPickedRecentRecycler.setAdapter(mColorPickerAdapter);
        colorPickedRecentRecycler.setNestedScrollingEnabled(false);
        mColorPickerAdapter.notifyDataSetChanged();

        ArrayList<String> mColorItems = new ArrayList<>();

        if (mColorResponse != null) {
            for (int i = 0; i < mColorResponse.getData().getPalettes().size(); i++) {
                mColorItems.addAll(mColorResponse.getData().getPalettes().get(i));
            }
            Log.d("IHEF", "showBgPanel color mColorResponse = " + mColorResponse.getData());
        }

        // Hex of the selected color, without its alpha channel
        String latestColorPickedFromPickerAdapter = String.format("#%06X", (0xFFFFFF & mSelectedColor));
        // For 0x80FF8800 the mask keeps 0xFF8800, formatted as "#FF8800".
        mbackgroundColorAdapter = new BackgroundColorAdapter(mColorItems, this, latestColorPickedFromPickerAdapter);
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundColorRecycler = viewBgPanel.findViewById(R.id.backgroundColorRecycler);
        backgroundColorRecycler.setLayoutManager(staggeredGridLayoutManager);
        backgroundColorRecycler.setAdapter(mbackgroundColorAdapter);
        colorPickedRecentRecycler.setNestedScrollingEnabled(false);
        mbackgroundColorAdapter.notifyDataSetChanged();
    }

    private void initGradiantBackgroundPanel(View viewBgPanel) {
        initGradiantBackgroundPanel( viewBgPanel, false );
    }    

    /**
     * bForce rebuilds even when adapters exist; onActivityResult uses it after an upgrade so
     * premium items show their new state.
     */
    private void initGradiantBackgroundPanel(View viewBgPanel, boolean bForce) {
        if(!bForce && mRecentGradientAdapter != null) return;

        mRecentGradientAdapter = new DefaultGradientAdapter(mRecentBGGradientList, this, true, mCanvasViewmodel.isPaidUser());
        GridLayoutManager rgGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundGradiantRecycler = viewBgPanel.findViewById(R.id.recentGradientRecycler);
        backgroundGradiantRecycler.setLayoutManager(rgGridLayoutManager);
        backgroundGradiantRecycler.setAdapter(mRecentGradientAdapter);
        mRecentGradientAdapter.notifyDataSetChanged();

        List<GradientData> mGradientItems = new ArrayList<>();
        for (GradientData colors : mGradientResponse.getData()) {
            mGradientItems.add(colors);
        }

        mDefaultGradientAdapter = new DefaultGradientAdapter(mGradientItems, this, false, mCanvasViewmodel.isPaidUser());
        GridLayoutManager dgGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundGradiantRecycler2 = viewBgPanel.findViewById(R.id.defaultGradientRecycler);
        backgroundGradiantRecycler2.setLayoutManager(dgGridLayoutManager);
        backgroundGradiantRecycler2.setAdapter(mDefaultGradientAdapter);
        mDefaultGradientAdapter.notifyDataSetChanged();
    }

    private void initTextureBackgroundPanel(View viewBgPanel) {
        initTextureBackgroundPanel( viewBgPanel, false );
    }

    /**
     * Texture tab: recent textures and all textures from the response, each in a 5-column grid;
     * bForce works as for gradients.
     */
    private void initTextureBackgroundPanel(View viewBgPanel, boolean bForce) {
        if(!bForce && mRecentTextureAdapter != null) return;

        mRecentTextureAdapter = new TextureAdapter(mRecentBGTextureList, this, true, mCanvasViewmodel.isPaidUser());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundTextureRecycler = viewBgPanel.findViewById(R.id.recentTextureRecycler);
        backgroundTextureRecycler.setLayoutManager(gridLayoutManager);
        backgroundTextureRecycler.setAdapter(mRecentTextureAdapter);
        mRecentTextureAdapter.notifyDataSetChanged();

        mTextureAdapter = new TextureAdapter(mTextureresponse.getData(), this, mCanvasViewmodel.isPaidUser());
        GridLayoutManager gmGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundTextureRecycler2 = viewBgPanel.findViewById(R.id.textureCategoryRecycler);
        backgroundTextureRecycler2.setLayoutManager(gmGridLayoutManager);
        backgroundTextureRecycler2.setAdapter(mTextureAdapter);
        mTextureAdapter.notifyDataSetChanged();
    }

    // BACKGROUND DATA UPDATE LISTENER
    @Override
    public void updateBackground(TextureResponse response) {
        // Navigator callback for textures; the panel refreshes only when optionsPanel has been
        // set.
        mTextureresponse = response;

        if(optionsPanel != null)  initTextureBackgroundPanel(optionsPanel);
    }

    /**
     * Palette colours are parsed for the text panel before the background grid is refreshed.
     */
    @Override
    public void updateColors(ColorResponse response) {
        mColorResponse = response;
        createColorList();
        if(optionsPanel != null)  initColorBackgroundPanel(optionsPanel);
    }

    @Override
    public void updateGradient(GradientResponse response) {
        Log.d("ImageHomeExtendFragment", "bgpanel updateGradient response = " + response.getData());
        mGradientResponse = response;
        if(optionsPanel != null)  initGradiantBackgroundPanel(optionsPanel);
    }

    @Override
    public void updateRecentBackground(RecentBackgroundEntity entity) {
        // Convert the stored JSON to lists of strings or of data classes
        Type typeColor = new TypeToken<List<String>>() {
        }.getType();
        Type typeGradient = new TypeToken<List<GradientData>>() {
        }.getType();
        Type typeTexture = new TypeToken<List<TextureData>>() {
        }.getType();
        Type typeMyColor = new TypeToken<List<String>>() {
        }.getType();

        Gson gson = new GsonBuilder().registerTypeAdapter(
                Uri.class, new UriDeserializer()).create();

        // Each call replaces the four recent lists with what was saved under id 1.
        mRecentBGColorList = gson.fromJson(entity.getRecentColorData(), typeColor);
        mRecentBGGradientList = gson.fromJson(entity.getRecentGradientData(), typeGradient);
        mRecentBGTextureList = gson.fromJson(entity.getRecentTextureData(), typeTexture);
        mRecentColorPickerList = gson.fromJson(entity.getRecentColorPickerData(), typeMyColor);
    }

    /**
     * Flattens all palettes into mColorList, adding a missing "#": "FF0000" becomes "#FF0000" and
     * parses to 0xFFFF0000.
     */
    private void createColorList() {
        if (null != mColorResponse) {
            mColorList.clear();
            for (int i = 0; i < mColorResponse.getData().getPalettes().size(); i++) {
                for (int j = 0; j < mColorResponse.getData().getPalettes().get(i).size(); j++) {
                    String color = mColorResponse.getData().getPalettes().get(i).get(j);
                    if( !color.startsWith("#") ) color = "#" + color;
                    mColorList.add(Color.parseColor(color));
                }
            }
        }
    }


    public void slideDown(final View v, boolean isHomeVisible) {
        // Slides the view container down off screen then optionally shows the
        // home panel.
        if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
            if (isHomeVisible) {
                mHomePanelContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // The view slides down by its own height over 500 ms; fillAfter false returns it to
            // place, and it ends up GONE.
            v.setVisibility(View.INVISIBLE);
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, v.getHeight());
            animate.setDuration(500);
            animate.setFillAfter(false);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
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
        RecyclerView gradiantTopRecycler = gradiantPanel.findViewById(R.id.firstRecycler);
        gradiantTopRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter topColorAdapter = new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // Gradient stops go to the tile at mSelectedBgPosition: the top list sets stop 0,
                // the bottom list stop 1; the texture id is cleared so the gradient shows.
                BackgroundModel backgroundModel = mBackgroundModelList.get(mSelectedBgPosition);
                backgroundModel.setmTextureId(0);
                backgroundModel.setmBackgroundColor(Color.WHITE);
                backgroundModel.setGradiantColor(color, 0);
                updateImageBackground(backgroundModel, mSelectedBgPosition);
            }
        });
        gradiantTopRecycler.setAdapter(topColorAdapter);

        RecyclerView gradiantBottomRecycler = gradiantPanel.findViewById(R.id.secondRecycler);
        gradiantBottomRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter bottomColorAdapter = new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                BackgroundModel backgroundModel = mBackgroundModelList.get(mSelectedBgPosition);
                backgroundModel.setmTextureId(0);
                backgroundModel.setmBackgroundColor(Color.WHITE);
                backgroundModel.setGradiantColor(color, 1);
                updateImageBackground(backgroundModel, mSelectedBgPosition);

            }
        });

        gradiantBottomRecycler.setAdapter(bottomColorAdapter);

        ImageView gotoHomePanel = gradiantPanel.findViewById(R.id.tickButton);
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
        RecyclerView textureRecycler = texturePanel.findViewById(R.id.textureRecycler);
        textureRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));


        RecyclerView buttonRecycler = texturePanel.findViewById(R.id.solidColorRecycler);
        buttonRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter(getActivity(), "dark", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // A solid colour resets the gradient, so updateImageBackground falls through to
                // the colour.
                BackgroundModel backgroundModel = mBackgroundModelList.get(mSelectedBgPosition);
                backgroundModel.setmBackgroundColor(color);
                backgroundModel.resetGradiantArray();
                updateImageBackground(backgroundModel, mSelectedBgPosition);
            }
        });
        buttonRecycler.setAdapter(colorAdapter);
        ImageView gotoHomePanel = texturePanel.findViewById(R.id.tickButton);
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
                // With 4 stickers and selection 3, 4 − 4 = 0, so the top layer cannot move up.
                if (mStickerView.getStickerCount() - (mSelectedPosition + 1) <= 0) {
                    return;
                } else {
                    mStickerView.swapLayers(mSelectedPosition, mSelectedPosition + 1);
                    Collections.swap(mCanvasItemList, mSelectedPosition, mSelectedPosition + 1);
                    Collections.swap(mStickerList, mSelectedPosition, mSelectedPosition + 1);
                    mSelectedPosition = mSelectedPosition + 1;
                }
            } else {
                if (mSelectedPosition <= 0) {
                    return;
                } else {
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

    private void saveCurrentVIewStateToModel() {
        // Save canvas and sticker state maintained by sticker view
        // to canvas item list so that state can be loaded back later.
        if (mCanvasItemList != null && mStickerList != null) {
            if (mCanvasItemList.size() > 0 && mStickerList.size() > 0) {
                // Walks mStickerList and writes each sticker's state into the model at the same
                // index.
                for (int i = 0; i < mStickerList.size(); i++) {
                    Sticker sticker = mStickerList.get(i);
                    PanoCanvasModel canvasModel = mCanvasItemList.get(i);
                    if (sticker instanceof BitmapSticker) {
                        if (canvasModel.mPanoImageModel == null) {
                            canvasModel.mPanoImageModel = new PanoImageModel();
                        }
                        canvasModel.mPanoImageModel.mRoationDegres = sticker.getCurrentAngle();
                        // NaN or infinite readings are stored as 1 (font size 22 for text), so
                        // such values never reach the draft.
                        if (Float.isInfinite(sticker.getCurrentScale()) || Float.isNaN(sticker.getCurrentScale())) {
                            canvasModel.mPanoImageModel.mScale = 1;
                        } else {
                            canvasModel.mPanoImageModel.mScale = sticker.getCurrentScale();
                        }
                        canvasModel.mPanoImageModel.mIsFlip = sticker.isFlippedHorizontally();
                        // Translation and axis scales come straight from the sticker matrix
                        // through the MTRANS and MSCALE slots.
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

    /**
     * Builds a 25 × 25 thumbnail of the selected image, shaped when a shape is set; overlay items
     * keep the old thumbnail, and load errors are ignored.
     */
    private void updateThumbNail() {
        try {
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

    /**
     * Empties the canvas: all stickers removed, tiles and their models reset to white with no
     * gradient or texture resource, lists cleared and selection set to 0.
     */
    private void clearCanVas() {
        mStickerView.removeAllStickers();
        for (ImageView bgView : mBgViewList) {
            bgView.setImageDrawable(null);
            bgView.setBackgroundColor(Color.WHITE);
        }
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
        mSelectedPosition = 0;
        hideImagePanel();
    }

    private void showGirdExitFragment() {
        // shows dialogue screen to save grid changes before moving to grid screen.
        SaveGridExitDialogue exitDialogue = new SaveGridExitDialogue();
        exitDialogue.setmListener(new SaveGridExitDialogue.OnSaveEventListener() {
            @Override
            public void onNavigateGrid() {
                // Rebuilds each item's transform from the CanvasImageView at the same index in
                // mCanvasViewList, then hands the first item to the grid screen.
                for (int i = 0; i < mCanvasItemList.size(); i++) {
                    PanoCanvasModel canvasModel = mCanvasItemList.get(i);
                    canvasModel.mBackgroundColor = mSelectedColor;
                    canvasModel.mPanoImageModel = new PanoImageModel();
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
                mImageContentChangeListener.onBackNavigationScreen(screen);

            }

            @Override
            public void onNo() {

            }
        });
        exitDialogue.show(getFragmentManager(), "Exit");
    }


    @Override
    public void onVideoAddSelected() {
        showRewardVideoAdd();
    }

    @Override
    public void onStickerClicked(Sticker sticker) {

        // The selection index is the sticker's place in mStickerList.
        mActiveSticker = sticker;
        mSelectedPosition = mStickerList.indexOf(sticker);
        removeImagePanel();
        addImageControlUi();
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        homeMenuContainer.setVisibility(View.VISIBLE);
        clearStickerData(sticker);
    }

    @Override
    public void swapPosition(int parentPosition, int swapPosition) {
        // Swaps the layers in the view and in mCanvasItemList.
        mStickerView.swapLayers(parentPosition, swapPosition);
        Collections.swap(mCanvasItemList, parentPosition, swapPosition);
    }

    /**
     * Each finished drag saves the geometry and the draft.
     */
    @Override
    public void onStickerDragFinished(Sticker sticker) {
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    /**
     * Redraws one tile from its model and saves. A gradient wins over a texture resource, which
     * wins over a texture URL; with none of them only the colour shows and a "color0" event is
     * logged.
     */
    private void updateImageBackground(BackgroundModel backgroundModel, int clickPosition) {
        HashMap<String, String> params = new HashMap<>();
        final ImageView imageView = mBgViewList.get(clickPosition);
        imageView.setBackgroundColor(backgroundModel.getmBackgroundColor());

            Log.d("IHEF", "bgcolor updateImageBackground color = " + backgroundModel.getmBackgroundColor());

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
            // The URL path shows the progress bar, which setBGTextureUrl hides once the bitmap
            // arrives.
            showProgressBar();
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
        // Marks in preferences that a draft exists.
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "isDraftExist", true);

    }

    /**
     * Loads the texture with Glide, cached on disk, and sets it on the tile; with imageSplit each
     * tile shows its own square slice.
     */
    private void setBGTextureUrl(BackgroundModel backgroundModel, int clickPosition,
                                 final ImageView imageView, final boolean imageSplit) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity())
                .asBitmap()
                .load(backgroundModel.getmTextureUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // The slice side is the texture width over the larger grid side. For 2 rows, 3
                // columns and a 3000-pixel texture: size 3, slice 1000; tile 4 is row 1, column 1,
                // cropped from (1000, 1000) at 1000 × 1000. The variable position holds the row.
                if(imageSplit){
                    // Cut the square tile for this grid cell out of the texture
                    int position = (int) clickPosition / mColumnCount;
                    int column = clickPosition % mColumnCount;
                    int size = Math.max(mRowCount, mColumnCount);
                    int sliceWidth = resource.getWidth() / size;

                    Bitmap sourceBitmap = resource;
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
     * Opens the gallery with request code 2; both flags come back in the result intent for
     * onActivityResult.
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

    /**
     * Renders the card to a bitmap and saves it. Watermarks are hidden for paid users, and handles
     * and the grid are removed so they stay out of the picture. The server save keeps only the
     * top-left page: a 3240 × 1080 card with three columns gives 1080 × 1080.
     */
    private void saveImage(boolean saveProjectToServer) {
        if (!saveProjectToServer) {
            showProgressDialog();
        }
        if (mSelectedView instanceof CanvasImageView) {
            ((CanvasImageView) mSelectedView).setIsBlocked(false);
        }
        if (mCanvasViewmodel.isPaidUser()) {
            mWatermarkView.setVisibility(View.INVISIBLE);
            mCloseWatermark.setVisibility(View.INVISIBLE);
        }

        mImageCard.setUseCompatPadding(false);
        mStickerView.resetIcons();
        mCanvasIdentifier.setVisibility(View.GONE);
        showGridOff();

        // The card's current laid-out width and height size the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mImageCard.getWidth(), mImageCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mImageCard.draw(canvas);

        if (saveProjectToServer) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, mImageCard.getWidth() / mColumnCount,
                    mImageCard.getHeight() / mRowCount);
        }
        saveBitmap(bitmap, saveProjectToServer);
    }

    /**
     * Writes the bitmap on the image thread to cache/Mural/mural_<millis>.jpeg and passes a
     * FileProvider URI to the server save or the crop callback. If writing fails, it writes into
     * the app directory and passes the absolute path instead. Returns early when mContext is null.
     */
    private void saveBitmap(final Bitmap bitmap, final boolean saveProjectToServer) {
        Runnable imageSaveRunnable = new Runnable() {
            @Override
            public void run() {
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
                    long timestamp = Calendar.getInstance().getTimeInMillis();
                    imageFile = new File(myDir, "mural_" + timestamp + ".jpeg");
                    FileOutputStream fo = new FileOutputStream(imageFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                        fo.flush();
                    } finally {
                        fo.close();
                    }

                    Uri imageUrl = FileProvider.getUriForFile(getActivity(),
                            "com.lorvetix.squarecrop.fileprovider",
                            imageFile);
                    // The bitmap is recycled after compress and must not be used again.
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

    /**
     * Stores the image location as this project's thumbnail under "projectThumbnail_" plus the id,
     * then passes it with both lists to the listener.
     */
    private void saveProjectToServer(String url) {

        if (mContext != null) {
            SharedPreferncesUtils.insertItemIntoPref(mContext, "projectThumbnail_" + mProjectId,
                    url);
        }
        mImageContentChangeListener.saveProjectToServer(url, mCanvasItemList, mBackgroundModelList);
    }

    /**
     * Request code 2 returns picked images and request code 1 returns from payment; cancelled
     * results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (2 == requestCode) {
                List<Uri> imageUriList = new ArrayList<>();
                if (data.getExtras() != null) {
                    GaleryImageModel galeryImageModel = data.getExtras().getParcelable("imagaList");

                    boolean isReplaceImage = data.getBooleanExtra("isReplaceImage", false);
                    boolean isCanvasAsset = data.getBooleanExtra("isCanvasAsset", false);

                    imageUriList.addAll(galeryImageModel.getmImageUriList());
                    if (isReplaceImage) {
                        // Fills template placeholders: the first picked image goes into the
                        // selected slot, and each later one into the next placeholder after it,
                        // wrapping around.
                        if (isCanvasAsset) {
                            int selectedPosition = mSelectedPosition;
                            int size = mCanvasItemList.size();
                            // searchEnd bounds the wrap-around search to one lap after the selected
                            // slot. With size 5 and selected 3, searchEnd is 8, so positions 4 to 7
                            // visit indexes 4, 0, 1, 2 and never revisit 3.
                            int searchEnd = selectedPosition + size;

                            int position = selectedPosition;
                            for (Uri imageSelectedURI : imageUriList) {
                                int index = position % size;
                                PanoCanvasModel panoCanvasModel = mCanvasItemList.get(index);
                                panoCanvasModel.mIntensity = 100;
                                panoCanvasModel.mBackgroundColor = mSelectedColor;
                                // Clearing the server URL means a filled slot no longer counts as
                                // a placeholder, so the search below skips it.
                                panoCanvasModel.mServerUrl = null;
                                Bitmap bitmap;
                                bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), imageSelectedURI,
                                        mCurrentWidth, mCurrentHeight);
                                panoCanvasModel.mImageUri = imageSelectedURI.toString();
                                panoCanvasModel.mOriginalUri = imageSelectedURI.toString();
                                BitmapSticker sticker = new BitmapSticker(bitmap);
                                sticker.setIntensity((int) panoCanvasModel.mIntensity);
                                // Marks the old sticker as the handled one, so replace swaps that
                                // sticker.
                                mStickerView.setHandlingSticker(mStickerList.get(index));
                                mStickerList.set(index, sticker);
                                mActiveSticker = sticker;
                                mStickerView.replace(sticker);

                                // Move on to the next canvas-asset placeholder slot, wrapping around once
                                while (++position < searchEnd) {
                                    int pos = position % size;
                                    if ("image".equals(mCanvasItemList.get(pos).mItemType)) {
                                        if (mCanvasItemList.get(pos).mServerUrl != null
                                                && (mCanvasItemList.get(pos).mServerUrl.toLowerCase().contains("canvas+assets")
                                                || mCanvasItemList.get(pos).mServerUrl.toLowerCase().contains("add+image"))
                                        ) {
                                            break;
                                        }
                                    }
                                }
                                // Reaching searchEnd means no placeholder is left in the lap, so
                                // the remaining images are dropped. With size 5, selection 3 and
                                // placeholders at 3 and 0, two images fill 3 then 0, and a third
                                // is not used.
                                if (position == searchEnd)
                                    break;
                            }
                            // The selection returns to the slot first chosen.
                            mSelectedPosition = selectedPosition;
                            mActiveSticker = mStickerList.get(selectedPosition);
                            mStickerView.setHandlingSticker(mActiveSticker);
                            mStickerView.invalidate();
                        } else {
                            // A plain replace uses only the first picked image.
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
                        // Adds each picked image on top and selects it; the running position and
                        // the batch size are passed to addSticker.
                        int position = 0;
                        for (Uri imageSelectedURI : imageUriList) {
                            PanoCanvasModel panoCanvasModel = new PanoCanvasModel();
                            panoCanvasModel.mItemType = "image";
                            panoCanvasModel.mImageUri = imageSelectedURI.toString();
                            panoCanvasModel.mOriginalUri = imageSelectedURI.toString();
                            panoCanvasModel.mBackgroundColor = mSelectedColor;
                            mCanvasItemList.add(panoCanvasModel);
                            Timber.d("onactivity result mCanvasItemList size %d", mCanvasItemList.size());
                            mSelectedPosition = mCanvasItemList.size() - 1;
                            Timber.d("onactivity mSelected Position %d", mSelectedPosition);
                            Log.d(TAG, "maskissue onActivityResult panoCanvasModel.mImageUri = " + panoCanvasModel.mImageUri);

                            Bitmap bitmap;
                            try {
                                bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(), imageSelectedURI,
                                        mCurrentWidth, mCurrentHeight);
                                Log.d(TAG, "maskissue onActivityResult bitmap = " + bitmap);
                                if (bitmap == null) {
                                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageSelectedURI);
                                    bitmap = QuariNiaImageUtils.scaleKeepAspectRation(bitmap, mCurrentWidth, mCurrentWidth);
                                }

                                BitmapSticker bitmapSticker = new BitmapSticker(bitmap);
                                mStickerView.addSticker(bitmapSticker, position++, imageUriList.size());
                                mStickerList.add(bitmapSticker);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        saveCurrentVIewStateToModel();
                        saveStatusToLocalStorage();
                        mActiveSticker = mStickerList.get(mSelectedPosition);
                        mWatermarkView.bringToFront();
                    }
                    addImageControlUi();
                }

            } else if (requestCode == 1) {
                userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
                // After an upgrade the result goes to the activity, paid-only UI is hidden, any
                // existing premium lists are rebuilt and the options sheet is closed.
                if (userUpgradeResult) {
                    setUpgradeResult();
                    mDiamondButton.setVisibility(View.INVISIBLE);
                    mWatermarkView.setVisibility(View.INVISIBLE);
                    mCloseWatermark.setVisibility(View.INVISIBLE);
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
        // Context kept for typefaces, file paths and preferences, including from worker threads.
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


    /**
     * Touching outside the stickers shows the home menu and closes the image, arrange and text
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
     * Saving on touch-down stores the state before the sticker starts to move.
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

    /**
     * Makes the sticker layer and tiles visible again, as after the colour picker hid them.
     */
    private void hideBackgroundPanel() {
        mStickerView.setVisibility(View.VISIBLE);
        mBgPanelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the image options container and hides it with the home and arrange panels.
     */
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
     * Keeps the selection on the replacement sticker.
     */
    @Override
    public void onStickerReplaced(Sticker newSticker) {
        mActiveSticker = newSticker;
        mSelectedPosition = mStickerList.indexOf(newSticker);
    }

    /**
     * Removes the sticker from the view and the entries at its index from both lists; the top
     * remaining item becomes the selection.
     */
    private void clearStickerData(Sticker mActiveSticker) {
        mStickerView.remove(mActiveSticker);
        int index = mStickerList.indexOf(mActiveSticker);

        mStickerList.remove(index);
        mCanvasItemList.remove(index);

        mSelectedPosition = mCanvasItemList.size() - 1;
        removeImagePanel();
        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
    }

    /**
     * Also stored in preferences as "rulerLine"; the snap toggle below uses "autoSnap".
     */
    public void onToggleRulerLine(boolean isRuleLineChecked) {
        Log.d(TAG, "onToggleRulerLine isChecked = " + isRuleLineChecked);
        mStickerView.setRulerLineOn(isRuleLineChecked);
        rulerLine = isRuleLineChecked;
        SharedPreferncesUtils.insertItemIntoPref(getActivity(), "rulerLine",
                isRuleLineChecked);

    }

    public void onToggleAutoSnap(boolean isSnapChecked) {
        Log.d(TAG, "onToggleAutoSnap isChecked = " + isSnapChecked);

        mStickerView.setAutoSnapOn(isSnapChecked);

        snapToGuide = isSnapChecked;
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
     * Copies each edited property into the selected model and the selected text sticker, then
     * redraws and saves. Without a font path, the first database font URI is used. Letter spacing
     * is divided by 100 and font size by the scale: 30 at scale 1.5 becomes 20.
     */
    @Override
    public void onTextContentChange(TextViewData textViewData, boolean verticalAlignEnabled) {

        ((TextSticker) mActiveSticker).setText(textViewData.getmContent());
        mCanvasItemList.get(mSelectedPosition).mTextDataModel = textViewData;

        Typeface typeface = (textViewData.getFontPath() != null) ? QuariNiaFileUtils.getAssetTypeface(mContext, textViewData.getFontPath())
                : QuariNiaFileUtils.getAssetTypeface(mContext, uri.toString());
        ((TextSticker) mActiveSticker).setTypeface(typeface);

        mCanvasItemList.get(mSelectedPosition).mTextDataModel.setFontSpace(textViewData.getFontSpace());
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

        saveCurrentVIewStateToModel();
        saveStatusToLocalStorage();
        mStickerView.invalidate();
    }

    /**
     * Opens the edit dialog for the selected item with its text data in the arguments and this
     * fragment as the callback, so submitTextData handles the result.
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

    /**
     * Closing the text panel returns to the object menu.
     */
    public void onTextMenuClose() {
        textcoordinatorLayout.setVisibility(View.GONE);
        mSeekBarPanel.setVisibility(View.INVISIBLE);
        mArrangePanel.setVisibility(View.INVISIBLE);
        objectMenuContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Reopens the edit dialog with the selected item's text data.
     */
    @Override
    public void closeFragment() {
        updateContentTextSticker(mCanvasItemList.get(mSelectedPosition).mTextDataModel);
    }

    @Override
    public void closeBottomSheet() {
        onTextMenuClose();
    }

    /**
     * Deleting a recent colour in the text panel saves all recent lists.
     */
    @Override
    public void onTextDeleteRecentPickedColor(int position) {
        saveRecentBackgroundData();
    }

    /**
     * Sets the result on the hosting activity so whoever started it sees the upgrade.
     */
    private void setUpgradeResult() {
        Intent intent = new Intent();
        intent.putExtra("userUpgradeResult", userUpgradeResult);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Used by the host to pass an upgrade in; the open text panel is told too, so its premium
     * items can change state.
     */
    @Override
    public void setUserUpgradeResult(boolean userUpgradeResult) {
        this.userUpgradeResult = userUpgradeResult;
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

    /**
     * Applies a palette colour at full opacity to every tile: the seek bar goes to 100, giving
     * alpha 100 × 255 / 100 = 255. Textures and gradients are cleared, then
     * setBackgroundWithOpacity redraws and saves.
     */
    @Override
    public void onClickBackgroundColor(String color) {

        Log.d("IHEF", "onClickBackgroundColor color response = " + color);

        mColorSeekBar.setProgress(100);
        opacityProgressChangedValue = 100;
        int selectedColor = Color.parseColor(color);

        int alpha = (int) (opacityProgressChangedValue * 255.0f / 100.0f);
        int red = Color.red(selectedColor);
        int green = Color.green(selectedColor);
        int blue = Color.blue(selectedColor);
        selectedColor = Color.argb(alpha, red, green, blue);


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
     * Takes the first tile's colour, replaces its alpha from the seek value and applies it to
     * every tile. At 50 percent, 50 × 255 / 100 = 127.5 truncates to 127. isTransparent is true
     * only for the int 0, transparent black.
     */
    private void setBackgroundWithOpacity() {
        int color = mBackgroundModelList.get(0).getmBackgroundColor();

        color = Color.argb((int) (opacityProgressChangedValue * 255.0f / 100.0f),
                Color.red(color), Color.green(color), Color.blue(color));
        mSelectedColor = color;

        Log.d("IHEF", "bgcolor setBackgroundWithOpacity color = " + color);


        isTransparent = (color == 0);
        for (int i = 0; i < mBackgroundModelList.size(); i++) {
            BackgroundModel backgroundModel = mBackgroundModelList.get(i);
            backgroundModel.setmBackgroundColor(color);
            backgroundModel.resetGradiantArray();
            updateImageBackground(backgroundModel, i);
        }

    }

    /**
     * A recent pick is applied like a palette colour.
     */
    @Override
    public void onClickColorRecentPick(String response) {
        onClickDefaultColor(response);
    }

    /**
     * The button toggles: with no pending pick it opens the picker, and with one it stores the
     * pick in the recent list. It is ignored while the picker is open.
     */
    @Override
    public void onClickColorNewPick() {
        if (isColorPickerVisible) {
            return;
        }
        if (recentPickedColor == null) {
            showColorPicker();
        } else
            recentPickColorData();
    }

    /**
     * Puts the pick first in the recent list unless it is already there, saves, and clears the
     * pending pick.
     */
    public void recentPickColorData() {
        if (!mRecentColorPickerList.contains(recentPickedColor)) {
            mRecentColorPickerList.add(0, recentPickedColor);
            mColorPickerAdapter.notifyDataSetChanged();
        }
        saveRecentBackgroundData();
        recentPickedColor = null;
        mColorPickerAdapter.setRecentPickedColor(null);
        mColorPickerAdapter.notifyDataSetChanged();
    }

    /**
     * Snapshots the sticker layer as the picker palette, cropped to what the zoomed frame shows.
     * With a controller x of -540 and zoom 0.5, the visible part starts at 540 / 0.5 = 1080 and is
     * 1080 / 0.5 = 2160 wide, limited to the card width left after that start (2160 of a 3240
     * card). The centre pixel seeds the selector, falling back to the first tile colour when it is
     * 0.
     */
    private void showColorPicker() {
        mImageCard.setUseCompatPadding(false);
        mStickerView.resetIcons();
        mCanvasIdentifier.setVisibility(View.GONE);
        mGridRuler.setVisibility(View.GONE);
        if(mCanvasViewmodel.isPaidUser())
            mWatermarkView.setVisibility(View.GONE);
        mCloseWatermark.setVisibility(View.GONE);

        if (isTransparent) {
            for(ImageView imageView : mTrasparentViewList){
                imageView.setBackground(null);
                imageView.setBackgroundColor(Color.TRANSPARENT);
            }
        }


        Bitmap b = Bitmap.createBitmap(mImageCard.getWidth(), mImageCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        p.setDither(true);
        // Only the sticker view is drawn into the snapshot, not the background tiles.
        mStickerView.draw(c);


        // Crop the rendered canvas to the part currently visible in the zoomed scroll view
        float origin = ((mCanvasGestureScrollView.getController().getState().getX() * -1) / mCanvasGestureScrollView.getController().getState().getZoom());
        float width = ((mCurrentWidth * 1.0f) / mCanvasGestureScrollView.getController().getState().getZoom());


        // A negative origin, panned past the left edge, is clamped to 0.
        int a = (int) Math.max(origin, 0);

        Bitmap finalBitmap = Bitmap.createBitmap(b, a, 0, (int) Math.min(width, mImageCard.getWidth() - a), mImageCard.getHeight());
        BitmapDrawable mCannedImage = new BitmapDrawable(getResources(), finalBitmap);
        colorPickerView.setPaletteDrawable(mCannedImage);
        colorPickerView.setVisibility(View.VISIBLE);

        mBackgroundColorPicker.setVisibility(View.VISIBLE);
        mStickerView.setVisibility(View.GONE);
        mBgPanelLayout.setVisibility(View.GONE);
        mBackgroundColorPicker.setBackgroundColor(mBackgroundModelList.get(0).getmBackgroundColor());
        selector();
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
        // false slides the panel away without showing the home menu; the picker listener shows the
        // panel again on release.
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
     * Applies the picked colour to every tile when the picker was open; a null pick leaves the
     * tiles unchanged.
     */
    public void onColorPickerEnd() {
        if (isColorPickerVisible) {
            hideColorPicker();
            setBackgroundColor(recentPickedColor);
        }
        colorPickerEventAction = -1;
    }


  /**
   * Restores the sticker layer and tiles and tells the adapter the picker is closed, so its button
   * state updates.
   */
  private void hideColorPicker() {
    colorPickerView.setVisibility(View.GONE);
    mBackgroundColorPicker.setVisibility(View.GONE);
    mStickerView.setVisibility(View.VISIBLE);
    mBgPanelLayout.setVisibility(View.VISIBLE);
    isColorPickerVisible = false;
    mColorPickerAdapter.setColorPickerVisible(isColorPickerVisible);
    mColorPickerAdapter.notifyDataSetChanged();
  }

  /**
   * Shows a delete bubble above the item, raised by three quarters of its height; a tap removes
   * the gradient at the index given when it was shown and saves the recent lists.
   */
  @Override
  public void showGradientDeleteBubble(View view, int index) {

    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.delete_popup_tooltip, null);
    final PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);

    Random rand = new Random();

    int[] popupWindowPosition = new int[2];
    view.getLocationInWindow(popupWindowPosition);
    bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
    bubbleLayout.setOnClickListener(v -> {
      mRecentBGGradientList.remove(index);
      mRecentGradientAdapter.notifyDataSetChanged();
      saveRecentBackgroundData();
      Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
      popupWindow.dismiss();
    });
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupWindowPosition[0],
        popupWindowPosition[1] - (view.getHeight() * 3 / 4));

  }

  /**
   * Same bubble for a recent texture: a tap removes it at the given index and saves.
   */
  @Override
  public void showTextureDeleteBubble(View view, int index) {

    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.delete_popup_tooltip, null);
    final PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);

    Random rand = new Random();

    int[] popupWindowPosition = new int[2];
    view.getLocationInWindow(popupWindowPosition);
    bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
    bubbleLayout.setOnClickListener(v -> {
      mRecentBGTextureList.remove(index);
      mRecentTextureAdapter.notifyDataSetChanged();
      saveRecentBackgroundData();
      Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
      popupWindow.dismiss();
    });
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupWindowPosition[0],
        popupWindowPosition[1] - (view.getHeight() * 3 / 4));

  }

  /**
   * Same bubble for a custom colour pick: a tap removes it at the given index and saves.
   */
  @Override
  public void showDeleteBubble(View view, int index) {
    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.delete_popup_tooltip, null);
    final PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);

    Random rand = new Random();

    int[] popupWindowPosition = new int[2];
    view.getLocationInWindow(popupWindowPosition);
    bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
    bubbleLayout.setOnClickListener(v -> {
      mRecentColorPickerList.remove(index);
      mColorPickerAdapter.notifyDataSetChanged();
      saveRecentBackgroundData();

      Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
      popupWindow.dismiss();
    });
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupWindowPosition[0],
        popupWindowPosition[1] - (view.getHeight() * 3 / 4));
  }

  // save the current draft locally
  public void saveStatusToLocalStorage() {
    // Passes both lists and mProjectId to the view model.
    mCanvasViewmodel.saveDraftLocally(mCanvasItemList, mBackgroundModelList, mProjectId);
  }

  /**
   * Moves the selected layer: 0 to the top (last index), 1 one up, 2 one down, 3 to the bottom,
   * returning early when already at that end. The item is removed and reinserted in both lists, so
   * with five items and selection 1, "to front" puts it at 4 and shifts items 2–4 down by one.
   */
  private void updateStickerPosition(int actionCode) {
    if (mCanvasItemList.size() <= 0) {
      return;
    }
    int newPosition = 0;
    switch (actionCode) {
      case 0:
        if (mSelectedPosition == mStickerList.size() - 1) {
          return;
        }
        newPosition = mStickerList.size() - 1;
        break;
      case 1:
        if (mSelectedPosition == mStickerList.size() - 1) {
          return;
        }
        newPosition = mSelectedPosition + 1;
        break;
      case 2:
        if (mSelectedPosition == 0) {
          return;
        }
        newPosition = mSelectedPosition - 1;
        break;
      case 3:
        if (mSelectedPosition == 0) {
          return;
        }
        newPosition = 0;
        break;
      case 4:
        break;
    }
    // The view moves first; both lists then follow the same remove-and-insert.
    mStickerView.sendToLayer(mSelectedPosition, newPosition);
    PanoCanvasModel tempPanoImageModel = mCanvasItemList.get(mSelectedPosition);
    mCanvasItemList.remove(mSelectedPosition);
    mCanvasItemList.add(newPosition, tempPanoImageModel);
    Sticker sticker = mStickerList.get(mSelectedPosition);
    mStickerList.remove(mSelectedPosition);
    mStickerList.add(newPosition, sticker);
    mSelectedPosition = newPosition;
    saveCurrentVIewStateToModel();
    saveStatusToLocalStorage();
  }

  @Override
  public void onSelectedPosition(int position) {

  }

  @Override
  public void dismissRural() {

  }

  private void loadRewardedVideoAd() {

  }

  private void showRewardVideoAdd() {

  }

  @Override
  public void onKeepAdd() {

  }

  @Override
  public void moveStickerToFront() {
    updateStickerPosition(0);
  }

  @Override
  public void moveStickerToBack() {
    updateStickerPosition(3);
  }

  @Override
  public void moveStickerToForward() {
    updateStickerPosition(1);
  }

  @Override
  public void moveStickerToBackward() {
    updateStickerPosition(2);
  }

  @Override
  public void onStickerAdded(Sticker sticker) {

  }

  @Override
  public void onStickerZoom(Sticker sticker) {

  }

  @Override
  public void onStickerFlipped(Sticker sticker) {

  }

  @Override
  public void onStickerDoubleTapped(Sticker sticker) {

  }

  @Override
  public void onStickerVerticalScale(Sticker sticker) {

  }

  @Override
  public void onStickerHorizontalScale(Sticker sticker) {

  }

  private void initSpinner() {

  }

  private void showReOrderFragment() {

  }

  /************************
   * Implementation of BackgroundAdapter.IBackgroundListener
   ************************/

  @Override
  public void onBgItemSelected(int index) {

  }

  /**
   * A default colour goes to every tile through setBackgroundColor.
   */
  @Override
  public void onClickDefaultColor(String color) {
    Log.d("IHEF", "bgcolor onClickDefaultColor response = " + color);
    setBackgroundColor(color);
  }

  /**
   * Premium gradients for unpaid users open payment with request code 1. Otherwise the gradient's
   * image URL becomes every tile's texture over a transparent colour, and the gradient joins the
   * recent list, newest first and at most five; duplicates are found with equals.
   */
  @Override
  public void onClickDefaultGradient(GradientData mGradient) {

    if (mGradient.getIsPremium() && !mCanvasViewmodel.isPaidUser()) {
      Bundle bundle = new Bundle();
      Intent intent = PaymentActivity.newInent(getActivity(), bundle);

      startActivityForResult(intent, 1);
      getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
      return;
    }
    String url = mGradient.getUrl();
    for (int index = 0; index < (mRowCount * mColumnCount); index++) {
      BackgroundModel model = mBackgroundModelList.get(index);
      model.setmTextureUrl(url);
      model.resetGradiantArray();
      model.setmBackgroundColor(Color.TRANSPARENT);
      model.setmTextureId(0);
      updateImageBackground(model, index);
    }

    if (!mRecentBGGradientList.contains(mGradient)) {
      mRecentBGGradientList.add(0, mGradient);

      // keep only the 5 most recent entries
      while (mRecentBGGradientList.size() > 5) {
        mRecentBGGradientList.remove(mRecentBGGradientList.size() - 1);
      }

      mRecentGradientAdapter.notifyDataSetChanged();
    }
    saveRecentBackgroundData();
  }

  /**
   * Serializes the four recent lists to JSON with a Uri serializer and saves them under id 1, the
   * id onCreate reads back.
   */
  private void saveRecentBackgroundData() {
    RecentBackgroundEntity entity = new RecentBackgroundEntity(1L,
        new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
            mRecentBGColorList), new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
        mRecentBGGradientList), new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
        mRecentBGTextureList), new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
        mRecentColorPickerList)
    );

    mCanvasViewmodel.saveRecentBackgroundLocally(entity, 1L);
  }

  /**
   * Same flow as gradients: premium textures for unpaid users open payment; otherwise the texture
   * URL goes to every tile over a transparent colour, and the texture joins the recent list,
   * newest first and at most five.
   */
  @Override
  public void onClickTexture(TextureData mTexture) {

    if (mTexture.getIsPremium() && !mCanvasViewmodel.isPaidUser()) {
      Bundle bundle = new Bundle();
      Intent intent = PaymentActivity.newInent(getActivity(), bundle);

      startActivityForResult(intent, 1);
      getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
      return;
    }

    String url = mTexture.getUrl();
    for (int index = 0; index < (mRowCount * mColumnCount); index++) {
      BackgroundModel model = mBackgroundModelList.get(index);
      model.setmTextureUrl(url);
      model.resetGradiantArray();
      model.setmBackgroundColor(Color.TRANSPARENT);
      model.setmTextureId(0);
      updateImageBackground(model, index);
    }

    if (!mRecentBGTextureList.contains(mTexture)) {
      mRecentBGTextureList.add(0, mTexture);

      // keep only the 5 most recent entries
      while (mRecentBGTextureList.size() > 5) {
        mRecentBGTextureList.remove(mRecentBGTextureList.size() - 1);
      }

      mRecentTextureAdapter.notifyDataSetChanged();
    }
    saveRecentBackgroundData();
  }
}
