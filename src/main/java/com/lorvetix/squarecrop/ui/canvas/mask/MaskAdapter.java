/*
 * Lists mask thumbnails in a RecyclerView from a URL list and a parallel list of premium flags,
 * and reports taps with their adapter position. The "nomask" entry shows a built-in icon. Other
 * entries load through Glide with center cropping, and premium masks get a diamond badge unless
 * the user has paid. getItemViewType returns the position, so each position gets its own view type
 * and rows never share a recycled holder.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvetix.squarecrop.R;

import java.util.ArrayList;

public class MaskAdapter extends  RecyclerView.Adapter<MaskAdapter.MaskAdapterViewHolder> {
    private RecyclerViewClickListener mListener;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Parallel to MaskPremiumList: bind reads both at the same position, so the premium list must
     * be at least as long as this one.
     */
    private ArrayList<String> MaskUrlList = new ArrayList<String>();
    private ArrayList<Boolean> MaskPremiumList=new ArrayList<>();
    /**
     * These fields are overwritten by each create and bind, so they hold the most recently
     * inflated or bound row.
     */
    View view;
    ImageView imageView,imageViewPremium;
    /**
     * Fixed at construction, so the badge does not follow a later change in the paid state.
     */
    boolean isPaidUser;


    public MaskAdapter(Context context, ArrayList<String> MaskUrlList , ArrayList<Boolean> MaskPremiumList ,     RecyclerViewClickListener listener , boolean isPaidUser) {
        this.context = context;
        mListener = listener;
        this.MaskUrlList = MaskUrlList;
        this.MaskPremiumList=MaskPremiumList;
        this.mInflater = LayoutInflater.from(context);
        this.isPaidUser =isPaidUser;
    }

    @Override
    public MaskAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = mInflater.inflate(R.layout.recycler_layout, parent, false);
        MaskAdapterViewHolder viewHolder = new MaskAdapterViewHolder(view, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MaskAdapterViewHolder holder, final int position) {
        final String photoItem = MaskUrlList.get(position);
        Boolean item = MaskPremiumList.get(position);
        imageView = holder.itemView.findViewById(R.id.image_recycler);
        imageViewPremium = holder.itemView.findViewById(R.id.image_recycler_premium);

        // The literal "nomask" marks the no-mask choice, which loads no URL and never shows a
        // premium badge.
        if (photoItem.equals("nomask")){
            Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_mask_icon_white);

            imageView.setImageBitmap(bitmap);
        }else {

            Glide.with(view)
                    .load(photoItem)
                    .centerCrop()
                    .into(imageView);
             // The badge is only ever made visible here. This relies on each position having its
             // own holder, since nothing hides the badge again.
             if ( (boolean)item && !isPaidUser){

                imageViewPremium.setVisibility(View.VISIBLE);
                imageViewPremium.setImageResource(R.drawable.ic_diamond_white);

            }
        }
    }

    @Override
    public int getItemCount() {
        return MaskUrlList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MaskAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        private RecyclerViewClickListener mListener;

        public MaskAdapterViewHolder(final View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            imageViewPremium =itemView.findViewById(R.id.image_recycler_premium);
            imageView =itemView.findViewById(R.id.image_recycler);
            mListener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view,getAdapterPosition());
        }
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position);

    }

}
