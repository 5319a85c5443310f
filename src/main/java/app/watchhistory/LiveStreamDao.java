package app.watchhistory;

import storage.SqlDatabase;

/** Access to the live streams tables: the queries run on its database. */
public final class LiveStreamDao {
    public final SqlDatabase database;

    public LiveStreamDao(SqlDatabase database) {
        this.database = database;
    }
}
