package app.watchhistory;

import storage.SqlDatabase;

/** Access to the series tables: the queries run on its database. */
public final class SeriesListDao {
    public final SqlDatabase database;

    public SeriesListDao(SqlDatabase database) {
        this.database = database;
    }
}
