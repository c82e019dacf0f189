/*
 * Screen that lays out a rows-by-columns photo grid and applies menu commands to one selected
 * cell. A tap reported by GridLayoutAdapter stores the cell's position and models and refreshes
 * its thumbnail. Labels from either option menu then arrive at optionSelected, which routes them
 * to gallery, camera, canvas editing, colour pickers, placement, clearing or preview. Results come
 * back through onActivityResult or dialog listeners, and each writes into the adapter at
 * mSelectedPosition. mSelectedPosition is -1 until a cell is tapped, and every option is refused
 * while it is -1.
 */
package com.lorvetix.squarecrop.ui.grid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.utils.MuralMenuUtils;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.CameraUtils;
import com.quarinia.obscura.utils.PermissionUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.activity.ObscuraBaseActivity;
import com.quarinia.obscura.view.activity.startup.ObscuraGalleryActivity;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.grid.GridLayoutAdapter;
import com.quarinia.obscura.view.fragment.canvas.ExitDialogueFragment;
import com.quarinia.obscura.view.fragment.dialog.ColorPickerFragment;
import com.quarinia.obscura.view.fragment.dialog.GirdPreviewFragment;
import com.quarinia.obscura.view.fragment.dialog.MoveControlFragment;
import com.quarinia.obscura.view.fragment.dialog.TouichPadControl;

import java.io.IOException;

public class ObscuraGridLayoutActivity extends ObscuraBaseActivity implements
        GridLayoutAdapter.OnGridItemSelectedListener, CanvasImageControlAdapter.OnOptionSelectedListener {
    private static final String TAG = ObscuraGridLayoutActivity.class.getSimpleName();

    private ImageView mBackButton;
    private RecyclerView mLayoutRecycler;

    private RecyclerView mMenuRecycler;
    private LinearLayout mGridOptionContainer;
    private CanvasImageControlAdapter mCanvasControlAdapter;
    private GridLayoutAdapter mGridLayoutAdapter;
    /**
     * Grid shape is read once from the launching intent and is passed on to the canvas screen so
     * that it sees the same grid.
     */
    private int mRowCount;
    private int mColumnCount;
    /**
     * Adapter index of the cell that commands act on. The value -1 means no cell is selected.
     */
    private int mSelectedPosition;
    /**
     * Models of the selected cell. A tap replaces them, and so do the results returned by child
     * screens and dialogs.
     */
    private PanoCanvasModel mCanvasModel;
    private BackgroundModel mBackgroundModel;
    /**
     * Small preview of the selected cell, rebuilt by updateThumbNail at 25 by 25.
     */
    private Bitmap mThumbNailbitmap;
    /**
     * Activity request codes for startActivityForResult. Permission requests use their own codes,
     * 1 and 2, in a separate callback.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int GALLERY_REQUEST = 2;
    private static final int CANVAS_REQUEST = 3;
    /**
     * Screen width in pixels. It sizes the grid cells and bounds the placement popup in both
     * directions.
     */
    private int mDisplayWidth;
    /**
     * Every use in the colour panel paths checks this for null first.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obscura_grid_layout);
        initViews();
    }

    private void initViews() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDisplayWidth = metrics.widthPixels;

        // Both extras are required: getExtras() is dereferenced directly, and a missing key reads
        // as 0.
        mRowCount = (getIntent().getExtras().getInt("row"));
        mColumnCount = (getIntent().getExtras().getInt("column"));
        mBackButton = findViewById(R.id.backButton);
        mLayoutRecycler = findViewById(R.id.layoutRecycler);
        mMenuRecycler = findViewById(R.id.gridItemOptions);
        mGridOptionContainer= findViewById(R.id.canvasOptionsContainer);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitFragment();
            }
        });
        // The span count equals the column count, so cells wrap into rows. For example, row 3 and
        // column 2 lay out six cells two per row.
        mLayoutRecycler.setLayoutManager(new GridLayoutManager(this, mColumnCount));
        mGridLayoutAdapter = new GridLayoutAdapter(this, mRowCount, mColumnCount, mDisplayWidth);
        mGridLayoutAdapter.setmListener(this);
        mLayoutRecycler.setAdapter(mGridLayoutAdapter);
        mMenuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The per-cell menu and the layout-level menu from initHomePanel both report to this
        // activity. Their labels meet in optionSelected.
        mCanvasControlAdapter = new CanvasImageControlAdapter(MuralMenuUtils.returnMuralGridItemIcon(),
                MuralMenuUtils.returnMuralGridItemText(), "dark", this, this);
        mMenuRecycler.setAdapter(mCanvasControlAdapter);
        mSelectedPosition = -1;
        initHomePanel();

    }

    private void initHomePanel() {
        // The recycler is built in code and appended to the container, so each call adds another
        // menu row. Only initViews calls it.
        RecyclerView optionsRecycler = new RecyclerView(this);
        optionsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CanvasImageControlAdapter controlAdapter = new CanvasImageControlAdapter
                (

                MuralMenuUtils.returnMuralGridLayoutIcon(),
                MuralMenuUtils.returnMuralGridLayoutText(),
                "dark", this, this);
        optionsRecycler.setAdapter(controlAdapter);
        mGridOptionContainer.addView(optionsRecycler);
    }

    @Override
    public void onItemSelected(int position, PanoCanvasModel panoCanvasModel, BackgroundModel mModel) {
        mSelectedPosition = position;
        mCanvasModel = panoCanvasModel;
        mBackgroundModel = mModel;
        updateThumbNail();
        showImagePanel();
    }

    /**
     * The menu ends up visible whatever its previous state was.
     */
    private void showImagePanel() {
        mMenuRecycler.setVisibility(View.INVISIBLE);
        mMenuRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void optionSelected(String text) {
        // The guard runs before the switch, so it covers every label, including Clear Grid and
        // Preview.
        if (-1 == mSelectedPosition) {
            Toast.makeText(this, "Please Select an Item", Toast.LENGTH_LONG).show();
            return;
        }
        // Labels are matched as exact strings from MuralMenuUtils. An unmatched label does
        // nothing.
        switch (text) {
            case "Gallery":
                handleGaleryRequest();
                break;
            case "Camera":
                handleCameraRequest();
                break;
            case "Canvas":
                // Canvas editing needs an image in the cell. The edited models return under
                // CANVAS_REQUEST.
                if (mCanvasModel.mImageUri == null) {
                    Toast.makeText(this, "Please Add an Image to grid item", Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("canvasModel", mCanvasModel);
                bundle.putParcelable("background", mBackgroundModel);
                startCanvasActivity(bundle);
                break;
            // Canvas Background applies the chosen background to every cell, while Fill Color
            // applies it only to the selected cell.
            case "Canvas Background":
                showBackgroundColorPanel(new ColorPickerFragment.OnColorSelectedListener() {
                    @Override
                    public void onBackgroundSelected(BackgroundModel model) {
                        mBackgroundModel = model;
                        mGridLayoutAdapter.updateBackgroundModelAtAll(mBackgroundModel);
                    }

                    @Override
                    public void actionDone() {
                        if (mBottomSheetBehavior != null) {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                });
                break;
            case "Fill Color":
                showBackgroundColorPanel(new ColorPickerFragment.OnColorSelectedListener() {
                    @Override
                    public void onBackgroundSelected(BackgroundModel model) {
                        mBackgroundModel = model;
                        mGridLayoutAdapter.updateBackgroundModelAtPosition(mBackgroundModel, mSelectedPosition);
                    }

                    @Override
                    public void actionDone() {
                        if (mBottomSheetBehavior != null) {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                });
                break;
            case "Placement Control":
                showPreviewFragment(false);
                break;
            case "Center":
                mGridLayoutAdapter.moveItemIntoCenter(mSelectedPosition);
                break;
            case "Clear Grid":
                // The selection is reset together with the grid, so any later option needs a fresh
                // tap.
                mSelectedPosition = -1;
                mGridLayoutAdapter.clearAll();
                break;
            case "Clear":
                mGridLayoutAdapter.clearCanvasAt(mSelectedPosition);
                break;
            case "Preview":
                showPreviewFragment(true);
                break;
        }
    }

    /**
     * Preview passes true and Placement Control passes false. In both cases an edited model is
     * written back at the selected position.
     */
    private void showPreviewFragment(boolean isPreview) {
        GirdPreviewFragment previewFragment = new GirdPreviewFragment();
        previewFragment.setPreview(isPreview);
        previewFragment.setmPanoCanvasModel(mCanvasModel);
        previewFragment.setBackgroundModel(mBackgroundModel);
        previewFragment.setmListener(new GirdPreviewFragment.IGirdPreviewFragmentListener() {
            @Override
            public void onModelUpate(PanoCanvasModel mPanoCanvasModel1) {
                mCanvasModel = mPanoCanvasModel1;
                mGridLayoutAdapter.updateModelAtPosition(mSelectedPosition, mCanvasModel);
            }

            @Override
            public void onSharingIsDone() {
                showSnackBar("Item is shared");
            }
        });
        previewFragment.show(getSupportFragmentManager(), "PREVIEW");
    }

    private void handleCameraRequest() {
        // Checks run in order: camera hardware, writable storage, camera permission, storage
        // permission. A missing permission triggers a prompt, and onRequestPermissionsResult
        // continues from its code.
        if (!CameraUtils.hasCameraHardware(this)) {
            showSnackBar("The Device does not support this feature");
            return;
        }
        if (PermissionUtils.isExternalStorageWritable()) {
            if (PermissionUtils.isCameraPermissionGranted(this)) {
                if (PermissionUtils.isStoragePermissionGranted(this)) {
                    startCameraActivity();
                } else {
                    requestStoragePermission();
                }
            } else {
                requestCameraPermission();
            }
        } else {
            showSnackBar("Storage Unavailable");
        }
    }

    private void handleGaleryRequest() {
        // When external storage is not readable, the gallery opens without a permission check.
        if (PermissionUtils.isExternalStorageReadable()) {
            if (!PermissionUtils.isStoragePermissionGranted(this)) {
                requestStoragePermission();
            } else {
                startGalleryActivity();
            }
        } else {
            startGalleryActivity();
        }
    }

    /**
     * Launches the same gallery activity as startGalleryActivity, but under CAMERA_REQUEST.
     * onActivityResult handles both codes the same way.
     */
    private void startCameraActivity() {
        Intent intent = new Intent(ObscuraGridLayoutActivity.this, ObscuraGalleryActivity.class);
        intent.putExtra("theme", "dark");
        intent.putExtra("isFrom", "GRID");
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    private void requestCameraPermission() {
        // Code 2 is a permission request code and is matched in onRequestPermissionsResult, not in
        // onActivityResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, PermissionUtils.storagePermissionsToRequest(), 1);
    }

    private void startGalleryActivity() {
        Intent intent = new Intent(ObscuraGridLayoutActivity.this, ObscuraGalleryActivity.class);
        intent.putExtra("isFrom", "GRID");
        intent.putExtra("theme", "dark");
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * The flow resumes by request code, and only when the first requested permission, the one
     * the flow checks, is granted. Code 1 is the storage request from either flow and opens the
     * gallery. Code 2 is the camera request and opens the camera flow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        switch (requestCode) {
            case 1:
                startGalleryActivity();
                break;
            case 2:
                startCameraActivity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK only shows a message, and the grid stays unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case CAMERA_REQUEST:
                    // Creates a model if none is held, stores the returned URI as a string,
                    // refreshes the thumbnail and pushes the Uri to the selected cell. data and
                    // its URI are dereferenced without a check.
                    if (null == mCanvasModel) {
                        mCanvasModel = new PanoCanvasModel();
                    }
                    mCanvasModel.mImageUri = data.getData().toString();
                    updateThumbNail();
                    mGridLayoutAdapter.updateUriAtPosition(mSelectedPosition, data.getData());
                    break;
                case GALLERY_REQUEST:
                    if (null == mCanvasModel) {
                        mCanvasModel = new PanoCanvasModel();
                    }
                    mCanvasModel.mImageUri = data.getData().toString();
                    updateThumbNail();
                    mGridLayoutAdapter.updateUriAtPosition(mSelectedPosition, data.getData());
                    break;
                case CANVAS_REQUEST:
                    // The canvas screen returns both models under the same keys the Canvas option
                    // sent. Both are written back at the selected position.
                    mCanvasModel = data.getExtras().getParcelable("canvasModel");
                    mBackgroundModel = data.getExtras().getParcelable("background");
                    mGridLayoutAdapter.updateModelAtPosition(mSelectedPosition, mCanvasModel);
                    mGridLayoutAdapter.updateBackgroundModelAtPosition(mBackgroundModel, mSelectedPosition);
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            showSnackBar("User Cancelled Editing Operation");
        } else {
            showSnackBar("Something went wrong");
        }
    }

    /**
     * An image with a shape gives a shaped 25 by 25 bitmap on the background colour. An image
     * without a shape is scaled into 25 by 25 keeping its aspect ratio. No image and a non-zero
     * colour give a square of that colour. Otherwise, and on IOException, the previous thumbnail
     * stays.
     */
    private void updateThumbNail() {
        if (null != mCanvasModel.mImageUri) {
            try {
                if (null != mCanvasModel.mShape) {
                    mThumbNailbitmap = ShapeUtils.returnShapeBitmap(
                            MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCanvasModel.mImageUri)),
                            mCanvasModel.mShape, 25, 25, mCanvasModel.mBackgroundColor);
                } else {
                    mThumbNailbitmap = QuariNiaImageUtils.scaleKeepAspectRation(
                            MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCanvasModel.mImageUri)), 25, 25);
                }
            } catch (IOException e) {
            }
        } else if (mCanvasModel.mBackgroundColor != 0) {
            mThumbNailbitmap = ShapeUtils.returnShapeBitmap("SQUARE", 25, 25, mCanvasModel.mBackgroundColor);
        }
    }

    /**
     * Row and column counts are added to the bundle the caller built, which already carries the
     * cell's canvas and background models.
     */
    private void startCanvasActivity(Bundle bundle) {
        Intent intent = new Intent(this, ObscuraCanvasActivity.class);
        bundle.putString("isFrom", "GRID");
        bundle.putInt("row", mRowCount);
        bundle.putInt("column", mColumnCount);
        intent.putExtras(bundle);
        startActivityForResult(intent, CANVAS_REQUEST);
    }

    private void showExitFragment() {
        ExitDialogueFragment exitDialogueFragment = new ExitDialogueFragment();
        // Only onYes closes the screen, and onNo does nothing here.
        exitDialogueFragment.setmListener(new ExitDialogueFragment.OnExitEventListener() {
            @Override
            public void onYes() {
                finish();
            }

            @Override
            public void onNo() {
            }
        });
        exitDialogueFragment.show(getSupportFragmentManager(), "Exit");
    }

    private void showBackgroundColorPanel(ColorPickerFragment.OnColorSelectedListener listener) {
        // The sheet is hidden before the picker opens. The picker receives the current background
        // so that it starts from it.
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        ColorPickerFragment colorPickerFragment = new ColorPickerFragment();
        colorPickerFragment.setmBackgroundModel(mBackgroundModel);
        colorPickerFragment.show(getSupportFragmentManager(), "Color");
        colorPickerFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        colorPickerFragment.setmListener(listener);
    }

    /**
     * Both limits use the display width, so the movement area is a square the width of the screen.
     * Each delta goes to the adapter at the selected position.
     */
    private void showPlacementPopUp() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        MoveControlFragment colorPickerFragment = new MoveControlFragment();
        colorPickerFragment.setmMaxWidth(mDisplayWidth);
        colorPickerFragment.setmMaxHeight(mDisplayWidth);
        colorPickerFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        // Without a canvas model, the popup is shown with no image model set.
        if (null != mCanvasModel) {
            colorPickerFragment.setmPanoImageModel(mCanvasModel.mPanoImageModel);
        }
        colorPickerFragment.setmListener(new MoveControlFragment.OnMotionChangeListener() {
            @Override
            public void moveItemX(int diffX) {
                mGridLayoutAdapter.moveXposItemAt(mSelectedPosition, diffX);
            }

            @Override
            public void moveItemY(int diffY) {
                mGridLayoutAdapter.moveYposItemAt(mSelectedPosition, diffY);
            }

            @Override
            public void scaleItem(int diffScale) {
                mGridLayoutAdapter.scaleItemAt(mSelectedPosition, diffScale);
            }

            @Override
            public void rotateItem(int diffDegree) {
                mGridLayoutAdapter.rotateItemAt(mSelectedPosition, diffDegree);
            }
        });
        colorPickerFragment.show(getSupportFragmentManager(), "Color");
    }

    /**
     * Scale and move deltas are truncated to int before reaching the adapter, so 2.7 becomes 2.
     * Rotation passes the float unchanged.
     */
    private void showTouchPadControlFragment() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        TouichPadControl touichPadControl = new TouichPadControl();
        touichPadControl.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        touichPadControl.setmListener(new TouichPadControl.OnTouchPadControlListener() {
            @Override
            public void onScale(float diff) {
                mGridLayoutAdapter.scaleItemAt(mSelectedPosition, (int)diff);
            }

            @Override
            public void onMove(float diffx, float diffy) {
                mGridLayoutAdapter.movePositionAt(mSelectedPosition, (int)diffx,(int)diffy);
            }

            @Override
            public void onRotate(float angle) {
                mGridLayoutAdapter.rotateItemAt(mSelectedPosition, angle);
            }
        });
        touichPadControl.show(getSupportFragmentManager(), "Color");
    }
}
