/*
 * Lists the kinds of canvas a user can create from the home grid.
 */
package com.lorvetix.squarecrop.ui.home.gridCanvas;

public enum CanvasToolType {
    INSTAGRAM_GRID, INSTAGRAM_CAROUSEL, STORY, POST
}
