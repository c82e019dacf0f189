package com.lorvetix.squarecrop.ui.carousel;

import android.os.Bundle;

import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;

/**
 * Carousel, story and post editor that SlideCanvasActivity shows: the canvas editor of
 * ImageHomeExtendFragment in its dark layout, opened on a saved project. Build it only through a
 * newInstance factory, since onCreate reads every setting from the arguments Bundle.
 */
public class ImageHomeSliderFragment extends ImageHomeExtendFragment {

    public static ImageHomeSliderFragment newInstance(OnImageContentChangeListener listener, boolean isAutoSaveShown,
                                                      long projectId, boolean snapToGuide, boolean rulerLine, String isFrom) {
        ImageHomeSliderFragment fragment = new ImageHomeSliderFragment();
        fragment.mImageContentChangeListener = listener;
        Bundle bundle = new Bundle();
        bundle.putString("theme", "dark");
        bundle.putLong("projectId", projectId);
        bundle.putBoolean("snapToGuide", snapToGuide);
        bundle.putBoolean("rulerLine", rulerLine);
        bundle.putString("isFrom", isFrom);
        bundle.putBoolean("isAutoSaveShown", isAutoSaveShown);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ImageHomeSliderFragment newInstance(OnImageContentChangeListener listener, boolean isAutoSaveShown, long projectId) {
        return newInstance(listener, isAutoSaveShown, projectId, false, false, null);
    }
}
