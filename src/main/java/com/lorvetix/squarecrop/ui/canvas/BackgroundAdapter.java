/*
 * RecyclerView adapter that shows each BackgroundModel as a numbered tile. Each tile has the
 * model's base colour as its background and, on top of it, a left-to-right gradient, a texture
 * resource or nothing. Taps go to the listener passed to setmListener, which has to be set before
 * the first tap. The adapter reads the given list directly each time it binds or counts, so
 * callers change that same list and then notify the adapter.
 */
package com.lorvetix.squarecrop.ui.canvas;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.quarinia.obscura.model.BackgroundModel;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder> {

    /**
     * The caller's list, kept by reference; getItemCount and binding both read it live.
     */
    private List<BackgroundModel> mBackgroundModelList;
    private IBackgroundListener mListener;

    /**
     * Callback that receives the index of the tapped tile in the adapter's list.
     */
    public interface  IBackgroundListener {
        public void onBgItemSelected(int pos);
    }

    public BackgroundAdapter(List<BackgroundModel> backgroundModelList) {
        mBackgroundModelList = backgroundModelList;
    }

    @NonNull
    @Override
    public BackgroundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View tileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_background_item, parent, false);
        return new BackgroundHolder(tileView);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundHolder holder, int position) {

        //tileNo
        holder.mTileNoTv.setText( String.valueOf(position+1));
        //onclick
        holder.mVIew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the index captured at bind time, which callers use to look up the
                // matching model in their own list.
                mListener.onBgItemSelected(position);
            }
        });

        // The base colour is always set as the view background, so it shows beneath the gradient
        // or texture and alone when there is none.
        holder.mTileImageView.setBackgroundColor(mBackgroundModelList.get(position).getmBackgroundColor());

        // A gradient takes priority over a texture: a texture is used only when the gradient is
        // reset and the texture id is not 0.
        if(!mBackgroundModelList.get(position).isGradiantReset()){
            int[] colors = mBackgroundModelList.get(position).getmGradiantArray();
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,colors);
            holder.mTileImageView.setImageDrawable(gradientDrawable);
        }else if(mBackgroundModelList.get(position).getmTextureId() != 0){
            holder.mTileImageView.setImageResource(mBackgroundModelList.get(position).getmTextureId());
        }else{
            // The image is cleared explicitly because holders are recycled, and a reused tile
            // would otherwise still show the previous item's drawable.
            holder.mTileImageView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return mBackgroundModelList.size();
    }

    public class BackgroundHolder extends RecyclerView.ViewHolder {

        private TextView mTileNoTv;
        private ImageView mTileImageView;
        /**
         * The item's root view, used as the click target for the whole tile.
         */
        private View mVIew;

        public BackgroundHolder(@NonNull View itemView) {
            super(itemView);
            mTileNoTv = itemView.findViewById(R.id.tileNo);
            mTileImageView = itemView.findViewById(R.id.backgroundItem);
            mVIew = itemView;

        }
    }

    public void setmListener(IBackgroundListener mListener) {
        this.mListener = mListener;
    }
}
