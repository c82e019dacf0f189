/*
 * Declares the Room data access contract for the `recent_background` table: single-row insert,
 * delete and update, a full-table read, and a lookup whose :recentBackground_id placeholder is
 * bound from the method argument.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;

import java.util.List;

@Dao
public interface RecentBackgroundDao {

    /**
     * ABORT makes an insert that clashes with an existing row throw instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(RecentBackgroundEntity recentBackgroundEntity);

    @Delete
    void delete(RecentBackgroundEntity recentBackgroundEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(RecentBackgroundEntity recentBackgroundEntity);

    @Query("SELECT * FROM recent_background")
    List<RecentBackgroundEntity> returnAllRecentBackgrounddata();

    @Query("select * from recent_background where recent_background_id = :recentBackground_id")
    RecentBackgroundEntity returnRecentBackgroundEntity(long recentBackground_id);
}
