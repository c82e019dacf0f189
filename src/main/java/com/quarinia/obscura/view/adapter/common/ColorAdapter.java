/*
 * Shows a list of color swatches in which one entry is highlighted by its card color. The colors
 * come from R.array.rainbow or from a list the caller passes, and some constructors also mark an
 * initial color. Unlike the canvas background list, there is no leading extra row, so
 * mSelectionStatus is indexed directly by adapter position. A click first reports the color to the
 * listener, then moves the highlight and rebinds every row. mTheme picks the row layout and is
 * checked again when card colors are set.
 */
package com.quarinia.obscura.view.adapter.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    private Context mContext;
    private int[] mColors;
    private OnColotSelectedListener mListener;
    private String mTheme;
    private boolean[] mSelectionStatus;
    /**
     * Stays 0 when no initial color matches, so the first click clears slot 0 whether or not it
     * was set.
     */
    private int mLastSelectedIndex;
    /**
     * No initial selection is marked, so no card is highlighted until a tap.
     */
    public ColorAdapter(Context context, String tehme, OnColotSelectedListener listener) {
        mContext = context;
        mTheme = tehme;
        mColors = context.getResources().getIntArray(R.array.rainbow);
        mListener = listener;

        mSelectionStatus = new boolean[mColors.length];
    }

    /**
     * colors is read straight away with size(), so it must be non-null here. Its values are copied
     * into a new array.
     */
    public ColorAdapter(Context context, String theme, OnColotSelectedListener listener, List<Integer> colors) {
        mContext = context;
        mTheme = theme;
        mColors = new int[colors.size()];

        for (int a = 0; a < mColors.length; a++){
            mColors[a] = colors.get(a);
        }

        mListener = listener;

        mSelectionStatus = new boolean[mColors.length];
    }

    /**
     * Marks every index that holds selectedColor; with duplicates, only the last match is kept in
     * mLastSelectedIndex for clearing.
     */
    public ColorAdapter(Context context, String tehme, OnColotSelectedListener listener, int selectedColor) {
        mContext = context;
        mTheme = tehme;
        mColors = context.getResources().getIntArray(R.array.rainbow);
        mListener = listener;

        mSelectionStatus = new boolean[mColors.length];

        for (int a = 0; a < mColors.length; a++){
            if (selectedColor == mColors[a]){
                mSelectionStatus[a] = true;
                mLastSelectedIndex = a;
            }
        }

    }

    /**
     * A null list falls back to R.array.rainbow. The listener is assigned after the selection
     * scan, which does not use it, so the order makes no difference.
     */
    public ColorAdapter(Context context, String tehme, OnColotSelectedListener listener,
                        List<Integer> colors, int selectedColor) {
        mContext = context;
        mTheme = tehme;
        if (colors != null) {
            mColors = new int[colors.size()];

            for (int a = 0; a < mColors.length; a++) {
                mColors[a] = colors.get(a);
            }
        }else {
            mColors = context.getResources().getIntArray(R.array.rainbow);
        }

        mSelectionStatus = new boolean[mColors.length];

        for (int a = 0; a < mColors.length; a++){
            if (selectedColor == mColors[a]){
                mSelectionStatus[a] = true;
                mLastSelectedIndex = a;
            }
        }

        mListener = listener;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only "dark" picks the dark row layout; every other theme value gets the default one.
        if (mTheme.equals("dark")){
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_color_filter_dark, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_color_filter, parent, false);
        }

        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, final int position) {


        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes its corner radius in pixels, so this is 5 px regardless of screen
        // density.
        gradientDrawable.setCornerRadius(5);
        gradientDrawable.setColor(mColors[position]);

        holder.mView.setBackground(gradientDrawable);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is told first, so it sees the new color before the highlight moves
                // and the rows are rebound.
                mListener.onColorSelected(mColors[position]);
                mSelectionStatus[mLastSelectedIndex] = false;
                mSelectionStatus[position] = true;
                mLastSelectedIndex = position;
                notifyDataSetChanged();

            }
        });

        // Both the "dark" and "light" branches set the same colors: white when selected, #222222
        // otherwise. For any other theme value the card is not touched, so a recycled holder keeps
        // the card color it had before.
        if (mTheme.equals("dark")){
            if (mSelectionStatus[position]) {
                holder.mCardView.setCardBackgroundColor(Color.WHITE);
            } else {
                holder.mCardView.setCardBackgroundColor(Color.parseColor("#222222"));
            }
        } else if (mTheme.equals("light")){
            if (mSelectionStatus[position]) {
                holder.mCardView.setCardBackgroundColor(Color.WHITE);
            } else {
                holder.mCardView.setCardBackgroundColor(Color.parseColor("#222222"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mColors.length;
    }

    /**
     * Keeps the cicle swatch, which receives the fill and the clicks, and the surrounding
     * colorCard, whose background shows the highlight.
     */
    public class ColorHolder extends RecyclerView.ViewHolder{

        private View mView;
        private CardView mCardView;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.cicle);
            mCardView = itemView.findViewById(R.id.colorCard);
        }

    }

    public interface OnColotSelectedListener{
        void onColorSelected(int color);
    }

    /**
     * Replaces the listener given to the constructor; later clicks report to the new one.
     */
    public void setmListener(OnColotSelectedListener mListener) {
        this.mListener = mListener;
    }
}
