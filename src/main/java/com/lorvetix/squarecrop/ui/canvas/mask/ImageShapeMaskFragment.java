/*
 * Lets the user pick a shape mask for one canvas item and cut the item's image to that shape.
 * onViewCreated loads the image into a square the width of the screen. For "image_base64" and
 * "watermark" items it decodes base64; for other items it scales the image from its URI. A pick in
 * MaskBottomFragment either opens the payment screen or chains two downloads through
 * processFinish: first a preview shown over the image, then the mask stored in mask. The tick
 * button renders the image, keeps it only under the mask, writes the result into the canvas model
 * and hands the model to the content-change listener. Scale and move listeners zoom and shift the
 * image view.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.utils.ScreenUtils;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.ImageUtilsHelper;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ImageShapeMaskFragment extends ImageBaseFragment implements MaskBottomFragment.OnFragmentListener, ImageDownloaderAsync.maskAsyncResponse {

    View mView;
    FrameLayout frameLayout;
    private ImageView imageViewMask;
    private ImageView imageViewback;
    private ImageView imageViewactual;
    private FrameLayout mImageHolderView;
    Bitmap maskbitmap;
    private ObscuraCanvasViewmodel mCanvasViewModel;

    public List<ShapeObject> mShapeList;
    /**
     * Stays null until the second download in processFinish delivers the full mask. While it is
     * null, the tick button returns the canvas model untouched.
     */
    Bitmap mask = null;
    Bitmap results;
    /**
     * Full-size mask URL, held between the preview download started on a pick and the follow-up
     * download that processFinish starts once the preview arrives.
     */
    String maskUrl;

    /**
     * Once any premium mask has been picked, this stays true for the fragment's life, even if a
     * free mask is chosen later. The tick copies it into the model.
     */
    private boolean isMaskPremium;
    private PanoCanvasModel mCanvasModel;
    private BackgroundModel mBackgroundModel;

    //scale & move variables
    ScaleGestureDetector mScaleDetector;
    /**
     * Pinch zoom factor, kept between 0.1 and 5.0 by ScaleListner and reused when the tick button
     * renders the image.
     */
    Float scale = 1f;
    private MoveGestureDetector mMoveGestureDetector;

    //rotate variables
    private RotateGestureDetector mRotateDetector;
    private float mRotationDegrees = 0.f;
    int pos;
    /**
     * Screen width in pixels, set in onCreate. It is the side of the square holder, the rendered
     * bitmap and the saved output.
     */
    int mCurrentWidth ;

    private MaskBottomFragment addMaskBottomFragment;
    Matrix matrix = new Matrix();

    private String mTheme;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.imagemask_fragment, null);

        // The picker goes into the bottomFragment container through the activity's fragment
        // manager. This fragment is its listener, so picks arrive in messageFromMaskFragment.
        MaskBottomFragment addMaskFragment = MaskBottomFragment.newInstance(this);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.bottomFragment,addMaskFragment);
        transaction.commit();
        return view;
    }
    /**
     * Only the URI, model, background and theme go into the arguments bundle. The content-change
     * listener is set straight on the field, so it is not part of the saved arguments.
     */
    public static ImageShapeMaskFragment newInstance(OnImageContentChangeListener imageContentChangeListener,
                                                     String theme, Uri imageUri, PanoCanvasModel mImageModel, BackgroundModel backgroundModel) {
        ImageShapeMaskFragment fragmentFilter = new ImageShapeMaskFragment();
        fragmentFilter.mImageContentChangeListener = imageContentChangeListener;
        Bundle params = new Bundle();
        params.putParcelable("imageURI", imageUri);
        params.putParcelable("imageModel", mImageModel);
        params.putParcelable("background", backgroundModel);
        params.putString("theme", theme);


        fragmentFilter.setArguments(params);
        return fragmentFilter;
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so the paid-user state it reports is shared
        // with other fragments of the same activity.
        mCanvasViewModel = ViewModelProviders.of(requireActivity()).get(ObscuraCanvasViewmodel.class);
        super.onCreate(savedInstanceState);
        mCanvasModel = getArguments().getParcelable("imageModel");
        mBackgroundModel = getArguments().getParcelable("background");
        mTheme = getArguments().getString("theme");
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListner());
        mMoveGestureDetector = new MoveGestureDetector(getContext(), new MoveListener());
        // Computed here so the width is ready when onViewCreated sizes the holder and loads the
        // image.
        mCurrentWidth=ScreenUtils.getScreenWidth(getActivity());


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;

        imageViewMask = view.findViewById(R.id.image_mask);
        imageViewback = view.findViewById(R.id.back_button);
        imageViewactual = view.findViewById(R.id.image_actual);
        mImageHolderView = view.findViewById(R.id.image_holder);

        // square image area below the toolbar
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mCurrentWidth,mCurrentWidth);

        params.addRule(RelativeLayout.BELOW,R.id.toolbar);
        mImageHolderView.setLayoutParams(params);



        imageViewback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns the model as it is, leaving any picked mask unapplied.
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });


        frameLayout = mView.findViewById(R.id.tick_buttonframe);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ISMF","maskissue ontickclick mask = "+mask);

                // With no mask downloaded yet, compositing is skipped and the unchanged model is
                // handed back below.
                if (mask!=null) {

                    results = null;
                    // View.draw does not apply the view's own scaleX/scaleY, so the canvas is
                    // scaled by the same pinch factor. With width 1080 and scale 2, the view's
                    // top-left 540 by 540 area fills the bitmap.
                    Bitmap b = Bitmap.createBitmap(mCurrentWidth, mCurrentWidth, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(b);
                    canvas.scale(scale, scale);
                    imageViewactual.draw(canvas);

                    Log.d("ISMF","maskissue ontickclick result = "+b);

                    if (b != null) {
                        int result_width = b.getWidth();
                        int result_height = b.getHeight();
                        int out_width = mCurrentWidth;
                        int out_height = mCurrentWidth;
                        results = Bitmap.createBitmap(out_width, out_height, Bitmap.Config.ARGB_8888);

                        // The mask is stretched to the square without keeping its aspect ratio,
                        // and filter=false means no smoothing when resizing.
                        maskbitmap=Bitmap.createScaledBitmap(mask,out_width,out_height,false);

                        Canvas results_canvas = new Canvas(results);

                        // keep the image only where the mask is drawn
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // With DST_ATOP, the output alpha follows the mask. Where the mask is
                        // transparent the result is transparent; where it is opaque the image's
                        // colour shows. Where the image itself is transparent, the mask's colour
                        // shows through.
                        paint.setXfermode (new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
                        results_canvas.drawBitmap(b, 0, 0, null);
                        results_canvas.drawBitmap(maskbitmap, 0, 0, paint);
                        paint.setXfermode(null);
                        paint.setStyle(Paint.Style.STROKE);

                        if(!b.isRecycled()){
                            b.recycle();
                        }

                        imageViewactual.setVisibility(View.INVISIBLE);

                        Log.d("ISMF","maskissue ontickclick mCanvasModel.mItemType = "+mCanvasModel.mItemType);

                        // Base64 and watermark items carry the picture inline, so they get a
                        // base64 string. Other items get a PNG file URI from saveBitmap, which
                        // also recycles results.
                        if (!mCanvasModel.mItemType.equals("image_base64") && !mCanvasModel.mItemType.equals("watermark")) {
                            mCanvasModel.mImageUri = saveBitmap(results).toString();
                        } else {
                            mCanvasModel.mImageUri = ImageUtilsHelper.encodeTobase64(results);
                        }

                        Log.d("ISMF","maskissue ontickclick mCanvasModel.mImageUri = "+mCanvasModel.mImageUri);

                        mCanvasModel.setIsPremium(isMaskPremium);
                    }
                }
                // Runs whether or not a mask was applied, handing the model back to the canvas.
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });

        Bitmap bitmap ;
        // The item type decides how mImageUri is read: as an inline base64 string for these two
        // types, otherwise as a URI decoded and scaled to fit the width-by-width square.
        if(mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType.equals("watermark")){
            bitmap = ImageUtilsHelper.decodeBase64(mCanvasModel.mImageUri);
        }else {
            bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(),Uri.parse(mCanvasModel.mImageUri),mCurrentWidth,mCurrentWidth);
        }
        imageViewactual.setImageBitmap(bitmap);
    }

    // a mask was picked in the bottom fragment: load its preview and the mask itself


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void messageFromMaskFragment(int pos, ArrayList<String> maskDisplayList, ArrayList<String> maskList, ArrayList<Boolean> maskPremiumList, View view) {

        // A premium mask picked by a user who has not paid opens the payment screen with request
        // code 1 and downloads nothing, so the current mask stays in place.
        if ((boolean)maskPremiumList.get(pos)&&!mCanvasViewModel.isPaidUser()){
            Bundle bundle = new Bundle();
            bundle.putString("payment_init", "mask_payment");
            bundle.putString("navigation_source", "MaskFragment");
            startActivityForResult(PaymentActivity.newInent(getActivity(), bundle), 1);
        }else {

            Bitmap b = Bitmap.createBitmap(mCurrentWidth, mCurrentWidth, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            canvas.scale(scale, scale);
            imageViewactual.draw(canvas);

            String maskDisplayUrl = maskDisplayList.get(pos);
            maskUrl = maskList.get(pos);

            isMaskPremium = isMaskPremium ||  ( maskPremiumList != null && maskPremiumList.get(pos));
            // Only the preview is fetched here, tagged "mask". processFinish then starts the
            // download of maskUrl.
            new ImageDownloaderAsync(maskDisplayUrl, "mask", this).execute();
        }
    }

    //shows the mask preview, then keeps the downloaded mask for use
    @Override
    public void processFinish(Bitmap output, String taskString) {
        // The tag tells the two downloads apart. "mask" is the preview, shown over the image
        // before the full mask is requested; any other tag is the full mask, stored for the tick
        // button.
        if (taskString.equals("mask")) {

            imageViewMask.setVisibility(View.VISIBLE);
            imageViewMask.setImageBitmap(output);
            new ImageDownloaderAsync(maskUrl, "use", this).execute();
        } else {
            mask = output;
        }
    }


    public class ScaleListner extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Scale factors multiply across gesture events. For example, 4 times a factor of 1.5
            // gives 6, which the clamp cuts to 5.
            scale *= detector.getScaleFactor();
            // Limit min and max scale value
            scale = Math.max(0.1F, Math.min(scale, 5.0F));
            imageViewactual.setScaleX(scale);
            imageViewactual.setScaleY(scale);
            return true;
        }
    }

    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The detector's focus coordinates are used directly as the translation, not added to
            // the previous offset.
            imageViewactual.setTranslationX(detector.getFocusX());
            imageViewactual.setTranslationY(detector.getFocusY());

            return true;
        }
    }

    /**
     * Writes the bitmap as a PNG, named by the current time in milliseconds, into a mask folder
     * under the app's files directory, and returns its file URI. The bitmap is recycled after a
     * successful write, so callers must not draw it again. On an IOException the model's current
     * URI is returned, so the image stays as it was.
     */
    private Uri saveBitmap(final Bitmap bitmap)  {
        File file = null;
        try {
            file = new File(getContext().getFilesDir(), "mask");
            long timeInMillis =  Calendar.getInstance().getTimeInMillis();
            if (!file.exists())
                file.mkdirs();
            file = new File(file, timeInMillis+".png");
            // A failure here is only logged. Opening the stream below then creates the file or
            // throws, which falls to the outer catch.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileOutputStream outputStream = null;
            outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            Uri savedImgUri =  Uri.fromFile(file);
            bitmap.recycle();
            return savedImgUri;
        } catch (IOException e) {
            e.printStackTrace();
            return  Uri.parse(mCanvasModel.mImageUri);
        }
    }


}
