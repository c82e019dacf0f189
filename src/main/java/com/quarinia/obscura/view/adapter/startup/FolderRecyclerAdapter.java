/*
 * Binds a list of folder models to RecyclerView rows, each showing the folder name, the number of
 * image URIs the folder holds, and a thumbnail loaded with Picasso from its first URI. The theme
 * string given at construction picks the dark or the light row layout for every row. Taps go to a
 * single listener set through setmListener, which receives the tapped folder's model.
 */
package com.quarinia.obscura.view.adapter.startup;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.FolderModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FolderRecyclerAdapter extends RecyclerView.Adapter<FolderRecyclerAdapter.FolderViewHolder> {
    private static final String TAG = "FolderRecyclerAdapter";

    private Context mContext;
    private List<FolderModel> mFolderList;

    private OnFolderItemSelecterListener mListener;
    /**
     * Must be non-null, since both onCreateViewHolder and onBindViewHolder call equals on it; only
     * the exact string "dark" selects the dark layout, and any other value gets the light one.
     */
    private String mTheme;

    public FolderRecyclerAdapter(Context mContext, String mTheme, List<FolderModel> mFolderList) {
        this.mContext = mContext;
        this.mFolderList = mFolderList;
        this.mTheme = mTheme;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView;
        if (mTheme.equals("dark")) {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_folder_item_dark, viewGroup, false);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_folder_item, viewGroup, false);
        }

        return new FolderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder imageViewHolder, final int i) {
        if (mTheme.equals("dark")) {
            imageViewHolder.mFolderTitle.setText(mFolderList.get(i).getmFolderName());
            // The count is the size of the folder's URI list, so an empty folder shows 0.
            imageViewHolder.mImgCount.setText(String.valueOf(mFolderList.get(i).getmImagePathList().size()));
        } else {
            imageViewHolder.mFolderTitle.setText(mFolderList.get(i).getmFolderName());
            imageViewHolder.mImgCount.setText(String.valueOf(mFolderList.get(i).getmImagePathList().size()));
        }

        // The thumbnail is the folder's first image; an empty folder ("All" with no images)
        // keeps the placeholder.
        if (mFolderList.get(i).getmImagePathList().isEmpty()) {
            imageViewHolder.mFolderTumbnail.setImageResource(R.drawable.gallery_place_holder);
        } else {
            // Only index 0 is loaded. fit() makes Picasso scale the image to the ImageView's
            // measured size, which defers the load until the view has been laid out.
            Uri path = mFolderList.get(i).getmImagePathList().get(0);
            Picasso.get().load(path)
                    .placeholder(R.drawable.gallery_place_holder)
                    .fit()
                    .into(imageViewHolder.mFolderTumbnail);
        }

        // The handler is reattached on every bind, so a recycled row reports the folder at its
        // current position. setmListener must be called before any tap, because the handler calls
        // the listener without checking for null.
        imageViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onFolderItemSelected(mFolderList.get(i));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mFolderList != null)
            return mFolderList.size();
        else
            return 0;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        private TextView mFolderTitle;
        private TextView mImgCount;
        private ImageView mFolderTumbnail;
        private View mView;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mFolderTitle = itemView.findViewById(R.id.folderName);
            this.mImgCount = itemView.findViewById(R.id.folderCount);
            this.mFolderTumbnail = itemView.findViewById(R.id.thumbNail);
            this.mView = itemView;
        }
    }

    public interface OnFolderItemSelecterListener {
        void onFolderItemSelected(FolderModel model);
    }

    public void setmListener(OnFolderItemSelecterListener mListener) {
        this.mListener = mListener;
    }
}
