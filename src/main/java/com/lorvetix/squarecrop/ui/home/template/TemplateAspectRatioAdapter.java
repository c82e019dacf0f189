/*
 * RecyclerView adapter for home-screen template items. onCreateViewHolder inflates one item layout
 * per row and hands the holder the listener, paid-user flag and item width that the adapter
 * received in its constructor. The holder looks up the icon and item layout views by id once, and
 * bind gives the icon a transition name. The adapter fixes these values at construction, and every
 * holder it creates shares them.
 */
package com.lorvetix.squarecrop.ui.home.template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

public class TemplateAspectRatioAdapter extends RecyclerView.Adapter<TemplateAspectRatioAdapter.TemplateAspectRatioHolder> {

    private final String mAspectRatio;
    private ITemplateAspectAdapterListener mListener;
      private boolean isPaidUser;
    /**
     * Item width supplied by the caller, passed unchanged to each holder.
     */
    private final int mItemWidth;

    public TemplateAspectRatioAdapter(String aspectRatio, ITemplateAspectAdapterListener listener, boolean isPaidUser, int width) {
        this.mAspectRatio = aspectRatio;
        this.mListener = listener;
        this.isPaidUser = isPaidUser;
        this.mItemWidth = width;

    }

    @NonNull
    @Override
    public TemplateAspectRatioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_aspect_ratio_template_item_home, parent, false);


        // Each holder captures the listener, flag and width at creation, so a recycled holder
        // keeps the values it was built with.
        return new TemplateAspectRatioHolder(view, mListener, isPaidUser, mItemWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateAspectRatioHolder holder, int position) {

        // A new listener is installed on every bind, replacing the one left from the holder's
        // previous position.
        holder.mIconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return 0;
    }


        /**
         * Callback the host implements to open a sub-category screen for a template id given as a
         * string.
         */
        public interface ITemplateAspectAdapterListener {
            void goToSubCategoryActivity(String templateId);
        }

        /**
         * Holds the row's views after a single findViewById pass, so binding does not search the
         * view tree again.
         */
        public static class TemplateAspectRatioHolder extends RecyclerView.ViewHolder{

            private  ITemplateAspectAdapterListener mListener;

            public View mView;
            public ImageView mIconImage;
            public LinearLayout mItemLayout;
            public CardView premiumIcon;

            private boolean isPaidUser;
            private final int mWidth;

            public TemplateAspectRatioHolder(@NonNull View view, ITemplateAspectAdapterListener listener, boolean isPaidUser, int width) {
                super(view);
                mView = view;
                mIconImage = view.findViewById(R.id.itemIcon);
                mItemLayout = view.findViewById(R.id.projectItem);
                this.isPaidUser = isPaidUser;

                mWidth = width;
            }

            public void buyPremium(){
            }

            public void bind(){
                // Every bound icon gets the same transition name, "profile".
                ViewCompat.setTransitionName(mIconImage, "profile");
            }
        }


}
