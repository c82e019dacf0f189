/*
 * Binds the activity_pano_slice_result layout: a RelativeLayout root, exposed twice, and seven
 * required children, namely a LinearLayout, four TextViews, a ViewPager and a Material TabLayout.
 * inflate creates the layout and passes the root to bind. bind casts the root, looks up the
 * children one at a time, and throws naming the first missing id, so only a binding with every
 * child present is returned.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarinia.obscura.R;

public final class ActivityQuariNiaResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, because bind passes the one cast root for both parameters.
     */
    @NonNull
    public final RelativeLayout activityQuariNiaResult;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView panoText;

    @NonNull
    public final TextView postInsta;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final TextView saveButton;

    /**
     * Declared as the androidx ViewPager, so the layout's slice_container must be that class or a
     * subclass for bind's cast to succeed.
     */
    @NonNull
    public final ViewPager sliceContainer;

    /**
     * A Material TabLayout, so the tabDots view in the layout must be that class or a subclass for
     * bind's cast to succeed.
     */
    @NonNull
    public final TabLayout tabDots;

    private ActivityQuariNiaResultBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityQuariNiaResult, @NonNull LinearLayout buttonLayout,
            @NonNull TextView panoText, @NonNull TextView postInsta,
            @NonNull TextView resetButton, @NonNull TextView saveButton,
            @NonNull ViewPager sliceContainer, @NonNull TabLayout tabDots) {
        this.rootView = rootView;
        this.activityQuariNiaResult = activityQuariNiaResult;
        this.buttonLayout = buttonLayout;
        this.panoText = panoText;
        this.postInsta = postInsta;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.sliceContainer = sliceContainer;
        this.tabDots = tabDots;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuariNiaResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuariNiaResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_pano_slice_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuariNiaResultBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups follow in a fixed order, and each stores its id before searching, so a
        // break leaves id set to the first view not found. For example, id is R.id.post_insta if
        // button_layout and pano_text exist but post_insta does not.
        missingId: {
            // The cast happens first, so a root of another type fails with ClassCastException and
            // no child lookup runs.
            RelativeLayout activityQuariNiaResult = (RelativeLayout) rootView;

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.pano_text;
            TextView panoText = ViewBindings.findChildViewById(rootView, id);
            if (panoText == null) {
                break missingId;
            }

            id = R.id.post_insta;
            TextView postInsta = ViewBindings.findChildViewById(rootView, id);
            if (postInsta == null) {
                break missingId;
            }

            id = R.id.reset_button;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.slice_container;
            ViewPager sliceContainer = ViewBindings.findChildViewById(rootView, id);
            if (sliceContainer == null) {
                break missingId;
            }

            id = R.id.tabDots;
            TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
            if (tabDots == null) {
                break missingId;
            }

            return new ActivityQuariNiaResultBinding((RelativeLayout) rootView,
                    activityQuariNiaResult, buttonLayout, panoText, postInsta, resetButton,
                    saveButton, sliceContainer, tabDots);
        }
        // Reached only through a break; getResourceName gives the id's full name, so the
        // NullPointerException message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
