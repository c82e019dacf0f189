/*
 * PagerAdapter for the tutorial dialog that inflates one of nine fixed layouts per position.
 * instantiateItem adds the inflated view to the container and returns that view as the page key.
 * isViewFromObject matches by that key, and destroyItem removes the same view.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvetix.squarecrop.R;

public class TutorialPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    public TutorialPagerAdapter(LayoutInflater inflater) { this.inflater =  inflater;}

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page key is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Must equal the number of switch cases; a position without a case would leave itemView
        // null and addView would fail.
        return 9;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works because instantiateItem returns the page view itself as its key.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View itemView = null;


        // Position n inflates layout_onboarding_(n+1), e.g. position 0 uses layout_onboarding_1.
        switch (position) {
            case 0:
                itemView = inflater.inflate(R.layout.layout_onboarding_1, container, false);
                break;

            case 1:
                itemView = inflater.inflate(R.layout.layout_onboarding_2, container, false);
                break;

            case 2:
                itemView = inflater.inflate(R.layout.layout_onboarding_3, container, false);
                break;

            case 3:
                itemView = inflater.inflate(R.layout.layout_onboarding_4, container, false);
                break;

            case 4:
                itemView = inflater.inflate(R.layout.layout_onboarding_5, container, false);
                break;

            case 5:
                itemView = inflater.inflate(R.layout.layout_onboarding_6, container, false);
                break;

            case 6:
                itemView = inflater.inflate(R.layout.layout_onboarding_7, container, false);
                break;

            case 7:
                itemView = inflater.inflate(R.layout.layout_onboarding_8, container, false);
                break;

            case 8:
                itemView = inflater.inflate(R.layout.layout_onboarding_9, container, false);
                break;

        }

        // The view is attached here because ViewPager expects instantiateItem to add the page to
        // the container.
        container.addView(itemView, 0);
        return itemView;
    }


}
