/*
 * Shows result slices in a fixed nine-tile board, mapping each tile to row position / 3 and column
 * position % 3. A tile inside rowCount × columnCount shows the bitmap at row * columnCount +
 * column; any other tile shows an empty-tile drawable. For example, with 2 rows and 2 columns tile
 * 4 (row 1, column 1) shows image 3, while tile 2 (row 0, column 2) is empty. Every tile carries
 * its 1-based number, and clicking a filled tile reports its image index to the listener.
 */
package com.quarinia.obscura.view.adapter.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

public class GridResultAdapter extends RecyclerView.Adapter<GridResultAdapter.GridSelectionHolder> {


    private final int mRowCount;
    private final int mColumnCount;
    private Bitmap[] mImageArray;
    private Context mContext;
    /**
     * Every tile gets exactly this width and height.
     */
    private int mCurrentHeight;
    private int mCurrentWidth;
    private onResultOptionVisibltReqListener mListener;

    public GridResultAdapter(Context mContext, Bitmap[] mpImageArray, int currentWidth, int currentHeight, int rowCount, int columnCount) {
        this.mContext=mContext;
        this.mImageArray=mpImageArray;
        this.mCurrentHeight=currentHeight;
        this.mCurrentWidth=currentWidth;
        this.mRowCount=rowCount;
        this.mColumnCount=columnCount;
    }




    @Override
    public GridSelectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_result_grid_item, parent, false);
        return new GridSelectionHolder(view);
    }

    @Override
    public void onBindViewHolder(GridSelectionHolder holder, final int position) {

        // set width and height params
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(mCurrentWidth,mCurrentHeight);
        holder.mView.setLayoutParams(params);

        // The board is always three tiles wide, so division by 3 rather than by mColumnCount gives
        // the tile's row and column.
        int rowPos = position/3;
        int colPos = position%3;

        Log.d("GridResultAdapter", "onBindViewHolder position = "+position+", row = "+rowPos+", column = "+colPos);

        if(rowPos<mRowCount && colPos<mColumnCount) {
            // Packs the three-wide tile layout into the columnCount-wide image array, which needs
            // rowCount * columnCount entries.
            int imagePos = mColumnCount*rowPos+colPos;
            Log.d("GridResultAdapter", "onBindViewHolder imgpos = "+imagePos);
            holder.mGridImage.setImageBitmap(mImageArray[imagePos]);
        } else {
            holder.mGridImage.setImageResource(R.drawable.grid_result_empty_tile);
        }

        // The label shows the tile number, not the image index, and appears on empty tiles too.
        holder.mCountTV.setText(String.valueOf(position+1));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only cells that hold a slice offer its actions
                if (mListener != null && rowPos < mRowCount && colPos < mColumnCount) {
                    mListener.showItemAt(mColumnCount * rowPos + colPos);
                }
            }
        });
    }



    public void setmListener(onResultOptionVisibltReqListener onResultOptionVisibltReqListener) {
        this.mListener=onResultOptionVisibltReqListener;
    }

    @Override
    public int getItemCount() {
        // always a 3x3 grid
        return 9;
    }


    public class GridSelectionHolder extends RecyclerView.ViewHolder {
        private View mView;
        private ImageView mGridImage;
        private TextView mCountTV;

        public GridSelectionHolder(View itemView) {
            super(itemView);
            mView=itemView;
            mGridImage=itemView.findViewById(R.id.gridImage);
            mCountTV=itemView.findViewById(R.id.countTV);

        }


    }

    /**
     * Receives the image index in the packed array, not the tile position.
     */
    public interface onResultOptionVisibltReqListener{
        void showItemAt(int position);


    }




}
