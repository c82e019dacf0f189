/*
 * Callbacks through which the canvas view model hands mask data back to the panel: the catalogue,
 * one category's masks and the recent masks.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;
import com.lorvetix.squarecrop.data.model.api.MaskResponse;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;

import java.util.List;

public interface MaskNavigator {
    void updateMaskResponse(MaskResponse response);
    void updateMaskCategoryResponse(MaskCategoryResponse response);
    void updateMaskRecentResponse(List<MaskResponseData> mMaskData);
}
