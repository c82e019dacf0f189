/*
 * Shows a template's thumbnail as a grid of tiles and, for paid users, turns the template into a
 * new project. onCreate reads the template JSON that newInent put in the intent and sizes a square
 * preview card from the screen width. It then has Glide load the thumbnail; when the bitmap
 * arrives, cropImage cuts it into row-by-column tiles and initViews hands them to a grid adapter.
 * The use button shows a blocking progress dialog and runs downloadAssetsCreateDynamicProject,
 * which resolves asset URIs on a background HandlerThread and then calls the view model on the UI
 * thread. The activity registers itself as the view model's navigator, and only two of its
 * callbacks close that dialog.
 */
package com.lorvetix.squarecrop.ui.home.template;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.lorvetix.squarecrop.data.model.api.TemplateResponse;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityTemplatePreviewBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.ui.utils.TemplateBuilderHelper;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.adapter.grid.GridResultAdapter;

import java.util.List;

import javax.inject.Inject;

public class TemplatePreviewActivity extends BaseActivity<ActivityTemplatePreviewBinding, HomeViewModel> implements TemplateNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private ActivityTemplatePreviewBinding mActivityBinding;
    private HomeViewModel mHomeViewModel;
    private Uri mPhotoUri;
    private GridResultAdapter mGridAdapter;
    /**
     * Size in pixels of one preview tile, set to a third of the screen width in
     * initLayoutWithLayoutValue.
     */
    private int mRowItemWidth;
    private int mRowItemHeight;
    /**
     * Grid shape copied from the template in onCreate; cropImage only splits shapes from 1 to 3
     * rows and columns.
     */
    private int mRowCount;
    private int mColumnCount;
    /**
     * Given one slot per tile in the Glide callback, before the tiles are cut.
     */
    private Uri[] mImageUri;
    private TemplateItem mTemplateItem;
    /**
     * Both this and mCurrentHeight are set from the screen width, so every size derived from them
     * describes a square.
     */
    private int mCurrentWidth;
    private int mCurrentHeight;
    private ProgressDialog mProgressDialog;
    /**
     * A single background looper, so posted runnables run one at a time in posting order.
     */
    private HandlerThread mUiInitThread;
    private Handler mUiInitHandler;
    /**
     * Tiles in row-major order, so index = row * columns + column; filled by cropImage and read by
     * initViews.
     */
    private Bitmap[] mImageBitmap;

    /**
     * Serializes the whole TemplateItem with Gson under the extra key "template", which onCreate
     * reads back with the same key and class; changing either side breaks the round trip.
     */
    public static Intent newInent(Context context, TemplateItem templateItem) {
        Intent intent = new Intent(context, TemplatePreviewActivity.class);
        String json = new Gson().toJson(templateItem);
        intent.putExtra("template", json);
        return intent;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_preview;
    }

    @Override
    public HomeViewModel getViewModel() {
        // Gets the HomeViewModel through the injected factory and caches it; this is the only
        // place mHomeViewModel is assigned.
        mHomeViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        return mHomeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thread must be started before getLooper is used; it stays alive until onDestroy
        // quits it.
        mUiInitThread = new HandlerThread("UiHandler");
        mUiInitThread.start();
        mUiInitHandler = new Handler(mUiInitThread.getLooper());
        mActivityBinding = getViewDataBinding();
        // mHomeViewModel is set only by getViewModel, so that method must have run before this
        // line or the field is still null.
        mHomeViewModel.setmTemplateNavigator(this);
        // The completion listener is empty; the banner load further down does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // With a 1080-pixel-wide screen, both fields become 1080, giving a 1080 by 1082 card and
        // 360-pixel tiles.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentHeight = displayMetrics.widthPixels;
        mCurrentWidth = (displayMetrics.widthPixels);
        mActivityBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonPressed();
            }
        });
        mActivityBinding.useTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unpaid users are sent to the payment screen and the project is not created; only
                // paid users reach onUseTemplatePressed.
                if (!mHomeViewModel.isPaidUser()) {
                    Bundle bundle = new Bundle();
                    startActivity(PaymentActivity.newInent(TemplatePreviewActivity.this, bundle));
                    overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                } else {
                    onUseTemplatePressed();
                }
            }
        });
        mActivityBinding.removeWaterMarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the payment screen whatever the user's paid status.
                Bundle bundle = new Bundle();
                startActivity(PaymentActivity.newInent(TemplatePreviewActivity.this, bundle));
                overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
            }
        });
        // Gson returns null for a missing extra, so without the "template" extra the getRow call
        // below throws.
        mTemplateItem = new Gson().fromJson(getIntent().getStringExtra("template"), TemplateItem.class);
        mRowCount = mTemplateItem.getRow();
        mColumnCount = mTemplateItem.getColumn();
        // Runs before the thumbnail loads, so the card already has its final size when the tiles
        // arrive.
        initLayoutWithLayoutValue();
        Glide.with(this)
                .asBitmap()
                .load(mTemplateItem.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Tiles must be cut before initViews, since the adapter is built from
                        // mImageBitmap.
                        mImageUri = new Uri[mRowCount * mColumnCount];
                        cropImage(resource);
                        initViews();
                    }
                });
        loadBanerAD();
        // The ruler lines depend only on the screen width, not on the thumbnail, so they are drawn
        // at once.
        initRulerLineWithLayoutValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due finish, then stops the looper; later posts to
        // mUiInitHandler are not run.
        mUiInitThread.quitSafely();
    }

    public void onBackButtonPressed() {
        finish();
    }

    public void onUseTemplatePressed() {
        // The dialog is shown first so that a later callback has a dialog to dismiss.
        showDownloadProgress();
        // Paid-user path, so the project is created with isRewarded false.
        downloadAssetsCreateDynamicProject(mTemplateItem, false);
    }

    /**
     * Names the project, resolves each canvas item's asset to a local URI on the background
     * handler thread, and then asks the view model to create the project. The progress dialog
     * shown before this is dismissed only in openCanvasActivity(long, boolean) or
     * showNetworkErrorMessage.
     */
    private void downloadAssetsCreateDynamicProject(final TemplateItem templateItem, final boolean isRewarded) {
        Log.d("TF", "template downloadAssetsCreateDynamicProject");
        final ProjectCreateRequest projectCreateRequest = TemplateBuilderHelper.createDynamicProjectRequest(templateItem);
        // A counter kept in shared preferences numbers untitled projects; an empty value is
        // treated as 0.
        String textUntitledPref = SharedPreferncesUtils.returnsTheValue(this, "Untitled.");
        if (textUntitledPref.isEmpty()) {
            textUntitledPref = "0";
        }
        // A stored value that is not an integer makes parseInt throw NumberFormatException.
        int textUntitledNumber = Integer.parseInt(textUntitledPref);
        textUntitledNumber++;
        SharedPreferncesUtils.insertItemIntoPref(this, "Untitled.", textUntitledNumber + "");
        // The first project is named "Untitled.", the second "Untitled. (2)", the third "Untitled.
        // (3)", and so on.
        String untitledText = "Untitled." + (textUntitledNumber > 1 ? " (" + textUntitledNumber + ")" : "");
        projectCreateRequest.setProjectName(untitledText);

        // The background loop below sets fields on the items of this list before createProject is
        // queued.
        final List<PanoCanvasModel> canvasModelList = projectCreateRequest.getCanvasItemList();

        // Resolve asset URIs off the main thread, then create the project on the UI thread
        mUiInitHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each item takes the template's premium flag, then its asset is resolved by item
                // type; mItemType is compared with equals, so it must be non-null.
                for (int i = 0; i < canvasModelList.size(); i++) {
                    PanoCanvasModel canvasModel = canvasModelList.get(i);
                    canvasModel.setIsPremium(templateItem.getIsPremium());
                    if (TemplatePreviewActivity.this != null) {
                        // Stickers go through the XML URI helper, preferring mStickerURL and
                        // falling back to mServerUrl only when the sticker URL is null.
                        if (canvasModel.mItemType.equals("sticker")) {
                            if (canvasModel.mStickerURL != null) {
                                Uri imageUrl = QuariNiaImageUtils.returnImageXmlUri(TemplatePreviewActivity.this, canvasModel.mStickerURL);
                                // A null result leaves the item's mImageUri as it was.
                                if (imageUrl != null) {
                                    canvasModel.mImageUri = imageUrl.toString();
                                }
                            } else if (canvasModel.mServerUrl != null) {
                                Uri imageUrl = QuariNiaImageUtils.returnImageXmlUri(TemplatePreviewActivity.this, canvasModel.mServerUrl);
                                if (imageUrl != null) {
                                    canvasModel.mImageUri = imageUrl.toString();
                                }
                            }
                        } else if (canvasModel.mItemType.equals("sticker_png")) {
                            // PNG stickers use the plain image URI helper with the same
                            // sticker-first, server-second order.
                            if (canvasModel.mStickerURL != null) {
                                Uri imageUrl = QuariNiaImageUtils.returnImageUri(TemplatePreviewActivity.this, canvasModel.mStickerURL);
                                if (imageUrl != null) {
                                    canvasModel.mImageUri = imageUrl.toString();
                                }
                            } else if (canvasModel.mServerUrl != null) {
                                Uri imageUrl = QuariNiaImageUtils.returnImageUri(TemplatePreviewActivity.this, canvasModel.mServerUrl);
                                if (imageUrl != null) {
                                    canvasModel.mImageUri = imageUrl.toString();
                                }
                            }
                        } else if (canvasModel.mItemType.equals("image")) {
                            // Image items are resolved only from mServerUrl; any other item type
                            // is left untouched.
                            if (canvasModel.mServerUrl != null) {
                                Log.d("TF", "template downloadAssetsCreateDynamicProject canvasModel.mServerUrl = " + canvasModel.mServerUrl);
                                Uri imageUrl = QuariNiaImageUtils.returnImageUri(TemplatePreviewActivity.this, canvasModel.mServerUrl);
                                if (imageUrl != null) {
                                    canvasModel.mImageUri = imageUrl.toString();
                                }
                            }
                        }

                    }
                }
                if (TemplatePreviewActivity.this != null) {
                    // createProject is sent back to the main thread after every item is processed,
                    // so it sees the resolved URIs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHomeViewModel.createProject(templateItem, projectCreateRequest, null, isRewarded);
                        }
                    });

                }
            }
        });
    }

    /**
     * This callback and the template-list callbacks below do nothing on this screen.
     */
    @Override
    public void updateTemplateList(TemplateResponse responseList) {
    }

    @Override
    public void updatePlatformTemplateList(List<TemplateItem> responseList) {
    }

    @Override
    public void updateSingleTemplate(TemplateItem templateId) {
    }

    @Override
    public void showNetworkErrorMessage(String error) {
        // The error text is not shown; the only effect is closing the progress dialog.
        hideProgressDialogue();
    }

    /**
     * This single-argument overload is empty; only the two-argument overload opens the canvas.
     */
    @Override
    public void openCanvasActivity(long projectId) {
    }

    /**
     * This and showNetworkErrorMessage are the only navigator callbacks here that dismiss the
     * progress dialog. The other callbacks leave it showing.
     */
    @Override
    public void openCanvasActivity(long projectId, boolean isFixed) {
        hideProgressDialogue();
        Bundle bundle = new Bundle();
        // The canvas screen is told which project to open and that auto-save has already been
        // shown.
        bundle.putLong("projectId", projectId);
        bundle.putBoolean("isAutoSaveShown", true);
        startActivity(TemplateCanvasActivity.newIntent(this, bundle));
    }


    @Override
    public void showMoreOption(ProjectEntity response) {
    }

    @Override
    public void showNavigator(Throwable  throwable){
    }

    private void loadBanerAD() {
        // Loads a banner with a default request into the adView from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mActivityBinding.adView.loadAd(adRequest);
    }

    private void initLayoutWithLayoutValue() {
        // Width takes mCurrentHeight and height mCurrentWidth + 2; both hold the screen width, so
        // 1080 gives 1080 by 1082 pixels.
        ConstraintLayout.LayoutParams constraintLayoutParam = new ConstraintLayout.LayoutParams(mCurrentHeight, mCurrentWidth + 2);
        mRowItemWidth=mCurrentHeight/3;
        mRowItemHeight=mCurrentWidth/3;
        // Anchors the card under the header and centers it horizontally in the parent.
        constraintLayoutParam.topToBottom=R.id.headerContainer;
        constraintLayoutParam.leftToLeft=ConstraintLayout.LayoutParams.PARENT_ID;
        constraintLayoutParam.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;
        mActivityBinding.imageCard.setLayoutParams(constraintLayoutParam);
    }

    private void initRulerLineWithLayoutValue() {
        // Adds four 1-pixel-high lines with top margins 0, W/3, 2W/3 and 3W/3 for screen width W;
        // 1080 gives 0, 360, 720 and 1080.
        for (int i = 0; i <= 3; i++) {
            View rulerView = new View(this);
            LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(mCurrentHeight, 1);
            linearLayoutParam.setMargins(0, (mCurrentWidth / 3) * i, 0, 0);
            rulerView.setBackgroundColor(Color.parseColor("#fcfcfc"));
            rulerView.setLayoutParams(linearLayoutParam);
            mActivityBinding.gridContainer.addView(rulerView);
        }
        // Adds four 1-pixel-wide lines the same way, using left margins instead of top margins.
        for (int i = 0; i <= 3; i++) {
            View rulerView = new View(this);
            LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(1, mCurrentHeight);
            linearLayoutParam.setMargins((mCurrentWidth / 3) * i, 0, 0, 0);
            rulerView.setBackgroundColor(Color.parseColor("#fcfcfc"));
            rulerView.setLayoutParams(linearLayoutParam);
            mActivityBinding.gridContainer.addView(rulerView);
        }
    }

    /**
     * Picks the splitter that matches the grid shape; a shape with a row or column count outside 1
     * to 3 leaves every slot null.
     */
    private void cropImage(Bitmap bitmap) {
        mImageBitmap = new Bitmap[mRowCount * mColumnCount];
        if(mRowCount==1 && mColumnCount==1) {
            // 1X1 grid
            mImageBitmap[0]=bitmap;
        }

        if(mRowCount==1 && mColumnCount==2) {
            //1X2grid Grid
            split1X2grid(bitmap);
        }

        if(mRowCount==1 && mColumnCount==3) {
            //1X3grid Grid
            split1X3grid(bitmap);
        }

        if(mRowCount==2 && mColumnCount==1) {
            //2X1Grid
            split2X1grid(bitmap);
        }

        if(mRowCount==2 && mColumnCount==2) {
            //2X2Grid
            split2X2grid(bitmap);
        }

        if(mRowCount==2 && mColumnCount==3) {
            //2X3Grid
            split2X3grid(bitmap);
        }

        if(mRowCount==3 && mColumnCount==1) {
            //3X1Grid
            split3X1grid(bitmap);
        }

        if(mRowCount==3 && mColumnCount==2) {
            //3X2Grid
            split3X2grid(bitmap);
        }

        if(mRowCount==3 && mColumnCount==3) {
            //3X3 grid
            split3X3grid(bitmap);
        }
    }

    /**
     * Cuts nine equal tiles in row-major order using integer division; a 1000 by 900 bitmap gives
     * 333 by 300 tiles at x = 0, 333 and 666 and y = 0, 300 and 600, so the last pixel column is
     * dropped.
     */
    private void split3X3grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    //first image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 1:
                    //second image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 2:
                    //third image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, (bitmap.getWidth() * 2) / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 3:
                    //fourth Image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 4:
                    //fifth image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 5:
                    //sixth image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, (bitmap.getWidth() * 2) / 3, bitmap.getHeight() / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 6:
                    //seventh image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() * 2) / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 7:
                    //eight image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, (bitmap.getHeight() * 2) / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
                case 8:
                    //ninth image
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, (bitmap.getWidth() * 2) / 3, (bitmap.getHeight() * 2) / 3, bitmap.getWidth() / 3, bitmap.getHeight() / 3);
                    break;
            }
        }
    }

    /**
     * Splits the bitmap into left and right halves of full height; with an odd width the last
     * pixel column is dropped.
     */
    private void split1X2grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth() / 2, bitmap.getHeight());
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight());
                    break;
            }
        }
    }

    /**
     * Splits the bitmap into three side-by-side columns of full height; x offsets are 0, w/3 and
     * 2w/3.
     */
    private void split1X3grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth() / 3, bitmap.getHeight());
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight());
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, (bitmap.getWidth() * 2) / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight());
                    break;
            }
        }
    }

    /**
     * Splits the bitmap into top and bottom halves of full width.
     */
    private void split2X1grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(), bitmap.getHeight() / 2);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2, bitmap.getWidth(), bitmap.getHeight() / 2);
                    break;
            }
        }
    }

    /**
     * Cuts four quarter tiles in the order top-left, top-right, bottom-left, bottom-right.
     */
    private void split2X2grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    break;
            }
        }
    }

    /**
     * Cuts two rows of three tiles; indexes 0 to 2 are the top row and 3 to 5 the bottom row.
     */
    private void split2X3grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, (bitmap.getWidth()*2) / 3, 0, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 4:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 2, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
                case 5:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, (bitmap.getWidth()*2) / 3, bitmap.getHeight() / 2, bitmap.getWidth() / 3, bitmap.getHeight() / 2);
                    break;
            }
        }
    }

    /**
     * Splits the bitmap into three full-width horizontal strips from top to bottom.
     */
    private void split3X1grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(), bitmap.getHeight() / 3);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 3, bitmap.getWidth(), bitmap.getHeight() / 3);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() * 2) / 3, bitmap.getWidth(), bitmap.getHeight() / 3);
                    break;
            }
        }
    }

    /**
     * Cuts three rows of two tiles; even indexes are the left column and odd indexes the right
     * column.
     */
    private void split3X2grid(Bitmap bitmap) {
        for(int i=0; i< mImageBitmap.length; i++){
            switch (i){
                case 0:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 1:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 2:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 3:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 4:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() * 2) / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
                case 5:
                    mImageBitmap[i] = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, (bitmap.getHeight() * 2) / 3, bitmap.getWidth() / 2, bitmap.getHeight() / 3);
                    break;
            }
        }
    }

    private void initViews() {
        // The layout manager always uses 3 spans, whatever the template's column count; the
        // adapter gets the tiles, the tile size and the grid shape.
        mActivityBinding.selectionRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mGridAdapter = new GridResultAdapter(this,mImageBitmap , mRowItemWidth, mRowItemHeight, mRowCount, mColumnCount);
        mActivityBinding.selectionRecycler.setAdapter(mGridAdapter);
    }


    private void showDownloadProgress() {
        // A new dialog is built on each call; it cannot be cancelled by the user, so it stays
        // until hideProgressDialogue runs.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Please wait...");
        mProgressDialog.setMessage("Downloading template");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        // Null formats hide the progress number and percent labels, leaving only the indeterminate
        // bar.
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);
        mProgressDialog.show();
    }


    private void hideProgressDialogue() {
        // Does nothing if no dialog was created or it is already closed, so calling it more than
        // once is harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
