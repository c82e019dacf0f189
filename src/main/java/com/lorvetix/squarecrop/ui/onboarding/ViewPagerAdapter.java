/*
 * Supplies onboarding pages to a ViewPager, with one page for each item in the list given at
 * construction. Each page inflates the same layout and fills its image, title and description from
 * the item at that position. The pager calls instantiateItem to add a page view to its container
 * and destroyItem to remove it. Because the returned key is the view itself, isViewFromObject only
 * needs an identity check.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvetix.squarecrop.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<OnBoardingItem> onBoardingItemList;

    public ViewPagerAdapter (Context mContext, List<OnBoardingItem> onBoardingItemList) {
        this.mContext = mContext;
        this.onBoardingItemList = onBoardingItemList;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view is inflated with no parent and then added to the container by hand. Position
        // must lie within 0 to getCount()-1, or the list lookups below throw.
        View layoutScreen = layoutInflater.inflate(R.layout.activity_onboard_layout, null);

        ImageView imgSlider = layoutScreen.findViewById(R.id.screenImage);
        TextView title = layoutScreen.findViewById(R.id.title);
        TextView description = layoutScreen.findViewById(R.id.description);

        title.setText(onBoardingItemList.get(position).getTitle());
        description.setText(onBoardingItemList.get(position).getDescription());
        imgSlider.setImageResource(onBoardingItemList.get(position).getScreenImage());

        container.addView(layoutScreen);
        return layoutScreen;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, so the pager never asks for one.
        return onBoardingItemList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
