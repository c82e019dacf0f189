/*
 * Binds a list of sticker items into image rows. Each row loads its sticker image with Glide and
 * shows a premium badge when the sticker is premium and the user has not paid. On tap it reports
 * the position, the encoded URL and the premium flag to the listener given at construction. The
 * URL and flag pass from onBindViewHolder into the holder's bind, so a click reports what the row
 * last showed. The paid state is read at bind time, so setPaidUser only affects rows bound
 * afterwards.
 */
package com.lorvetix.squarecrop.ui.canvas.sticker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.StickerItemData;

import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerAdapterViewHolder> {

    private List<StickerItemData> mStickerList = new ArrayList<>();
    private Context context;
    private StickerAdapterViewHolderClickListener mListener;
    private LayoutInflater mInflater;

    private boolean isPaid;

    View view;
    ImageView imageView;
    ImageView imageViewPremium;

    public interface StickerAdapterViewHolderClickListener{
        void onClick(int pos ,String stickerUrl, Boolean isPremium ,View v);
    }

    public StickerAdapter(Context context, List<StickerItemData> stickerList, StickerAdapterViewHolderClickListener listener, boolean isPaid) {
        this.context=context;
        this.mListener=listener;
        // The caller's list replaces the empty default and is held by reference, so later changes
        // to it show up after a notify.
        this.mStickerList=stickerList;
        this.mInflater = LayoutInflater.from(context);
        this.isPaid = isPaid;
    }

    public void setPaidUser(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public StickerAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = mInflater.inflate(R.layout.recycler_layout, parent, false);
        return new StickerAdapterViewHolder(view,mListener);
    }


    @Override
    public void onBindViewHolder(final StickerAdapterViewHolder holder, int position) {
        // Spaces are percent-encoded before loading, so "Cat Face.png" becomes "Cat%20Face.png".
        // replaceAll treats the pattern as a regex, but a single space needs no escaping.
        String url = mStickerList.get(position).getUrl().replaceAll(" ", "%20");
        // An en dash becomes its UTF-8 percent form, the three bytes E2 80 93.
        url = url.replaceAll("\u2013","%E2%80%93");
        Log.d("StickerAdapter","onBindViewHolder url = "+url);
        Boolean isPremium = mStickerList.get(position).getIsPremium();
        holder.bind(url, isPremium);
        Glide.with(context)
                .load(url)
                .thumbnail(Glide.with(context).load(R.drawable.loader3))
                .fitCenter()
                .into(holder.imageView);
        Log.d("StickerAdapter","payment onBindViewHolder isPremium = "+isPremium);
        Log.d("StickerAdapter","payment onBindViewHolder isPaid = "+isPaid);
        // Paid users see no badge even on premium stickers. The premium flag comes from the item,
        // the paid state from the adapter.
        if(isPremium && !isPaid)
        {
            holder.imageViewPremium.setVisibility(View.VISIBLE);
            holder.imageViewPremium.setImageResource(R.drawable.ic_diamond_white);
        }

    }





    @Override
    public int getItemCount() {
        return mStickerList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list rather than a particular sticker.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class StickerAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        ImageView imageViewPremium;
        private StickerAdapterViewHolderClickListener mListener;
        private String mStickerUrl;
        private boolean isPremium;

        public StickerAdapterViewHolder(final View itemView, StickerAdapterViewHolderClickListener listener) {
            super(itemView);
            imageViewPremium = itemView.findViewById(R.id.image_recycler_premium);
            imageView = itemView.findViewById(R.id.image_recycler);
            mListener=listener;
            itemView.setOnClickListener(this);
        }

        public void bind(String stickerUrl, boolean isPremium) {
            mStickerUrl = stickerUrl;
            this.isPremium = isPremium;

        }
        @Override
        public void onClick(View view) {
            // Reports the values stored by the latest bind, together with the holder's current
            // adapter position.
            mListener.onClick(getAdapterPosition(),mStickerUrl, isPremium ,view);
        }
    }
}
