/*
 * Lists fonts from asset paths, each row drawn in its own typeface and labelled with its name or a
 * sample text, and tracks one highlighted row. A tap reports the font path, moves the highlight
 * from mLastSelectedIndex to the tapped row and rebinds all rows. The rebind paints the selected
 * row white and the rest grey. The constructors that take a default path start with the row whose
 * path equals it highlighted.
 */
package com.quarinia.obscura.view.adapter.canvas;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

public class FontTextAdapter extends RecyclerView.Adapter<FontTextAdapter.FontTextHolder> {

    private String[] mFontPath;
    private Context mContext;
    private String[] mFontName;
    private IFontAdapterListener mListener;
    private boolean[] mSelectionStatus;
    /**
     * Index of the highlighted row; it stays 0 when no default path matched, so the first tap
     * clears row 0, which is already unset in that case.
     */
    private int mLastSelectedIndex;

    public FontTextAdapter(String[] mFontPath, String[] mFontName, Context mContext) {
        this.mFontPath = mFontPath;
        this.mFontName = mFontName;
        this.mContext = mContext;
        this.mSelectionStatus = new boolean[mFontPath.length];
        this.mSelectionStatus = new boolean[mFontName.length];
    }

    /**
     * When several paths equal defaultPath each is flagged, but only the last one is remembered as
     * the selected index.
     */
    public FontTextAdapter(String[] mFontPath, String[] mFontName, Context mContext, String defaultPath) {
        this.mFontPath = mFontPath;
        this.mFontName = mFontName;
        this.mContext = mContext;
        this.mSelectionStatus = new boolean[mFontPath.length];
        for (int i = 0; i < mFontPath.length; i++) {
            if (this.mFontPath[i].equals(defaultPath)) {
                this.mSelectionStatus[i] = true;
                this.mLastSelectedIndex = i;
            }
        }
    }

    public FontTextAdapter(String[] mFontPath, Context mContext) {
        this.mFontPath = mFontPath;
        this.mContext = mContext;
        this.mSelectionStatus = new boolean[mFontPath.length];
    }

    public FontTextAdapter(String[] mFontPath, Context mContext, String defaultPath) {
        this.mFontPath = mFontPath;
        this.mContext = mContext;
        this.mSelectionStatus = new boolean[mFontPath.length];
        for (int i = 0; i < mFontPath.length; i++) {
            if (this.mFontPath[i].equals(defaultPath)) {
                this.mSelectionStatus[i] = true;
                this.mLastSelectedIndex = i;
            }
        }
    }

    public void setmListener(IFontAdapterListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public FontTextHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v;
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_item_layout, viewGroup, false);
        return new FontTextHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FontTextHolder fontTextHolder, final int i) {

        // A new Typeface is created on every bind; the path is looked up inside the app's assets.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), mFontPath[i]);
        fontTextHolder.mFontTextView.setTypeface(font);
        // Adapters built without names show a sample text in each font.
        fontTextHolder.mFontTextView.setText(mFontName != null ? mFontName[i] : "Abc");

        fontTextHolder.mFontTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set through setmListener before any tap.
                mListener.fontPathSelected(mFontPath[i]);
                // Clearing the old flag before setting the new one means a second tap on the same
                // row leaves it highlighted.
                mSelectionStatus[mLastSelectedIndex] = false;
                mSelectionStatus[i] = true;
                mLastSelectedIndex = i;
                // A full refresh is used because both the old and the new row change colour.
                notifyDataSetChanged();
            }
        });

        // Colour is set on every bind, so a recycled row does not keep the highlight of its
        // previous position.
        if (mSelectionStatus[i]) {
            fontTextHolder.mFontTextView.setTextColor(Color.WHITE);
        } else {
            fontTextHolder.mFontTextView.setTextColor(Color.parseColor("#bfbfbf"));
        }
    }


    @Override
    public int getItemCount() {
        // Null paths give no rows.
        return mFontPath == null ? 0 : mFontPath.length;
    }


    public class FontTextHolder extends RecyclerView.ViewHolder {

        private View mView;
        private TextView mFontTextView;

        public FontTextHolder(@NonNull View itemView) {
            super(itemView);
            this.mView = itemView;
            mFontTextView = itemView.findViewById(R.id.fontItem);
        }
    }

    public interface IFontAdapterListener {
        void fontPathSelected(String fontPath);
    }
}
