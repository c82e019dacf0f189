/*
 * Receives a created project's request and id; GridSelectionActivity implements it.
 */
package com.lorvetix.squarecrop.ui.girdselector;

import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;

public interface GridSelectionNavigator {
    void projectCreated(ProjectCreateRequest response, long pId);
}
