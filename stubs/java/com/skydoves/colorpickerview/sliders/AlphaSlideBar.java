// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// the alpha bar of the colour picker dialog layout (clear to opaque).
package com.skydoves.colorpickerview.sliders;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class AlphaSlideBar extends SlideBar {
    public AlphaSlideBar(Context context) {
        this(context, null);
    }

    public AlphaSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs, Color.TRANSPARENT, Color.BLACK);
    }
}
