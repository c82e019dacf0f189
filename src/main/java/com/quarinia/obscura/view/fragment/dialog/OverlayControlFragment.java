/*
 * Lets the user tune a shape overlay's colour, transparency and shape-specific geometry from a
 * bottom dialog, and pushes each change to a listener. Callers set the shape name, initial colour,
 * current width and listener before the view is built. onCreateView then creates one
 * OverlayDrawable for the shape, inflates that shape's controls into a shared container, and wires
 * the colour bars. Every handler edits that one drawable in place and hands it to the listener,
 * mostly through updateAfterProgress, which reads three flags to pick which stored value to copy
 * in. Apply sends the drawable once more and dismisses. Cancel only dismisses, so updates already
 * sent stay with the listener.
 */
package com.quarinia.obscura.view.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.DialogueOverlayControlBinding;
import com.quarinia.obscura.utils.GeometricUtils;
import com.quarinia.obscura.view.custom.OverlayDrawable;
import com.quarinia.obscura.view.custom.PaintView;

public class OverlayControlFragment extends DialogFragment {

    /**
     * Created in onCreateView; every add*LayoutControl method writes into its
     * shapeOptionConatiner, so those methods only work after inflation.
     */
    private DialogueOverlayControlBinding dialogueOverlayControlBinding;
    /**
     * Receives every update, including those fired while onCreateView seeds the colour bars, so it
     * must be set before the dialog is shown; each handler calls it directly.
     */
    private OnControlChangeListener mListener;
    /**
     * Picks the switch branch in onCreateView and decides whether apply and colour changes also
     * touch the paint view; null becomes "Triangle".
     */
    private String mShapeName;
    /**
     * mSideCount comes from the star or polygon bar (0 to 15). The triangle angles are in degrees
     * and start at 0. mSize is fixed to 5 in onCreateView.
     */
    private int mSideCount, mLeftAngle, mRightAngle, mSize;
    /**
     * Latest progress of each colour bar, each in 0 to 255, combined by updateAfterProgress into
     * one ARGB value.
     */
    private int mRProgress, mBProgress, mGProgress, mAlphaProgress, mColorAlphaProgress;
    /**
     * Assigned only by addPathLayoutControl, so it is read only when the shape name is "Path".
     */
    PaintView mPathPaintView;
    private GeometricUtils mGeometricUtils;
    /**
     * mInitialColor seeds the four colour bars. mCurrentWidth is passed to the geometry helpers
     * and caps every size bar.
     */
    private int mInitialColor, mCurrentWidth;
    /**
     * The first three flags are set by each seek-bar handler and read by updateAfterProgress.
     * isStroke is passed to every shaped drawable constructor.
     */
    private boolean isColorApply, isVisibiityApplied, isSizeApplied, isStroke;
    /**
     * The single drawable shared by all handlers; the same instance goes to the listener on every
     * update.
     */
    private OverlayDrawable mOverlayDrawable;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, so it is done on
        // the fresh dialog before returning it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Read in onCreateView, so it must be called before the view is created; later calls do not
     * rebuild the controls.
     */
    public void setmShapeName(String mShapeName) {
        this.mShapeName = mShapeName;
    }

    /**
     * Split into alpha, red, green and blue to seed the bars; it must be set before onCreateView
     * to have any effect.
     */
    public void setmInitialColor(int mInitialColor) {
        this.mInitialColor = mInitialColor;
    }

    /**
     * Sizes the drawables and caps the size bars; set it before onCreateView, because a width of 0
     * gives zero-length bars and zero-sized shapes.
     */
    public void setmCurrentWidth(int mCurrentWidth) {
        this.mCurrentWidth = mCurrentWidth;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned root view itself.
        dialogueOverlayControlBinding = DialogueOverlayControlBinding.inflate(inflater, container, false);
        // The dialog already exists here because a DialogFragment creates its dialog before its
        // view.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // A fixed width of 1000 pixels applies only until onResume replaces it with MATCH_PARENT.
        params.width = 1000;
        window.setAttributes(params);
        mGeometricUtils = new GeometricUtils();
        mSize = 5;
        dialogueOverlayControlBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a freehand path, the drawable is rebuilt from the points recorded in the
                // paint view before the final update. Other shapes are sent as they stand.
                if ("Path".equals(mShapeName)) {
                    mOverlayDrawable.drawStarPath(mPathPaintView.getXCordinates(), mPathPaintView.getYCordinates());
                    mListener.onDrawableUpdate(mOverlayDrawable);
                } else {
                    mListener.onDrawableUpdate(mOverlayDrawable);
                }
                OverlayControlFragment.this.dismiss();

            }
        });
        dialogueOverlayControlBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverlayControlFragment.this.dismiss();
            }
        });
        dialogueOverlayControlBinding.strokeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the drawable's checked flag to true, and the solid handler below sets it to
                // false. Either change is sent at once, without going through updateAfterProgress.
                mOverlayDrawable.setChecked(true);
                mListener.onDrawableUpdate(mOverlayDrawable);
            }
        });

        dialogueOverlayControlBinding.solidText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOverlayDrawable.setChecked(false);
                mListener.onDrawableUpdate(mOverlayDrawable);

            }
        });
        // A shape given through setmShapeName is kept; the triangle is the default.
        if (mShapeName == null) {
            mShapeName = "Triangle";
        }
        // Triangle, Star and Polygon drawables start with empty coordinate arrays, so nothing is
        // drawn until a geometry bar moves. Oval, Rectangle and Circle take width and height
        // numbers instead. Path, Oval, Rectangle and Circle hide the stroke and solid toggles. An
        // unknown name gets the name-only constructor and no shape controls.
        switch (mShapeName) {
            case "Triangle":
                addTriangleLayoutControl(inflater);
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, new float[0], new float[0], isStroke);
                break;
            case "Path":
                dialogueOverlayControlBinding.solidText.setVisibility(View.INVISIBLE);
                dialogueOverlayControlBinding.strokeText.setVisibility(View.INVISIBLE);
                addPathLayoutControl(inflater);
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, new float[0], new float[0], isStroke);
                break;
            case "Oval":
                dialogueOverlayControlBinding.solidText.setVisibility(View.INVISIBLE);
                dialogueOverlayControlBinding.strokeText.setVisibility(View.INVISIBLE);
                // Width mCurrentWidth and height mCurrentWidth - 10, so a width of 300 gives 300
                // and 290.
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, mCurrentWidth, mCurrentWidth - 10, isStroke);
                addOvalLayoutControl(inflater);
                break;
            case "Rectangle":
                dialogueOverlayControlBinding.solidText.setVisibility(View.INVISIBLE);
                dialogueOverlayControlBinding.strokeText.setVisibility(View.INVISIBLE);
                // A square of mCurrentWidth on each side; the width and height bars can later
                // shrink either side down to 0.
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, mCurrentWidth, mCurrentWidth, isStroke);
                addRectangleLayoutControl(inflater);
                break;
            case "Star":
                addStartLayoutControl(inflater);
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, new float[0], new float[0], isStroke);
                break;
            case "Polygon":
                addPolygonLayoutControl(inflater);
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, new float[0], new float[0], isStroke);
                break;
            case "Rhombus":
                addRhombusLayoutControl(inflater);
                // The rhombus coordinates are computed once from the current width, because its
                // control layout wires no bars.
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, mGeometricUtils.returnXCordinatesForRhombus(mCurrentWidth), mGeometricUtils.returnYCordinatesForRhombus(mCurrentWidth),
                        isStroke);
                break;
            case "Circle":
                dialogueOverlayControlBinding.solidText.setVisibility(View.INVISIBLE);
                dialogueOverlayControlBinding.strokeText.setVisibility(View.INVISIBLE);
                addCircleLayoutControl(inflater);
                mOverlayDrawable = new OverlayDrawable(mShapeName, mSize, mCurrentWidth, mCurrentWidth, isStroke);
                break;
            default:
                mOverlayDrawable = new OverlayDrawable(mShapeName);
                break;
        }
        // The R, G, B and colour-alpha bars all set isColorApply. The alpha bar further down sets
        // isVisibiityApplied instead, so it changes the drawable's overall alpha and not the
        // colour.
        dialogueOverlayControlBinding.rSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = true;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mRProgress = i;
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogueOverlayControlBinding.gSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = true;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mGProgress = i;
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogueOverlayControlBinding.bSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = true;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mBProgress = i;
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Drives setAlpha on the whole drawable and is kept apart from the colour's own alpha
        // channel, which the colour-alpha bar controls.
        dialogueOverlayControlBinding.alphaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = true;
                isSizeApplied = false;
                mAlphaProgress = i;
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogueOverlayControlBinding.colorAlphaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = true;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mColorAlphaProgress = i;
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each maximum matches the 0 to 255 range of a colour channel, so a progress value can go
        // straight into Color.argb.
        dialogueOverlayControlBinding.rSeekbar.setMax(255);
        dialogueOverlayControlBinding.gSeekbar.setMax(255);
        dialogueOverlayControlBinding.bSeekbar.setMax(255);
        dialogueOverlayControlBinding.alphaSeekbar.setMax(255);
        dialogueOverlayControlBinding.colorAlphaSeekbar.setMax(255);
        // These setProgress calls come after the listeners are attached, so each value change
        // fires onProgressChanged and sends an update. For example, with 0x80FF8000: colour alpha
        // 255 gives opaque black, the alpha bar sends setAlpha(128), R 255 gives
        // argb(255,255,0,0), G 128 gives argb(255,255,128,0), and B stays at 0, which fires
        // nothing. The initial colour's alpha therefore goes to the drawable's alpha, not to its
        // colour.
        dialogueOverlayControlBinding.colorAlphaSeekbar.setProgress(255);
        // Color.alpha yields 0–255, matching this bar's max; for example 0xFF gives 255.
        dialogueOverlayControlBinding.alphaSeekbar.setProgress(Color.alpha(mInitialColor));
        dialogueOverlayControlBinding.rSeekbar.setProgress(Color.red(mInitialColor));
        dialogueOverlayControlBinding.gSeekbar.setProgress(Color.green(mInitialColor));
        dialogueOverlayControlBinding.bSeekbar.setProgress(Color.blue(mInitialColor));
        return dialogueOverlayControlBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dialog always fills the screen width and wraps its height,
        // replacing the 1000-pixel width set in onCreateView.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    /**
     * Each star-count change rebuilds the star outline from the vertices of a regular polygon with
     * that many sides at the current width. Any count from 0 to 15 is passed on.
     */
    private void addStartLayoutControl(LayoutInflater inflater) {
        // Clearing first keeps only one shape's controls in the container.
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View polygonLayout = inflater.inflate(R.layout.star_layout_control, null);
        SeekBar sideCountSeekBar = polygonLayout.findViewById(R.id.startCountSeekbar);
        sideCountSeekBar.setMax(15);
        sideCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mSideCount = i;
                // The star uses drawStarPath with the same regular-polygon coordinates the polygon
                // control uses with drawPath.
                mOverlayDrawable.drawStarPath(mGeometricUtils.returnXCordinatesForRegularPolygon(mSideCount, mCurrentWidth),
                        mGeometricUtils.returnYCordinatesForRegularPolygon(mSideCount, mCurrentWidth));
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(polygonLayout);
    }

    /**
     * Width and height are set separately on the drawable. Both bars top out at mCurrentWidth, so
     * neither side can grow past the starting square.
     */
    private void addRectangleLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View polygonLayout = inflater.inflate(R.layout.shape_rectangle_control, null);
        SeekBar widthSeekbar = polygonLayout.findViewById(R.id.widthSeekbar);
        widthSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                // All three flags are false, so updateAfterProgress only sends the drawable, which
                // now carries this width.
                mOverlayDrawable.setmWidth(i);
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        widthSeekbar.setMax(mCurrentWidth);
        SeekBar heightSeekbar = polygonLayout.findViewById(R.id.heightSeekbar);
        heightSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mOverlayDrawable.setmHeight(i);
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        heightSeekbar.setMax(mCurrentWidth);
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(polygonLayout);
    }

    /**
     * Only the layout is shown. No listener is attached, so the rhombus keeps the coordinates it
     * was built with.
     */
    private void addRhombusLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View polygonLayout = inflater.inflate(R.layout.shape_rhombus_control, null);
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(polygonLayout);
    }

    /**
     * Each side-count change redraws the outline as a regular polygon at the current width.
     */
    private void addPolygonLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View polygonLayout = inflater.inflate(R.layout.shape_polygon_control, null);
        SeekBar sideCountSeekBar = polygonLayout.findViewById(R.id.sideCountSeekbar);
        sideCountSeekBar.setMax(15);
        sideCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mSideCount = i;
                // Counts 0 to 2 cannot form a polygon, so the previous path is kept. The listener
                // is still notified through updateAfterProgress.
                if (mSideCount > 2) {
                    mOverlayDrawable.drawPath(mGeometricUtils.returnXCordinatesForRegularPolygon(mSideCount, mCurrentWidth),
                            mGeometricUtils.returnYCordinatesForRegularPolygon(mSideCount, mCurrentWidth));
                }
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(polygonLayout);
    }

    /**
     * Keeps a reference to the paint view so that apply can read its coordinates and colour
     * changes can tint its background.
     */
    private void addPathLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View polygonLayout = inflater.inflate(R.layout.shape_path_control, null);
        mPathPaintView = polygonLayout.findViewById(R.id.paintView);
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(polygonLayout);
    }

    /**
     * The triangle is drawn from two base angles and the current width. Two bars edit the angles
     * and three labels draw preset triangles.
     */
    private void addTriangleLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View triangleLayout = inflater.inflate(R.layout.shape_triangle_control, null);
        SeekBar angleSeekbar = triangleLayout.findViewById(R.id.angleSeekbar);
        angleSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                // Clamps the left angle so that the two angles sum to at most 170, which leaves at
                // least 10 degrees for the third. For example, with the right angle at 100 and the
                // bar at 90: 90 >= 70, so the left angle becomes 70.
                if (i >= (180 - mRightAngle - 10)) {
                    mLeftAngle = 180 - mRightAngle - 10;
                } else {
                    mLeftAngle = i;
                }
                mOverlayDrawable.drawPath(mGeometricUtils.returnXCordinatesForTriangleWith(mLeftAngle, mRightAngle, mCurrentWidth),
                        mGeometricUtils.returnYCordinatesForTriangleWith(mLeftAngle, mRightAngle, mCurrentWidth));

                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The bars allow up to 180, but the clamps above keep the stored angles within 170 minus
        // the other angle.
        angleSeekbar.setMax(180);
        SeekBar rightAngleSeekbar = triangleLayout.findViewById(R.id.rightAngleSeekbar);
        rightAngleSeekbar.setMax(180);
        rightAngleSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                // This is the same clamp seen from the other side. For example, with the left
                // angle at 30 and the bar at 150: 150 >= 140, so the right angle becomes 140.
                if (i >= (180 - mLeftAngle - 10)) {
                    mRightAngle = 180 - mLeftAngle - 10;
                } else {
                    mRightAngle = i;
                }
                mOverlayDrawable.drawPath(mGeometricUtils.returnXCordinatesForTriangleWith(mLeftAngle, mRightAngle, mCurrentWidth),
                        mGeometricUtils.returnYCordinatesForTriangleWith(mLeftAngle, mRightAngle, mCurrentWidth));
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        TextView isometricTextview = triangleLayout.findViewById(R.id.isometric);
        isometricTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each preset draws a fixed triangle type and notifies the listener directly. It
                // does not touch the angle fields, flags or colour, so a later angle-bar move
                // redraws from the stored angles.
                mOverlayDrawable.drawPath(mGeometricUtils.returnXCordinatesForTriangleWith(mCurrentWidth, GeometricUtils.ISOMETRIC_TRIANGLE),
                        mGeometricUtils.returnYCordinatesForTriangleWith(mCurrentWidth, GeometricUtils.ISOMETRIC_TRIANGLE));
                mListener.onDrawableUpdate(mOverlayDrawable);
            }
        });
        TextView equilateralTextview = triangleLayout.findViewById(R.id.equilateral);
        equilateralTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOverlayDrawable.drawPath(mGeometricUtils.returnXCordinatesForTriangleWith(mCurrentWidth, GeometricUtils.ISOSCLESS_TRIANGLE),
                        mGeometricUtils.returnYCordinatesForTriangleWith(mCurrentWidth, GeometricUtils.ISOSCLESS_TRIANGLE));
                mListener.onDrawableUpdate(mOverlayDrawable);
            }
        });
        TextView rightAngleTextview = triangleLayout.findViewById(R.id.rightAngle);
        rightAngleTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOverlayDrawable.drawPath(mGeometricUtils.returnXCordinatesForTriangleWith(mCurrentWidth, GeometricUtils.RIGHT_ANGLE),
                        mGeometricUtils.returnYCordinatesForTriangleWith(mCurrentWidth, GeometricUtils.RIGHT_ANGLE));
                mListener.onDrawableUpdate(mOverlayDrawable);
            }
        });
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(triangleLayout);
    }


    /**
     * Works like the rectangle controls, but on an oval drawable that started at mCurrentWidth by
     * mCurrentWidth - 10.
     */
    private void addOvalLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View ovalLayoutControl = inflater.inflate(R.layout.shape_oval_control, null);
        SeekBar widthSeekbar = ovalLayoutControl.findViewById(R.id.widthSeekbar);
        widthSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mOverlayDrawable.setmWidth(i);
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Setting the maximum to the current width means the oval can only shrink from its
        // starting width.
        widthSeekbar.setMax(mCurrentWidth);
        SeekBar heightSeekbar = ovalLayoutControl.findViewById(R.id.heightSeekbar);
        heightSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                mOverlayDrawable.setmHeight(i);
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        heightSeekbar.setMax(mCurrentWidth);
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(ovalLayoutControl);
    }


    /**
     * A single bar writes the drawable's width, capped at mCurrentWidth.
     */
    private void addCircleLayoutControl(LayoutInflater inflater) {
        dialogueOverlayControlBinding.shapeOptionConatiner.removeAllViews();
        View circleLayoutControl = inflater.inflate(R.layout.shape_circle_control, null);
        SeekBar radiusSeekbar = circleLayoutControl.findViewById(R.id.radiusSeekbar);
        radiusSeekbar.setMax(mCurrentWidth);

        radiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isColorApply = false;
                isVisibiityApplied = false;
                isSizeApplied = false;
                // Only setmWidth is called here, and the drawable decides how a circle uses that
                // width.
                mOverlayDrawable.setmWidth(i);
                updateAfterProgress();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogueOverlayControlBinding.shapeOptionConatiner.addView(circleLayoutControl);
    }

    /**
     * Called on each edit with the same OverlayDrawable instance, including during initial seeding
     * and on apply.
     */
    public interface OnControlChangeListener {
        void onDrawableUpdate(OverlayDrawable overlayDrawable);

    }

    /**
     * This must be set before the dialog is shown, because the colour seeding in onCreateView
     * already sends updates.
     */
    public void setmListener(OnControlChangeListener OnControlChangeListener) {
        this.mListener = OnControlChangeListener;
    }

    /**
     * Copies into the drawable only the property picked by the flags the calling handler set, then
     * always notifies the listener. Shape handlers set no flag, so for them this only sends the
     * already-edited drawable.
     */
    private void updateAfterProgress() {
        if (isColorApply) {
            if ("Path".equals(mShapeName)) {
                // For a freehand path, the drawing surface takes the same ARGB colour, so the user
                // sees the colour while tracing.
                mPathPaintView.setBackgroundColor(Color.argb(mColorAlphaProgress, mRProgress, mGProgress, mBProgress));
            }
            // Built from all four stored progresses, so moving one bar keeps the other channels.
            // For example, R 255, G 128, B 0 and colour alpha 255 give opaque orange.
            mOverlayDrawable.setmColor(Color.argb(mColorAlphaProgress, mRProgress, mGProgress, mBProgress));
        }
        if (isSizeApplied) {
            mOverlayDrawable.setmSize(mSize);
        }
        if (isVisibiityApplied) {
            // Uses the alpha bar's progress of 0 to 255 directly as the drawable's alpha.
            mOverlayDrawable.setAlpha(mAlphaProgress);
        }
        // Runs whatever the flags are, so every handler that ends here notifies the listener once.
        mListener.onDrawableUpdate(mOverlayDrawable);

    }

}
