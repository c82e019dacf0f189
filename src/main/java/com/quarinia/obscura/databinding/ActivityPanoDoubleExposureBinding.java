/*
 * Wraps the inflated activity_pano_double_exposure layout, whose root must be a RelativeLayout,
 * and exposes only that root, so there are no child views to look up or check. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarinia.obscura.R;

public final class ActivityPanoDoubleExposureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityPanoDoubleExposureBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanoDoubleExposureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanoDoubleExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pano_double_exposure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanoDoubleExposureBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time and a cast of null succeeds, so
        // without this test a null root would be stored without any error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityPanoDoubleExposureBinding((RelativeLayout) rootView);
    }
}
