/*
 * Declares four operations that change a sticker's stacking position.
 */
package com.lorvetix.squarecrop.ui.canvas.core;

public interface StickerPositionNavigator {

    void moveStickerToForward();

    void moveStickerToFront();

    void moveStickerToBackward();

    void moveStickerToBack();
}
