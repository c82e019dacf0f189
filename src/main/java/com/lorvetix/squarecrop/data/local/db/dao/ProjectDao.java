/*
 * Room DAO contract for saved projects. It covers insert returning a row id, update, delete by
 * entity or by id, lookup by id, an existence check, and a full list.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import com.lorvetix.squarecrop.data.model.db.ProjectEntity;

import java.util.List;

public interface ProjectDao {

    public long insert(ProjectEntity projectEntity);

    public void update(ProjectEntity projectEntity);

    public List<ProjectEntity> returnAllProject();

    public void delete(ProjectEntity projectEntity);

    public ProjectEntity returnProjectEntity(long projectId);

    public boolean isProjectPresent(long projectId);

    /**
     * The int result is the number of rows removed.
     */
    public int deleteProjectWithId(long projectId);
}
