// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// the base type of the listeners ColorPickerView.setColorListener takes.
package com.skydoves.colorpickerview.listeners;

public interface ColorPickerViewListener {
}
