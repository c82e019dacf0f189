package com.quarinia.obscura.model;

/** Placement of the image in one grid cell, accumulated from move/scale/rotate requests. */
public class GridItemModel {
    public boolean isCenter = true;
    public float rotateDiff;
    public float scale;
    public int xDiff;
    public int yDiff;
}
