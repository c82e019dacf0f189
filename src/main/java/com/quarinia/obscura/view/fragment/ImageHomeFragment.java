/*
 * Shows one picked image in a square card sized from the screen width, shapes it with a Picasso
 * transformation chosen by the canvas model's shape name, and can save the rendered card to the
 * media store. newInstance packs the image URI, grid flag and model into the arguments bundle;
 * onCreate unpacks them before onCreateView builds the views. Save renders the card to a bitmap,
 * inserts it into MediaStore and passes the resulting URI to the listener. The back button asks
 * whether to save when the fragment was opened from the grid, and otherwise reports the current
 * URI.
 */
package com.quarinia.obscura.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.listener.Touch;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.transformation.BitmapTransform;
import com.quarinia.obscura.transformation.ImageArcTransformation;
import com.quarinia.obscura.transformation.ImageCircleTransformation;
import com.quarinia.obscura.transformation.ImageHexagonTransforamtion;
import com.quarinia.obscura.transformation.ImageLoveTransformation;
import com.quarinia.obscura.transformation.ImageOvalTransformaiton;
import com.quarinia.obscura.transformation.ImageRhombusTranformation;
import com.quarinia.obscura.transformation.ImageRoundRectangleTransformation;
import com.quarinia.obscura.transformation.ImageShapeTransformation;
import com.quarinia.obscura.transformation.ImageStarTransformation;
import com.quarinia.obscura.transformation.ImageTriangleTransformation;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.ByteArrayOutputStream;

public class ImageHomeFragment extends ImageBaseFragment {

    private Uri mPhotoUri;
    private ImageView mSelectedImage;
    private CardView mImageCard;
    private FrameLayout mImageBgLayout;
    private PanoCanvasModel mCanvasModel;
    private boolean mIsFromGrid;
    private int mCurrentWidth;
    private CardView mSaveButton;
    private CardView mBackButton;

    private static final int BACKGROUND = 10;
    private static final int BLUR = 11;
    private static final int FILTER = 12;
    private static final int ASPECT_RATIO = 13;
    private static final int FIT = 14;
    private static final int CROP = 15;
    private static final int FLIP = 16;
    private static final int HOME = 17;

    /**
     * The listener is set directly on the instance, while the URI, grid flag and model go into the
     * bundle under the keys onCreate reads.
     */
    public static ImageHomeFragment newInstance(ImageBaseFragment.OnImageContentChangeListener listener,
                                                        boolean isGridUri ,Uri imageUri , PanoCanvasModel mCanvasModel) {
        ImageHomeFragment fragment = new ImageHomeFragment();
        fragment.mImageContentChangeListener = listener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageURI", imageUri);
        bundle.putBoolean("isFromGrid" , isGridUri);
        bundle.putParcelable("imageModel" , mCanvasModel);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a check, so the arguments must be present; newInstance
        // always sets them.
        mPhotoUri = getArguments().getParcelable("imageURI");
        mIsFromGrid = getArguments().getBoolean("isFromGrid");
        mCanvasModel = getArguments().getParcelable("imageModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_home, container, false);
        initViews(view);
        return view;
    }

    /**
     * Each shape gets a square transformation sized to the full screen width, so mCurrentWidth
     * must be set first. PolyN passes the number from its name as the third argument, and any
     * unknown name falls back to the same BitmapTransform as Normal. A null name throws in the
     * String switch, which is why initViews checks mShape first.
     */
    protected Transformation applyFrame(String strShape, ImageView imageView){
        Transformation mTransformation;
        switch (strShape){
            case "Hexagon":
                mTransformation = new ImageHexagonTransforamtion(mCurrentWidth,mCurrentWidth);
                break;
            case "Rhombus":
                mTransformation = new ImageRhombusTranformation(mCurrentWidth,mCurrentWidth);
                break;
            case "Arc":
                mTransformation = new ImageArcTransformation(mCurrentWidth,mCurrentWidth);
                break;
            case "Love":
                mTransformation = new ImageLoveTransformation(mCurrentWidth,mCurrentWidth);
                break;
            case "Oval":
                mTransformation = new ImageOvalTransformaiton(mCurrentWidth,mCurrentWidth);
                break;
            case "Star":
                mTransformation = new ImageStarTransformation(mCurrentWidth,mCurrentWidth);
                break;
            case "Triangle":
                mTransformation = new ImageTriangleTransformation(mCurrentWidth,mCurrentWidth);
                break;
            case "RoundRect":
                mTransformation = new ImageRoundRectangleTransformation(mCurrentWidth,mCurrentWidth);
                break;
            case "Normal":
                mTransformation = new BitmapTransform(mCurrentWidth,mCurrentWidth);
                break;
            case "Circle":
                mTransformation = new ImageCircleTransformation(mCurrentWidth,mCurrentWidth);
                break;
            case "Poly3":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,3);
                break;
            case "Poly4":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,4);
                break;
            case "Poly5":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,5);
                break;
            case "Poly6":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,6);
                break;
            case "Poly7":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,7);
                break;
            case "Poly8":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,8);
                break;
            case "Poly9":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,9);
                break;
            case "Poly10":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,10);
                break;
            case "Poly11":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,11);
                break;
            case "Poly12":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,12);
                break;
            case "Poly13":
                mTransformation = new ImageShapeTransformation(mCurrentWidth,mCurrentWidth,13);
                break;
            default:
                mTransformation = new BitmapTransform(mCurrentWidth,mCurrentWidth);
                break;
        }
        // Picasso loads asynchronously, so the image may appear after this method returns the
        // transformation.
        Picasso.get().load(mPhotoUri).transform(mTransformation).into(imageView);
        return mTransformation;
    }

    private void initViews(View view){
        mSaveButton = view.findViewById(R.id.saveCard);
        mBackButton = view.findViewById(R.id.mBackCard);
        // From the grid, saving goes through the back button's dialog instead. INVISIBLE hides the
        // save card but keeps its space in the layout.
        if (mIsFromGrid) {
            mSaveButton.setVisibility(View.INVISIBLE);
        }
        mSelectedImage = view.findViewById(R.id.image_selected);
        // The Touch listener handles gestures on the image itself.
        mSelectedImage.setOnTouchListener(new Touch());
        mImageCard = view.findViewById(R.id.imageCard);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is in physical pixels and sets both the card size and every frame
        // transformation. Example: a 1080 px screen gives a 1020 px card, while the transformation
        // is built for 1080.
        mCurrentWidth =  metrics.widthPixels;
        // The card edge is the screen width in pixels less the 30 px side margins, with margins of 30, 100, 30 and 30 px.
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mCurrentWidth - 60 , mCurrentWidth - 60);
        mLayoutParams.setMargins(30 , 100 , 30 , 30);
        // The card is placed below the save card, which stays in the layout even when invisible.
        mLayoutParams.addRule(RelativeLayout.BELOW, R.id.saveCard);
        mImageCard.setLayoutParams(mLayoutParams);
        // The model must be non-null here; its background color fills the card around a shaped
        // image.
        mImageCard.setBackgroundColor(mCanvasModel.mBackgroundColor);
        if(mCanvasModel.mShape != null)
        applyFrame(mCanvasModel.mShape , mSelectedImage);


        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveImage runs first, so the listener gets the new URI when the insert succeeds
                // and the old one when it fails.
                saveImage();
                mImageContentChangeListener.onHomeImageSave(mPhotoUri);
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the grid the user chooses whether to save; otherwise back just reports the
                // URI unchanged.
                if (mIsFromGrid)
                showChangeSaveDialogurFragment();
                else
                    mImageContentChangeListener.onHomeBackButton(mPhotoUri);
            }
        });
    }

    private void showChangeSaveDialogurFragment(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Both buttons end in onHomeBackButton; SAVE saves first, so the reported URI is the saved
        // image.
        builder.setMessage("Do you want to save the Changes?")
                .setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        saveImage();
                        mImageContentChangeListener.onHomeBackButton(mPhotoUri);
                    }
                }).setNegativeButton("DISCARD", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mImageContentChangeListener.onHomeBackButton(mPhotoUri);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void saveImage() {
        // Renders the card as drawn, shaped image and background included. The card must already
        // have a nonzero laid-out size, since createBitmap rejects a zero width or height.
        Bitmap b = Bitmap.createBitmap(mImageCard.getWidth(), mImageCard.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b); mImageCard.draw(c);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        b.compress(Bitmap.CompressFormat.PNG, 100, stream);
        String pathofBmp =
                MediaStore.Images.Media.insertImage(
                        getActivity().getApplicationContext().getContentResolver(), b, "Pano Slice", null);
        // insertImage returns null when the insert fails; the bitmap is then freed and mPhotoUri
        // keeps the earlier image.
        if (pathofBmp == null) {
            b.recycle();
            return;
        }
        Uri uri = Uri.parse(pathofBmp);
        // From here on, later saves, back reports and listener calls use this new media store URI.
        mPhotoUri = uri;
        // The bitmap is freed on both paths only after insertImage has returned.
        b.recycle();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
