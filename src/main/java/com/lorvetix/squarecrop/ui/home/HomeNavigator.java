/*
 * Callbacks that HomeViewModel makes on the home screen: results of creating, updating,
 * duplicating and deleting projects, newly available fonts, server error messages, and the
 * referral check after an unpaid subscription result.
 */
package com.lorvetix.squarecrop.ui.home;

import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;

public interface HomeNavigator {
    void navigateToLogin();

    void handleServerError(String message);

    void projectCreated(ProjectEntity projectEntity);

    void projectUpdated(ProjectEntity projectEntity);

    void projectDeleted(long projectId);

    void projectDuplicated(ProjectEntity projectEntity);

    void getFontResponse(FontResponse fontResponse);

    void openCanvas();

    void checkForReferral();

    void showNetworkError(String error);
}
