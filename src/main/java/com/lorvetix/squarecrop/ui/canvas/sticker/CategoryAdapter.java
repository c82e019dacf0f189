/*
 * Shows one icon row per category name in a RecyclerView and reports icon taps to an optional
 * ItemClickListener. Rows are inflated from the category icon layout, and each holder wires its
 * own image to the click callback. The adapter position of the tapped row is passed on, and
 * getItem can turn it back into a name.
 */
package com.lorvetix.squarecrop.ui.canvas.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {


    View view;
    ImageView img;
    /**
     * Held by reference, not copied. Every count and lookup reads this list, so it must be
     * non-null before the list is laid out.
     */
    private final ArrayList<String> categoryNames;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public CategoryAdapter(Context context, ArrayList<String> data) {
        this.categoryNames = data;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = mInflater.inflate(R.layout.category_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String categoryName = categoryNames.get(position);
        img = view.findViewById(R.id.category_icon_item);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return categoryNames.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView categoryImg;

        ViewHolder(View itemView) {
            super(itemView);
            categoryImg = itemView.findViewById(R.id.category_icon_item);
            // The listener sits on the image, not on the whole row, so taps on the row outside the
            // icon are not reported.
            categoryImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set the tap is dropped. getAdapterPosition gives -1 (NO_POSITION)
            // while the row is being removed or is not yet laid out.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public String getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside 0 to size - 1.
        return categoryNames.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the row at the
        // same position.
        return position;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }




}
