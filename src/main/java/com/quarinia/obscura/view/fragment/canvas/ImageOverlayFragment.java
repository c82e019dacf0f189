/*
 * Runs the overlay-shape editor. The user picks a shape, sets its size, opacity, triangle type and
 * fill or border colour, and the finished OverlayShapeModel goes back through
 * mImageContentChangeListener. Every control writes into that one model, taken from the
 * PanoCanvasModel argument or created fresh, and after each change
 * OverlayMakerUtils.returnOverlayBitmapFromModel renders it into imageSelected. bottomControlPanel
 * holds either the shape menu or one shape's attribute tabs, and optionControlPanel holds the
 * seekbar, triangle picker or colour picker for the tab in use. A tab stores its attribute code in
 * mSeekbarType before the seekbar opens, and onProgressChanged reads that code to choose which
 * fields a slider move rewrites, scaled against the screen width read in onCreate.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentImageOverlayBinding;
import com.quarinia.obscura.model.OverlayShapeModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.GeometricUtils;
import com.quarinia.obscura.utils.canvas.OverlayMakerUtils;
import com.quarinia.obscura.view.adapter.canvas.OverlayAdapter;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

/**
 * Implements the seekbar listener itself, so every seekbar inflated by initSeekbarControl reports
 * to onProgressChanged here rather than to a separate listener object.
 */
public class ImageOverlayFragment extends ImageBaseFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Attribute codes held in mSeekbarType: initSeekbarControl switches on them to seed the bar,
     * and onProgressChanged switches on them to choose which model fields a slider move rewrites.
     * Only their distinctness matters, and the int default 0 of mSeekbarType matches none of them.
     */
    private static final int WIDTH = 1;
    private static final int HEIGHT = 2;
    private static final int SIZE = 3;
    private static final int RADIUS = 4;
    private static final int SIDE = 5;
    private static final int OPACITY = 6;
    private static final int BASE = 7;

    private String mTheme;
    private OverlayAdapter mOverlayAdapter;
    private FragmentImageOverlayBinding fragmentImageOverlayBinding;
    /**
     * Screen width in pixels, read once in onCreate. The image card is this many pixels square,
     * and every width, height, radius and triangle side in the model is a percentage of it, for
     * example 50 on a 1080 px screen is 540.
     */
    private int mCurrentWidth;
    /**
     * The shape being edited. The default builders and the menu tabs set this field but not the
     * model's mShapeName, so rendering passes it explicitly and saveImage copies it into the model
     * before delivery.
     */
    private String mShapeName;
    /**
     * Triangle variant as a GeometricUtils constant; the type picker sets it, and the BASE slider
     * reuses it so that resizing keeps the chosen variant.
     */
    private int mTriangleType;
    private int mShapeWidth;
    private int mShapeHeight;
    private int mColor;
    private int mSize;
    private int mSideCount;
    private int mRadius;
    private GeometricUtils mGeometricUtils;
    private TextView mProgressTV;
    private SeekBar mSeekBar;
    /**
     * Attribute code for the open seekbar; written by a tab click just before initSeekbarControl,
     * read there and by each onProgressChanged call.
     */
    private int mSeekbarType;
    /**
     * The single model that every control edits in place, that each redraw renders and that
     * saveImage hands to the listener.
     */
    private OverlayShapeModel mOverlayShapeModel;
    private PanoCanvasModel mCanvasModel;
    private int mAlpha;
    private int mStrokeColor;

    /**
     * The listener is assigned straight to the field on the new instance, while the theme name and
     * the optional canvas model go into the arguments bundle that onCreate reads back.
     */
    public static ImageOverlayFragment newInstance(OnImageContentChangeListener onImageContentChangeListener, String themeName, PanoCanvasModel canvasModel) {

        ImageOverlayFragment imageOverlayFragment = new ImageOverlayFragment();
        imageOverlayFragment.mImageContentChangeListener = onImageContentChangeListener;
        Bundle bundle = new Bundle();
        bundle.putString("theme", themeName);
        // Without a canvas model the "imageModel" key stays absent, getParcelable then returns
        // null in onCreate, and a blank OverlayShapeModel is built there instead.
        if (canvasModel != null) {
            bundle.putParcelable("imageModel", canvasModel);
        }
        imageOverlayFragment.setArguments(bundle);
        return imageOverlayFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get The Total Width of Screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills widthPixels with the display width in pixels; a 1080 px wide screen
        // gives mCurrentWidth 1080, the unit for all sizes below.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mCurrentWidth = displayMetrics.widthPixels;
        // Storing The Theme of Overlays
        mTheme = getArguments().getString("theme");
        // A canvas model may already carry a shape being re-edited; the model is reused as given
        // so that its size, colours and alpha survive.
        mCanvasModel = getArguments().getParcelable("imageModel");
        if (mCanvasModel != null) {
            mOverlayShapeModel = mCanvasModel.mOverlayShapeModel;
        }
        // Covers both a missing canvas model and a canvas model with no shape; the fresh model has
        // no shape name.
        if (mOverlayShapeModel == null) {
            mOverlayShapeModel = new OverlayShapeModel();
            // No stroke colour by default
            mOverlayShapeModel.mStrokeColor = 0;
        }
        // Null for a fresh model, which makes initShapeControl fall back to the default square.
        mShapeName = mOverlayShapeModel.mShapeName;
        // Builds the triangle and polygon vertex arrays stored in the model.
        mGeometricUtils = new GeometricUtils();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentImageOverlayBinding = FragmentImageOverlayBinding.inflate(inflater, container, false);
        // Order matters: initViews builds the shape menu, which for a fresh model calls
        // initDefaultSquare and draws into imageSelected, so the binding must already exist;
        // initShapeFromModel then swaps the menu for the saved shape's controls when there is one.
        initViews();
        initShapeFromModel();
        return fragmentImageOverlayBinding.getRoot();
    }

    private void initShapeFromModel() {
        // Runs only when the model itself names its shape, that is a shape being re-edited. On a
        // fresh start initDefaultSquare sets just the field mShapeName, so this block is skipped
        // and the shape menu stays in the bottom panel.
        if (mOverlayShapeModel != null && mOverlayShapeModel.mShapeName != null) {
            // Each case replaces the shape menu in bottomControlPanel with that shape's attribute
            // tabs. Polygon has a case here although the menu has no polygon tab, so a saved
            // polygon opens directly into its own controls.
            switch (mOverlayShapeModel.mShapeName) {
                case "Square":
                    initSquareShapeControl();
                    break;
                case "Oval":
                    initOvalShapeControl();
                    break;
                case "Rectangle":
                    initRectangleShapeControl();
                    break;
                case "Triangle":
                    initTrangleShapeControl();
                    break;
                case "Polygon":
                    initPolygonShapeControl();
                    break;
                case "Circle":
                    initCircleShapeControl();
                    break;
            }
            mShapeName = mOverlayShapeModel.mShapeName;
            // Draws the stored values as they are; no default builder runs, so a re-edited shape
            // keeps its size, colours, alpha and vertex arrays.
            Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mOverlayShapeModel.mShapeName, mOverlayShapeModel);
            fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);

        }
    }

    private void initViews() {
        // The card is mCurrentWidth by mCurrentWidth pixels, for example 1080 by 1080, and
        // setMargins takes raw pixels, not dp.
        RelativeLayout.LayoutParams relativeLayoutParam = new RelativeLayout.LayoutParams(mCurrentWidth, mCurrentWidth);
        relativeLayoutParam.setMargins(30, 100, 30, 30);
        // The card sits between the toolbar and the option panel, so the option panel's content
        // changes do not overlap it.
        relativeLayoutParam.addRule(RelativeLayout.BELOW, R.id.toolbar);
        relativeLayoutParam.addRule(RelativeLayout.ABOVE, R.id.optionControlPanel);
        fragmentImageOverlayBinding.imageCard.setLayoutParams(relativeLayoutParam);
        // Done delivers the model at once, with no confirmation.
        fragmentImageOverlayBinding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });
        // Back goes through the save-or-discard dialog rather than leaving straight away.
        fragmentImageOverlayBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeSaveDialogurFragment();
            }
        });
        //Set Overlay Shape Control at First
        initShapeControl();
    }

    /**
     * Shows the shape menu. Clearing optionControlPanel too closes any seekbar, triangle picker or
     * colour panel left from a shape's tabs, so each return through a done button starts with an
     * empty option area.
     */
    private void initShapeControl() {
        //Clear Existing Views
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        fragmentImageOverlayBinding.optionControlPanel.removeAllViews();
        // Inflate the shape control view
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_control_home, null);
        // set layout params
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        // The five menu tabs; the click handlers below capture these locals, so each handler can
        // restyle all five.
        TextView ovalTV = view.findViewById(R.id.ovalShape);
        TextView circleTV = view.findViewById(R.id.circleShape);
        TextView squareTV = view.findViewById(R.id.squareShape);
        TextView rectangleTV = view.findViewById(R.id.rectShape);
        TextView triangleTV = view.findViewById(R.id.triangleShape);
        // Oval Listener
        ovalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets its filled icon and opaque black text, the others get
                // unselected icons and the partly transparent #66000000 text. This tab uses the
                // resource-id overload and the other tabs pass Drawables, with the same visible
                // result.
                ovalTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shape_oval, 0, 0);
                circleTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shape_circle_unselected, 0, 0);
                squareTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shape_square_unselected, 0, 0);
                rectangleTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shape_rectangle_unselected, 0, 0);
                triangleTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shape_triangle_unselected, 0, 0);
                ovalTV.setTextColor(Color.parseColor("#000000"));
                circleTV.setTextColor(Color.parseColor("#66000000"));
                squareTV.setTextColor(Color.parseColor("#66000000"));
                rectangleTV.setTextColor(Color.parseColor("#66000000"));
                triangleTV.setTextColor(Color.parseColor("#66000000"));
                // The oval's attribute tabs replace this menu in bottomControlPanel before any
                // default is applied.
                initOvalShapeControl();
                // A default is applied only when switching from a different shape; tapping the
                // shape already being edited reopens its controls and keeps its current size,
                // colours and alpha.
                if (mShapeName != null && !mShapeName.equals("Oval")) {
                    initDefaultOval();
                }
            }
        });
        // Same pattern as the oval tab, using getActivity().getDrawable, which needs the fragment
        // to be attached when the tab is tapped.
        circleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ovalTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_oval_unselected), null, null);
                circleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_circle), null, null);
                squareTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_square_unselected), null, null);
                rectangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_rectangle_unselected), null, null);
                triangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_triangle_unselected), null, null);
                ovalTV.setTextColor(Color.parseColor("#66000000"));
                circleTV.setTextColor(Color.parseColor("#000000"));
                squareTV.setTextColor(Color.parseColor("#66000000"));
                rectangleTV.setTextColor(Color.parseColor("#66000000"));
                triangleTV.setTextColor(Color.parseColor("#66000000"));
                initCircleShapeControl();
                // Switching here from, say, a square runs initDefaultCircleShape, which overwrites
                // width, height, fill, stroke and alpha in the shared model.
                if (mShapeName != null && !mShapeName.equals("Circle")) {
                    initDefaultCircleShape();
                }

            }
        });
        // Same pattern for the rectangle; its default matches the oval's size.
        rectangleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ovalTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_oval_unselected), null, null);
                circleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_circle_unselected), null, null);
                squareTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_square_unselected), null, null);
                rectangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_rectangle), null, null);
                triangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_triangle_unselected), null, null);
                ovalTV.setTextColor(Color.parseColor("#66000000"));
                circleTV.setTextColor(Color.parseColor("#66000000"));
                squareTV.setTextColor(Color.parseColor("#66000000"));
                rectangleTV.setTextColor(Color.parseColor("#000000"));
                triangleTV.setTextColor(Color.parseColor("#66000000"));
                initRectangleShapeControl();
                if (mShapeName != null && !mShapeName.equals("Rectangle")) {
                    initDefaultRectangle();
                }

            }
        });
        // Same pattern for the square; its default is half the screen width per side.
        squareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ovalTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_oval_unselected), null, null);
                circleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_circle_unselected), null, null);
                squareTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_square), null, null);
                rectangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_rectangle_unselected), null, null);
                triangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_triangle_unselected), null, null);
                ovalTV.setTextColor(Color.parseColor("#66000000"));
                circleTV.setTextColor(Color.parseColor("#66000000"));
                squareTV.setTextColor(Color.parseColor("#000000"));
                rectangleTV.setTextColor(Color.parseColor("#66000000"));
                triangleTV.setTextColor(Color.parseColor("#66000000"));
                initSquareShapeControl();
                if (mShapeName != null && !mShapeName.equals("Square")) {
                    initDefaultSquare();
                }

            }
        });
        // Same pattern for the triangle; initDefaultTriangle also resets mTriangleType and
        // rebuilds the vertex arrays.
        triangleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ovalTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_oval_unselected), null, null);
                circleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_circle_unselected), null, null);
                squareTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_square_unselected), null, null);
                rectangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_rectangle_unselected), null, null);
                triangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_triangle), null, null);
                ovalTV.setTextColor(Color.parseColor("#66000000"));
                circleTV.setTextColor(Color.parseColor("#66000000"));
                squareTV.setTextColor(Color.parseColor("#66000000"));
                rectangleTV.setTextColor(Color.parseColor("#66000000"));
                triangleTV.setTextColor(Color.parseColor("#000000"));
                initTrangleShapeControl();
                if (mShapeName != null && !mShapeName.equals("Triangle")) {
                    initDefaultTriangle();
                }
            }
        });
        // Highlights the tab of the shape already being edited. A name with no tab in this menu,
        // such as Polygon, highlights nothing and applies no default.
        if (mShapeName != null) {
            switch (mShapeName) {
                case "Square": {
                    squareTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_square), null, null);
                    squareTV.setTextColor(Color.parseColor("#000000"));
                    break;
                }
                case "Oval": {
                    ovalTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_oval), null, null);
                    ovalTV.setTextColor(Color.parseColor("#000000"));
                    break;
                }
                case "Rectangle":
                    rectangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_rectangle), null, null);
                    rectangleTV.setTextColor(Color.parseColor("#000000"));
                    break;
                case "Triangle":
                    triangleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_triangle), null, null);
                    triangleTV.setTextColor(Color.parseColor("#000000"));
                    break;
                case "Circle":
                    circleTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_shape_circle), null, null);
                    circleTV.setTextColor(Color.parseColor("#000000"));
                    break;
            }
        } else {
            // No shape yet: the square becomes the starting shape, highlighted and drawn with its
            // defaults, and mShapeName is no longer null from here on.
            squareTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shape_square, 0, 0);
            squareTV.setTextColor(Color.parseColor("#000000"));
            initDefaultSquare();
        }
        //Add View to The Bottom
        fragmentImageOverlayBinding.bottomControlPanel.addView(view);
    }


    /**
     * Circle attributes: radius and opacity open the seekbar, colour opens the colour picker. Only
     * bottomControlPanel is replaced here; the option panel is filled when a tab is tapped.
     */
    private void initCircleShapeControl() {
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_circle_control, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView radiusTV = view.findViewById(R.id.radiusIcon);
        TextView colourTV = view.findViewById(R.id.colourIcon);
        TextView opacityTV = view.findViewById(R.id.opacityIcon);
        radiusTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before initSeekbarControl, which switches on it to seed the bar, and
                // it stays set for onProgressChanged while the bar is open.
                mSeekbarType = RADIUS;
                radiusTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_selected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                radiusTV.setTextColor(Color.parseColor("#000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();

            }
        });
        // The colour tab leaves mSeekbarType unchanged because its panel has no seekbar to report
        // progress.
        colourTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radiusTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_selected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                radiusTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initColorControl();
            }
        });
        // OPACITY is handled before the shape switch in onProgressChanged, so it works the same
        // for every shape.
        opacityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = OPACITY;
                radiusTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_selected), null, null);
                radiusTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#000000"));
                initSeekbarControl();
            }
        });

        // Returns to the shape menu; initShapeControl also empties the option panel, closing any
        // open seekbar or colour picker.
        ImageView doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShapeControl();
            }
        });

        fragmentImageOverlayBinding.bottomControlPanel.addView(view);

    }

    /**
     * Starts a circle whose model width and height are the full screen width, 1080 by 1080 on a
     * 1080 px screen, so the RADIUS bar seeds at 100. The first radius move then sets the model's
     * mRadius, width and height from the percentage.
     */
    private void initDefaultCircleShape() {
        mShapeName = "Circle";
        mColor = Color.BLACK;
        mRadius = mCurrentWidth / 2;
        mAlpha = 255;


        mOverlayShapeModel.mWidth = mCurrentWidth;
        mOverlayShapeModel.mHeight = mCurrentWidth;
        mOverlayShapeModel.nSize = mCurrentWidth / 2;
        mOverlayShapeModel.mBackgroundColor = Color.BLACK;
        mOverlayShapeModel.mStrokeColor = 0;
        mOverlayShapeModel.mAlpha = mAlpha;
        // Rendered at once so the preview shows the new circle before any control is touched.
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
    }


    /**
     * Same structure as the circle panel, with separate height and width tabs that map to HEIGHT
     * and WIDTH and change the model's dimensions independently.
     */
    private void initOvalShapeControl() {
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_oval_control, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView heightTV = view.findViewById(R.id.heightIcon);
        TextView widthTV = view.findViewById(R.id.widthIcon);
        TextView colourTV = view.findViewById(R.id.colourIcon);
        TextView opacityTV = view.findViewById(R.id.opacityIcon);
        heightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HEIGHT and WIDTH each seed from their own model field, so switching tabs shows
                // each dimension's own percentage.
                mSeekbarType = HEIGHT;
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_selected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                heightTV.setTextColor(Color.parseColor("#000000"));
                widthTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        widthTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = WIDTH;
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_selected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                heightTV.setTextColor(Color.parseColor("#66000000"));
                widthTV.setTextColor(Color.parseColor("#000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        // Opens the fill and border picker in the option panel, replacing any open seekbar.
        colourTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_selected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                heightTV.setTextColor(Color.parseColor("#66000000"));
                widthTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initColorControl();
            }
        });
        opacityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = OPACITY;
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_selected), null, null);
                heightTV.setTextColor(Color.parseColor("#66000000"));
                widthTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#000000"));
                initSeekbarControl();
            }
        });

        ImageView doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShapeControl();
            }
        });

        fragmentImageOverlayBinding.bottomControlPanel.addView(view);
    }

    /**
     * An oval twice as wide as it is tall: on a 1080 px screen the model is 1080 by 540, so WIDTH
     * seeds 100 and HEIGHT seeds 50.
     */
    private void initDefaultOval() {
        mShapeName = "Oval";
        mColor = Color.BLACK;
        mShapeHeight = mCurrentWidth / 2;
        mShapeWidth = mCurrentWidth;
        mOverlayShapeModel.mWidth = mCurrentWidth;
        mOverlayShapeModel.mHeight = mCurrentWidth / 2;
        mOverlayShapeModel.nSize = mCurrentWidth / 2;
        mOverlayShapeModel.mBackgroundColor = Color.BLACK;
        mOverlayShapeModel.mStrokeColor = 0;
        mOverlayShapeModel.mAlpha = 255;
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
    }

    /**
     * Same tabs and handlers as the oval panel with its own layout; slider moves go to the
     * Rectangle case of onProgressChanged.
     */
    private void initRectangleShapeControl() {
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_rectangle_control, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView heightTV = view.findViewById(R.id.heightIcon);
        TextView widthTV = view.findViewById(R.id.widthIcon);
        TextView colourTV = view.findViewById(R.id.colourIcon);
        TextView opacityTV = view.findViewById(R.id.opacityIcon);
        heightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = HEIGHT;
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_selected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                heightTV.setTextColor(Color.parseColor("#000000"));
                widthTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        widthTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = WIDTH;
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_selected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                heightTV.setTextColor(Color.parseColor("#66000000"));
                widthTV.setTextColor(Color.parseColor("#000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        colourTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_selected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                heightTV.setTextColor(Color.parseColor("#66000000"));
                widthTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initColorControl();
            }
        });
        opacityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = OPACITY;
                heightTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                widthTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_width_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_selected), null, null);
                heightTV.setTextColor(Color.parseColor("#66000000"));
                widthTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#000000"));
                initSeekbarControl();
            }
        });

        ImageView doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShapeControl();
            }
        });

        fragmentImageOverlayBinding.bottomControlPanel.addView(view);
    }

    /**
     * Same starting size as the oval, 1080 by 540 on a 1080 px screen; the Rectangle and Oval
     * cases scale width and height identically.
     */
    private void initDefaultRectangle() {
        mShapeName = "Rectangle";
        mColor = Color.BLACK;
        mShapeHeight = mCurrentWidth / 2;
        mShapeWidth = mCurrentWidth;
        mAlpha = 255;
        mOverlayShapeModel.mWidth = mCurrentWidth;
        mOverlayShapeModel.mHeight = mCurrentWidth / 2;
        mOverlayShapeModel.nSize = mCurrentWidth / 2;
        mOverlayShapeModel.mBackgroundColor = Color.BLACK;
        mOverlayShapeModel.mStrokeColor = 0;
        mOverlayShapeModel.mAlpha = mAlpha;
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
    }

    /**
     * A single SIZE tab drives both sides, so the square stays square; it reuses the height icon
     * for that tab.
     */
    private void initSquareShapeControl() {
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_square_control, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView sizeTV = view.findViewById(R.id.sizeIcon);
        TextView colourTV = view.findViewById(R.id.colourIcon);
        TextView opacityTV = view.findViewById(R.id.opacityIcon);
        sizeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SIZE seeds from the model's height, which equals its width for a square.
                mSeekbarType = SIZE;
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_selected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                sizeTV.setTextColor(Color.parseColor("#000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });

        colourTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_selected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initColorControl();
            }
        });
        opacityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = OPACITY;
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_selected), null, null);
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#000000"));
                initSeekbarControl();
            }
        });

        ImageView doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShapeControl();
            }
        });

        fragmentImageOverlayBinding.bottomControlPanel.addView(view);
    }

    /**
     * The model square is half the screen width per side, 540 by 540 on a 1080 px screen, so the
     * SIZE bar seeds 50. mSize takes the full width, but drawing reads only the model.
     */
    private void initDefaultSquare() {
        mShapeName = "Square";
        mColor = Color.BLACK;
        mSize = mCurrentWidth;
        mAlpha = 255;
        mOverlayShapeModel.mWidth = mCurrentWidth / 2;
        mOverlayShapeModel.mHeight = mCurrentWidth / 2;
        mOverlayShapeModel.nSize = mCurrentWidth / 2;
        mOverlayShapeModel.mBackgroundColor = Color.BLACK;
        mOverlayShapeModel.mStrokeColor = 0;
        mOverlayShapeModel.mAlpha = mAlpha;
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
    }

    /**
     * The type tab opens the four-way triangle picker instead of a seekbar and leaves mSeekbarType
     * as it was; the size tab selects BASE, which resizes the triangle while keeping its type.
     */
    private void initTrangleShapeControl() {
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_triangle_control, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView typeTV = view.findViewById(R.id.typeIcon);
        TextView sizeTV = view.findViewById(R.id.sizeIcon);
        TextView colourTV = view.findViewById(R.id.colourIcon);
        TextView opacityTV = view.findViewById(R.id.opacityIcon);
        typeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_right_angle_selected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                typeTV.setTextColor(Color.parseColor("#000000"));
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                // Opens the picker in the option panel; a type pick there redraws directly,
                // without the seekbar.
                initTriangaleControl();
            }
        });
        sizeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BASE seeds from the model's height and, when moved, sets width, height and all
                // four vertex arrays together.
                mSeekbarType = BASE;
                typeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_right_angle_unselected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_selected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                typeTV.setTextColor(Color.parseColor("#66000000"));
                sizeTV.setTextColor(Color.parseColor("#000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        colourTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_right_angle_unselected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_selected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                typeTV.setTextColor(Color.parseColor("#66000000"));
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initColorControl();
            }
        });
        opacityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = OPACITY;
                typeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_right_angle_unselected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_selected), null, null);
                typeTV.setTextColor(Color.parseColor("#66000000"));
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#000000"));
                initSeekbarControl();
            }
        });

        ImageView doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShapeControl();
            }
        });

        fragmentImageOverlayBinding.bottomControlPanel.addView(view);
    }

    /**
     * Starts a triangle with side equal to the screen width and type LEFT_RIGHT_ANGLE, so BASE
     * seeds 100 on any screen. The fill and stroke vertex arrays are built for that side and type;
     * the type picker and the BASE slider rebuild them whenever either changes.
     */
    private void initDefaultTriangle() {
        mShapeName = "Triangle";
        mColor = Color.BLACK;
        mShapeHeight = mCurrentWidth;
        mAlpha = 255;
        // Reset here so a triangle chosen after another shape never inherits an earlier triangle's
        // type.
        mTriangleType = GeometricUtils.LEFT_RIGHT_ANGLE;
        mOverlayShapeModel.mWidth = mCurrentWidth;
        mOverlayShapeModel.mHeight = mCurrentWidth;
        mOverlayShapeModel.nSize = mCurrentWidth / 2;
        mOverlayShapeModel.mBackgroundColor = Color.BLACK;
        mOverlayShapeModel.mStrokeColor = 0;
        mOverlayShapeModel.mAlpha = mAlpha;
        mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForTriangleWith(mCurrentWidth, mTriangleType);
        mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForTriangleWith(mCurrentWidth, mTriangleType);
        mOverlayShapeModel.mStrokeXArray = mGeometricUtils.returnStrokeXCordinatesForTriangleWith(mCurrentWidth, mTriangleType);
        mOverlayShapeModel.mStrokeYArray = mGeometricUtils.returnStrokeYCordinatesForTriangleWith(mCurrentWidth, mTriangleType);
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
    }

    /**
     * SIDE sets the vertex count and SIZE sets nSize; colour and done follow the same pattern as
     * the other shape panels.
     */
    private void initPolygonShapeControl() {
        fragmentImageOverlayBinding.bottomControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_shape_polygon_control, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView sideTV = view.findViewById(R.id.sideIcon);
        TextView sizeTV = view.findViewById(R.id.sizeIcon);
        TextView opacityTV = view.findViewById(R.id.opacityIcon);
        TextView colourTV = view.findViewById(R.id.colourIcon);
        // SIDE seeds from the model's vertex count itself rather than a percentage.
        sideTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSeekbarType = SIDE;
                sideTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_polygon_selected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                sideTV.setTextColor(Color.parseColor("#000000"));
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        sizeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSeekbarType = SIZE;
                sideTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_polygon_unselected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_selected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                sideTV.setTextColor(Color.parseColor("#66000000"));
                sizeTV.setTextColor(Color.parseColor("#000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initSeekbarControl();
            }
        });
        colourTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sideTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_polygon_unselected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_selected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_unselected), null, null);
                sideTV.setTextColor(Color.parseColor("#66000000"));
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#000000"));
                opacityTV.setTextColor(Color.parseColor("#66000000"));
                initColorControl();
            }
        });
        opacityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSeekbarType = OPACITY;
                sideTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_polygon_unselected), null, null);
                sizeTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_height_24px_unselected), null, null);
                colourTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_palette_24px_unselected), null, null);
                opacityTV.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.ic_opacity_24px_selected), null, null);
                sideTV.setTextColor(Color.parseColor("#66000000"));
                sizeTV.setTextColor(Color.parseColor("#66000000"));
                colourTV.setTextColor(Color.parseColor("#66000000"));
                opacityTV.setTextColor(Color.parseColor("#000000"));
                initSeekbarControl();
            }
        });

        ImageView doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShapeControl();
            }
        });

        fragmentImageOverlayBinding.bottomControlPanel.addView(view);
    }

    /**
     * A regular pentagon: mSideCount is 5, and mSize and the model's nSize are both a fifth of the
     * screen width, 1080 / 5 = 216. The vertex arrays are built for five sides of that size, and
     * mSideCount is assigned before nSize because nSize divides by it.
     */
    private void initDefaultPolygon() {
        mShapeName = "Polygon";
        mColor = Color.BLACK;
        mSize = mCurrentWidth / 5;
        mSideCount = 5;
        mAlpha = 255;
        mOverlayShapeModel.mWidth = mCurrentWidth;
        mOverlayShapeModel.mHeight = mCurrentWidth;
        mOverlayShapeModel.nSize = mCurrentWidth / mSideCount;
        mOverlayShapeModel.mBackgroundColor = Color.BLACK;
        mOverlayShapeModel.mStrokeColor = 0;
        mOverlayShapeModel.nVertices = mSideCount;
        mOverlayShapeModel.mAlpha = mAlpha;
        mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForRegularPolygon(mSideCount, mSize);
        mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForRegularPolygon(mSideCount, mSize);
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);

    }


    /**
     * Opens the seekbar for the attribute in mSeekbarType and seeds it from the model as a
     * percentage, or as the vertex count for SIDE. The listener and mProgressTV are both set before setProgress. When the seeded
     * value differs from the bar's current one, setProgress calls onProgressChanged straight away,
     * which writes mProgressTV, writes the seeded value back into the model and redraws.
     */
    private void initSeekbarControl() {
        // Any previous option view, seekbar, picker or colour panel, is removed, so only one
        // control drives the model at a time.
        fragmentImageOverlayBinding.optionControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_seekbar_layout, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        mSeekBar = view.findViewById(R.id.progressSeekbar);
        // The listener is attached before setProgress below, so the seeding call already reaches
        // onProgressChanged.
        mSeekBar.setOnSeekBarChangeListener(this);
        mProgressTV = view.findViewById(R.id.progressTV);
        // Kept when mSeekbarType matches no case.
        int currentProgress = 50;
        switch (mSeekbarType) {
            case WIDTH: {
                // Percentage of the screen width: an mWidth of 540 on a 1080 px screen seeds 50.
                currentProgress = (int) ((mOverlayShapeModel.mWidth / (float) mCurrentWidth) * 100);
                break;
            }
            case HEIGHT: {
                currentProgress = (int) ((mOverlayShapeModel.mHeight / (float) mCurrentWidth) * 100);
                break;
            }
            // For a square, height and width are equal, so either would give the same seed; a
            // polygon also seeds from mHeight although its SIZE slider writes nSize.
            case SIZE:
                currentProgress = (int) ((mOverlayShapeModel.mHeight / (float) mCurrentWidth) * 100);
                break;
            case RADIUS: {
                // The radius bar measures against half the screen width, so the diameter is
                // measured against the full width. A circle whose mHeight is 540 on a 1080 px
                // screen seeds 540 / 1080 × 100 = 50.
                currentProgress = (int) ((mOverlayShapeModel.mHeight / (float) mCurrentWidth) * 100);
                break;
            }
            // The vertex count is used as is, not as a percentage: a five-sided polygon seeds 5,
            // and the Polygon SIDE case then raises anything below 5 to 5.
            case SIDE: {
                currentProgress = (int) mOverlayShapeModel.nVertices;
                break;
            }
            // Model alpha 0–255 back to a percentage: 255 seeds 100, and 128 seeds 128 / 255 × 100
            // = 50.19, truncated to 50.
            case OPACITY: {
                currentProgress = (int) ((mOverlayShapeModel.mAlpha / (float) 255) * 100);
                break;
            }
            // A triangle's height includes the 5 px that the BASE case adds, so a triangle set to
            // 50 on a 1080 px screen holds 545 and seeds 545 / 1080 × 100 = 50.46, truncated to
            // 50.
            case BASE: {
                currentProgress = (int) ((mOverlayShapeModel.mHeight / (float) mCurrentWidth) * 100);
                break;
            }
        }
        // The casts truncate, so the seed and its write-back are not exact: an oval height of 539
        // on a 1080 px screen seeds 49, and the callback then writes 1080 × 0.49 = 529.
        mSeekBar.setProgress(currentProgress);
        // Written here as well because setProgress fires no callback when the value equals the
        // bar's current progress, and the label would then stay empty.
        mProgressTV.setText(String.valueOf(currentProgress));
        fragmentImageOverlayBinding.optionControlPanel.addView(view);
    }

    /**
     * Each type button highlights itself, stores its type and rebuilds the fill and stroke
     * vertices from the model's current height, so the triangle keeps its size while changing
     * shape, and the preview is redrawn at once.
     */
    private void initTriangaleControl() {
        fragmentImageOverlayBinding.optionControlPanel.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.overlay_triangle_layout, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        final ImageView leftRightAngle = view.findViewById(R.id.leftRightAngle);
        final ImageView rightRightAngle = view.findViewById(R.id.rightRightAngle);
        final ImageView isometricAngle = view.findViewById(R.id.isometricAngle);
        final ImageView isocelessAngle = view.findViewById(R.id.isocelessAngle);
        // Triangle types: 0 isometric, 1 right angle on the right, 2 right angle on the left, 3 isosceles
        leftRightAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_selected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_unselected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_unselected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_unselected);
                mTriangleType = GeometricUtils.LEFT_RIGHT_ANGLE;
                // The fill arrays pass the constant and the stroke arrays pass mTriangleType,
                // which was just set to the same value, so both outlines describe one triangle.
                mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.LEFT_RIGHT_ANGLE);
                mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.LEFT_RIGHT_ANGLE);
                mOverlayShapeModel.mStrokeXArray = mGeometricUtils.returnStrokeXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                mOverlayShapeModel.mStrokeYArray = mGeometricUtils.returnStrokeYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
            }
        });
        rightRightAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_unselected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_selected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_unselected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_unselected);
                mTriangleType = GeometricUtils.RIGHT_ANGLE;
                mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.RIGHT_ANGLE);
                mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.RIGHT_ANGLE);
                mOverlayShapeModel.mStrokeXArray = mGeometricUtils.returnStrokeXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                mOverlayShapeModel.mStrokeYArray = mGeometricUtils.returnStrokeYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
            }
        });
        isometricAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_unselected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_unselected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_selected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_unselected);
                mTriangleType = GeometricUtils.ISOMETRIC_TRIANGLE;
                mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.ISOMETRIC_TRIANGLE);
                mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.ISOMETRIC_TRIANGLE);
                mOverlayShapeModel.mStrokeXArray = mGeometricUtils.returnStrokeXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                mOverlayShapeModel.mStrokeYArray = mGeometricUtils.returnStrokeYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
            }
        });
        isocelessAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_unselected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_unselected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_unselected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_selected);
                mTriangleType = GeometricUtils.ISOSCLESS_TRIANGLE;
                mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.ISOSCLESS_TRIANGLE);
                mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, GeometricUtils.ISOSCLESS_TRIANGLE);
                mOverlayShapeModel.mStrokeXArray = mGeometricUtils.returnStrokeXCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                mOverlayShapeModel.mStrokeYArray = mGeometricUtils.returnStrokeYCordinatesForTriangleWith(mOverlayShapeModel.mHeight, mTriangleType);
                Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
            }
        });
        // Marks the type already in use when the picker opens; a value matching no case leaves the
        // images unchanged.
        switch (mTriangleType) {
            case GeometricUtils.LEFT_RIGHT_ANGLE: {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_selected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_unselected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_unselected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_unselected);
                break;
            }
            case GeometricUtils.RIGHT_ANGLE: {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_unselected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_selected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_unselected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_unselected);
                break;
            }
            case GeometricUtils.ISOMETRIC_TRIANGLE: {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_unselected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_unselected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_selected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_unselected);
                break;
            }
            case GeometricUtils.ISOSCLESS_TRIANGLE: {
                leftRightAngle.setImageResource(R.drawable.ic_right_angle_option_unselected);
                rightRightAngle.setImageResource(R.drawable.ic_right_angle_option_right_unselected);
                isometricAngle.setImageResource(R.drawable.ic_isometric_option_unselected);
                isocelessAngle.setImageResource(R.drawable.ic_isoscless_option_selected);
                break;
            }
        }
        // Added after the listeners and highlight are set, replacing whatever option view was
        // shown.
        fragmentImageOverlayBinding.optionControlPanel.addView(view);
    }

    /**
     * The fill and border tabs share one horizontal RecyclerView. Tapping a tab installs a new
     * ColorAdapter whose callback writes either the fill or the stroke colour and then redraws,
     * and the fill adapter is installed when the panel opens.
     */
    private void initColorControl() {
        // Clear existing view
        fragmentImageOverlayBinding.optionControlPanel.removeAllViews();
        // Inflate Layout
        View mColorView = getLayoutInflater().inflate(R.layout.overlay_color_panel, null);
        // Set parent layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mColorView.setLayoutParams(layoutParams);
        // Find View By IDs
        LinearLayout fillColorLayout = mColorView.findViewById(R.id.fillColorLayout);
        final TextView fillColorTV = mColorView.findViewById(R.id.fillColorTV);
        final View fillColorDivider = mColorView.findViewById(R.id.fillColorDivider);
        LinearLayout borderLayout = mColorView.findViewById(R.id.borderLayout);
        final TextView borderTV = mColorView.findViewById(R.id.borderTV);
        final View borderDivider = mColorView.findViewById(R.id.borderDivider);
        final RecyclerView coloRecycler = mColorView.findViewById(R.id.colorRecycler);
        // Horizontal so the colour swatches scroll across the panel in a single row.
        coloRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Set Click Listeners
        fillColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillColorTV.setTextColor(Color.parseColor("#000000"));
                fillColorDivider.setBackgroundColor(Color.parseColor("#000000"));
                borderTV.setTextColor(Color.parseColor("#40000000"));
                borderDivider.setBackgroundColor(Color.parseColor("#eeeeee"));
                ColorAdapter colorAdapter = new ColorAdapter(getActivity(), "light", new ColorAdapter.OnColotSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {

                        // Choosing a fill also clears the stroke colour to 0 and restores full
                        // opacity, so a fill pick removes any border and undoes the opacity
                        // slider.
                        mOverlayShapeModel.mBackgroundColor = color;
                        mOverlayShapeModel.mStrokeColor = 0;
                        mOverlayShapeModel.mAlpha = 255;
                        mColor = color;
                        // Render The Filled Shape
                        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
                    }
                });
                // Swapping the adapter is what switches the list between writing fill and writing
                // border.
                coloRecycler.setAdapter(colorAdapter);
            }
        });

        borderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillColorTV.setTextColor(Color.parseColor("#40000000"));
                fillColorDivider.setBackgroundColor(Color.parseColor("#eeeeee"));
                borderTV.setTextColor(Color.parseColor("#000000"));
                borderDivider.setBackgroundColor(Color.parseColor("#000000"));
                ColorAdapter colorAdapter = new ColorAdapter(getActivity(), "light", new ColorAdapter.OnColotSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {

                        // Keeps the fill colour; only the stroke changes, and alpha is reset to
                        // 255.
                        mOverlayShapeModel.mStrokeColor = color;
                        mOverlayShapeModel.mAlpha = 255;
                        mStrokeColor = color;
                        // Render The Border View
                        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
                    }
                });
                coloRecycler.setAdapter(colorAdapter);
            }
        });
        // Set default adapter
        fillColorTV.setTextColor(Color.parseColor("#000000"));
        fillColorDivider.setBackgroundColor(Color.parseColor("#000000"));
        borderTV.setTextColor(Color.parseColor("#40000000"));
        borderDivider.setBackgroundColor(Color.parseColor("#eeeeee"));
        // The adapter shown when the panel opens writes only the fill colour and leaves the stroke
        // colour and alpha as they are, unlike the fill tab's adapter, which also clears those.
        ColorAdapter colorAdapter = new ColorAdapter(getActivity(), "light", new ColorAdapter.OnColotSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                mOverlayShapeModel.mBackgroundColor = color;
                Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
                fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
            }
        });
        coloRecycler.setAdapter(colorAdapter);
        fragmentImageOverlayBinding.optionControlPanel.addView(mColorView);
    }

    /**
     * Save delivers the model the same way the done button does; discard calls onShapeReqCancel
     * and delivers nothing.
     */
    private void showChangeSaveDialogurFragment() {
        SaveDialogueFargment saveDialogueFargment = new SaveDialogueFargment();
        saveDialogueFargment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
            @Override
            public void onSave() {
                saveImage();
            }

            @Override
            public void onDiscard() {
                mImageContentChangeListener.onShapeReqCancel();
            }
        });
        // Shown through the fragment's own manager under the tag "save".
        saveDialogueFargment.show(getFragmentManager(), "save");
    }

    private void saveImage() {
        // Without a shape model there is nothing to hand back
        if (mOverlayShapeModel == null) {
            mImageContentChangeListener.onShapeReqCancel();
            return;
        }
        // Needed because the default builders and menu tabs set only mShapeName; a fresh square's
        // model would otherwise be delivered without its shape name.
        mOverlayShapeModel.mShapeName = mShapeName;
        // Hands over the model object that this fragment has been editing in place.
        mImageContentChangeListener.onOverlayShapeReceived(mOverlayShapeModel);
    }

    /**
     * Runs for user drags and for setProgress in initSeekbarControl alike, since the fromUser flag
     * is not checked, so opening a seekbar can itself rewrite the model. Opacity applies to every
     * shape; the other codes apply only in the case for mShapeName, and every call ends with a
     * redraw.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        mProgressTV.setText(String.valueOf(i));
        Log.e("shape", "progress" + i);
        if (mSeekbarType == OPACITY) {
            // Percentage to 0–255: 50 gives 0.5 × 255 = 127.5, truncated to 127, while the field
            // mAlpha keeps the raw percentage.
            float opacityNormalize = (float) i / 100;
            mOverlayShapeModel.mAlpha = (int) (255 * opacityNormalize);
            mAlpha = i;
        } else {
            switch (mShapeName) {
                case "Square": {
                    if (mSeekbarType == SIZE) {
                        // 0 is raised to 1 so a side never becomes zero: on a 1080 px screen 50
                        // gives 540 by 540, and 0 or 1 give 10.8, truncated to 10.
                        int progress = i == 0 ? 1 : i;
                        float progressAlpha = (float) progress / 100;
                        mSize = (int) (mCurrentWidth * progressAlpha);
                        mOverlayShapeModel.mWidth = (int) (mCurrentWidth * progressAlpha);
                        mOverlayShapeModel.mHeight = (int) (mCurrentWidth * progressAlpha);
                    }
                    break;
                }
                // Changes only the field mSize; the model is left as it was, so the redraw shows
                // the same shape.
                case "Rhombus": {
                    if (mSeekbarType == SIZE) {
                        int progress = i == 0 ? 1 : i;
                        mSize = (int) ((float) progress / 100 * mCurrentWidth);
                    }
                    break;
                }
                case "Rectangle": {
                    // Width and height are set independently, each at least 1 percent: WIDTH 75 on
                    // a 1080 px screen gives 810 while the height stays as it was.
                    if (mSeekbarType == WIDTH) {
                        int progress = i == 0 ? 1 : i;
                        // The model's name is set here too, so once a slider has moved the model
                        // names its shape even before saveImage runs.
                        mOverlayShapeModel.mShapeName = mShapeName;
                        float progressAlpha = (float) progress / 100;
                        mOverlayShapeModel.mWidth = (int) (mCurrentWidth * progressAlpha);
                        mShapeWidth = (int) (mCurrentWidth * progressAlpha);
                    } else if (mSeekbarType == HEIGHT) {
                        int progress = i == 0 ? 1 : i;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        float progressAlpha = (float) progress / 100;
                        mOverlayShapeModel.mHeight = (int) (mCurrentWidth * progressAlpha);
                        mShapeHeight = (int) (mCurrentWidth * progressAlpha);
                    }
                    break;
                }
                // Same scaling as Rectangle: HEIGHT 25 on a 1080 px screen gives 270, and
                // mShapeWidth and mShapeHeight follow the model.
                case "Oval": {
                    if (mSeekbarType == WIDTH) {
                        int progress = i == 0 ? 1 : i;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        float progressAlpha = (float) progress / 100;
                        mOverlayShapeModel.mWidth = (int) (mCurrentWidth * progressAlpha);
                        mShapeWidth = (int) (mCurrentWidth * progressAlpha);
                    } else if (mSeekbarType == HEIGHT) {
                        int progress = i == 0 ? 1 : i;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        float progressAlpha = (float) progress / 100;
                        mOverlayShapeModel.mHeight = (int) (mCurrentWidth * progressAlpha);
                        mShapeHeight = (int) (mCurrentWidth * progressAlpha);
                    }
                    break;
                }
                // Stores the raw progress, at least 1, in the field mRadius only; the model is not
                // changed.
                case "Path": {
                    if (mSeekbarType == RADIUS) {
                        mRadius = i == 0 ? 1 : i;
                    }
                    break;
                }
                // Stores the raw progress, at least 1, in the field mSize only; the model is not
                // changed.
                case "Star": {
                    if (mSeekbarType == SIDE) {
                        mSize = i == 0 ? 1 : i;
                    }
                    break;
                }
                // The percentage is of half the screen width, and the integer division comes
                // first: 1080 gives 540, so RADIUS 50 gives radius 270 and width and height 540.
                // This is why the RADIUS seed divides the height by the full width.
                case "Circle": {
                    if (mSeekbarType == RADIUS) {
                        int progress = i == 0 ? 1 : i;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        float progressAlpha = (float) progress / 100;
                        mOverlayShapeModel.mRadius = (int) ((mCurrentWidth / 2) * progressAlpha);
                        mRadius = (int) ((mCurrentWidth / 2) * progressAlpha);
                        mOverlayShapeModel.mWidth = mRadius * 2;
                        mOverlayShapeModel.mHeight = mRadius * 2;
                    }
                    break;
                }
                // Progress under 5 is raised to 5, so there are at least five vertices and the
                // division below cannot be by zero; 8 sides on a 1080 px screen give a width of
                // 1080 / 8 = 135.
                case "Polygon": {
                    if (mSeekbarType == SIDE) {
                        int progress = i;
                        if (i < 5) {
                            progress = 5;
                        }
                        mSideCount = progress;
                        mShapeWidth = mCurrentWidth / mSideCount;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        mOverlayShapeModel.mWidth = mShapeWidth;
                        mOverlayShapeModel.nVertices = mSideCount;

                    } else if (mSeekbarType == SIZE) {
                        int progress = i == 0 ? 1 : i;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        mOverlayShapeModel.nSize = progress;
                        mSize = progress;
                    }
                    break;
                }
                // Side = screen width × percentage + 5: 50 on a 1080 px screen gives 545, and 0 or
                // 1 give 15, so the triangle keeps a visible size. Height and width both take this
                // value, and fill and stroke vertices are rebuilt for it with the current
                // mTriangleType.
                case "Triangle": {
                    if (mSeekbarType == BASE) {
                        int progress = i == 0 ? 1 : i;
                        float progressAlpha = ((float) progress / 100);
                        int newBaseLength = (int) (mCurrentWidth * progressAlpha) + 5;
                        mOverlayShapeModel.mShapeName = mShapeName;
                        mOverlayShapeModel.mHeight = newBaseLength;
                        mOverlayShapeModel.mWidth = newBaseLength;
                        mOverlayShapeModel.mXArray = mGeometricUtils.returnXCordinatesForTriangleWith(newBaseLength, mTriangleType);
                        mOverlayShapeModel.mYArray = mGeometricUtils.returnYCordinatesForTriangleWith(newBaseLength, mTriangleType);
                        mOverlayShapeModel.mStrokeXArray = mGeometricUtils.returnStrokeXCordinatesForTriangleWith(newBaseLength, mTriangleType);
                        mOverlayShapeModel.mStrokeYArray = mGeometricUtils.returnStrokeYCordinatesForTriangleWith(newBaseLength, mTriangleType);
                        mShapeHeight = newBaseLength;
                    }
                    break;

                }
                // Shapes without a case here, and codes a shape does not use, still reach the
                // redraw below with the model unchanged.
                default: {
                    break;
                }
            }
        }
        // One redraw after every step, opacity included, so the preview follows the slider as it
        // moves.
        Bitmap bitmap = OverlayMakerUtils.returnOverlayBitmapFromModel(mShapeName, mOverlayShapeModel);
        fragmentImageOverlayBinding.imageSelected.setImageBitmap(bitmap);
    }

    /**
     * Required by OnSeekBarChangeListener; all work happens on each progress step in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Nothing is committed on release, because the model already holds the last value written by
     * onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
