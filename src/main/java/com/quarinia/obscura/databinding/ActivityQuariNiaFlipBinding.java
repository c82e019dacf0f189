/*
 * Builds a binding for the activity_pano_slice_flip layout, in which the root RelativeLayout is
 * itself one of the named views and a FrameLayout is the only child that has to be found. inflate
 * creates the layout and calls bind. bind casts the root, looks up the container, and either
 * returns a binding or throws with the missing id's name.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

/**
 * Holds the root and an image_container FrameLayout. activityQuariNiaFlip refers to the root
 * itself, not to a child.
 */
public final class ActivityQuariNiaFlipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityQuariNiaFlip;

    @NonNull
    public final FrameLayout imageContainer;

    private ActivityQuariNiaFlipBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityQuariNiaFlip,
            @NonNull FrameLayout imageContainer) {
        this.rootView = rootView;
        this.activityQuariNiaFlip = activityQuariNiaFlip;
        this.imageContainer = imageContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuariNiaFlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuariNiaFlipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so parent only shapes its layout parameters; if
        // attachToParent is true, the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_pano_slice_flip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuariNiaFlipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before the missing-id path can run.
            RelativeLayout activityQuariNiaFlip = (RelativeLayout) rootView;

            // This is the only lookup; if it returns null, id still holds R.id.image_container
            // when the exception is built.
            id = R.id.image_container;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // rootView and activityQuariNiaFlip are the same object.
            return new ActivityQuariNiaFlipBinding((RelativeLayout) rootView,
                    activityQuariNiaFlip, imageContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
