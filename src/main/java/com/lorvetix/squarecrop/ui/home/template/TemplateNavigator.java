/*
 * Callbacks a template screen uses to drive its UI: opening the canvas for a template id, with or
 * without a paid flag, showing a full response, a platform list or one item, and reporting errors.
 */
package com.lorvetix.squarecrop.ui.home.template;

import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.lorvetix.squarecrop.data.model.api.TemplateResponse;

import java.util.List;

public interface TemplateNavigator {

    void openCanvasActivity(long templateId, boolean isPaidUser);

    void openCanvasActivity(long templateId);

    void updateTemplateList(TemplateResponse templateResponse);

    void updatePlatformTemplateList(List<TemplateItem> templateList);

    void updateSingleTemplate(TemplateItem templateItem);

    void showNavigator(Throwable throwable);


    void showNetworkErrorMessage(String msg);


}
