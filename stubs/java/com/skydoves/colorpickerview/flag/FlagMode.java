// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// when a ColorPickerView shows its flag (ALWAYS: after every pick; LAST: only once the finger is lifted).
package com.skydoves.colorpickerview.flag;

public enum FlagMode { ALWAYS, LAST }
