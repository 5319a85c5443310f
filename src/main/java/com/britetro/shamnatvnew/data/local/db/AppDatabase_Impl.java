package com.britetro.shamnatvnew.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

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
 * The content database in the app's file "content.db"; creates its tables when missing.
 */
public final class AppDatabase_Impl extends AppDatabase {

    public static final String NAME = "content.db";

    // History and settings tables (the columns WatchHistoryQuery reads)
    static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS watch_history_table (id INTEGER PRIMARY KEY AUTOINCREMENT, contentId TEXT, title TEXT, categoryId TEXT, backdrop TEXT, icon TEXT, rating TEXT, genre TEXT, contentType TEXT, watchPercent INTEGER NOT NULL DEFAULT 0, contentPosition INTEGER NOT NULL DEFAULT 0, lastWatchedTimestamp INTEGER NOT NULL DEFAULT 0, lastEpisodeId TEXT, seasonId TEXT, episodeNum TEXT, UNIQUE (contentId, contentType))",
        "CREATE TABLE IF NOT EXISTS episode_watch_history_table (episodeId TEXT PRIMARY KEY, seriesId TEXT, seasonId TEXT, watchPercent INTEGER NOT NULL DEFAULT 0, contentPosition INTEGER NOT NULL DEFAULT 0, lastWatchedTimestamp INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS item_settings_table (itemId TEXT, itemGroup TEXT, itemType TEXT, itemValue TEXT, UNIQUE (itemId, itemGroup, itemType))",
        // Content tables (cleared by clearAllData)
        "CREATE TABLE IF NOT EXISTS live_stream_table (streamId TEXT PRIMARY KEY, streamDisplayName TEXT, streamIcon TEXT, categoryId TEXT, isFavorite INTEGER NOT NULL DEFAULT 0, tvArchive INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS category_table (id TEXT, name TEXT, icon TEXT, type TEXT, PRIMARY KEY (id, type))",
        "CREATE TABLE IF NOT EXISTS movie_table (id TEXT PRIMARY KEY, title TEXT, icon TEXT, rating TEXT, categoryId TEXT, plot TEXT)",
        "CREATE TABLE IF NOT EXISTS series_table (id TEXT PRIMARY KEY, title TEXT, icon TEXT, rating TEXT, categoryId TEXT, plot TEXT)",
        "CREATE TABLE IF NOT EXISTS episode_table (id TEXT PRIMARY KEY, episodeName TEXT, episodeNum TEXT, seriesId TEXT, seasonId TEXT, watchPercent INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS epg_table (channelId TEXT, title TEXT, description TEXT, startTime INTEGER NOT NULL DEFAULT 0, endTime INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (channelId, startTime))"
    };

    public final WatchHistoryDao watchHistoryDao = new WatchHistoryDao(this);
    public final SeriesIdDao seriesIdDao = new SeriesIdDao(this);
    public final ItemSettingsDao itemSettingsDao = new ItemSettingsDao(this);
    public final EpisodeWatchHistoryDao episodeWatchHistoryDao = new EpisodeWatchHistoryDao(this);
    public final ItemDao itemDao = new ItemDao(this);
    public final MovieDao movieDao = new MovieDao(this);
    public final CategoryDao categoryDao = new CategoryDao(this);
    public final LiveStreamDao liveStreamDao = new LiveStreamDao(this);
    public final SeriesDao seriesDao = new SeriesDao(this);
    public final EpgDao epgDao = new EpgDao(this);
    public final SeriesListDao seriesListDao = new SeriesListDao(this);

    public AppDatabase_Impl(Context context) {
        super(open(context.getDatabasePath(NAME)));
        for (String sql : TABLES) database.execSQL(sql);
    }

    static SQLiteDatabase open(File file) {
        file.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    @Override
    public WatchHistoryDao watchHistoryDao() {
        return watchHistoryDao;
    }

    @Override
    public SeriesIdDao seriesIdDao() {
        return seriesIdDao;
    }

    @Override
    public ItemSettingsDao itemSettingsDao() {
        return itemSettingsDao;
    }

    @Override
    public EpisodeWatchHistoryDao episodeWatchHistoryDao() {
        return episodeWatchHistoryDao;
    }

    @Override
    public ItemDao itemDao() {
        return itemDao;
    }

    @Override
    public MovieDao movieDao() {
        return movieDao;
    }

    @Override
    public CategoryDao categoryDao() {
        return categoryDao;
    }

    @Override
    public LiveStreamDao liveStreamDao() {
        return liveStreamDao;
    }

    @Override
    public SeriesDao seriesDao() {
        return seriesDao;
    }

    @Override
    public EpgDao epgDao() {
        return epgDao;
    }

    @Override
    public SeriesListDao seriesListDao() {
        return seriesListDao;
    }
}
