package app.watchhistory;

import storage.SqlDatabase;

/** Access to the episode watch history tables: the queries run on its database. */
public final class EpisodeWatchHistoryDao {
    public final SqlDatabase database;

    public EpisodeWatchHistoryDao(SqlDatabase database) {
        this.database = database;
    }
}
