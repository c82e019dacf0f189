/*
 * Shows a square preview of one canvas image and lets the user pick a shape for it, then hands the
 * canvas model back through mImageContentChangeListener. newInstance sets the listener and packs
 * the models and theme into the arguments, which onCreate reads back. initViews sizes the preview
 * card to the screen width and draws the image, shaped if the model already has a shape and only
 * scaled if not. It also fills the horizontal ShapeAdapter list and wires the buttons. Each tapped
 * shape is held in mShapeName and redrawn; Done or Save writes it into the model before reporting,
 * while Discard reports the model without that write.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.adapter.canvas.ShapeAdapter;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.IOException;

public class ImageShapeFragment extends ImageBaseFragment implements ShapeAdapter.OnShapeItemSelectedListener {

    private String mTheme;
    private String mShapeName;
    private BackgroundModel mBackgroundModel;
    private PanoCanvasModel mCanvasModel;
    private ShapeAdapter mShapeAdapter;

    /**
     * Screen width in pixels, set in initViews and used as both sides of the square preview when a
     * shape is picked. It is set before the shape adapter is attached, so every tap sees it.
     */
    private int mCurrentWidth;

    CardView mImageCard;
    ImageView mBackgroundView;
    ImageView mBackButton;
    ImageView mDoneButton;
    RecyclerView mShapeRecycler;
    ImageView mSelectedImageView;

    /**
     * The listener goes straight onto the field, while the models, URI and theme travel in the
     * arguments that onCreate reads.
     */
    public static ImageShapeFragment newInstance(OnImageContentChangeListener listener, String theme, Uri imageUri, PanoCanvasModel canvasModel, BackgroundModel model) {
        ImageShapeFragment fragment = new ImageShapeFragment();
        fragment.mImageContentChangeListener = listener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageURI", imageUri);
        bundle.putParcelable("imageModel", canvasModel);
        bundle.putParcelable("background", model);
        bundle.putString("theme", theme);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments from newInstance are required here: mCanvasModel must be non-null, because
        // its mShape is read just below.
        mCanvasModel = getArguments().getParcelable("imageModel");
        mBackgroundModel = getArguments().getParcelable("background");
        mTheme = getArguments().getString("theme");
        mShapeName = mCanvasModel.mShape;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root;
        // Only the exact string "dark" picks the dark layout; null or any other theme, for example
        // "light", falls back to the light layout.
        if (mTheme != null && mTheme.equals("dark")) {
            root = inflater.inflate(R.layout.fragment_image_shape_dark, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_image_shape, container, false);
        }
        initViews(root);
        return root;
    }

    private void initViews(View view) {
        mImageCard = view.findViewById(R.id.imageCard);
        mBackgroundView = view.findViewById(R.id.bgImgView);
        mBackButton = view.findViewById(R.id.backButton);
        mDoneButton = view.findViewById(R.id.doneButton);
        mShapeRecycler = view.findViewById(R.id.shapeRecycler);
        mSelectedImageView = view.findViewById(R.id.image_selected);

        // The display width becomes both the width and the height of the card. On a 1080 px wide
        // screen the card is laid out 1080 by 1080, with margins of 30, 100, 30 and 30 below the
        // toolbar.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentWidth = displayMetrics.widthPixels;
        ConstraintLayout.LayoutParams projectLayoutParams = new ConstraintLayout.LayoutParams(
                displayMetrics.widthPixels,
                displayMetrics.widthPixels);
        projectLayoutParams.setMargins(30, 100, 30, 30);
        projectLayoutParams.topToBottom = R.id.toolbar;
        mImageCard.setLayoutParams(projectLayoutParams);
        // This is the colour from the canvas model; updateImageBackground may set the card colour
        // again when a background model was given.
        mImageCard.setBackgroundColor(mCanvasModel.mBackgroundColor);

        try {
            Bitmap inputBitnmap;
            // With a saved shape, the full image is shaped into a width-by-width square with
            // colour 0. Without one, it is only scaled into that square by scaleKeepAspectRation.
            if (mCanvasModel.mShape != null) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                        Uri.parse(mCanvasModel.mImageUri));
                inputBitnmap = ShapeUtils.returnShapeBitmap(bitmap,
                        mCanvasModel.mShape,
                        displayMetrics.widthPixels,
                        displayMetrics.widthPixels,
                        0);
            } else {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                        Uri.parse(mCanvasModel.mImageUri));
                inputBitnmap = QuariNiaImageUtils.scaleKeepAspectRation(bitmap, mCurrentWidth, mCurrentWidth);
            }
            mSelectedImageView.setImageBitmap(inputBitnmap);

            // The list setup sits inside the same try block, so if reading the image throws
            // IOException, the shape list gets no adapter.
            mShapeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mShapeAdapter = new ShapeAdapter(Uri.parse(mCanvasModel.mImageUri), mTheme, getActivity());
            // Registers this fragment, so each tapped shape arrives in onShapeItemSelected.
            mShapeAdapter.setmListener(this);
            mShapeRecycler.setAdapter(mShapeAdapter);
        } catch (IOException e) {
        }

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back does not report at once; the save dialog decides whether the picked shape
                // is kept.
                showChangeSaveDialogurFragment();
            }
        });

        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mShapeName starts as the model's current shape. So Done with no pick keeps
                // mShape as it was.
                mCanvasModel.mShape = mShapeName;
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });

        // The card keeps the canvas model's colour unless a background model was passed in.
        if (mBackgroundModel != null) {
            updateImageBackground();
        }
    }

    /**
     * Sets the card colour from the background model first. A gradient array wins over a texture,
     * and a texture id of 0 leaves bgImgView unchanged. The gradient runs top to bottom through
     * the array's colours in order.
     */
    private void updateImageBackground() {
        mImageCard.setCardBackgroundColor(mBackgroundModel.getmBackgroundColor());
        if (mBackgroundModel.getmGradiantArray() != null) {
            int[] colors = mBackgroundModel.getmGradiantArray();
            GradientDrawable gradiantDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
            );
            mBackgroundView.setImageDrawable(gradiantDrawable);
        } else if (mBackgroundModel.getmTextureId() != 0) {
            mBackgroundView.setImageResource(mBackgroundModel.getmTextureId());
        }
    }

    /**
     * Either dialog choice reports the model to the listener; only Save first copies mShapeName
     * into mShape.
     */
    private void showChangeSaveDialogurFragment() {

        //Create the Dialogur
        SaveDialogueFargment dialogueFargment = new SaveDialogueFargment();

        //Assign Listener to the dialogue fragment
        dialogueFargment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {

                mCanvasModel.mShape = mShapeName;
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }

            @Override
            public void onDiscard() {
                // The model goes back with mShape as it was when this screen opened, since only
                // Save and Done write mShapeName into it.
                mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
        });

        //Show the Dialogur
        dialogueFargment.show(getFragmentManager(), "save");
    }

    /**
     * mShapeName is updated before the image is read. If reading fails, the name still changes
     * while the preview keeps the old bitmap. Each tap reloads the full image from its URI and
     * shapes it into an mCurrentWidth square on the model's background colour.
     */
    @Override
    public void onShapeItemSelected(String shapeName) {
        mShapeName = shapeName;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                    Uri.parse(mCanvasModel.mImageUri));
            Bitmap shapeBitmap = ShapeUtils.returnShapeBitmap(bitmap,
                    mShapeName,
                    mCurrentWidth,
                    mCurrentWidth,
                    mCanvasModel.mBackgroundColor);
            mSelectedImageView.setImageBitmap(shapeBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
