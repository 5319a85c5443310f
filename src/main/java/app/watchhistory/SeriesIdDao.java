package app.watchhistory;

import storage.SqlDatabase;

/** Access to the series ids tables: the queries run on its database. */
public final class SeriesIdDao {
    public final SqlDatabase database;

    public SeriesIdDao(SqlDatabase database) {
        this.database = database;
    }
}
