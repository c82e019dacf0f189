/*
 * Backs a color-picker row in which position 0 is a fixed pick-new-color button and every later
 * position shows one recent color from the list, shifted by one. How the button looks depends on
 * two values set from outside, the picker-visible flag and the most recently picked color. These
 * only take effect on the next bind, so callers must notify the adapter after setting them. Taps
 * on recent colors send the '#'-prefixed color to the listener, and long presses send the list
 * index, not the adapter position. The button forwards to onClickColorNewPick.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.databinding.ListColorNewPickItemBinding;
import com.lorvetix.squarecrop.databinding.ListColorPickItemBinding;
import com.lorvetix.squarecrop.databinding.ListColorPickedColorItemBinding;

import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mCategoryList;
    private IColorPickerAdapterListener mListener;
    private String recentPickedColor;
    private boolean isColorPickerVisible = false;
    /**
     * PICK_NEW_COLOR also serves as the button's position, 0, in getItemViewType.
     */
    private static final int PICK_NEW_COLOR = 0;
    private static final int RECENT_PICK_COLOR = 1;
    private static final int ADD_NEW_COLOR = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder = null;
        if (viewType == PICK_NEW_COLOR) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ListColorNewPickItemBinding listItemBinding = ListColorNewPickItemBinding.inflate(layoutInflater, parent, false);
            itemViewHolder = new PickNewColorHolder(listItemBinding, mListener);
        } else if (viewType == ADD_NEW_COLOR) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ListColorPickItemBinding listItemBinding = ListColorPickItemBinding.inflate(layoutInflater, parent, false);
            itemViewHolder = new AddNewColorHolder(listItemBinding);
        } else {
            // Every type other than PICK_NEW_COLOR and ADD_NEW_COLOR lands here, which includes
            // RECENT_PICK_COLOR, the type getItemViewType returns for positions above 0.
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ListColorPickedColorItemBinding listItemBinding = ListColorPickedColorItemBinding.inflate(layoutInflater, parent, false);
            itemViewHolder = new RecentPickColorHolder(listItemBinding, mListener);
        }

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PickNewColorHolder) {
            ((PickNewColorHolder) holder).bind(isColorPickerVisible, recentPickedColor);

        } else if (holder instanceof RecentPickColorHolder) {
            // position 0 is the "pick new color" item, so the list is shifted by one
            ((RecentPickColorHolder) holder).bind(mCategoryList.get(position - 1), position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One slot for the button even when the list is null; for example, 3 recent colors give 4
        // items.
        int listSize = 1;
        if (mCategoryList != null) {
            listSize += mCategoryList.size();
        }
        return listSize;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the button, and every other position maps to RECENT_PICK_COLOR.
        if (position == PICK_NEW_COLOR) {
            return PICK_NEW_COLOR;
        } else {
            return RECENT_PICK_COLOR;
        }
    }

    public ColorPickerAdapter(List<String> templateList, IColorPickerAdapterListener listener) {
        this.mCategoryList = templateList;
        this.mListener = listener;
    }

    public void setmListener(IColorPickerAdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * showDeleteBubble receives the index into the recent list (adapter position minus one), and
     * onClickColorRecentPick receives the '#'-prefixed color.
     */
    public interface IColorPickerAdapterListener {
        void onClickColorNewPick();
        void onClickColorRecentPick(String response);
        void showDeleteBubble(View view, int position);
    }

    public static class PickNewColorHolder extends RecyclerView.ViewHolder {
        private ListColorNewPickItemBinding mBinding;

        private IColorPickerAdapterListener mListener;

        /**
         * Only the binding constructor sets mBinding and mListener, which bind and
         * onClickColorPicker both use.
         */
        public PickNewColorHolder(View itemView) {
            super(itemView);
        }

        public PickNewColorHolder(ListColorNewPickItemBinding itemView, IColorPickerAdapterListener listener) {
            super(itemView.getRoot());
            mBinding = itemView;
            mListener = listener;
            // Registers the holder as a binding variable so the layout can refer to it.
            mBinding.setColorPickerViewHolder(this);
        }

        /**
         * There are three looks. With the picker hidden and no picked color, it shows a dropper
         * icon on a dark circle with a white outline. Otherwise it shows a plus icon on a circle
         * filled with the picked color. With the picker shown but no color, the background is left
         * as it was.
         */
        public void bind(boolean isColorPickerVisible, String recentPickedColor) {
            if (!isColorPickerVisible) {
                if (recentPickedColor == null) {
                    mBinding.dropItem.setImageResource(R.drawable.colorize_black_24dp);
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.OVAL);
                    shape.setCornerRadius(25);
                    shape.setColor(Color.parseColor("#222222"));
                    shape.setStroke(2, Color.WHITE);
                    mBinding.colorItem.setBackground(shape);
                } else {
                    mBinding.dropItem.setImageResource(R.drawable.baseline_add_white_24);
                    if (recentPickedColor != null) {
                        GradientDrawable shape = new GradientDrawable();
                        shape.setShape(GradientDrawable.OVAL);
                        shape.setCornerRadius(25);
                        // recentPickedColor is parsed as given, without the '#' prefixing the
                        // recent items get, so it must already be in a form Color.parseColor
                        // accepts.
                        shape.setColor(Color.parseColor(recentPickedColor));
                        shape.setStroke(2, Color.WHITE);
                        mBinding.colorItem.setBackground(shape);
                    }
                }

            } else {
                // While the picker is visible the icon is always the plus, whether or not a color
                // has been picked yet.
                mBinding.dropItem.setImageResource(R.drawable.baseline_add_white_24);
                if (recentPickedColor != null) {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.OVAL);
                    shape.setCornerRadius(25);
                    shape.setColor(Color.parseColor(recentPickedColor));
                    shape.setStroke(2, Color.WHITE);
                    mBinding.colorItem.setBackground(shape);

                }
                Log.e("ColorPickerAdapter", "bind recentPickedColor = " + recentPickedColor);
            }
        }

        /**
         * Uses the listener captured when the holder was created, so a later setmListener only
         * reaches holders created after it.
         */
        public void onClickColorPicker() {
            mListener.onClickColorNewPick();
        }
    }

    public static class AddNewColorHolder extends RecyclerView.ViewHolder {
        private ListColorPickItemBinding mBinding;

        public AddNewColorHolder(View itemView) {
            super(itemView);
        }

        public AddNewColorHolder(ListColorPickItemBinding itemView) {
            super(itemView.getRoot());
        }
    }


    public static class RecentPickColorHolder extends RecyclerView.ViewHolder {
        private ListColorPickedColorItemBinding mBinding;
        private String mResponse;
        private IColorPickerAdapterListener mListener;

        public RecentPickColorHolder(View itemView) {
            super(itemView);
        }

        /**
         * Unlike the button holder, this one does not register with the binding; its click
         * handling is set up in bind.
         */
        public RecentPickColorHolder(ListColorPickedColorItemBinding itemView, IColorPickerAdapterListener listener) {
            super(itemView.getRoot());
            mBinding = itemView;
            mListener = listener;
        }

        /**
         * position is the list index (adapter position minus one), passed through unchanged to
         * showDeleteBubble.
         */
        public void bind(String response, int position) {

            mResponse = response;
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
            // Listeners are replaced on every bind, so a recycled holder reports the color and
            // index it was last bound to.
            mBinding.colorItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickColorRecentPick(mResponse);
                }
            });
            mBinding.colorItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mListener.showDeleteBubble(view,position);
                    return true;
                }
            });
        }

        /**
         * Sends the same '#'-prefixed color as the tap listener set in bind.
         */
        public void onClickColorPicker() {
            mListener.onClickColorRecentPick(mResponse);
        }
    }

    /**
     * Takes effect only when position 0 is next bound.
     */
    public void setRecentPickedColor(String recentPickedColor) {
        this.recentPickedColor = recentPickedColor;
    }

    /**
     * Takes effect only when position 0 is next bound.
     */
    public void setColorPickerVisible(boolean colorPickerVisible) {
        isColorPickerVisible = colorPickerVisible;
    }
}
