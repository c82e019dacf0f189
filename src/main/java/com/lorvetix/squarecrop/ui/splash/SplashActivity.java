/*
 * Shows the splash layout, bound to SplashViewModel, with the activity set as that view model's
 * navigator, so layout button clicks come back as the navigate methods here and open grid
 * selection or info screens. Each onResume checks storage or media permissions and requests them
 * if missing; otherwise, after 500 ms, it opens home or onboarding based on a stored flag and
 * finishes. A grant in the permission callback posts the same routing after 300 ms.
 * onActivityResult gathers picked image URIs into a bundle and starts the canvas screen with it.
 */
package com.lorvetix.squarecrop.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.databinding.ActivityMainBinding;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.onboarding.OnboardActivity;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.view.activity.ObscuraInfoActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity implements SplashNavigator {

    /**
     * Obtained in onCreate and given this activity as its navigator before the layout is bound, so
     * its click handlers have a target.
     */
    private SplashViewModel mSplashViewModel;

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALERY = 2;
    /**
     * The only request code passed to requestPermissions; onRequestPermissionsResult routes only
     * when it sees this value.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_GALLERY = 1;
    public static final int MY_PERMISSIONS_REQUEST_READ_CAMERA = 2;

    /**
     * Permission set requested below Android 13; return13Permission supplies the Android 13+ set.
     */
    public static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the same instance across configuration changes, so the
        // navigator is set again on every onCreate to point at the current activity.
        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        mSplashViewModel.setmSplashNavigator(this);
        // Inflates activity_main and makes it the content view; the lifecycle owner ties the
        // binding's updates to this activity.
        ActivityMainBinding activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activityMainBinding.setLifecycleOwner(this);
        activityMainBinding.setViewModel(mSplashViewModel);
    }


    /**
     * Both branches use the same request code, so the callback treats either permission set alike.
     */
    private void requestStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, return13Permission(),
                    MY_PERMISSIONS_REQUEST_READ_GALLERY);

        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                    MY_PERMISSIONS_REQUEST_READ_GALLERY);
        }


    }

    /**
     * The local array shadows the static field of the same name; that field is left unchanged.
     */
    private String[] return13Permission() {
        // Android 13+ uses the media permission instead of external storage read
        String[] PERMISSIONS_STORAGE = {
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        return PERMISSIONS_STORAGE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From Android 13, a request goes out only when READ_MEDIA_IMAGES and
        // WRITE_EXTERNAL_STORAGE are both missing; the next branch requires
        // WRITE_EXTERNAL_STORAGE only below Android 13. Navigation starts only from the last branch or
        // from the grant callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES")
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission
                (this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            // The Handler is created on the main thread, so the navigation runs there 500 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToHomeScreen();
                }
            }, 500);

        }


    }

    @Override
    public void navigateToGaleryScreen() {
        Timber.e("navigateToGaleryScreen");
        Intent layoutSelectorIntent = new Intent(this, GridSelectionActivity.class);
        // "isFrom" is the only difference between this route and the grid route: "CANVAS" here and
        // in navigateToLayoutSelector, "GRID" in navigateToGridScreen.
        layoutSelectorIntent.putExtra("isFrom", "CANVAS");
        startActivity(layoutSelectorIntent);
    }

    /**
     * Opens the home screen once onboarding was shown, otherwise the onboarding screen.
     */
    public void navigateToHomeScreen() {
        Timber.e("navigateToHomeScreen");
        // A grant posts this once from the grant callback and once from the onResume that
        // follows; the second finds the splash finishing and starts nothing.
        if (isFinishing()) {
            return;
        }

        // Either branch finishes the splash, so it is removed from the back stack after routing.
        if (restorePrefData()) {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, OnboardActivity.class));
            finish();
        }
    }

    /**
     * Reads the flag from the private "myPrefs" file; a missing key yields false, so routing goes
     * to onboarding until true is stored.
     */
    private boolean restorePrefData() {
        SharedPreferences mSettings = getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        return mSettings.getBoolean("isOnBoardOpened", false);
    }


    @Override
    public void navigateToGridScreen() {
        Timber.e("navigateToGridScreen");
        Intent layoutSelectorIntent = new Intent(this, GridSelectionActivity.class);
        layoutSelectorIntent.putExtra("isFrom", "GRID");
        startActivity(layoutSelectorIntent);
    }

    @Override
    public void navigateToSettingsScreen() {
        Timber.e("navigateToSettingsScreen");
        Intent intent = new Intent(this, ObscuraInfoActivity.class);
        startActivity(intent);
    }


    @Override
    public void navigateToLayoutSelector() {
        Intent layoutSelectorIntent = new Intent(this, GridSelectionActivity.class);
        layoutSelectorIntent.putExtra("isFrom", "CANVAS");
        startActivity(layoutSelectorIntent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("SplashActivity", "mural onRequestPermissionsResult");

        // An empty result array, as when the request is cancelled, skips routing. Only the first
        // entry is checked: with {GRANTED, DENIED} it still navigates. On denial nothing is posted
        // here; the onResume that follows checks again.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("SplashActivity", "mural onRequestPermissionsResult requestCode = " + requestCode);

            if (requestCode == MY_PERMISSIONS_REQUEST_READ_GALLERY) {
                Log.d("SplashActivity", "mural onRequestPermissionsResult MY_PERMISSIONS_REQUEST_READ_GALLERY");
                // Runs on the main thread after 300 ms; navigateToHomeScreen's isFinishing check
                // absorbs the second call from onResume.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateToHomeScreen();
                    }
                }, 300);

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("SplashActivity", "mural onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);

        Timber.e("onActivityResult");
        // The bundle and list are built before the result check, so a successful result of any
        // request code starts the canvas.
        Bundle bundle = new Bundle();
        List<Uri> imageUriList = new ArrayList<>();

        // Any result other than RESULT_OK, such as a cancelled pick, shows a snackbar and starts
        // nothing.
        if (Activity.RESULT_OK == resultCode) {
            Log.d("SplashActivity", "mural resultCode = " + resultCode);

            Timber.e("result");

            // Only REQUEST_GALERY fills the list; an OK result for another request code still
            // starts the canvas with an empty URI list.
            if (requestCode == REQUEST_GALERY) {
                Log.d("SplashActivity", "mural onActivityResult requestCode = " + requestCode);


                // The picker's GaleryImageModel arrives under "imagaList"; its URI list is
                // appended to the local one.
                if (data.getExtras() != null) {
                    GaleryImageModel galeryImageModel = data.getExtras().getParcelable("imagaList");
                    imageUriList.addAll(galeryImageModel.getmImageUriList());
                    Log.d("SplashActivity", "mural galeryImageModel.getmImageUriList() = " + galeryImageModel.getmImageUriList());

                }
            }
            // The cast holds because the list was created as an ArrayList, and Uri is Parcelable.
            bundle.putParcelableArrayList("uriList", (ArrayList<? extends Parcelable>) imageUriList);
            startCanvasActivity(bundle);

        } else {
            showSnackBar("Something went wrong");
        }
    }

    /**
     * Adds "isFrom" = "SPLASH" to the caller's bundle itself, then copies all its entries into the
     * intent extras.
     */
    private void startCanvasActivity(Bundle bundle) {
        Intent canvasIntent = new Intent(this, ObscuraCanvasActivity.class);
        bundle.putString("isFrom", "SPLASH");
        canvasIntent.putExtras(bundle);
        startActivity(canvasIntent);
    }

    /**
     * Anchored to the content root; the CLOSE action has an empty listener, and a Snackbar
     * dismisses itself when its action is tapped.
     */
    protected void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content),
                message, Snackbar.LENGTH_LONG)
                .setAction("CLOSE", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                .show();
    }

}
