/*
 * Callback contract: implementers receive colour data via updateColors and a project request via
 * prepareCanvas.
 */
package com.lorvetix.squarecrop.ui.carousel;

import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;

public interface HomeSliderNavigator {
    void updateColors(ColorResponse temp);
    void prepareCanvas(ProjectCreateRequest response);
}
