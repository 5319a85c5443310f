package app.watchhistory;

import storage.SqlDatabase;

/** Access to the watch history tables: the queries run on its database. */
public final class WatchHistoryDao {
    public final SqlDatabase database;

    public WatchHistoryDao(SqlDatabase database) {
        this.database = database;
    }
}
