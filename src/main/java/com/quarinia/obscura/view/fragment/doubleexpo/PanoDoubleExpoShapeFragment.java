/*
 * Lets the user pick a shape mask and a transparency for the second image of a double exposure,
 * shows a live preview, and hands the edited model back to a listener. newInstance puts the photo
 * URI, a grid flag and the model into the arguments. onCreate reads them before onCreateView
 * builds a square preview card and a horizontal shape list. Picking a shape re-renders the preview
 * through Picasso and opens a transparency slider whose progress sets the preview alpha. The back
 * button opens a save dialog: save copies the chosen shape and alpha into the model, and both save
 * and discard pass the model to the listener.
 */
package com.quarinia.obscura.view.fragment.doubleexpo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentPanoDoubleExpoShapeBinding;
import com.quarinia.obscura.model.PanoDoubleExpoModel;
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
import com.quarinia.obscura.view.adapter.canvas.ShapeAdapter;
import com.quarinia.obscura.view.fragment.dialog.FilterSeekBarDialogueFragment;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * This fragment is the listener for both the shape list and the transparency slider, so those two
 * callback sets drive all editing on this screen.
 */
public class PanoDoubleExpoShapeFragment extends ImageDoubleExposuerFragment implements
        ShapeAdapter.OnShapeItemSelectedListener,
        FilterSeekBarDialogueFragment.OnFilterChangeListener {

    private FragmentPanoDoubleExpoShapeBinding mDoubleExpoShapeBinding;

    /**
     * Held only in this field, not in the arguments bundle; both save-dialog callbacks call it, so
     * it must be non-null by the time the user leaves through the back button.
     */
    private onDoubleExposureListener mListener;
    private ShapeAdapter mShapeAdapter;

    /**
     * onSave writes mShape and mExpoAlpha into this instance before passing it to the listener.
     */
    private PanoDoubleExpoModel mDoubleExpoModel;
    private Uri mPhotoUri;

    /**
     * Screen width in pixels, set in initView; every shape transformation uses it for both sides,
     * so applyFrame must not run before initView.
     */
    private int mCurrentWidth;

    /**
     * Alpha on the 0–255 scale of ImageView.setImageAlpha; it starts from the model's value and is
     * changed only by the slider or by onReset.
     */
    private int mExpoAlpha;
    /**
     * Last shape chosen; it starts as the model's shape, so saving without picking one writes the
     * same name back.
     */
    private String mShapeName;

    /**
     * The listener is an object reference and goes into a field, while the URI, the flag and the
     * model go into the arguments under the keys that onCreate reads back ("imageURI",
     * "imageModel").
     */
    public static PanoDoubleExpoShapeFragment newInstance(onDoubleExposureListener listener,
                                                          boolean isFromGrid, Uri currentPhotoUri,
                                                          PanoDoubleExpoModel doubleExpoModel){
        PanoDoubleExpoShapeFragment panoDoubleExpoShapeFragment = new PanoDoubleExpoShapeFragment();
        panoDoubleExpoShapeFragment.mListener = listener;

        Bundle args = new Bundle();
        args.putParcelable("imageURI", currentPhotoUri);
        args.putBoolean("isFromGrid", isFromGrid);
        args.putParcelable("imageModel", doubleExpoModel);

        panoDoubleExpoShapeFragment.setArguments(args);
        return panoDoubleExpoShapeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment recreated by the system gets no listener from newInstance; it is the host
        // activity, which newInstance is always given.
        if (mListener == null && context instanceof onDoubleExposureListener) mListener = (onDoubleExposureListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is non-null only when arguments were set, as newInstance does; the model
        // must be loaded here because initView, run later from onCreateView, reads it.
        mPhotoUri = getArguments().getParcelable("imageURI");
        mDoubleExpoModel = getArguments().getParcelable("imageModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDoubleExpoShapeBinding = FragmentPanoDoubleExpoShapeBinding.inflate(inflater, container, false);
        initView(mDoubleExpoShapeBinding.getRoot());
        return mDoubleExpoShapeBinding.getRoot();
    }

    private void initView(View root) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        mCurrentWidth = metrics.widthPixels;
        // Both sides come from widthPixels, so the preview card is a square as wide as the screen;
        // on a 1080-px-wide screen it is 1080×1080 before margins.
        int mCurrentHeight = metrics.widthPixels;

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mCurrentWidth, mCurrentHeight);
        // Margins are raw pixels, not dp, and the card is constrained to sit below the back
        // button.
        params.setMargins(30, 100, 30, 30);
        params.topToBottom = R.id.backButton;

        mDoubleExpoShapeBinding.imageCard.setLayoutParams(params);
        mDoubleExpoShapeBinding.shapeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the overlay URI and the string "dark"; setmListener(this) routes taps
        // to onShapeItemSelected.
        mShapeAdapter = new ShapeAdapter(mDoubleExpoModel.mDoubleExpoUri, "dark", getActivity());
        mShapeAdapter.setmListener(this);
        mDoubleExpoShapeBinding.shapeRecycler.setAdapter(mShapeAdapter);

        // Seeding the working values from the model means onSave stores the old values unless the
        // user changes them.
        mExpoAlpha = mDoubleExpoModel.mExpoAlpha;
        mShapeName = mDoubleExpoModel.mShape;

        // Back does not leave directly; the listener is notified only from the save dialog's
        // callbacks.
        mDoubleExpoShapeBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeSaveDialogurFragment();
            }
        });
    }

    /**
     * Maps a shape name to a square Picasso Transformation of mCurrentWidth per side, loads the
     * overlay URI through it into the preview, and returns it. PolyN names use the generic shape
     * class with N, so "Poly7" passes 7. "Normal" and any unmatched name, including a different
     * case such as "circle", fall to BitmapTransform.
     */
    protected Transformation applyFrame(String frameType) {
        Transformation transformation = null;
        switch (frameType) {
            case "Circle":
                transformation = new ImageCircleTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "RoundRect":
                transformation = new ImageRoundRectangleTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Triangle":
                transformation = new ImageTriangleTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Hexagon":
                transformation = new ImageHexagonTransforamtion(mCurrentWidth, mCurrentWidth);
                break;
            case "Oval":
                transformation = new ImageOvalTransformaiton(mCurrentWidth, mCurrentWidth);
                break;
            case "Arc":
                transformation = new ImageArcTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Star":
                transformation = new ImageStarTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Love":
                transformation = new ImageLoveTransformation(mCurrentWidth, mCurrentWidth);
                break;
            case "Rhombus":
                transformation = new ImageRhombusTranformation(mCurrentWidth, mCurrentWidth);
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
            case "Normal":
                transformation = new BitmapTransform(mCurrentWidth, mCurrentWidth);
                break;
            default:
                transformation = new BitmapTransform(mCurrentWidth, mCurrentWidth);
                break;

        }
        // Each call starts a new asynchronous load; the transformation runs on the decoded bitmap
        // before it reaches the view.
        Picasso.get().load(mDoubleExpoModel.mDoubleExpoUri)
                .transform(transformation)
                .into(mDoubleExpoShapeBinding.imageSelected);
        return transformation;
    }

    /**
     * Records the name for onSave, redraws the preview, then opens the transparency slider, so
     * every shape pick also prompts for alpha.
     */
    @Override
    public void onShapeItemSelected(String shapeName) {
        mShapeName = shapeName;
        applyFrame(shapeName);
        showFilterDialoguFragment("Transparency");
    }

    @Override
    public void onFilterProgress(int progress) {
        // Converts slider percent to the 0–255 scale with integer math: progress 50 gives
        // 50*255/100 = 127, and 100 gives 255. Multiplying before dividing matters, because 50/100
        // would be 0 first.
        mExpoAlpha = (progress * 255) / 100;
        mDoubleExpoShapeBinding.imageSelected.setImageAlpha(mExpoAlpha);
    }


    @Override
    public void onApply() {

    }

    @Override
    public void onReset() {
        // The view and mExpoAlpha return to full opacity, and that is the value onSave stores.
        mExpoAlpha = 255;
        mDoubleExpoShapeBinding.imageSelected.setImageAlpha(mExpoAlpha);
    }

    /**
     * A new dialog is created on each call and tagged "filter"; this fragment receives its
     * progress, apply and reset callbacks.
     */
    private void showFilterDialoguFragment(String title){

        FilterSeekBarDialogueFragment dialogueFragment = new FilterSeekBarDialogueFragment();
        dialogueFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        dialogueFragment.setmTitle(title);
        dialogueFragment.setmListener(this);

        dialogueFragment.show(getFragmentManager(), "filter");

    }

    private void showChangeSaveDialogurFragment(){

        SaveDialogueFargment saveDialogueFargment = new SaveDialogueFargment();
        saveDialogueFargment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                // onSave commits the working shape and alpha to the model; onDiscard passes the
                // model without writing them, so it keeps the values it had.
                mDoubleExpoModel.mShape = mShapeName;
                mDoubleExpoModel.mExpoAlpha = mExpoAlpha;
                mListener.onImageContentChange(mDoubleExpoModel);
            }

            @Override
            public void onDiscard() {
                mListener.onImageContentChange(mDoubleExpoModel);
            }
        });
        saveDialogueFargment.show(getFragmentManager(), "save");
    }

}
