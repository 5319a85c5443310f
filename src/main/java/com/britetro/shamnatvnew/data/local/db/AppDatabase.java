package com.britetro.shamnatvnew.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import app.watchhistory.CategoryDao;
import app.watchhistory.EpgDao;
import app.watchhistory.EpisodeWatchHistoryDao;
import app.watchhistory.ItemDao;
import app.watchhistory.ItemSettingsDao;
import app.watchhistory.LiveStreamDao;
import app.watchhistory.MovieDao;
import app.watchhistory.SeriesDao;
import app.watchhistory.SeriesIdDao;
import app.watchhistory.SeriesListDao;
import app.watchhistory.WatchHistoryDao;

/**
 * The app's content database. Every DAO hands out the same database.
 */
public abstract class AppDatabase extends storage.SqlDatabase {

    protected AppDatabase(SQLiteDatabase database) {
        super(database);
    }

    public abstract WatchHistoryDao watchHistoryDao();
    public abstract SeriesIdDao seriesIdDao();
    public abstract ItemSettingsDao itemSettingsDao();
    public abstract EpisodeWatchHistoryDao episodeWatchHistoryDao();
    public abstract ItemDao itemDao();
    public abstract MovieDao movieDao();
    public abstract CategoryDao categoryDao();
    public abstract LiveStreamDao liveStreamDao();
    public abstract SeriesDao seriesDao();
    public abstract EpgDao epgDao();
    public abstract SeriesListDao seriesListDao();
}
