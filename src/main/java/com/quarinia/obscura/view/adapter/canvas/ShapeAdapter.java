/*
 * Each row is inflated from a dark or default layout chosen by mTheme, and its thumbnail is
 * rebuilt from mImageUri every time the row is bound. A tap passes that row's name to the
 * OnShapeItemSelectedListener. setmListener must be called before the first tap, because the click
 * handler calls mListener directly.
 */
package com.quarinia.obscura.view.adapter.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.utils.canvas.QuariniaFilterUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;

import java.io.IOException;

/**
 * Lists the names from QuariniaFilterUtils.returnFrameArray(). Each row shows the image at
 * mImageUri passed through ShapeUtils.returnShapeBitmap with that name.
 */
public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder> {

    private Context mContext;
    private Uri mImageUri;
    private String[] mShapeArray;
    private OnShapeItemSelectedListener mListener;
    private String mTheme;

    /**
     * The name array is fetched once here, so the row count stays fixed for the life of the
     * adapter.
     */
    public ShapeAdapter(Uri mImageUri, String mTheme, Context context) {
        this.mImageUri = mImageUri;
        this.mTheme = mTheme;
        mShapeArray = QuariniaFilterUtils.returnFrameArray();
        mContext = context;
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only the exact string "dark" picks the dark layout; any other theme value, such as
        // "light", gets the default row layout.
        if (mTheme.equals("dark")){
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_shape_item_dark, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_shape_item, parent, false);
        }
        return new ShapeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeViewHolder holder, final int position) {

        try {
            // The full image is read again from the content resolver on each bind and then handed
            // to ShapeUtils with a 75 by 75 size. Scrolling back to a row repeats that decode.
            Bitmap shapeImage = ShapeUtils.returnShapeBitmap(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), mImageUri), mShapeArray[position], 75, 75, 0);
            holder.mFilterImage.setImageBitmap(shapeImage);
        } catch (IOException e) {
            e.printStackTrace();
        }


        holder.mFilterTextView.setText(mShapeArray[position]);
        // mListener is looked up when the click happens, not at bind time, so a listener set after
        // binding still receives taps.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the name sent is the one shown at
                // that bind.
                mListener.onShapeItemSelected(mShapeArray[position]);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mShapeArray.length;
    }

    /**
     * Caches the row's root view, which takes clicks, along with its shape_image and shape_name
     * children, so binding does no view lookups.
     */
    public class ShapeViewHolder extends RecyclerView.ViewHolder{

        private ImageView mFilterImage;
        private View mView;
        private TextView mFilterTextView;

        public ShapeViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;

            mFilterImage = itemView.findViewById(R.id.shape_image);
            mFilterTextView = itemView.findViewById(R.id.shape_name);

        }

    }

    /**
     * Receives the shape name of the tapped row. The parameter is called filterName, but it holds
     * the same string that is shown as the row's label.
     */
    public interface OnShapeItemSelectedListener{
        void onShapeItemSelected(String filterName);
    }

    public void setmListener(OnShapeItemSelectedListener mListener) {
        this.mListener = mListener;
    }
}
