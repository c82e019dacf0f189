/*
 * Lists overlay shapes with an icon and a name, both read from OverlayMakerUtils when the adapter
 * is created, and passes the tapped shape's name to the listener. Rows are bound by index from the
 * two arrays, so their order must match.
 */
package com.quarinia.obscura.view.adapter.canvas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.utils.GeometricUtils;
import com.quarinia.obscura.utils.canvas.OverlayMakerUtils;

public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.ShapeViewHolder> {

    private OnOverlayItemSelectedListener mListener;
    /**
     * Values and icons are parallel: index i of one array describes the same shape as index i of
     * the other.
     */
    private String[] mOverlayArray = OverlayMakerUtils.overlayShapeValueArray();
    private int[] mOverlayIconArray = OverlayMakerUtils.overlayShapeIconArray();
    private GeometricUtils mGeometricUtils = new GeometricUtils();

    public void setmListener(OnOverlayItemSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_shape_item, parent, false);
        return new ShapeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ShapeViewHolder holder, final int position) {

        holder.mFilterTextView.setText(mOverlayArray[position]);
        holder.mFilterImage.setImageResource(mOverlayIconArray[position]);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setmListener must be called before the first tap; the shape's name string is
                // reported, not its index.
                mListener.onShapeItemSelected(mOverlayArray[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the name array, so the icon array needs at least as many entries
        // or binding throws.
        return mOverlayArray.length;
    }


    public interface OnOverlayItemSelectedListener {
        void onShapeItemSelected(String shapeItem);
    }

    public class ShapeViewHolder extends RecyclerView.ViewHolder {
        private View mView;

        private TextView mFilterTextView;
        private ImageView mFilterImage;

        public ShapeViewHolder(View view) {
            super(view);
            this.mView = view;
            mFilterImage = view.findViewById(R.id.shape_image);
            mFilterTextView = view.findViewById(R.id.shape_name);
        }


    }

}
