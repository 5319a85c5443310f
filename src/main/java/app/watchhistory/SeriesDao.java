package app.watchhistory;

import storage.SqlDatabase;

/** Access to the series items (episodes) tables: the queries run on its database. */
public final class SeriesDao {
    public final SqlDatabase database;

    public SeriesDao(SqlDatabase database) {
        this.database = database;
    }
}
