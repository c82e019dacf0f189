/*
 * Shows the start screen with camera, gallery, grid and info buttons. Camera and gallery taps pass
 * through hardware, storage and runtime-permission checks before the gallery screen is opened for
 * a result. A tap that lacks a permission only raises the system prompt.
 * onRequestPermissionsResult then opens the matching screen when the first grant result is
 * granted. onActivityResult reads the returned image URIs from a GaleryImageModel extra and packs
 * them into a Bundle under "uriList" for startCanvasActivity.
 */
package com.quarinia.obscura.view.activity.startup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.utils.CameraUtils;
import com.quarinia.obscura.utils.PermissionUtils;
import com.quarinia.obscura.view.activity.ObscuraBaseActivity;
import com.quarinia.obscura.view.activity.ObscuraInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class ObscuraSplashActivity extends ObscuraBaseActivity {
    private static final String TAG = ObscuraSplashActivity.class.getSimpleName();

    private ImageView mCameraButton;
    private ImageView mGalleryButton;

    private ImageView mGridButton;

    private ImageView mInfoButton;

    /**
     * Permission request codes, matched in onRequestPermissionsResult; they are a separate channel
     * from the activity result codes below, so equal values such as 1 do not clash.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_GALLERY = 1;
    public static final int MY_PERMISSIONS_REQUEST_READ_CAMERA = 2;
    /**
     * Result codes passed to startActivityForResult and switched on in onActivityResult.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALERY = 2;

    //CAMERA CONSTANT
    public static final int PHOTO_REQUEST = 2;

    public static final int MY_PERMISSIONS_REQUEST_READ_CAMERA_ONLY = 3;

    public static final int SELECT_PICTURE = 3;
    public static final int PHOTO_REQUEST_CODE = 2;

    /**
     * Both storage permissions are asked for in one prompt, but only the first grant result (read
     * access) is checked afterwards.
     */
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before initViews, or findViewById would find none of the icons.
        setContentView(R.layout.activity_obscura_splash);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Init the views and the onClick interfaces
     */
    private void initViews() {

        mCameraButton = findViewById(R.id.camera_icon);
        mGalleryButton = findViewById(R.id.gallery_icon);
        mGridButton = findViewById(R.id.grid_icon);
        mInfoButton = findViewById(R.id.info_icon);

        mCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: camera hardware, writable storage, camera
                // permission, then storage permission. So at most one prompt is raised per tap,
                // and a granted camera prompt opens the screen without checking storage.
                if (!CameraUtils.hasCameraHardware(ObscuraSplashActivity.this)) {
                    showSnackBar("The Device does not support this feature");
                } else if (!PermissionUtils.isExternalStorageWritable()) {
                    showSnackBar("Storage Unavailable");
                } else {
                    if (!PermissionUtils.isCameraPermissionGranted(ObscuraSplashActivity.this)) {
                        requestCameraPermission();
                    } else if (!PermissionUtils.isStoragePermissionGranted(ObscuraSplashActivity.this)) {
                        requestStoragePermission();
                    } else {
                        startCameraActivity();
                    }
                }
            }
        });
        mGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is raised only when storage is readable but not yet granted; in every
                // other case, including unreadable storage, the gallery opens straight away.
                if (PermissionUtils.isExternalStorageReadable()
                        && !PermissionUtils.isStoragePermissionGranted(ObscuraSplashActivity.this)) {
                    requestStoragePermission();
                } else {
                    startGalleryActivity();
                }
            }
        });
        mGridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ObscuraSplashActivity.this, ObscuraInfoActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Start the screen to take the pic with the camera
     */
    private void startCameraActivity() {
        // REQUEST_CAMERA lets onActivityResult tell this launch apart, though it shares the
        // gallery's handling there.
        Intent intent = new Intent(ObscuraSplashActivity.this, ObscuraGalleryActivity.class);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Request camera permission
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(ObscuraSplashActivity.this,
                new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CAMERA);
    }

    /**
     * Request access to the storage
     */
    private void requestStoragePermission() {
        // The gallery code is used even when this prompt comes from the camera button, so a grant
        // there leads to the gallery launch.
        ActivityCompat.requestPermissions(ObscuraSplashActivity.this,
                PERMISSIONS_STORAGE, MY_PERMISSIONS_REQUEST_READ_GALLERY);
    }

    private void startGalleryActivity() {
        Intent intent = new Intent(ObscuraSplashActivity.this, ObscuraGalleryActivity.class);
        startActivityForResult(intent, REQUEST_GALERY);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty result opens nothing. A granted prompt leads to its matching picker.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_GALLERY) {
            startGalleryActivity();
        } else if (requestCode == MY_PERMISSIONS_REQUEST_READ_CAMERA) {
            startCameraActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Bundle and list are built before the result is checked; only the RESULT_OK branch uses
        // them.
        Bundle bundle = new Bundle();

        List<Uri> uriList = new ArrayList<>();

        // With RESULT_OK, a request code that matches neither case still reaches
        // startCanvasActivity, with an empty list.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera button also opens the gallery, which answers with "imagaList".
                case REQUEST_GALERY: {
                    // Without extras the list stays empty and the canvas is still started with it.
                    if (data.getExtras() != null) {
                        GaleryImageModel galeryImageModel = data.getExtras().getParcelable("imagaList");
                        uriList.addAll(galeryImageModel.getmImageUriList());
                    }
                    break;
                }
            }
            // The cast holds because uriList is created as an ArrayList above, and Uri implements
            // Parcelable.
            bundle.putParcelableArrayList("uriList", (ArrayList<? extends Parcelable>) uriList);
            startCanvasActivity(bundle);
        } else {
            // Any result other than RESULT_OK lands here, including the user backing out.
            showSnackBar("Something went wrong");
        }
    }

    private void startCanvasActivity(Bundle bundle) {
    }
}
