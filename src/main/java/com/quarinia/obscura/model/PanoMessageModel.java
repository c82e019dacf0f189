package com.quarinia.obscura.model;

/** EventBus event carrying a new background colour for the item being edited. */
public class PanoMessageModel {
    public int mBackgroundColor;
}
