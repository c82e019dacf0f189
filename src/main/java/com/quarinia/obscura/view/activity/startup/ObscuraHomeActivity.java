/*
 * Home screen that wires its icons to navigation. The settings and collage icons both open
 * ObscuraInfoActivity and close this screen. Results under request code 2 are read as a
 * GaleryImageModel and forwarded as a "uriList" bundle.
 */
package com.quarinia.obscura.view.activity.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.ActivityObscuraHomeBinding;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.view.activity.ObscuraBaseActivity;
import com.quarinia.obscura.view.activity.ObscuraInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class ObscuraHomeActivity extends ObscuraBaseActivity {
    private static final String TAG = "ObscuraHomeActivity";
    private ActivityObscuraHomeBinding mHomeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_obscura_home);

        mHomeBinding.settingIcon.setOnClickListener(v ->{startSettingsActivity();});
        mHomeBinding.collageIcon.setOnClickListener(v ->{startSettingsActivity();});
        mHomeBinding.gridIcon.setOnClickListener(v ->{startGridActivity();});
    }

    private void requestStoragePermission() {
        // Request code 1 is handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                ObscuraSplashActivity.PERMISSIONS_STORAGE,
                1);
    }

    private void startGalleryActivity(){
        Intent mGalleryIntent = new Intent(this, ObscuraGalleryActivity.class);
        // Launched without "isFrom" or "theme" extras, so the gallery uses its light layout and
        // returns a bundled "imagaList" result.
        startActivityForResult(mGalleryIntent, 2);
    }

    private void startGridActivity() {
    }

    private void startSettingsActivity() {
        Intent mSettingsIntent = new Intent(this, ObscuraInfoActivity.class);
        startActivity(mSettingsIntent);
        // finish removes this screen from the back stack, so Back from the info screen does not
        // return here.
        finish();
    }

    private void startCanvasActivity(Bundle mBundle) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The gallery opens for request code 1 whatever grantResults hold.
        if(requestCode == 1){
            startGalleryActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle mBundle = new Bundle();
        List<Uri> mList = new ArrayList<>();
        if (RESULT_OK == resultCode) {
            if (requestCode == 2) {
                // Only a request-2 result with extras fills the list. Any other OK result passes
                // an empty list on.
                if(data.getExtras()!= null){
                    GaleryImageModel imageModel = data.getExtras().getParcelable("imagaList");
                    mList.addAll(imageModel.getmImageUriList());
                }
            }
            // The cast holds because mList was created as an ArrayList.
            mBundle.putParcelableArrayList("uriList", (ArrayList<? extends Parcelable>) mList);
            startCanvasActivity(mBundle);
        } else {
            // Any non-OK result, a cancel included, shows this message.
            showSnackBar("Something went wrong");
        }
    }
}
