/*
 * Binds the activity_pano_slice_image_base layout and keeps only its RelativeLayout root, with no
 * child views to find. inflate and bind both return a new binding on each call, wrapping the root
 * they were given.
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

public final class ActivityQuariNiaImageBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityQuariNiaImageBaseBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuariNiaImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuariNiaImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pano_slice_image_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuariNiaImageBaseBinding bind(@NonNull View rootView) {
        // @NonNull does not stop a null argument at run time, and a cast of null would succeed, so
        // this explicit check is what rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        return new ActivityQuariNiaImageBaseBinding((RelativeLayout) rootView);
    }
}
