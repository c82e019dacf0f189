// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// a picked colour.
package com.skydoves.colorpickerview;

import java.util.Locale;

public class ColorEnvelope {
    private final int color;

    public ColorEnvelope(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** The colour as AARRGGBB hex digits, without a leading '#'. */
    public String getHexCode() {
        return String.format(Locale.US, "%08X", color);
    }
}
