/*
 * Lists fonts in a RecyclerView, draws each name in its own typeface and highlights the chosen
 * one. mFontPath and mFontName are read at the same position, mFontPath for the asset URI and the
 * premium check on click, and mFontName for the label and the crown icon. The selection is kept in
 * mSelectionStatus, with mLastSelectedIndex pointing at the highlighted row. When a user who has
 * not paid taps a premium font, PaymentActivity is started; any other tap reports the font to
 * IFontAdapterListener and moves the highlight.
 */
package com.lorvetix.squarecrop.ui.canvas.textContainer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.quarinia.obscura.utils.QuariNiaFileUtils;

import java.util.ArrayList;
import java.util.List;

public class FontTextAdapter extends RecyclerView.Adapter<FontTextAdapter.FontTextHolder> {

    private static final String TAG = "FontTextAdapter";
    List<FontResponseData> mFontName = new ArrayList<>();
    List<FontResponseData> mFontPath = new ArrayList<>();
    private Context mContext;
    private IFontAdapterListener mListener;
    private boolean[] mSelectionStatus;
    private int mLastSelectedIndex;
    private boolean isPaidUser;

    /**
     * No row starts highlighted and mLastSelectedIndex is 0; the second array assignment replaces
     * the first, so the array takes the length of fontName.
     */
    public FontTextAdapter(List<FontResponseData> fontPath, List<FontResponseData> fontName, Context context) {

        this.mFontPath = fontPath;
        this.mFontName = fontName;
        this.mContext = context;

        mSelectionStatus = new boolean[fontPath.size()];
        mSelectionStatus = new boolean[fontName.size()];

    }

    /**
     * Highlights the row whose URI equals userFontPath; if more than one matches, the last one
     * becomes mLastSelectedIndex, and if none match, nothing is highlighted and the index stays 0.
     */
    public FontTextAdapter(List<FontResponseData> fontPath, List<FontResponseData> fontName, Context context, String userFontPath, boolean isPremiumUser) {

        this.mFontPath = fontPath;
        this.mFontName = fontName;
        this.mContext = context;
        this.isPaidUser = isPremiumUser;

        mSelectionStatus = new boolean[fontPath.size()];
        for (int i = 0; i < fontPath.size(); i++) {

            if (mFontPath.get(i).getUri().equals(userFontPath)) {
                mSelectionStatus[i] = true;
                mLastSelectedIndex = i;
            }

        }

    }


    public void setmListener(IFontAdapterListener mListener) {
        this.mListener = mListener;
    }

    public void setPaidUser(boolean paidUser) {
        isPaidUser = paidUser;
    }

    @Override
    public FontTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R
                .layout.font_item_layout, parent, false);
        return new FontTextHolder(view);
    }

    @Override
    public void onBindViewHolder(FontTextHolder holder, int position) {

        // The stored URI string is parsed and turned back into a string, then loaded as an asset
        // typeface so each row previews its own font.
        Uri uri = Uri.parse(mFontPath.get(position).getUri());
        Typeface typeface = QuariNiaFileUtils.getAssetTypeface(mContext, uri.toString());

        holder.mFontTextView.setTypeface(typeface);

        // The crown appears only for a premium font when the user has not paid; setPaidUser
        // changes this only after the rows are bound again.
        if(mFontName.get(position).getIs_premium() && !isPaidUser){
            holder.imageView.setVisibility(View.VISIBLE);
        }
        else {
            holder.imageView.setVisibility(View.GONE);
        }

        holder.mFontTextView.setText(mFontName.get(position).getName());

        holder.mFontTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click checks the premium flag in mFontPath, while the crown icon uses the
                // flag in mFontName.
                if(mFontPath.get(position).getIs_premium() && !isPaidUser){

                    // The extras tell the payment screen where the purchase started, and request
                    // code 1 identifies the result in the host activity's onActivityResult.
                    Bundle bundle = new Bundle();
                    bundle.putString("payment_init","font_payment");
                    bundle.putString("navigation_source","Font");
                    ((Activity) mContext).startActivityForResult(PaymentActivity.newInent(mContext,bundle),1);
                    return;
                }
                else {
                    // mListener has no null check here, so setmListener must be called before any
                    // non-premium row can be tapped.
                    mListener.fontPathSelected(uri.toString(),mFontPath.get(position).getIs_premium());
                }


                // The highlight moves to the tapped row once its font has been selected.
                mSelectionStatus[mLastSelectedIndex] = false;
                mSelectionStatus[position] = true;
                mLastSelectedIndex = position;
                // Every row is bound again so the old row turns gray; for example, if row 2 was
                // highlighted and row 5 is tapped, [2] becomes false, [5] becomes true and
                // mLastSelectedIndex becomes 5.
                notifyDataSetChanged();
            }
        });

        // The selected row is white and all others are light gray.
        if (mSelectionStatus[position]) {
            holder.mFontTextView.setTextColor(Color.WHITE);

        } else {
            holder.mFontTextView.setTextColor(Color.parseColor("#bfbfbf"));
        }

    }

    @Override
    public int getItemCount() {

        Log.d("TAG", "onFontButtonClick getItemCount");
        // A null font list shows as an empty list instead of throwing.
        if (mFontPath == null) {
            Log.d("TAG", "onFontButtonClick getItemCount");

            return 0;
        }
        Log.d("TAG", "onFontButtonClick getItemCount: " + mFontPath.size());
        return mFontPath.size();
    }


    /**
     * Receives the chosen font's asset URI string and its premium flag.
     */
    public interface IFontAdapterListener {
         void fontPathSelected(String fontPath, boolean isPremimum);
    }

    /**
     * Holds the font name view, which is also the tap target, and the premium crown icon.
     */
    public class FontTextHolder extends RecyclerView.ViewHolder {

        private TextView mFontTextView;
        private View mView;
        ImageView imageView;

        public FontTextHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mFontTextView = itemView.findViewById(R.id.fontItem);
            imageView = itemView.findViewById(R.id.premimum_crown);

        }
    }
}
