/*
 * Loads one image named by the "imageFile" argument from the QuariNia folder and shows it in an
 * ImageView. onCreateView turns the name into a full path and calls proceedTheImageFile. That
 * method reads only the bounds first, picks a power-of-two sample size, decodes the file and
 * stretches the bitmap to the display's width and height. loadTheImage sets that bitmap, then
 * reads the file's EXIF orientation and, for 90, 180 or 270 degrees, replaces it with a rotated
 * copy from rotateBitmap.
 */
package com.quarinia.obscura.view.fragment.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinia.obscura.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows an image from the QuariNia folder on external storage, downsampled and then scaled to the
 * screen size.
 */
public class QuariNiaFragment extends Fragment {

    private ImageView mSectionImageView;
    private TextView mSectionPathTV;

    /**
     * Starts as the bare name from the arguments and is replaced by the full path in onCreateView;
     * loadTheImage opens the EXIF data from this full path.
     */
    private String mImageFile;

    private static final String TAG = QuariNiaFragment.class.getSimpleName();

    public QuariNiaFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_crop, container, false);

        mSectionImageView = rootView.findViewById(R.id.section_image);
        // Holds a file name relative to the QuariNia folder. It is turned into a full path below.
        mImageFile = getArguments().getString("imageFile");
        Log.d(TAG, "befor" + mImageFile);

        mImageFile = Environment.getExternalStorageDirectory().toString() + "/QuariNia/" + mImageFile;

        Log.d(TAG, "after" + mImageFile);

        proceedTheImageFile(mImageFile);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void proceedTheImageFile(String imageFile){

        int scale = 1;

        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile, o);

        int width_tmp = o.outWidth;
        int height_tmp = o.outHeight;

        // Halve the sample size until either side would drop below 1024 px
        while (true){
            // For a 4000×3000 image, halving gives 2000×1500, with both sides at least 1024, so
            // scale becomes 2; the next halving gives 1000×750 and stops, so the image is decoded
            // at 2000×1500. Any side under 2048 leaves scale at 1.
            width_tmp /= 2;
            height_tmp /= 2;
            if(width_tmp < 1024 || height_tmp < 1024){
                break;
            }else {
                scale *= 2;
            }
        }

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;

        Bitmap bitmap = BitmapFactory.decodeFile(imageFile,o2);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // createScaledBitmap uses the exact screen size, so the aspect ratio is not kept; a failed
        // decode skips scaling and reaches loadTheImage as null.
        Bitmap newBitmay = bitmap != null ? Bitmap.createScaledBitmap(bitmap, width, height, true) : null;

        loadTheImage(newBitmay);

    }

    private void loadTheImage(Bitmap bitmap){

        try{
            if(bitmap != null){
                mSectionImageView.setImageBitmap(bitmap);
            }else {
                Log.d(TAG, "bitmap is null");
            }

            ExifInterface exifInterface = null;

            try {
                File pictureFile = new File(mImageFile);
                exifInterface = new ExifInterface(pictureFile.getAbsolutePath());
            }catch (IOException e){
                e.printStackTrace();
            }

            // Stays normal when the EXIF data cannot be opened or has no orientation tag, so no
            // rotation happens in those cases.
            int orientation = ExifInterface.ORIENTATION_NORMAL;

            if(exifInterface != null){
                orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            }

            // Any other orientation value, including the mirrored ones, leaves the bitmap set
            // above unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    mSectionImageView.setImageBitmap(rotateBitmap(bitmap, 90));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    mSectionImageView.setImageBitmap(rotateBitmap(bitmap, 180));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    mSectionImageView.setImageBitmap(rotateBitmap(bitmap, 270));
                    break;
            }


            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/QuariNia");
            myDir.mkdirs();
            File file = new File(myDir,mImageFile);

        }catch (Exception e ){

        }
    }

    /**
     * Rotates through a Matrix; for 90 or 270 degrees the result swaps width and height, so a
     * 1080×1920 input becomes 1920×1080. Filtering is on for smoother output.
     */
    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }
}
