/*
 * Binds the activity_pano_info layout, whose root is a ConstraintLayout, and exposes nothing but
 * that root. There are no child lookups, so the only checks in bind are a null test and the cast
 * to ConstraintLayout; inflate simply creates the view and passes it on.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarinia.obscura.R;

public final class ActivityPanoInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPanoInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pano_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanoInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException; bind has no
        // other way to reject a wrong layout.
        return new ActivityPanoInfoBinding((ConstraintLayout) rootView);
    }
}
