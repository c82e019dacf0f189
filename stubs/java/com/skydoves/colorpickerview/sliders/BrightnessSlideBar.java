// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// the brightness bar of the colour picker dialog layout (black to white).
package com.skydoves.colorpickerview.sliders;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class BrightnessSlideBar extends SlideBar {
    public BrightnessSlideBar(Context context) {
        this(context, null);
    }

    public BrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs, Color.BLACK, Color.WHITE);
    }
}
