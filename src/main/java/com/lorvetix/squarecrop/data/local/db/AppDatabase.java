/*
 * Room database holder that hands out one data access object each for projects, masks, fonts and
 * recent backgrounds, all sharing this single underlying SQLite database.
 */
package com.lorvetix.squarecrop.data.local.db;

import androidx.room.RoomDatabase;

import com.lorvetix.squarecrop.data.local.db.dao.FontDao;
import com.lorvetix.squarecrop.data.local.db.dao.MaskDao;
import com.lorvetix.squarecrop.data.local.db.dao.ProjectDao;
import com.lorvetix.squarecrop.data.local.db.dao.RecentBackgroundDao;

public abstract class AppDatabase extends RoomDatabase {
    abstract public ProjectDao projectDao();
    abstract public MaskDao maskDao();
    abstract public FontDao fontDao();
    abstract public RecentBackgroundDao recentBackgroundDao();
}
