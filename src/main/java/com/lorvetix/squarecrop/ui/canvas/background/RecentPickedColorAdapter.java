/*
 * Backs a row of recently picked colors that always shows at least five slots. With a null list or
 * fewer than five entries, the missing slots are bound with null and drawn as empty, transparent
 * cells with no listeners. With five or more entries there is one slot per entry. Filled slots
 * draw the color on a white rounded backing. A tap sends the '#'-prefixed color and a long press
 * sends the slot position, which equals the list index because there is no offset.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.databinding.ListColorPickedColorItemBinding;

import java.util.List;

public class RecentPickedColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<String> mCategoryList;
    private IColorPickerAdapterListener mListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ListColorPickedColorItemBinding listItemBinding = ListColorPickedColorItemBinding.inflate(layoutInflater, parent, false);
            itemViewHolder = new RecentPickColorHolder(listItemBinding, mListener);

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // at least 5 slots are shown; slots beyond the list stay empty
        String response = null;
        // With a null list, all five slots are bound empty.
        if (mCategoryList == null) {
            response = null;
        } else if (mCategoryList.size() >= 5){
            response = mCategoryList.get(position);
        } else if (position<5) {
            if (position > mCategoryList.size()-1){
                response = null;
            }
            else {
                response = mCategoryList.get(position);
            }

        }else {
            // Not reached, because with fewer than five entries getItemCount returns 5 and
            // position stays below 5.
            response = mCategoryList.get(position);
        }

        ((RecentPickColorHolder) holder).bind(response, position);
    }

    @Override
    public int getItemCount() {
        if(mCategoryList==null){
            return 5;
        }
        // Example: 2 entries give 5 slots, and 7 entries give 7.
        return mCategoryList.size() >= 5 ? mCategoryList.size() : 5;

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions.
        return position;
    }

    public RecentPickedColorAdapter(List<String> templateList, IColorPickerAdapterListener listener){
        this.mCategoryList = templateList;
        this.mListener = listener;
    }

    public void setmListener(IColorPickerAdapterListener mListener) {
        this.mListener = mListener;
    }

    public static class RecentPickColorHolder extends RecyclerView.ViewHolder {
        private ListColorPickedColorItemBinding mBinding;
        private String mResponse;
        private IColorPickerAdapterListener mListener;

        public RecentPickColorHolder(View itemView) {
            super(itemView);
        }

        public RecentPickColorHolder(ListColorPickedColorItemBinding itemView, IColorPickerAdapterListener listener) {
            super(itemView.getRoot());
            mBinding = itemView;
            mListener = listener;
        }

        public void bind(String response, int position) {
            // An empty slot is drawn transparent, and its stored color and listeners are cleared
            // before the method returns.
            if (response == null) {
                mResponse = null;
                mBinding.viewItemBG.setBackgroundColor(Color.TRANSPARENT);
                mBinding.viewItem.setBackgroundColor(Color.TRANSPARENT);
                mBinding.colorItem.setBackgroundColor(Color.TRANSPARENT);
                mBinding.colorItem.setOnClickListener(null);
                mBinding.colorItem.setOnLongClickListener(null);
                return;
            }
            mResponse = response;
            // Example: "00FF00" becomes "#00FF00", which is the value Color.parseColor reads and
            // the click listeners report.
            if (!mResponse.startsWith("#")) {
                mResponse = "#" + response;
            }
            GradientDrawable bgshape = new GradientDrawable();
            bgshape.setShape(GradientDrawable.RECTANGLE);
            bgshape.setCornerRadius(5);
            bgshape.setColor(Color.WHITE);
            mBinding.viewItemBG.setBackground(bgshape);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(5);
            shape.setColor(Color.parseColor(mResponse));
            mBinding.viewItem.setBackground(shape);
            // Listeners are set again on every bind, which restores the ones that were cleared
            // while this holder showed an empty slot.
            mBinding.colorItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickRecentColor(mResponse);
                }
            });
            mBinding.colorItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // position is the adapter position, which here equals the index in the recent
                    // list.
                    mListener.showDeleteBubble(view, position);
                    return true;
                }
            });
        }

        /**
         * For an empty slot mResponse is null, so the listener receives null.
         */
        public void onClickColorPicker() {
            mListener.onClickRecentColor(mResponse);
        }
    }

    /**
     * This interface is separate from ColorPickerAdapter's nested interface of the same simple
     * name, and its tap method is onClickRecentColor.
     */
    public interface IColorPickerAdapterListener {
        void onClickRecentColor(String response);
        void showDeleteBubble(View view,int position);
    }
}
