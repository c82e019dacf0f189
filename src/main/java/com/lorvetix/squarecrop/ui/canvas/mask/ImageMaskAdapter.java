/*
 * Shows one image per ShapeObject in a RecyclerView and reports taps back to a listener. Each row
 * inflates recyclermask_layout, and its ViewHolder makes the whole row its own click handler.
 * onBindViewHolder fills the row's ImageView from the shape's drawable resource id.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

import java.util.List;

public class ImageMaskAdapter extends RecyclerView.Adapter<ImageMaskAdapter.CustomViewHolder> {

    private RecyclerViewMaskClickListener mListener;
    private Context context;
    private List<ShapeObject> ShapeList;
    Uri mImageUri;


    public ImageMaskAdapter(Context context, List<ShapeObject> ShapeList,
                              Uri ImageUri ,RecyclerViewMaskClickListener listener) {

        this.ShapeList = ShapeList;
        this.context = context;
        mListener = listener;
        this.mImageUri = ImageUri;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclermask_layout,parent,false);
        CustomViewHolder vh = new CustomViewHolder(v,mListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageMaskAdapter.CustomViewHolder holder, int position) {
        final ShapeObject shapList = ShapeList.get(position);
        // getImageView() yields a drawable resource id, which is resolved through the adapter's
        // stored context rather than the row's own context.
        holder.imageView.setImageDrawable(context.getResources().getDrawable(shapList.getImageView()));

    }


    @Override
    public int getItemCount() {
        // The row count follows the list handed to the constructor, which the adapter keeps by
        // reference and does not copy.
        return ShapeList.size();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        private RecyclerViewMaskClickListener mListener;
        public CustomViewHolder(final View itemView , RecyclerViewMaskClickListener listener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_recyclermak);
            mListener = listener;
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the data is
            // changing, and that value is passed to the listener without a check.
            mListener.onClick(view,getAdapterPosition());
        }
    }
    public interface RecyclerViewMaskClickListener{
        void onClick(View view ,int posiition);
    }
}
