/*
 * Callback contract that a text-editing screen implements so that font loading can hand back
 * errors, the loaded font list or the raw font response.
 */
package com.lorvetix.squarecrop.ui.canvas.textContainer;

import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;

import java.util.List;

public interface TextNavigator {
    void handleError(Throwable throwable);
    void loadFonts(List<FontResponseData> fontList);
    void getFontResponse(FontResponse fontResponse);
}
