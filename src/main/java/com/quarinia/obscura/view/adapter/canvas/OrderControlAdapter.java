/*
 * Lists the canvas images in their current order as small thumbnails with their list index, and
 * reports the tapped position to the listener. Each bind loads the full image behind the item's
 * mImageUri string through MediaStore. It scales the image with a target size of 35 by 35 and
 * falls back to a placeholder when loading fails.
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
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;

import java.io.IOException;
import java.util.List;

public class OrderControlAdapter extends RecyclerView.Adapter<OrderControlAdapter.OrderItemHolder> {

    private List<PanoCanvasModel> mPanoCanvasList;
    private Context mContext;
    private IOrderEventListener mListener;

    /**
     * The list is held by reference, so changes the owner makes show up once it notifies the
     * adapter.
     */
    public OrderControlAdapter(Context context, List<PanoCanvasModel> panoCanvasModelList, IOrderEventListener listener) {
        this.mContext = context;
        this.mPanoCanvasList = panoCanvasModelList;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v;
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_order_item, viewGroup, false);
        return new OrderItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder orderItemHolder, final int position) {
        try {
            // The whole bitmap is decoded on every bind, on the thread that binds rows, before it
            // is scaled down.
            Bitmap viewBmp = QuariNiaImageUtils.scaleKeepAspectRation(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(),
                    Uri.parse(mPanoCanvasList.get(position).mImageUri)), 35, 35);
            orderItemHolder.mOrderItemImageView.setImageBitmap(viewBmp);
        } catch (IOException e) {
            e.printStackTrace();
            orderItemHolder.mOrderItemImageView.setImageResource(R.drawable.placeholder_icon);
        }

        // Labels are zero-based, so the first image shows 0.
        orderItemHolder.mOrderItemNoTV.setText(String.valueOf(position));

        orderItemHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, so a list change without a rebind
                // makes the listener receive the old index.
                mListener.onSelectedPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return mPanoCanvasList == null ? 0 : mPanoCanvasList.size();
    }

    public class OrderItemHolder extends RecyclerView.ViewHolder {

        public View mView;
        public ImageView mOrderItemImageView;
        public TextView mOrderItemNoTV;

        public OrderItemHolder(@NonNull View itemView) {
            super(itemView);

            this.mView = itemView;
            mOrderItemImageView = itemView.findViewById(R.id.itemImage);
            mOrderItemNoTV = itemView.findViewById(R.id.orderTV);
        }
    }

    public interface IOrderEventListener {
        void onSelectedPosition(int selectedPosition);
    }
}
