/*
 * Shows a list of canvas tool tiles and reports which tool the user tapped. The three constructor
 * arrays run in parallel: entry i of each gives the label string resource, icon drawable resource
 * and CanvasToolType for tile i. onBindViewHolder fills a CanvasToolsItemHolder from the first two
 * arrays and attaches a PushDownAnim press effect whose click sends the matching tool type to the
 * ICanvasToolsAdapterListener. setListener must be called before any tile can be tapped, because
 * the click handler calls the listener without a null check.
 */
package com.lorvetix.squarecrop.ui.home.gridCanvas;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class CanvasGridAdapter extends RecyclerView.Adapter<CanvasGridAdapter.CanvasToolsItemHolder> {
    /**
     * Parallel arrays of string and drawable resource IDs; the icon array must be at least as long
     * as the text array, since the item count comes from the text array.
     */
    private final int[] canvasToolTextList, canvasToolIconList;
    private final CanvasToolType[] canvasToolTypesList;
    /**
     * Receives the tapped tool type; it is dereferenced on every click.
     */
    private ICanvasToolsAdapterListener mListener;

    public void setListener(ICanvasToolsAdapterListener mListener) {
        this.mListener = mListener;
    }

    public CanvasGridAdapter(int[] canvasToolTextList, int[] canvasToolIconList, CanvasToolType[] canvasToolTypesList) {
        this.canvasToolTextList = canvasToolTextList;
        this.canvasToolIconList = canvasToolIconList;
        this.canvasToolTypesList = canvasToolTypesList;
    }

    @NonNull
    @Override
    public CanvasToolsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("BINDAI", "onCreateViewHolder");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_create_canvas_grid_item, parent, false);
        return new CanvasToolsItemHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull CanvasToolsItemHolder holder, int position) {
        // The position is read from the holder when the click happens, not captured from the bind
        // argument, so the type sent is the one at the tile's current adapter position.
        PushDownAnim.setPushDownAnimTo(holder.mView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.CanvasToolsItemSelected(canvasToolTypesList[holder.getAdapterPosition()]);
                    }
                });
        // Passes resource IDs rather than resolved values; the holder turns the label ID into text
        // itself.
        holder.bind(canvasToolTextList[holder.getAdapterPosition()], canvasToolIconList[holder.getAdapterPosition()]);
    }

    @Override
    public int getItemCount() {
        // A null text array shows no tiles instead of throwing.
        return canvasToolTextList != null ? canvasToolTextList.length : 0;
    }

    public static class CanvasToolsItemHolder extends RecyclerView.ViewHolder {
        public View mView;
        private final CardView mItemCard;
        public TextView mCanvasToolItemTV;
        public ImageView mCanvasToolImage;
        /**
         * The parent's context, used only to resolve string resources in bind.
         */
        private final Context context;

        public CanvasToolsItemHolder(View view, Context context) {
            super(view);
            this.mView = view;
            this.context = context;
            this.mCanvasToolImage = view.findViewById(R.id.canvas_list_icon);
            this.mCanvasToolItemTV = view.findViewById(R.id.canvas_list_text);
            this.mItemCard = view.findViewById(R.id.itemCard);
        }

        public void bind(int canvasText, int iconSrc) {
            // canvasText must be a valid string resource ID, or getString throws
            // Resources.NotFoundException.
            String canvasToolText = context.getString(canvasText);
            mCanvasToolItemTV.setText(canvasToolText);
            mCanvasToolImage.setImageResource(iconSrc);
        }
    }

    public interface ICanvasToolsAdapterListener {
        /**
         * Called on the main thread from the tile's click listener, with the CanvasToolType at
         * that tile's position.
         */
        void CanvasToolsItemSelected(CanvasToolType toolType);
    }
}
