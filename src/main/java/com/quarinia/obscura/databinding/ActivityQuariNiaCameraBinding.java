/*
 * Holds a RelativeLayout root and four required children of the activity_pano_slice_camera layout:
 * three ImageViews and a GLSurfaceView. inflate creates that layout and hands the root to bind.
 * bind finds each child by id, casts it to the field's type, and builds the binding only when all
 * four exist.
 */
package com.quarinia.obscura.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ActivityQuariNiaCameraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final ImageView flash;

    /**
     * Kept as a GLSurfaceView, so code using this binding can call GLSurfaceView methods without a
     * further cast.
     */
    @NonNull
    public final GLSurfaceView surfaceView;

    @NonNull
    public final ImageView switchCamera;

    private ActivityQuariNiaCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView camera, @NonNull ImageView flash, @NonNull GLSurfaceView surfaceView,
            @NonNull ImageView switchCamera) {
        this.rootView = rootView;
        this.camera = camera;
        this.flash = flash;
        this.surfaceView = surfaceView;
        this.switchCamera = switchCamera;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuariNiaCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuariNiaCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout is activity_pano_slice_camera, and bind expects that layout's ids,
        // so pairing this class with another layout fails in bind.
        View root = inflater.inflate(R.layout.activity_pano_slice_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuariNiaCameraBinding bind(@NonNull View rootView) {
        int id;
        // If any of camera, flash, surfaceView or switch_camera is absent, the break leaves id at
        // the absent one; for example, a missing flash stops the search before surfaceView is
        // looked up.
        missingId: {
            id = R.id.camera;
            ImageView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.flash;
            ImageView flash = ViewBindings.findChildViewById(rootView, id);
            if (flash == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.switch_camera;
            ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }

            return new ActivityQuariNiaCameraBinding((RelativeLayout) rootView, camera, flash,
                    surfaceView, switchCamera);
        }
        // Converts the id to its resource name for the message; the exception type is
        // NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
