/*
 * Shows the nine cells of a 3 by 3 grid picker and highlights the block of rows and columns chosen
 * so far. The owning activity sets the starting index with setmSelectedPosition. A click stores
 * the holder's position, reports it through IPositionListener and redraws every cell, so the
 * highlight always follows the current choice.
 */
package com.lorvetix.squarecrop.ui.girdselector;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

public class GridSelectionAdapter extends RecyclerView.Adapter<GridSelectionAdapter.SelectionViewHolder> {

    /**
     * -1 means no choice yet; every bind reads this to decide a cell's colours.
     */
    private int mSelectedPosition = -1;
    private IPositionListener mListener;
    /**
     * Screen width in pixels; each cell is a third of it tall.
     */
    private int mDisplayWidth;

    public GridSelectionAdapter(int displayWidth){
        this.mDisplayWidth = displayWidth;
    }

    @Override
    public int getItemCount() {
        // Fixed at nine to match the three-column layout and the nine labelled cases in
        // onBindViewHolder.
        return 9;
    }

    public void setmListener(IPositionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_gird_selection_item, parent, false);
        return new SelectionViewHolder(mView);
    }

    /**
     * Redraws all cells but does not notify the listener, so the caller must update its own state.
     */
    public void setmSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SelectionViewHolder holder, int position) {
        // For example, a width of 1080 gives 360 px tall cells; the 5 px margins are raw pixels,
        // not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mDisplayWidth/3);
        layoutParams.setMargins(5, 5, 5, 5);
        holder.mView.setLayoutParams(layoutParams);

        // The listener is set on every bind and reads the position at click time, so setmListener
        // must be called before any click.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedPosition = holder.getAdapterPosition();
                mListener.onSelected(mSelectedPosition);
                // A full refresh is needed because one click can change the highlight of up to
                // nine cells.
                notifyDataSetChanged();
            }
        });
        // A cell is highlighted when it lies inside the selected rows x columns block
        switch (holder.getAdapterPosition()) {
            case 0:
                // The 1X1 cell lies inside every block, so any choice of 0 or more lights it.
                if (mSelectedPosition >= 0){
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                }else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("1X1");
                break;

            case 1:
                if (mSelectedPosition == 1 || mSelectedPosition == 2 || mSelectedPosition == 4
                        || mSelectedPosition == 5 || mSelectedPosition == 7 || mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("1X2");
                break;

            case 2:
                if (mSelectedPosition == 2 || mSelectedPosition == 5 || mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("1X3");
                break;

            case 3:
                if (mSelectedPosition == 3 ||
                        mSelectedPosition == 4 ||
                        mSelectedPosition == 5 ||
                        mSelectedPosition == 6 ||
                        mSelectedPosition == 7 ||
                        mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("2X1");
                break;

            case 4:
                if (mSelectedPosition == 4 || mSelectedPosition == 5
                        || mSelectedPosition == 7 || mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("2X2");
                break;
            case 5:
                if (mSelectedPosition == 5 || mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("2X3");
                break;
            case 6:
                if (mSelectedPosition == 6 || mSelectedPosition == 7 || mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("3X1");
                break;
            case 7:
                if (mSelectedPosition == 7 || mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("3X2");
                break;
            case 8:
                if (mSelectedPosition == 8) {
                    holder.mView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    holder.mTextView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.mView.setBackgroundColor(Color.parseColor("#99ffffff"));
                    holder.mTextView.setTextColor(Color.parseColor("#595959"));
                }
                holder.mTextView.setText("3X3");
                break;
        }
    }

    /**
     * Receives the clicked index, 0 to 8.
     */
    public interface IPositionListener {
        void onSelected(int position);
    }

    /**
     * Holds the cell root, which gets the size, colour and click handler, and its positionTV
     * label.
     */
    public class SelectionViewHolder extends RecyclerView.ViewHolder{
        private View mView;
        private TextView mTextView;
        public SelectionViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mTextView = itemView.findViewById(R.id.positionTV);
        }
    }
}
