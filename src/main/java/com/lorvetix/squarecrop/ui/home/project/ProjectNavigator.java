/*
 * Receives project-list results: updateProjectList for a full list of stored entities, and
 * updateNewPageProjectList for a further page of API responses with its paging meta.
 */
package com.lorvetix.squarecrop.ui.home.project;

import com.lorvetix.squarecrop.data.model.api.ProjectCreateResponse;
import com.lorvetix.squarecrop.data.model.api.ProjectListResponse;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;

import java.util.List;

public interface ProjectNavigator {

    void updateProjectList(List<ProjectEntity> response);

    void updateNewPageProjectList(List<ProjectCreateResponse> response, ProjectListResponse.Meta meta);
}
