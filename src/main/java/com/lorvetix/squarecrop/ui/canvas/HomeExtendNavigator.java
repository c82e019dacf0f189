/*
 * A single callback that hands on a ProjectCreateRequest to prepare the canvas.
 */
package com.lorvetix.squarecrop.ui.canvas;

import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;

public interface HomeExtendNavigator {
    public void prepareCanvas(ProjectCreateRequest request);
}
