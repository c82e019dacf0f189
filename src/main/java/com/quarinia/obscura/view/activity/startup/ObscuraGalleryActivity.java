/*
 * Lets the user pick images from the device's media store, or take a new photo, and returns them
 * to the calling activity as its result. onCreate inflates a light or dark layout from the "theme"
 * extra and starts GaleryFetchTask. On a background thread that task fills mAllImageUris and
 * mFolderList. Back on the main thread it puts an "All" folder first and builds a horizontal
 * folder strip and a four-column image grid. Picking a folder rebuilds the grid adapter with that
 * folder's URIs. The camera path checks hardware, storage and permissions, then launches capture
 * into a FileProvider file whose URI survives activity recreation.
 */
package com.quarinia.obscura.view.activity.startup;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.ActivityObscuraGalleryBinding;
import com.quarinia.obscura.databinding.ActivityObscuraGalleryDarkBinding;
import com.quarinia.obscura.model.FolderModel;
import com.quarinia.obscura.model.GaleryImageModel;
import com.quarinia.obscura.utils.CameraUtils;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.PermissionUtils;
import com.quarinia.obscura.view.activity.ObscuraBaseActivity;
import com.quarinia.obscura.view.adapter.startup.FolderRecyclerAdapter;
import com.quarinia.obscura.view.adapter.startup.GalleryRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ObscuraGalleryActivity extends ObscuraBaseActivity implements GalleryRecyclerAdapter.OnGaleyImageSelectedListener, FolderRecyclerAdapter.OnFolderItemSelecterListener {

    /**
     * Only one of the two bindings is ever set, depending on the theme chosen in onCreate.
     */
    private ActivityObscuraGalleryBinding mGalleryBinding;
    private ActivityObscuraGalleryDarkBinding mGalleryDarkBinding;
    private static final String TAG = "ObscuraGalleryActivity";
    private String mTheme;
    /**
     * Set when the "isFrom" extra is "GRID". The result then carries only the first URI as Intent
     * data instead of a bundled GaleryImageModel.
     */
    private boolean isFromGrid;
    /**
     * These views are taken from whichever binding was inflated, so the rest of the class does not
     * depend on the theme.
     */
    RecyclerView mGalRecyclerView, mFolderRecycler;
    ImageView mBackButton, mTickButton;
    private GalleryRecyclerAdapter mGaleryAdapter;
    private FolderRecyclerAdapter mFolderAdapter;
    private List<FolderModel> mFolderList;
    /**
     * Every fetched image URI, in query order. onPostExecute turns this list into the "All"
     * folder.
     */
    List<Uri> mAllImageUris = new ArrayList<>();
    /**
     * Output URI for the camera capture. It is saved under "photoUri" because the activity may be
     * recreated while the camera app is in front.
     */
    private Uri mPhotoUri;
    private boolean isReplaceImage;

    ProgressBar mProgressBar;
    private boolean isCanvasAsset;

    /**
     * onCreate overwrites this field from the "isReplaceImage" extra, so a value set earlier does
     * not survive onCreate.
     */
    public void setReplaceImage(boolean replaceImage) {
        isReplaceImage = replaceImage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera URI so onActivityResult can still return it after
        // recreation.
        if (savedInstanceState != null) {
            mPhotoUri = savedInstanceState.getParcelable("photoUri");
        }
        // Comparing against the constant first means a missing extra yields false rather than a
        // NullPointerException.
        if ("GRID".equals(getIntent().getStringExtra("isFrom"))) {
            isFromGrid = true;
        }

        // Any value other than "dark", including a missing extra, gives the light layout.
        if ("dark".equals(getIntent().getStringExtra("theme"))) {
            mGalleryDarkBinding = DataBindingUtil.setContentView(this, R.layout.activity_obscura_gallery_dark);

            mBackButton = mGalleryDarkBinding.backButton;
            mTickButton = mGalleryDarkBinding.tickButton;
            mGalRecyclerView = mGalleryDarkBinding.galeryRecycler;
            mFolderRecycler = mGalleryDarkBinding.albumRecycler;
            mProgressBar = mGalleryDarkBinding.pbProcessing;
            mTheme = "dark";
        } else {
            mGalleryBinding = DataBindingUtil.setContentView(this, R.layout.activity_obscura_gallery);

            mBackButton = mGalleryBinding.backButton;
            mTickButton = mGalleryBinding.tickButton;
            mGalRecyclerView = mGalleryBinding.galeryRecycler;
            mFolderRecycler = mGalleryBinding.albumRecycler;
            mProgressBar = mGalleryBinding.pbProcessing;
            mTheme = "light";
        }
        isReplaceImage = getIntent().getBooleanExtra("isReplaceImage", false);
        isCanvasAsset = getIntent().getBooleanExtra("isCanvasAsset", false);
        mFolderList = new ArrayList<>();

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stays null until the fetch task finishes, so a tap during loading
                // does nothing.
                if (mGaleryAdapter != null) {
                    mGaleryAdapter.requestSelectedImages();
                }
            }
        });

        // onPreExecute shows the progress bar on the main thread before the query runs in the
        // background.
        new GaleryFetchTask().execute(null, null, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null if the camera has not been started yet.
        outState.putParcelable("photoUri", mPhotoUri);
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressbar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSelectImage(int postion) {

    }

    /**
     * Each call creates a new adapter with this activity as listener and replaces the grid's
     * previous adapter. setHasFixedSize tells the RecyclerView that adapter changes do not alter
     * its own size.
     */
    private void initGaleryRecyclerView(List<Uri> uriList) {
        mGaleryAdapter = new GalleryRecyclerAdapter(uriList, this, mTheme, isFromGrid);
        mGaleryAdapter.setmListener(this);
        mGalRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mGalRecyclerView.setHasFixedSize(true);
        mGalRecyclerView.setAdapter(mGaleryAdapter);
    }

    /**
     * Fills mFolderList and mAllImageUris in doInBackground. onPostExecute then adds the "All" entry and
     * builds the views on the main thread.
     */
    private class GaleryFetchTask extends AsyncTask<Void, Void, Void> {

        public static final String COLUMN_URI = "uri";
        public static final String COLUMN_COUNT = "count";
        public final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
        public final String[] COLUMNS = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.MIME_TYPE, COLUMN_URI, COLUMN_COUNT};
        /**
         * The COUNT(*) column only makes sense together with the GROUP BY text appended to the
         * pre-Q selections.
         */
        public final String[] PROJECTION = {MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.MIME_TYPE,
                "COUNT(*) AS " + COLUMN_COUNT};
        public final String[] PROJECTION_29 = {MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.MIME_TYPE};
        private static final String COLUMN_BUCKET_ID = MediaStore.Files.FileColumns.BUCKET_ID;

        private static final String COLUMN_BUCKET_DISPLAY_NAME = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME;
        /**
         * Filters to image or video rows with a size above zero. The text closes a parenthesis it
         * never opened and ends in an open GROUP BY clause, so it forms valid SQL only once
         * wrapped in an outer pair of parentheses.
         */
        private static final String SELECTION =
                "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + ")"

                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">0"
                        + ")"
                        + " GROUP BY (" + MediaStore.Files.FileColumns.BUCKET_ID;
        /**
         * Same image-or-video filter as SELECTION, but with no grouping, so it yields one row per
         * file. It pairs with SELECTION_ARGS.
         */
        private static final String SELECTION_29 =
                        "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + ")"

                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">0";

        /**
         * Single-media-type filter with the same closing-parenthesis and GROUP BY construction as
         * SELECTION. It takes one argument.
         */
        private static final String SELECTION_FOR_SINGLE_MEDIA_TYPE =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"

                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">0" +
                        ")" + " GROUP BY (" + MediaStore.Files.FileColumns.BUCKET_ID;


        /**
         * One row per file of a single media type with size above zero.
         */
        private static final String SELECTION_FOR_SINGLE_MEDIA_TYPE_29 =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"

                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">0";


        /**
         * Also requires MIME type "image/gif". It takes two arguments in the order media type,
         * then MIME type.
         */
        private static final String SELECTION_FOR_SINGLE_MEDIA_GIF_TYPE =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"

                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">0"
                        + " AND "
                        + MediaStore.MediaColumns.MIME_TYPE + "=?"

                        + ")"
                        + " GROUP BY (" + MediaStore.Files.FileColumns.BUCKET_ID;

        private static final String SELECTION_FOR_SINGLE_MEDIA_GIF_TYPE_29 =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"

                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">0"
                        + " AND "
                        + MediaStore.MediaColumns.MIME_TYPE + "=?";

        /**
         * Fills the two placeholders of SELECTION and SELECTION_29, image first and video second.
         */
        private final String[] SELECTION_ARGS = {
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
        };

        /**
         * Supplies the single placeholder of the SINGLE_MEDIA_TYPE selections.
         */
        private String[] getSelectionArgsForSingleMediaType(int mediaType) {
            return new String[]{String.valueOf(mediaType)};
        }

        /**
         * The order must match the GIF selections: media type for the first "?", "image/gif" for
         * the second.
         */
        private String[] getSelectionArgsForSingleMediaGifType(int mediaType) {
            return new String[]{String.valueOf(mediaType), "image/gif"};
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressBar();
        }


        @Override
        protected Void doInBackground(Void... voids) {
            // Q is API 29. Below it, the DATA column gives file paths. From Q on, rows are turned
            // into content URIs by _ID.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                initDataPreAndroid10();
            } else {
                initAndroid10();
            }


            return null;
        }

        /**
         * Queries the Files table for image rows of nonzero size, newest modified first, and
         * groups them into FolderModels by bucket display name. It runs on the worker thread, and
         * onPostExecute later reads the lists it fills.
         */
        private void initAndroid10() {
            String selection;
            String[] projection;
            // The value 1 is MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, so only image rows
            // pass the MEDIA_TYPE filter.
            int mimeType = 1;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                selection = SELECTION_FOR_SINGLE_MEDIA_TYPE;
            } else {
                selection = SELECTION_FOR_SINGLE_MEDIA_TYPE_29;
            }

            String[] selectionArgs = getSelectionArgsForSingleMediaType(mimeType);

            if (beforeAndroidTen()) {
                projection = PROJECTION;
            } else {
                projection = PROJECTION_29;
            }

            // Newest-modified rows come first. The loop keeps that order in mAllImageUris.
            Cursor cursor = getApplicationContext().getContentResolver().query(
                    QUERY_URI,
                    projection,
                    selection,
                    selectionArgs,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");

            // With a null cursor both lists stay empty, and only an empty "All" folder appears.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID));
                        String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                        String mimeType1 = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                        Uri contentUri = getUri(cursor);

                        // Builds the URI from the row's _ID under the Images content URI.
                        Uri imageUri = getUri(cursor);
                        mAllImageUris.add(imageUri);

                        int index = 0;
                        boolean isAlreadyInList = false;
                        // Folders are matched by display name, not bucket ID, so two buckets with
                        // the same name merge into one folder.
                        for (int i = 0; i < mFolderList.size(); i++) {
                            // Calling equals on the stored name is safe because folders are only
                            // created with a non-null name.
                            if (mFolderList.get(i).getmFolderName().equals(folderName)) {
                                isAlreadyInList = true;
                                index = i;
                                break;
                            }
                        }
                        // A row whose folderName is null matches no folder and creates none. Its
                        // URI is still in mAllImageUris, so it shows up only under "All".
                        if (isAlreadyInList) {
                            // The existing list is copied into a new list, the URI is appended,
                            // and the copy is set back on the folder.
                            List<Uri> mAlUriPath = new ArrayList<>();
                            mAlUriPath.addAll(mFolderList.get(index).getmImagePathList());
                            mAlUriPath.add(imageUri);
                            mFolderList.get(index).setmImagePathList(mAlUriPath);
                        } else if (folderName != null) {
                            List<Uri> mAlUriPath = new ArrayList<>();
                            mAlUriPath.add(imageUri);
                            FolderModel mFolderModel = new FolderModel();
                            mFolderModel.setmFolderName(folderName);
                            mFolderModel.setmImagePathList(mAlUriPath);
                            mFolderList.add(mFolderModel);
                        }


                    } while (cursor.moveToNext());
                }
                cursor.close();

                // Each folder is reversed to oldest-first. For example, cursor rows C, B, A give
                // the folder the order A, B, C. mAllImageUris keeps the cursor order.
                if (mFolderList != null && mFolderList.size() > 0) {
                    for (FolderModel folder : mFolderList) {
                        // Skips folders with a null or empty list. Any folder built above holds at
                        // least one URI.
                        if (folder.getmImagePathList() != null && folder.getmImagePathList().size() > 0) {
                            List<Uri> mList = new ArrayList<>();
                            for (int i = folder.getmImagePathList().size() - 1; i >= 0; i--) {
                                mList.add(folder.getmImagePathList().get(i));
                            }
                            folder.setmImagePathList(mList);
                        }
                    }
                }
            }
        }

        /**
         * Reads file paths and bucket names from the Images table, newest DATE_TAKEN first, as
         * file URIs. Unlike initAndroid10, TextUtils.equals treats two null names as equal, so
         * rows without a name share one null-named folder. Folders are not reversed here and keep
         * newest-first order.
         */
        private void initDataPreAndroid10() {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };
            Cursor cursor = getApplicationContext().getContentResolver().query(uri, projection, null,
                    null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the
            // column.
            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int columnIndexFolderName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

            // Both variables persist across rows. The first row sees an empty folder list, so the
            // flag stays false. Later rows reset it on every non-matching folder. Example: rows
            // named Camera, Camera, Download. Row 1 creates Camera at 0, row 2 matches index 0,
            // and row 3 ends the loop with false and creates Download at 1.
            int index = 0;
            boolean isAlreadyInList = false;
            while (cursor.moveToNext()) {
                String absPath = cursor.getString(columnIndexData);
                // Uri.fromFile produces a file-scheme URI from the absolute path.
                mAllImageUris.add(Uri.fromFile(new File(absPath)));

                for (int i = 0; i < mFolderList.size(); i++) {
                    if (TextUtils.equals(mFolderList.get(i).getmFolderName(), cursor.getString(columnIndexFolderName))) {
                        isAlreadyInList = true;
                        index = i;
                        break;
                    } else {
                        isAlreadyInList = false;
                    }
                }

                if (isAlreadyInList && index < mFolderList.size()) {
                    List<Uri> mAlUriPath = new ArrayList<>();
                    mAlUriPath.addAll(mFolderList.get(index).getmImagePathList());
                    mAlUriPath.add(Uri.fromFile(new File(absPath)));
                    mFolderList.get(index).setmImagePathList(mAlUriPath);
                } else {
                    List<Uri> mAlUriPath = new ArrayList<>();
                    mAlUriPath.add(Uri.fromFile(new File(absPath)));
                    FolderModel mFolderModel = new FolderModel();
                    mFolderModel.setmFolderName(cursor.getString(columnIndexFolderName));
                    mFolderModel.setmImagePathList(mAlUriPath);
                    mFolderList.add(mFolderModel);
                }
            }
            cursor.close();

        }

        /**
         * The URI is always built under Images.Media.EXTERNAL_CONTENT_URI. Only the Q query uses
         * it, and that query selects image rows only.
         */
        private Uri getUri(Cursor cursor) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the main thread after doInBackground, so the lists are complete here.
            FolderModel mAllFolderModel = new FolderModel();
            mAllFolderModel.setmFolderName("All");
            mAllFolderModel.setmImagePathList(mAllImageUris);

            // Index 0 makes "All" the first entry of the strip, and it is the list
            // initFolderRecycler shows first.
            mFolderList.add(0, mAllFolderModel);

            hideProgressbar();
            initFolderRecycler();
        }

        private boolean beforeAndroidTen() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        }
    }

    /**
     * Shows the folders in a horizontal strip, and the grid shows the first folder. After
     * onPostExecute, that folder is "All".
     */
    private void initFolderRecycler() {
        mFolderAdapter = new FolderRecyclerAdapter(this, mTheme, mFolderList);
        mFolderAdapter.setmListener(this);
        mFolderRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFolderRecycler.setAdapter(mFolderAdapter);

        // After onPostExecute the list holds at least the "All" entry, so the first branch is
        // taken.
        if (mFolderList.size() > 0) {
            initGaleryRecyclerView(mFolderList.get(0).getmImagePathList());
        } else {
            initGaleryRecyclerView(null);
        }
    }

    @Override
    public void onFolderItemSelected(FolderModel mFolderModel) {
        // Replaces the grid adapter, so the grid shows only the chosen folder's URIs.
        initGaleryRecyclerView(mFolderModel.getmImagePathList());
    }

    @Override
    public void onImageSelected(List<Uri> uriList) {
        // An empty selection shows a toast and keeps the activity open. Example: one URI picked in
        // grid mode gives RESULT_OK with that URI as data. Two URIs picked in normal mode give a
        // bundle holding both.
        if (uriList.size() <= 0) {
            Toast.makeText(this, getString(R.string.please_select_atleast_one_image_to_continue), Toast.LENGTH_LONG).show();
            return;
        }
        GaleryImageModel mGaleryImageModel = new GaleryImageModel();
        mGaleryImageModel.setmImageUriList(uriList);
        Intent mGalIntent = new Intent();
        if (!isFromGrid) {
            Bundle mBundle = new Bundle();
            // The key "imagaList" must match the one ObscuraHomeActivity reads back.
            mBundle.putParcelable("imagaList", mGaleryImageModel);
            mGalIntent.putExtras(mBundle);
            mGalIntent.putExtra("isReplaceImage", isReplaceImage);
            mGalIntent.putExtra("isCanvasAsset", isCanvasAsset);
        } else {
            // Only the first selected URI is returned in grid mode.
            mGalIntent.setData(uriList.get(0));
        }

        setResult(RESULT_OK, mGalIntent);
        finish();

    }


    /**
     * Checks run in order: camera hardware, writable external storage, camera permission, storage
     * permission. Only when all pass does the camera start. A missing permission triggers a
     * request, and the user must tap again unless the grant itself starts the camera.
     */
    @Override
    public void onCameraItemClick() {
        if (!CameraUtils.hasCameraHardware(this)) {
            showSnackBar("The Device does not support this feature");
        } else if (PermissionUtils.isExternalStorageWritable()) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A camera grant (code 2) starts the camera at
        // once. A storage grant (code 1) does nothing further. Any denial shows "Permission
        // Denied".
        if ((grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2) {
                startCameraActivity();
            }
        } else {
            showSnackBar("Permission Denied");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is built before the request code is checked, and holds mPhotoUri, which may
        // have been restored from saved state.
        List<Uri> mList = new ArrayList<>();
        mList.add(mPhotoUri);
        // Request code 1 is the capture started by startCameraActivity. Other results, including a
        // cancelled capture, leave the activity open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            GaleryImageModel mImageModel = new GaleryImageModel();
            mImageModel.setmImageUriList(mList);
            Intent mGalIntent = new Intent();
            if (!isFromGrid) {
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("imagaList", mImageModel);
                // Unlike onImageSelected, the camera result carries no isReplaceImage or
                // isCanvasAsset extras.
                mGalIntent.putExtras(mBundle);
            } else {
                mGalIntent.setData(mList.get(0));
            }
            mGalIntent.putExtra("camera_click", "done");
            setResult(RESULT_OK, mGalIntent);
            finish();

        }
    }

    private void startCameraActivity() {
        Intent mCamereIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles ACTION_IMAGE_CAPTURE, the method returns without any feedback.
        if (mCamereIntent.resolveActivity(getPackageManager()) != null) {
            File mImageFile = null;
            try {
                mImageFile = QuariNiaFileUtils.createImageFile(this);
            } catch (IOException mE) {
                // without a file the camera is not started
            }
            if (mImageFile != null) {
                // getUriForFile throws IllegalArgumentException when the authority does not match
                // a configured FileProvider. The URI is stored before launch so onActivityResult
                // can return it.
                mPhotoUri = FileProvider.getUriForFile(this, "com.quarinia.panoslicepro.fileprovider", mImageFile);
                mCamereIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(mCamereIntent, 1);
            }
        }
    }

    private void requestCameraPermission() {
        // Request code 2 is the one onRequestPermissionsResult answers by starting the camera.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                2);
    }

    private void requestStoragePermission() {
        // A grant for request code 1 starts nothing in this activity.
        ActivityCompat.requestPermissions(this,
                ObscuraSplashActivity.PERMISSIONS_STORAGE,
                1);
    }
}
