/*
 * Shows one live preview per double-exposure blend mode, each drawn in its own ImageGLSurfaceView.
 * Once its GL surface exists, every row loads the shared base bitmap. It then applies a blend
 * config that mixes in the image at mImageUri, so the preview shows that blend of the two
 * pictures. A tap hands the mode's display name to the listener set with setmListener.
 */
package com.quarinia.obscura.view.adapter.canvas;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

import org.wysaid.view.ImageGLSurfaceView;

public class DoubleExpoFilterAdapter extends RecyclerView.Adapter<DoubleExpoFilterAdapter.FilterViewHolder> {

    private OnDoubleExpoFilterListener mListener;
    private String[] mFilterArray;
    private int mCurrentWidth;
    private Uri mImageUri;
    private Bitmap mFilterBitmap;

    /**
     * currentWidth sizes each preview, filterBitmap is the base image shown under every blend, and
     * imageLocation is the second image blended onto it.
     */
    public DoubleExpoFilterAdapter(String[] filterArray, int currentWidth, Bitmap filterBitmap, Uri imageLocation) {
        this.mFilterArray = filterArray;
        this.mFilterBitmap = filterBitmap;
        this.mCurrentWidth = currentWidth;
        this.mImageUri = imageLocation;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_filter_item, parent, false);
        return new FilterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        // Previews are square at a quarter of the given width; a width of 1080 gives 270 by 270.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mCurrentWidth / 4, mCurrentWidth / 4);
        holder.mFilterImageView.setLayoutParams(params);
        // Bitmap and filter are set inside the surface-created callback, so they are applied only
        // once this holder's GL surface exists.
        holder.mFilterImageView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                holder.mFilterImageView.setImageBitmap(mFilterBitmap);
                holder.mFilterImageView.onResume();
                applyFilter(mFilterArray[position], holder.mFilterImageView);
            }
        });
        holder.mFilterTextView.setText(mFilterArray[position]);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the display name such as "Multiply", not the short blend code; the
                // listener must be set before the first tap.
                mListener.onFIlterSelected(mFilterArray[position]);
            }
        });
    }

    public void setmListener(OnDoubleExpoFilterListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty array gives zero rows.
        return mFilterArray != null && mFilterArray.length != 0 ? mFilterArray.length : 0;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private View mView;
        private ImageGLSurfaceView mFilterImageView;
        private TextView mFilterTextView;
        private ImageView mFilterImage;

        public FilterViewHolder(View view) {
            super(view);
            this.mView = view;
            mFilterImageView = view.findViewById(R.id.filter_item_image_gl);
            mFilterTextView = view.findViewById(R.id.filter_item_name);
        }
    }

    public interface OnDoubleExpoFilterListener {
        void onFIlterSelected(String filter);
    }


    private void applyFilter(String filter, ImageGLSurfaceView filterPreview) {
        String generatedFilterString;
        String imageConfig = mImageUri.toString() + " 80";
        String filterBlend = null;
        // Names must match these cases exactly, including capitals; "multiply" matches none and
        // leaves filterBlend null.
        switch (filter) {
            case "Add":
                filterBlend = "add";
                break;
            case "Subtract":
                filterBlend = "sub";
                break;
            case "Multiply":
                filterBlend = "mp";
                break;
            case "Divide":
                filterBlend = "div";
                break;
            case "Dissolve":
                filterBlend = "dsv";
                break;
            case "Lighten":
                filterBlend = "lt";
                break;
            case "Darken":
                filterBlend = "dk";
                break;
            case "Difference":
                filterBlend = "dif";
                break;
            case "Screen":
                filterBlend = "sr";
                break;
            case "Overlay":
                filterBlend = "ol";
                break;

        }
        // Unknown filters get no blend prefix
        generatedFilterString = filterBlend != null ? "@blend " + filterBlend + " " + imageConfig : imageConfig;

        filterPreview.setFilterWithConfig(generatedFilterString);
    }
}
