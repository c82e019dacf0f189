/*
 * Contract for all local database access. It groups the project operations, the mask and font
 * catalogue operations and the recent-background operations behind reactive return types.
 */
package com.lorvetix.squarecrop.data.local.db;

import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DbHelper {
    /**
     * Emits the row id produced by the insert. Callers can keep it to look the project up later
     * with returnProjectEntity.
     */
    Observable<Long> insert(ProjectEntity projectEntity);
    Observable<Boolean> update(ProjectEntity projectEntity);
    Observable<List<ProjectEntity>> returnAllProject();
    Observable<Boolean> delete(ProjectEntity projectEntity);
    /**
     * Expected to emit exactly one project for the given id.
     */
    Observable<ProjectEntity> returnProjectEntity(long projectId);

    Observable<List<MaskResponseData>> getAllMasks();
    Observable<List<FontResponseData>> getAllFonts();
    /**
     * Single-item inserts. The Boolean result only confirms completion.
     */
    Observable<Boolean> insertMasks(MaskResponseData data);
    Observable<Boolean> insertFonts(FontResponseData data);
    /**
     * Counts let callers check whether the local catalogues are already populated.
     */
    Observable<Integer> returnFontCount();
    Observable<Integer> returnMaskCount();

    Observable<Boolean> insertRecentBackground(RecentBackgroundEntity recentBackgroundEntity);
    Observable<Boolean> updateRecentBackground(RecentBackgroundEntity recentBackgroundEntity);
    Observable<RecentBackgroundEntity> getRecentBackground(long recentBackgroundId);
    Observable<Boolean> deleteRecentBackground(RecentBackgroundEntity recentBackgroundEntity);
    /**
     * The only blocking method here; it returns the list directly instead of through an
     * Observable.
     */
    List<ProjectEntity> returnLocalProjectData();
}
