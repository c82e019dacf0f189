/*
 * Offers a choice of textures behind a leading "none" row. Adapter position p (p ≥ 1) maps to
 * index p - 1 of the parallel arrays of textures, icons and mask icons. A texture counts as
 * unlocked when its icon id equals its mask icon id or when its index is marked in
 * mRewardStatusArray. Locked rows show the mask icon and send clicks to onTextureAdReq; other rows
 * call onTextureSelected. addRewardedPosition unlocks an index and rebinds every row.
 */
package com.quarinia.obscura.view.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

import java.util.List;

public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.TextureHolder> {

    private int mColor;
    private int[] mTextureArray;
    private int[] mTextureIconArray;
    private int[] mTextureMaskIconArray;
    private OnTextureSelectionListener mListener;
    private List<Integer> mRewardedPosition;
    private boolean[] mRewardStatusArray;
    private int mLastAppliedPosition = -1;

    /**
     * The three arrays are indexed by texture index and must be at least as long as textures.
     * rewardedPosition is kept by reference and later appended to, so it must be a mutable list,
     * and the caller's list grows with it.
     */
    public TextureAdapter(int color, OnTextureSelectionListener listener, int[] textures, int[] textureIconArray,
                          int[] textureMaskIcon, List<Integer> rewardedPosition) {
        mColor = color;
        mListener = listener;
        mTextureArray = textures;
        mTextureIconArray = textureIconArray;
        mTextureMaskIconArray = textureMaskIcon;
        mRewardedPosition = rewardedPosition;

        initRewardStatus();
    }

    private void initRewardStatus() {

        // Entries are texture indices (adapter position minus one). An index at or beyond the
        // array length throws; duplicate entries just set the same flag again.
        mRewardStatusArray = new boolean[mTextureMaskIconArray.length + 1];

        for (int a : mRewardedPosition){
            mRewardStatusArray[a] = true;
        }
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old background until they
     * are rebound.
     */
    public void setmColor(int mColor) {
        this.mColor = mColor;
    }

    @NonNull
    @Override
    public TextureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_gradiant_item, parent, false);
        return new TextureHolder(view);
    }

    /**
     * Expects the texture index that onTextureAdReq reported, not the adapter position. For
     * example, a locked tap on row 3 reports 2, and addRewardedPosition(2) unlocks row 3 on the
     * rebind.
     */
    public void addRewardedPosition(int position){
        mRewardedPosition.add(position);
        mRewardStatusArray[position] = true;
        mLastAppliedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TextureHolder holder, final int position) {

        holder.mView.setBackgroundColor(mColor);

        if (position == 0) {
            // Clears the image so the "none" row never shows a texture left over from a recycled
            // holder.
            holder.mTextureImage.setImageDrawable(null);
        } else {
            // When a texture's icon and mask icon are the same resource, it has no locked look and
            // is always treated as unlocked, whatever its reward flag says.
            if (mTextureIconArray[position-1] == mTextureMaskIconArray[position-1] ||
                    mRewardStatusArray[position-1]) {
                holder.mTextureImage.setImageResource(mTextureIconArray[position-1]);
            } else {
                holder.mTextureImage.setImageResource(mTextureMaskIconArray[position-1]);
            }
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == 0) {
                    // The "none" row reports resource id 0 and index 0, so listeners can only tell
                    // it apart from the first texture by the resource id being 0.
                    mListener.onTextureSelected(0, 0);
                } else {

                    if (mTextureIconArray[position-1] == mTextureMaskIconArray[position-1] ||
                            mRewardStatusArray[position-1]) {
                        mListener.onTextureSelected(mTextureArray[position-1], position-1);
                    } else {
                        // A locked tap passes the icon resource rather than the texture resource,
                        // along with the texture index needed for addRewardedPosition.
                        mListener.onTextureAdReq(mTextureIconArray[position-1], position-1);
                    }

                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // The count comes from mTextureArray plus one for the "none" row.
        return mTextureArray.length + 1;
    }

    public class TextureHolder extends RecyclerView.ViewHolder {

        private View mView;
        private ImageView mTextureImage;

        public TextureHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
            mTextureImage = itemView.findViewById(R.id.textureImage);
        }

    }


    public interface OnTextureSelectionListener {
        void onTextureAdReq(final int textureResId, int position);
        void onTextureSelected(int textureResId, int position);
    }

}
