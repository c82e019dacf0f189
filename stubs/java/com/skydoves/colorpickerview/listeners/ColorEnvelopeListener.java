// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// told of every picked colour; event is the touch that picked it, or null when set from code.
package com.skydoves.colorpickerview.listeners;

import android.view.MotionEvent;

import com.skydoves.colorpickerview.ColorEnvelope;

public interface ColorEnvelopeListener extends ColorPickerViewListener {
    void onColorSelected(ColorEnvelope envelope, boolean fromUser, MotionEvent event);
}
