/*
 * Wraps each DAO call in an RxJava Observable so that callers can run database work off the main
 * thread and get results or errors through subscriptions. Every method except the last builds its
 * Observable with fromCallable around one DAO call on the shared AppDatabase. Nothing touches the
 * database until a subscriber arrives. Each new subscription runs the query or write again. The
 * final method instead reads the project table directly on the calling thread.
 */
package com.lorvetix.squarecrop.data.local.db;

import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.MaskResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single instance is shared through injection, so every caller goes through the same AppDatabase
 * field.
 */
@Singleton
public class AppDbHelper implements DbHelper {
    private final AppDatabase mAppDatabase;

    @Inject
    public AppDbHelper(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Long> insert(ProjectEntity projectEntity) {
        // fromCallable defers the insert until subscription, and an exception from the DAO reaches
        // the subscriber as onError. Subscribing twice to the returned Observable inserts the
        // entity twice. The emitted Long is whatever row id the DAO's insert returns.
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return mAppDatabase.projectDao().insert(projectEntity);
            }
        });
    }

    @Override
    public Observable<Boolean> update(ProjectEntity projectEntity){
        // The DAO update returns nothing, so the emitted true means only that no exception was
        // thrown. It does not tell whether any row actually matched the entity.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.projectDao().update(projectEntity);
                return true;
            }
        });
    }

    @Override
    public Observable<List<ProjectEntity>> returnAllProject() {
        // Emits the full project list as a single item; an empty table gives an empty list rather
        // than no emission.
        return Observable.fromCallable(new Callable<List<ProjectEntity>>() {
            @Override
            public List<ProjectEntity> call() throws Exception {
                return mAppDatabase.projectDao().returnAllProject();
            }
        });
    }

    @Override
    public Observable<Boolean> delete(ProjectEntity projectEntity){
        // As with update, true only signals that the delete call completed, even if no stored row
        // matched.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.projectDao().delete(projectEntity);
                return true;
            }
        });
    }

    @Override
    public Observable<ProjectEntity> returnProjectEntity(long projectId){
        // RxJava 2 forbids null items, so if the DAO returns null for an unknown projectId, the
        // subscriber gets a NullPointerException error instead of a value.
        return Observable.fromCallable(new Callable<ProjectEntity>() {
            @Override
            public ProjectEntity call() throws Exception {
                return mAppDatabase.projectDao().returnProjectEntity(projectId);
            }
        });
    }

    @Override
    public Observable<List<MaskResponseData>> getAllMasks() {
        return Observable.fromCallable(new Callable<List<MaskResponseData>>() {
            @Override
            public List<MaskResponseData> call() throws Exception {
                // The list comes back in the order the mask query sorts by its premium column.
                return mAppDatabase.maskDao().loadAl();
            }
        });
    }


    @Override
    public Observable<List<FontResponseData>> getAllFonts() {
        return Observable.fromCallable(new Callable<List<FontResponseData>>() {
            @Override
            public List<FontResponseData> call() throws Exception {
                // Fonts come back sorted by premium flag and then by name, per the font DAO query.
                return mAppDatabase.fontDao().loadAl();
            }
        });
    }

    @Override
    public Observable<Boolean> insertMasks(MaskResponseData data){
        // Mask and font inserts replace an existing row that conflicts on a key, so re-inserting
        // the same item does not fail.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.maskDao().insert(data);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> insertFonts(FontResponseData data){
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.fontDao().insert(data);
                return true;
            }
        });
    }

    @Override
    public Observable<Integer> returnFontCount() {
        // Emits 0 for an empty table, since the count query always yields one row.
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return mAppDatabase.fontDao().returnFontCount();
            }
        });
    }

    @Override
    public Observable<Integer> returnMaskCount() {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return mAppDatabase.maskDao().returnMaskCount();
            }
        });
    }

    @Override
    public Observable<Boolean> insertRecentBackground(RecentBackgroundEntity recentBackgroundEntity) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.recentBackgroundDao().insert(recentBackgroundEntity);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateRecentBackground(RecentBackgroundEntity recentBackgroundEntity) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.recentBackgroundDao().update(recentBackgroundEntity);
                return true;
            }
        });
    }

    @Override
    public Observable<RecentBackgroundEntity> getRecentBackground(long recentBackgroundId) {
        // Like returnProjectEntity, a missing row turns into an onError in RxJava 2 rather than an
        // empty result.
        return Observable.fromCallable(new Callable<RecentBackgroundEntity>() {
            @Override
            public RecentBackgroundEntity call() throws Exception {
                return mAppDatabase.recentBackgroundDao().returnRecentBackgroundEntity(recentBackgroundId);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteRecentBackground(RecentBackgroundEntity recentBackgroundEntity) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.recentBackgroundDao().delete(recentBackgroundEntity);
                return true;
            }
        });
    }

    /**
     * Unlike the others, this runs the query immediately on the caller's thread, so it must be
     * called where blocking database access is allowed.
     */
    @Override
    public List<ProjectEntity> returnLocalProjectData() {
        return mAppDatabase.projectDao().returnAllProject();
    }
}
