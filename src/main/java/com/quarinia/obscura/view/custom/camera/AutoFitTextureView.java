package com.quarinia.obscura.view.custom.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** TextureView for a camera preview (used by the camera layouts). */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
