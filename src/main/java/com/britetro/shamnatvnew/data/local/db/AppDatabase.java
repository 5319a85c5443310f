/*
 * Base of the content database: it wraps a SQLiteDatabase and hands out typed DAOs for each table
 * group. seriesIdDao and itemDao return the plain Dao.
 */
package com.britetro.shamnatvnew.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import app.watchhistory.*;

/** The app's content database. Every DAO hands out this same database. */
public abstract class AppDatabase extends storage.SqlDatabase {

    protected AppDatabase(SQLiteDatabase database) {
        super(database);
    }

    public WatchHistoryDao watchHistoryDao() {
        // Each getter builds a new DAO per call, and a DAO holds only this database, so keeping
        // one or fetching it again makes no difference.
        return new WatchHistoryDao(this);
    }

    public Dao seriesIdDao() {
        return new Dao(this);
    }

    public ItemSettingsDao itemSettingsDao() {
        return new ItemSettingsDao(this);
    }

    public EpisodeWatchHistoryDao episodeWatchHistoryDao() {
        return new EpisodeWatchHistoryDao(this);
    }

    public Dao itemDao() {
        return new Dao(this);
    }

    public MovieDao movieDao() {
        return new MovieDao(this);
    }

    public CategoryDao categoryDao() {
        return new CategoryDao(this);
    }

    public LiveStreamDao liveStreamDao() {
        return new LiveStreamDao(this);
    }

    public SeriesDao seriesDao() {
        return new SeriesDao(this);
    }

    public EpgDao epgDao() {
        return new EpgDao(this);
    }

    public SeriesListDao seriesListDao() {
        return new SeriesListDao(this);
    }
}
