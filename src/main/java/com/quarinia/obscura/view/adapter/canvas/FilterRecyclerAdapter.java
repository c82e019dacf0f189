/*
 * Binds a config array and a title array to rows, each previewing the thumbnail through its own
 * ImageGLSurfaceView with that row's config applied. The adapter position indexes both arrays, but
 * only the config array sets the item count, so the title array must be at least as long. The
 * theme chooses the dark or white row layout, and a tap passes the row's config and title to the
 * listener when one is set.
 */
package com.quarinia.obscura.view.adapter.canvas;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Horizontal list of filter (or effect) presets. Each item previews its config applied to the
 * thumbnail bitmap; a tap hands the config and its title to the listener.
 */
public class FilterRecyclerAdapter extends RecyclerView.Adapter<FilterRecyclerAdapter.FilterViewHolder> {

    private final String[] mConfigs;
    private final String[] mTitles;
    private final String mTheme;
    private final Bitmap mThumbnail;
    private final int mCellSize;
    /**
     * Optional: taps are ignored while it is null, so it can be set after the adapter is attached.
     */
    private OnFilterConfiogSelectedListener mListener;

    /** type is "filter" or "effect"; both lists look alike. */
    public FilterRecyclerAdapter(String[] configs, String[] titles, String type, String theme,
                                 Bitmap thumbnail, int cellSize) {
        // The arrays and the thumbnail are kept by reference, so later changes to them show up in
        // rows bound afterwards.
        this.mConfigs = configs;
        this.mTitles = titles;
        this.mTheme = theme;
        this.mThumbnail = thumbnail;
        this.mCellSize = cellSize;
    }

    public void setmListener(OnFilterConfiogSelectedListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any theme other than "dark", null included, gets the white layout.
        int layout = "dark".equals(mTheme) ? R.layout.list_filter_item_dark : R.layout.list_filter_item_white;
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterViewHolder holder, int position) {
        final String config = mConfigs[position];
        final String title = mTitles[position];
        holder.mPreview.setLayoutParams(new LinearLayout.LayoutParams(mCellSize, mCellSize));
        // The bitmap and the filter need the GL surface, so both wait for it.
        holder.mPreview.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                holder.mPreview.setImageBitmap(mThumbnail);
                // The "Normal" entry becomes an empty config, so its preview shows the thumbnail
                // unfiltered, while every other entry passes through as a CGE filter string.
                holder.mPreview.setFilterWithConfig("Normal".equals(config) ? "" : config);
            }
        });
        holder.mTitle.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The captured config and title are those of the position at bind time, so a
                    // recycled holder reports its latest binding.
                    mListener.applyConfig(config, title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null config array gives an empty list instead of failing.
        return mConfigs == null ? 0 : mConfigs.length;
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        final ImageGLSurfaceView mPreview;
        final TextView mTitle;

        FilterViewHolder(View view) {
            super(view);
            mPreview = view.findViewById(R.id.filter_item_image_gl);
            mTitle = view.findViewById(R.id.filter_item_name);
        }
    }

    public interface OnFilterConfiogSelectedListener {
        void applyConfig(String config, String title);
    }
}
