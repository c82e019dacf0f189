/*
 * Shows a list of AspectRatioData items as cards in a RecyclerView and reports a tapped item to an
 * IHomeAspectAdapterListener. Each holder inflates its card once, then bind sizes it from the
 * item's width and height through ScreenUtils.dpToPx and fills its icon and text. The list is held
 * by reference, so changes to it show only after the caller notifies the adapter. setListener must
 * be called before the first tap, as the click handler calls the listener directly.
 */
package com.lorvetix.squarecrop.ui.home.template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;
import com.lorvetix.squarecrop.utils.ScreenUtils;

import java.util.List;

public class HomeAspectRatioAdapter extends RecyclerView.Adapter<HomeAspectRatioAdapter.HomeAspectRatioHolder> {

    private List<AspectRatioData> mAspectRatioList;
    private IHomeAspectAdapterListener mListener;

    public void setListener(IHomeAspectAdapterListener listener){
        mListener = listener;
    }

    public HomeAspectRatioAdapter(List<AspectRatioData> aspectRatioList){
        mAspectRatioList = aspectRatioList;
    }

    @Override
    public HomeAspectRatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_aspect_ratio_item_home, parent, false);

        return new HomeAspectRatioHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAspectRatioHolder holder, final int position) {
        // A new listener replaces the old one on every bind, and it reads the item at the position
        // this holder was bound with, not its current adapter position.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.aspectRatioSelected(mAspectRatioList.get(position));
            }
        });

        holder.bind(mAspectRatioList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (mAspectRatioList != null){
            return mAspectRatioList.size();
        }

        return 0;
    }

    public static class HomeAspectRatioHolder extends RecyclerView.ViewHolder{
        public View mView;

        public ImageView mIconImage;
        public CardView mItemCard;
        public TextView mAspectTV;
        public TextView mAspectValueTV;


        public HomeAspectRatioHolder(View view) {
            super(view);
            mView = view;
            mAspectTV = view.findViewById(R.id.aspectTitle);
            mIconImage = view.findViewById(R.id.itemIcon);
            mItemCard = view.findViewById(R.id.itemCard);
            mAspectValueTV = view.findViewById(R.id.itemRatio);
        }

        public void bind(final AspectRatioData aspectRatioData){
            // Fresh LinearLayout params on every bind make a reused holder take the new item's
            // size rather than keep the last one's.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(aspectRatioData.getWidth()), ScreenUtils.dpToPx(aspectRatioData.getHeight()));
            mItemCard.setLayoutParams(params);
            mIconImage.setImageResource(aspectRatioData.getDrawableIcon());

            // The title view gets the item's displayText, not its title.
            String aspectValue = aspectRatioData.getDisplayText();
            mAspectTV.setText(aspectValue);

        }
    }


    public interface IHomeAspectAdapterListener {
        void aspectRatioSelected(AspectRatioData aspectRatioData);
    }
}
