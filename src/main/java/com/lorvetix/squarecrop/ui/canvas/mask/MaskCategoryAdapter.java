/*
 * Shows category icons loaded by Glide from a list of url strings, and reports each icon tap with
 * its adapter position to the registered ItemClickListener. The host must call setClickListener;
 * taps are ignored while no listener is set.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvetix.squarecrop.R;

import java.util.ArrayList;

public class MaskCategoryAdapter extends RecyclerView.Adapter<MaskCategoryAdapter.ViewHolder> {
    private ArrayList<String> mURLStrings;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Hold the most recently inflated view and bound image; each later call overwrites them.
     */
    View view;
    ImageView img;

    // data is passed into the constructor
    public MaskCategoryAdapter(Context context, ArrayList<String> URLstrings) {
        this.mURLStrings = URLstrings;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public MaskCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the item view itself.
        view = mInflater.inflate(R.layout.category_icon, parent, false);
        MaskCategoryAdapter.ViewHolder viewHolder = new MaskCategoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MaskCategoryAdapter.ViewHolder holder, int position) {
        String filepath = mURLStrings.get(position);
        img = holder.categoryImg;
        // Glide ties the load to the item view's lifecycle and crops the image to fill the icon.
        Glide.with(holder.itemView).load(filepath).centerCrop().into(img);

    }

    // total number of items
    @Override
    public int getItemCount() {
        return mURLStrings.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView categoryImg;

        ViewHolder(View itemView) {
            super(itemView);
            categoryImg = itemView.findViewById(R.id.category_icon_item);
            // Only the image reacts to taps, not the rest of the item view.
            categoryImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) if the item left the adapter before the
            // click is handled, and that value is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        return mURLStrings.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the host to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions when items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same index and
        // never across positions.
        return position;
    }
}
