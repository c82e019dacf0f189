/*
 * Operations a canvas screen offers: open the canvas fragment, supply its binding setup and view
 * model, send a priced order, and prepare a canvas.
 */
package com.lorvetix.squarecrop.ui.canvas;

import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;

public interface CanvasNavigator {
    void goToCanvasFragment();
    int getLayoutId();
    int getBindingVariable();
    ObscuraCanvasViewmodel getViewModel();
    void sendToServer(long totalTilesPrice, boolean isStripe);
    void prepareCanvas(ProjectCreateRequest projectCreateRequest);
}
