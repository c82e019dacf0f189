/*
 * Receives the fetched sticker response; the sticker bottom sheet implements it.
 */
package com.lorvetix.squarecrop.ui.canvas.sticker;

import com.lorvetix.squarecrop.data.model.api.StickerResponse;

public interface StickerNavigator {
    void updateStickerResposne(StickerResponse stickerResponse);
}
