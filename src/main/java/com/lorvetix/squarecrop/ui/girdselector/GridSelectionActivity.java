/*
 * Lets the user pick a grid of up to three rows by three columns and starts a new project with
 * that shape. A GridSelectionAdapter shows nine cells, and each click comes back through
 * onSelected, which stores the index and updates the size label. The done button, or a successful
 * return from the gallery, calls createProject. That builds a ProjectCreateRequest with one white
 * background per cell and passes it to GridSelectionViewModel. The ViewModel answers through the
 * GridSelectionNavigator registered in onCreate, projectCreated opens the canvas, and any upgrade
 * flag the canvas returns is forwarded to this activity's caller.
 */
package com.lorvetix.squarecrop.ui.girdselector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.AppEventLog;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityGridSelectionBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.grid.ObscuraGridLayoutActivity;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.utils.PermissionUtils;
import com.quarinia.obscura.utils.ScreenUtils;
import com.quarinia.obscura.utils.SharedPreferncesUtils;
import com.quarinia.obscura.view.activity.startup.ObscuraGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GridSelectionActivity extends BaseActivity<ActivityGridSelectionBinding, GridSelectionViewModel>
        implements GridSelectionAdapter.IPositionListener, GridSelectionNavigator {

    /**
     * Storage permissions requested together by requestStoragePermission before the gallery can
     * open.
     */
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Activity-result request code for the gallery; onActivityResult also handles the literal code
     * 1 that startCanvasActivity uses.
     */
    public static final int REQUEST_GALERY = 2;
    public static final int REQUEST_CAMERA = 3;
    /**
     * Permission request codes; only MY_PERMISSIONS_REQUEST_READ_GALLERY is acted on in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_READ_GALLERY = 1;

    private String mIsFrom;
    private RecyclerView mSelectionRecycler;
    private TextView mDisplayTV;
    private ImageView mBackutton;
    private ImageView mDoneButon;
    /**
     * Index 0 to 8 of the picked cell, which returnGridSize turns into rows and columns.
     */
    private int mSelectedPosition;
    /**
     * Screen width in pixels; it sets the adapter's cell height and the side of the square picker.
     */
    private int mDisplayWidth;
    private GridSelectionAdapter mSelectionAdapter;
    private ActivityGridSelectionBinding mGridSelectionBinding;
    private GridSelectionViewModel mGridSelectionViewModel;
    /**
     * Set from the canvas result and copied into this activity's own result by setUpgradeResult.
     */
    private boolean userUpgradeResult;

    /**
     * Set by GridSelectionActivity_MembersInjector, and it must be present before getViewModel
     * runs.
     */
    @Inject
    ViewModelProviderFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below are looked up after the content view is set from this binding, so this
        // must stay first.
        mGridSelectionBinding = ActivityGridSelectionBinding.inflate(getLayoutInflater());
        setContentView(mGridSelectionBinding.getRoot());
        // isFrom is optional; without it mIsFrom stays null.
        if (getIntent().hasExtra("isFrom")) {
            mIsFrom = getIntent().getStringExtra("isFrom");
        }
        // mGridSelectionViewModel is assigned only in getViewModel, so that must already have run
        // here or this call throws a NullPointerException.
        mGridSelectionViewModel.setGridSelectionNavigator(this);
        mBackutton = findViewById(R.id.back);
        mBackutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDoneButon = findViewById(R.id.doneButton);
        mDoneButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createProject();
            }
        });
        mDisplayTV = findViewById(R.id.displayTv);
        mSelectionRecycler = findViewById(R.id.selectionRecycler);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mDisplayWidth = displayMetrics.widthPixels;
        // Three columns with the adapter's nine items lay the picker out as a 3 by 3 block.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mSelectionRecycler.setLayoutManager(gridLayoutManager);
        mSelectionRecycler.setHasFixedSize(true);
        mSelectionAdapter = new GridSelectionAdapter(mDisplayWidth);
        mSelectionAdapter.setmListener(this);
        mSelectionRecycler.setAdapter(mSelectionAdapter);
        // Setting the adapter position does not call the listener, so onSelected is called
        // directly to sync the label and mSelectedPosition; index 4 starts the screen on 2X2.
        mSelectionAdapter.setmSelectedPosition(4);
        onSelected(4);

        // Square grid of screen width, placed below the toolbar
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(mDisplayWidth, mDisplayWidth);
        layoutParams.topToBottom = R.id.toolbar;
        // The 16 dp margins apply on top of a full-screen-width square.
        layoutParams.setMargins(ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(16),
                ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(16));
        mSelectionRecycler.setLayoutParams(layoutParams);
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_selection;
    }

    @Override
    public GridSelectionViewModel getViewModel() {
        // Caches the ViewModel so onCreate and requestProjectCreation use the same instance that
        // the factory produced.
        mGridSelectionViewModel = ViewModelProviders.of(this, factory).get(GridSelectionViewModel.class);
        return mGridSelectionViewModel;
    }

    @Override
    public void onSelected(int position) {
        // For example, position 5 yields {2, 3}, so the label reads "2X3".
        int[] mGridSize = returnGridSize(position);
        mSelectedPosition = position;
        mDisplayTV.setText("" + mGridSize[0] + "X" + mGridSize[1]);
    }

    private void startGalleryActivity() {
        // The gallery opens only when storage is readable and permission is granted; otherwise
        // permission is requested, and a grant comes back through onRequestPermissionsResult,
        // which retries this method.
        if (PermissionUtils.isExternalStorageReadable() && PermissionUtils.isStoragePermissionGranted(this)) {
            Intent intent = new Intent(GridSelectionActivity.this, ObscuraGalleryActivity.class);
            intent.putExtra("theme", "dark");
            startActivityForResult(intent, REQUEST_GALERY);
        } else {
            requestStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case MY_PERMISSIONS_REQUEST_READ_GALLERY:
                    startGalleryActivity();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("onActivityResult");
        Bundle bundle = new Bundle();
        List<Uri> list = new ArrayList<>();
        // Any result code other than RESULT_OK, for either request code, shows the error snackbar.
        if (Activity.RESULT_OK == resultCode) {
            Timber.e("result");
            switch (requestCode) {
                case REQUEST_GALERY:
                    // The gallery returns a GaleryImageModel under the key "imagaList", and its
                    // URIs are collected into list.
                    if (data.getExtras() != null) {
                        GaleryImageModel galeryImageModel = data.getExtras().getParcelable("imagaList");
                        list.addAll(galeryImageModel.getmImageUriList());
                    }
                    bundle.putParcelableArrayList("uriList", (ArrayList<? extends Parcelable>) list);
                    // A return from the gallery creates a project from the current grid selection
                    // through the same path as the done button.
                    createProject();
                    break;
                // Code 1 is the canvas request from startCanvasActivity; only a true
                // userUpgradeResult is passed on.
                case 1:
                    userUpgradeResult = data.getBooleanExtra("userUpgradeResult", false);
                    if (userUpgradeResult) {
                        setUpgradeResult();
                    }
                    break;
            }
        } else {
            showSnackBar("Something went wrong");
        }
    }

    /**
     * Sets RESULT_OK with the flag but does not finish, so the caller receives it whenever this
     * activity later closes.
     */
    private void setUpgradeResult() {
        Intent i = new Intent();
        i.putExtra("userUpgradeResult", userUpgradeResult);
        setResult(RESULT_OK, i);
    }

    @Override
    public void projectCreated(ProjectCreateRequest response, long project_id) {
        startCanvasActivity(response, project_id);
    }

    /**
     * Launches with request code 1 so that onActivityResult can pick up the canvas's upgrade flag.
     */
    private void startCanvasActivity(ProjectCreateRequest response, long projectId) {
        Log.d("HomeActivity", "startCanvasActivity projectID =" + projectId);
        Bundle bundle = new Bundle();
        bundle.putLong("projectId", projectId);
        bundle.putBoolean("isAutoSaveShown", true);
        bundle.putBoolean("isNewProject",true);
        Intent intent = ObscuraCanvasActivity.newIntent(this, bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * Logs the event, bumps the untitled counter and builds the request. The counter is kept as a
     * string in preferences: an empty value counts as 0, and a non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    public void createProject() {
        int[] gridSize = returnGridSize(mSelectedPosition);
        Bundle bundle  = new Bundle();
        bundle.putString("screen","home");
        bundle.putInt("row",gridSize[0]);
        bundle.putInt("column",gridSize[1]);
        AppEventLog.newLogEvents(this,"create_project",bundle);
        String untitledTxt = SharedPreferncesUtils.returnsTheValue(GridSelectionActivity.this, "countUntitledProject");
        int count = 0;
        if (!untitledTxt.isEmpty()) {
            count = Integer.parseInt(untitledTxt);
        }
        ++count;
        // The counter is saved before the request is sent, so it grows even if creation does not
        // complete.
        SharedPreferncesUtils.insertItemIntoPref(GridSelectionActivity.this, "countUntitledProject", "" + count);
        ProjectCreateRequest createRequest = new ProjectCreateRequest();
        createRequest.setTransparent(false);
        // The first project gets the plain untitled string; with a stored count of 2 the next one
        // becomes that string plus " (3)".
        createRequest.setProjectName(getString(R.string.untitled) + (count > 1 ? " (" + count + ")" : ""));
        createRequest.setDefaultColor(Color.WHITE);
        createRequest.setProjectType("normal_project");
        createRequest.setRow(gridSize[0]);
        createRequest.setColumn(gridSize[1]);
        List<BackgroundModel> backgroundList = new ArrayList<>();
        // One background per cell, for example six white models for a 2X3 grid.
        for (int i = 0; i < (gridSize[0]*gridSize[1]); i++) {
            BackgroundModel backgroundModel = new BackgroundModel();
            backgroundModel.setmBackgroundColor(Color.WHITE);
            backgroundModel.resetGradiantArray();
            backgroundList.add(backgroundModel);
        }
        createRequest.setBackgroundModelList(backgroundList);
        requestProjectCreation(createRequest);
    }

    @Override
    public void showMoreOption(ProjectEntity response) {

    }

    /**
     * Hands the request to the ViewModel; the result comes back via projectCreated.
     */
    public void requestProjectCreation(ProjectCreateRequest request) {
        mGridSelectionViewModel.createProject(request);
    }

    /**
     * Long snackbar on the content root; the CLOSE action only dismisses it, which Snackbar does
     * on any action click.
     */
    protected void showSnackBar(String message) {
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction("CLOSE", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_red_light));
        snackbar.show();
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                PERMISSIONS_STORAGE, MY_PERMISSIONS_REQUEST_READ_GALLERY);
    }

    /**
     * Passes rows and columns to the grid layout screen and finishes, so Back does not return
     * here.
     */
    private void startGridLayoutActivity() {
        int[] gridSize = returnGridSize(mSelectedPosition);
        Intent mIntent = new Intent(this, ObscuraGridLayoutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("row",gridSize[0]);
        bundle.putInt("column",gridSize[1]);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
        finish();
    }

    /**
     * Maps position p to {p / 3 + 1, p % 3 + 1}, for example 7 gives {3, 2}. Any index outside 0
     * to 8 gives {0, 0}, which would label the grid "0X0" and create no backgrounds.
     */
    private int[] returnGridSize(int position) {
        int[] responseGridSize = new int[2];
        switch (position) {
            case 0:
                responseGridSize[0] = 1;
                responseGridSize[1] = 1;
                break;

            case 1:
                responseGridSize[0] = 1;
                responseGridSize[1] = 2;
                break;

            case 2:
                responseGridSize[0] = 1;
                responseGridSize[1] = 3;
                break;

            case 3:
                responseGridSize[0] = 2;
                responseGridSize[1] = 1;
                break;

            case 4:
                responseGridSize[0] = 2;
                responseGridSize[1] = 2;
                break;
            case 5:
                responseGridSize[0] = 2;
                responseGridSize[1] = 3;
                break;

            case 6:
                responseGridSize[0] = 3;
                responseGridSize[1] = 1;
                break;
            case 7:
                responseGridSize[0] = 3;
                responseGridSize[1] = 2;
                break;
            case 8:
                responseGridSize[0] = 3;
                responseGridSize[1] = 3;
                break;
        }
        return responseGridSize;
    }

}
