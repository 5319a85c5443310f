/*
 * Opens or creates content.db in the app's database directory, then runs CREATE TABLE IF NOT
 * EXISTS for each TABLES entry. InsertBlock's positional inserts rely on the column order of these
 * entries. Their keys decide which inserts replace rows: watch history is unique per content id
 * and type, categories per id and type, and guide entries per channel and start time.
 */
package com.britetro.shamnatvnew.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** The content database in the app's file "content.db"; creates its tables when missing. */
public final class AppDatabase_Impl extends AppDatabase {

    // History and settings tables, then the content tables that clearAllData empties
    static final String[] TABLES = {
        "watch_history_table (id INTEGER PRIMARY KEY AUTOINCREMENT, contentId TEXT, title TEXT, categoryId TEXT, backdrop TEXT, icon TEXT, rating TEXT, genre TEXT, contentType TEXT, watchPercent INTEGER NOT NULL DEFAULT 0, contentPosition INTEGER NOT NULL DEFAULT 0, lastWatchedTimestamp INTEGER NOT NULL DEFAULT 0, lastEpisodeId TEXT, seasonId TEXT, episodeNum TEXT, UNIQUE (contentId, contentType))",
        "episode_watch_history_table (episodeId TEXT PRIMARY KEY, seriesId TEXT, seasonId TEXT, watchPercent INTEGER NOT NULL DEFAULT 0, contentPosition INTEGER NOT NULL DEFAULT 0, lastWatchedTimestamp INTEGER NOT NULL DEFAULT 0)",
        "item_settings_table (itemId TEXT, itemGroup TEXT, itemType TEXT, itemValue TEXT, UNIQUE (itemId, itemGroup, itemType))",
        "live_stream_table (streamId TEXT PRIMARY KEY, streamDisplayName TEXT, streamIcon TEXT, categoryId TEXT, isFavorite INTEGER NOT NULL DEFAULT 0, tvArchive INTEGER NOT NULL DEFAULT 0)",
        "category_table (id TEXT, name TEXT, icon TEXT, type TEXT, PRIMARY KEY (id, type))",
        "movie_table (id TEXT PRIMARY KEY, title TEXT, icon TEXT, rating TEXT, categoryId TEXT, plot TEXT)",
        "series_table (id TEXT PRIMARY KEY, title TEXT, icon TEXT, rating TEXT, categoryId TEXT, plot TEXT)",
        "episode_table (id TEXT PRIMARY KEY, episodeName TEXT, episodeNum TEXT, seriesId TEXT, seasonId TEXT, watchPercent INTEGER NOT NULL DEFAULT 0)",
        "epg_table (channelId TEXT, title TEXT, description TEXT, startTime INTEGER NOT NULL DEFAULT 0, endTime INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (channelId, startTime))"
    };

    public AppDatabase_Impl(Context context) {
        super(open(context.getDatabasePath("content.db")));
        // IF NOT EXISTS leaves an existing table as it is, so a changed TABLES entry shapes only
        // the tables of a fresh file.
        for (String table : TABLES) database.execSQL("CREATE TABLE IF NOT EXISTS " + table);
    }

    static SQLiteDatabase open(File file) {
        // The database directory may not exist yet on first start, and opening a file inside it
        // would fail; mkdirs does no harm when the directory already exists.
        file.getParentFile().mkdirs();
        // A null factory gives the default cursors.
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }
}
