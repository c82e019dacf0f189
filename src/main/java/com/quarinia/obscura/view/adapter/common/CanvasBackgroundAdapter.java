/*
 * Shows a row of background swatches that starts with a transparent entry: adapter position 0 is
 * transparent, and position p shows mColors[p - 1]. mSelectionStatus is indexed by adapter
 * position, with one more slot than there are colors. mLastSelectedIndex points at the marked
 * slot, so a click can clear it before marking the new one. A click then rebinds every row to move
 * the border and reports either a transparent choice or the color to ICanvasColorListener.
 */
package com.quarinia.obscura.view.adapter.common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.utils.ScreenUtils;

import java.util.List;

public class CanvasBackgroundAdapter extends RecyclerView.Adapter<CanvasBackgroundAdapter.ColorHolder> {

    private Context mContext;
    private int[] mColors;
    private ICanvasColorListener mListener;
    private boolean[] mSelectionStatus;
    /**
     * Stays 0 (the transparent position) when no starting color matches, so the first click clears
     * slot 0 even if it was never set.
     */
    private int mLastSelectedIndex;

    private static final int COLOR_ITEM = 0;
    private static final int TRANSPARENT_ITEM = 1;

    /**
     * Nothing is marked here, so no row shows a border until the first tap.
     */
    public CanvasBackgroundAdapter(Context context,
                                   ICanvasColorListener mListener) {

        mContext = context;
        this.mColors = context.getResources().getIntArray(R.array.rainbow);
        this.mListener = mListener;

        mSelectionStatus = new boolean[mColors.length + 1];
    }

    public CanvasBackgroundAdapter(Context context,
                                   ICanvasColorListener mListener, int selectedColor) {

        mContext = context;
        this.mColors = context.getResources().getIntArray(R.array.rainbow);
        this.mListener = mListener;

        mSelectionStatus = new boolean[mColors.length + 1];
        // Adapter position 0 is the transparent item, so color a sits at position a + 1
        for (int a = 0; a < mColors.length; a++){
            // With duplicate colors, every match is marked and mLastSelectedIndex ends at the last
            // match.
            if (selectedColor == mColors[a]){
                mSelectionStatus[a + 1] = true;
                mLastSelectedIndex = a + 1;
            }
        }

    }

    /**
     * A null list falls back to R.array.rainbow. A non-null list is unboxed into a new int array,
     * so later changes to the list do not reach the adapter.
     */
    public CanvasBackgroundAdapter(Context context,
                                   ICanvasColorListener mListener, int selectedColor, List<Integer>colors) {

        mContext = context;
        if (colors != null) {
            this.mColors = new int[colors.size()];

            for (int a = 0; a < mColors.length; a++) {
                mColors[a] = colors.get(a);
            }
        }else {
            this.mColors = context.getResources().getIntArray(R.array.rainbow);

        }

        this.mListener = mListener;

        mSelectionStatus = new boolean[mColors.length + 1];
        for (int a = 0; a < mColors.length; a++){
            if (selectedColor == mColors[a]){
                mSelectionStatus[a + 1] = true;
                mLastSelectedIndex = a + 1;
            }
        }

    }

    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_camvas_bg_item, parent, false);

        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, final int position) {

        // itemPosition decides whether the row is transparent or colored and which color is
        // reported. The selection bookkeeping in the click handler uses the bind-time position; on
        // a normal bind the two are the same.
        final int itemPosition = holder.getAdapterPosition();

        if (itemPosition == 0) {
            holder.mView.setBackgroundResource(R.drawable.ic_transparent);
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // The 8 dp corner radius is converted to pixels before it is applied to the swatch.
            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(8));
            // Undoes the offset for the transparent entry; for example, position 3 shows
            // mColors[2].
            gradientDrawable.setColor(mColors[position - 1]);

            holder.mView.setBackground(gradientDrawable);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old mark and sets the new one, then notifyDataSetChanged rebinds
                // every row so the old border is dropped and the new one drawn.
                mSelectionStatus[mLastSelectedIndex] = false;
                mSelectionStatus[position] = true;
                mLastSelectedIndex = position;
                notifyDataSetChanged();

                if(itemPosition == 0){
                    mListener.transparentBackgroundSelected();
                }else {
                    // For example, a tap on position 1 reports mColors[0].
                    mListener.colorSelected(mColors[itemPosition-1]);
                }
            }
        });

        // The border goes on the row's itemView while the fill is on the bgView child, so the
        // outline frames the swatch. Setting a null background removes a border left on a recycled
        // holder.
        if(mSelectionStatus[itemPosition]){
            holder.itemView.setBackgroundResource(R.drawable.drawable_round_rect_black_border);
        }else {
            holder.itemView.setBackground(null);
        }
    }


    @Override
    public int getItemCount() {
        return mColors.length + 1;
    }

    /**
     * RecyclerView pools holders by this type, so the transparent row's holder is kept apart from
     * the color rows, even though both types inflate the same layout.
     */
    @Override
    public int getItemViewType(int position) {

        if(position == 0) return TRANSPARENT_ITEM;

        return COLOR_ITEM;
    }

    public class ColorHolder extends RecyclerView.ViewHolder {

        private View mView;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.bgView);
        }

    }

    /**
     * Each click calls exactly one of these methods: transparentBackgroundSelected for position 0,
     * colorSelected for any other row.
     */
    public interface ICanvasColorListener{
        void colorSelected(int color);
        void transparentBackgroundSelected();
    }

    }
