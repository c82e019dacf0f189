/*
 * Lays out a RecyclerView grid of rowCount × columnCount cells, each a square one third of the
 * given width, showing a picture, a background, both, or a tap placeholder. Three arrays hold each
 * cell's state at the same position: its canvas, its edit record and its background. Each update
 * method changes one cell's entries and calls notifyItemChanged, so onBindViewHolder redraws that
 * cell from the arrays. The transform methods write both into a GridItemModel and into the
 * canvas's PanoImageModel, and binding reads the PanoImageModel back to scale, rotate and move the
 * CanvasImageView. A cell click makes sure a canvas exists, then hands it and the background to
 * the listener given through setmListener.
 */
package com.quarinia.obscura.view.adapter.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.GridItemModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.PanoImageModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;

import java.io.IOException;

public class GridLayoutAdapter extends RecyclerView.Adapter<GridLayoutAdapter.GridSelectionHolder> {


    private static final String TAG = "GridLayoutAdapter";

    /**
     * Width each cell side is derived from as mCurrentWidth / 3 with integer division, e.g. 1080
     * gives 360-pixel cells and 1000 gives 333.
     */
    private int mCurrentWidth;
    private int mRowCount;
    private int mColumnCount;
    private Context mContext;

    // listener to launch canvas
    private OnGridItemSelectedListener mListener;

    private PanoCanvasModel[] mCanvasArray;

    /**
     * Running record of the rotate, scale, move and center edits per cell, created on the first
     * edit to that cell; binding draws from mCanvasArray instead.
     */
    private GridItemModel[] mGridArray;

    private BackgroundModel[] mBackgroundArray;

    /**
     * All three arrays are indexed by the same cell position, so a canvas, its grid edits and its
     * background at index i belong to one cell. Positions are laid out as row * columnCount +
     * column.
     */
    public GridLayoutAdapter(Context context, int rowCount, int columnCount, int width) {
        // For example, 3 rows by 2 columns gives 6 slots per array, all starting null, which
        // binding shows as the empty placeholder.
        int cellCount = rowCount * columnCount;
        mCanvasArray = new PanoCanvasModel[cellCount];
        mGridArray = new GridItemModel[cellCount];
        mBackgroundArray = new BackgroundModel[cellCount];
        this.mRowCount=rowCount;
        this.mColumnCount=columnCount;
        this.mContext=context;
        this.mCurrentWidth=width;
    }

    @Override
    public GridSelectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_grid_item, parent, false);
        return new GridSelectionHolder(view);
    }

    @Override
    public void onBindViewHolder(GridSelectionHolder holder, final int position) {
        // The cell is square with side width/3 whatever the column count, so the same cell size is
        // used for 2 or 4 columns.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                mCurrentWidth/3,mCurrentWidth/3);

        holder.mGridSelectionView.setLayoutParams(params);

        // if its some background model, just add it first

        if(mBackgroundArray[position]!=null){

            holder.mAddTV.setVisibility(View.GONE);

            // A background uses its gradient unless the reset flag is set; then it falls back to a
            // texture plus color, or color alone.
            if(!mBackgroundArray[position].isGradiantReset()) {
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, mBackgroundArray[position].getmGradiantArray());

                holder.mItemBgView.setImageDrawable(gradientDrawable);
            }else {
                // A texture id of 0 means no texture, so only the container color is set.
                if(mBackgroundArray[position].getmTextureId()!=0) {
                    holder.mItemBgView.setImageResource(mBackgroundArray[position].getmTextureId());
                    holder.mGridSelectionView.setBackgroundColor(mBackgroundArray[position].getmBackgroundColor());
                }else{
                    holder.mGridSelectionView.setBackgroundColor(mBackgroundArray[position].getmBackgroundColor());
                }

            }

            // check if canvas is also present
            if(mCanvasArray[position]!=null && mCanvasArray[position].mImageUri!=null){

                try {
                    Bitmap canvasBitmap;
                    if (mCanvasArray[position].mShape != null) {

                        // The full image is read from the content resolver on the calling thread;
                        // an IOException skips the rest of the block, leaving the cell as it was.
                        Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(
                                mContext.getContentResolver(), Uri.parse(mCanvasArray[position].mImageUri));
                        // A shaped canvas has its picture cut to that shape at the cell size.
                        canvasBitmap = ShapeUtils.returnShapeBitmap(originalBitmap,
                                mCanvasArray[position].mShape,
                                mCurrentWidth / 3,
                                mCurrentWidth / 3,
                                0);


                    } else {
                        Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(
                                mContext.getContentResolver(), Uri.parse(mCanvasArray[position].mImageUri));
                        // Without a shape the picture is fitted into the cell keeping its aspect
                        // ratio.
                        canvasBitmap = QuariNiaImageUtils
                                .scaleKeepAspectRation(originalBitmap, mCurrentWidth / 3, mCurrentWidth / 3);
                    }

                    holder.mItemImage.initCanvas(mCurrentWidth, mCurrentWidth);

                    holder.mItemImage.setImageBitmap(canvasBitmap);
                    // Puts the picture above the background view within the cell.
                    holder.mItemImage.bringToFront();

                    // Replays the stored transform in a fixed order: scale, then rotation, then
                    // translation.
                    if(mCanvasArray[position].mPanoImageModel!=null) {
                        // transform to canvas
                        holder.mItemImage.onScale(mCanvasArray[position].mPanoImageModel.mScale);
                        holder.mItemImage.onRotate(mCanvasArray[position].mPanoImageModel.mRoationDegres);

                        // Translations are stored at full-width scale and divided by 3 to match
                        // the one-third cell, e.g. mTransalteX of 90 moves the cell picture by 30.
                        float transX=mCanvasArray[position].mPanoImageModel.mTransalteX/3f;
                        float transY=mCanvasArray[position].mPanoImageModel.mTransalteY/3f;

                        holder.mItemImage.initMove(transX,transY);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else {
                // bring backgrounf to front to make sure user can preview it
                holder.mItemBgView.bringToFront();
                holder.mItemImage.setImageDrawable(null);
            }
        }else if(mCanvasArray[position]!=null && mCanvasArray[position].mImageUri!=null) {
            holder.mAddTV.setVisibility(View.GONE);

            // set image box scaleType to Matrix as we want to apply canvas model changes
            holder.mItemImage.setScaleType(ImageView.ScaleType.MATRIX);

            try {


                Bitmap canvasBitmap;

                if (mCanvasArray[position].mShape != null) {

                    Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(
                            mContext.getContentResolver(), Uri.parse(mCanvasArray[position].mImageUri));
                    canvasBitmap = ShapeUtils.returnShapeBitmap(originalBitmap,
                            mCanvasArray[position].mShape,
                            mCurrentWidth / 3,
                            mCurrentWidth / 3,
                            0);


                } else {
                    Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(
                            mContext.getContentResolver(), Uri.parse(mCanvasArray[position].mImageUri));
                    canvasBitmap = QuariNiaImageUtils
                            .scaleKeepAspectRation(originalBitmap, mCurrentWidth / 3, mCurrentWidth / 3);
                }

                // init canvas to mCurrentWidth

                holder.mItemImage.initCanvas(mCurrentWidth, mCurrentWidth);

                holder.mItemImage.setImageBitmap(canvasBitmap);
                holder.mItemImage.bringToFront();


                if(mCanvasArray[position].mPanoImageModel!=null) {
                    // transform to canvas
                    holder.mItemImage.onScale(mCanvasArray[position].mPanoImageModel.mScale);
                    holder.mItemImage.onRotate(mCanvasArray[position].mPanoImageModel.mRoationDegres);

                    float transX=mCanvasArray[position].mPanoImageModel.mTransalteX/3f;
                    float transY=mCanvasArray[position].mPanoImageModel.mTransalteY/3f;

                    holder.mItemImage.initMove(transX,transY);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            // add default textview "tap app" + and set parent background color
            holder.mAddTV.bringToFront();
            holder.mAddTV.setVisibility(View.VISIBLE);
            // Cells are recycled, so the picture and color of a cell bound earlier at another
            // position are cleared here; a transparent color leaves the placeholder on an empty
            // cell.
            holder.mItemImage.setImageDrawable(null);
            holder.mGridSelectionView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }


        // The listener captures the position bound now and is replaced on each bind, so a click
        // always refers to the position last bound to this holder.
        holder.mGridSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check if canvas object is on given position, if not create
                if(mCanvasArray[position]==null){
                    // Creating an empty canvas here means the listener always gets a non-null
                    // canvas model, stored back into the array so later updates reach the same
                    // object.
                    PanoCanvasModel panoCanvasModel=new PanoCanvasModel();
                    mCanvasArray[position]=panoCanvasModel;
                }

                // call back activity to launch canvas with given position
                mListener.onItemSelected(position,mCanvasArray[position],mBackgroundArray[position]);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mRowCount*mColumnCount;
    }


    /**
     * Looks up the container, placeholder text, canvas view and background view once per holder by
     * their layout ids.
     */
    public class GridSelectionHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout mGridSelectionView;
        private TextView mAddTV;
        private CanvasImageView mItemImage;
        private ImageView mItemBgView;

        public GridSelectionHolder(View itemView) {
            super(itemView);

            mGridSelectionView=itemView.findViewById(R.id.container);
            mAddTV=itemView.findViewById(R.id.tapApp);
            mItemImage=itemView.findViewById(R.id.itemView);
            mItemBgView=itemView.findViewById(R.id.itemBgView);
        }
    }

    public void setmListener(OnGridItemSelectedListener onGridItemSelectedListener) {
        this.mListener=onGridItemSelectedListener;
    }

    /**
     * Replaces the array itself without notifying, so visible cells keep their old drawing until
     * rebound; binding indexes it up to rowCount * columnCount, so it needs at least that many
     * entries.
     */
    public void setmCanvasArray(PanoCanvasModel[] mCanvasArray) {
        this.mCanvasArray=mCanvasArray;
    }


    // Rotates view with given degree and positon
    public void rotateItemAt(int position, float degree) {

        // The canvas at position must already exist, since its PanoImageModel is read without a
        // null check; only the two inner models are created here.
        if(mGridArray[position]==null){
            mGridArray[position]=new GridItemModel();
        }

        if (mCanvasArray[position].mPanoImageModel==null){
            mCanvasArray[position].mPanoImageModel=new PanoImageModel();
        }

        // set the gridModel variable
        mGridArray[position].rotateDiff+=degree;


        // set the canvas Model internal varable
        mCanvasArray[position].mPanoImageModel.mRoationDegres+=degree;

        // Redraws the cell so binding applies the new rotation.
        notifyItemChanged(position);
    }

    // scale view with given position
    public void scaleItemAt(int position, int scaleFactor) {
        if(mGridArray[position]==null){
            mGridArray[position]=new GridItemModel();
        }

        if (mCanvasArray[position].mPanoImageModel==null){
            mCanvasArray[position].mPanoImageModel=new PanoImageModel();
        }

        // set the gridModel variable
        if(mGridArray[position].scale==0)
            mGridArray[position].scale=1;
        // A grid scale of 0 counts as unset and starts from 1, so factors multiply into a running
        // product (2 then 3 gives 6), and that product overwrites the canvas mScale rather than
        // multiplying it.
        mGridArray[position].scale*=scaleFactor;

        // set the canvas Model internal varable
        mCanvasArray[position].mPanoImageModel.mScale=mGridArray[position].scale;


        notifyItemChanged(position);
    }

    /**
     * Horizontal offsets accumulate and leave the centered state: +20 then -5 stores 15, which
     * binding shows as 5 in the cell.
     */
    public void moveXposItemAt(int position, int move){
        if(mGridArray[position]==null){
            mGridArray[position]=new GridItemModel();
        }

        if (mCanvasArray[position].mPanoImageModel==null){
            mCanvasArray[position].mPanoImageModel=new PanoImageModel();
        }

        // set the gridModel variable
        mGridArray[position].isCenter=false;
        mGridArray[position].xDiff+=move;


        // set the canvas Model internal varable
        mCanvasArray[position].mPanoImageModel.mTransalteX+=move;

        notifyItemChanged(position);
    }

    /**
     * Same as the horizontal move, applied to the Y offsets.
     */
    public void moveYposItemAt(int position, int scrollY) {
        if(mGridArray[position]==null){
            mGridArray[position]=new GridItemModel();
        }

        if (mCanvasArray[position].mPanoImageModel==null){
            mCanvasArray[position].mPanoImageModel=new PanoImageModel();
        }

        // set the gridModel variable
        mGridArray[position].isCenter=false;
        mGridArray[position].yDiff+=scrollY;


        // set the canvas Model internal varable
        mCanvasArray[position].mPanoImageModel.mTransalteY+=scrollY;

        notifyItemChanged(position);
    }

    // move the object position in grid
    public void movePositionAt(int position,int x, int y) {

        // Only prepares both models and clears the center flag; no notify is called, so nothing is
        // redrawn here.
        if(mGridArray[position]==null){
            mGridArray[position]=new GridItemModel();
        }

        if (mCanvasArray[position].mPanoImageModel==null){
            mCanvasArray[position].mPanoImageModel=new PanoImageModel();
        }

        // set the gridModel variable
        mGridArray[position].isCenter=false;

    }

    // update URI at position
    public void updateUriAtPosition(int position, Uri uri) {
        // Creates the canvas if the cell has none; the URI is kept as a string that binding turns
        // back with Uri.parse, so uri must not be null.
        if(mCanvasArray[position]==null){
            PanoCanvasModel panoCanvasModel=new PanoCanvasModel();
            mCanvasArray[position]=panoCanvasModel;
        }
        mCanvasArray[position].mImageUri=uri.toString();
        notifyItemChanged(position);
    }

    /**
     * The given model itself is stored, not a copy; only its PanoImageModel is swapped for a new
     * one carrying the same rotation, translations and scale.
     */
    public void updateModelAtPosition(int position, PanoCanvasModel panoCanvasModel) {
        mCanvasArray[position]=panoCanvasModel;
        mCanvasArray[position].mImageUri=panoCanvasModel.mImageUri;
        if(panoCanvasModel.mPanoImageModel!=null) {
            mCanvasArray[position].mPanoImageModel=new PanoImageModel();
            mCanvasArray[position].mPanoImageModel.mRoationDegres = panoCanvasModel.mPanoImageModel.mRoationDegres;
            mCanvasArray[position].mPanoImageModel.mTransalteY = panoCanvasModel.mPanoImageModel.mTransalteY;
            mCanvasArray[position].mPanoImageModel.mTransalteX = panoCanvasModel.mPanoImageModel.mTransalteX;
            mCanvasArray[position].mPanoImageModel.mScale = panoCanvasModel.mPanoImageModel.mScale;
        }
        notifyItemChanged(position);
    }


    /**
     * Copies texture, gradient and color into the cell's own BackgroundModel, creating it if
     * needed, so later changes to the argument do not reach the cell.
     */
    public void updateBackgroundModelAtPosition(BackgroundModel backgroundModel, int position) {
        if(mBackgroundArray[position]==null)
            mBackgroundArray[position]=new BackgroundModel();
        mBackgroundArray[position].setmTextureId(backgroundModel.getmTextureId());
        mBackgroundArray[position].setmGradiantArray(backgroundModel.getmGradiantArray());
        mBackgroundArray[position].setmBackgroundColor(backgroundModel.getmBackgroundColor());

        notifyItemChanged(position);
    }

    /**
     * Applies the same three fields to every cell, then refreshes the whole grid once instead of
     * per cell.
     */
    public void updateBackgroundModelAtAll(BackgroundModel background) {
        for(int i=0;i<mRowCount*mColumnCount;i++){
            if(mBackgroundArray[i]==null)
                mBackgroundArray[i]=new BackgroundModel();
            mBackgroundArray[i].setmTextureId(background.getmTextureId());
            mBackgroundArray[i].setmGradiantArray(background.getmGradiantArray());
            mBackgroundArray[i].setmBackgroundColor(background.getmBackgroundColor());
        }
        notifyDataSetChanged();
    }

    /**
     * Only the canvas is dropped; the background and edit record stay, so the cell shows its
     * background or the placeholder.
     */
    public void clearCanvasAt(int mCurrentItem) {
        mCanvasArray[mCurrentItem]=null;
        notifyItemChanged(mCurrentItem);
    }

    /**
     * Notifies only cells that held a canvas; backgrounds and edit records are kept.
     */
    public void clearAll() {
        // check if canvas.. fill it
        for(int pos=0;pos< mCanvasArray.length;pos++)
        if(mCanvasArray[pos]!=null){
           mCanvasArray[pos]=null;
           notifyItemChanged(pos);

       }
    }

    /**
     * Sets the center flag that each move method clears, then redraws the cell.
     */
    public void moveItemIntoCenter(int currPosition) {
        if(mGridArray[currPosition]==null){
            mGridArray[currPosition]=new GridItemModel();
        }

        // set the gridModel variable
        mGridArray[currPosition].isCenter=true;

        notifyItemChanged(currPosition);

    }


    /**
     * Receives the cell position, a canvas model that is never null, and the cell's background,
     * which is null until one is set.
     */
    public interface OnGridItemSelectedListener{
        void onItemSelected(int position, PanoCanvasModel panoCanvasModel, BackgroundModel backgroundModel);
    }
}
