/*
 * Builds a vertical list of texture category rows, each labelled from one element of the category
 * list and holding its own horizontal TextureAdapter. Every row is given the same texture
 * collection, so all rows show identical tiles under different labels. The listener passed in is
 * copied into each row holder and then into the nested adapter, where it must actually be an
 * ImageHomeExtendFragment.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.data.model.api.TextureData;
import com.lorvetix.squarecrop.databinding.ListTextureCategoryItemBinding;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;

import java.util.List;

public class TextureCategoryAdapter extends RecyclerView.Adapter<TextureCategoryAdapter.TextureCategoryHolder> {

    /**
     * Drives the row count; null yields zero rows.
     */
    private List<TextureData> mTextureCategories;
    private TextureAdapter.ITextureAdapterListener mListener;
    /**
     * Shared by all rows; each nested adapter reads this same list.
     */
    private List<TextureData> mTextureCollection;


    public TextureCategoryAdapter(List<TextureData> textureCategories, List<TextureData> textureCollection, TextureAdapter.ITextureAdapterListener listener) {
        this.mTextureCategories = textureCategories;
        this.mTextureCollection = textureCollection;
        this.mListener = listener;
    }

    /**
     * Affects only row holders created after the call; existing holders keep the listener they
     * copied at creation.
     */
    public void setmListener(TextureAdapter.ITextureAdapterListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public TextureCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListTextureCategoryItemBinding itemBinding =
                ListTextureCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TextureCategoryHolder(itemBinding, mListener);
    }

    @Override
    public void onBindViewHolder(TextureCategoryHolder holder, int position) {
        // The label is String.valueOf of the element, which is its toString, or "null" for a null
        // element. Every row receives the stored texture collection as its textures.
        holder.bind(String.valueOf(mTextureCategories.get(position)), mTextureCollection);
    }

    @Override
    public int getItemCount() {
        Log.e("catT", "getItemCount" + mTextureCategories);
        return mTextureCategories == null ? 0 : mTextureCategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position means a row holder is only recycled back into the same row.
        return position;
    }


    public interface ITextureCategoryAdapterListener {
    }


    public static class TextureCategoryHolder
            extends RecyclerView.ViewHolder {
        private String mCategoryName;
        private List<TextureData> mResponse;
        private ListTextureCategoryItemBinding mBinding;
        private TextureAdapter.ITextureAdapterListener mListener;


        public TextureCategoryHolder(ListTextureCategoryItemBinding itemBinding, TextureAdapter.ITextureAdapterListener listener) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
            this.mListener = listener;

        }

        public void onClickDefaultTexture() {

        }

        public void bind(String categoryName, List<TextureData> response) {
            this.mCategoryName = categoryName;
            this.mResponse = response;

            mBinding.categoryName.setText(categoryName);


            // A fresh nested adapter and layout manager are made on every bind. isPaidUser is
            // passed as false, so every premium texture shows its badge. The cast throws
            // ClassCastException unless the listener is an ImageHomeExtendFragment.
            TextureAdapter adapter = new TextureAdapter(response, (ImageHomeExtendFragment) mListener, false);
            mBinding.textureRecycler.setLayoutManager(new LinearLayoutManager(mBinding.textureRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.textureRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Log.d("DefaultColorHolder", "bind response = " + response);

        }


    }


}
