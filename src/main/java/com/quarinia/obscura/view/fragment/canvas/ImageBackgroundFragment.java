/*
 * Lets the user pick a background colour for one canvas image and returns the edited model through
 * the change listener. onCreate reads the model and remembers the colour it started with.
 * initViews sizes a square card and paints it with the model's colour, and when the model has a
 * shape it loads the photo through the matching Picasso transformation. While the fragment is
 * started it is registered on the default EventBus, and each PanoMessageModel it receives on the
 * main thread sets both the model's and the card's colour. Save returns the model as it is, while
 * Discard in the back dialog first restores the starting colour.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.listener.Touch;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoMessageModel;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageBackgroundFragment extends ImageBaseFragment {
    private static final String TAG = "ImageBackgroundFragment";

    private ImageView mSelectedImage;
    private CardView mBackButton;
    private CardView mSaveButton;
    private CardView mImageCard;

    private Uri mPhotoUri;
    private boolean mIsFromGrid;
    private int mInitialBg, mCurrentWidth;
    private PanoCanvasModel mCanvasModel;

    /**
     * The listener is stored in a field directly, while the photo URI, grid flag and model go into
     * the arguments bundle that onCreate reads.
     */
    public static ImageBackgroundFragment newInstance(OnImageContentChangeListener onImageChangeListener, boolean isfromGrid, Uri photoUri, PanoCanvasModel panoCanvasModel) {

        ImageBackgroundFragment imageBackgoundFragment = new ImageBackgroundFragment();
        imageBackgoundFragment.mImageContentChangeListener = onImageChangeListener;
        Bundle args = new Bundle();
        args.putParcelable("imageURI", photoUri);
        args.putBoolean("isFromGrid", isfromGrid);
        args.putParcelable("imageModel", panoCanvasModel);
        imageBackgoundFragment.setArguments(args);
        return imageBackgoundFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotoUri = getArguments().getParcelable("imageURI");
        mIsFromGrid = getArguments().getBoolean("isFromGrid");
        mCanvasModel = getArguments().getParcelable("imageModel");
        // Kept so that Discard can put the colour back after EventBus messages have changed the
        // model.
        mInitialBg = mCanvasModel.mBackgroundColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image_background, container, false);
        initViews(view);
        return view;
    }


    /**
     * Maps a shape name to a Picasso transformation sized width by width, then loads mPhotoUri
     * (not the model's own image string) through it into the view. "Poly3" to "Poly13" share one
     * class, with the side count as an argument. "Normal" and any unmatched name fall through to
     * BitmapTransform, so a transformation is always applied. Matching is case-sensitive, so
     * "circle" gets the plain transform.
     */
    protected Transformation applyFrame(String frame, ImageView imageView) {

        Transformation transformation = null;

        switch (frame) {
            case "Hexagon":
                transformation = new ImageHexagonTransforamtion(mCurrentWidth, mCurrentWidth);
                break;
            case "Arc":
                transformation = new ImageArcTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Circle":
                transformation = new ImageCircleTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Love":
                transformation = new ImageLoveTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Oval":
                transformation = new ImageOvalTransformaiton(mCurrentWidth, mCurrentWidth);
                break;
            case "RoundRect":
                transformation = new ImageRoundRectangleTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Poly3":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 3);
                break;
            case "Poly4":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 4);
                break;
            case "Poly5":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 5);
                break;
            case "Poly6":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 6);
                break;
            case "Poly7":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 7);
                break;
            case "Poly8":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 8);
                break;
            case "Poly9":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 9);
                break;
            case "Poly10":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 10);
                break;
            case "Poly11":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 11);
                break;
            case "Poly12":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 12);
                break;
            case "Poly13":
                transformation = new ImageShapeTransformation(mCurrentWidth, mCurrentWidth, 13);
                break;
            case "Star":
                transformation = new ImageStarTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Rhombus":
                transformation = new ImageRhombusTranformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Triangle":
                transformation = new ImageTriangleTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Normal":
            default:
                transformation = new BitmapTransform(mCurrentWidth, mCurrentWidth);
        }
        // Picasso loads asynchronously, so the view is filled after this method has returned; the
        // returned transformation is ignored by initViews.
        Picasso.get().load(mPhotoUri).transform(transformation).into(imageView);
        return transformation;
    }

    private void initViews(View view) {
        mSaveButton = view.findViewById(R.id.saveCard);
        mBackButton = view.findViewById(R.id.mBackCard);
        mSelectedImage = view.findViewById(R.id.image_selected);
        mSelectedImage.setOnTouchListener(new Touch());
        mImageCard = view.findViewById(R.id.imageCard);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // This one screen width sizes both the card below and every shape transformation in
        // applyFrame.
        mCurrentWidth = displayMetrics.widthPixels;
        // The card is a square as wide as the screen less the 30 px side margins, with pixel
        // margins, placed below the save button.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mCurrentWidth - 60, mCurrentWidth - 60);
        layoutParams.setMargins(30, 100, 30, 30);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.saveCard);
        mImageCard.setLayoutParams(layoutParams);
        mImageCard.setBackgroundColor(mCanvasModel.mBackgroundColor);

        // Without a shape, nothing in this class loads the photo into the image view.
        if (mCanvasModel.mShape != null) {
            applyFrame(mCanvasModel.mShape, mSelectedImage);
        }

        // Returns the model with whatever colour the last message set, without asking for
        // confirmation.
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeSaveDialogurFragment();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the fragment receives colour messages only while started and is
        // never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, which the view update needs, whichever thread
     * posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PanoMessageModel panoMessageModel) {
        changeBackground(panoMessageModel.mBackgroundColor);
    }

    /**
     * The model and the card are changed together, so what is shown always matches what Save
     * returns.
     */
    private void changeBackground(int color) {
        mCanvasModel.mBackgroundColor = color;
        mImageCard.setBackgroundColor(color);
    }

    /**
     * Either button calls the listener and so ends the editing, and only Discard reverts the
     * colour first. Dismissing the dialog without a button runs neither, so the screen stays open.
     */
    private void showChangeSaveDialogurFragment() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Do you want to save the Changes?");

        builder.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });
        builder.setNegativeButton("DISCARD", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Restores the colour read in onCreate, undoing every change made by messages.
                mCanvasModel.mBackgroundColor = mInitialBg;
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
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
